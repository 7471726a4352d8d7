/*
 * Binds a Zigbee repeater card showing its name and a signal strength label. It reads one sub
 * device through getSubDevice rather than an array. A null result is only logged, so the name and
 * the favorite are still bound.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlZigbeeRepeaterBinding;

public class ZigbeeRepeaterViewHolder extends DeviceCardViewHolder {
    private CardControlZigbeeRepeaterBinding binding;

    public ZigbeeRepeaterViewHolder(CardControlZigbeeRepeaterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Context context, Cursor rootCursor) {
        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);

        // 하위 장비 조회
        SubDeviceData subDeviceData = SubDeviceData.getSubDevice(context, rootData.rootUuid);
        // Only the single sub device from getSubDevice is read. If it is null or its sort is not
        // "signalStrength", tvValue is left unchanged.
        if (subDeviceData == null) {
            Log.w("subDeviceData is null");
        }

        // TextUtils.isEmpty also treats a null nickname as empty, so either case falls back to
        // landarioDevice.
        if (TextUtils.isEmpty(rootData.nickName)) {
            binding.includeFavorite.tvDeviceName.setText(rootData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(rootData.nickName);
        }

        if (subDeviceData != null && subDeviceData.sort.equals("signalStrength")) {
            // Values are compared case-insensitively. "RSSI_NORMAL" shows the normal-strength
            // label, "RSSI_BAD" shows the weak label, and any other value shows the unknown-device
            // label.
            if (subDeviceData.value.equalsIgnoreCase("RSSI_NORMAL")) {
                binding.tvValue.setText(context.getString(R.string.sub_device_value_singal_strength));
            } else if (subDeviceData.value.equalsIgnoreCase("RSSI_BAD")) {
                binding.tvValue.setText(context.getString(R.string.sub_device_value_singal_weak));
            } else {
                binding.tvValue.setText(context.getString(R.string.device_unknown));
            }
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);
    }
}
