/*
 * Shows and controls a fan-type device built from up to four sub-devices of one root device:
 * power, run mode, fan speed and a reservation timer. loadDevices reads the stored devices, caches
 * each sub-device by its sort, fills in the buttons and shows only the rows whose options the
 * device offers. A content observer on the sub-device table reruns it after every change. Each
 * cycle button picks the next value from the sub-device's comma-separated subOption list, wrapping
 * to the start, writes it into the cached sub-device and sends it through deviceControl. The
 * buttons' text is not updated on click; the observer's reload shows what was stored.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityFanBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

public class FanActivity extends BaseControlActivity implements View.OnClickListener {
    private ActivityFanBinding binding;
    private RootDeviceData rootDeviceData;
    private SubDeviceData powerData;
    private SubDeviceData runModeData;
    private SubDeviceData fanSpeedData;
    private SubDeviceData reservationData;
    private String rootUuid;
    /**
     * Kept so that click handlers can pass this activity as the context to deviceControl.
     */
    private AppCompatActivity activity;
    private FanDeviceObserver observer;
    /**
     * The reservation option currently treated as selected. cycleReservation steps from it and
     * loadDevices resets it from the device value; it starts at "30" until the first reservation
     * load.
     */
    private String reservationMinutes = "30";
    /**
     * Parsed from the reservation subOption on every load and on every reservation click; null
     * when that subOption is empty.
     */
    private String[] reservationOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fan);
        binding.checkPower.setOnClickListener(this);
        binding.btnRunMode.setOnClickListener(this);
        binding.btnFanSpeed.setOnClickListener(this);
        binding.btnReservation.setOnClickListener(this);

        // new Handler() binds to the calling thread's looper, and onCreate runs on the main
        // thread, so reloads also happen there.
        observer = new FanDeviceObserver(new Handler());
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);

        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");
        // rootUuid must be read before this first load, which uses it for both queries.
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        getContentResolver().unregisterContentObserver(observer);
    }

    private void loadDevices() {
        rootDeviceData = RootDeviceData.getRootDevice(FanActivity.this, rootUuid);
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(this, rootUuid);
        if (!TextUtils.isEmpty(rootDeviceData.nickName)) {
            setToolbar(rootDeviceData.nickName);
        } else {
            setToolbar(getString(R.string.device_value_ventilation));
        }
        // All three optional rows are hidden before every load, so a row stays visible only while
        // its sub-device still offers options. Without this, a reload would keep rows shown for
        // earlier data.
        binding.llLine1.setVisibility(View.GONE);
        binding.llLine2.setVisibility(View.GONE);
        binding.llLine3.setVisibility(View.GONE);
        // With no sub-devices, the toolbar is still set but the rows stay hidden and the cached
        // sub-device fields are left as they were.
        if (subDeviceArray == null) {
            Log.e("subDeviceData is null.");
            return;
        }

        for (SubDeviceData subDeviceData : subDeviceArray) {
            Log.d("sort=" + subDeviceData.sort);
            if (subDeviceData.sort.equals("switchBinary")) {
                powerData = subDeviceData;
                // Power matching is case-insensitive, and any value other than "on" counts as off,
                // which also disables the other three buttons.
                if (subDeviceData.value.equalsIgnoreCase("on")) {
                    setPowerControls(true);
                    binding.tvPower.setText(getString(R.string.sub_device_value_on));
                } else {
                    setPowerControls(false);
                    binding.tvPower.setText(getString(R.string.sub_device_value_off));
                }
            } else if (subDeviceData.sort.equals("modeBinary")) {
                // Row 1 needs a non-empty subOption that isInvalidSubOption also accepts. The
                // reservation row below only needs a non-empty subOption.
                if (!TextUtils.isEmpty(subDeviceData.subOption)) {
                    if (!isInvalidSubOption(subDeviceData.subOption)) {
                        binding.llLine1.setVisibility(View.VISIBLE);
                    }
                }
                runModeData = subDeviceData;
                // Set to unknown first, so a value outside the five known modes shows unknown on
                // the button instead of the previous mode.
                binding.btnRunMode.setText(getString(R.string.device_unknown));
                if (subDeviceData.value.equalsIgnoreCase("auto")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_auto));
                } else if (subDeviceData.value.equalsIgnoreCase("manual")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_manual));
                } else if (subDeviceData.value.equalsIgnoreCase("bypass")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_bypass));
                } else if (subDeviceData.value.equalsIgnoreCase("cleaning")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_cleaning));
                } else if (subDeviceData.value.equalsIgnoreCase("sleeping")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_sleeping));
                }
            } else if (subDeviceData.sort.equals("fanSpeed")) {
                if (!TextUtils.isEmpty(subDeviceData.subOption)) {
                    if (!isInvalidSubOption(subDeviceData.subOption)) {
                        binding.llLine2.setVisibility(View.VISIBLE);
                    }
                }
                fanSpeedData = subDeviceData;
                // Uses the same default as the run mode: a speed outside the six listed values
                // shows unknown.
                binding.btnFanSpeed.setText(getString(R.string.device_unknown));
                if (subDeviceData.value.equalsIgnoreCase("low")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_low));
                } else if (subDeviceData.value.equalsIgnoreCase("medium")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_medium));
                } else if (subDeviceData.value.equalsIgnoreCase("high")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_high));
                } else if (subDeviceData.value.equalsIgnoreCase("auto")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_auto));
                } else if (subDeviceData.value.equalsIgnoreCase("turbo")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_turbo));
                } else if (subDeviceData.value.equalsIgnoreCase("off")) {
                    binding.btnFanSpeed.setText(getString(R.string.device_value_power_off));
                }
            } else if (subDeviceData.sort.equals("reservation")) {
                if (!TextUtils.isEmpty(subDeviceData.subOption)) {
                    binding.llLine3.setVisibility(View.VISIBLE);
                }
                reservationData = subDeviceData;
                // Exactly "0" means no reservation: the button shows off, the remaining text is
                // cleared, and the next reservation click steps forward from option "0".
                if (subDeviceData.value.equals("0")) {
                    binding.btnReservation.setText(getString(R.string.device_value_power_off));
                    binding.tvReservationRemain.setText("");
                    reservationMinutes = "0";
                } else {
                    // A value that is not a number logs the error and counts as 0 minutes, which
                    // then selects the first slot after index 0.
                    int minutes = 0;
                    try {
                        minutes = Integer.parseInt(reservationData.value);
                    } catch (NumberFormatException | NullPointerException e) {
                        Log.e(e.getMessage());
                    }
                    reservationOptions = parseOptions(reservationData.subOption);
                    // Remaining minutes are rounded up to an option slot. Indexes 1 to 3 are the
                    // 30, 60 and 90 slots, as in "0,30,60,90". For example, "45" selects "60" for
                    // the button, while the remaining label still shows 45. Values above 90, or
                    // above the last available slot, use the raw value.
                    if (reservationOptions != null && reservationOptions.length > 1) {
                        if (minutes <= 30) {
                            reservationMinutes = reservationOptions[1];
                        } else if (minutes <= 60 && reservationOptions.length > 2) {
                            reservationMinutes = reservationOptions[2];
                        } else if (minutes <= 90 && reservationOptions.length > 3) {
                            reservationMinutes = reservationOptions[3];
                        } else {
                            reservationMinutes = reservationData.value;
                        }
                        ArrayList<String> tempArray = new ArrayList<>(Arrays.asList(reservationOptions));
                        // The button text changes only when the chosen value is one of the
                        // options. With "0,30,60,90" and a value of "120", the raw "120" is not
                        // found, so the button keeps its earlier text while reservationMinutes is
                        // still set to "120".
                        int index = tempArray.indexOf(reservationMinutes);
                        if (index >= 0) {
                            reservationMinutes = tempArray.get(index);
                            binding.btnReservation.setText(String.format(getString(R.string.scene_time_minute), Integer.parseInt(reservationMinutes)));
                        }
                    }
                    // The remaining label always shows the parsed minutes, even when no option
                    // matched or subOption was empty.
                    binding.tvReservationRemain.setText(String.format(getString(R.string.scene_time_minute), minutes));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_power:
                togglePower();
                break;
            case R.id.btn_run_mode:
                cycleRunMode();
                break;
            case R.id.btn_fan_speed:
                cycleFanSpeed();
                break;
            case R.id.btn_reservation:
                cycleReservation();
                break;
        }
    }

    /**
     * Run mode, fan speed and reservation can be used only while power is on.
     */
    private void setPowerControls(boolean isOn) {
        binding.checkPower.setChecked(isOn);
        binding.btnRunMode.setEnabled(isOn);
        binding.btnFanSpeed.setEnabled(isOn);
        binding.btnReservation.setEnabled(isOn);
    }

    private void togglePower() {
        // Without a power sub-device, the click's change to the checked state is undone so the
        // control does not show a state that was never sent.
        if (powerData == null) {
            binding.checkPower.setChecked(!binding.checkPower.isChecked());
            showInvalidDevice(false);
            return;
        }
        ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
        // The checked state at this point is the one the click asked for, so it decides the value
        // sent: checked sends "on".
        powerData.value = binding.checkPower.isChecked() ? "on" : "off";
        subDeviceArray.add(powerData);

        // The control is then flipped back to the device's present state and the buttons follow
        // it. The new state appears only after the device data changes and the observer reloads.
        binding.checkPower.setChecked(!binding.checkPower.isChecked());
        deviceControl(activity, rootDeviceData, subDeviceArray);
        setPowerControls(binding.checkPower.isChecked());
    }

    private void cycleRunMode() {
        // An empty current value cannot be placed in the option list, so the mode is treated as
        // invalid.
        if (!TextUtils.isEmpty(runModeData.value)) {
            if (TextUtils.equals(rootDeviceData.landarioDevice, "airCleaner")) {
                // Defaults fill an empty subOption: three modes for an airCleaner and two for
                // other devices. They are written into the cached sub-device and last until the
                // next reload replaces that object.
                if (TextUtils.isEmpty(runModeData.subOption)) {
                    runModeData.subOption = "auto,manual,sleeping";
                }
            } else {
                if (TextUtils.isEmpty(runModeData.subOption)) {
                    runModeData.subOption = "auto,manual";
                }
            }
            // These site codes use a fixed set of run modes
            if (!TextUtils.isEmpty(ResourceData.getInstance().siteCode) && (ResourceData.getInstance().siteCode.equals("GWF1") || ResourceData.getInstance().siteCode.equals("GWF2"))) {
                runModeData.subOption = "manual,bypass,cleaning";
            }
            String[] optionArray = null;
            try {
                optionArray = runModeData.subOption.split(",");
            } catch (PatternSyntaxException e) {
                Log.e(e);
            }
            // Cycling needs at least two options, so a subOption with a single mode is rejected
            // here.
            if (optionArray == null || optionArray.length <= 1) {
                showInvalidDevice(false);
                return;
            }
            ArrayList<String> tempArray = new ArrayList<>(Arrays.asList(optionArray));
            // indexOf is case-sensitive. With "auto,manual,sleeping", "manual" moves to
            // "sleeping", and "sleeping" is last so it wraps to "auto". A value not in the list,
            // such as "AUTO", gives -1 and moves to the first option.
            int index = tempArray.indexOf(runModeData.value);
            if (index < optionArray.length - 1) {
                runModeData.value = tempArray.get(index + 1);
            } else {
                runModeData.value = tempArray.get(0);
            }
            ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
            subDeviceArray.add(runModeData);
            deviceControl(activity, rootDeviceData, subDeviceArray);
        } else {
            showInvalidDevice(false);
        }
    }

    private void cycleFanSpeed() {
        // Unlike run mode, fan speed has no default options, so its subOption must already list at
        // least two speeds.
        if (!TextUtils.isEmpty(fanSpeedData.value)) {
            String[] optionArray = null;
            try {
                optionArray = fanSpeedData.subOption.split(",");
            } catch (PatternSyntaxException e) {
                Log.e(e);
            }
            if (optionArray == null || optionArray.length <= 1) {
                showInvalidDevice(false);
                return;
            }
            ArrayList<String> tempArray = new ArrayList<>(Arrays.asList(optionArray));
            // Steps the same way as run mode: it moves to the next option, wraps after the last
            // one, and picks the first option when the current value is not listed.
            int index = tempArray.indexOf(fanSpeedData.value);
            if (index < optionArray.length - 1) {
                fanSpeedData.value = tempArray.get(index + 1);
            } else {
                fanSpeedData.value = tempArray.get(0);
            }
            ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
            subDeviceArray.add(fanSpeedData);
            deviceControl(activity, rootDeviceData, subDeviceArray);
        } else {
            showInvalidDevice(false);
        }
    }

    private void cycleReservation() {
        // Reparsed on every click so the options match the subOption from the latest reload.
        reservationOptions = parseOptions(reservationData.subOption);
        if (reservationOptions == null || reservationOptions.length <= 1) {
            showInvalidDevice(false);
            return;
        }

        ArrayList<String> tempArray = new ArrayList<>(Arrays.asList(reservationOptions));
        // Steps from reservationMinutes, not from the device value. With "0,30,60,90", "30"
        // becomes "60", and "90" is last so it becomes "0". A value not in the list, such as
        // "120", gives -1 and moves to the first option, which is "0" here.
        int index = tempArray.indexOf(reservationMinutes);
        if (index < tempArray.size() - 1) {
            reservationMinutes = tempArray.get(index + 1);
        } else {
            reservationMinutes = "0";
        }
        // reservationMinutes advances before the request is sent, so repeated clicks keep stepping
        // even if no reload has happened in between.
        reservationData.value = reservationMinutes;
        ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
        subDeviceArray.add(reservationData);
        deviceControl(activity, rootDeviceData, subDeviceArray);
    }

    @Nullable
    private String[] parseOptions(String subOption) {
        // A null or empty subOption yields null, which cycleReservation treats as invalid and
        // loadDevices treats as having no slot to select.
        if (TextUtils.isEmpty(subOption)) {
            return null;
        }

        String[] optionArray;
        try {
            optionArray = subOption.split(",");
        } catch (PatternSyntaxException | NullPointerException e) {
            // These default slots are used only if split throws.
            optionArray = new String[]{"0", "30", "60", "90"};
        }
        return optionArray;
    }

    private class FanDeviceObserver extends ContentObserver {
        private FanDeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Any change under the sub-device URI, whether for this device or another, reruns the
            // full load.
            super.onChange(selfChange);
            loadDevices();
        }
    }
}
