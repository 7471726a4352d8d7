package com.landario.iphomeiot.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.provider.FirebaseInitProvider;
import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.tabapps.AppsTabFragment;
import com.landario.iphomeiot.uc.UcCallActivity;
import com.landario.iphomeiot.uc.UcService;
import com.landario.protocol.push.FcmService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.dorvotec.signaling.callJni.CallCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What the phone does around the app for the push, call and apps-tab jobs: Firebase's start-up provider, FCM
 * handing a message to the app, the system running a started service, the SIP server ringing.
 */
public abstract class PushHost extends AppTest {
    private final Map<Class<?>, ServiceController<?>> running = new HashMap<>();
    /** Started service intents not run yet. */
    private final List<Intent> pending = new ArrayList<>();
    private int startId;
    /** The account signIn signed in with. */
    protected String email;

    /** The home with a CIOT wallpad (seed WP0002): the apps tab shows CCTV for it. */
    protected static final String HOME = "WP0002";

    @Before
    public void startPhone() {
        // The host does not run manifest providers at start-up; this is FirebaseInitProvider as the platform runs it
        for (FirebaseApp old : FirebaseApp.getApps(app)) {
            old.delete();
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        // The sound files the app plays are on the phone
        for (int sound : new int[]{R.raw.ring_door, R.raw.emergency_alarm}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                    Uri.parse("android.resource://" + app.getPackageName() + "/" + sound)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        CallCore.reset();
    }

    /** A data message as FCM hands it to the app (high priority: the service is started), run to onMessageReceived. */
    protected void deliver(Intent intent) {
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        new FcmBroadcastProcessor(app).process(intent);
        FcmService fcm = startService(FcmService.class);
        waitFor("the message handled", () -> shadowOf(fcm).isStoppedBySelf());   // it stops itself when done
        settle(100);
    }

    protected void push(String... keyValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", "0:" + System.nanoTime());
        intent.putExtra("from", "000000000000");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        deliver(intent);
    }

    /** A push from the home server ("mps"): {senddate, ext:{<name>: <value>}}. */
    protected void mps(String name, JSONObject value) throws Exception {
        push("mps", new JSONObject().put("senddate", "20240101120000").put("ext", new JSONObject().put(name, value)).toString());
    }

    /** FCM issuing a new token to this install. */
    protected void newToken(String token) {
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    /** Runs the started services of that type, in order, as the system would (a running one gets the new command). */
    @SuppressWarnings("unchecked")
    protected <T extends Service> T startService(Class<T> type) {
        List<Intent> mine = new ArrayList<>();
        waitFor("start of " + type.getSimpleName(), () -> {
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                pending.add(i);
            }
            for (Iterator<Intent> i = pending.iterator(); i.hasNext(); ) {
                Intent intent = i.next();
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    mine.add(intent);
                    i.remove();
                }
            }
            return !mine.isEmpty();
        });
        ServiceController<T> service = null;
        for (Intent intent : mine) {
            service = (ServiceController<T>) running.get(type);
            if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
                service = Robolectric.buildService(type, intent).create();
                running.put(type, service);
            } else {
                service.withIntent(intent);
            }
            service.startCommand(0, ++startId);
        }
        return service.get();
    }

    /** The process ends: its services, Firebase and the call go. */
    @After
    public void stopPhone() {
        for (ServiceController<?> service : running.values()) {
            service.destroy();
        }
        for (FirebaseApp firebase : FirebaseApp.getApps(app)) {
            firebase.delete();
        }
        CallCore.reset();
    }

    /** The last activity intent the app sent out (earlier ones are dropped). */
    protected Intent lastStarted() {
        return lastStarted(null);
    }

    /** The last intent the app sent out for that activity (the ones before are dropped). */
    protected Intent lastStarted(Class<?> activity) {
        Intent last = null;
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (activity == null || i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) {
                last = i;
            }
        }
        return last;
    }

    /** Types a 4-digit PIN on a PIN screen. */
    protected static void typePin(Activity door, String pin) {
        int[] fields = {R.id.et_pass1, R.id.et_pass2, R.id.et_pass3, R.id.et_pass4};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) door.findViewById(fields[i])).setText(pin.substring(i, i + 1));
        }
        settle(200);
    }

    protected NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Signs in on the login screen as a user whose home (linked from another phone) is that wallpad. */
    protected ActivityController<LoginActivity> signIn(String name, String resourceNo) throws Exception {
        email = name + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", name);
        JSONObject token = call("POST", "/v2/oauth/user/authorize", null,
                new JSONObject().put("userId", email).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        call("POST", "/v2/group/register", token.getString("tokenType") + " " + token.getString("accessToken"),
                new JSONObject().put("resourceNo", resourceNo).put("mobileUuid", "other-phone"));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((TextView) login.get().findViewById(R.id.et_id)).setText(email);
        ((TextView) login.get().findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.get().findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_ok);   // push notices: agree
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);
        }
        return login;
    }

    /** Signs in to the CIOT home; the main screen starts its login service and shows the apps tab. */
    protected MainActivity appsTab(String name) throws Exception {
        signIn(name, HOME);
        MainActivity main = next(MainActivity.class);
        startService(LoginManagerService.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // The service's answer updates the apps tab for the home
        waitFor("the apps tab", () -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof AppsTabFragment && ((AppsTabFragment) tab).findPreference(app.getString(R.string.apps_call_list)).isVisible()) {
                    return true;
                }
            }
            return false;
        });
        settle(300);
        return main;
    }

    /** A call push, then the SIP server's INVITE from caller: the app rings; answers the call screen it shows. */
    protected ActivityController<UcCallActivity> ring(String caller) {
        push("event", "call", "caller", caller, "callee", "7010011001", "outboundProxy", "127.0.0.1");
        startService(UcService.class);
        settle(200);
        assertTrue("registered and ringing", CallCore.deliverIncomingCall(caller, null));
        settle(200);
        // In the background the call comes as a full-screen notification, in the foreground the screen opens
        Notification notice = shadowOf(notifications()).getNotification(9002);
        Intent screen = notice != null ? shadowOf(notice.fullScreenIntent).getSavedIntent() : lastStarted(UcCallActivity.class);
        return Robolectric.buildActivity(UcCallActivity.class, screen).setup();
    }
}
