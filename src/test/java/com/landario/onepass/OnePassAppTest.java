package com.landario.onepass;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Users of the seed's door lock (DL0001, CMXDDL0001) and the way the app reaches the OnePass screens. */
abstract class OnePassAppTest extends AppTest {
    private static int users;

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

    static class User {
        String name, email, userNo, auth;
    }

    /** Signs in on the login screen; answers the start of the screen it opens next. */
    protected Intent signIn(User u) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_id)).setText(u.email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_cancel);   // push notices: not now (this host has no Firebase project)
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

    /** Runs the services of this type the app started so far, as the system would: one instance, each start in turn. */
    protected <T extends Service> T runService(Class<T> type) {
        ServiceController<T> service = null;
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            serviceStarts.add(i);
        }
        for (Intent i : new ArrayList<>(serviceStarts)) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                serviceStarts.remove(i);
                service = service == null ? Robolectric.buildService(type, i).create() : service.withIntent(i);
                service.startCommand(0, 1);
            }
        }
        assertNotNull("start of " + type.getSimpleName(), service);
        return service.get();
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
