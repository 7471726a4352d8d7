/*
 * Binds an oxygen-supply card that shows the pump state and an O2 rating and sends on/off from its
 * toggle. bind loads the sub-devices, keeps the "switchBinary" one for onPowerClick, and turns the
 * "o2" reading into a rating label. The toggle's checked state after a tap becomes the value that
 * is sent.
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
import com.landario.iphomeiot.databinding.CardControlOxygenSupplyBinding;

import java.util.ArrayList;

public class OxygenSupplyViewHolder extends DeviceCardViewHolder {
    private CardControlOxygenSupplyBinding binding;
    /**
     * The pump sub-device from the latest bind, or null; onPowerClick does nothing while it is
     * null.
     */
    private SubDeviceData subDevice;

    public OxygenSupplyViewHolder(CardControlOxygenSupplyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onPowerClick(Context context, RootDeviceData rootDeviceData, View view) {
        if (subDevice == null) return;
        ArrayList<SubDeviceData> subDevices = new ArrayList<>();

        subDevice.value = binding.includePower.checkPower.isChecked() ? "on" : "off";
        subDevices.add(subDevice);

        setDeviceControl(context, rootDeviceData, subDevices);
    }

    public void bind(Context context, Cursor cursor) {
        RootDeviceData rootDeviceData = new RootDeviceData();
        rootDeviceData.setData(cursor);
        // Cleared before loading, so a null list or a missing "switchBinary" leaves onPowerClick
        // with nothing to send.
        subDevice = null;

        SubDeviceData[] subDeviceData = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
        if (subDeviceData == null) {
            Log.w("subDeviceData is null");
            return;
        }

        if (TextUtils.isEmpty(rootDeviceData.nickName))
            binding.includeFavorite.tvDeviceName.setText(rootDeviceData.landarioDevice);
        else binding.includeFavorite.tvDeviceName.setText(rootDeviceData.nickName);


        for (SubDeviceData data : subDeviceData) {
            if (data.sort.equals("switchBinary")) {
                subDevice = data;

                // Defaults to stopped and unchecked, then switches to working only for "on" in any
                // case. The literal comes first, so a null value just keeps the default.
                binding.includePower.checkPower.setChecked(false);
                binding.tvValue.setText(context.getString(R.string.device_value_stop));

                if ("on".equalsIgnoreCase(data.value)) {
                    binding.includePower.checkPower.setChecked(true);
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_working));
                }
            } else if (data.sort.equals("o2")) {
                String strO2 = context.getString(R.string.device_unknown);
                try {
                    // The value must be a whole number. For example "21" or above is good, "20" is
                    // normal, "18" or "19" is bad, and "17" or lower is very bad; "20.5" fails to
                    // parse.
                    int iO2 = Integer.parseInt(data.value);

                    if (iO2 >= 21) strO2 = context.getString(R.string.good);
                    else if (iO2 == 20) strO2 = context.getString(R.string.normal);
                    else if (iO2 >= 18) strO2 = context.getString(R.string.bad);
                    else strO2 = context.getString(R.string.very_bad);

                } catch (NumberFormatException | NullPointerException e) {
                    // A non-numeric or null value is only logged, and strO2 still holds the
                    // unknown text.
                    Log.w(e.getMessage());

                } finally {
                    // Runs on success and on failure, so every "o2" sub-device sets the label.
                    binding.tvO2.setText(strO2);
                }
            }
        }

        bindFavorite(context, binding.includeFavorite, rootDeviceData);

        binding.includePower.checkPower.setOnClickListener(v -> onPowerClick(context, rootDeviceData, v));
    }
}
