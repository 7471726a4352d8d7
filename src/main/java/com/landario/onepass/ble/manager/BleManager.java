/*
 * Manages one BLE connection to a door device and runs a fixed 20-byte request/response protocol
 * over it. A connection starts from handleConnect, either through a bonded device whose name
 * matches onePassData.bleName or through BleScanner results delivered to update(). GATT callbacks
 * then discover services, turn on notifications in a timed chain of descriptor writes, and report
 * onDiscovered; only after that can the request* methods send packets. Each request fills the
 * shared sendBuffer, usually AES-encrypts bytes 2 to 17 with the key state held in BleAesCrypt,
 * appends two checksums and writes it 100 ms later. Replies arrive as ff02 notifications, are
 * routed by their first byte in dispatchResponse, checked, decrypted and reported on the main
 * thread to the callback stored by the latest request.
 */
package com.landario.onepass.ble.manager;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.landario.common.KalmanFilter;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.BleAesCrypt;
import com.landario.onepass.ble.BleUtils;
import com.landario.protocol.http.CmxV2Manager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ble 연결 및 리퀘스트 에 대한 처리 담당
 * 콜백을 셋팅하지 않으면 각 리퀘스트에도 응답을 받지 못함
 * */
public class BleManager extends Observable implements Observer, BleManagerContract {
    /**
     * Used to get the Bluetooth system service, open GATT connections, read date-format string
     * resources and show the Toast in sendAccessLog.
     */
    private final Context context;
    private BluetoothManager bluetoothManager;
    /**
     * The GATT client object, set as soon as connectGatt returns and again on STATE_CONNECTED, and
     * cleared only in closeGattAndNotify. Several methods treat a non-null value as "connected",
     * including isGattAvailable, writeToCharacteristic and the RSSI timer task.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Filled in by setupCharacteristics when characteristic ff01 is found; sendData tears the
     * connection down with reason -1 while it is still null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Shared by enableIndicationNotification and the onDescriptorWrite chain: it first holds
     * ff03's config descriptor and is then replaced by ff02's before writeConfigDescriptor writes
     * it.
     */
    private BluetoothGattDescriptor configDescriptor;
    /**
     * Main-looper handler used only to post and cancel pairingRunnable. Other delays create their
     * own Handler, so removeCallbacks on this one cancels only the pairing timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnePassData onePassData;
    private BluetoothDevice bluetoothDevice;
    /**
     * Every request reuses this one array. Byte 0 is the command, bytes 2 to 17 are a 16-byte
     * payload (AES-encrypted in most requests), byte 18 is the XOR checksum and byte 19 the
     * additive checksum. clearSendBuffer must run first so no bytes from the previous request leak
     * into the next.
     */
    private final byte[] sendBuffer = new byte[20]; // single packet buffer 20 byte
    /**
     * Created together with rssiTimer by setRssiCallback; cancelled by removeRssiCallback.
     */
    private TimerTask rssiTask;
    private Timer rssiTimer;
    /**
     * Receives connection-level events: onConnected, onDiscovered, onDisconnected and onFailed
     * with a ManagerCallbackError type or a scan error code.
     */
    private BleManagerContract.ManagerCallback managerCallback;
    private BleScanner scanner;
    /**
     * Holds one callback at a time. Each request* method replaces it, so a reply is reported to
     * whichever request was issued last, and replies that arrive while it is null are dropped
     * without notice.
     */
    private BleManagerContract.RequestCallback requestCallback;
    /**
     * Separate slot for requests whose replies carry a string result (master key register and open
     * log); the other requests do not touch it.
     */
    private BleManagerContract.RequestResultCallback requestResultCallback;
    private RssiCallback rssiCallback;
    /**
     * Recreated with fresh parameters on every setRssiCallback call, so readings from an earlier
     * subscription do not carry over.
     */
    private KalmanFilter rssiFilter;

    /**
     * Stores the data and context, makes sure the BleAdapter singleton exists, and creates the
     * scanner and BluetoothManager. No connection is started here; handleConnect or startConnect
     * does that.
     */
    public BleManager(Context context, OnePassData onePassData) {
        Log.v();
        this.context = context;
        this.onePassData = onePassData;

        // The returned instance is discarded; the call only makes sure the singleton exists before
        // isEnable and startPairing use it.
        BleAdapter.getInstance(); // BleAdapter 싱글턴 호출

        initScannerAndManager(); // 공용 객체 생성 및 갱신
    }

    /**
     * 초기 블루투스 핸들 객체 생성 및 갱신
     * */
    private void initScannerAndManager() {
        // set scanner
        if (!TextUtils.isEmpty(onePassData.bleType) && onePassData.bleType.equals("scan")) {
            // A scanner exists only when bleType is exactly "scan". Otherwise it stays null and
            // both startScanning overloads return early. updateData forwards new data to an
            // existing scanner but never creates one.
            scanner = new BleScanner(context, onePassData);
            Log.d("bleScanner=" + scanner.toString());
        }

        // set bluetoothManager
        if (bluetoothManager == null) {
            // Fetched only once; the null check keeps a later call from replacing it.
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
    }

    /**
     * 현재 블루투스 연결 상태 체크
     * */
    public boolean isGattAvailable() {
        // True only means a GATT object exists. It becomes true as soon as connectGatt returns,
        // before the link is actually up, and stays true until closeGattAndNotify runs after a
        // disconnect.
        if (bluetoothGatt != null){
            Log.d("bluetoothGatt is available");
            return true;
        } else{
            Log.d("bluetoothGatt is not available");
            return false;
        }
    }

    /**
     * BLE가 활성화 되어있는지 여부 판단
     * */
    public boolean isEnable() {
        // Reads the adapter's enabled flag twice, once for the log and once for the result.
        Log.i("bluetoothAdapter=" + BleAdapter.getInstance().isEnabled());
        return BleAdapter.getInstance().isEnabled();
    }

    /**
     * bleType에 따라 페어링 또는 스캔으로 연결 시작
     * */

    public void handleConnect(boolean autoConnect) {
        Log.d();

        // With no data, nothing starts and no callback fires; the caller only sees the error log.
        if (onePassData != null) {
            // An empty bleType and any value other than "scan" both lead to pairing with the given
            // autoConnect flag.
            if (TextUtils.isEmpty(onePassData.bleType)) { // pairing
                startPairing(autoConnect);
            } else if(onePassData.bleType.equals("scan")){ // scan
                // Scan mode 2 is passed to BleScanner unchanged. autoConnect is ignored on this
                // path, because update() always connects scan results with autoConnect false.
                startScanning(2);
            } else { // pairing
                startPairing(autoConnect);
            }
        } else {
            Log.e("onePassData is null. ble search stop");
        }
    }
    /**
     * 스캔을 시작하는 함수
     * */
    public void startScanning(int scanMode) {
        // Registers this manager as an observer before scanning, so each device the scanner
        // reports reaches update() and triggers a connection. Start failures are forwarded to
        // managerCallback.onFailed with the scanner's error code; success is only logged.
        Log.d("scanMode=" + scanMode);
        if (scanner == null) {
            Log.w("bleScanner null");
            return;
        }
        // java.util.Observable does not add an observer that is already registered, so calling
        // startScanning repeatedly does not produce duplicate update() calls.
        scanner.addObserver(this);
        scanner.startScan(scanMode, new BleScanner.ScanResultCallback() {
            @Override
            public void onSuccess() {
                Log.i();
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("errorCode=" + errorCode);
                if (managerCallback != null) {
                    managerCallback.onFailed(errorCode);
                }
            }
        });
    }
    /**
     * 스캔을 시작하는 함수
     * @param autoStopScanSecond 스캔 자동 정지 시간
     */
    public void startScanning(int scanMode, long autoStopScanSecond) {
        // Same as the two-argument overload, but passes autoStopScanSecond so the scanner can stop
        // by itself after that time.
        Log.d("scanMode=" + scanMode);
        if (scanner == null) {
            Log.w("bleScanner null");
            return;
        }

        scanner.addObserver(this);
        scanner.startScan(scanMode, autoStopScanSecond, new BleScanner.ScanResultCallback() {
            @Override
            public void onSuccess() {
                Log.i();
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("errorCode=" + errorCode);
                if (managerCallback != null) {
                    managerCallback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Cancels a pending pairing timeout and stops scanning. An open GATT connection is left
     * untouched; use disconnect or disconnectGattServer for that.
     */
    public void stop() {
        Log.d("remove pairingRunnable");
        handler.removeCallbacks(pairingRunnable);
        if (scanner != null) {
            scanner.deleteObserver(this);
            scanner.stopScan();
        }
    }

    /**
     * 스캔으로 찾은 디바이스 갱신 후 연결
     * */
    @Override
    public void update(Observable o, Object arg) {
        // The scanner is expected to pass a BluetoothDevice as arg; any other type throws
        // ClassCastException here. The device is also stored, because the status-133 reconnect in
        // gattCallback uses this field.
        BluetoothDevice bluetoothDevice = (BluetoothDevice) arg;
        this.bluetoothDevice = bluetoothDevice;
        Log.d("bleName=" + bluetoothDevice.getName());
        // SCANNING does not post the 20-second pairing timeout, so a scan connection has no
        // timeout of its own.
        connectDevice(bluetoothDevice, false, ConnectType.SCANNING);
    }

    /**
     * 페어링 목록 리스트들과 연결 -> 연결되어있는경우 connectDevice로 진입
     * */
    public void startPairing(boolean autoConnect) {
        Log.d();
        // A missing adapter is reported with the same NO_BONDING error as a missing bonded device,
        // so the caller cannot tell the two apart.
        if (BleAdapter.getInstance().get() == null) {
            if (managerCallback != null) {
                managerCallback.onFailed(ManagerCallbackError.NO_BONDING.type);
            }
            return;
        }
        Set<BluetoothDevice> pairedDevices = BleAdapter.getInstance().get().getBondedDevices();
        if (pairedDevices.size() > 0) {
            boolean isPaired = false;
            // Matching is by exact device name against onePassData.bleName. Devices with an empty
            // name are skipped, and the first match in iteration order wins. For example, two
            // bonded devices both named like bleName resolve to whichever the set yields first.
            for (BluetoothDevice device : pairedDevices) {
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(onePassData.bleName)) {
                    isPaired = true;
                    bluetoothDevice = device;
                    break;
                }
            }

            if (isPaired) {
                Log.d("alreadyBonded bleName=" + bluetoothDevice.getName());
                Log.startExecutionTimeMeasure();
                // The match is stored in bluetoothDevice before connecting, so a later status-133
                // reconnect targets the same device.
                connectDevice(bluetoothDevice, autoConnect, ConnectType.PAIRING);
            } else {
                if (managerCallback != null) {
                    managerCallback.onFailed(ManagerCallbackError.NO_BONDING.type);
                }
            }
        } else {
            if (managerCallback != null) {
                managerCallback.onFailed(ManagerCallbackError.NO_BONDING.type);
            }
        }
    }

    /**
     * 페어링 예외처리 런어블
     * */
    private final Runnable pairingRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("pairingRunnable");
            disconnect();
            handler.removeCallbacks(pairingRunnable);
            if (managerCallback != null) {
                managerCallback.onFailed(ManagerCallbackError.PAIRING_TIMEOUT.type);
            }
        }
    };

    /**
     * 블루투스 GATT 시도 객체 획득
     * */
    private boolean connectDevice(BluetoothDevice device, boolean autoConnect, ConnectType connectType) {
        // Returns only whether connectGatt produced a GATT object; the connection result itself
        // arrives later in gattCallback. An empty address returns false before any timeout is
        // posted.
        Log.v();
        if (TextUtils.isEmpty(device.getAddress())) {
            Log.w("bluetoothAdapter null || device address empty");
            return false;
        }

        if (connectType == ConnectType.PAIRING) {
            Log.v("start pairingRunnable");
            // Posted before connectGatt so the timeout also covers a connect attempt that never
            // produces a state change.
            handler.postDelayed(pairingRunnable, 20000); // 페어링 타임아웃 20초, 연결 시 해제
        }

        // When Utils.isMarshMallowLater() holds, the four-argument overload asks for the LE
        // transport. Otherwise the three-argument overload leaves the transport choice to the
        // system.
        if (Utils.isMarshMallowLater()) {
            bluetoothGatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            bluetoothGatt = device.connectGatt(context, autoConnect, gattCallback);
        }
        // Starts the timer that onServicesDiscovered stops and logs under bleName, measuring the
        // time from connect request to discovered services.
        Log.startExecutionTimeMeasure();
        return bluetoothGatt != null;
    }

    /**
     * status 133으로 끊긴 경우 autoConnect로 다시 GATT 연결
     * */
    private boolean connectToDevice(BluetoothDevice device) {
        // Same as connectDevice except that autoConnect is forced to true and no pairing timeout
        // is posted; it is reached only from the status-133 branch of onConnectionStateChange.
        Log.v();
        if (TextUtils.isEmpty(device.getAddress())) {
            Log.w("bluetoothAdapter null || device address empty");
            return false;
        }

        if (Utils.isMarshMallowLater()) {
            bluetoothGatt = device.connectGatt(context, true, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            bluetoothGatt = device.connectGatt(context, true, gattCallback);
        }
        return bluetoothGatt != null; // GATT 시도 성공시에 해당
    }

    /**
     * 블루투스 GATT 연결 콜백 리스너
     * GATT 연결, 데이터 Read/Write 등등 콜백 리스너
     * */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Runs on a Binder thread, not the main thread. Everything reported to managerCallback
            // from here reaches the caller on that thread.
            Log.d("gatt=" + gatt.getDevice().getName() + ", status=" + status + ", newState=" + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d("Connected to device : " + gatt.getDevice().getAddress());
                // Reassigned from the callback so the field refers to the object that actually
                // connected, which matters after a reconnect through connectToDevice.
                bluetoothGatt = gatt;
                // Discovery starts before onConnected is reported. onConnected therefore means the
                // link is up, but requests can only be sent after onDiscovered, once the
                // notification chain has finished.
                gatt.discoverServices();
                if (managerCallback != null) {
                    managerCallback.onConnected();
                }
                Log.v("remove pairingRunnable");
                handler.removeCallbacks(pairingRunnable);

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A clean disconnect and most failure statuses all end in disconnectGattServer,
                // which closes the object and reports onDisconnected with the status as the
                // reason.
                if(status == BluetoothGatt.GATT_SUCCESS) {
                    Log.d("Disconnected from device");
                    disconnectGattServer(status);
                }else{ // Not success state
                    Log.w("STATE_DISCONNECTED status=" + status);
                    switch (status){
                        case 8: // 연결 타임아웃
                            disconnectGattServer(status);
                        break;
                        // The failed GATT object is closed and a new autoConnect connection is
                        // opened to the stored bluetoothDevice. No onDisconnected is reported in
                        // this case, so callers only see the next connection result.
                        case 133: // 재연결 시도
                            Log.d("reconnect");
                            gatt.close();
                            connectToDevice(bluetoothDevice);
                        break;

                        default: // etc
                            disconnectGattServer(status);
                        break;
                    }
                }

            }
        }

        @Override // 서비스 검색 완료 후 characteristic 설정
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.d("gatt=" + gatt.getDevice().getName() + ", status=" + status);
            // A discovery result that arrives after teardown has cleared the field is ignored, so
            // setupCharacteristics never runs without a connection.
            if (bluetoothGatt == null) {
                Log.d("mBluetoothGatt is null");
                return;
            }
            Log.endExecutionTimeMeasure(onePassData.bleName); // 연결 소요 시간 측정 구간
            setupCharacteristics();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d("gatt=" + gatt.getDevice().getName() + ", characteristic=" + characteristic.getUuid().toString() + ", status=" + status);



            // Read results go through the same response dispatch as notifications. A failed read
            // tears the connection down with reason -1.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                handleCharacteristicValue(characteristic);
            } else {
                disconnectGattServer(-1);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Only notifications from ff02 are parsed as protocol replies. ff01 is just logged,
            // and any other characteristic, including Service Changed indications, is ignored.
            final String uuid = characteristic.getUuid().toString();
            if ("0000ff02-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                handleCharacteristicValue(characteristic);
            } else if ("0000ff01-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                Log.d("CHARACTERISTIC_WRITE_UUID");
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            Log.i("rssi=" + rssi + ", status=" + status);
            // rssiFilter is always created together with rssiCallback in setRssiCallback, so it is
            // non-null here. The reading is fed to the filter, but the callback receives the raw
            // value.
            if (rssiCallback != null) {
                rssiFilter.applyFilter(rssi);
                rssiCallback.onReadRemoteRssi(rssi, status); // 필터링 전 rssi 전달
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Write completion is only logged. sendData does not wait for it; spacing between
            // packets comes only from the 100 ms delay in sendData.
            byte[] data = characteristic.getValue();
            Log.d("gatt=" + gatt.getDevice().getName() + ", value=" + BleUtils.byteArrayToHex(data));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d("gatt=" + gatt.getDevice().getName() + ", status=" + status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d("gatt=" + gatt.getDevice().getName() + ", onDescriptorWrite=" + descriptor.getCharacteristic().getUuid().toString() + ", status=" + status);
            // Only completion of ff03's descriptor write continues the chain. Completion of ff02's
            // write, started below, does not match this UUID, so the chain does not repeat itself.
            if ("0000ff03-0000-1000-8000-00805f9b34fb".equals(descriptor.getCharacteristic().getUuid().toString())) {
                // Switches configDescriptor to ff02's Client Characteristic Configuration
                // descriptor (0x2902), which is where reply packets will be notified.
                BluetoothGattCharacteristic characteristic = bluetoothGatt.getService(UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb"))
                        .getCharacteristic(UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"));
                bluetoothGatt.setCharacteristicNotification(characteristic, true);
                configDescriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // delay 설정 (200ms)
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    writeConfigDescriptor();
                }, 200);
            }
        }

        /**
         * notification 설정 descriptor 쓰기 후 discovered 알림
         * */
        private void writeConfigDescriptor() {
            // A failed write is only logged. onDiscovered is then never reported, and the caller
            // stays in the connected-but-not-ready state.
            if(bluetoothGatt != null) {
                if (bluetoothGatt.writeDescriptor(configDescriptor)) {
                    // delay 설정 (100ms)
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // onDiscovered is the last step of the setup chain; after it, both ff03
                        // and ff02 notifications have been requested.
                        notifyDiscovered();
                    }, 100);
                } else {
                    Log.e("clientConfigDescriptor write fail");
                }
            } else {
                Log.e("bluetoothGatt is null");
            }
        }
        /**
         * 서비스 검색 및 notification 설정 완료 알림
         * */
        private void notifyDiscovered() {
            if (managerCallback != null) {
                managerCallback.onDiscovered();
            }
        }
    };

    /**
     * 서비스/characteristic 확인 및 notification 설정
     * */
    private void setupCharacteristics() {
        // Records the write characteristic and logs whether the ff00 service and the ff01, ff02
        // and ff03 characteristics were found. It then starts the timed descriptor chain: Service
        // Changed indication now, ff03 notification after 400 ms, then ff02 notification from
        // onDescriptorWrite. Missing characteristics are only logged and do not stop the chain.
        Log.d();

        boolean isSetServiceUuid = false;
        boolean isSetCharUuidRead = false;
        boolean isSetCharUuidWrite = false;
        boolean isSetCharUuidConfig = false;
        for (BluetoothGattService gattService : bluetoothGatt.getServices()) {
            String serviceUUID = gattService.getUuid().toString();
            Log.d("uuid : " + serviceUUID);

            if ("0000ff00-0000-1000-8000-00805f9b34fb".equals(serviceUUID)) {
                isSetServiceUuid = true;
            }

            for (BluetoothGattCharacteristic gattCharacteristic : gattService.getCharacteristics()) {
                // A null characteristic abandons the whole setup, so no notifications are enabled
                // and onDiscovered is never reported.
                if (gattCharacteristic == null) {
                    Log.d("gattCharacteristic : null return");
                    return;
                } else {
                    String charUuid = gattCharacteristic.getUuid().toString();
                    if ("0000ff01-0000-1000-8000-00805f9b34fb".equals(charUuid)) {
                        Log.d("gattCharacteristic uuid : " + charUuid);
                        // Only the write characteristic is kept. ff02 and ff03 are looked up again
                        // by UUID when their descriptors are configured.
                        writeCharacteristic = gattCharacteristic;
                        isSetCharUuidWrite = true;
                    } else if ("0000ff02-0000-1000-8000-00805f9b34fb".equals(charUuid)) {
                        Log.d("gattCharacteristic uuid : " + charUuid);
                        isSetCharUuidRead = true;
                    } else if ("0000ff03-0000-1000-8000-00805f9b34fb".equals(charUuid)) {
                        Log.d("gattCharacteristic uuid : " + charUuid);
                        isSetCharUuidConfig = true;
                    }
                }
            }
        }

        if (!isSetServiceUuid || !isSetCharUuidRead || !isSetCharUuidWrite || !isSetCharUuidConfig) {
            Log.d("service or characteristic error");
        } else {
            Log.d("characteristic all true");
        }

        // Subscribes to indications of the standard Generic Attribute service's Service Changed
        // characteristic (0x1801 / 0x2A05) through its 0x2902 descriptor. getService returns null
        // if the peripheral lacks that service.
        BluetoothGattCharacteristic serviceChangedCharacteristic = bluetoothGatt.getService(UUID.fromString("00001801-0000-1000-8000-00805f9b34fb"))
                .getCharacteristic(UUID.fromString("00002A05-0000-1000-8000-00805f9b34fb"));
        bluetoothGatt.setCharacteristicNotification(serviceChangedCharacteristic, true);
        BluetoothGattDescriptor clientConfigDescriptor = serviceChangedCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        clientConfigDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        bluetoothGatt.writeDescriptor(clientConfigDescriptor);

        // delay 설정 (400ms)
        BluetoothGattService gattService = bluetoothGatt.getService(UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb"));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            enableIndicationNotification(gattService);
        }, 400);
    }

    /**
     * BLE notification 활성화
     * */
    private void enableIndicationNotification(BluetoothGattService gattService) {
        // Writes ENABLE_NOTIFICATION_VALUE to ff03's config descriptor. Completion of that write
        // arrives in onDescriptorWrite and triggers the ff02 step. A null service or connection
        // ends the chain without onDiscovered.
        if (gattService != null){
            BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb"));
            if(bluetoothGatt != null) {
                bluetoothGatt.setCharacteristicNotification(gattCharacteristic, true);
                configDescriptor = gattCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(configDescriptor);
            }
        }
    }

    /**
     * 블루투스 연결해제
     * */
    public void disconnect() {
        // Only asks the stack to disconnect and keeps the object. The resulting STATE_DISCONNECTED
        // callback runs disconnectGattServer, which closes the object and notifies.
        Log.d();
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * 블루투스 연결해제
     * */
    public void disconnectGattServer(int reason) {
        // The pairing timeout is cancelled first, even when there is no GATT object. When the
        // object is already null the method returns without reporting onDisconnected.
        Log.d("Closing Gatt connection");
            Log.v("remove pairingRunnable");
            handler.removeCallbacks(pairingRunnable);
        if (bluetoothGatt == null) {
            return;
        }else {
            bluetoothGatt.disconnect();
            // 100ms 후 GATT close
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                closeGattAndNotify(reason);
            }, 100);
        }
    }

    /**
     * gatt close 후 disconnect notify
     * */
    private void closeGattAndNotify(int reason) {
        // Nulling the field makes isGattAvailable return false and stops the RSSI task from
        // reading. onDisconnected is reported even if another teardown already closed the object
        // first.
        if (bluetoothGatt != null) {
            Log.d("bluetoothGatt close");
            bluetoothGatt.close();
            bluetoothGatt = null;
        }

        if (managerCallback != null) {
            managerCallback.onDisconnected(reason);
        }
    }

    /**
     * Later requests read the new values (address, keys, guest code). A scanner is updated only if
     * one was created in the constructor.
     */
    public void updateData(OnePassData onePassData) {
        this.onePassData = onePassData;
        if (scanner != null) {
            scanner.updateData(onePassData);
        }
    }

    /**
     * 필드 데이터 전송
     * */
    public synchronized void sendData(byte[] sendData) {
        // A missing write characteristic means setup did not complete, so the connection is torn
        // down with reason -1 and the data is dropped.
        if (writeCharacteristic == null) {
            Log.e("Unable to find write characteristic.");
            disconnectGattServer(-1);
            return;
        }

        if (sendData.length == 0) {
            Log.e("Unable to convert message to bytes");
            return;
        }

        // The caller usually passes the shared sendBuffer. Copying it now keeps the packet intact
        // if another request rewrites that buffer during the 100 ms wait.
        byte[] data = sendData.clone();
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        // Each call waits 100 ms from its own start. Two calls made 10 ms apart are written 100 ms
        // and 110 ms after the first call, so their spacing stays 10 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            writeToCharacteristic(data);
        }, 100); // manager 통신 사이 간격 (단위 / ms)
    }

    /**
     * 실제 데이터 전송부
     * */
    private void writeToCharacteristic(byte[] sendData) {
        // A false return from writeCharacteristic triggers a new service discovery, which reruns
        // setupCharacteristics and the notification chain and ends in another onDiscovered. The
        // packet itself is not resent.
        if (bluetoothGatt != null) {
            writeCharacteristic.setValue(sendData);
            if(bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
                Log.i("Wrote: " + BleUtils.byteArrayInHexFormat(sendData));
            } else {
                Log.e("Failed to write data");
                bluetoothGatt.discoverServices();
            }
        }
    }

    /**
     * 수신 데이터 처리부
     * */
    private void handleCharacteristicValue(BluetoothGattCharacteristic characteristic) {
        // The value is read immediately, before a later notification can change the
        // characteristic's contents.
        final byte[] data = characteristic.getValue();
        Log.d("Read: " + BleUtils.byteArrayToHex(data));
        dispatchResponse(data);
    }

    /**
     * 요청 명령별 처리부
     * */
    private synchronized void dispatchResponse(byte[] resData) {
        // Byte 0 selects the handler and unknown commands are ignored. Each handler checks bytes
        // 18 and 19, so replies are assumed to be at least 20 bytes long. The method synchronizes
        // on this with sendData and verifyChecksums.
        switch (DataCmd.getValue(resData[0])) {
        case RES_INIT_READY: handleInitReadyResponse(resData); break;
        case RES_INIT:       handleInitResponse(resData); break;
        case RES_AES_KEY:    handleAesKeyResponse(resData); break;
        case RES_IV_KEY:     handleIvResponse(resData); break;
        case RES_OPEN_LOG:   handleOpenLogResponse(resData); break;
        case RES_SET_DEVICE: handleSetDeviceResponse(resData); break;
        case RES_SET_PASSWORD: handleSetPasswordResponse(resData); break;
        case RES_LOBBY_USER: handleLobbyUserResponse(resData); break;
        case RES_MAIN_KEY_REGISTER: handleMainKeyRegisterResponse(resData); break;
        case RES_GUEST_CODE_REGISTER: handleGuestCodeRegisterResponse(resData); break;
        case RES_MAIN_KEY_OPEN: handleMainKeyOpenResponse(resData); break;
        case RES_GUEST_KEY_OPEN: handleGuestKeyOpenResponse(resData); break;
        case RES_MAIN_KEY_SEARCH: handleMainKeySearchResponse(resData); break;
        case RES_GUEST_KEY_SEARCH: handleGuestKeySearchResponse(resData); break;
        case RES_MAIN_KEY_DELETE: handleMainKeyDeleteResponse(resData); break;
        case RES_GUEST_KEY_DELETE: handleGuestKeyDeleteResponse(resData); break;
        default: break;
        }
    }

    private void handleInitReadyResponse(byte[] resData) {
        Log.v();
        // Init-ready replies are not decrypted; byte 17 is read as plain data and only the value 1
        // counts as ready.
        if (!verifyChecksums(resData)) { return; }

        if (resData[17] != 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyInitNotReady);
        } else {
            new Handler(Looper.getMainLooper()).post(this::postReadySuccess);
        }
    }

    // 메인 스레드에서 한 번 더 post 하여 성공 알림
    private void postReadySuccess() {
        // Success is posted a second time from inside the main thread, so it runs after messages
        // already queued there, such as the logReceiveSuccess posted by verifyChecksums.
        new Handler(Looper.getMainLooper()).post(this::notifyInitReadySuccess);
    }

    private void notifyInitReadySuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyInitNotReady() {
        if (requestCallback != null) {
            requestCallback.onError("Init mode not ready");
        }
    }

    private void handleInitResponse(byte[] resData) {
        Log.v();
        if (!verifyChecksums(resData)) { return; }
        // As with init-ready, the plain byte 17 decides the result; any value other than 1 is
        // reported as "Init fail".
        if(resData[17] != 1){
            new Handler(Looper.getMainLooper()).post(this::notifyInitFailed);
        }else
            new Handler(Looper.getMainLooper()).post(this::notifyInitSuccess);
    }

    private void notifyInitSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyInitFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Init fail");
        }
    }

    private void notifyGuestKeySearchFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Guest key search fail");
        }
    }

    /**
     * Bytes 2 to 17 are decrypted with whatever key and IV BleAesCrypt currently holds. Byte 15 of
     * the plaintext is the status and only 1 means success. If decryption throws, decData stays 16
     * zero bytes, so byte 15 is 0 and the failure path runs.
     */
    private void handleGuestCodeRegisterResponse(byte[] resData) {
        Log.v();
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        // 10진수로 변환 : Byte.toUnsignedInt(decData[15]), 16진수로 변환 : BleUtils.toHexString(decData[15])
        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestCodeRegisterSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestCodeRegisterFailed);
        }
    }

    private void notifyGuestCodeRegisterSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyGuestCodeRegisterFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Guest register fail");
        }
    }

    private void handleGuestKeyDeleteResponse(byte[] resData) {
        Log.v();
        // Same layout as the other encrypted replies: a 16-byte block at offset 2 and a status in
        // plaintext byte 15.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestKeyDeleteSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestKeyDeleteFailed);
        }
    }

    private void notifyGuestKeyDeleteSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyGuestKeyDeleteFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Guest key delete fail");
        }
    }

    private void handleGuestKeySearchResponse(byte[] resData) {
        Log.v();
        // Replies with a bad checksum are dropped here after verifyChecksums has posted its own
        // error, so no second result is reported.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestKeySearchSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyMasterKeyDeleteFailed);
        }
    }

    private void notifyGuestKeySearchSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyMasterKeyDeleteFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Master key delete fail");
        }
    }

    private void handleGuestKeyOpenResponse(byte[] resData) {
        Log.v();
        // Same decryption and status check as the other key replies. A successful open also
        // triggers sendAccessLog from the main thread.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestKeyOpenSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestKeyOpenFailed);
        }
    }

    private void notifyGuestKeyOpenSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
        // Runs after the caller has been told about the success, so a failure to send the access
        // log does not change the reported open result.
        sendAccessLog();
    }

    private void notifyGuestKeyOpenFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Guest open fail");
        }
    }

    private void handleMainKeySearchResponse(byte[] resData) {
        Log.v();
        // Decrypts the reply block with the current key state; plaintext byte 15 equal to 1 is
        // reported as success.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyMainKeySearchSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyMainKeySearchFailed);
        }
    }

    private void notifyMainKeySearchSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyMainKeySearchFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Master key search fail");
        }
    }

    private void handleMainKeyDeleteResponse(byte[] resData) {
        Log.v();
        // Same block layout; the success branch reports through notifyMainKeyDeleteSuccess.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyMainKeyDeleteSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyGuestKeySearchFailed);
        }
    }

    private void notifyMainKeyDeleteSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void handleMainKeyOpenResponse(byte[] resData) {
        Log.v();
        // Three outcomes come from plaintext byte 15: 1 is success, -1 (0xFF as a signed byte) is
        // reported as "Empty key data", and any other value as "Master open fail".
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyMainKeyOpenSuccess);
        } else if(decData[15] == -1){
            new Handler(Looper.getMainLooper()).post(this::notifyEmptyKeyData);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyMainKeyOpenFailed);
        }
    }

    private void notifyMainKeyOpenSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
        // Like guest open, a successful master open reports to the caller first and then sends the
        // access log.
        sendAccessLog();
    }

    private void notifyEmptyKeyData() {
        if (requestCallback != null) {
            requestCallback.onError("Empty key data");
        }
    }

    private void notifyMainKeyOpenFailed() {
        if (requestCallback != null) {
            requestCallback.onError("Master open fail");
        }
    }

    private void handleMainKeyRegisterResponse(byte[] resData) {
        Log.v();
        // On success, plaintext byte 2 is formatted with BleUtils.toHexString and handed to
        // requestResultCallback as "lobbyType : " followed by that text; other outcomes report
        // "error" to the same callback.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            String strLobbyType = BleUtils.toHexString(decData[2]);
            new Handler(Looper.getMainLooper()).post(() -> this.notifyLobbyTypeSuccess(strLobbyType));
        }else{
            new Handler(Looper.getMainLooper()).post(this::notifyRequestResultError);
        }
    }

    private void notifyLobbyTypeSuccess(String lobbyType) {
        if (requestResultCallback != null) {
            requestResultCallback.onSuccess("lobbyType : " + lobbyType);
        }
    }

    private void notifyRequestResultError() {
        if (requestResultCallback != null) {
            requestResultCallback.onError("error");
        }
    }

    private void handleLobbyUserResponse(byte[] resData) {
        Log.v();
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            // setDefault changes the shared BleAesCrypt state, not just this decryption. Later
            // requests that do not set a key themselves will also encrypt with the default key.
            BleAesCrypt.setDefault(); // 기본 키로 복호화
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyLobbyUserSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyLobbyUserNotConfirmed);
        }
    }

    private void notifyLobbyUserSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyLobbyUserNotConfirmed() {
        if (requestCallback != null) {
            requestCallback.onError("Lobby user not confirmed");
        }
    }

    private void handleSetPasswordResponse(byte[] resData) {
        Log.v();
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyPasswordSetSuccess);
        } else {
            // The raw status byte is turned into text and passed to the callback as the error
            // message, so the caller receives the device's code rather than a fixed string.
            String strError = BleUtils.toHexString(decData[15]); // handle error
            new Handler(Looper.getMainLooper()).post(() -> this.notifyPasswordSetError(strError));
        }
    }

    private void notifyPasswordSetError(String errorCode) {
        if (requestCallback != null) {
            requestCallback.onError(errorCode);
        }
    }

    private void notifyPasswordSetSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void handleSetDeviceResponse(byte[] resData) {
        Log.v();
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        if (decData[15] == 1) {
            new Handler(Looper.getMainLooper()).post(this::notifyDeviceSetSuccess);
        } else {
            new Handler(Looper.getMainLooper()).post(this::notifyDeviceSetFailed);
        }
    }

    private void notifyDeviceSetSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void notifyDeviceSetFailed() {
        if (requestCallback != null) {
            requestCallback.onError("set device fail");
        }
    }

    private void handleOpenLogResponse(byte[] resData) {
        Log.v();
        // No status byte is checked here. The whole 16-byte plaintext is converted to hex and
        // handed to requestResultCallback, even when decryption failed and the block is all zeros.
        if (!verifyChecksums(resData)) { return; }

        byte[] encData = new byte[16];
        byte[] decData = new byte[16];
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            decData = BleAesCrypt.decrypt(encData);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        String decResult = BleUtils.byteArrayToHex(decData);
        Log.i("decResult=" + decResult);
        new Handler(Looper.getMainLooper()).post(() -> this.notifyRequestResultSuccess(decResult));
    }

    private void notifyRequestResultSuccess(String result) {
        if (requestResultCallback != null) {
            requestResultCallback.onSuccess(result);
        }
    }

    private void handleAesKeyResponse(byte[] resData) {
        Log.v();
        // A checksum failure resets BleAesCrypt to its default matching key, undoing the
        // setMatchingKey call that requestKeyRegister made after sending.
        if (!verifyChecksums(resData)) {
            BleAesCrypt.setDefaultMatchingKey();
            return;
        }

        byte[] encData = new byte[16];
        byte[] decData;
        System.arraycopy(resData, 2, encData, 0, 16);
        try {
            Log.i("received matchingKey=" + BleUtils.byteArrayToHex(encData));
            decData = BleAesCrypt.decrypt(encData);
            // The reply is decrypted with the key that requestKeyRegister set after sending. The
            // registration only counts as accepted when the first two plaintext bytes are 0x61 and
            // 0x30.
            if (decData[0] != 0x61 || decData[1] != 0x30) { // "a0"
                new Handler(Looper.getMainLooper()).post(() -> { this.notifyMatchingKeyMismatch(); });
                return;
            }
        } catch (Exception e) {
            Log.e(e.getMessage());
            new Handler(Looper.getMainLooper()).post(() -> { this.notifyMatchingKeyException(); });
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> { this.notifyMatchingKeySuccess(); });
    }

    private void notifyMatchingKeyMismatch() {
        if (requestCallback != null) {
            requestCallback.onError("Matching key fail");
        }
    }

    private void notifyMatchingKeyException() {
        if (requestCallback != null) {
            requestCallback.onError("Matching key fail");
        }
    }

    private void notifyMatchingKeySuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
        }
    }

    private void handleIvResponse(byte[] resData) {
        Log.v();
        if (!verifyChecksums(resData)) { return; }

        // The IV arrives unencrypted at offsets 2 to 17 and is installed as is, so every later
        // encrypt and decrypt uses it.
        byte[] ivKey = new byte[16];
        System.arraycopy(resData, 2, ivKey, 0, 16);
        BleAesCrypt.setIV(ivKey);
        new Handler(Looper.getMainLooper()).post(() -> this.notifyIvSetSuccess());
    }

    private void notifyIvSetSuccess() {
        if (requestCallback != null) {
            requestCallback.onSuccess();
            // The callback is cleared after this success, so a later unsolicited reply cannot fire
            // it again; the next request must supply a new one.
            requestCallback = null;
        }
    }

    /**
     * Byte 18 must equal BleUtils.calcXor and byte 19 BleUtils.calcSum of the received packet,
     * checked in that order, so a packet with both wrong reports only the XOR error. Errors are
     * posted to requestCallback on the main thread, and a false result makes the caller drop the
     * packet.
     */
    private synchronized boolean verifyChecksums(byte[] data) {
        if (data[18] != BleUtils.calcXor(data)) {
            Log.e("XOR checksum error");
            if (requestCallback != null) {
                new Handler(Looper.getMainLooper()).post(() -> notifyXorChecksumError());
            }
            return false;
        }
        Log.i("xor checksum match");

        if (data[19] != BleUtils.calcSum(data)) {
            Log.e("ADD checksum error");
            if (requestCallback != null) {
                new Handler(Looper.getMainLooper()).post(() -> notifyAddChecksumError());
            }
            return false;
        }
        Log.i("add checksum match");
        new Handler(Looper.getMainLooper()).post(() -> logReceiveSuccess());
        return true;
    }

    private void notifyXorChecksumError() { requestCallback.onError("XOR checksum error"); }
    private void notifyAddChecksumError() { requestCallback.onError("ADD checksum error"); }
    private static void logReceiveSuccess() { Log.d("receive data success"); }

    private void clearSendBuffer() {
        // Zeroing also resets bytes 18 and 19, so each request computes its checksums with those
        // bytes starting at 0.
        Arrays.fill(sendBuffer, (byte) 0);
    }

    // ----------------------------
    // #REQUEST
    // ----------------------------
    @SuppressLint("DefaultLocale")
    private byte[] buildAddressBcd() {
        // Each non-empty field is parsed as an integer and zero-padded to four digits. For example
        // dong "101", ho "1203" and lobbyPw "12" give "0101" + "1203" + "0012" = "010112030012".
        // Empty fields add nothing and shorten the string, and non-numeric text throws
        // NumberFormatException.
        String strDong = !TextUtils.isEmpty(onePassData.dong) ? String.format("%04d", Integer.parseInt(onePassData.dong)) : "";
        String strHo = !TextUtils.isEmpty(onePassData.ho) ? String.format("%04d", Integer.parseInt(onePassData.ho)) : "";
        String strPass = !TextUtils.isEmpty(onePassData.lobbyPw) ? String.format("%04d", Integer.parseInt(onePassData.lobbyPw)) : "";

        // The callers copy the returned bytes into sendBuffer at offset 3 or 4, so its length
        // decides how far the address reaches inside the payload.
        return BleUtils.strToBcd(strDong + strHo + strPass);
    }

    /**
     * Init is sent without encryption: command, byte 2 set to 1, the address from offset 4, then
     * the checksums. The reply is judged by the plain byte 17 in handleInitResponse.
     */
    public void requestInitBle(RequestCallback callback) { // 초기화 요청
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_INIT.type;
        sendBuffer[2] = 0x01;
        byte[] bytes = buildAddressBcd();
        System.arraycopy(bytes, 0, sendBuffer, 4, bytes.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestInitReady(RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        // Resets BleAesCrypt to its default key before anything else, so later encrypted requests
        // start from a known key state.
        BleAesCrypt.setDefault();
        clearSendBuffer();
        // Only the command byte and checksums are set; the payload stays all zeros.
        sendBuffer[0] = DataCmd.REQ_INIT_READY.type;
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestIv(RequestCallback callback) { // #암복호화 관련
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_IV_KEY.type;
        // The current local time is formatted with the pattern from R.string.format_ymdhms and
        // converted by strToBcd into bytes from offset 2. The packet is not encrypted, and the
        // reply's IV is installed by handleIvResponse.
        String timeStamp = new SimpleDateFormat(context.getString(R.string.format_ymdhms), Locale.getDefault())
                .format(new Date(System.currentTimeMillis()));
        byte[] ivTimeStamp = BleUtils.strToBcd(timeStamp);
        System.arraycopy(ivTimeStamp, 0, sendBuffer, 2, ivTimeStamp.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestKeyRegister(String matchingKey, RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_AES_KEY.type;
        byte[] encryptedMatchingKey = new byte[16];
        // The key is encrypted with the default key so the device can read it, and the matching
        // key is switched on only after sendData has taken its copy. The packet therefore goes out
        // under the default key, while the reply is decrypted with the new matching key. If
        // encryption throws, 16 zero bytes are sent.
        byte[] matchingKeyBytes = BleUtils.toBytesFromHexString(matchingKey);
        Log.i("matchingKey received from cloud");
        try {
            BleAesCrypt.setDefault();
            encryptedMatchingKey = BleAesCrypt.encrypt(matchingKeyBytes);
            Log.i("encrypt matchingKey with default key=" + BleUtils.byteArrayToHex(encryptedMatchingKey));
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encryptedMatchingKey, 0, sendBuffer, 2, encryptedMatchingKey.length);

        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer); // default key encrypted matching key
        BleAesCrypt.setMatchingKey(matchingKeyBytes); // 서버에서 수신한 값 세팅
    }

    public void requesetMasterKeyRegister(RequestResultCallback requestResultCallback) {
        Log.v();
        setRequestResultCallback(requestResultCallback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_MAIN_KEY_REGISTER.type;
        sendBuffer[2] = 0x01;
        // dong and ho must be non-null here because equals is called on them directly. When both
        // are "9999", byte 3 becomes 3; otherwise it is 1.
        if (onePassData.dong.equals("9999") && onePassData.ho.equals("9999")) {
            sendBuffer[3] = 0x03;
        } else {
            sendBuffer[3] = 0x01;
        }
        byte[] address = buildAddressBcd();
        System.arraycopy(address, 0, sendBuffer, 4, address.length);

        Log.i("masterKey received from cloud");
        // The master key is parsed from onePassData.masterKey and placed from offset 11, after the
        // address. Offsets 2 to 17 are then encrypted as one block with the current key state.
        byte[] masterKey = BleUtils.toBytesFromHexString(onePassData.masterKey);
        System.arraycopy(masterKey, 0, sendBuffer, 11, masterKey.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        // The key is not set here, so the block is encrypted with whatever key the last request or
        // reply left in BleAesCrypt.
        try {
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestSetPassword(int type, String password, RequestCallback callback) {
        Log.v();
        // The callback is stored before validation, but a rejected password is reported directly
        // on the calling thread instead of being posted. Accepted lengths are 4 to 12 characters.
        setRequestCallback(callback);
        if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 12) {
            Log.i("check pw. return");
            callback.onError("check pw");
            return;
        }

        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_SET_PASSWORD.type;
        sendBuffer[2] = 0x01;
        // Only the low 8 bits of type are kept.
        sendBuffer[3] = (byte) type;
        // The length is written as two decimal digits and parsed by toBytesFromHexString, so a
        // length of 12 becomes "12" and its first byte goes into offset 4.
        sendBuffer[4] = BleUtils.toBytesFromHexString(String.format("%02d", password.length()))[0];
        // An odd-length password gets a trailing "0" so the string splits into whole pairs. For
        // example "12345" becomes "123450", and a 12-digit password fills offsets 5 to 10.
        byte[] pwToBytes = BleUtils.toBytesFromHexString((password.length() % 2 == 1) ? password + "0" : password);

        System.arraycopy(pwToBytes, 0, sendBuffer, 5, pwToBytes.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);

        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestSetDevice(int deviceType, String phoneNum, RequestCallback callback) { // 장치 설정 요청
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_SET_DEVICE.type;
        sendBuffer[2] = 0x01;
        // Only the low 8 bits of deviceType are kept, and the phone check below compares that
        // stored byte.
        sendBuffer[3] = (byte) deviceType;

        if (sendBuffer[3] == 0x01) { // phone
            // Only the first byte of the converted phone number is sent, at offset 4; the rest of
            // phoneNum is not used.
            byte[] bytes = BleUtils.strToBcd(phoneNum);
            sendBuffer[4] = bytes[0];
        }

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);

        try {
            Log.i("rawText=" + BleUtils.byteArrayToHex(rawText));
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestOpenLog(int lastLogIndex, RequestResultCallback requestResultCallback) {
        Log.v();
        setRequestResultCallback(requestResultCallback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_OPEN_LOG.type;
        sendBuffer[2] = 0x01;

        // lastLogIndex is split into big-endian bytes, but only the lowest byte reaches the packet
        // at offset 10. For example 300 (0x12C) sends 0x2C (44), and 256 sends 0.
        byte[] intToByte = new byte[4];
        intToByte[0] |= ((lastLogIndex & 0xFF000000) >> 24);
        intToByte[1] |= ((lastLogIndex & 0x00FF0000) >> 16);
        intToByte[2] |= ((lastLogIndex & 0x0000FF00) >> 8);
        intToByte[3] |= (lastLogIndex & 0x000000FF); // LSB
        Log.i("intToByte[3]=" + intToByte[3]);
        sendBuffer[10] = intToByte[3];

        byte[] address = buildAddressBcd();
        // The address starts at offset 3 here, one byte earlier than in the other address-carrying
        // requests.
        System.arraycopy(address, 0, sendBuffer, 3, address.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);

        try {
            Log.i("rawText=" + BleUtils.byteArrayToHex(rawText));
            // The matching key is reloaded from onePassData before encrypting, so this request
            // does not depend on the key left by an earlier call.
            BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(onePassData.matchingKey)); // 세팅된 매칭키로 변환
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);

        sendData(sendBuffer);
    }

    public void requestLobbyUser(RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        // No bytes at offsets 2 and 3 are set; the packet carries only the address from offset 4
        // before encryption.
        sendBuffer[0] = DataCmd.REQ_LOBBY_USER.type;
        byte[] addresses = buildAddressBcd();
        System.arraycopy(addresses, 0, sendBuffer, 4, addresses.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            // The packet is encrypted with the default key, and handleLobbyUserResponse also
            // switches to the default key before decrypting the reply.
            BleAesCrypt.setDefault(); // 기본 키로 암호화
            Log.i("rawText=" + BleUtils.byteArrayToHex(rawText));
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);

        sendData(sendBuffer);
    }

    /**
     * 게스트코드 등록 요청 메서드
     * */
    public void requestGuestCodeRegister(RequestCallback callback) {
        Log.v();
        // Same layout as master key registration, but with the guest code from
        // onePassData.guestCode at offset 11. dong and ho must be non-null for the "9999" check.
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_GUEST_CODE_REGISTER.type;
        sendBuffer[2] = 0x01;
        if (onePassData.dong.equals("9999") && onePassData.ho.equals("9999")) {
            sendBuffer[3] = 0x03;
        } else {
            sendBuffer[3] = 0x01;
        }
        byte[] addresses = buildAddressBcd();
        System.arraycopy(addresses, 0, sendBuffer, 4, addresses.length);

        Log.i("guestCode received from cloud");
        byte[] guestCode = BleUtils.toBytesFromHexString(onePassData.guestCode);
        System.arraycopy(guestCode, 0, sendBuffer, 11, guestCode.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);

        sendData(sendBuffer);
    }

    public void requestMasterKeyOpen(RequestCallback callback) {
        Log.v();
        // Delegates with openMode 0.
        requestMasterKeyOpen(0, callback);
    }

    /**
     * Sends command REQ_MAIN_KEY_OPEN with the address from offset 4, bytes 8 and 9 set to zero,
     * and the master key from offset 11. The matching key is reloaded from onePassData before
     * encrypting. A successful reply also triggers sendAccessLog.
     */
    public void requestMasterKeyOpen(int openMode, BleManagerContract.RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_MAIN_KEY_OPEN.type;
        sendBuffer[2] = 0x01;
        sendBuffer[3] = 0x01;
        byte[] address = buildAddressBcd();
        System.arraycopy(address, 0, sendBuffer, 4, address.length);
        sendBuffer[8] = 0x00;
        sendBuffer[9] = 0x00;

        byte[] masterKey = BleUtils.toBytesFromHexString(onePassData.masterKey);
        System.arraycopy(masterKey, 0, sendBuffer, 11, masterKey.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);

        try {
            BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(onePassData.matchingKey));

            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);

        sendData(sendBuffer);
    }

    public void requestGuestCodeOpen(String matchingKey, String randomCode, RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_GUEST_KEY_OPEN.type;
        sendBuffer[2] = 0x01;
        sendBuffer[3] = 0x04;

        byte[] address = buildAddressBcd();
        System.arraycopy(address, 0, sendBuffer, 4, address.length);

        // The random code is parsed from hex and placed from offset 8.
        byte[] guestCode = BleUtils.toBytesFromHexString(randomCode);
        System.arraycopy(guestCode, 0, sendBuffer, 8, guestCode.length);
        byte[] encrypted = BleUtils.toBytesFromHexString(matchingKey);

        // randomCode와 guestCode를 XOR 하여 offset 12부터 기록
        for (int i = 0; i < guestCode.length; i++) {
            int xored= guestCode[i]^encrypted[i];
            sendBuffer[i + 12] = (byte) (xored & 0xFF);
        }

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);

        try {
            // The block is encrypted with the key from onePassData.matchingKey, which can differ
            // from the matchingKey argument used in the XOR step above.
            BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(onePassData.matchingKey)); // 세팅된 매칭키로 변환
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);

        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestMasterKeySearch(RequestCallback callback) {
        Log.v();
        // Sends the address from offset 4 with bytes 2 and 3 set to 1, encrypted with the current
        // key state; the reply is judged by plaintext byte 15.
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_MAIN_KEY_SEARCH.type;
        sendBuffer[2] = 0x01;
        sendBuffer[3] = 0x01;
        byte[] addresses = buildAddressBcd();
        System.arraycopy(addresses, 0, sendBuffer, 4, addresses.length); // target address

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            Log.i("rawText=" + BleUtils.byteArrayToHex(rawText));
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);

        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestMasterKeyDelete(RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_GUEST_KEY_SEARCH.type;
        sendBuffer[2] = 0x01;
        sendBuffer[3] = 0x01;
        // Byte 10 is set before the address copy. The master key follows from offset 11, and the
        // whole block is encrypted with the current key state.
        sendBuffer[10] = 0x01; // type
        byte[] address = buildAddressBcd();
        System.arraycopy(address, 0, sendBuffer, 4, address.length);
        byte[] masterKey = BleUtils.toBytesFromHexString(onePassData.masterKey);
        System.arraycopy(masterKey, 0, sendBuffer, 11, masterKey.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestGuestCodeDelete(RequestCallback callback) {
        Log.v();
        setRequestCallback(callback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_GUEST_KEY_DELETE.type;
        sendBuffer[2] = 0x01;
        sendBuffer[3] = 0x01;
        // The guest code from onePassData.guestCode fills from offset 11, after the type byte at
        // offset 10 and the address from offset 4.
        sendBuffer[10] = 0x01; //  type
        byte[] address = buildAddressBcd();
        System.arraycopy(address, 0, sendBuffer, 4, address.length);
        byte[] guestCode = BleUtils.toBytesFromHexString(onePassData.guestCode);
        System.arraycopy(guestCode, 0, sendBuffer, 11, guestCode.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);
        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    public void requestGuestCodeSearch(RequestCallback requestCallback) {
        Log.v();
        // Carries only the address from offset 4 with bytes 2 and 3 set to 1, encrypted with the
        // current key state.
        setRequestCallback(requestCallback);
        clearSendBuffer();
        sendBuffer[0] = DataCmd.REQ_MAIN_KEY_DELETE.type;
        sendBuffer[2] = 0x01;
        sendBuffer[3] = 0x01;
        byte[] addresses = buildAddressBcd();
        System.arraycopy(addresses, 0, sendBuffer, 4, addresses.length);

        byte[] encData = new byte[16]; // 암호화 블락 단위
        byte[] rawText = new byte[16]; // offset 2~17 구간
        System.arraycopy(sendBuffer, 2, rawText, 0, 16);
        try {
            Log.i("rawText=" + BleUtils.byteArrayToHex(rawText));
            encData = BleAesCrypt.encrypt(rawText);
        } catch (Exception e) {
            Log.e(e.getMessage());
        }
        System.arraycopy(encData, 0, sendBuffer, 2, encData.length);

        sendBuffer[18] = BleUtils.calcXor(sendBuffer);
        sendBuffer[19] = BleUtils.calcSum(sendBuffer);
        sendData(sendBuffer);
    }

    // ----------------------------
    // #CALLBACK
    // ----------------------------
    public void setManagerCallback(ManagerCallback managerCallback) {
        // Replaces any earlier callback, so only one listener receives connection events at a
        // time.
        if (this.managerCallback != null) {
            Log.d("remove managerCallback=" + this.managerCallback);
            this.managerCallback = null;
        }
        Log.d("set managerCallback=" + managerCallback);
        this.managerCallback = managerCallback;
    }

    public boolean isSetManagerCallback() {
        // Only reports whether a manager callback is currently set.
        Log.v("remove managerCallback=" + ((managerCallback == null) ? "managerCallback is null" : "managerCallback is not null"));
        return managerCallback != null;
    }

    public void removeManagerCallback() {
        if (managerCallback != null) {
            Log.v("remove managerCallback=" + managerCallback);
            managerCallback = null;
        }
    }

    /**
     * Overwrites the previous request's callback. A reply still pending for that earlier request
     * will now be reported to the new callback.
     */
    private void setRequestCallback(RequestCallback callback) {
        if (requestCallback != null) {
            requestCallback = null;
        }
        requestCallback = callback;
    }

    private void setRequestResultCallback(RequestResultCallback requestResultCallback) {
        if (this.requestResultCallback != null) {
            this.requestResultCallback = null;
        }
        this.requestResultCallback = requestResultCallback;
    }

    /**
     * Starts reading RSSI 100 ms from now and then every checkInterval ms on a Timer thread, while
     * a GATT object exists. An earlier timer is cancelled first. java.util.Timer rejects a
     * checkInterval of 0 or less with IllegalArgumentException. Results arrive through
     * onReadRemoteRssi.
     */
    public void setRssiCallback(int checkInterval, RssiCallback rssiCallback) {
        if (this.rssiCallback != null) {
            this.rssiCallback = null;
        }
        this.rssiCallback = rssiCallback;
        rssiFilter = new KalmanFilter(0.1, 0.1); // 신뢰도 조절
        if (rssiTimer != null) {
            rssiTimer.cancel();
        }
        rssiTask = new TimerTask() {
            @Override
            public void run() {
                if (bluetoothGatt != null) {
                    bluetoothGatt.readRemoteRssi();
                }
            }
        };
        rssiTimer = new Timer();
        rssiTimer.schedule(rssiTask, 100, checkInterval);
    }

    /**
     * A cancelled Timer cannot be reused, so setRssiCallback always creates a new one. rssiFilter
     * is left in place until the next setRssiCallback replaces it.
     */
    public void removeRssiCallback() {
        if (rssiCallback != null) {
            rssiCallback = null;
        }
        if (rssiTask != null) {
            rssiTask.cancel();
        }

        if (rssiTimer != null) {
            rssiTimer.cancel();
        }
    }
    // ----------------------------
    // #ETC
    // ----------------------------
    public boolean startConnect(BluetoothDevice bluetoothDevice) { // single ble connect
        // Uses the PAIRING path, so the 20-second timeout applies. The device is not stored in
        // bluetoothDevice, so a status-133 reconnect goes to the device from the last pairing
        // match or scan result.
        Log.v("name=" + bluetoothDevice.getName());
        return connectDevice(bluetoothDevice, false, ConnectType.PAIRING);
    }

    private void sendAccessLog() {
        Log.d();
        // Guest keys skip the user, group and resource checks and go straight to sending the log.
        // keyType must be non-null here because equals is called on it directly.
        if (onePassData != null && onePassData.keyType.equals("G")) { // Guest
            Log.v("Guest log");
        } else if (onePassData == null
                || TextUtils.isEmpty(onePassData.userNo)
                || TextUtils.isEmpty(onePassData.groupNo)
                || TextUtils.isEmpty(onePassData.resourceNo)) {
            Log.i("Log send failed!");
            // Called from the main thread by the open-success notifiers, so showing the Toast here
            // is permitted.
            Toast.makeText(context.getApplicationContext(), "Log send failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        // access log
        Locale currentLocale;
        // From API 24 the first locale of the configuration's locale list is used; earlier
        // versions read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale =  context.getResources().getConfiguration().getLocales().get(0);
        } else{
            currentLocale =  context.getResources().getConfiguration().locale;
        }
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.format_ymd_dash_hms_colon_z), currentLocale);
        // The timestamp is rendered in UTC using the pattern from
        // R.string.format_ymd_dash_hms_colon_z. The locale affects only locale-sensitive parts of
        // the pattern.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The server reply is only logged. A failure is logged too and does not reach
        // requestCallback, which has already been told about the successful open.
        CmxV2Manager.getInstance().accessLog(AccountData.getInstance(), onePassData, format.format(date), new Callback<String>() {

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.e(t);
            }
        });
    }

    @Nullable
    public final BluetoothDevice getBluetoothDevice() {
        // Null until a bonded device matches in startPairing or the scanner reports a device
        // through update().
        Log.v((bluetoothDevice == null) ? "bluetoothDevice is null" : "bluetoothDevice is not null");
        return bluetoothDevice;
    }

    @Nullable
    public OnePassData getOnePassData(){
        // Returns the data last given to the constructor or updateData.
        return onePassData;
    }
}
