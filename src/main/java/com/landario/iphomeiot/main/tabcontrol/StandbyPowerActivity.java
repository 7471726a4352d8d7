/*
 * Shows and controls a standby-power breaker built from sub-devices of one root device: a power
 * switch, an auto/manual run mode, and optionally an electric meter reading and a meter setting.
 * onCreate wires the clicks, registers a content observer on the sub-device table and calls
 * loadDevices, which fills fields and views from the stored records. Every observer notification
 * repeats that load. Each control changes one sub-device's value and sends it alone through
 * deviceControl.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxMeterSettingDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityStandbyPowerBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 대기 전력 차단기 제어 Activity
 */
public class StandbyPowerActivity extends BaseControlActivity implements View.OnClickListener {

    private ActivityStandbyPowerBinding binding;
    private StandbyPowerObserver observer;

    private String rootUuid;

    private SubDeviceData[] subDevices;
    private RootDeviceData rootDevice;
    private SubDeviceData powerDevice;
    private SubDeviceData runModeDevice;
    private SubDeviceData meterSettingDevice;


    private class StandbyPowerObserver extends ContentObserver {
        private StandbyPowerObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Every notification reloads, with no check for a progress dialog.
            loadDevices();
        }
    }

    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.device_standby_power));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's up arrow behaves like the system back action.
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The dialog's selection is formatted with one decimal place, so 3 becomes "3.0". A decimal
     * point is used in every locale.
     */
    private void onMeterSettingChanged(DialogInterface dialog, int which) {
        String newSetting = String.format(Locale.US, "%.1f", (float) which);
        binding.btnMeterSetting.setText(newSetting);
        // Storing the value also makes the meter-setting dialog open with it next time.
        meterSettingDevice.value = newSetting;
        sendMeterSetting();
    }

    private void sendMeterSetting() {
        ArrayList<SubDeviceData> controller = new ArrayList<>();
        controller.add(meterSettingDevice);
        deviceControl(this, rootDevice, controller);
    }

    private void togglePower() {
        ArrayList<SubDeviceData> controller = new ArrayList<>();
        // The value sent comes from the checkbox's current state; the box is then inverted again,
        // and setPowerState follows that inverted state until loadDevices sets it from the stored
        // value.
        powerDevice.value = binding.checkPower.isChecked() ? "on" : "off";
        controller.add(powerDevice);
        binding.checkPower.setChecked(!binding.checkPower.isChecked());
        deviceControl(this, rootDevice, controller);
        setPowerState(binding.checkPower.isChecked());
    }

    private void toggleRunMode() {
        // 기존과 반대로 처리
        if (runModeDevice.value.equals("auto")) {
            runModeDevice.value = "manual";

        } else if (runModeDevice.value.equalsIgnoreCase("manual")) {
            runModeDevice.value = "auto";
        }

        ArrayList<SubDeviceData> controller = new ArrayList<>();
        controller.add(runModeDevice);
        deviceControl(this, rootDevice, controller);
    }

    private void setPowerState(boolean on) {
        binding.checkPower.setChecked(on);
        // Turning power off also disables the run-mode and meter-setting buttons.
        binding.btnRunMode.setEnabled(on);
        binding.btnMeterSetting.setEnabled(on);
    }

    private void loadDevices() {
        rootDevice = RootDeviceData.getRootDevice(this, rootUuid);
        subDevices = SubDeviceData.getSubDevices(this, rootUuid);

        // The title is set on every load so that a renamed device shows its new nickname; an empty
        // nickname falls back to the device-type name.
        if (rootDevice.nickName.length() > 0)
            binding.includeToolbar.tvTitle.setText(rootDevice.nickName);
        else
            binding.includeToolbar.tvTitle.setText(getString(R.string.device_standby_power));

        // With no sub-devices the rows keep whatever state the last load left.
        if (subDevices == null) {
            Log.e("subDeviceData is null.");
            return;
        }

        // These rows are hidden before the loop and shown again only if an electricMeter or
        // metersetting sub-device is found.
        binding.llPowerValue.setVisibility(View.INVISIBLE);
        binding.tvPowerDesp.setVisibility(View.INVISIBLE);
        binding.rlMeterSetting.setVisibility(View.GONE);

        for (SubDeviceData data: subDevices) {
            Log.v("sort=" + data.sort);
            // switchBinary is matched in any case, while the other sorts must match exactly.
            if (data.sort.equalsIgnoreCase("switchBinary")) {
                powerDevice = data;
                setPowerState(data.value.equals("on"));
            } else if (data.sort.equals("modeBinary")) {
                runModeDevice = data;
                if (data.value.equalsIgnoreCase("auto"))
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_auto));
                else
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_manual));
            } else if (data.sort.equals("electricMeter")) {
                binding.llPowerValue.setVisibility(View.VISIBLE);
                binding.tvPowerDesp.setVisibility(View.VISIBLE);
                try {
                    // The value is an integer scaled by 10^precision: "1234" with precision 2
                    // shows 12.34, and "1200" shows 12.0. A non-numeric or null field shows the
                    // raw value instead.
                    int precision = Integer.parseInt(data.precision);
                    if (precision > 0) {
                        double value = (double) Integer.parseInt(data.value) / (int) Math.pow(10, precision);
                        binding.tvPower.setText(String.format("%s", value));
                    } else {
                        binding.tvPower.setText(data.value);
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    binding.tvPower.setText(data.value);
                }
            } else if (data.sort.equals("metersetting")) {
                binding.rlMeterSetting.setVisibility(View.VISIBLE);
                meterSettingDevice = data;
                binding.btnMeterSetting.setText(data.value);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_power:
                togglePower();
                break;
            case R.id.btn_run_mode:
                toggleRunMode();
                break;
            case R.id.btn_meter_setting:
                // The dialog opens at the current setting, and a choice is handled by
                // onMeterSettingChanged.
                new CmxMeterSettingDialog(this, meterSettingDevice.value)
                        .setOnClickListener(this::onMeterSettingChanged)
                        .show();
                break;
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_standby_power);

        binding.checkPower.setOnClickListener(this);
        binding.btnRunMode.setOnClickListener(this);
        binding.btnMeterSetting.setOnClickListener(this);

        observer = new StandbyPowerObserver(new Handler());
        getContentResolver().registerContentObserver(
                SubDeviceData.Columns.CONTENT_URI, true, observer);

        // rootUuid must be read before loadDevices, which queries by it.
        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");
        setupToolbar();
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Unregistering stops reloads from reaching a destroyed activity.
        getContentResolver().unregisterContentObserver(observer);
    }
}
