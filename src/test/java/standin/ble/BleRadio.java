package standin.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landario.onepass.ble.BleAesCrypt;
import com.landario.onepass.ble.manager.BleAdapter;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/**
 * The air between the phone and BleLock stand-ins, through Robolectric's Bluetooth shadows.
 * {@code install(context, lock, bonded)} turns the phone's Bluetooth on and puts the lock in range: bonded (listed
 * among the phone's paired devices, found by name) or not (found by an LE scan, or by discovery and bonding on the
 * pairing screen). While installed the lock advertises to running LE scans whenever no phone is connected, is reported
 * (ACTION_FOUND) once per classic discovery, and bonds when the app asks (ACTION_BOND_STATE_CHANGED, then listed as
 * bonded). A connectGatt to it connects, and the GATT conversation goes to the lock.
 * The default BLE key (BleAesCrypt.DEFAULT_KEY_PROPERTY) gets a random test value unless a test set one.
 * The app keeps its Bluetooth adapter (BleAdapter) and its AES key and IV (BleAesCrypt) in statics for the life of
 * its process, while Robolectric gives each test a new adapter: the first install of a test drops what an earlier
 * test in this JVM left there, as a new app process starts without it.
 */
public final class BleRadio {
    private static final long TICK_MILLIS = 100;

    private BleRadio() {
    }

    public static BleLock install(Context context, BleLock lock, boolean bonded) {
        if (System.getProperty(BleAesCrypt.DEFAULT_KEY_PROPERTY) == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            StringBuilder hex = new StringBuilder();
            for (byte b : key) {
                hex.append(String.format("%02x", b & 0xff));
            }
            System.setProperty(BleAesCrypt.DEFAULT_KEY_PROPERTY, hex.toString());
        }
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        newAppProcess(adapter);
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(lock.mac);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(lock.name);
        shadowDevice.setCreatedBond(true);
        shadowDevice.setBondState(bonded ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
        if (bonded) {
            bond(adapter, device);
        } else if (adapter.getBondedDevices() == null) {
            shadowOf(adapter).setBondedDevices(new HashSet<>());
        }
        Handler handler = new Handler(Looper.getMainLooper());
        shadowDevice.setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            for (BluetoothGattService service : lock.services()) {
                link.addDiscoverableService(service);
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    link.allowCharacteristicNotification(c);
                }
            }
            link.setGattCallback(lock.attach(gatt, link.getGattCallback()));
            handler.post(() -> link.notifyConnection(lock.mac));
        });
        handler.post(new Runnable() {
            private boolean found;
            private int bondState = device.getBondState();

            @Override
            public void run() {
                Context app = context.getApplicationContext();
                if (adapter.isDiscovering() && !found) {
                    app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                            .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_NAME, lock.name));
                }
                found = adapter.isDiscovering();
                if (device.getBondState() != bondState) {
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        bond(adapter, device);
                    }
                    app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                            .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, device.getBondState())
                            .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, bondState));
                    bondState = device.getBondState();
                }
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner != null && !lock.isConnected()) {
                    for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                                new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()));
                    }
                }
                handler.postDelayed(this, TICK_MILLIS);
            }
        });
        return lock;
    }

    private static void bond(BluetoothAdapter adapter, BluetoothDevice device) {
        Set<BluetoothDevice> bonded = new HashSet<>();
        if (adapter.getBondedDevices() != null) {
            bonded.addAll(adapter.getBondedDevices());
        }
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
    }

    private static void newAppProcess(BluetoothAdapter adapter) {
        if (BleAdapter.getInstance().get() == adapter) {
            return;
        }
        try {
            Field instance = BleAdapter.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BleAesCrypt.setMatchingKey(null);
        BleAesCrypt.setIV(new byte[16]);
    }
}
