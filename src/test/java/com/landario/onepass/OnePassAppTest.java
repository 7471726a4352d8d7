package com.landario.onepass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landario.common.CmxEncryptPreferences;
import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.account.AccountLinkQrActivity;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.protocol.mqtt.MqttService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.ble.BleLock;
import standin.ble.BleRadio;

/** Users of the seed's door lock (DL0001, CMXDDL0001) and the way the app reaches the OnePass screens. */
abstract class OnePassAppTest extends AppTest {
    private static int users;

    /** A phone with Bluetooth LE; each test is a new start of the app: no receiver of an earlier test's screens stays. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A user made on another phone; master ("A") or member ("M") of the door lock, or neither (null). */
    protected static User user(String name, String lockType) throws Exception {
        User u = new User();
        u.name = name + (++users) + (System.nanoTime() % 100000);
        u.email = u.name + "@home.test";
        u.userNo = cloud.addUser(u.email, "Passw0rd!", u.name);
        JSONObject token = call("POST", "/v2/oauth/user/authorize", null,
                new JSONObject().put("userId", u.email).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        u.auth = token.getString("tokenType") + " " + token.getString("accessToken");
        if (lockType != null) {
            call("POST", "/v2/user/complex/matchingKey", u.auth, new JSONObject().put("bleName", "CMXDDL0001").put("model", "DL-200"));
            call("POST", lockType.equals("A") ? "/v2/group/admin/only/mobile" : "/v2/group/register", u.auth,
                    new JSONObject().put("resourceNo", "DL0001").put("mobileUuid", "other-phone"));
        }
        return u;
    }

    /** A pass for DL0001 from yesterday for ten days, weekdays 09:00 to 18:00. */
    protected static User guestWithPass(User master) throws Exception {
        return issuePass(master, user("Gues", null));
    }

    protected static User issuePass(User master, User guest) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        long now = System.currentTimeMillis(), dayMs = 86400000L;
        call("POST", "/v2/guest/issue", master.auth, new JSONObject().put("expireType", "D").put("guestUserNo", guest.userNo)
                .put("resources", new JSONArray().put("DL0001")).put("startDate", day.format(new Date(now - dayMs)) + "0000")
                .put("endDate", day.format(new Date(now + 10 * dayMs)) + "2359").put("repeatStartTime", "0900")
                .put("repeatEndTime", "1800").put("dayOfWeek", "0111110"));
        return guest;
    }

    /** Signs in; the main screen's sync finds only a guest pass and opens its OnePass screen. */
    protected OnePassActivity openGuest(User guest) {
        Robolectric.buildActivity(MainActivity.class, signIn(guest)).setup();
        runService(LoginManagerService.class);
        OnePassActivity home = next(OnePassActivity.class);
        waitFor("the pass", () -> texts(home).toString().contains("Onepass manage master"));
        return home;
    }

    protected static JSONArray accessLogs(User u) {
        try {
            return call("POST", "/v2/access/log/query", u.auth, new JSONObject().put("resourceNo", "DL0001")).getJSONArray("logs");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The member asks for the master's key and the master approves: answers the member's keyNo. */
    protected static String keyOfMember(User master, User member) throws Exception {
        call("POST", "/v2/share/request", member.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("userNo", master.userNo).put("notiType", "E"));
        JSONArray notices = call("POST", "/v2/noti/list", master.auth, new JSONObject().put("groupNo", "DL0001")).getJSONArray("notiList");
        call("POST", "/v2/share/approve", master.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("notiNo", notices.getJSONObject(notices.length() - 1).getString("notiNo")).put("approval", "A"));
        return call("POST", "/v2/key/list", member.auth, new JSONObject()).getJSONArray("keys").getJSONObject(0).getString("keyNo");
    }

    /** The door lock in range of the phone, registered with the cloud's matching key; bonded or found by a scan. */
    protected BleLock lockInRange(User u, boolean bonded) throws Exception {
        String matchingKey = call("POST", "/v2/user/matchingKey/list", u.auth, new JSONObject()
                .put("resources", new JSONArray().put("DL0001"))).getJSONArray("resources").getJSONObject(0).getString("matchingKey");
        return BleRadio.install(app, new BleLock("CMXDDL0001", "00:11:22:33:44:55", matchingKey), bonded);
    }

    static class User {
        String name, email, userNo, auth;
    }

    /** Signs in on the login screen, keeping the login; answers the start of the screen it opens next. */
    protected Intent signIn(User u) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CompoundButton) login.findViewById(R.id.cb_id_remember)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_id)).setText(u.email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_cancel);   // push notices: not now (pushes are handed to FcmService directly)
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);
        }
        Intent[] next = new Intent[1];
        waitFor("the screen after login", () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            while (i != null && !i.getComponent().getClassName().matches(".*(MainActivity|AccountLinkActivity)")) {
                i = shadowOf(app).getNextStartedActivity();
            }
            next[0] = i;
            return i != null;
        });
        return next[0];
    }

    /** Signs in; the main screen's sync (LoginManagerService) then opens OnePass for a door-lock-only account. */
    protected OnePassActivity openOnePass(User u) {
        Robolectric.buildActivity(MainActivity.class, signIn(u)).setup();
        runService(LoginManagerService.class);
        OnePassActivity activity = next(OnePassActivity.class);
        settle(500);
        return activity;
    }

    private final List<Intent> serviceStarts = new ArrayList<>();
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();

    /** Hands the starts of this service type the app made so far to it, as the system would: one running instance. */
    @SuppressWarnings("unchecked")
    protected <T extends Service> T runService(Class<T> type) {
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            serviceStarts.add(i);
        }
        ServiceController<T> service = (ServiceController<T>) services.get(type);
        for (Intent i : new ArrayList<>(serviceStarts)) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                serviceStarts.remove(i);
                service = service == null ? Robolectric.buildService(type, i).create() : service.withIntent(i);
                service.startCommand(0, 1);
                services.put(type, service);
            }
        }
        assertNotNull("start of " + type.getSimpleName(), service);
        return service.get();
    }

    /** The phone restarts: a new app process (its statics as loaded, no service running), then the boot broadcast. */
    protected void reboot() {
        services.clear();
        CmxEncryptPreferences.NAME_ONE_PASS_KEY = "";
        OnePassContract.bleOpenList.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(300);
    }

    /** Runs the MQTT service the app started and waits until the broker has it on the user's topic. */
    protected void listen(User u) {
        runService(MqttService.class);
        waitFor("the subscription", () -> subscribed("/user/" + u.userNo));
        settle(300);
    }

    /** Signs in a user with no product and scans a code on the link screen's QR scanner. */
    protected AccountLinkQrActivity scanAtLink(User u, String code) throws Exception {
        AccountLinkActivity link = Robolectric.buildActivity(AccountLinkActivity.class, signIn(u)).setup().get();
        link.findViewById(R.id.btn_qr_scan).performClick();
        AccountLinkQrActivity qr = next(AccountLinkQrActivity.class);
        // the decoder thread's answer: a message to the scanner view's result handler
        BarcodeView view = ((DecoratedBarcodeView) qr.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        Message.obtain((Handler) ReflectionHelpers.getField(view, "resultHandler"), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        settle(300);
        return qr;
    }

    /** The user allows what the screen asked for on the system's permission prompt. */
    protected void allowPermissions(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle(300);
    }

    /** The next start of this screen (not created). */
    protected Intent started(Class<? extends Activity> type) {
        Intent[] holder = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    holder[0] = i;
                    return true;
                }
            }
            return false;
        });
        return holder[0];
    }

    /** The system hands the finished child's result back to the screen that asked for it. */
    protected static void returnResult(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(300);
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        settle(300);
    }
}
