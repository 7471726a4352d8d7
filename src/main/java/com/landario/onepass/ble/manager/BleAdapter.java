/*
 * Lazily created process-wide holder of the default BluetoothAdapter, captured once in the
 * constructor. getInstance uses double-checked locking on a volatile field, so concurrent first
 * calls build one instance; isEnabled reports false when the device has no adapter.
 */
package com.landario.onepass.ble.manager;

import android.bluetooth.BluetoothAdapter;

public class BleAdapter {

    private static volatile BleAdapter instance;
    private BluetoothAdapter bluetoothAdapter;

    private BleAdapter() {
        if (bluetoothAdapter == null)
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static BleAdapter getInstance() {
        if (instance == null) {
            synchronized (BleAdapter.class) {
                if (instance == null) {
                    instance = new BleAdapter();
                }
            }
        }
        return instance;
    }

    public BluetoothAdapter get() { return bluetoothAdapter; }

    public boolean isEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }
}
