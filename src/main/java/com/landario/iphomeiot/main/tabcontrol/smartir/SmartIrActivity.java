/*
 * Shows the control screen for one IR-controlled air conditioner, identified by the root UUID
 * passed in the intent. loadDevices reads the root device and its sub-devices. It picks out the
 * power switch and the setpoint by their sort strings and fills the power check, slider and value
 * text from their stored values. User actions write a new value into the matching sub-device and
 * send it through deviceControl. A ContentObserver on the sub-device table calls loadDevices again
 * on each change, so the screen follows the stored state. The register button opens the
 * registration flow straight into remapping.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivitySmartIrBinding;
import com.landario.iphomeiot.main.tabcontrol.BaseControlActivity;

import java.util.ArrayList;

public class SmartIrActivity extends BaseControlActivity implements View.OnClickListener {
    /**
     * Fallback bounds used when the setpoint's option1/option2 cannot be parsed.
     */
    private final int defaultMinTemp = 16;
    private final int defaultMaxTemp = 30;
    private AppCompatActivity activity;
    private ActivitySmartIrBinding binding;
    private DeviceObserver observer;

    private String rootUuid;
    private RootDeviceData rootDevice;
    /**
     * powerDevice and tempDevice are set by loadDevices from this array and are later mutated and
     * sent by togglePower and setTemperature.
     */
    private SubDeviceData[] subDevices;
    private SubDeviceData powerDevice;
    private SubDeviceData tempDevice;

    /**
     * Slider progress is offset by minTemp, so progress 0 means minTemp. With bounds 16 and 30,
     * the slider max is 14, and a setpoint of 22 is progress 6.
     */
    private int minTemp;
    private int maxTemp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_ir);
        binding.checkPower.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);

        // The Handler is created on the main thread, so onChange runs there and can touch views.
        // Descendant URIs are included, and the observer is removed in onDestroy.
        observer = new DeviceObserver(new Handler());
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);

        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        loadDevices();

        binding.slider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekArc) {
            }

            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                // Shows the temperature live while dragging. Nothing is sent until the touch ends.
                binding.tvValue.setText(String.valueOf(minTemp + progress));
            }

            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekArc) {
                setTemperature(seekArc.getProgress());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * The fragment name extra makes SmartIrRegisterActivity open directly on the mapping fragment
     * with remapping enabled.
     */
    private void startRegister() {
        Intent intent = new Intent(activity, SmartIrRegisterActivity.class);
        intent.putExtra("EXTRA_ROOT_UUID", rootDevice.rootUuid);
        intent.putExtra("EXTRA_TO_FRAGMENT", SmartIrRegisterMappingFragment.class.getSimpleName());
        startActivity(intent);
    }

    private void updateToolbar() {
        // Falls back to the generic air-conditioner title when the nickname is null or empty.
        if (rootDevice.nickName != null && rootDevice.nickName.length() > 0) {
            setToolbar(rootDevice.nickName);
        } else {
            setToolbar(this.getString(R.string.device_aircon));
        }
    }

    /**
     * When this runs, the click has already toggled the check. The new state is sent as
     * "on"/"off", then the check is flipped back. The screen therefore keeps the pre-tap state
     * until the observer reloads the stored value.
     */
    private void togglePower() {
        ArrayList<SubDeviceData> deviceList = new ArrayList<>();
        powerDevice.value = binding.checkPower.isChecked() ? "on" : "off";
        deviceList.add(powerDevice);

        binding.checkPower.setChecked(!binding.checkPower.isChecked());
        deviceControl(this, rootDevice, deviceList);

        setPowerUi(binding.checkPower.isChecked());
    }

    private void setPowerUi(boolean isPowerOn) {
        binding.checkPower.setChecked(isPowerOn);
        binding.btnUp.setEnabled(isPowerOn);
        binding.btnDown.setEnabled(isPowerOn);
        binding.tvValue.setEnabled(isPowerOn);
        binding.tvValueUnit.setEnabled(isPowerOn);

        // Alpha values are on a 0–255 scale. 70 dims the slider while power is off.
        if (isPowerOn) {
            binding.slider.setAlpha(255);
        } else {
            binding.slider.setAlpha(70);
        }
    }

    private void setTemperature(int value) {
        ArrayList<SubDeviceData> deviceList = new ArrayList<>();
        // Converts slider progress back to degrees. For example, progress 6 with minTemp 16 sends
        // "22".
        tempDevice.value = String.valueOf(minTemp + value);
        deviceList.add(tempDevice);

        deviceControl(this, rootDevice, deviceList);
    }

    private void loadDevices() {
        rootDevice = RootDeviceData.getRootDevice(activity, rootUuid);
        subDevices = SubDeviceData.getSubDevices(activity, rootUuid);

        updateToolbar();

        if (subDevices == null) {
            Log.w("subDeviceData is null.");
            return;
        }

        for (SubDeviceData device : subDevices) {
            // Sub-devices are matched by their sort string, so a root with neither kind leaves the
            // controls untouched.
            if (device.sort.equals("switchBinary")) {
                powerDevice = device;
                if (device.value.equals("on")) {
                    binding.checkPower.setChecked(true);
                    setPowerUi(true);
                } else {
                    setPowerUi(false);
                }
            } else if (device.sort.equals("thermostatSetpoint")) {
                tempDevice = device;
                // A non-numeric setpoint shows the invalid-device screen and returns. That skips
                // any remaining sub-devices and the "unknown" check below.
                if (!Utils.isNumber(device.value)) {
                    showInvalidDevice();
                    return;
                }

                try {
                    minTemp = Integer.parseInt(device.option1);
                    maxTemp = Integer.parseInt(device.option2);
                } catch (NumberFormatException | NullPointerException e) {
                    Log.e(e);
                    minTemp = defaultMinTemp;
                    maxTemp = defaultMaxTemp;
                }

                // The slider max must be set before progress so the progress is measured against
                // the current range.
                binding.slider.setMax(maxTemp - minTemp);
                binding.slider.setProgress(Integer.parseInt(device.value) - minTemp);
                if (device.value.equals("unknown")) {
                    binding.tvValue.setText(String.valueOf(defaultMinTemp));
                } else {
                    binding.tvValue.setText(device.value);
                }
            }
        }
        // An "unknown" power or setpoint value greys out the controls. This check runs after the
        // loop so it overrides what the loop set.
        if (powerDevice != null && powerDevice.value.equals("unknown")) {
            setPowerUi(false);
        } else if (tempDevice != null && tempDevice.value.equals("unknown")) {
            setPowerUi(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_down) {
            // Steps the slider by one degree. The value sent is whatever progress the slider holds
            // after the change.
            binding.slider.setProgress(binding.slider.getProgress() - 1);
            setTemperature(binding.slider.getProgress());
        } else if (id == R.id.btn_up) {
            binding.slider.setProgress(binding.slider.getProgress() + 1);
            setTemperature(binding.slider.getProgress());
        } else if (id == R.id.check_power) {
            togglePower();
        } else if (id == R.id.btn_register) {
            startRegister();
        }
    }

    /**
     * Reloads the whole screen on every change to the sub-device table.
     */
    private class DeviceObserver extends ContentObserver {
        private DeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            loadDevices();
        }
    }
}
