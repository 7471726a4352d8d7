/*
 * Air conditioner control screen that reads a root device and its sub-devices from stored data,
 * using the UUID passed in the intent. It draws power, run mode, fan speed, current temperature
 * and setpoint from them, and turns taps into commands sent through deviceControl. Each command
 * handler edits the value of one cached SubDeviceData and sends that object alone. The screen is
 * redrawn by refreshUi, not by the tap itself, and a content observer reruns refreshUi whenever
 * sub-device data changes. The cached sub-device fields are shared between refreshUi and the
 * handlers, so a handler acts only on a sub-device refreshUi has already found.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityAirconBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

public class AirconActivity extends BaseControlActivity implements View.OnClickListener {
    private AirconObserver observer;
    private ActivityAirconBinding binding;
    private AppCompatActivity activity;

    private String rootUuid;
    private RootDeviceData rootDevice;
    private SubDeviceData[] subDevices;

    /**
     * Sub-devices matched by sort in refreshUi. They are only ever assigned, apart from
     * setpointData being cleared on a bad value, so one missing from a later read keeps its
     * earlier object.
     */
    private SubDeviceData fanSpeedData;
    private SubDeviceData runModeData;
    private SubDeviceData powerData;
    private SubDeviceData setpointData;

    /**
     * Setpoint bounds taken from option1 and option2 of the setpoint sub-device. The slider runs
     * from 0 to maxSetpoint minus minSetpoint, and its progress is an offset from minSetpoint.
     */
    private int minSetpoint;
    private int maxSetpoint;

    /**
     * Advances the fan speed to the next entry of the comma-separated subOption list, wrapping to
     * the first, and sends only that sub-device. Example: subOption "low,medium,high,auto" with
     * value "high" gives index 2, which is below 3, so "auto" is sent; value "auto" wraps to
     * "low".
     */
    private void cycleFanSpeed() {
        if (TextUtils.isEmpty(fanSpeedData.value)) {
            showInvalidDevice(false);
            return;
        }
        String[] arrSubOption = null;
        try {
            arrSubOption = fanSpeedData.subOption.split(",");
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.e(e);
        }
        // Fewer than two options leave nothing to cycle to, so this is reported as an invalid
        // device without finishing the screen.
        if (arrSubOption == null || arrSubOption.length <= 1) {
            showInvalidDevice(false);
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(arrSubOption));
        // "auto" fan speed is not offered while the run mode itself is "auto"
        if (runModeData != null && !TextUtils.isEmpty(runModeData.value) && runModeData.value.equals("auto")) {
            arrayList.remove("auto");
        }
        // A value not in the list, including "auto" after it was removed above, gives index -1,
        // which is below the last index, so the first option is chosen.
        int currentIndex = arrayList.indexOf(fanSpeedData.value);
        if (currentIndex < arrayList.size() - 1) {
            fanSpeedData.value = arrayList.get(currentIndex + 1);
        } else {
            fanSpeedData.value = arrayList.get(0);
        }
        ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
        subDeviceDataArray.add(fanSpeedData);
        deviceControl(activity, rootDevice, subDeviceDataArray);
    }

    private void updateToolbar() {
        if (rootDevice.nickName.length() > 0) {
            setToolbar(rootDevice.nickName);
        } else {
            setToolbar(getString(R.string.device_aircon));
        }
    }

    /**
     * Dispatches by comparing the clicked id with the ids of the bound views.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.checkPower.getId()) {
            togglePower();
        } else if (id == binding.btnRunMode.getId()) {
            cycleRunMode();
        } else if (id == binding.btnFanSpeed.getId()) {
            cycleFanSpeed();
        } else if (id == binding.btnUp.getId()) {
            // Up and down move the slider by one step, then send the slider's own progress, so the
            // value sent is whatever the slider holds after the change.
            binding.slider.setProgress(binding.slider.getProgress() + 1);
            changeSetpoint(binding.slider.getProgress());
        } else if (id == binding.btnDown.getId()) {
            binding.slider.setProgress(binding.slider.getProgress() - 1);
            changeSetpoint(binding.slider.getProgress());
        }
    }

    /**
     * Runs after the checkbox has already toggled itself, so its new state is the requested one
     * and is what gets sent. The checkbox and dependent controls are then put back to the previous
     * state, leaving the screen on the stored state until refreshUi reads the change.
     */
    private void togglePower() {
        // With no power sub-device the tap is undone and an invalid-device message is shown.
        if (powerData == null) {
            binding.checkPower.setChecked(!binding.checkPower.isChecked());
            showInvalidDevice(false);
            return;
        }
        ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
        powerData.value = binding.checkPower.isChecked() ? "on" : "off";
        subDeviceDataArray.add(powerData);
        binding.checkPower.setChecked(!binding.checkPower.isChecked());
        deviceControl(activity, rootDevice, subDeviceDataArray);
        setPowerState(binding.checkPower.isChecked());
    }

    /**
     * Same cycling rule as cycleFanSpeed, applied to runModeData.subOption without removing any
     * option. For example, "cool,heat,dry" at "dry" wraps to "cool".
     */
    private void cycleRunMode() {
        if (!TextUtils.isEmpty(runModeData.value)) {
            String[] arrSubOption = null;
            try {
                arrSubOption = runModeData.subOption.split(",");
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.e(e);
            }
            if (arrSubOption != null && arrSubOption.length > 1) {
                ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(arrSubOption));
                int currentIndex = arrayList.indexOf(runModeData.value);
                if (currentIndex < arrayList.size() - 1) {
                    runModeData.value = arrayList.get(currentIndex + 1);
                } else {
                    runModeData.value = arrayList.get(0);
                }
                ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
                subDeviceDataArray.add(runModeData);
                deviceControl(activity, rootDevice, subDeviceDataArray);
            } else {
                showInvalidDevice(false);
            }
        } else {
            showInvalidDevice(false);
        }
    }

    /**
     * Enables or disables every control that depends on power. Off dims the slider with alpha 50
     * instead of hiding it.
     */
    private void setPowerState(boolean isOn) {
        binding.checkPower.setChecked(isOn);
        binding.btnUp.setEnabled(isOn);
        binding.btnDown.setEnabled(isOn);
        binding.btnRunMode.setEnabled(isOn);
        binding.btnFanSpeed.setEnabled(isOn);
        binding.tvValue.setEnabled(isOn);
        binding.tvValueUnit.setEnabled(isOn);
        binding.slider.setEnabled(isOn);

        if (isOn) {
            binding.slider.setAlpha(255);
        } else {
            binding.slider.setAlpha(50);
        }
    }

    /**
     * Used by the run-mode branches of refreshUi. Disabling hides the slider with alpha 0, while
     * enabling shows it but keeps it unusable when power is stored as "off".
     */
    private void setSetpointControlsEnabled(boolean isEnabled) {
        binding.btnUp.setEnabled(isEnabled);
        binding.btnDown.setEnabled(isEnabled);
        binding.slider.setEnabled(isEnabled);
        if (isEnabled) {
            binding.slider.setAlpha(255);
            if (powerData != null && !TextUtils.isEmpty(powerData.value) && powerData.value.equals("off")) {
                binding.slider.setEnabled(false);
            }
        } else {
            binding.slider.setAlpha(0);
        }
    }

    /**
     * Converts slider progress back to an absolute value: with minSetpoint 18 and progress 6 it
     * sends "24". Without a setpoint sub-device the slider is reset to 0 and nothing is sent.
     */
    private void changeSetpoint(int progress) {
        if (setpointData == null) {
            showInvalidDevice(false);
            binding.slider.setProgress(0);
            return;
        }
        ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
        setpointData.value = String.valueOf(minSetpoint + progress);
        subDeviceDataArray.add(setpointData);
        deviceControl(activity, rootDevice, subDeviceDataArray);
    }

    /**
     * Re-reads the root device and sub-devices and rebuilds the screen from them. It runs once
     * from onCreate and again on every observer change.
     */
    private void refreshUi() {
        rootDevice = RootDeviceData.getRootDevice(activity, rootUuid);
        subDevices = SubDeviceData.getSubDevices(activity, rootUuid);

        updateToolbar();

        // Both optional rows are hidden first, so each appears only if its sub-device is present
        // in this read.
        binding.rlRunMode.setVisibility(View.GONE);
        binding.rlFanSpeed.setVisibility(View.GONE);

        if (subDevices == null) {
            Log.e("subDeviceData is null.");
            return;
        }

        // Some branches read fields set by earlier iterations or earlier refreshes. Run-mode
        // handling reads powerData, setpoint colouring reads runModeData, and fan mode reads
        // fanSpeedData, so the outcome can depend on the order of sub-devices in the array.
        for (SubDeviceData data : subDevices) {
            if (data.sort.equals("airTemperature")) {
                binding.tvCurrent.setText(String.format(getString(R.string.device_value_current), data.value));
            } else if (data.sort.equals("thermostatMode")) {
                powerData = data;
                if (data.value.equals("on")) {
                    binding.checkPower.setChecked(true);
                    setPowerState(true);
                } else {
                    setPowerState(false);
                }
            } else if (data.sort.equals("thermostatRunMode")) {
                // The run-mode row and value area are shown only when subOption is non-empty and
                // isInvalidSubOption returns false for it.
                if (!TextUtils.isEmpty(data.subOption) && !isInvalidSubOption(data.subOption)) {
                    binding.rlRunMode.setVisibility(View.VISIBLE);
                    binding.llValue.setVisibility(View.VISIBLE);
                }

                runModeData = data;
                if (TextUtils.isEmpty(data.value)) {
                    binding.btnRunMode.setText(getString(R.string.device_unknown));
                    binding.ivRunMode.setImageResource(0);
                } else if (data.value.equals("cool")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_cool));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_cool_l);

                    if (powerData != null && powerData.value.equals("off")) {
                        setSetpointControlsEnabled(false);
                    } else {
                        setSetpointControlsEnabled(true);
                    }
                } else if (data.value.equals("heat")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_heat));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_warm_l);

                    if (powerData != null && powerData.value.equals("off")) {
                        setSetpointControlsEnabled(false);
                    } else {
                        setSetpointControlsEnabled(true);
                    }
                } else if (data.value.equals("dry")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_dry));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_dehumi_l);
                    // In dry mode the value area is hidden, and the fan speed button and setpoint
                    // controls are disabled.
                    binding.llValue.setVisibility(View.INVISIBLE);
                    binding.btnFanSpeed.setEnabled(false);
                    setSetpointControlsEnabled(false);
                } else if (data.value.equals("fan")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_fan));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_fan_l);
                    binding.llValue.setVisibility(View.INVISIBLE);
                    setSetpointControlsEnabled(false);
                    // In fan mode the fan speed button stays usable unless the stored fan speed is
                    // "auto".
                    if (fanSpeedData != null && !TextUtils.isEmpty(fanSpeedData.value) && fanSpeedData.value.equals("auto")) {
                        binding.btnFanSpeed.setEnabled(false);
                    } else {
                        binding.btnFanSpeed.setEnabled(true);
                    }
                } else if (data.value.equals("auto")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_auto));
                    binding.ivRunMode.setImageResource(0);
                    setSetpointControlsEnabled(true);
                } else {
                    binding.btnRunMode.setText(data.value);
                    binding.ivRunMode.setImageResource(0);
                }
            } else if (data.sort.equals("thermostatSetpoint")) {
                setpointData = data;
                binding.tvValue.setText(data.value);

                // For example, option1 "18" and option2 "30" give a slider range of 12, and a
                // value of "24" then gives progress 6.
                minSetpoint = Integer.parseInt(data.option1);
                maxSetpoint = Integer.parseInt(data.option2);

                binding.slider.setMax(maxSetpoint - minSetpoint);

                try {
                    binding.slider.setProgress(Integer.parseInt(data.value) - minSetpoint);
                } catch (NumberFormatException | NullPointerException e) {
                    Log.firebaseLog(data.value);
                    setpointData = null;
                }

                // warm arc colours for heating, cool ones otherwise
                if (runModeData != null && "heat".equals(runModeData.value)) {
                    binding.slider.setArcStartColor(-477876);
                    binding.slider.setArcEndColor(-2085064);
                } else {
                    binding.slider.setArcStartColor(-11615259);
                    binding.slider.setArcEndColor(-12370013);
                }

            } else if (data.sort.equals("fanSpeed")) {
                binding.rlFanSpeed.setVisibility(View.VISIBLE);
                fanSpeedData = data;
                // An empty or unrecognised fan speed is shown as auto.
                if (TextUtils.isEmpty(data.value)) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_auto));
                } else {
                    if (data.value.equals("low")) {
                        binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_low));
                    } else if (data.value.equals("medium")) {
                        binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_medium));
                    } else if (data.value.equals("high")) {
                        binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_high));
                    } else if (data.value.equals("auto")) {
                        binding.btnFanSpeed.setText(getString(R.string.sub_device_value_auto));
                    } else {
                        binding.btnFanSpeed.setText(getString(R.string.sub_device_value_auto));
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_aircon);
        binding.checkPower.setOnClickListener(this);
        binding.btnRunMode.setOnClickListener(this);
        binding.btnFanSpeed.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);

        // The handler is bound to the main looper, so refreshUi touches views on the UI thread.
        // Passing true also reports changes to URIs beneath CONTENT_URI.
        observer = new AirconObserver(new Handler(Looper.getMainLooper()));
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);

        // Must be read before refreshUi, which looks the devices up by it.
        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");
        refreshUi();

        // Updates the shown value live while dragging and sends a single command only when the
        // touch ends.
        binding.slider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                binding.tvValue.setText(String.valueOf(minSetpoint + progress));
            }

            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekArc) {
            }

            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekArc) {
                changeSetpoint(seekArc.getProgress());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Unregistering stops later data changes from calling refreshUi on this destroyed
        // activity.
        getContentResolver().unregisterContentObserver(observer);
    }

    private class AirconObserver extends ContentObserver {
        private AirconObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            refreshUi();
        }
    }
}
