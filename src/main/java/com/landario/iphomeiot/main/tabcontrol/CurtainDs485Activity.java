/*
 * Shows and controls a single curtain through its "switchBinary" sub-device, which is found among
 * the sub-devices stored under the root UUID passed in the intent. onCreate registers a content
 * observer on the sub-device table before the first load, so every later change to that table
 * reloads the devices and redraws the open or closed state. The open, close and stop buttons each
 * overwrite the value of the one cached sub-device and send it through the shared DeviceControl
 * singleton. A progress dialog created in initViews covers each request until the callback
 * dismisses it.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityCurtainDs485Binding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurtainDs485Activity extends BaseControlActivity implements View.OnClickListener {
    private ActivityCurtainDs485Binding binding;
    /**
     * The switchBinary sub-device that every button command changes and sends. loadDevices sets
     * it, and when several sub-devices match, the last one in the array wins.
     */
    private SubDeviceData subDeviceIndividual;
    private RootDeviceData rootDevice;
    private SubDeviceData[] subDevices;
    private String rootUuid;
    private CurtainDeviceObserver observer;
    private CmxProgressDlg progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_curtain_ds485);
        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        // The handler is bound to the main looper, so onChange, and the view updates it makes
        // through loadDevices, run on the UI thread.
        observer = new CurtainDeviceObserver(new Handler(Looper.getMainLooper()));
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, observer);

        // loadDevices must run before initViews, because initViews reads rootDevice to pick the
        // toolbar title.
        loadDevices();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        getContentResolver().unregisterContentObserver(observer);
        // Setting the dialog to null makes request callbacks that arrive after destruction skip
        // their dismiss call, since both callbacks check for null first.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void loadDevices() {
        rootDevice = RootDeviceData.getRootDevice(CurtainDs485Activity.this, rootUuid);
        subDevices = SubDeviceData.getSubDevices(CurtainDs485Activity.this, rootUuid);
        if (subDevices == null) {
            Log.w("subDeviceArray is null.");
            showInvalidDevice();
            return;
        }
        for (SubDeviceData subData : subDevices) {
            if (subData.sort.equals("switchBinary")) {
                subDeviceIndividual = subData;
                // A value of "on" shows the open image and "off" shows the closed image; any other
                // value leaves the previous image and text in place.
                if (subDeviceIndividual.value.equals("on")) {
                    binding.ivValue.setImageResource(R.drawable.img_dc_curtain_open);
                    binding.tvValue.setText(getString(R.string.sub_device_value_opened));
                } else if (subDeviceIndividual.value.equals("off")) {
                    binding.ivValue.setImageResource(R.drawable.img_dc_curtain_close);
                    binding.tvValue.setText(getString(R.string.sub_device_value_closed));
                }
            }
        }
        // A missing "switchBinary" sub-device, or one with an empty subUuid, counts as invalid.
        // The name falls back to landarioDevice when there is no nickname.
        if (subDeviceIndividual == null || subDeviceIndividual.subUuid.length() == 0) {
            String deviceName;
            if (TextUtils.isEmpty(rootDevice.nickName)) {
                deviceName = rootDevice.landarioDevice;
            } else {
                deviceName = rootDevice.nickName;
            }
            showInvalidDevice(deviceName);
        }
    }

    private void initViews() {
        if (rootDevice.nickName.length() > 0) {
            setToolbar(rootDevice.nickName);
        } else {
            setToolbar(getString(R.string.device_smart_curtain));
        }
        // Created once here and reused by every command; deviceControl shows it only after a
        // request has been issued.
        progressDialog = new CmxProgressDlg(this);
        binding.btnAllOpen.setOnClickListener(this);
        binding.btnAllClose.setOnClickListener(this);
        binding.btnStop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_open:
                sendOpenCommand();
                break;
            case R.id.btn_all_close:
                sendCloseCommand();
                break;
            case R.id.btn_stop:
                stopCurtain();
                break;
        }
    }

    private void sendOpenCommand() {
        ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
        // Changes the cached sub-device in place, so its value reads "on" until the observer's
        // next reload replaces the object with the stored state.
        subDeviceIndividual.value = "on";
        subDeviceArray.add(subDeviceIndividual);
        deviceControl(this, rootDevice, subDeviceArray);
    }

    private void stopCurtain() {
        ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
        // Stop is sent through the same switchBinary sub-device, using a third value besides "on"
        // and "off".
        subDeviceIndividual.value = "stop";
        subDeviceArray.add(subDeviceIndividual);
        deviceControl(this, rootDevice, subDeviceArray);
    }

    private void sendCloseCommand() {
        ArrayList<SubDeviceData> subDeviceArray = new ArrayList<>();
        subDeviceIndividual.value = "off";
        subDeviceArray.add(subDeviceIndividual);
        deviceControl(this, rootDevice, subDeviceArray);
    }

    @Override
    public void deviceControl(final Context context, RootDeviceData rootDeviceData, ArrayList<SubDeviceData> subDeviceArray) {
        // showProgress is false, so the shared helper shows no progress view of its own and this
        // activity's dialog is used instead. set returns false without sending when the network is
        // unavailable, and shows its own message in that case, so the progress dialog appears only
        // when a request was actually handed off.
        if (DeviceControl.getInstance().set(context, rootDeviceData, subDeviceArray, false, new Callback<String>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<String> call, @NotNull Response<String> response) {
                String responseString = response.body();
                Log.json(responseString);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A reply with a non-2xx HTTP status counts as a failure. A successful reply is
                // only logged, and the displayed state waits for the observer's reload.
                if (!response.isSuccessful()) {
                    showDialog(context,
                            context.getString(R.string.device_control_failed),
                            DialogInterface::dismiss
                    );
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<String> call, @NotNull Throwable t) {
                // Transport errors, or errors while handling the response, arrive here; the
                // progress dialog is closed before the failure message is shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showDialog(context,
                        context.getString(R.string.device_control_failed),
                        DialogInterface::dismiss
                );
            }
        })) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    private class CurtainDeviceObserver extends ContentObserver {
        private CurtainDeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Any change under the sub-device URI, including its descendants, triggers a full
            // reload, not only changes to this curtain.
            loadDevices();
        }
    }
}
