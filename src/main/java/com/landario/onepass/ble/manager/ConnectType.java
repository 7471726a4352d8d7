package com.landario.onepass.ble.manager;

/**
 * How BleManager found the device it connects to: among bonded devices, or by a BLE scan.
 */
public enum ConnectType {
    PAIRING,
    SCANNING
}
