/*
 * Binds a standby power card that shows its run mode and, when present, an electric meter reading.
 * Both the card and the next button open StandbyPowerActivity. bind reads the root row and loads
 * the sub devices. It hides the value group, then shows and fills it only if an "electricMeter"
 * entry exists.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlStandbyPowerBinding;
import com.landario.iphomeiot.main.tabcontrol.StandbyPowerActivity;

public class StandbyPowerViewHolder extends DeviceCardViewHolder {
    private CardControlStandbyPowerBinding binding;

    public StandbyPowerViewHolder(CardControlStandbyPowerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onNextClick(Context context, RootDeviceData rootData, View view) {
        startActivityWithRootUuid(context,StandbyPowerActivity.class,rootData.rootUuid);
    }

    private void onCardClick(Context context, RootDeviceData rootData, View view) {
        startActivityWithRootUuid(context,StandbyPowerActivity.class,rootData.rootUuid);
    }

    /**
     * Groups the separator, value and unit views so they are shown or hidden together.
     */
    private void setValueVisibility(int visibility) {
        binding.viewSeparate1.setVisibility(visibility);
        binding.tvValue.setVisibility(visibility);
        binding.tvValueUnit.setVisibility(visibility);
    }

    public void bind(Context context, Cursor rootCursor) {

        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);


        // 하위 장비 조회
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceData is null.");
            subDeviceArray = new SubDeviceData[0];
        }

        if (TextUtils.isEmpty(rootData.nickName)) {
            binding.includeFavorite.tvDeviceName.setText(rootData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(rootData.nickName);
        }

        // Hidden before the scan so a recycled card without a meter does not show a reading from
        // the device bound before.
        setValueVisibility(View.GONE);
        for(SubDeviceData subDeviceData : subDeviceArray) {

            if (subDeviceData.sort.equals("modeBinary")) {
                // A case-insensitive "auto" shows the auto label, and any other value, empty
                // included, shows manual. tvRunMode is not written when there is no modeBinary
                // entry.
                if (subDeviceData.value.equalsIgnoreCase("auto")) {
                    binding.tvRunMode.setText(context.getString(R.string.sub_device_value_auto));
                } else {
                    binding.tvRunMode.setText(context.getString(R.string.sub_device_value_manual));
                }
            } else if (subDeviceData.sort.equals("electricMeter")) {
                setValueVisibility(View.VISIBLE);

                try {
                    // The integer value is divided by 10^precision. For example, "500" with
                    // precision "1" gives 500 / 10 = 50.0, shown as "50.0". A precision of 0 or
                    // less, or a parse failure, shows the raw value.
                    int precision = Integer.parseInt(subDeviceData.precision);
                    if (precision > 0) {
                        double value = (double) Integer.parseInt(subDeviceData.value) / (int) Math.pow(10, precision);
                        String valueFormatting = String.format("%s", value);
                        binding.tvValue.setText(valueFormatting);
                    } else {
                        binding.tvValue.setText(subDeviceData.value);
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    binding.tvValue.setText(subDeviceData.value);
                }
            }
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);

        // 상세 click
        binding.includeButtonNext.btnNext.setOnClickListener(v -> onNextClick(context,rootData,v));
        // This listener and the next button both open the same screen with the same root UUID.
        binding.cardView.setOnClickListener(v -> onCardClick(context, rootData, v));



    }
}
