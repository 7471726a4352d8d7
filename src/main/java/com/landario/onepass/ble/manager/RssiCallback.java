package com.landario.onepass.ble.manager;

/**
 * Receives each RSSI reading of the connected lock (BluetoothGattCallback.onReadRemoteRssi).
 */
@FunctionalInterface
public interface RssiCallback {
    void onReadRemoteRssi(int rssi, int status);
}
