/*
 * Binds a main-switch card from a cursor row and sends on/off commands from its power toggle. bind
 * loads the sub-devices and keeps the "switchBinary" and "lockDetect" ones in fields. It shows the
 * name and on/off state taken from the switch, then wires the toggle to onPowerClick. onPowerClick
 * reads the kept switch sub-device when the user taps.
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
import com.landario.iphomeiot.databinding.CardControlMainSwitchBinding;

import java.util.ArrayList;

public class MainSwitchViewHolder extends DeviceCardViewHolder {
    private CardControlMainSwitchBinding binding;
    /**
     * Holds the switch sub-device from the latest successful bind; null when none was found.
     */
    private SubDeviceData switchSubDevice;
    private SubDeviceData lockDetectSubDevice;

    public MainSwitchViewHolder(CardControlMainSwitchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onPowerClick(Context context, RootDeviceData rootDeviceData, View view) {
        // With no switch sub-device, a tap only flips the toggle on screen and nothing is sent.
        if (switchSubDevice == null) return;
        ArrayList<SubDeviceData> subDevices = new ArrayList<>();
        // The listener runs after the toggle flips, so the checked state is the requested state.
        switchSubDevice.value = binding.includePower.checkPower.isChecked() ? "on" : "off";
        subDevices.add(switchSubDevice);
        setDeviceControl(context, rootDeviceData, subDevices);
    }

    public void bind(Context context, Cursor cursor) {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null.");
            return;
        }

        // Reset after the null check, so when getSubDevices returns null both fields keep their
        // earlier values.
        switchSubDevice = null;
        lockDetectSubDevice = null;
        // If a sort appears more than once, the later entry in the array wins.
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("switchBinary"))
                switchSubDevice = subDeviceData;
            else if (subDeviceData.sort.equals("lockDetect"))
                lockDetectSubDevice = subDeviceData;

        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);

        // A missing switch or an empty value shows unknown and does not touch the toggle.
        if (switchSubDevice == null || TextUtils.isEmpty(switchSubDevice.value)) {
            binding.tvText.setText(context.getString(R.string.device_unknown));
        } else if (switchSubDevice.value.equalsIgnoreCase("on")) {
            binding.tvText.setText(context.getString(R.string.sub_device_value_on));
            binding.includePower.checkPower.setChecked(true);
        } else {
            binding.tvText.setText(context.getString(R.string.sub_device_value_off));
            binding.includePower.checkPower.setChecked(false);
        }

        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        binding.includePower.checkPower.setOnClickListener(v -> onPowerClick(context, rootDeviceData, v));
    }
}
