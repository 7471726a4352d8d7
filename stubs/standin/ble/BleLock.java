// Stand-in for the BLE door lock and the lobby panel: the GATT device that onepass.ble.manager.BleManager talks to.
package standin.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.landario.onepass.ble.BleAesCrypt;
import com.landario.onepass.ble.manager.DataCmd;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A door lock, or a lobby panel when it has residents, as the phone reaches it over GATT. Tests put it in the
 * phone's range with standin.ble.BleRadio (src/test), which wires it in through Robolectric's Bluetooth shadows:
 * <pre>
 *   BleLock lock = BleRadio.install(context, new BleLock("CMXDDL0001", "00:11:22:33:44:55", null), true);
 *   new BleLock(name, mac, matchingKey)  matchingKey null: fresh from the factory; else 32 hex digits it was
 *                                        registered with (the one the cloud's matchingKey list hands out)
 *   resident(dong, ho, password)         a lobby panel: LOBBY_USER confirms this household
 *   registered(masterKey, guestCode)     keys a phone registered on it earlier (MAIN_KEY / GUEST_CODE_REGISTER)
 *   pressRegisterButton()                the installer's button: INIT_READY answers ready until a matching key is
 *                                        written (INIT, then AES_KEY)
 *   isOpen(), log()                      the bolt (open for OPEN_MILLIS after a valid key) and the opens,
 *                                        "master &lt;key hex&gt;" / "guest &lt;guest code hex&gt;"
 *   garbleNextAnswer(i)                  byte i of the next answer damaged on the air
 * </pre>
 * Services: ff00 with ff01 (write without response: the phone's frames), ff02 (notify: the answers), ff03 (notify,
 * unused); 1801 with Service Changed 2a05 (indicate). Answers go out on ff02 only once the phone enabled its
 * notifications.
 * <p>
 * Frame, both ways: 20 bytes, [0] opcode (DataCmd; an answer has bit 7 set), [1] 0, [2..17] block, [18] XOR and
 * [19] sum of [0..17]. A frame with wrong checksums is dropped. INIT_READY, INIT and IV_KEY are plain, the rest is
 * AES/CBC/NoPadding under the lock's current IV: LOBBY_USER and AES_KEY with the default key (system property
 * BleAesCrypt.DEFAULT_KEY_PROPERTY, set by the tests), the others with the matching key. Plain answers carry the
 * result in [17] (IV_KEY: the new IV in [2..17]); sealed answers in block byte 15: 1 ok, 0 refused, 0xff no master
 * key registered (MAIN_KEY_OPEN); AES_KEY's answer starts "a0". Requests (block offsets):
 * INIT_READY ready?; INIT [0]=1,[2..7] address: resets keys, codes and log; IV_KEY [0..6] phone time (BCD
 * yyyyMMddHHmmss, the lock's clock); AES_KEY the new matching key (after INIT, or after a confirmed LOBBY_USER);
 * MAIN_KEY_REGISTER / GUEST_CODE_REGISTER [0]=1,[9..12] key; MAIN_KEY_OPEN [0]=1,[1]=1,[9..12] master key;
 * GUEST_KEY_OPEN [0]=1,[1]=4,[6..9] operation key, [10..13] operation key XOR guest code; LOBBY_USER [2..7] BCD
 * dong, ho, password (4 digits each); OPEN_LOG [0]=1,[8] entry (0 latest, n the n-th) answered with [0] entries,
 * [1] entry, [2..5] key, [7] 2 master / 3 guest / 0 none, [8..14] its time (BCD yyyyMMddHHmmss). Any other request
 * is refused.
 */
public class BleLock {
    public static final long OPEN_MILLIS = 5000;
    private static final long ANSWER_MILLIS = 30;
    private static final byte[] ENABLED = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;

    public final String name;
    public final String mac;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final BluetoothGattCharacteristic write;
    private final BluetoothGattCharacteristic notify;

    private byte[] matchingKey;
    private byte[] iv = new byte[16];
    private final byte[] clock = new byte[7];
    private final List<String> masterKeys = new ArrayList<>();
    private final List<String> guestCodes = new ArrayList<>();
    private final List<String> residents = new ArrayList<>();
    private final List<byte[]> entries = new ArrayList<>();
    private boolean registerMode;
    private boolean keyExchange;
    private boolean open;
    private int rssi = -60;
    private int garble = -1;

    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;

    public BleLock(String name, String mac, String matchingKey) {
        this.name = name;
        this.mac = mac;
        this.matchingKey = matchingKey == null ? null : bytes(matchingKey);
        BluetoothGattService lock = new BluetoothGattService(uuid(0xff00), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        write = new BluetoothGattCharacteristic(uuid(0xff01), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = notifying(0xff02, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        lock.addCharacteristic(write);
        lock.addCharacteristic(notify);
        lock.addCharacteristic(notifying(0xff03, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        BluetoothGattService attribute = new BluetoothGattService(uuid(0x1801), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        attribute.addCharacteristic(notifying(0x2a05, BluetoothGattCharacteristic.PROPERTY_INDICATE));
        services.add(lock);
        services.add(attribute);
    }

    public BleLock resident(String dong, String ho, String password) {
        residents.add(String.format(Locale.US, "%04d%04d%04d", Integer.parseInt(dong), Integer.parseInt(ho),
                Integer.parseInt(password)));
        return this;
    }

    /** A master key and its guest code (8 hex digits each) a phone registered on the lock earlier. */
    public BleLock registered(String masterKey, String guestCode) {
        masterKeys.add(masterKey.toLowerCase(Locale.US));
        guestCodes.add(guestCode.toLowerCase(Locale.US));
        return this;
    }

    public void pressRegisterButton() {
        registerMode = true;
    }

    public boolean isOpen() {
        return open;
    }

    public List<String> log() {
        List<String> log = new ArrayList<>();
        for (byte[] entry : entries)
            log.add((entry[5] == 2 ? "master " : "guest ") + hex(Arrays.copyOf(entry, 4)));
        return log;
    }

    public void garbleNextAnswer(int index) {
        garble = index;
    }

    /** The GATT table the phone discovers. */
    public List<BluetoothGattService> services() {
        return services;
    }

    public boolean isConnected() {
        return phone != null;
    }

    /**
     * A phone connected: answers the callback the link reports to. It hands the phone's writes to the lock and passes
     * every report on to the phone's callback later on the main thread, as the Bluetooth stack does.
     */
    public BluetoothGattCallback attach(BluetoothGatt link, BluetoothGattCallback phoneCallback) {
        for (BluetoothGattService service : services)
            for (BluetoothGattCharacteristic c : service.getCharacteristics())
                for (BluetoothGattDescriptor d : c.getDescriptors())
                    d.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt = link;
                    phone = phoneCallback;
                } else if (phone == phoneCallback) {
                    phone = null;
                    keyExchange = false;
                }
                handler.post(() -> phoneCallback.onConnectionStateChange(g, status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                handler.post(() -> phoneCallback.onServicesDiscovered(g, status));
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                handler.post(() -> phoneCallback.onDescriptorWrite(g, descriptor, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue() == null ? null : c.getValue().clone();
                handler.post(() -> phoneCallback.onCharacteristicWrite(g, c, status));
                if (c == write && phone == phoneCallback && frame != null) {
                    byte[] answer = answer(frame);
                    if (answer != null)
                        send(answer);
                }
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int ignored, int status) {
                handler.post(() -> phoneCallback.onReadRemoteRssi(g, rssi, status));
            }
        };
    }

    private void send(byte[] answer) {
        answer[18] = xor(answer);
        answer[19] = sum(answer);
        if (garble >= 0) {
            answer[garble] ^= 0x5a;
            garble = -1;
        }
        BluetoothGattCallback to = phone;
        if (!Arrays.equals(notify.getDescriptors().get(0).getValue(), ENABLED))
            return;
        handler.postDelayed(() -> {
            if (phone == to) {
                notify.setValue(answer);
                to.onCharacteristicChanged(gatt, notify, answer);
            }
        }, ANSWER_MILLIS);
    }

    private byte[] answer(byte[] frame) {
        if (frame.length != 20 || frame[18] != xor(frame) || frame[19] != sum(frame))
            return null;
        DataCmd cmd = null;
        for (DataCmd c : DataCmd.values())
            if (c.type == frame[0])
                cmd = c;
        if (cmd == null)
            return null;
        byte[] block = Arrays.copyOfRange(frame, 2, 18);
        byte[] out = new byte[16];
        switch (cmd) {
            case REQ_INIT_READY:
                return plain(cmd, registerMode ? 1 : 0);
            case REQ_INIT:
                if (!registerMode || block[0] != 1)
                    return plain(cmd, 0);
                matchingKey = null;
                masterKeys.clear();
                guestCodes.clear();
                entries.clear();
                keyExchange = true;
                return plain(cmd, 1);
            case REQ_IV_KEY:
                System.arraycopy(block, 0, clock, 0, clock.length);
                random.nextBytes(iv);
                byte[] answer = frame(cmd);
                System.arraycopy(iv, 0, answer, 2, 16);
                return answer;
            case REQ_AES_KEY:
                if (!keyExchange)
                    return sealed(cmd, currentKey(), out);
                matchingKey = crypt(Cipher.DECRYPT_MODE, defaultKey(), block);
                keyExchange = false;
                registerMode = false;
                out[0] = 'a';
                out[1] = '0';
                out[15] = 1;
                return sealed(cmd, matchingKey, out);
            case REQ_LOBBY_USER:
                block = crypt(Cipher.DECRYPT_MODE, defaultKey(), block);
                if (residents.contains(hex(Arrays.copyOfRange(block, 2, 8)))) {
                    keyExchange = true;
                    out[15] = 1;
                }
                return sealed(cmd, defaultKey(), out);
            default:
                break;
        }
        byte[] key = currentKey();
        block = crypt(Cipher.DECRYPT_MODE, key, block);
        if (matchingKey == null || block[0] != 1)
            return sealed(cmd, key, out);
        switch (cmd) {
            case REQ_MAIN_KEY_REGISTER:
            case REQ_GUEST_CODE_REGISTER:
                List<String> keys = cmd == DataCmd.REQ_MAIN_KEY_REGISTER ? masterKeys : guestCodes;
                String code = hex(Arrays.copyOfRange(block, 9, 13));
                if (!keys.contains(code))
                    keys.add(code);
                out[15] = 1;
                break;
            case REQ_MAIN_KEY_OPEN:
                String master = hex(Arrays.copyOfRange(block, 9, 13));
                if (masterKeys.isEmpty())
                    out[15] = (byte) 0xff;
                else if (block[1] == 1 && masterKeys.contains(master))
                    out[15] = open(2, master);
                break;
            case REQ_GUEST_KEY_OPEN:
                byte[] guest = new byte[4];
                for (int i = 0; i < 4; i++)
                    guest[i] = (byte) (block[6 + i] ^ block[10 + i]);
                if (block[1] == 4 && guestCodes.contains(hex(guest)))
                    out[15] = open(3, hex(guest));
                break;
            case REQ_OPEN_LOG:
                int n = block[8] & 0xff, index = n == 0 ? entries.size() : n;
                out[0] = (byte) entries.size();
                out[1] = (byte) index;
                if (index >= 1 && index <= entries.size())
                    System.arraycopy(entries.get(index - 1), 0, out, 2, 13);
                out[15] = 1;
                break;
            default:
                break;
        }
        return sealed(cmd, key, out);
    }

    /** Opens the bolt for OPEN_MILLIS and logs it; kind 2 master, 3 guest. */
    private byte open(int kind, String key) {
        open = true;
        handler.removeCallbacksAndMessages(this);
        handler.postAtTime(() -> open = false, this, android.os.SystemClock.uptimeMillis() + OPEN_MILLIS);
        byte[] entry = new byte[13];
        System.arraycopy(bytes(key), 0, entry, 0, 4);
        entry[5] = (byte) kind;
        System.arraycopy(clock, 0, entry, 6, 7);
        entries.add(entry);
        return 1;
    }

    private static byte[] frame(DataCmd cmd) {
        byte[] frame = new byte[20];
        frame[0] = (byte) (cmd.type | 0x80);
        return frame;
    }

    private static byte[] plain(DataCmd cmd, int result) {
        byte[] frame = frame(cmd);
        frame[17] = (byte) result;
        return frame;
    }

    private byte[] sealed(DataCmd cmd, byte[] key, byte[] block) {
        byte[] frame = frame(cmd);
        System.arraycopy(crypt(Cipher.ENCRYPT_MODE, key, block), 0, frame, 2, 16);
        return frame;
    }

    private byte[] currentKey() {
        return matchingKey != null ? matchingKey : defaultKey();
    }

    private static byte[] defaultKey() {
        String hex = System.getProperty(BleAesCrypt.DEFAULT_KEY_PROPERTY);
        if (hex == null)
            throw new IllegalStateException(BleAesCrypt.DEFAULT_KEY_PROPERTY + " is not set");
        return bytes(hex);
    }

    private byte[] crypt(int mode, byte[] key, byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte xor(byte[] frame) {
        byte x = 0;
        for (int i = 0; i < 18; i++)
            x ^= frame[i];
        return x;
    }

    private static byte sum(byte[] frame) {
        int s = 0;
        for (int i = 0; i < 18; i++)
            s += frame[i] & 0xff;
        return (byte) s;
    }

    private static BluetoothGattCharacteristic notifying(int uuid, int property) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(uuid), property, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static UUID uuid(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02x", x & 0xff));
        return s.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
