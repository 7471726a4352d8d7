/*
 * Renders a blind or curtain card using only the Zigbee layout and hides the DS485 one.
 * bindZigbeeCard loads the sub-devices, remembers the switchBinary one in switchDevice, and shows
 * it as opened or closed. The card and next-button handlers open BlindActivity only while
 * switchDevice is set.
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
import com.landario.iphomeiot.databinding.CardControlCurtainBinding;
import com.landario.iphomeiot.main.tabcontrol.BlindActivity;

public class BlindViewHolder extends DeviceCardViewHolder {

    private CardControlCurtainBinding binding;
    /**
     * Reset on every bind and set only when a switchBinary sub-device is found. Both click
     * handlers check it, so listeners left from an earlier bind do nothing after a bind that found
     * none.
     */
    private SubDeviceData switchDevice;

    private void onCardClick(Context context, RootDeviceData deviceData, View view) {
        if (switchDevice != null) {
            startActivityWithRootUuid(context, BlindActivity.class, deviceData.rootUuid);
        }
    }

    private void onNextButtonClick(Context context, RootDeviceData deviceData, View view) {
        if (switchDevice != null) {
            startActivityWithRootUuid(context, BlindActivity.class, deviceData.rootUuid);
        }
    }

    private void bindZigbeeCard(Context context, RootDeviceData deviceData) {
        switchDevice = null;
        binding.cardMainZigbee.setVisibility(View.VISIBLE);
        binding.cardMainDs485.setVisibility(View.GONE);

        // An empty rootDevice or a null sub-device list ends the bind through showInvalidName,
        // before the name, favorite state or listeners are set.
        if (TextUtils.isEmpty(deviceData.rootDevice)) {
            showInvalidName(context, deviceData, binding.tvValueZigbee);
            return;
        }

        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, deviceData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceData is null.");
            showInvalidName(context, deviceData, binding.tvValueZigbee);
            return;
        }

        if (TextUtils.isEmpty(deviceData.nickName)) {
            binding.includeFavoriteZigbee.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeFavoriteZigbee.tvDeviceName.setText(deviceData.nickName);
        }

        // If several switchBinary sub-devices exist, the last one sets switchDevice and the shown
        // state.
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("switchBinary")) {
                switchDevice = subDeviceData;

                // Both "on" and "stop", in any letter case, read as opened, and every other value
                // reads as closed. The value must be non-null.
                if (subDeviceData.value.equalsIgnoreCase("on") ||   // NOTE: "on" 값이 열림이 아닐수도 있음.
                        subDeviceData.value.equalsIgnoreCase("stop")) {
                    binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_opened));
                } else {
                    binding.tvValueZigbee.setText(context.getString(R.string.sub_device_value_closed));
                }
            }
        }

        bindFavorite(context, binding.includeFavoriteZigbee, deviceData);

        binding.cardMainZigbee.setOnClickListener(view -> {
            onCardClick(context, deviceData, view);
        });

        binding.includeButtonNextZigbee.btnNext.setOnClickListener(view -> {
            onNextButtonClick(context, deviceData, view);
        });
    }

    public BlindViewHolder(CardControlCurtainBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * Each bind builds a new RootDeviceData, which the listeners set by bindZigbeeCard capture.
     */
    public void bind(Context context, Cursor c) {
        RootDeviceData deviceData = new RootDeviceData();
        deviceData.setData(c);

        bindZigbeeCard(context, deviceData);
    }
}
