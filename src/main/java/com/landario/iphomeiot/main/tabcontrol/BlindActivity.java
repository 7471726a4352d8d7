/*
 * Blind control screen. refreshUi finds the switchBinary sub-device of the root device named in
 * the intent and shows it as opened or closed, and the three buttons write "on", "off" or "stop"
 * into it and send it. Sending goes through the overridden deviceControl, which shows a progress
 * dialog while the request is in flight and a failure message if it fails. A content observer
 * reruns refreshUi on each sub-device data change. onCreate runs refreshUi before setupViews
 * because setupViews reads rootDevice for the toolbar title.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityBlindBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlindActivity extends BaseControlActivity implements View.OnClickListener {
    private BlindObserver observer;
    private ActivityBlindBinding binding;
    private AppCompatActivity activity;
    private CmxProgressDlg progressDialog;

    private String rootUuid;
    private RootDeviceData rootDevice;
    /**
     * Set by refreshUi. The three command methods return without sending while it is null.
     */
    private SubDeviceData switchData;

    private void closeBlinds() {
        ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
        if (switchData == null) {
            return;
        }
        // The command is the value written into the shared switchData object, which is then sent
        // alone; stopBlinds and openBlinds differ only in that value.
        switchData.value = "off";
        subDeviceDataArray.add(switchData);
        deviceControl(activity, rootDevice, subDeviceDataArray);
    }

    private void openBlinds() {
        ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
        if (switchData == null) {
            return;
        }
        switchData.value = "on";
        subDeviceDataArray.add(switchData);
        deviceControl(activity, rootDevice, subDeviceDataArray);
    }

    private void refreshUi() {
        rootDevice = RootDeviceData.getRootDevice(activity, rootUuid);
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(activity, rootUuid);

        // With no sub-devices the message is shown and switchData keeps any object from an earlier
        // refresh.
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null.");
            showInvalidDevice();
            return;
        }

        // Any value other than "on" or "off", such as "stop" after a stop command, is drawn as
        // opened.
        for (SubDeviceData subDeviceData : subDeviceArray) {
            if (subDeviceData.sort.equals("switchBinary")) {
                switchData = subDeviceData;
                if (subDeviceData.value.equals("on")) {
                    binding.ivValue.setImageResource(R.drawable.ic_img_dc_blind_open);
                    binding.tvValue.setText(getString(R.string.sub_device_value_opened));
                } else if (switchData.value.equals("off")) {
                    binding.ivValue.setImageResource(R.drawable.ic_img_dc_blind_close);
                    binding.tvValue.setText(getString(R.string.sub_device_value_closed));
                } else {
                    binding.ivValue.setImageResource(R.drawable.ic_img_dc_blind_open);
                    binding.tvValue.setText(getString(R.string.sub_device_value_opened));
                }
            }
        }

        // With no switch sub-device, or one without a subUuid, the invalid-device message names
        // the device by nickname, or by landarioDevice when there is no nickname.
        if (switchData == null || switchData.subUuid.length() == 0) {
            showInvalidDevice(TextUtils.isEmpty(rootDevice.nickName) ? rootDevice.landarioDevice : rootDevice.nickName);
        }
    }

    /**
     * Called once, after the first refreshUi, so later refreshes do not change the toolbar title.
     * Touching outside the progress dialog dismisses it.
     */
    private void setupViews() {
        if (rootDevice.nickName.length() > 0) {
            setToolbar(rootDevice.nickName);
        } else {
            setToolbar(getString(R.string.device_blind));
        }

        progressDialog = new CmxProgressDlg(activity);
        progressDialog.setCanceledOnTouchOutside(true);

        binding.btnAllOpen.setOnClickListener(this);
        binding.btnAllClose.setOnClickListener(this);
        binding.btnStop.setOnClickListener(this);
    }

    private void stopBlinds() {
        ArrayList<SubDeviceData> subDeviceDataArray = new ArrayList<>();
        if (switchData == null) {
            return;
        }
        switchData.value = "stop";
        subDeviceDataArray.add(switchData);
        deviceControl(activity, rootDevice, subDeviceDataArray);
    }

    /**
     * Sends the command with a callback that dismisses the progress dialog on both response and
     * failure. Failure or a non-2xx response also shows a control-failed message.
     */
    @Override
    public void deviceControl(Context context, RootDeviceData rootDeviceData, ArrayList<SubDeviceData> subDeviceDataArray) {
        // Both callbacks read progressDialog when they run, so a response arriving after onDestroy
        // cleared it skips the dismiss.
        boolean result = DeviceControl.getInstance().set(context, rootDeviceData, subDeviceDataArray, false, new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Log.json(response.body());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The body is logged for every response, and only a non-2xx status also shows the
                // failure message.
                if (!response.isSuccessful()) {
                    showDialog(context, context.getString(R.string.device_control_failed), DialogInterface::dismiss);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showDialog(context, context.getString(R.string.device_control_failed), DialogInterface::dismiss);
            }
        });

        // show progress only when the request was actually sent
        if (result) {
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through without sending anything.
        switch (view.getId()) {
            case R.id.btn_all_open:
                openBlinds();
                break;
            case R.id.btn_all_close:
                closeBlinds();
                break;
            case R.id.btn_stop:
                stopBlinds();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_blind);

        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        observer = new BlindObserver(new Handler(Looper.getMainLooper()));
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);

        // refreshUi has to come first, since it loads the rootDevice that setupViews reads.
        refreshUi();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        getContentResolver().unregisterContentObserver(observer);
        // Dismissed and cleared so that callbacks arriving later see null and skip it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private class BlindObserver extends ContentObserver {
        private BlindObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            refreshUi();
        }
    }
}
