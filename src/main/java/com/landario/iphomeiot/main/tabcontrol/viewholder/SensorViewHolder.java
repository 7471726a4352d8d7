/*
 * Shows a read-only sensor card with a name, a low-battery icon, a favorite mark and one status
 * text. bind loads the sub-devices and maps each known sort to a text, depending on whether its
 * value is "detected". Door/window, water, emergency, and the gas, smoke and motion group each
 * have their own pair of texts. No control or click listener is set here.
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
import com.landario.iphomeiot.databinding.CardControlSensorBinding;

public class SensorViewHolder extends DeviceCardViewHolder {

    private CardControlSensorBinding binding;

    public SensorViewHolder(CardControlSensorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Context context, Cursor cursor) {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        // A null list becomes empty, so the name, battery icon and favorite are still bound while
        // the status text is left as it was.
        if (subDeviceArray == null) {
            Log.w("subDeviceData is null.");
            subDeviceArray = new SubDeviceData[0];
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);

        // batteryEvent must be non-null; only the exact lowercase "low" shows the icon.
        if (rootDeviceData.batteryEvent.equals("low"))
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        else binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);

        // Every known sort writes the same tvValue, so with several matching sub-devices the last
        // one in the array decides the text.
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("doorWindow")) {
                // Only "detected" in any case counts as triggered, and empty or other values get
                // the resting text. For example "DETECTED" shows opened, while "open" shows
                // closed.
                if (!TextUtils.isEmpty(subDeviceData.value)) {
                    if (subDeviceData.value.equalsIgnoreCase("detected")) {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_opened));
                    } else {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_closed));
                    }
                } else {
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_closed));
                }

            } else if (subDeviceData.sort.equals("water")) {
                // Water shows detected or undetected; an empty value reads as undetected.
                if (!TextUtils.isEmpty(subDeviceData.value)) {
                    if (subDeviceData.value.equalsIgnoreCase("detected")) {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_detect));
                    } else {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_undetect));
                    }
                } else {
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_undetect));
                }

            } else if (subDeviceData.sort.equals("emergency")) {
                // Emergency shows alerting only on "detected" and waiting otherwise, including
                // when the value is empty.
                if (!TextUtils.isEmpty(subDeviceData.value)) {
                    if (subDeviceData.value.equalsIgnoreCase("detected")) {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_alerting));
                    } else {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_waiting));
                    }
                } else {
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_waiting));
                }

            } else if (subDeviceData.sort.equals("gas") || subDeviceData.sort.equals("smoke") || subDeviceData.sort.equals("motion")) {
                // Gas, smoke and motion share one mapping: detected or no problem.
                if (!TextUtils.isEmpty(subDeviceData.value)) {
                    if (subDeviceData.value.equalsIgnoreCase("detected")) {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_detect));
                    } else {
                        binding.tvValue.setText(context.getString(R.string.sub_device_value_no_problem));
                    }
                } else {
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_no_problem));
                }
            }
        }

        // Called even when no sort matched; sub-devices of other sorts leave tvValue untouched.
        bindFavorite(context, binding.includeFavorite, rootDeviceData);
    }
}
