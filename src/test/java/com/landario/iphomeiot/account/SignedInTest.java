package com.landario.iphomeiot.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.login.LoginActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Signs in on the real login screen and runs what the app starts, as the system would. */
public abstract class SignedInTest extends AppTest {

    /**
     * Signs in as the user does and answers the screen the login opens. Push is declined: with it agreed the login
     * service asks FirebaseMessaging for a token, which needs Firebase's start-up provider (the push tests run it).
     */
    protected Intent signIn(String email, Class<?> opens) {
        return signIn(email, opens, true);
    }

    /** As above; remember unticked turns auto-login off. */
    protected Intent signIn(String email, Class<?> opens, boolean remember) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        ((CheckBox) login.findViewById(R.id.cb_id_remember)).setChecked(remember);
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_cancel);   // push notices: decline
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);   // the account-unlink notice
        }
        return started(opens);
    }

    /** A new e-mail account with no product. */
    protected static String account(String name) {
        String email = name + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", name);
        return email;
    }

    /** The next activity intent the app started for this class (its screen not created). */
    protected Intent started(Class<?> type) {
        Intent[] holder = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            holder[0] = intent;
            return intent != null;
        });
        return holder[0];
    }

    /** Runs the service as the system does: created once, then each start the app asked for, in order. */
    protected <T extends Service> T runService(Class<T> type) {
        List<Intent> starts = new ArrayList<>();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                starts.add(intent);
            }
        }
        assertNotNull("start of " + type.getSimpleName(), starts.isEmpty() ? null : starts);
        T service = Robolectric.buildService(type, starts.get(0)).create().get();
        for (int i = 0; i < starts.size(); i++) {
            service.onStartCommand(starts.get(i), 0, i + 1);
        }
        return service;
    }

    /** The texts of the dialog on top, or "" when none shows. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** The texts a view shows, one a line. */
    protected static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row at this position of the list on screen, scrolled to as the user does. */
    protected static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        View[] row = new View[1];
        waitFor("row " + position, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the row at this position of the list. */
    protected static void tapRow(Activity activity, int position) {
        row(activity, position).performClick();
        settle(100);
    }

    /** Types into a field of the dialog on top. */
    protected static void typeInDialog(int fieldId, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(fieldId)).setText(text);
    }

    /** The user's token as another phone of theirs holds it. */
    protected static String token(String email) throws Exception {
        JSONObject t = call("POST", "/v2/oauth/user/authorize", null, new JSONObject()
                .put("userId", email).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        return t.getString("tokenType") + " " + t.getString("accessToken");
    }

    /** Links the home (WP0001) from the user's other phone; answers its group number. */
    protected static String linkHome(String auth) throws Exception {
        return call("POST", "/v2/group/register", auth, new JSONObject().put("resourceNo", "WP0001")
                .put("mobileUuid", "other-phone")).getString("groupNo");
    }

    /** Registers the door lock DL0001 from the user's other phone, as OnePass registration does: master with a key. */
    protected static void linkDoorLock(String auth) throws Exception {
        call("POST", "/v2/user/complex/matchingKey", auth, new JSONObject().put("bleName", "CMXDDL0001"));
        call("POST", "/v2/group/admin/only/mobile", auth, new JSONObject().put("resourceNo", "DL0001"));
        call("POST", "/v2/key/issuing", auth, new JSONObject().put("resourceNo", "DL0001"));
    }

    /** A user whose home has a scene and who holds the door lock's key (set up from their other phone). */
    protected static String homeWithSceneAndKey(String name) throws Exception {
        String email = account(name);
        String auth = token(email);
        linkDoorLock(auth);
        String groupNo = linkHome(auth);
        call("POST", "/v2/scene", auth, new JSONObject().put("scene", new JSONObject()
                .put("name", "Good night " + name).put("type", "1").put("enabled", true).put("iconPath", "n")
                .put("targetType", "2").put("targetNo", groupNo)));
        return email;
    }

    /** Waits until the provider holds the home's devices (as many as the cloud lists), the scene and the key. */
    protected void waitForSync(String email, String name) throws Exception {
        int devices = call("GET", "/v2/resource/device/list?resourceNo=WP0001", token(email), null)
                .getJSONObject("resource").getJSONObject("devices").getJSONArray("object").length();
        waitFor("the sync", () -> rows(RootDeviceData.Columns.CONTENT_URI, null) == devices
                && rows(SceneData.Columns.CONTENT_URI, "name=?", "Good night " + name) == 1
                && rows(OnePassData.Columns.CONTENT_URI, "resourceNo=? AND keyType=?", "DL0001", "A") == 1);
    }
}
