/*
 * Binds a smart outlet card that has a power switch and two electric meter readings. bind reads
 * the root row and loads the sub devices. It keeps the "switchBinary_02" entry for the power
 * checkbox and writes the "electricMeter_01" and "electricMeter_02" readings into tvPowerAlways
 * and tvPowerCutoff. A tap on the checkbox goes to onPowerClick, which uses the kept entry, so the
 * tap does nothing until bind has found one.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlSmartOutletBinding;

import java.util.ArrayList;

public class SmartOutletViewHolder extends DeviceCardViewHolder {
    private CardControlSmartOutletBinding binding;
    /**
     * The "switchBinary_02" sub device from the last bind, or null if there was none. onPowerClick
     * changes this object and sends it.
     */
    private SubDeviceData powerSubDevice;

    public SmartOutletViewHolder(CardControlSmartOutletBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onPowerClick(Context context, RootDeviceData rootData, View view) {
        if (powerSubDevice == null) {
            return;
        }
        // The checkbox has already toggled when the click listener runs, so isChecked is the new
        // state. Its "on" or "off" is written into the stored sub device in place, and the device
        // is passed to setDeviceControl as a one-item list.
        ArrayList<SubDeviceData> subDeviceList = new ArrayList<>();
        powerSubDevice.value = binding.includePower.checkPower.isChecked() ? "on" : "off";
        subDeviceList.add(powerSubDevice);
        setDeviceControl(context, rootData, subDeviceList);
    }

    public void bind(Context context, Cursor rootCursor) {
        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);
        // Reset before the lookup so a recycled holder cannot send a command for the device bound
        // before.
        powerSubDevice = null;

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

        for(SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("switchBinary_02")) {
                powerSubDevice = subDeviceData;

                // The match is case-insensitive, so "ON" also checks the box. Any other value,
                // "off" included, clears it.
                if (subDeviceData.value.equalsIgnoreCase("on")) {
                    binding.includePower.checkPower.setChecked(true);
                } else {
                    binding.includePower.checkPower.setChecked(false);
                }
            } else if (subDeviceData.sort.equals("electricMeter_01")) {
                try {
                    // The raw value is an integer scaled by 10^precision. For example, value
                    // "1234" with precision "2" gives 1234 / 100 = 12.34, shown as "12.34". A
                    // precision of 0 or below shows the raw value. A non-numeric or null precision
                    // or value falls to the catch and also shows the raw value.
                    int precision = Integer.parseInt(subDeviceData.precision);
                    if (precision > 0) {
                        double value = (double) Integer.parseInt(subDeviceData.value) / (int) Math.pow(10, precision);
                        String valueFormatting = String.format("%s", value);
                        binding.tvPowerAlways.setText(valueFormatting);
                    } else {
                        binding.tvPowerAlways.setText(subDeviceData.value);
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    binding.tvPowerAlways.setText(subDeviceData.value);
                }
            } else if (subDeviceData.sort.equals("electricMeter_02")) {
                try {
                    // The same scaling as the electricMeter_01 reading, written into tvPowerCutoff
                    // instead.
                    int precision = Integer.parseInt(subDeviceData.precision);
                    if (precision > 0) {
                        double value = (double) Integer.parseInt(subDeviceData.value) / (int) Math.pow(10, precision);
                        String valueFormatting = String.format("%s", value);
                        binding.tvPowerCutoff.setText(valueFormatting);
                    } else {
                        binding.tvPowerCutoff.setText(subDeviceData.value);
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    binding.tvPowerCutoff.setText(subDeviceData.value);
                }
            }
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);

        // 사용여부 click
        binding.includePower.checkPower.setOnClickListener(view -> onPowerClick(context, rootData, view));
    }
}
