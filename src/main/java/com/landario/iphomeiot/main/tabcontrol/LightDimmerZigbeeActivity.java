/*
 * Shows and controls a dimmable light made of sub-devices of one root device: a power switch, a
 * dimmer, and optionally a motion sensor and a sensor-mode switch. onCreate registers a content
 * observer on the sub-device table. It then calls loadDevices, which reads the stored root and
 * sub-device records into fields and views, and setupViews, which wires the buttons and round
 * slider. Each user action changes one sub-device's value and passes it to deviceControl, and the
 * screen is redrawn from stored data when the observer fires. The slider works in levels 0 to 9,
 * each shown and sent as (level + 1) × 10 percent.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityDimmerLightBinding;

import java.util.ArrayList;

/**
 * 조명(디밍) 제어 Activity
 */
public class LightDimmerZigbeeActivity extends BaseControlActivity implements View.OnClickListener {

    private AppCompatActivity activity;
    private ActivityDimmerLightBinding binding;
    private LightDimmerObserver observer;
    private String rootUuid;

    private SubDeviceData[] subDevices;
    private RootDeviceData rootDevice;
    private SubDeviceData powerDevice;
    private SubDeviceData dimmerDevice;
    private SubDeviceData motionDevice;
    private SubDeviceData sensorModeDevice;

    /**
     * Slider progress when a drag began, compared on release so that a drag ending on the same
     * level sends nothing.
     */
    private int lastProgress;
    /**
     * Percent text derived from slider progress, e.g. progress 4 gives "50"; updateButtons
     * compares it with minValue and maxValue.
     */
    private String dimmerValue;
    /**
     * These are slider progress bounds, not percentages: level 0 stands for 10% and level 9 for
     * 100%.
     */
    private final int maxLevel = 9;
    private final int minLevel = 0;
    private final String maxValue = "100";
    private final String minValue = "10";
    private final int step = 10;


    private class LightDimmerObserver extends ContentObserver {
        private LightDimmerObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Notifications that arrive while the shared progress dialog is showing are ignored,
            // so the screen is redrawn only by a later notification.
            if (!CmxProgressCgp.getInstance().isShowing())
                loadDevices();
        }
    }

    /**
     * 센서 모드 상태 토글
     */
    private void toggleSensorMode() {
        ArrayList<SubDeviceData> controller = new ArrayList<>();

        // An empty value is left as it is and still sent; any non-empty value other than "on"
        // becomes "on".
        if (!sensorModeDevice.value.isEmpty()) {

            if (sensorModeDevice.value.equals("on"))
                sensorModeDevice.value = "off";
            else
                sensorModeDevice.value = "on";
        }

        controller.add(sensorModeDevice);
        deviceControl(activity, rootDevice, controller);
    }

    /**
     * 전원 상태에 따라 UI 활성화 설정
     */
    private void setPowerUi(boolean isPower) {
        // Every control is disabled when power is off, and the slider is also dimmed from alpha
        // 255 to 70.
        binding.btnPower.setChecked(isPower);
        binding.btnUp.setEnabled(isPower);
        binding.btnDown.setEnabled(isPower);
        binding.tvValue.setEnabled(isPower);
        binding.roundSlider.setEnabled(isPower);

        if (isPower) {
            binding.roundSlider.setAlpha(255);
        } else {
            binding.roundSlider.setAlpha(70);
        }
    }

    private void updateButtons() {
        // Compares percent strings, so at "10" only Up is enabled and at "100" only Down.
        if (dimmerValue.equals(minValue)) {
            binding.btnDown.setEnabled(false);
            binding.btnUp.setEnabled(true);
        } else if (dimmerValue.equals(maxValue)) {
            binding.btnUp.setEnabled(false);
            binding.btnDown.setEnabled(true);
        } else {
            binding.btnDown.setEnabled(true);
            binding.btnUp.setEnabled(true);
        }
    }

    private void setDimmerLevel(int level) {
        Log.d("sliderValue=" + level);

        ArrayList<SubDeviceData> controller = new ArrayList<>();
        // The level argument is a percent (10 to 100), stored as the dimmer's value before the
        // one-item list is sent.
        dimmerDevice.value = String.valueOf(level);
        controller.add(dimmerDevice);
        deviceControl(activity, rootDevice, controller);
    }

    private void loadDevices() {
        rootDevice = RootDeviceData.getRootDevice(activity, rootUuid);

        subDevices = SubDeviceData.getSubDevices(activity, rootUuid);

        // rootDevice has already been reloaded, but the sub-device fields keep whatever an earlier
        // load set.
        if (subDevices == null) {
            Log.e("subDeviceArray is null");
            showInvalidDevice();
            return;
        }

        // Sub-devices are matched by their exact sort; a later one of the same sort replaces the
        // field, and unknown sorts are skipped.
        for (SubDeviceData data : subDevices) {
            if (data.sort.equals("switchBinary")) {
                powerDevice = data;
                if (data.value.equalsIgnoreCase("on")) {
                    setPowerUi(true);
                } else {
                    setPowerUi(false);
                }

            } else if (data.sort.equals("switchDimmer")) {
                dimmerDevice = data;
                binding.roundSlider.setMin(0);
                binding.roundSlider.setMax(9);

                // A stored "0" is shown as 10% at level 0; any other value v is read as a percent
                // and maps to level v / 10 - 1, e.g. "70" gives 6 and "10" gives 0.
                if (data.value.equals(String.valueOf(minLevel))) {
                    binding.tvValue.setText(String.format(getString(R.string.unit_percent_str), String.valueOf((minLevel+1) * 10)));
                    binding.roundSlider.setProgress(minLevel);
                } else {
                    binding.tvValue.setText(String.format(getString(R.string.unit_percent_str), data.value));
                    binding.roundSlider.setProgress((Integer.parseInt(data.value) / 10) - 1);
                }

            } else if (data.sort.equals("motion")) {
                binding.rlMotion.setVisibility(View.VISIBLE);
                motionDevice = data;

                // Only the exact string "detected" counts as detected; any other value, null
                // included, shows undetected.
                if ("detected".equals(data.value)) {
                    binding.tvMotion.setText(getString(R.string.sub_device_value_detect));
                } else {
                    binding.tvMotion.setText(getString(R.string.sub_device_value_undetect));
                }
            } else if (data.sort.equals("switchBinarySensor")) {
                binding.rlSensorMode.setVisibility(View.VISIBLE);
                sensorModeDevice = data;
                if (data.value.equals("on")) {
                    binding.btnSensor.setText(getString(R.string.sub_device_value_dimmer_sensor_auto));
                } else {
                    binding.btnSensor.setText(getString(R.string.sub_device_value_dimmer_sensor_normal));
                }
            }
        }
    }

    private void setupViews() {
        // An empty nickname falls back to the generic dimmer title.
        if (rootDevice.nickName.length() > 0)
            setToolbar(rootDevice.nickName);
        else
            setToolbar(getString(R.string.device_light_dimmer));

        binding.btnPower.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.btnSensor.setOnClickListener(this);


        binding.roundSlider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                // Runs on every progress change, keeping the label and Up/Down states in step, but
                // sends nothing to the device.
                dimmerValue = String.valueOf((progress + 1) * 10);
                Log.d("progressValue=" + dimmerValue);
                binding.tvValue.setText(String.format(getString(R.string.unit_percent_str), dimmerValue));
                updateButtons();
            }

            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekArc) {
                lastProgress = seekArc.getProgress();
            }

            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekArc) {
                // dimmerValue is refreshed even when the drag ends on its starting level; only a
                // changed level is sent.
                dimmerValue = String.valueOf((seekArc.getProgress() + 1) * 10);

                if (lastProgress == seekArc.getProgress()) {
                    return;
                }

                setDimmerLevel(Integer.parseInt(dimmerValue));
            }
        });
    }

    private void togglePower() {
        ArrayList<SubDeviceData> controller = new ArrayList<>();
        // The requested value is taken from the button's current checked state; the state is then
        // inverted again before setPowerUi. The controls therefore follow the inverted state until
        // loadDevices resets them from the stored value.
        powerDevice.value = binding.btnPower.isChecked() ? "on" : "off";
        controller.add(powerDevice);
        binding.btnPower.setChecked(!binding.btnPower.isChecked());
        deviceControl(activity, rootDevice, controller);
        setPowerUi(binding.btnPower.isChecked());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_up:
                // Up clamps at level 9, so at the top it sends 100% again; e.g. level 4 becomes 5
                // and sends 60.
                int p = binding.roundSlider.getProgress() + 1;
                if (p > maxLevel)
                    p = maxLevel;
                binding.roundSlider.setProgress(p);
                setDimmerLevel((binding.roundSlider.getProgress() + 1) * 10);
                break;
            case R.id.btn_down:
                // Down clamps at level 0 and sends 10% there.
                p = binding.roundSlider.getProgress() - 1;
                if (p < minLevel)
                    p = minLevel;
                binding.roundSlider.setProgress(p);
                setDimmerLevel((binding.roundSlider.getProgress() + 1) * 10);
                break;
            case R.id.btn_power:
                togglePower();
                break;
            case R.id.btn_sensor:
                toggleSensorMode();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dimmer_light);
        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        // The Handler is created on the main thread here, so onChange runs there; passing true
        // also reports changes to URIs below the sub-device URI.
        observer = new LightDimmerObserver(new Handler());
        getContentResolver().registerContentObserver(
                SubDeviceData.Columns.CONTENT_URI, true, observer);

        // Both optional rows start hidden, and loadDevices shows them only if a motion or
        // sensor-mode sub-device exists.
        binding.rlSensorMode.setVisibility(View.GONE);
        binding.rlMotion.setVisibility(View.GONE);

        loadDevices();
        // setupViews reads rootDevice.nickName, so it must run after loadDevices.
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Unregistering stops reloads from reaching a destroyed activity.
        getContentResolver().unregisterContentObserver(observer);
    }
}
