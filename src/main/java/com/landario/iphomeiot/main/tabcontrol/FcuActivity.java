/*
 * Shows and controls a fan-coil thermostat device identified by the EXTRA_ROOT_UUID intent extra.
 * refreshState reads the root device and its sub-devices, stores each sub-device in a field
 * according to its sort string, and redraws the rows, buttons and round slider from them. onCreate
 * runs it once, and a ContentObserver on the sub-device content URI runs it again on each data
 * change until onDestroy unregisters it. Clicks and slider releases change the value of one of
 * those cached sub-device objects and pass it to deviceControl, so each control needs its matching
 * field to be non-null. The setpoint slider works in offsets from the device minimum: progress 0
 * is the minimum, and the slider maximum is max minus min.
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
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityFcuBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

public class FcuActivity extends BaseControlActivity implements View.OnClickListener {

    /**
     * Holds the same object as this; it is passed as the context argument to deviceControl.
     */
    private AppCompatActivity activity;

    private ActivityFcuBinding binding;

    private String rootUuid;

    private RootDeviceData rootDevice;
    private SubDeviceData[] subDevices;

    /**
     * Sub-device entries kept from refreshState, one per recognized sort; each stays null until an
     * entry of that sort is seen, and the control handlers edit the value of the matching object
     * before sending it.
     */
    private SubDeviceData powerData;
    private SubDeviceData airTemperatureData;
    private SubDeviceData runModeData;
    private SubDeviceData coolingPointData;
    private SubDeviceData heatingPointData;
    private SubDeviceData fanSpeedData;
    private SubDeviceData awayModeData;

    /**
     * Setpoint limits parsed from option1 and option2 of the cooling or heating setpoint entry;
     * slider progress is the setpoint minus the matching minimum.
     */
    private int coolingPointMin;
    private int coolingPointMax;
    private int heatingPointMin;
    private int heatingPointMax;

    /**
     * Reloads device data and rebuilds the whole screen from it; it runs on create and on every
     * observed data change.
     */
    private void refreshState() {
        this.rootDevice = RootDeviceData.getRootDevice(this, rootUuid);
        this.subDevices = SubDeviceData.getSubDevices(this, rootUuid);

        // Uses the device nickname as the title when it has one, otherwise the generic fan-coil
        // label.
        if (this.rootDevice.nickName.length() > 0) {
            setToolbar(this.rootDevice.nickName);
        } else {
            setToolbar(getString(R.string.device_fcu));
        }

        // Optional rows are hidden first and re-shown only for sorts present in this pass, so a
        // sub-device that disappears loses its row; llValue is reset to visible because the
        // ventilation branch hides it.
        binding.rlRunMode.setVisibility(View.GONE);
        binding.line1.setVisibility(View.GONE);
        binding.rlAwayMode.setVisibility(View.GONE);
        binding.line2.setVisibility(View.GONE);
        binding.llValue.setVisibility(View.VISIBLE);
        binding.line3.setVisibility(View.GONE);
        binding.rlFanSpeed.setVisibility(View.GONE);

        // With no sub-devices the screen keeps only the title and the reset row visibility; the
        // cached fields keep whatever they held before.
        if (this.subDevices == null) {
            Log.w("subDeviceData is null.");
            return;
        }

        // Entries are handled in array order, and later branches read fields set by earlier ones.
        // The run-mode power check only sees thermostatMode if it came first. A setpoint entry
        // configures the slider only if runModeData, from this array or a previous call, is
        // already cool or heat.
        for (SubDeviceData subData : this.subDevices) {
            if (subData.sort.equals("airTemperature")) {
                this.airTemperatureData = subData;
                binding.tvCurrent.setText(String.format(getString(R.string.device_value_current), subData.value));
            } else if (subData.sort.equals("thermostatMode")) {
                this.powerData = subData;
                if (subData.value.equals("on"))
                    setPowerUi(true);
                else
                    setPowerUi(false);
            } else if (subData.sort.equals("thermostatRunMode")) {
                // The run-mode row is shown only when the entry lists mode options that pass
                // isInvalidSubOption; the entry is kept either way.
                if (!TextUtils.isEmpty(subData.subOption) && !isInvalidSubOption(subData.subOption)) {
                    binding.rlRunMode.setVisibility(View.VISIBLE);
                    binding.line1.setVisibility(View.VISIBLE);
                }
                this.runModeData = subData;
                if (subData.value.equals("heat")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_heat));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_warm_l);
                    // Heat and cool enable the setpoint controls unless power is known to be off;
                    // while powerData is still null they are enabled.
                    if (this.powerData != null && this.powerData.value.equals("off"))
                        setControlsEnabled(false);
                    else
                        setControlsEnabled(true);
                } else if (subData.value.equals("cool")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_cool));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_cool_l);
                    if (this.powerData != null && this.powerData.value.equals("off"))
                        setControlsEnabled(false);
                    else
                        setControlsEnabled(true);
                } else if (subData.value.equals("ventilation")) {
                    binding.btnRunMode.setText(getString(R.string.sub_device_value_fan));
                    binding.ivRunMode.setImageResource(R.drawable.ic_dc_fan_l);
                    // Ventilation has no setpoint, so the controls are disabled, the slider is
                    // drawn with alpha 0 and the value block is hidden.
                    setControlsEnabled(false);
                    binding.slider.setAlpha(0);
                    binding.llValue.setVisibility(View.INVISIBLE);
                } else {
                    // An unrecognized mode shows its raw value with no icon and disables the
                    // setpoint controls.
                    binding.btnRunMode.setText(subData.value);
                    binding.ivRunMode.setImageResource(0);
                    setControlsEnabled(false);
                }
            } else if (subData.sort.equals("thermostatAwayMode")) {
                binding.rlAwayMode.setVisibility(View.VISIBLE);
                binding.line2.setVisibility(View.VISIBLE);
                this.awayModeData = subData;
                // Any value other than awayOn, compared without case, is shown as away off.
                if (subData.value.equalsIgnoreCase("awayOn")) {
                    binding.btnAwayMode.setText(getString(R.string.sub_device_value_away_on));
                } else {
                    binding.btnAwayMode.setText(getString(R.string.sub_device_value_away_off));
                }
            } else if (subData.sort.equals("fanSpeed")) {
                binding.line3.setVisibility(View.VISIBLE);
                binding.rlFanSpeed.setVisibility(View.VISIBLE);
                this.fanSpeedData = subData;
                // Known speeds map to localized labels, compared without case; any other value is
                // shown as sent by the device.
                if (subData.value.equalsIgnoreCase("low")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_low));
                } else if (subData.value.equalsIgnoreCase("medium")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_medium));
                } else if (subData.value.equalsIgnoreCase("high")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_fan_speed_high));
                } else if (subData.value.equalsIgnoreCase("auto")) {
                    binding.btnFanSpeed.setText(getString(R.string.sub_device_value_auto));
                } else {
                    binding.btnFanSpeed.setText(subData.value);
                }
            } else if (subData.sort.equals("thermostatSetCoolingpoint")) {
                this.coolingPointData = subData;
                // Only the setpoint matching the current mode drives tvValue and the slider. For
                // option1 "18", option2 "30" and value "24", the slider max is 12 and the progress
                // is 6.
                if (this.runModeData != null && this.runModeData.value.equalsIgnoreCase("cool")) {
                    binding.tvValue.setText(subData.value);

                    coolingPointMin = Integer.parseInt(subData.option1);
                    coolingPointMax = Integer.parseInt(subData.option2);
                    binding.slider.setMax(coolingPointMax - coolingPointMin);
                    try {
                        binding.slider.setProgress(Integer.parseInt(subData.value) - coolingPointMin);
                    } catch (NumberFormatException | NullPointerException e) {
                        Log.firebaseLog(subData.value);
                        this.coolingPointData = null;
                    }
                    // Cool mode paints the arc with one color pair and heat mode with another.
                    binding.slider.setArcStartColor(0xFF4EC3E5);
                    binding.slider.setArcEndColor(0xFF433FA3);
                }
            } else if (subData.sort.equals("thermostatSetHeatingpoint")) {
                this.heatingPointData = subData;
                if (this.runModeData != null && this.runModeData.value.equalsIgnoreCase("heat")) {
                    binding.tvValue.setText(subData.value);

                    heatingPointMin = Integer.parseInt(subData.option1);
                    heatingPointMax = Integer.parseInt(subData.option2);
                    binding.slider.setMax(heatingPointMax - heatingPointMin);
                    try {
                        binding.slider.setProgress(Integer.parseInt(subData.value) - heatingPointMin);
                    } catch (NumberFormatException | NullPointerException e) {
                        Log.firebaseLog(subData.value);
                        // As with cooling, a non-numeric heating value clears heatingPointData, so
                        // slider changes are rejected.
                        this.heatingPointData = null;
                    }
                    binding.slider.setArcStartColor(0xFFF8B54C);
                    binding.slider.setArcEndColor(0xFFE02F38);
                }
            }
        }
    }

    /**
     * Re-runs refreshState whenever sub-device data changes; callbacks go through the Handler
     * created in onCreate, so they run on the main thread.
     */
    private class FcuDataObserver extends ContentObserver {

        private FcuDataObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            refreshState();
        }
    }

    private FcuDataObserver dataObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        this.activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fcu);

        binding.checkPower.setOnClickListener(this);
        binding.btnRunMode.setOnClickListener(this);
        binding.btnAwayMode.setOnClickListener(this);
        binding.btnFanSpeed.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);

        // Registered with descendants included, so a change to any URI under the sub-device
        // content URI triggers a refresh.
        dataObserver = new FcuDataObserver(new Handler());
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, dataObserver);

        this.rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        // rootUuid must be read before this call, because both data lookups use it.
        refreshState();

        // While dragging, progress is only turned back into a setpoint for display, minimum plus
        // offset; a request is sent only when the touch ends.
        binding.slider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                if (runModeData == null) return;
                if (runModeData.value.equalsIgnoreCase("cool")) {
                    binding.tvValue.setText(String.valueOf(coolingPointMin + progress));
                } else if (runModeData.value.equalsIgnoreCase("heat")) {
                    binding.tvValue.setText(String.valueOf(heatingPointMin + progress));
                }
            }

            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekArc) {
            }

            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekArc) {
                applySliderValue(seekArc.getProgress());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Stops refreshes after the screen is gone; it pairs with the registration in onCreate.
        getContentResolver().unregisterContentObserver(dataObserver);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.check_power) { // 전원 제어
            togglePower();
        } else if (i == R.id.btn_run_mode) { // 운전모드 제어
            cycleRunMode();
        } else if (i == R.id.btn_away_mode) { // 재실모드 제어
            cycleAwayMode();
        } else if (i == R.id.btn_fan_speed) { // 풍량 제어
            cycleFanSpeed();
        } else if (i == R.id.btn_up) { // 희망온도 +
            // Moves the slider one step, which is one degree, and sends whatever progress the
            // slider then reports.
            binding.slider.setProgress(binding.slider.getProgress() + 1);
            applySliderValue(binding.slider.getProgress());
        } else if (i == R.id.btn_down) { // 희망온도 -
            binding.slider.setProgress(binding.slider.getProgress() - 1);
            applySliderValue(binding.slider.getProgress());
        }
    }

    private void applySliderValue(int progress) {
        // Sending a setpoint needs the run mode and both setpoint entries; if any is missing, the
        // invalid-device notice is shown and the slider returns to 0.
        if (this.runModeData == null || this.coolingPointData == null || this.heatingPointData == null) {
            showInvalidDevice(false);
            binding.slider.setProgress(0);
            return;
        }

        // With a mode other than cool or heat, the list stays empty and is still passed to
        // deviceControl.
        ArrayList<SubDeviceData> subDeviceDataList = new ArrayList<>();
        if (this.runModeData.value.equalsIgnoreCase("cool")) {
            // Converts the offset back to degrees, e.g. minimum 18 plus progress 6 writes "24"
            // into the cached entry.
            this.coolingPointData.value = String.valueOf(coolingPointMin + progress);
            subDeviceDataList.add(this.coolingPointData);
        } else if (this.runModeData.value.equalsIgnoreCase("heat")) {
            this.heatingPointData.value = String.valueOf(heatingPointMin + progress);
            subDeviceDataList.add(this.heatingPointData);
        }
        deviceControl(activity, this.rootDevice, subDeviceDataList);
    }

    /**
     * When this runs, the checkbox already shows the requested state, and that state becomes the
     * sent value. The checkbox is then flipped back and setPowerUi is applied with the previous
     * state. refreshState later sets the displayed power from the stored value.
     */
    private void togglePower() {
        if (this.powerData == null) {
            showInvalidDevice(false);
            return;
        }
        ArrayList<SubDeviceData> requestList = new ArrayList<>();
        this.powerData.value = binding.checkPower.isChecked() ? "on" : "off";
        requestList.add(this.powerData);
        binding.checkPower.setChecked(!binding.checkPower.isChecked());
        deviceControl(activity, this.rootDevice, requestList);
        setPowerUi(binding.checkPower.isChecked());
    }

    /**
     * Advances the run mode to the next entry of the comma-separated subOption list, wrapping at
     * the end. For "cool,heat,ventilation", heat becomes ventilation and ventilation becomes cool.
     */
    private void cycleRunMode() {
        if (this.runModeData == null) {
            showInvalidDevice(false);
            return;
        }

        String[] items = null;
        try {
            //noinspection ConstantConditions
            items = this.runModeData.subOption.split(",");
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.e(e);
        }
        // A missing list or a list with fewer than two modes leaves nothing to cycle to, so the
        // invalid-device notice is shown.
        if (items != null && items.length > 1) {
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList(items));
            // A current value not in the list gives index -1, so the first option is chosen.
            int index = itemList.indexOf(this.runModeData.value);
            if (index < itemList.size() - 1) {
                this.runModeData.value = itemList.get(index + 1);
            } else {
                this.runModeData.value = itemList.get(0);
            }

            ArrayList<SubDeviceData> requestList = new ArrayList<>();
            requestList.add(this.runModeData);
            deviceControl(activity, this.rootDevice, requestList);
        } else
            showInvalidDevice(false);
    }

    /**
     * Cycles away mode like cycleRunMode. A null awayModeData raises a NullPointerException, which
     * the catch absorbs, so the invalid-device notice is shown.
     */
    private void cycleAwayMode() {
        String[] items = null;
        try {
            //noinspection ConstantConditions
            items = this.awayModeData.subOption.split(",");
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.e(e);
        }
        if (items != null && items.length > 1) {
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList(items));
            int index = itemList.indexOf(this.awayModeData.value);
            if (index < itemList.size() - 1) {
                this.awayModeData.value = itemList.get(index + 1);
            } else {
                this.awayModeData.value = itemList.get(0);
            }

            ArrayList<SubDeviceData> requestList = new ArrayList<>();
            requestList.add(this.awayModeData);
            deviceControl(activity, this.rootDevice, requestList);
        } else
            showInvalidDevice(false);
    }

    /**
     * Cycles fan speed through subOption in the same way, wrapping to the first option and
     * treating an unknown current value as index -1.
     */
    private void cycleFanSpeed() {
        String[] items = null;
        try {
            //noinspection ConstantConditions
            items = this.fanSpeedData.subOption.split(",");
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.e(e);
        }
        if (items != null && items.length > 1) {
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList(items));
            int index = itemList.indexOf(this.fanSpeedData.value);
            if (index < itemList.size() - 1) {
                this.fanSpeedData.value = itemList.get(index + 1);
            } else {
                this.fanSpeedData.value = itemList.get(0);
            }

            ArrayList<SubDeviceData> requestList = new ArrayList<>();
            requestList.add(this.fanSpeedData);
            deviceControl(activity, this.rootDevice, requestList);
        } else
            showInvalidDevice(false);
    }

    /**
     * Power state gates every control on the screen, including the mode, away and fan buttons and
     * the value text.
     */
    private void setPowerUi(boolean flag) {
        binding.checkPower.setChecked(flag);
        binding.btnUp.setEnabled(flag);
        binding.btnDown.setEnabled(flag);
        binding.btnRunMode.setEnabled(flag);
        binding.btnAwayMode.setEnabled(flag);
        binding.btnFanSpeed.setEnabled(flag);
        binding.tvValue.setEnabled(flag);
        binding.tvValueUnit.setEnabled(flag);
        binding.slider.setEnabled(flag);
        if (flag) binding.slider.setAlpha(255);
        else binding.slider.setAlpha(70);
    }

    /**
     * Touches only the setpoint controls, so run-mode changes never re-enable the buttons that
     * setPowerUi disabled.
     */
    private void setControlsEnabled(boolean flag) {
        binding.btnUp.setEnabled(flag);
        binding.btnDown.setEnabled(flag);
        binding.slider.setEnabled(flag);
        if (flag) binding.slider.setAlpha(255);
        else binding.slider.setAlpha(70);
    }
}
