/*
 * Renders an air-conditioner card. bind reads the root device from a cursor row and loads its
 * sub-devices. It shows up to four rows (temperature, run mode, power mode and fan speed), each
 * only when a sub-device of that sort exists. Raw state strings are mapped to localized labels,
 * and both the card and its next button open AirconActivity for the device's rootUuid.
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
import com.landario.iphomeiot.databinding.CardControlAirconBinding;
import com.landario.iphomeiot.main.tabcontrol.AirconActivity;

public class AirconViewHolder extends DeviceCardViewHolder {

    private CardControlAirconBinding binding;

    private void onNextButtonClick(Context context, RootDeviceData deviceData, View view) {
        startActivityWithRootUuid(context, AirconActivity.class, deviceData.rootUuid);
    }

    private void onCardClick(Context context, RootDeviceData deviceData, View view) {
        startActivityWithRootUuid(context, AirconActivity.class, deviceData.rootUuid);
    }

    public AirconViewHolder(CardControlAirconBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * Builds a fresh RootDeviceData on each bind, and the click lambdas below keep a reference to
     * it.
     */
    public void bind(Context context, Cursor c) {
        RootDeviceData deviceData = new RootDeviceData();
        deviceData.setData(c);

        // A null result is replaced by an empty array. The card then still gets its name, favorite
        // state and click handlers, with every row hidden.
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, deviceData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceData is null.");
            subDeviceArray = new SubDeviceData[0];
        }

        if (TextUtils.isEmpty(deviceData.nickName)) {
            binding.includeFavorite.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(deviceData.nickName);
        }

        // All rows start hidden so a recycled holder drops rows from an earlier device. The loop
        // shows a row only for a sort it finds, and if a sort appears twice the later sub-device's
        // text wins.
        binding.llTemperature.setVisibility(View.GONE);
        binding.llRunMode.setVisibility(View.GONE);
        binding.llMode.setVisibility(View.GONE);
        binding.llFanSpeed.setVisibility(View.GONE);

        // Each sub-device's sort must be non-null, because equals is called on it.
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("airTemperature")) {
                binding.llTemperature.setVisibility(View.VISIBLE);
                binding.tvTemperature.setText(subDeviceData.value);
            } else if (subDeviceData.sort.equals("thermostatRunMode")) {
                binding.llRunMode.setVisibility(View.VISIBLE);

                String runModeString;
                if (TextUtils.isEmpty(subDeviceData.value)) {
                    runModeString = context.getString(R.string.device_unknown);
                } else if (subDeviceData.value.equals("dry")) {
                    runModeString = context.getString(R.string.sub_device_value_dry);
                } else if (subDeviceData.value.equals("cool")) {
                    runModeString = context.getString(R.string.sub_device_value_cool);
                } else if (subDeviceData.value.equals("fan")) {
                    runModeString = context.getString(R.string.sub_device_value_fan);
                } else if (subDeviceData.value.equals("auto")) {
                    runModeString = context.getString(R.string.sub_device_value_auto);
                } else {
                    // Run modes outside the four known ones are shown as the raw value, so a value
                    // such as "heat" would appear unchanged.
                    runModeString = subDeviceData.value;
                }
                binding.tvRunMode.setText(runModeString);
            } else if (subDeviceData.sort.equals("thermostatMode")) {
                binding.llMode.setVisibility(View.VISIBLE);

                // Only "on", in any letter case, shows the on label. Any other value, including
                // null or empty, shows off.
                if ("on".equalsIgnoreCase(subDeviceData.value))
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_on));
                else
                    binding.tvMode.setText(context.getString(R.string.sub_device_value_off));
            } else if (subDeviceData.sort.equals("fanSpeed")) {
                binding.llFanSpeed.setVisibility(View.VISIBLE);

                // Empty, "auto" and any unrecognized speed all show the auto label. Only low,
                // medium and high get their own labels.
                if (TextUtils.isEmpty(subDeviceData.value)) {
                    binding.tvFanSpeed.setText(context.getString(R.string.sub_device_value_auto));
                } else if (subDeviceData.value.equals("low")) {
                    binding.tvFanSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_low));
                } else if (subDeviceData.value.equals("medium")) {
                    binding.tvFanSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_medium));
                } else if (subDeviceData.value.equals("high")) {
                    binding.tvFanSpeed.setText(context.getString(R.string.sub_device_value_fan_speed_high));
                } else if (subDeviceData.value.equals("auto")) {
                    binding.tvFanSpeed.setText(context.getString(R.string.sub_device_value_auto));
                } else {
                    binding.tvFanSpeed.setText(context.getString(R.string.sub_device_value_auto));
                }
            }
        }

        bindFavorite(context, binding.includeFavorite, deviceData);

        // 다음페이지 이동
        binding.includeButtonNext.btnNext.setOnClickListener(v -> {
            onNextButtonClick(context, deviceData, v);
        });

        // This listener and the next button's listener both open AirconActivity with rootUuid. The
        // lambdas capture this bind's context and deviceData, and the next bind replaces them.
        binding.cardView.setOnClickListener(v -> {
            onCardClick(context, deviceData, v);
        });
    }
}
