/*
 * Binds one smart IR device card from a root-device cursor row and opens an IR screen when tapped.
 * bind reads the root row, loads its sub devices, shows the name, the battery warning and the
 * thermostat setpoint, and keeps the "thermostatSetpoint" sub device in a field. Both click
 * handlers go through the overridden startActivityWithRootUuid, which uses that kept sub device to
 * choose between the registration screen and the control screen, so bind must run before any
 * click.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlSmartIrBinding;
import com.landario.iphomeiot.main.tabcontrol.smartir.SmartIrActivity;
import com.landario.iphomeiot.main.tabcontrol.smartir.SmartIrRegisterActivity;

public class SmartIrViewHolder extends DeviceCardViewHolder {
    /**
     * Set during bind to the last sub device whose sort is "thermostatSetpoint". Null means the
     * card has no thermostat entry, and a tap then shows the invalid-device message.
     */
    private SubDeviceData thermostatSubDevice;
    private CardControlSmartIrBinding binding;

    public SmartIrViewHolder(CardControlSmartIrBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void onCardClick(Context context, RootDeviceData rootData, View view) {
        startActivityWithRootUuid(context,null,rootData.rootUuid);
    }

    private void onNextClick(Context context, RootDeviceData rootData, View view) {
        startActivityWithRootUuid(context,null,rootData.rootUuid);
    }

    /**
     * The cls argument is ignored and the target is chosen here, so callers pass null. A setpoint
     * value of exactly "unknown" opens SmartIrRegisterActivity, and any other value opens
     * SmartIrActivity, with the root UUID sent under "EXTRA_ROOT_UUID".
     */
    @Override
    void startActivityWithRootUuid(Context context,Class<?> cls,String rootUuid) {
        if (thermostatSubDevice == null) {
            showInvalidDevice(context);
            return;
        }

        Intent intent;
        if ("unknown".equals(thermostatSubDevice.value)) {
            intent = new Intent(context, SmartIrRegisterActivity.class);
        } else {
            intent = new Intent(context, SmartIrActivity.class);
        }
        intent.putExtra("EXTRA_ROOT_UUID", rootUuid);
        context.startActivity(intent);
    }

    public void bind(Context context, Cursor rootCursor) {
        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);

        // An empty root UUID returns before any view or listener is touched, so the holder keeps
        // whatever an earlier bind set.
        if (rootData.rootUuid.length() == 0) {
            return;
        }

        // 하위 장비 조회
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null");
            return;
        }

        if (TextUtils.isEmpty(rootData.nickName)) {
            binding.includeFavorite.tvDeviceName.setText(rootData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(rootData.nickName);
        }

        if (rootData.batteryEvent.equals("low")) {
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        } else {
            binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);
        }

        // Cleared before the scan so a recycled holder does not keep the thermostat of a device
        // bound earlier.
        thermostatSubDevice = null;
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("thermostatSetpoint")) {
                thermostatSubDevice = subDeviceData;
                if ("unknown".equals(subDeviceData.value)) {
                    binding.tvValue.setText(context.getString(R.string.device_smart_ir_unregistered));
                    binding.tvValueUnit.setVisibility(View.GONE);
                } else {
                    binding.tvValue.setText(subDeviceData.value);
                    binding.tvValueUnit.setVisibility(View.VISIBLE);
                }
            } else if (subDeviceData.sort.equals("switchBinary")) {
                // Both branches write tvValue, so array order matters. An "off" switch listed
                // after the setpoint replaces the temperature with the off label, while one listed
                // before it is overwritten.
                if (subDeviceData.value.equals("off")) {
                    binding.tvValue.setText(context.getString(R.string.sub_device_value_off));
                    binding.tvValueUnit.setVisibility(View.GONE);
                }
            }
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);

        // 상세 click
        binding.cardView.setOnClickListener(v -> onCardClick(context, rootData, v));
        // The card and the next button both use the rootData captured by this bind.
        binding.includeButtonNext.btnNext.setOnClickListener(v -> onNextClick(context, rootData, v));
    }
}
