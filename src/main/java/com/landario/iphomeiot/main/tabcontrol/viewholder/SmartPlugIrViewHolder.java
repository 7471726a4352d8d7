/*
 * Binds a smart plug card with IR, showing an on/off label or a meter value in tvValue, plus a
 * power checkbox. bind scans the sub devices for "electricMeter" and "switchBinary" entries. A
 * click on the checkbox writes the new state into the kept switch entry and passes that entry to
 * setDeviceControl.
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
import com.landario.iphomeiot.databinding.CardControlSmartPlugIrBinding;

import java.util.ArrayList;

public class SmartPlugIrViewHolder extends DeviceCardViewHolder {
    private CardControlSmartPlugIrBinding binding;
    /**
     * The "switchBinary" sub device from the last bind. When it is null, onPowerClick returns
     * without sending anything.
     */
    private SubDeviceData powerSubDevice;
    private SubDeviceData meterSubDevice;

    public SmartPlugIrViewHolder(CardControlSmartPlugIrBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onPowerClick(Context context, RootDeviceData rootData, View view) {
        if (powerSubDevice == null) {
            return;
        }
        ArrayList<SubDeviceData> subDeviceList = new ArrayList<>();
        // The checkbox has toggled by the time the click listener runs, so isChecked gives the
        // state the user asked for.
        powerSubDevice.value = binding.includePower.checkPower.isChecked() ? "on" : "off";
        subDeviceList.add(powerSubDevice);
        setDeviceControl(context, rootData, subDeviceList);
    }

    public void bind(Context context, Cursor rootCursor) {
        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);
        // Both references are cleared before the scan so a recycled holder does not keep entries
        // from another device.
        powerSubDevice = null;
        meterSubDevice = null;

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

        for(SubDeviceData subDeviceData : subDeviceArray) {
            // Both branches write tvValue, so whichever of the meter and switch entries comes
            // later in the array sets the text. For example, a meter followed by a switch shows
            // the on/off label.
            if (subDeviceData.sort.equals("electricMeter")) {
                meterSubDevice = subDeviceData;
                binding.tvValue.setText(subDeviceData.value);
            } else if (subDeviceData.sort.equals("switchBinary")) {
                powerSubDevice = subDeviceData;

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
