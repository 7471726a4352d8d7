package com.landario.onepass;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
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

    /** Signs in on the login screen; answers the name of the screen it opens next (not started). */
    protected String signIn(User u) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_id)).setText(u.email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_ok);   // push notices: agree
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);
        }
        String[] next = new String[1];
        waitFor("the screen after login", () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            while (i != null && !i.getComponent().getClassName().matches(".*(MainActivity|AccountLinkActivity)")) {
                i = shadowOf(app).getNextStartedActivity();
            }
            next[0] = i == null ? null : i.getComponent().getShortClassName();
            return i != null;
        });
        return next[0];
    }

    /** The OnePass screen as the main screen opens it for a door-lock-only account. */
    protected OnePassActivity openOnePass() {
        new OnePassStartHome().start(app);
        OnePassActivity activity = next(OnePassActivity.class);
        settle(500);
        return activity;
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        settle(300);
    }
}
