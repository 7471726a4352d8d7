/*
 * Controls one smart curtain, the "switchDimmer" sub-device of the root device named by
 * EXTRA_ROOT_UUID. onCreate registers a sub-device observer, and initDevices loads the root and
 * sub-devices and sets the slider. setupViews then titles the toolbar and wires the buttons and
 * slider, so initDevices must run first to set rootDevice. The slider works in steps 0 to 5 and
 * the device in values 0 to 100, converted by multiplying or dividing by 20. Each command sets
 * selectedDevice.value and hands a one-element list to deviceControl from BaseControlActivity.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityCurtainBinding;

import java.util.ArrayList;

public class CurtainActivity extends BaseControlActivity implements View.OnClickListener {

    private ActivityCurtainBinding binding;
    private String rootUuid;

    /**
     * MAX_PROGRESS times 20 gives 100, the same as OPEN_VALUE.
     */
    private final int MAX_PROGRESS = 5;
    private final int MIN_PROGRESS = 0;
    private String OPEN_VALUE = "100";
    private final String CLOSE_VALUE = "0";
    /**
     * Holds the last slider level times 20 as text, for example "60" for progress 3; updateButtons
     * compares it with "0" and "100".
     */
    private String currentValue;
    private RootDeviceData rootDevice;
    private SubDeviceData[] subDevices;
    /**
     * The sub-device every command targets; commands are skipped while it is null.
     */
    private SubDeviceData selectedDevice;
    private CurtainContentObserver observer;
    private class CurtainContentObserver extends ContentObserver {
        private CurtainContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            loadDevices();
        }
    }

    /**
     * Called by the observer on each sub-device change. An empty value, a level not known yet,
     * leaves the shown level as it is.
     */
    private void loadDevices() {
        rootDevice = RootDeviceData.getRootDevice(this, rootUuid);
        subDevices = SubDeviceData.getSubDevices(this, rootUuid);
        if (subDevices == null) {
            Log.e("subDeviceArray is null");
            showInvalidDevice();
            return;
        }
        // If more than one entry has sort "switchDimmer", the last one becomes selectedDevice.
        for (SubDeviceData subDevice : subDevices) {
            if (subDevice.sort.equals("switchDimmer")) {
                selectedDevice = subDevice;
                // 슬라이더 단계(20 단위)에 맞는 값만 반영
                if(!TextUtils.isEmpty(subDevice.value) && Integer.parseInt(subDevice.value) %20 == 0 ){
                    // For a value of "60" the label shows 60 and the slider moves to step 3; "50"
                    // fails the check and nothing changes.
                    binding.tvValue.setText(subDevice.value);
                    binding.roundSlider.setProgress(Integer.parseInt(subDevice.value) / 20);
                }
            }
        }
    }

    /**
     * Sets the stored value to "0" and sends it without moving the slider. The slider follows only
     * if a later sub-device change reaches loadDevices.
     */
    private void closeAll() {
        if (selectedDevice != null) {
            ArrayList<SubDeviceData> devices = new ArrayList<>();
            selectedDevice.value = CLOSE_VALUE;
            devices.add(selectedDevice);
            deviceControl(this, rootDevice, devices);
        }
    }
    /**
     * Sends "100", the fully open value, the same way closeAll sends "0".
     */
    private void openAll() {
        if (selectedDevice != null) {
            ArrayList<SubDeviceData> devices = new ArrayList<>();
            selectedDevice.value = OPEN_VALUE;
            devices.add(selectedDevice);
            deviceControl(this, rootDevice, devices);
        }
    }

    private void initDevices() {
        rootDevice = RootDeviceData.getRootDevice(this, rootUuid);
        subDevices = SubDeviceData.getSubDevices(this, rootUuid);
        if (subDevices == null) {
            Log.w("subDeviceArray is null");
            showInvalidDevice();
            return;
        }
        for (SubDeviceData subDevice : subDevices) {
            if (subDevice.sort.equals("switchDimmer")) {
                selectedDevice = subDevice;
                binding.tvValue.setText(subDevice.value);
                binding.roundSlider.setMin(MIN_PROGRESS);
                binding.roundSlider.setMax(MAX_PROGRESS); // 슬라이더는 0~5 단계, 기기 값은 0~100 (20 단위)
                if (!TextUtils.isEmpty(subDevice.value))
                    binding.roundSlider.setProgress(Integer.parseInt(subDevice.value)/20); // 0~100 값을 슬라이더 단계 0~5 로 변환
            }
        }
        // No "switchDimmer" entry, or an empty subUuid, marks the device invalid. The title falls
        // back from nickName to landarioDevice.
        if (selectedDevice == null || selectedDevice.subUuid.length() == 0) {
            showInvalidDevice(rootDevice.nickName.isEmpty() ? rootDevice.landarioDevice : rootDevice.nickName);
        }
    }

    private void setupViews() {
        // Falls back to the generic curtain name when nickName is empty.
        if (rootDevice.nickName.length() > 0) {
            setToolbar(rootDevice.nickName);
        } else {
            setToolbar(getString(R.string.device_smart_curtain));
        }

        binding.btnOpen.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnAllOpen.setOnClickListener(this);
        binding.btnAllClose.setOnClickListener(this);
        binding.roundSlider.setOnSeekArcChangeListener(new CmxRoundSlider.OnSeekArcChangeListener() {
            @Override
            public void onStartTrackingTouch(CmxRoundSlider seekBar) {

            }

            // Sends once, when the finger lifts, rather than on every step of the drag.
            @Override
            public void onStopTrackingTouch(CmxRoundSlider seekBar) {
                currentValue = String.valueOf(seekBar.getProgress()*20); // 슬라이더 단계에 20을 곱해 전송
                sendProgress(Integer.valueOf(currentValue));
            }

            @Override
            public void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser) {
                // Runs for every progress change, since fromUser is not checked, keeping the label
                // and buttons in step with the slider.
                currentValue = String.valueOf(progress*20);
                binding.tvValue.setText(currentValue);
                updateButtons();
            }
        });
    }

    /**
     * Takes a device value from 0 to 100, not a slider step.
     */
    private void sendProgress(int progress) {
        if (selectedDevice != null) {
            ArrayList<SubDeviceData> devices = new ArrayList<>();

            selectedDevice.value = String.valueOf(progress);
            devices.add(selectedDevice);

            deviceControl(this, rootDevice, devices);
        }
    }

    private void updateButtons() {
        // For example, "0" disables close, "100" disables open, and "40" enables both.
        if (currentValue.equals(CLOSE_VALUE)) {
            binding.btnClose.setEnabled(false);
            binding.btnOpen.setEnabled(true);
        } else if (currentValue.equals(OPEN_VALUE)) {
            binding.btnOpen.setEnabled(false);
            binding.btnClose.setEnabled(true);
        } else {
            binding.btnClose.setEnabled(true);
            binding.btnOpen.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The step buttons move the slider one step and send its new step times 20.
        int progress = 0;
        switch (v.getId()) {
            case R.id.btn_open:
                progress = binding.roundSlider.getProgress() + 1;
                // At step 5, open computes 6, is clamped back to 5 and resends 100.
                progress = progress > MAX_PROGRESS ? MAX_PROGRESS : progress;
                binding.roundSlider.setProgress(progress);
                sendProgress(binding.roundSlider.getProgress()*20);
                break;
            case R.id.btn_close:
                progress = binding.roundSlider.getProgress() - 1;
                // At step 0, close computes -1, is clamped back to 0 and resends 0.
                progress = progress < MIN_PROGRESS ? MIN_PROGRESS : progress;
                binding.roundSlider.setProgress(progress);
                sendProgress(binding.roundSlider.getProgress()*20);
                break;
            case R.id.btn_all_open:
                openAll();
                break;
            case R.id.btn_all_close:
                closeAll();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_curtain);

        // Both device lookups use this uuid; getStringExtra gives null when the extra is missing.
        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");
        observer = new CurtainContentObserver(new Handler(Looper.getMainLooper()));
        // Registered before the first load. The true flag also reports changes on URIs below
        // CONTENT_URI, and each change re-runs loadDevices.
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);
        initDevices();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Stops further loadDevices calls once the activity is destroyed.
        getContentResolver().unregisterContentObserver(observer);
    }
}
