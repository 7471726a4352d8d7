/*
 * Binds a temperature and humidity sensor card showing the device name, a low-battery icon, and a
 * temperature row and a humidity row. Both rows start hidden. Each row is shown only when a
 * matching "airTemperature" or "humidity" sub device exists, and it shows the raw value as text.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlTemperatureHumiditySensorBinding;

public class TemperatureHumidityViewHolder extends DeviceCardViewHolder {
    private CardControlTemperatureHumiditySensorBinding binding;

    public TemperatureHumidityViewHolder(CardControlTemperatureHumiditySensorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Context context, Cursor rootCursor) {
        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);

        // 하위 장비 조회
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null.");
            subDeviceArray = new SubDeviceData[0];
        }

        if (TextUtils.isEmpty(rootData.nickName)) {
            binding.includeFavorite.tvDeviceName.setText(rootData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(rootData.nickName);
        }

        // 온습도 영역 초기화
        binding.rlTemp.setVisibility(View.GONE);
        // Both rows are hidden first, so a recycled card, or a sensor that reports only one
        // reading, never shows a stale row.
        binding.rlHumidity.setVisibility(View.GONE);

        // 배터리 표시
        if (rootData.batteryEvent.equals("low")) {
            // Shown only for an exact, case-sensitive "low" battery event. Any other event hides
            // the icon.
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        } else {
            binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);
        }

        // 온습도 value
        for (SubDeviceData subDeviceData : subDeviceArray) {
            // If several entries share a sort, the last one in the array sets the text.
            if (subDeviceData.sort.equals("humidity")) {
                binding.rlHumidity.setVisibility(View.VISIBLE);
                binding.tvHumidity.setText(subDeviceData.value);
            } else if (subDeviceData.sort.equals("airTemperature")) {
                binding.rlTemp.setVisibility(View.VISIBLE);
                binding.tvTemp.setText(subDeviceData.value);
            }
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);
    }

}
