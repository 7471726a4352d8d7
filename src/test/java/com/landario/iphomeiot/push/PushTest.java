/*
 * Drives the app's push handling end to end on top of PushHost: each test signs in, usually takes
 * the login screen to the background, then feeds FCM pushes and checks the results through
 * notification ids, the ring or alarm player, vibration, the call log provider and the account
 * provider. A hook run before each test records every MediaPlayer the app creates, so playing()
 * can look for one in STARTED state for a given raw sound, and sets the music stream volume to 7.
 * Call tests go through ring() and then press the call screen's buttons; routing tests also check
 * which pushes post nothing at all.
 */
package com.landario.iphomeiot.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.CallLogData;
import com.landario.iphomeiot.emergency.EmergencyActivity;
import com.landario.iphomeiot.main.PasswordDoorActivity;
import com.landario.iphomeiot.uc.UcCallActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.dorvotec.signaling.callJni.CallCore;

import java.util.ArrayList;
import java.util.List;

public class PushTest extends PushHost {
    /**
     * Only ever added to, so a player that was stopped stays in the list; playing() relies on its
     * state rather than its presence.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void listen() {
        // The listener is set before any test body runs, so players created during signIn, ring or
        // an alarm are all caught.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    }

    /** Signed in, then the phone is locked: the app is in the background. */
    private ActivityController<?> signedInAndLocked(String name) throws Exception {
        // Pausing and then stopping takes LoginActivity out of the foreground, which makes ring()
        // take the call screen from notice 9002's full-screen intent instead of from a started
        // activity.
        return signIn(name, HOME).pause().stop();
    }

    private boolean playing(int sound) {
        // Built from the same resource URI that startPhone registered with addMediaInfo, so
        // equals() can match the player's data source.
        DataSource source = DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + sound));
        for (MediaPlayer player : players) {
            // Both must hold: a player with this sound that is prepared but not started, or
            // already stopped, does not count.
            if (source.equals(shadowOf(player).getDataSource()) && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    /** The call log rows as "type name", newest first. */
    private List<String> callLog() {
        List<String> rows = new ArrayList<>();
        // Newest row first; the null projection returns every column, so the indexes below follow
        // the provider's column order, reading column 1 as the type number compared with
        // CallLogData.Type ordinals and column 2 as the name.
        try (Cursor cursor = app.getContentResolver().query(CallLogData.Columns.CONTENT_URI, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(1) + " " + cursor.getString(2));
            }
        }
        return rows;
    }

    private Notification notice(int id) {
        return shadowOf(notifications()).getNotification(id);
    }

    @Test
    public void aCallPushRingsAndTheAnsweredCallOpensTheDoorAndIsLogged() throws Exception {
        signedInAndLocked("Lee");
        // The PIN the fake call core accepts for the door; the same digits are typed on the PIN
        // screen below.
        CallCore.setDoorPassword("2580");
        // The phone is locked, so the screen comes from the full-screen call notice, whose text is
        // the caller.
        ActivityController<UcCallActivity> screen = ring("Door1");
        assertEquals("Door1", notice(9002).extras.getString(Notification.EXTRA_TEXT));
        assertTrue("rings", playing(R.raw.ring_door));

        // Answering is expected to stop the ring and switch the screen to its in-call text.
        screen.get().findViewById(R.id.btn_connect).performClick();
        settle(200);
        assertFalse("ring stops", playing(R.raw.ring_door));
        assertTrue(texts(screen.get()).contains(app.getString(R.string.call_incall)));

        screen.get().findViewById(R.id.btn_open).performClick();
        PasswordDoorActivity door = next(PasswordDoorActivity.class);
        typePin(door, "2580");
        // A correct PIN finishes the PIN screen.
        assertTrue("the door opened", door.isFinishing());

        screen.get().findViewById(R.id.btn_disconnect).performClick();
        settle(200);
        assertTrue(screen.get().isFinishing());
        // The screen is run through to destroy before the log is read; exactly one row is
        // expected, written as "ordinal name".
        screen.pause().stop().destroy();
        assertEquals("[" + CallLogData.Type.RECEIVE.ordinal() + " Door1]", callLog().toString());
    }

    @Test
    public void aCancelPushStopsTheRingAndTheCallIsLoggedAsMissed() throws Exception {
        signedInAndLocked("Kang");
        ActivityController<UcCallActivity> screen = ring("Lobby");
        assertTrue(playing(R.raw.ring_door));

        // The cancel carries the same caller and callee as ring's call push.
        push("event", "cancel", "caller", "Lobby", "callee", "7010011001");
        assertFalse("ring stops", playing(R.raw.ring_door));
        assertNull("call notice gone", notice(9002));
        assertTrue("call screen closes", screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals("[" + CallLogData.Type.MISS.ordinal() + " Lobby]", callLog().toString());
    }

    @Test
    public void anEmergencyPushSoundsTheAlarmOverTheLockScreen() throws Exception {
        signedInAndLocked("Shin");
        // An emergencyReason posts notice 1303 on the Emergency channel.
        mps("object", new JSONObject().put("emergencyReason", "fireEvent"));
        Notification event = notice(1303);
        assertEquals("com.landario.iphomeiot.Emergency", event.getChannelId());

        // Built from the notice's full-screen intent, as the lock screen would launch it.
        EmergencyActivity alarm = Robolectric.buildActivity(EmergencyActivity.class,
                shadowOf(event.fullScreenIntent).getSavedIntent()).setup().get();
        assertEquals("the fixed sound id is the alarm", R.raw.emergency_alarm, 2131820545);
        assertTrue("alarm sounds", playing(R.raw.emergency_alarm));
        assertTrue("and vibrates", vibrating());
        assertTrue(texts(alarm).contains(app.getString(R.string.emergency_fire_msg)));
        // Once the alarm screen is up, summary notice 1301 is posted and event notice 1303 is
        // gone.
        assertTrue("summary notice", notice(1301) != null);
        assertNull("event notice replaced", notice(1303));

        alarm.findViewById(R.id.btn_ok).performClick();
        assertTrue(alarm.isFinishing());
    }

    private String title(int id) {
        // notice(id) returns null for an absent id, so this throws and fails the test; the helper
        // doubles as a presence check.
        return notice(id).extras.getString(Notification.EXTRA_TITLE);
    }

    private String text(int id) {
        return notice(id).extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void noticePushesPostTheirNotificationsAndANewTokenIsKept() throws Exception {
        signedInAndLocked("Jung");
        // An earthquake with reasonData "strong" puts the level's string into the title of notice
        // 1313.
        mps("object", new JSONObject().put("reason", "earthquakeEvent").put("reasonData", "strong"));
        assertEquals(app.getString(R.string.emergency_earthquake, app.getString(R.string.emergency_earthquake_strong)), title(1313));
        mps("object", new JSONObject().put("reason", "waterEvent"));
        assertTrue("water opens the alarm", shadowOf(notice(1306).fullScreenIntent).getSavedIntent()
                .getComponent().getClassName().equals(EmergencyActivity.class.getName()));
        mps("object", new JSONObject().put("reason", "lowBattery").put("nickname", "Gas sensor"));
        assertEquals(app.getString(R.string.emergency_low_battery_noti_title, "Gas sensor"), title(1312));
        mps("object", new JSONObject().put("reason", "noticeEvent"));
        assertEquals(app.getString(R.string.notice), title(1314));
        mps("object", new JSONObject().put("reason", "residentVoteEvent"));
        // The vote posts on the same id 1314, replacing the notice's title.
        assertEquals("a vote replaces the notice", app.getString(R.string.resident_vote), title(1314));
        mps("auth", new JSONObject().put("msgType", "pincode").put("pincode", "4821"));
        // The pincode auth push also lands on id 1314.
        assertEquals(app.getString(R.string.notification_pincode_msg, "4821"), text(1314));
        mps("access", new JSONObject().put("msgType", "111").put("resourceNo", "DL0001")
                .put("userNickName", "Mom").put("model", "DL-200"));
        assertEquals(app.getString(R.string.onepass_noti_entrance_msg, "Mom", "DL-200"), text(1404));

        // Delivered as a NEW_TOKEN intent; the token is expected in the account provider's
        // fcmToken column.
        newToken("fcm-token-jung");
        try (Cursor account = app.getContentResolver().query(AccountData.Columns.CONTENT_URI, new String[]{"fcmToken"}, null, null, null)) {
            assertTrue(account.moveToFirst());
            assertEquals("fcm-token-jung", account.getString(0));
        }
    }

    @Test
    public void pushRouting() throws Exception {
        // The controller is kept so the test can bring the app back to the foreground at the end.
        ActivityController<?> login = signedInAndLocked("Oh");
        // An emergency reason goes before a plain reason
        mps("object", new JSONObject().put("emergencyReason", "gasEvent").put("reason", "earthquakeEvent").put("reasonData", "strong"));
        assertEquals(app.getString(R.string.emergency_alarm_event, app.getString(R.string.emergency_gas)), title(1304));
        assertNull(notice(1313));
        // Unknown reasons, an earthquake without its level and a push that is neither "mps" nor a call post nothing
        int before = shadowOf(notifications()).size();
        mps("object", new JSONObject().put("emergencyReason", "smokeEvent"));
        mps("object", new JSONObject().put("reason", "rainEvent"));
        mps("object", new JSONObject().put("reason", "earthquakeEvent"));
        // "ring" is not a call event, so this push has no effect.
        push("event", "ring", "caller", "Door1");
        assertEquals(before, shadowOf(notifications()).size());
        // A call push without the SIP server: no registration, the "deregistered" notice on a channel that exists
        push("event", "call", "caller", "Door1", "callee", "7010011001");
        startService(com.landario.iphomeiot.uc.UcService.class);
        assertFalse(CallCore.getInstance().isRegistered());
        assertEquals(app.getString(R.string.uc_call_noti_dereg), text(9001));
        assertTrue("its channel exists", notifications().getNotificationChannel(notice(9001).getChannelId()) != null);

        // In the foreground the alarm screen opens at once, without the full-screen notice
        login.start();
        mps("object", new JSONObject().put("emergencyReason", "ladderEvent"));
        // No full-screen notice 1305 is posted; the alarm activity is started directly.
        assertNull(notice(1305));
        assertTrue(texts(next(EmergencyActivity.class)).contains(app.getString(R.string.emergency_ladder_msg)));
    }
}
