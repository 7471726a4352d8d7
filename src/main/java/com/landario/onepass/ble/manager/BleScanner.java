/*
 * Scans for BLE advertisements from the lock of one OnePassData and reports the first match.
 * startScan first stops any scan still running, then gets the LE scanner from the system
 * BluetoothManager and starts an unfiltered scan. It can also post stopRunnable on the main looper
 * to end the scan after a timeout. The caller's callback receives onSuccess once the scan has
 * started, or onFail when there is no enabled adapter or scanner or the platform reports a scan
 * failure. Every scan result goes through onDeviceFound, which checks and clears scanning under
 * the object's lock and then notifies observers outside it.
 */
package com.landario.onepass.ble.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.landario.common.Log;
import com.landario.iphomeiot.data.OnePassData;

import java.util.Observable;

/**
 * BLE scan for the lock of one OnePassData. The first device whose name equals bleName (or whose
 * address equals macAddress) stops the scan and is handed to the observers (BleManager.update)
 * as a BluetoothDevice.
 */
public class BleScanner extends Observable {
    private final Context context;
    private OnePassData onePassData;
    /**
     * Main-looper handler, so the timed stop runs on the main thread whichever thread called
     * startScan.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner leScanner;
    private ScanResultCallback resultCallback;
    /**
     * True between a successful startScan and either stopScan or a scan failure; onDeviceFound
     * uses it to drop late results, so observers hear of at most one device per scan.
     */
    private boolean scanning;

    public interface ScanResultCallback {
        void onSuccess();

        void onFail(int errorCode);
    }

    public BleScanner(Context context, OnePassData onePassData) {
        this.context = context;
        this.onePassData = onePassData;
    }

    /**
     * Later results are matched against the new name and address; a scan already running is not
     * restarted.
     */
    public void updateData(OnePassData onePassData) {
        this.onePassData = onePassData;
    }

    /**
     * @param scanMode ScanSettings.SCAN_MODE_*
     */
    public void startScan(int scanMode, ScanResultCallback callback) {
        // An autoStopScanSecond of 0 means there is no timed stop.
        startScan(scanMode, 0, callback);
    }

    /**
     * @param scanMode ScanSettings.SCAN_MODE_*
     * @param autoStopScanSecond the scan stops by itself after this many seconds; 0 = no limit
     */
    public synchronized void startScan(int scanMode, long autoStopScanSecond, ScanResultCallback callback) {
        Log.d("scanMode=" + scanMode + ", autoStopScanSecond=" + autoStopScanSecond);
        if (scanning) {
            // stopScan also removes the pending timeout, so an old timer cannot end the new scan.
            stopScan();
        }
        // Kept so that onScanFailed reports to the caller of the latest startScan.
        resultCallback = callback;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        // A disabled adapter is treated the same as having no scanner.
        leScanner = (adapter != null && adapter.isEnabled()) ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            Log.w("BluetoothLeScanner not available");
            // Reported before returning; scanning stays false, so a later stopScan only removes
            // callbacks.
            callback.onFail(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(scanMode).build();
        // No filters are set, so every advertisement reaches onScanResult and isTarget does the
        // matching.
        leScanner.startScan(null, settings, scanCallback);
        scanning = true;
        if (autoStopScanSecond > 0) {
            // Converts seconds to milliseconds: 30 becomes 30000.
            handler.postDelayed(stopRunnable, autoStopScanSecond * 1000);
        }
        callback.onSuccess();
    }

    public synchronized void stopScan() {
        // Removed first so that a pending timeout cannot fire after a manual stop.
        handler.removeCallbacks(stopRunnable);
        if (scanning && leScanner != null) {
            Log.d();
            try {
                leScanner.stopScan(scanCallback);
            } catch (IllegalStateException e) { // adapter turned off meanwhile
                Log.w(e.getMessage());
            }
        }
        // Cleared even when the stop call threw, so results still in flight are dropped.
        scanning = false;
    }

    private final Runnable stopRunnable = this::stopScan;

    private boolean isTarget(BluetoothDevice device) {
        if (onePassData == null) {
            return false;
        }
        String name = device.getName();
        // The advertised name is compared first; a device with no name can still match on its
        // address, compared ignoring case.
        if (!TextUtils.isEmpty(name) && name.equals(onePassData.bleName)) {
            return true;
        }
        return !TextUtils.isEmpty(onePassData.macAddress)
                && onePassData.macAddress.equalsIgnoreCase(device.getAddress());
    }

    private void onDeviceFound(BluetoothDevice device) {
        synchronized (this) {
            // The check and the stop share one lock, so two results arriving on different threads
            // cannot both reach the observers.
            if (!scanning || !isTarget(device)) {
                return;
            }
            stopScan();
        }
        Log.d("found bleName=" + device.getName());
        // Without setChanged, Observable.notifyObservers does nothing; notifying after leaving the
        // lock keeps observer work from holding the scanner lock.
        setChanged();
        notifyObservers(device);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onDeviceFound(result.getDevice());
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e("errorCode=" + errorCode);
            synchronized (BleScanner.this) {
                // The failed scan is not running, so the flag and any timed stop are cleared
                // without calling stopScan on the scanner.
                scanning = false;
                handler.removeCallbacks(stopRunnable);
            }
            if (resultCallback != null) {
                // The platform's error code is passed through unchanged.
                resultCallback.onFail(errorCode);
            }
        }
    };
}
