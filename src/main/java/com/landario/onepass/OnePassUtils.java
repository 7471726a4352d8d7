/*
 * Bonding and PIN checks for one-pass. isBonded accepts a scan-type BLE entry outright; otherwise
 * it looks for a bonded Bluetooth device whose name equals the data's bleName. isInvalidNumber
 * rejects a fixed set of PINs.
 */
package com.landario.onepass;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.landario.common.Log;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.manager.BleAdapter;

import java.util.Set;

public class OnePassUtils {

    public static boolean isBonded(OnePassData data) {

        // Scan type skips the bond lookup and returns true without touching the adapter.
        if (!TextUtils.isEmpty(data.bleType) && data.bleType.equals("scan")) {
            Log.i("bleType is scan. no check bonding.");
            return true;
        }

        /* Check bonded or not */
        if (BleAdapter.getInstance().get() == null) {
            return false;
        }
        // Devices are matched by name with equals only; devices reporting an empty or null name
        // are skipped.
        Set<BluetoothDevice> bandedDevice = BleAdapter.getInstance().get().getBondedDevices();
        if (bandedDevice.size() > 0) {
            for (BluetoothDevice device : bandedDevice) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(data.bleName)) {
                        Log.v("true");
                        return true;
                    }
                }
            }
        }

        Log.v("false");
        return false;
    }

    public static boolean isInvalidNumber(String number) {
        // True for exactly these three strings; any other value gives false.
        return number.equals("1234") || number.equals("4321") || number.equals("0000");
    }
}
