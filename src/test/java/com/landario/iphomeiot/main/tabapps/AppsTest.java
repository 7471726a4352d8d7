/*
 * Tests the apps tab and the screens it leads to: web pages for the flat, the call log with delete
 * by selection, settings with push, account, lock, licences and logout, a log menu behind ten taps
 * on the version row, and CCTV with live view and door opening. tapApp finds the AppsTabFragment
 * among the main activity's fragments, looks up the entry's row in the preference list, scrolls to
 * it and clicks it like a user. lastStarted is read after each action to see the intent it
 * started. switchPush and callFrom build on helpers from PushHost, and waitFor polls a condition
 * for answers that come later.
 */
package com.landario.iphomeiot.main.tabapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.hiddenmenu.HiddenMenuActivity;
import com.landario.hiddenmenu.HiddenMenuData;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountActivity;
import com.landario.iphomeiot.base.WebActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.CallLogData;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.PasswordDoorActivity;
import com.landario.iphomeiot.main.PasswordMenuActivity;
import com.landario.iphomeiot.main.tabapps.monitoring.CctvActivity;
import com.landario.iphomeiot.main.tabapps.settings.SettingsActivity;
import com.landario.iphomeiot.main.tabapps.settings.SettingsLicenseActivity;
import com.landario.iphomeiot.push.PushHost;
import com.landario.iphomeiot.uc.UcCallActivity;
import com.landario.iphomeiot.uc.UcCallLogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dorvotec.signaling.callJni.CallCore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppsTest extends PushHost {

    /** Taps the entry of the apps tab with that title, as the user does. */
    private void tapApp(MainActivity main, int title) {
        // Scans every attached fragment; if more than one is an AppsTabFragment, the last one
        // wins.
        AppsTabFragment apps = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AppsTabFragment) {
                apps = (AppsTabFragment) fragment;
            }
        }
        RecyclerView list = apps.getListView();
        // The preference adapter maps a key to its row, and the title string serves as the key
        // here; a key not in the list gives -1, which the assertion below rejects.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(main.getString(title));
        assertTrue(main.getString(title) + " is shown", position >= 0);
        // Read and thrown away so that the caller's next lastStarted returns only what this tap
        // started.
        lastStarted();
        // Scrolled into view first, because findViewHolderForAdapterPosition gives null for rows
        // that are not laid out.
        list.scrollToPosition(position);
        settle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(100);
    }

    /** The view on screen showing that text. */
    private static View shown(Activity activity, String text) {
        // Searches from the window's decor view, so toolbars as well as list rows are included.
        return find(activity.getWindow().getDecorView(), text);
    }

    /** A dialog on top showing that message. */
    private static boolean notice(String message) {
        // Only the latest dialog is checked; an older one still open beneath it does not count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), message) != null;
    }

    /** Scrolls the list to the row showing that text. */
    private static View row(RecyclerView list, String text) {
        // Scrolls index by index so each row gets bound and can be searched; the first match is
        // returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(50);
            View found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        // Reaching the end of the list without a match fails the test with the text that was
        // looked for.
        throw new AssertionError("no row " + text);
    }

    private SettingsActivity settings(MainActivity main) {
        tapApp(main, R.string.apps_settings);
        return next(SettingsActivity.class);
    }

    /** Push on or off with the switch in settings, as the servers answer. */
    private void switchPush(SettingsActivity settings, boolean on) {
        CompoundButton push = settings.findViewById(R.id.btn_switch);
        // The switch must start in the opposite state, so calls alternate on and off.
        assertEquals(!on, push.isChecked());
        push.performClick();
        // Done only when the progress is gone and the switch and the server's stored token both
        // agree with on; for off the token must be null.
        waitFor("push " + on, () -> !ShadowDialog.getLatestDialog().isShowing()   // the progress, until the server answered
                && push.isChecked() == on && (cloud.pushToken(email) != null) == on);
    }

    @Test
    public void theAppsTabOpensTheCallLogSettingsWebPagesAndOtherApps() throws Exception {
        MainActivity main = appsTab("Park");
        tapApp(main, R.string.apps_notice);
        Intent page = lastStarted();
        // The web entries carry the full page address in an extra, built with the flat's dong and
        // ho as query parameters.
        assertEquals("http://127.0.0.1/notice?dong=102&ho=1202", page.getStringExtra(WebActivity.KEY_URL));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The WebView shadow records the last URL loaded, which must be the one the intent
        // carried.
        assertEquals(page.getStringExtra(WebActivity.KEY_URL), shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(web).contains(app.getString(R.string.apps_notice)));
        tapApp(main, R.string.apps_user_log);
        assertEquals("http://127.0.0.1/user-log?dong=102&ho=1202", lastStarted().getStringExtra(WebActivity.KEY_URL));

        tapApp(main, R.string.apps_call_list);
        assertEquals(UcCallLogActivity.class.getName(), lastStarted().getComponent().getClassName());
        tapApp(main, R.string.apps_settings);
        assertEquals(SettingsActivity.class.getName(), lastStarted().getComponent().getClassName());

        // Another company's app: its store page when it is not installed, the app itself when it is
        tapApp(main, R.string.apps_solidmation);
        // With no launchable app for that package, the tap falls back to a market URI for its
        // store page.
        assertEquals(Uri.parse("market://details?id=com.solidmation.myhabeetatcloud"), lastStarted().getData());
        ComponentName other = new ComponentName("com.solidmation.myhabeetatcloud", "com.solidmation.myhabeetatcloud.Main");
        // An activity with a MAIN and LAUNCHER filter makes the package manager find a launch
        // intent for the package, so the same tap now starts the app itself.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, launcher);
        tapApp(main, R.string.apps_solidmation);
        assertEquals(other, lastStarted().getComponent());

        // CCTV needs push, which is off here: the sign-in could not get a token (no FCM server)
        tapApp(main, R.string.apps_monitoring);
        // Nothing was started; the user gets a dialog instead.
        assertNull(lastStarted());
        assertTrue(notice(app.getString(R.string.cctv_not_available)));
    }

    @Test
    public void settingsShowTheAccountTurnPushOnAndOffOpenTheirScreensAndLogOut() throws Exception {
        MainActivity main = appsTab("Choi");
        // Sets the token used when push is turned on below and checked at the server afterwards.
        newToken("fcm-token-choi");
        SettingsActivity settings = settings(main);
        // The settings screen shows the account's email and the app version.
        assertTrue(texts(settings).containsAll(Arrays.asList(email, "1.0.6")));

        switchPush(settings, true);
        // The server stored exactly the token newToken set.
        assertEquals("the token FCM gave", "fcm-token-choi", cloud.pushToken(email));
        switchPush(settings, false);

        settings.findViewById(R.id.preference_account).performClick();
        assertEquals(AccountActivity.class.getName(), lastStarted().getComponent().getClassName());
        settings.findViewById(R.id.preference_lock).performClick();
        assertEquals(PasswordMenuActivity.class.getName(), lastStarted().getComponent().getClassName());
        settings.findViewById(R.id.preference_license).performClick();
        SettingsLicenseActivity licences = next(SettingsLicenseActivity.class);
        ((View) shown(licences, "Android Image Cropper").getParent()).performClick();
        assertEquals("https://github.com/ArthurHub/Android-Image-Cropper", lastStarted().getStringExtra(WebActivity.KEY_URL));

        settings.findViewById(R.id.preference_logout).performClick();
        // Logout asks first; OK confirms it.
        tapDialog(R.id.btn_ok);
        settle(300);
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertEquals(LoginManagerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Querying the account provider after logout shows its rows were deleted;
        // try-with-resources closes the cursor.
        try (Cursor account = app.getContentResolver().query(AccountData.Columns.CONTENT_URI, null, null, null, null)) {
            assertEquals("local data wiped", 0, account.getCount());
        }
        // Settings finishes itself once login is started.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void tenTapsOnTheVersionAndThePasswordOpenTheLogMenu() throws Exception {
        SettingsActivity settings = settings(appsTab("Lim"));
        // signed in by a social account there is no password, and no word opens it
        CmxEncryptPreferences.getInstance().putInt(app, "login_type", Constant.LoginType.GOOGLE.ordinal());
        Dialog prompt = debugPrompt(settings);
        ((EditText) editText(prompt.getWindow().getDecorView())).setText(app.getPackageName().split("\\.")[1]);
        prompt.findViewById(android.R.id.button1).performClick();
        settle(100);
        assertFalse(settings.isFinishing());

        // Switched to email login, the account's password opens the menu.
        CmxEncryptPreferences.getInstance().putInt(app, "login_type", Constant.LoginType.EMAIL.ordinal());
        prompt = debugPrompt(settings);
        ((EditText) editText(prompt.getWindow().getDecorView())).setText("Passw0rd!");
        prompt.findViewById(android.R.id.button1).performClick();
        settle(100);
        Intent open = lastStarted();
        assertEquals(HiddenMenuActivity.class.getName(), open.getComponent().getClassName());
        // Settings closes as the log menu opens.
        assertTrue(settings.isFinishing());

        HiddenMenuActivity menu = Robolectric.buildActivity(HiddenMenuActivity.class, open).setup().get();
        ((View) shown(menu, "Send log to Landario").getParent()).performClick();
        // Sending the log while logging is off only shows a toast.
        assertEquals("Please check Log enable !!!", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) menu.findViewById(R.id.check)).setChecked(true);
        // Checking the box sets a static flag and closes the menu; being static, the flag lives on
        // past this menu, and the end of the test turns it off again.
        assertTrue("logging on", HiddenMenuData.USE_LOG_ENABLED);
        assertTrue("the menu closes", menu.isFinishing());

        // Reopened with the same intent, the menu now shows logging as enabled.
        menu = Robolectric.buildActivity(HiddenMenuActivity.class, open).setup().get();
        assertTrue(texts(menu).contains("Log enable"));
        ((View) shown(menu, "Send log to Landario").getParent()).performClick();
        tapDialog(R.id.btn_ok);
        Intent mail = lastStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // 52 is the length of the expected prefix, so only the provider authority and the files
        // path are compared, not the generated file name.
        assertEquals("content://com.landario.iphomeiot.fileprovider/files/", log.toString().substring(0, 52));
        // The file name itself varies, so only its start is checked.
        assertTrue(log.getLastPathSegment().startsWith("HomeIoT_"));
        ((View) shown(menu, "Go system setting").getParent()).performClick();
        // The system-settings row opens this app's details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lastStarted().getAction());
        ((CompoundButton) menu.findViewById(R.id.check)).setChecked(false);
        // Unchecking clears the static flag again.
        assertFalse(HiddenMenuData.USE_LOG_ENABLED);
    }

    /** The prompt that ten taps on the version row open. */
    private static Dialog debugPrompt(SettingsActivity settings) {
        // Exactly ten clicks on the version row, after which the prompt is the latest dialog.
        for (int tap = 1; tap <= 10; tap++) {
            settings.findViewById(R.id.preference_version).performClick();
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static View editText(View root) {
        if (root instanceof EditText) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A call from caller, answered or not, then over. */
    private void callFrom(String caller, boolean answer) {
        // ring gives the controller of the incoming-call screen, so the test can press its buttons
        // and tear it down.
        ActivityController<UcCallActivity> call = ring(caller);
        if (answer) {
            // Answering first makes the call an answered one; without it the call ends unanswered.
            call.get().findViewById(R.id.btn_connect).performClick();
            settle(100);
        }
        call.get().findViewById(R.id.btn_disconnect).performClick();
        settle(100);
        // Running the screen through destroy ends its lifecycle before the next call rings.
        call.pause().stop().destroy();
        settle(1000);   // calls a second apart: the log keeps times to the second
    }

    /** The call log as shown: "name" per row, top to bottom. */
    private static List<String> rows(UcCallLogActivity log) {
        RecyclerView list = log.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // Only the children laid out are read, so rows scrolled off screen are left out; the short
        // lists here fit.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theCallLogListsTheCallsAndDeletesTheSelectedOnes() throws Exception {
        MainActivity main = appsTab("Han");
        callFrom("Door1", true);
        callFrom("Lobby", false);
        tapApp(main, R.string.apps_call_list);
        UcCallLogActivity log = next(UcCallLogActivity.class);
        // The newest call is on top.
        assertEquals(Arrays.asList("Lobby", "Door1"), rows(log));

        // The delete item puts the list into selection mode with a checkbox per row.
        shadowOf(log).clickMenuItem(R.id.delete);
        settle(100);
        RecyclerView list = log.findViewById(R.id.recycler_view);
        // Child 0 is the top row, the newest call.
        list.getChildAt(0).findViewById(R.id.cb_check).performClick();
        // Done removes the checked rows from the screen and from the provider.
        shadowOf(log).clickMenuItem(R.id.delete_done);
        settle(100);
        assertEquals(Arrays.asList("Door1"), rows(log));
        try (Cursor calls = app.getContentResolver().query(CallLogData.Columns.CONTENT_URI, null, null, null, null)) {
            // The provider keeps only the call that was not checked.
            assertEquals(1, calls.getCount());
        }
    }

    @Test
    public void cctvListsCamerasAndDoorsShowsTheLiveViewAndOpensADoor() throws Exception {
        MainActivity main = appsTab("Yoon");
        newToken("fcm-token-yoon");
        SettingsActivity settings = settings(main);
        switchPush(settings, true);
        // One camera and one door are given to the call core; the screen then counts four list
        // items for them.
        CallCore.setCctvList(Arrays.asList(new CallCore.Entry("Lobby camera", "cam-1", 0)),
                Arrays.asList(new CallCore.Entry("Front door", "door-1", 1)));
        // The PIN the door screen accepts below.
        CallCore.setDoorPassword("2580");
        // The phone's network state, which the system hands to every new network receiver
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        tapApp(main, R.string.apps_monitoring);
        ActivityController<CctvActivity> screen = Robolectric.buildActivity(CctvActivity.class, lastStarted()).setup();
        CctvActivity cctv = screen.get();
        RecyclerView list = cctv.findViewById(R.id.recycler_view);
        // The list fills in later, so the test polls until all four items are there.
        waitFor("the camera list", () -> list.getAdapter().getItemCount() == 4);

        row(list, "Lobby camera").performClick();
        tapDialog(R.id.btn_ok);   // streaming over mobile data: go on
        // The live view appears only once streaming has connected, so it is waited for.
        waitFor("live view", () -> cctv.findViewById(R.id.connect_view).getVisibility() == View.VISIBLE);

        row(list, "Front door").performClick();
        tapDialog(R.id.btn_ok);
        // The open-door button sits on the row item holding the door's name, so it is reached
        // through the text view's parent.
        View open = ((View) row(list, "Front door").getParent()).findViewById(R.id.btn_open_door);
        waitFor("door button", () -> open.getVisibility() == View.VISIBLE);
        open.performClick();
        PasswordDoorActivity door = next(PasswordDoorActivity.class);
        typePin(door, "1111");
        // A wrong PIN shows the error and keeps the door screen open.
        assertEquals("a wrong PIN is refused", View.VISIBLE, door.findViewById(R.id.tv_pw_incorrect).getVisibility());
        assertFalse(door.isFinishing());
        typePin(door, "2580");
        // The right PIN opens the door and closes the PIN screen.
        assertTrue("the door opened", door.isFinishing());

        screen.pause().stop().destroy();
        // Destroying the screen also ends its registration with the call core.
        assertFalse("registration ends with the screen", CallCore.getInstance().isRegistered());
    }

    @Test
    public void callLogSelection() throws Exception {
        MainActivity main = appsTab("Seo");
        callFrom("Door1", false);
        callFrom("Door2", true);
        tapApp(main, R.string.apps_call_list);
        UcCallLogActivity log = next(UcCallLogActivity.class);
        RecyclerView list = log.findViewById(R.id.recycler_view);
        // Back in delete mode only leaves it
        shadowOf(log).clickMenuItem(R.id.delete);
        settle(100);
        // A row is checked first so that leaving the mode visibly hides the checkboxes again.
        list.getChildAt(0).findViewById(R.id.cb_check).performClick();
        log.onBackPressed();
        settle(100);
        assertFalse(log.isFinishing());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cb_check).getVisibility());
        // A call while the list is open shows up at the top
        callFrom("Lobby", false);
        // A call that comes in while the log is open appears on top without the screen being
        // reopened.
        assertEquals(Arrays.asList("Lobby", "Door2", "Door1"), rows(log));
        // Select all deletes every call
        shadowOf(log).clickMenuItem(R.id.delete);
        settle(100);
        // Select all checks every row, so done empties the log.
        log.findViewById(R.id.cb_select_all).performClick();
        shadowOf(log).clickMenuItem(R.id.delete_done);
        settle(100);
        assertEquals(0, list.getAdapter().getItemCount());
        // With no calls left, the empty view is shown.
        assertEquals(View.VISIBLE, log.findViewById(R.id.recycler_empty).getVisibility());
    }
}
