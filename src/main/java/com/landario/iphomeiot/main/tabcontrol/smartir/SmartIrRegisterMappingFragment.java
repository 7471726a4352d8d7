/*
 * Runs the IR code-learning step for one root device. The register button writes "100" to the
 * irSearchCommand sub-device and starts a 25-second on-screen countdown. A ContentObserver on the
 * root device table calls updateData on each change, which reloads the sub-devices and reacts to
 * the irSearchCommand value. "200" moves to the end fragment, while "201" or "202" stops the
 * countdown and re-enables the button. Cancelling asks for confirmation. In remapping mode it then
 * finishes the activity; otherwise it resets to the start fragment.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.content.DialogInterface;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterMappingBinding;
import com.landario.iphomeiot.main.tabcontrol.DeviceControl;

import java.util.ArrayList;

public class SmartIrRegisterMappingFragment extends SmartIrBaseFragment {
    private AppCompatActivity activity;
    private FragmentSmartIrRegisterMappingBinding binding;
    private View rootView;
    private MappingObserver observer;
    /**
     * Cancelled and cleared in onDestroyView so ticks stop writing to a destroyed view.
     */
    private CountDownTimer countDownTimer;

    private String rootUuid;
    private RootDeviceData rootDevice;
    private SubDeviceData[] subDevices;

    /**
     * Set by loadDevices and mutated and sent by startRegister.
     */
    private SubDeviceData irSearchDevice;
    /**
     * Read from the EXTRA_REMAPPING argument. It is true only when SmartIrRegisterActivity opens
     * this fragment directly, and it defaults to false with no arguments.
     */
    private boolean remapping;

    /**
     * Clears the back stack, then replaces without adding to it.
     */
    private void showStartFragment() {
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, new SmartIrRegisterStartFragment());
        transaction.commit();
    }

    private void loadDevices() {
        rootDevice = RootDeviceData.getRootDevice(activity, rootUuid);
        subDevices = SubDeviceData.getSubDevices(activity, rootUuid);
        // With no sub-devices, a non-cancelable dialog is shown whose OK finishes the activity.
        if (subDevices == null) {
            Log.w("subDeviceArray is null.");
            new CmxDialog(activity)
                    .setOkButton(di -> onInvalidDeviceOk(di))
                    .setMessage(activity.getString(R.string.device_invalid))
                    .setCancelableEx(false)
                    .show();
            return;
        }
        for (SubDeviceData device : subDevices) {
            if (device.sort.equals("irSearchCommand")) {
                irSearchDevice = device;
            }
        }
    }

    /**
     * Restores the idle state that the timer's onFinish would reach, but right away.
     */
    private void resetWaitTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.btnRegister.setEnabled(true);
        binding.tvWaitTime.setText(String.format(getString(R.string.smartir_mm_ss), 0, 0));
        binding.tvWaitTime.setEnabled(false);
    }

    private void onInvalidDeviceOk(DialogInterface dialog) {
        activity.finish();
    }

    /**
     * In remapping mode there is no start fragment to go back to, so the activity is closed
     * instead.
     */
    private void onCancelConfirm(DialogInterface dialog) {
        if (remapping) {
            activity.finish();
        } else {
            showStartFragment();
        }
        dialog.dismiss();
    }

    private void onCancelClicked(View view) {
        new CmxDialog(activity)
                .setMessage(activity.getString(R.string.device_smart_ir_register_cancel_desp))
                .setOkButton(dialog -> onCancelConfirm(dialog))
                .setCancelButton(dialog -> dialog.cancel())
                .show();
    }

    private void onRegisterClicked(View view) {
        startRegister();
    }

    private void startRegister() {
        binding.btnRegister.setEnabled(false);
        binding.tvWaitTime.setEnabled(true);
        // Counts 25 s in 1 s steps and shows only seconds with minutes fixed at 0. For example, 24
        // 000 ms left shows 0 minutes and 24 seconds.
        countDownTimer = new CountDownTimer(25000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvWaitTime.setText(String.format(getString(R.string.smartir_mm_ss), 0, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.btnRegister.setEnabled(true);
                binding.tvWaitTime.setText(String.format(getString(R.string.smartir_mm_ss), 0, 0));
                binding.tvWaitTime.setEnabled(false);
            }
        }.start();

        ArrayList<SubDeviceData> deviceArray = new ArrayList<>();
        irSearchDevice.value = "100";
        deviceArray.add(irSearchDevice);
        // The written value is what starts the search. The outcome arrives later through
        // MappingObserver, not from this call.
        DeviceControl.getInstance().set(activity, rootDevice, deviceArray, false);
    }

    private void updateData() {
        loadDevices();

        // Reloads on every observer change, so a "200" seen on repeated changes can trigger
        // showEndFragment more than once.
        if (subDevices != null) {
            for (SubDeviceData subDeviceData : subDevices) {
                if (subDeviceData == null)
                    continue;
                if (subDeviceData.sort.equals("irSearchCommand")) {
                    if (subDeviceData.value.equals("200")) {
                        showEndFragment();
                    } else if (subDeviceData.value.equals("201") || subDeviceData.value.equals("202")) {
                        resetWaitTime();
                    }
                }
            }
        }
    }

    private void showEndFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, new SmartIrRegisterEndFragment());
        transaction.addToBackStack(null);
        // Allows state loss because this runs from an observer callback that can arrive after the
        // activity has saved its state, when a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();

        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_ir_register_mapping, container, false);
            rootView = binding.getRoot();
        }

        String title = getString(R.string.device_smart_ir_register_title);
        setToolbarWithNavigation(rootView, title, this::onCancelClicked);

        // Read from the shared static field, because this fragment may be created without a UUID
        // argument.
        rootUuid = getRootUuid();

        Bundle bundle = getArguments();
        if (bundle != null) {
            remapping = bundle.getBoolean("EXTRA_REMAPPING");
        }

        binding.tvWaitTime.setText(String.format(getString(R.string.smartir_mm_ss), 0, 0));
        binding.tvWaitTime.setEnabled(false);

        // Devices are loaded before the observer is registered so irSearchDevice is ready if a
        // change arrives right away.
        loadDevices();
        observer = new MappingObserver(new Handler());
        // A new observer is registered each time the view is created, matching the unregister in
        // onDestroyView.
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);
        binding.btnRegister.setOnClickListener(this::onRegisterClicked);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        activity.getContentResolver().unregisterContentObserver(observer);
    }

    private class MappingObserver extends ContentObserver {
        private MappingObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            updateData();
        }
    }
}
