package com.landario.onepass.ble.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.BleAesCrypt;
import com.landario.onepass.ble.BleUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import standin.ble.BleLock;
import standin.ble.BleRadio;

/** The app's BleManager against the door lock and lobby stand-ins: the frames' rules as the lock answers them. */
public class BleManagerTest extends AppTest {
    /**
     * 32 hex digits, which toBytesFromHexString turns into 16 bytes for BleAesCrypt.
     */
    private static final String MATCHING_KEY = "0f1e2d3c4b5a69788796a5b4c3d2e1f0";

    private static OnePassData data(String bleName, String bleType) {
        OnePassData data = new OnePassData();
        data.bleName = bleName;
        data.bleType = bleType;
        data.keyType = "A";
        data.dong = "";
        data.ho = "";
        data.matchingKey = MATCHING_KEY;
        return data;
    }

    /**
     * This is a field rather than a local, so a test can wait for the disconnect after connect has
     * returned; each connect resets it.
     */
    private boolean disconnected;

    private BleManager connect(OnePassData data) {
        BleManager manager = new BleManager(app, data);
        // A one-element array lets the anonymous callback set a value that the enclosing method
        // reads, since captured locals must be effectively final.
        boolean[] discovered = {false};
        disconnected = false;
        manager.setManagerCallback(new BleManagerContract.ManagerCallback() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDiscovered() {
                discovered[0] = true;
            }

            @Override
            public void onDisconnected(int status) {
                disconnected = true;
            }

            @Override
            public void onFailed(int status) {
                // Any connection failure ends the test at once with its status.
                fail("connection failed: " + status);
            }
        });
        manager.handleConnect(false);
        // Requests are sent only after the services are discovered.
        waitFor("services of " + data.bleName, () -> discovered[0]);
        return manager;
    }

    /** Sends one request and answers "ok" or the error the app reports. */
    private static String ask(Consumer<BleManagerContract.RequestCallback> request) {
        // result stays null until a callback answers, and the wait polls for that change.
        String[] result = {null};
        request.accept(new BleManagerContract.RequestCallback() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onError(String message) {
                result[0] = message;
            }
        });
        waitFor("the lock's answer", () -> result[0] != null);
        return result[0];
    }

    private static String registerMasterKey(BleManager manager) {
        String[] result = {null};
        manager.requesetMasterKeyRegister(new BleManagerContract.RequestResultCallback() {
            @Override
            public void onSuccess(String value) {
                result[0] = "ok";
            }

            @Override
            public void onError(String message) {
                result[0] = message;
            }
        });
        waitFor("the lock's answer", () -> result[0] != null);
        return result[0];
    }

    @Test
    public void registeredMasterKeyAndGuestCodeOpenTheDoorWhileOtherKeysAreRefused() {
        BleLock lock = BleRadio.install(app, new BleLock("CMXDDL7001", "00:11:22:33:70:01", MATCHING_KEY), true);
        OnePassData data = data("CMXDDL7001", "");
        data.masterKey = "1a2b3c4d";
        data.guestCode = "5e6f7a8b";
        BleManager manager = connect(data);
        // From here on, frames are sealed with the same key that the lock was built with.
        BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(data.matchingKey));

        assertEquals("ok", ask(manager::requestIv));
        // Before any key is registered, a master open is refused.
        assertEquals("Empty key data", ask(manager::requestMasterKeyOpen));

        assertEquals("ok", ask(manager::requestIv));
        assertEquals("ok", registerMasterKey(manager));
        // The guest code is registered in the same session, right after the master key.
        assertEquals("ok", ask(manager::requestGuestCodeRegister));

        assertEquals("ok", ask(manager::requestIv));
        assertEquals("ok", ask(manager::requestMasterKeyOpen));
        assertTrue(lock.isOpen());
        // The lock logs each open it accepts, so a single entry proves exactly one open.
        assertEquals(Collections.singletonList("master 1a2b3c4d"), lock.log());

        // One hex digit changes (4d to 4e); the open is refused and the log stays at one entry.
        data.masterKey = "1a2b3c4e";
        assertEquals("ok", ask(manager::requestIv));
        assertEquals("Master open fail", ask(manager::requestMasterKeyOpen));
        assertEquals(1, lock.log().size());

        // a guest's open: the operation key from the cloud, and the guest code hidden under it
        assertEquals("ok", ask(manager::requestIv));
        // The second argument is the operation key from the existing comment; the lock logs the
        // guest open after the master open.
        assertEquals("ok", ask(callback -> manager.requestGuestCodeOpen("5e6f7a8b", "0c0d0e0f", callback)));
        assertEquals(Arrays.asList("master 1a2b3c4d", "guest 5e6f7a8b"), lock.log());
        assertEquals("ok", ask(manager::requestIv));
        // One wrong digit in the guest code is refused and adds nothing to the log.
        assertEquals("Guest open fail", ask(callback -> manager.requestGuestCodeOpen("5e6f7a8c", "0c0d0e0f", callback)));
        assertEquals(2, lock.log().size());
    }

    @Test
    public void registrationNeedsTheLocksButtonAndItsMatchingKeySealsLaterSessions() {
        // This lock is built with null where the other locks take MATCHING_KEY, and the test
        // registers one.
        BleLock lock = BleRadio.install(app, new BleLock("CMXDDL7002", "00:11:22:33:70:02", null), false);
        OnePassData data = data("CMXDDL7002", "scan");
        data.masterKey = "0badcafe";
        BleManager manager = connect(data);

        // Initialisation is refused until the lock's register button is pressed.
        assertEquals("Init mode not ready", ask(manager::requestInitReady));
        lock.pressRegisterButton();
        assertEquals("ok", ask(manager::requestInitReady));
        assertEquals("ok", ask(manager::requestInitBle));
        assertEquals("ok", ask(manager::requestIv));
        assertEquals("ok", ask(callback -> manager.requestKeyRegister(MATCHING_KEY, callback)));
        // The session is closed and the disconnect is awaited, so the later connect starts a fresh
        // session.
        manager.disconnectGattServer(0);
        waitFor("disconnect", () -> disconnected);

        // a later session: the lock takes frames sealed with the matching key, and no second key
        BleManager later = connect(data);
        BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(data.matchingKey));
        assertEquals("ok", ask(later::requestIv));
        assertEquals("ok", registerMasterKey(later));
        assertEquals("ok", ask(later::requestIv));
        // Once a matching key is set, a different one is refused.
        assertEquals("Matching key fail", ask(callback -> later.requestKeyRegister("ffeeddccbbaa99887766554433221100", callback)));
    }

    @Test
    public void lobbyConfirmsOnlyItsResidentsAndThenTakesTheMatchingKey() {
        // The resident 101/1001 has password 1234, while the app first sends 4321.
        BleRadio.install(app, new BleLock("CMXLOB7003", "00:11:22:33:70:03", null).resident("101", "1001", "1234"), true);
        OnePassData data = data("CMXLOB7003", "");
        data.dong = "101";
        data.ho = "1001";
        data.lobbyPw = "4321";
        BleManager manager = connect(data);

        assertEquals("Lobby user not confirmed", ask(manager::requestLobbyUser));
        assertEquals("ok", ask(manager::requestIv));
        // After a failed resident check, the lobby refuses the matching key.
        assertEquals("Matching key fail", ask(callback -> manager.requestKeyRegister(MATCHING_KEY, callback)));

        data.lobbyPw = "1234";
        assertEquals("ok", ask(manager::requestLobbyUser));
        // Asking a second time still succeeds.
        assertEquals("ok", ask(manager::requestLobbyUser));
        assertEquals("ok", ask(manager::requestIv));
        assertEquals("ok", ask(callback -> manager.requestKeyRegister(MATCHING_KEY, callback)));
    }

    @Test
    public void answersWithWrongChecksumsAreRefused() {
        BleLock lock = BleRadio.install(app, new BleLock("CMXDDL7004", "00:11:22:33:70:04", MATCHING_KEY), true);
        OnePassData data = data("CMXDDL7004", "");
        data.masterKey = "1a2b3c4d";
        BleManager manager = connect(data);
        BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(data.matchingKey));

        // Each garbled answer spoils only one reply: the requestIv after them succeeds, and the
        // session keeps working for registration.
        for (int garbled : Arrays.asList(18, 5)) {
            lock.garbleNextAnswer(garbled);
            assertEquals("XOR checksum error", ask(manager::requestIv));
        }
        lock.garbleNextAnswer(19);
        assertEquals("ADD checksum error", ask(manager::requestIv));
        assertEquals("ok", ask(manager::requestIv));
        assertEquals("ok", registerMasterKey(manager));
    }
}
