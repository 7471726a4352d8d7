/*
 * Binds one gas-valve card from a cursor row and sends lock commands from its toggle. bind reads
 * the root device, loads its sub-devices, fills in the name, low-battery icon and lock state, and
 * keeps the "gasLock" sub-device in a field. onLockClick later reads that field. The toggle can
 * only lock: a tap that would unlock is undone and a notice is shown instead.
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
import com.landario.iphomeiot.databinding.CardControlGasLockBinding;

import java.util.ArrayList;

public class GasLockViewHolder extends DeviceCardViewHolder {

    private CardControlGasLockBinding binding;
    /**
     * Holds the last "gasLock" sub-device found by the latest bind, or null; onLockClick sends
     * nothing while it is null.
     */
    private SubDeviceData subDevice;

    public GasLockViewHolder(CardControlGasLockBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onLockClick(Context context, RootDeviceData rootDeviceData, View view) {
        // The click listener runs after the toggle has flipped, so checked here means the user
        // asked to unlock. That request is reverted and a notice is shown, and no command is sent.
        if (binding.includeGas.checkGas.isChecked()) {
            binding.includeGas.checkGas.setChecked(false);
            new CmxDialog(context)
                    .setMessage(context.getString(R.string.control_notice_gas_lock))
                    .setOkButton(DialogInterface::dismiss)
                    .show();

            return;
        }


        if (subDevice == null) return;
        ArrayList<SubDeviceData> subDevices = new ArrayList<>();
        // The shared sub-device is changed in place, so it reads "lock" until the next bind
        // reloads it.
        subDevice.value = "lock";
        subDevices.add(subDevice);
        setDeviceControl(context, rootDeviceData, subDevices);
    }


    public void bind(Context context, Cursor cursor) {
        // Cleared first so that the early return below also leaves the click handler with nothing
        // to send.
        subDevice = null;
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        if (subDeviceData == null) {
            Log.w("subDeviceData is null");
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);

        if (rootDeviceData.batteryEvent.equals("low"))
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        else binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);

        for (SubDeviceData data : subDeviceData) {
            if (data.sort.equals("gasLock")) {
                subDevice = data;
                // Checked means unlocked: "lock" clears the toggle, "unlock" sets it, and any
                // other value clears it and shows the unknown text; for example "LOCK" reads as
                // locked.
                if (data.value.equalsIgnoreCase("lock")) {
                    binding.includeGas.checkGas.setChecked(false);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_locked));
                } else if (data.value.equalsIgnoreCase("unlock")) {
                    binding.includeGas.checkGas.setChecked(true);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_unlocked));
                } else {
                    binding.includeGas.checkGas.setChecked(false);
                    binding.tvValue.setText(context.getString(R.string.device_unknown));
                }
            }
        }


        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        // The lambda captures this bind's rootDeviceData, so rebinding a recycled holder replaces
        // both the data and the listener.
        binding.includeGas.checkGas.setOnClickListener(v -> onLockClick(context, rootDeviceData, v));
    }
}
