/*
 * Binds a smart plug card whose only control is a power checkbox. bind finds the "switchBinary"
 * sub device and shows its state as the checkbox and an on/off label. It stores that sub device so
 * a tap on the checkbox can write the new state into it and pass it to setDeviceControl.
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
import com.landario.iphomeiot.databinding.CardControlSmartPlugBinding;

import java.util.ArrayList;

public class SmartPlugViewHolder extends DeviceCardViewHolder {
    private CardControlSmartPlugBinding binding;
    private SubDeviceData powerSubDevice;

    public SmartPlugViewHolder(CardControlSmartPlugBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onPowerClick(Context context, RootDeviceData rootData, View view) {
        if (powerSubDevice == null) {
            return;
        }
        ArrayList<SubDeviceData> subDeviceList = new ArrayList<>();
        // The checkbox toggles before the listener runs, so isChecked is the requested state. The
        // stored sub device is changed in place before being sent as a one-item list.
        powerSubDevice.value = binding.includePower.checkPower.isChecked() ? "on" : "off";
        subDeviceList.add(powerSubDevice);
        setDeviceControl(context, rootData, subDeviceList);
    }

    public void bind(Context context, Cursor rootCursor) {

        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);
        powerSubDevice = null;


        // 하위 장비 조회
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootData.rootUuid);
        // A null lookup returns before the name, the switch or the listener are set, so the card
        // keeps what an earlier bind left. powerSubDevice stays null, so taps do nothing.
        if (subDeviceArray == null) {
            Log.e("subDeviceData is null.");
            return;
        }

        if (TextUtils.isEmpty(rootData.nickName)) {
            binding.includeFavorite.tvDeviceName.setText(rootData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(rootData.nickName);
        }

        for(SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("switchBinary")) {
                powerSubDevice = subDeviceData;

                // The match on "on" is case-insensitive. Any other value shows an unchecked box
                // with the off label.
                if (subDeviceData.value.equalsIgnoreCase("on")) {
                    binding.includePower.checkPower.setChecked(true);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_on));
                } else {
                    binding.includePower.checkPower.setChecked(false);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_off));
                }
            }
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);

        // 전원 click
        binding.includePower.checkPower.setOnClickListener(v -> onPowerClick(context, rootData, v));
    }
}
