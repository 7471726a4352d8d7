/*
 * Shows and controls one boiler thermostat, picked by the root UUID passed in the launching
 * intent. refreshDevices reads that device's sub-device rows, keeps the ones for current
 * temperature, mode, setpoint and away mode by their sort, and copies them into the power switch,
 * the round slider and the labels. User actions change the kept row's value and send it through
 * deviceControl, and the views keep showing the stored state until the content observer calls
 * refreshDevices again. The slider works in offsets from minSetpoint, so progress 0 means the
 * lowest allowed setpoint.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.landario.iphomeiot.databinding.ActivityBoilerBinding;

import java.util.ArrayList;

public class BoilerActivity extends BaseControlActivity implements View.OnClickListener {
    private AppCompatActivity activity;
    private ActivityBoilerBinding binding;

    private RootDeviceData rootDevice;
    private SubDeviceData[] subDevices;
    private String rootUuid;

    /**
     * Bounds parsed from the setpoint row's option1 and option2; the slider's range is their
     * difference, and its progress is added to minSetpoint to get the real setpoint.
     */
    private int minSetpoint, maxSetpoint;
    /**
     * Rows found by sort in the last refreshDevices; a null field means that sort was not found,
     * and actions that need it report an invalid device.
     */
    private SubDeviceData currentTempData, modeData, setpointData, awayModeData;
    private BoilerActivity.DeviceObserver observer;

    /**
     * The switch has already flipped itself when onClick runs, so isChecked is the state the user
     * asked for and picks the value sent ("heat" or "off"). The switch is then flipped back, and
     * the controls follow the old state until a refresh reports the new one.
     */
    private void togglePower() {
        if (modeData == null) {
            // Without a mode row nothing is sent; undo the switch's own toggle so it keeps showing
            // the previous state.
            binding.checkPower.setChecked(!binding.checkPower.isChecked());
            showInvalidDevice(false);
            return;
        }
        ArrayList<SubDeviceData> mList = new ArrayList<>();
        modeData.value = binding.checkPower.isChecked() ? "heat" : "off";
        mList.add(modeData);
        binding.checkPower.setChecked(!binding.checkPower.isChecked());
        deviceControl(activity, rootDevice, mList);
        setControlsEnabled(binding.checkPower.isChecked());
    }

    private void toggleAwayMode() {
        ArrayList<SubDeviceData> mList = new ArrayList<>();
        // Any value other than "awayOff" counts as on and toggles to "awayOff"; the button can
        // only be reached when a thermostatAwayMode row made its row visible.
        boolean onMode = awayModeData.value.equals("awayOff");
        awayModeData.value = onMode ? "awayOn" : "awayOff";
        mList.add(awayModeData);
        deviceControl(activity, rootDevice, mList);
    }

    /**
     * Also sets the switch itself, so callers use this to show and lock a state in one step.
     */
    private void setControlsEnabled(boolean checked) {
        binding.checkPower.setChecked(checked);
        binding.btnUp.setEnabled(checked);
        binding.btnDown.setEnabled(checked);
        binding.tvValue.setEnabled(checked);
        binding.tvValueUnit.setEnabled(checked);
        binding.slider.setEnabled(checked);
        if (checked)
            binding.slider.setAlpha(255);
        else
            binding.slider.setAlpha(70);
    }

    /**
     * seekArc is the slider progress, an offset from minSetpoint: with option1 16, progress 5 is
     * sent as "21". When setpointData is null (no setpoint row, or its value failed to parse), the
     * slider goes back to 0 and nothing is sent.
     */
    private void applySetpoint(int seekArc) {
        if (setpointData == null) {
            showInvalidDevice(false);
            binding.slider.setProgress(0);
            return;
        }
        ArrayList<SubDeviceData> mList = new ArrayList<>();
        setpointData.value = String.valueOf(minSetpoint + seekArc);
        mList.add(setpointData);
        deviceControl(activity, rootDevice, mList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_up) {
            // Each button press moves one step and sends at once, while a drag sends only on
            // release.
            binding.slider.setProgress(binding.slider.getProgress() + 1);
            applySetpoint(binding.slider.getProgress());
        } else if (id == R.id.btn_down) {
            binding.slider.setProgress(binding.slider.getProgress() - 1);
            applySetpoint(binding.slider.getProgress());
        } else if (id == R.id.check_power) {
            togglePower();
        } else if (id == R.id.btn_away_mode) {
            toggleAwayMode();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_boiler);
        binding.checkPower.setOnClickListener(this);
        binding.btnUp.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        binding.btnAwayMode.setOnClickListener(this);

        // The handler on the main looper makes onChange, and so refreshDevices, run on the UI
        // thread, where it touches views.
        observer = new BoilerActivity.DeviceObserver(new Handler(Looper.getMainLooper()));
        // Registered with descendants true so changes under any sub-device URI trigger a refresh;
        // it is unregistered in onDestroy.
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);

        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");
        // Runs after the binding exists because it writes views; the slider listener is attached
        // only afterwards, so this first pass sets the label straight from the stored value.
        refreshDevices();

        binding.slider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekArc) {
            }

            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekArc) {
                // Sends only when the release position differs from the stored setpoint: with
                // minSetpoint 16 and stored "21", releasing at progress 5 sends nothing. A null
                // setpoint row or an unparseable value lands in the catch, which still calls
                // applySetpoint so its invalid-device handling runs.
                try {
                    int currentValue = Integer.parseInt(setpointData.value);
                    if (currentValue != (seekArc.getProgress() + minSetpoint))
                        applySetpoint(seekArc.getProgress());
                } catch (NullPointerException | NumberFormatException e) {
                    Log.w(e.getMessage());
                    applySetpoint(seekArc.getProgress());
                }
            }

            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                // The label follows the slider live and shows the real setpoint, not the offset.
                binding.tvValue.setText(String.valueOf(minSetpoint + progress));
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
     * Rebuilds every kept row and view state from storage; called at creation and on each observed
     * change.
     */
    private void refreshDevices() {
        rootDevice = RootDeviceData.getRootDevice(activity, rootUuid);
        subDevices = SubDeviceData.getSubDevices(activity, rootUuid);
        updateToolbar();

        // Hidden until a thermostatAwayMode row is found in this pass.
        binding.rlAwayMode.setVisibility(View.GONE);
        if (subDevices == null) {
            Log.w("subDeviceData is null.");
            return;
        }
        // Cleared so an away-mode row from an earlier pass cannot affect the mode branch below.
        awayModeData = null;
        for (SubDeviceData sub : subDevices) {
            if (sub.sort.equals("airTemperature")) {
                currentTempData = sub;
                binding.tvCurrent.setText(String.format(getString(R.string.device_value_current), sub.value));
            } else if (sub.sort.equals("thermostatMode")) {
                modeData = sub;
                if (sub.value.equals("awayOn")) {
                    binding.ivAwayMode.setVisibility(View.VISIBLE);
                    setControlsEnabled(false);
                } else {
                    binding.ivAwayMode.setVisibility(View.GONE);
                    if (sub.value.equals("off"))
                        setControlsEnabled(false);
                    else if (awayModeData != null && awayModeData.value.equals("awayOn")) {
                        setControlsEnabled(false);
                        binding.checkPower.setChecked(true);
                    } else
                        setControlsEnabled(true);
                }
            } else if (sub.sort.equals("thermostatSetpoint")) {
                setpointData = sub;
                binding.tvValue.setText(sub.value);
                // Example: option1 16 and option2 30 give a slider max of 14, and a stored "21"
                // becomes progress 5.
                minSetpoint = Integer.parseInt(sub.option1);
                maxSetpoint = Integer.parseInt(sub.option2);
                binding.slider.setMax(maxSetpoint - minSetpoint);
                try {
                    binding.slider.setProgress(Integer.parseInt(sub.value) - minSetpoint);
                } catch (NumberFormatException | NullPointerException npe) {
                    Log.firebaseLog(sub.value);
                    setpointData = null;
                }
            } else if (sub.sort.equals("thermostatAwayMode")) {
                binding.rlAwayMode.setVisibility(View.VISIBLE);
                awayModeData = sub;
                if (sub.value.equals("awayOff")) {
                    binding.btnAwayMode.setText(getString(R.string.sub_device_value_away_off));
                    binding.ivAwayMode.setVisibility(View.GONE);
                } else {
                    if (modeData != null && modeData.value.equals("heat")) {
                        setControlsEnabled(false);
                        binding.checkPower.setChecked(true);
                    }
                    binding.btnAwayMode.setText(getString(R.string.sub_device_value_away_on));
                    binding.ivAwayMode.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void updateToolbar() {
        // Falls back to the generic boiler title when the nickname is empty.
        if (rootDevice.nickName.length() > 0)
            setToolbar(rootDevice.nickName);
        else
            setToolbar(getString(R.string.device_boiler));
    }

    private class DeviceObserver extends ContentObserver {
        private DeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The refresh is skipped while the shared CmxProgressCgp instance reports it is
            // showing, so the views stay as they are during that time.
            if (!CmxProgressCgp.getInstance().isShowing())
                refreshDevices();
        }
    }
}
