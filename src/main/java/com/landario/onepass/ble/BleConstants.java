/*
 * Shared string constants: 128-bit UUIDs for the BLE service, its write, read and notify
 * characteristics and the descriptor used to enable notifications, all built on the Bluetooth base
 * UUID, plus a GATT service and characteristic and three intent action names for starting,
 * stopping and rescanning a service.
 */
package com.landario.onepass.ble;

public class BleConstants {
    public static final String SERVICE_UUID = "0000ff00-0000-1000-8000-00805f9b34fb";

    public static final String CHARACTERISTIC_WRITE_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_READ_UUID = "0000ff02-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_NOTIFY_UUID = "0000ff03-0000-1000-8000-00805f9b34fb";

    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    public static final String GATT_SERVICE_UUID = "00001801-0000-1000-8000-00805f9b34fb";
    public static final String GATT_CHARACTERISTIC_WRITE_UUID = "00002A05-0000-1000-8000-00805f9b34fb";

    public static final String ACTION_START_SERVICE = "com.landario.iphomeiot.ACTION_START_SERVICE";
    public static final String ACTION_STOP_SERVICE = "com.landario.iphomeiot.ACTION_STOP_SERVICE";
    public static final String ACTION_RESCAN_SERVICE = "com.landario.iphomeiot.ACTION_RESCAN_SERVICE";

}
