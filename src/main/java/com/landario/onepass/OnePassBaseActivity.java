/*
 * Base for one-pass screens that, on each resume, checks that Bluetooth is on and that location
 * settings satisfy a high-accuracy request, prompting the user for each. Declining either prompt
 * shows a dialog whose callback dismisses it and finishes the activity. The flag set at that point
 * stops any further checks. A local logout broadcast also finishes the activity, and with no
 * bleManager set by a subclass the check is skipped.
 */
package com.landario.onepass;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.onepass.ble.manager.BleManager;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

public class OnePassBaseActivity extends BaseLockActivity {
    /**
     * Set by subclasses; while it is null the Bluetooth and location check does nothing on resume.
     */
    protected BleManager bleManager;
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity starts.
     */
    private ActivityResultLauncher<Intent> bleEnableLauncher;
    /**
     * Set when a close dialog is shown and never cleared, so later resumes stop re-prompting.
     */
    private boolean closeDialogShown;

    /**
     * Nothing to do when the current settings already satisfy the request.
     */
    private static void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
    }

    private void checkBleAndLocation() {
        if (bleManager == null) {
            Log.i("bleManager is null");
            return;
        }
        // The Bluetooth prompt and the location check run independently; the location check is not
        // held back while the Bluetooth prompt is pending.
        if (!bleManager.isEnable()) {
            Intent enableBt = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bleEnableLauncher.launch(enableBt);
        }
        // A 1000 ms interval, 500 ms fastest interval and high accuracy: used only to ask whether
        // current settings could satisfy such a request, and no location updates are requested.
        LocationRequest request = LocationRequest.create()
                .setInterval(1000)
                .setFastestInterval(500)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder locationSettingsBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(request);

        SettingsClient settingClient = LocationServices.getSettingsClient(this);
        settingClient.checkLocationSettings(locationSettingsBuilder.build())
                .addOnSuccessListener(this, OnePassBaseActivity::onLocationSettingsSuccess)
                .addOnFailureListener(this, this::handleLocationSettingsError);
    }

    /**
     * Only resolvable failures lead to a prompt, with request code 2000; any other exception is
     * dropped.
     */
    private void handleLocationSettingsError(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(OnePassBaseActivity.this,
                        2000);
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }

    private void dismissBleDialogAndFinish(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    private void dismissBleResultDialogAndFinish(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * Any result other than RESULT_OK, including backing out of the system prompt, counts as a
     * refusal.
     */
    private void onBleEnableResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            closeDialogShown = true;
            showDialog(this, getString(R.string.onepass_ble_check), false, this::dismissBleResultDialogAndFinish);
        }
    }

    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                Log.i("intent is null.");
                return;
            }
            String action = intent.getAction();
            Log.i("action=" + action);
            if (null == action) {
                Log.i("action is null.");
                return;
            }

            if (action.equals("com.landario.iphomeiot.ACTION_LOGOUT")) {
                finish();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("requestCode=" + requestCode + ", resultCode=" + resultCode);

        // Only a cancelled location-settings resolution, matched by request code 2000, triggers
        // the close dialog.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 2000) {
                closeDialogShown = true;
                showDialog(this, getString(R.string.onepass_ble_check), false, this::dismissBleDialogAndFinish);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the activity's whole life and removed in onDestroy.
        IntentFilter filterLogout = new IntentFilter("com.landario.iphomeiot.ACTION_LOGOUT");
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, filterLogout);

        bleEnableLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBleEnableResult);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once closeDialogShown is true the check is skipped, so a resume while the close dialog
        // is up does not prompt again.
        if (!closeDialogShown) {
            checkBleAndLocation();
        }
    }

}
