/*
 * Gates BLE screens on three conditions checked in onResume: the device has the BLE feature, the
 * Bluetooth adapter is on, and fine location is granted. Missing BLE closes the screen at once;
 * otherwise checkBleReady raises at most one system request per resume, Bluetooth before location.
 * The two result paths, onEnableBluetoothResult and onRequestPermissionsResult, share the
 * requestRefused flag: a refusal sets it and closes the screen, and every later resume skips the
 * checks. The Bluetooth launcher must be registered in onCreate before any resume can use it.
 */
package com.landario.onepass.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.manager.BleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for BLE screens. On every resume it requires BLE support and, until a request is refused,
 * asks for Bluetooth to be switched on and fine location to be granted when either is missing.
 */
public class BleBaseActivity extends BaseActivity {

    protected OnePassData onePassData;

    /**
     * Registered in onCreate, since the Activity Result API only allows registration before the
     * activity is started; onResume relies on it being set.
     */
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;

    /**
     * Becomes true on a declined Bluetooth prompt or a denied permission and is never reset, so
     * resumes after that no longer raise prompts while the screen closes.
     */
    private boolean requestRefused;

    /**
     * Returns true only when both conditions hold; it raises one request at a time, so location is
     * asked on a later resume once Bluetooth is on.
     */
    private boolean checkBleReady() {
        if (!BleAdapter.getInstance().isEnabled()) {
            requestEnableBluetooth();
            return false;
        }
        if (!hasLocationPermission()) {
            requestLocationPermission();
            return false;
        }
        Log.d("permission true");
        return true;
    }

    private boolean hasLocationPermission() {
        return PermissionCheck.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void onEnableBluetoothResult(ActivityResult result) {
        // An OK result does nothing here; the following resume runs checkBleReady again and moves
        // on to the location check.
        if (result.getResultCode() != Activity.RESULT_OK) {
            requestRefused = true;
            showDialog(this,  getString(R.string.onepass_ble_check), dialog -> {
                dialog.dismiss();
                finish();
            });
        }
    }

    private void requestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        enableBluetoothLauncher.launch(enableBtIntent);
        Log.i("Requested user enables Bluetooth. Try starting the scan again.");
    }

    private void requestLocationPermission() {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionCheck.requestPermissions(this, permission);
        Log.d("Requested user enable Location. Try starting the scan again.");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onEnableBluetoothResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(getApplicationContext(),"bluetooth not supported",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // A refused request closes the screen from its own result; asking alone does not.
        if (!requestRefused) {
            checkBleReady();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d("requestCode=" +requestCode +", grantResults="+grantResults.length);

        if (requestCode != PermissionCheck.REQUEST_PERMISSION)
            return;

        if (grantResults.length>0) {
            int i;
            // Stops at the first denied entry, so i is its index, or grantResults.length when all
            // are granted; for {GRANTED, DENIED} i becomes 1.
            for (i=0; i<grantResults.length; i++)
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }

            if (i<grantResults.length) {
                requestRefused = true;
                boolean bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                Log.d("bShouldShow=" +bShouldShow);
                // A false rationale after a denial means the system will not prompt again, so the
                // user is sent toward app settings; otherwise the screen simply closes.
                if (!bShouldShow) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.permission_request_go_setting)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok,
                                    (dialog, which) -> openAppSettings(dialog, which))
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                                onPermissionCancel(dialog, which);
                                finish();
                            })
                            .show();
                } else {
                    finish();
                }
                return;
            }
        }

        // Reached when every permission was granted or the result array is empty.
        Log.e("where???");
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(appSettings);
        finish();
    }

    /**
     * Only dismisses; the cancel handler finishes the activity itself.
     */
    private static void onPermissionCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
