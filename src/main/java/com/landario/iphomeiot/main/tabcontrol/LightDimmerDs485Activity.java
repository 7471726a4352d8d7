/*
 * Shows and controls a dimmable light identified by the EXTRA_ROOT_UUID intent extra. loadDevice
 * reads the root device and its sub-devices, keeps the switchBinary entry as powerData and the
 * switchDimmer entry as dimmerData, and sets the slider range and position from the dimmer's
 * option1, option2 and value. A ContentObserver on the sub-device content URI reloads on data
 * changes, except while the CmxProgressCgp indicator is showing, until onDestroy unregisters it.
 * Slider releases, the up and down buttons and the power checkbox change the value of the cached
 * entry and send it through deviceControl.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityLightBinding;

import java.util.ArrayList;

public class LightDimmerDs485Activity extends BaseControlActivity implements View.OnClickListener {
    
    private ActivityLightBinding binding;

    private SubDeviceData[] subDevices;

    private RootDeviceData rootDevice;
    private String rootUuid;

    private SubDeviceData powerData;
    private SubDeviceData dimmerData;

    /**
     * Text of the current slider progress, set only by the slider listener; updateButtonStates
     * compares it with minLevel and maxLevel as strings.
     */
    private String currentValue;
    /**
     * Defaults used when the device gives no range. The up and down buttons use the range the
     * device reports, falling back to these values.
     */
    private final int maxLevelDefault = 8;
    private final int minLevelDefault = 1;
    /**
     * Level range from the dimmer's option1 and option2, or the defaults when an option is empty
     * or not a number; the slider min and max are set to the same numbers.
     */
    private int minLevel;
    private int maxLevel;

    /**
     * Progress captured when a drag starts, used to skip sending when the drag ends at the same
     * level.
     */
    private int startProgress;

    private class LightDimmerDataObserver extends ContentObserver {

        private LightDimmerDataObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Skips the reload while CmxProgressCgp reports its indicator as showing.
            if(CmxProgressCgp.getInstance().isShowing()) return;
            loadDevice();
        }
    }

    private LightDimmerDataObserver dataObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_light);

        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        dataObserver = new LightDimmerDataObserver(new Handler());
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, dataObserver);

        bindListeners();
        loadDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        getContentResolver().unregisterContentObserver(dataObserver);
    }

    /**
     * Power off disables the level controls and dims the slider to alpha 70; power on restores
     * alpha 255.
     */
    private void setPowerUi(boolean on) {
        binding.btnPower.setChecked(on);
        binding.btnUp.setEnabled(on);
        binding.btnDown.setEnabled(on);
        binding.tvValue.setEnabled(on);
        binding.roundSlider.setEnabled(on);
        if(on) binding.roundSlider.setAlpha(255);
        else binding.roundSlider.setAlpha(70);
    }

    /**
     * Compares the displayed text with the minimum and maximum levels. At the minimum only down is
     * disabled, and at the maximum only up is disabled. Every other value re-enables both.
     */
    private void updateButtonStates() {
        if (currentValue.equals(String.valueOf(minLevel))) {
            binding.btnDown.setEnabled(false);
            binding.btnUp.setEnabled(true);
        } else if (currentValue.equals(String.valueOf(maxLevel))) {
            binding.btnUp.setEnabled(false);
            binding.btnDown.setEnabled(true);
        } else {
            binding.btnDown.setEnabled(true);
            binding.btnUp.setEnabled(true);
        }
    }

    /**
     * Writes the level into the cached dimmer entry and sends that single entry.
     */
    private void sendBrightness(int sliderValue) {
        Log.d("sliderValue=" + sliderValue);
        ArrayList<SubDeviceData> subDeviceDataList = new ArrayList<>();
        dimmerData.value = String.valueOf(sliderValue);
        subDeviceDataList.add(dimmerData);
        deviceControl(this, rootDevice, subDeviceDataList);
    }

    /**
     * 기기 정보를 불러와 화면에 표시한다.
     */
    private void loadDevice() {
        this.rootDevice = RootDeviceData.getRootDevice(this, rootUuid);
        this.subDevices = SubDeviceData.getSubDevices(this, rootUuid);

        if(TextUtils.isEmpty(this.rootDevice.nickName)) {
            setToolbar(getString(R.string.device_light_dimmer));
        } else {
            setToolbar(this.rootDevice.nickName);
        }

        // Without sub-devices the invalid-device notice is shown and no controls are set up.
        if(this.subDevices == null) {
            Log.w("subDeviceArray is null");
            showInvalidDevice();
            return;
        }

        for(SubDeviceData subData : this.subDevices) {
            if(subData.sort.equals("switchBinary")) {
                this.powerData = subData;
                setPowerUi(subData.value.equalsIgnoreCase("on"));
            } else if(subData.sort.equals("switchDimmer")) {
                this.dimmerData = subData;
                binding.tvValue.setText(subData.value);
                // min and max hold the range label text. Option1 "2" and an empty option2 give
                // "2-8", because an empty option falls back to the default.
                String min = "";
                String max = "";
                if(subData.option1.length() > 0) {
                    try {
                        minLevel = Integer.parseInt(subData.option1);
                        min = subData.option1;
                        binding.roundSlider.setMin(minLevel);
                    } catch (NumberFormatException | NullPointerException e) {
                        Log.e(e);
                        // A non-numeric option1 falls back to the default level but leaves min
                        // empty, so the label shows only the dash and the maximum, e.g. "-8".
                        minLevel = minLevelDefault;
                        binding.roundSlider.setMin(minLevelDefault);
                    }
                } else {
                    min = Integer.toString(minLevelDefault);
                    minLevel = minLevelDefault;
                    binding.roundSlider.setMin(minLevelDefault);
                }

                min += "-";

                if(subData.option2.length() > 0) {
                    try {
                        maxLevel = Integer.parseInt(subData.option2);
                        max = subData.option2;
                        binding.roundSlider.setMax(maxLevel);
                    } catch (NumberFormatException | NullPointerException e) {
                        Log.e(e);
                        maxLevel = maxLevelDefault;
                        binding.roundSlider.setMax(maxLevelDefault);
                    }
                } else {
                    max = Integer.toString(maxLevelDefault);
                    maxLevel = maxLevelDefault;
                    binding.roundSlider.setMax(maxLevelDefault);
                }
                binding.tvRange.setText(min + max);

                // Here the slider min is the real minimum, so progress equals the level itself,
                // with no offset.
                binding.roundSlider.setProgress(Integer.parseInt(subData.value));
            }
        }
    }

    private void bindListeners() {
        binding.btnPower.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.roundSlider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                // Runs for every progress change, including ones set from code, so the label and
                // the up and down states follow button clicks too.
                currentValue = String.valueOf(progress);
                binding.tvValue.setText(currentValue);
                updateButtonStates();
            }

            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekArc) {
                startProgress = seekArc.getProgress();
            }

            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekArc) {
                currentValue = String.valueOf(seekArc.getProgress());
                // A touch that starts and ends at the same level sends nothing; currentValue is
                // still refreshed.
                if(startProgress == seekArc.getProgress()) return;
                sendBrightness(Integer.parseInt(currentValue));
            }
        });
    }

    private void togglePower() {
        if (this.powerData == null) {
            // With no power entry, the checkbox change made by the click is undone, so the screen
            // keeps its previous state.
            binding.btnPower.setChecked(!binding.btnPower.isChecked());
            showInvalidDevice(false);
            return;
        }
        ArrayList<SubDeviceData> requestList = new ArrayList<>();
        // As in the click flow, the checkbox already shows the requested state; it is sent, then
        // flipped back, and the UI keeps the old state until loadDevice applies the stored one.
        this.powerData.value = binding.btnPower.isChecked() ? "on" : "off";
        requestList.add(this.powerData);
        binding.btnPower.setChecked(!binding.btnPower.isChecked());
        deviceControl(this, this.rootDevice, requestList);
        setPowerUi(binding.btnPower.isChecked());
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // At level 8 with maxLevel 8, the step to 9 is clamped back to 8, and 8 is sent again.
        if(i == R.id.btn_up) {
            int value = binding.roundSlider.getProgress() + 1;
            // Clamped to the range read from the device options.
            if (value > maxLevel) {
                value = maxLevel;
            }
            binding.roundSlider.setProgress(value);
            sendBrightness(binding.roundSlider.getProgress());
        } else if(i == R.id.btn_down) {
            int value = binding.roundSlider.getProgress() - 1;
            // Steps down one level and clamps at minLevel, so at level 1 with minLevel 1 the
            // slider stays at 1 and 1 is sent.
            if (value < minLevel) {
                value = minLevel;
            }
            binding.roundSlider.setProgress(value);
            sendBrightness(binding.roundSlider.getProgress());
        } else if(i == R.id.btn_power) {
            togglePower();
        }
    }
}
