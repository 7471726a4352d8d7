/*
 * Binds one induction-cooker power card from a cursor row and sends cut-off commands from its
 * toggle. bind loads the sub-devices, shows the name and supply state, and keeps the
 * "inductionLock" sub-device in a field that onLockClick reads. Only cutting power is sent: a tap
 * that would restore supply is reverted and a notice is shown.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlInductionLockBinding;

import java.util.ArrayList;

public class InductionLockViewHolder extends DeviceCardViewHolder {

    private CardControlInductionLockBinding binding;
    /**
     * Holds the last "inductionLock" sub-device found by bind, or null; onLockClick sends nothing
     * while it is null.
     */
    private SubDeviceData subDevice;

    public InductionLockViewHolder(CardControlInductionLockBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onLockClick(Context context, RootDeviceData rootDeviceData, View view) {
        // The listener runs after the toggle flips, so checked means the user asked to restore
        // power. The toggle is set back and only a notice is shown.
        if (binding.includeInduction.checkGas.isChecked()) {
            binding.includeInduction.checkGas.setChecked(false);
            new CmxDialog(context)
                    .setMessage(context.getString(R.string.control_notice_induction_lock))
                    .setOkButton(DialogInterface::dismiss)
                    .show();

            return;
        }


        if (subDevice == null) return;
        ArrayList<SubDeviceData> subDevices = new ArrayList<>();
        // Changed in place on the shared object, so it stays "lock" until the next bind.
        subDevice.value = "lock";
        subDevices.add(subDevice);
        setDeviceControl(context, rootDeviceData, subDevices);
    }


    public void bind(Context context, Cursor cursor) {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        if (subDeviceData == null) {
            Log.e("subDeviceData is null");
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);

        // Cleared only after the null check, so when getSubDevices returns null the field keeps
        // the sub-device from the previous bind.
        subDevice = null;
        for (SubDeviceData data : subDeviceData) {
            if (data.sort.equals("inductionLock")) {
                subDevice = data;
                // "lock" shows power cut off with the toggle unchecked, and "unlock" shows power
                // supplied with it checked. Any other value unchecks it and shows unknown.
                if (data.value.equalsIgnoreCase("lock")) {
                    binding.includeInduction.checkGas.setChecked(false);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_power_cutoff));
                } else if (data.value.equalsIgnoreCase("unlock")) {
                    binding.includeInduction.checkGas.setChecked(true);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_power_supply));
                } else {
                    binding.includeInduction.checkGas.setChecked(false);
                    binding.tvValue.setText(context.getString(R.string.device_unknown));
                }
            }
        }


        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        // Rebinding replaces this listener together with the rootDeviceData it captured.
        binding.includeInduction.checkGas.setOnClickListener(v -> onLockClick(context, rootDeviceData, v));
    }
}
