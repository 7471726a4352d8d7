/*
 * Exercises the account screen against the local cloud: changing the nickname, changing the
 * password and deleting the account. It also checks that a taken nickname, or a weak or mistyped
 * password, is blocked. Results are confirmed both on screen and by calling the cloud API
 * directly, for example by signing in with the new password. Rows of the screen are reached by
 * index through the inherited tapRow helper.
 */
package com.landario.iphomeiot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landario.iphomeiot.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AccountTest extends SignedInTest {

    /** The account screen, started as Settings starts it. */
    private AccountActivity openAccount(String email) {
        // Signs in first so the account screen has a session; the returned link intent is not
        // needed here.
        signIn(email, AccountLinkActivity.class);
        // An explicit intent with no extras, as the settings screen starts it.
        return Robolectric.buildActivity(AccountActivity.class, new Intent(app, AccountActivity.class)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The status code the stand-in answers a sign-in with. */
    private static int signInStatus(String email, String password) throws Exception {
        // A raw connection rather than call(), because call() asserts a status below 300 and this
        // helper must also see 401.
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.url() + "/v2/oauth/user/authorize").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(new JSONObject().put("userId", email).put("password", password).put("mobileUuid", "x")
                .toString().getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; the body is never read.
        return c.getResponseCode();
    }

    @Test
    public void theAccountScreenChangesNicknameAndPasswordAndDeletesTheAccount() throws Exception {
        String email = account("Han");
        AccountActivity account = openAccount(email);
        assertTrue(texts(account).contains(email));

        // nanoTime modulo 100000 keeps the nickname short, for example "Han48213", while making a
        // clash with earlier runs unlikely.
        String nickname = "Han" + System.nanoTime() % 100000;
        // Row 1 opens the nickname dialog, row 0 the password form and row 2 the deletion form.
        tapRow(account, 1);
        typeInDialog(R.id.et_top, nickname);
        tapDialog(R.id.btn_ok);
        waitFor("the new nickname", () -> texts(account).contains(nickname));
        // Confirms the change reached the server, not just the screen.
        assertTrue(call("POST", "/v2/user/exist/nickname", null, new JSONObject().put("name", nickname)).getBoolean("exist"));

        tapRow(account, 0);
        type(account, R.id.et_current_pw, "Passw0rd!");
        type(account, R.id.et_new_pw, "Newpassw0rd!");
        type(account, R.id.et_new_pw_check, "Newpassw0rd!");
        account.findViewById(R.id.btn_ok).performClick();
        waitFor("the done notice", () -> dialogText().contains(account.getString(R.string.account_change_pw_done)));
        tapDialog(R.id.btn_ok);
        // A 200 from a fresh sign-in proves the server stored the new password.
        assertEquals(200, signInStatus(email, "Newpassw0rd!"));

        tapRow(account, 2);
        type(account, R.id.et_current_pw, "Newpassw0rd!");
        account.findViewById(R.id.btn_ok).performClick();
        // OK must be tapped twice before deletion goes through; settle lets the screen move on
        // between the two taps.
        settle(100);
        account.findViewById(R.id.btn_ok).performClick();
        waitFor("the done notice", () -> dialogText().contains(account.getString(R.string.account_delete_done)));
        tapDialog(R.id.btn_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertTrue(account.isFinishing());
        // A 401 shows the account no longer exists on the server.
        assertEquals(401, signInStatus(email, "Newpassw0rd!"));
    }

    @Test
    public void aTakenNicknameOrAWeakPasswordChangesNothing() throws Exception {
        String taken = "Taken" + System.nanoTime();
        // Registered directly on the server under another e-mail, so the nickname is already taken
        // when the screen tries it.
        cloud.addUser(taken + "@home.test", "Passw0rd!", taken);
        AccountActivity account = openAccount(account("Yoon"));

        tapRow(account, 1);
        typeInDialog(R.id.et_top, taken);
        tapDialog(R.id.btn_ok);
        waitFor("the duplicate notice", () -> dialogText().contains(account.getString(R.string.account_change_nick_name_duplicate)));
        tapDialog(R.id.btn_ok);
        // The screen keeps the old nickname after the duplicate notice.
        assertFalse(texts(account).contains(taken));

        tapRow(account, 0);
        View ok = account.findViewById(R.id.btn_ok);
        type(account, R.id.et_current_pw, "Wrong0pass!");
        type(account, R.id.et_new_pw, "Newpassw0rd!");
        type(account, R.id.et_new_pw_check, "Newpassw0rd!");
        // The check is immediate: no looper time passes between typing and this assertion.
        assertFalse("wrong current password", ok.isEnabled());
        type(account, R.id.et_current_pw, "Passw0rd!");
        assertTrue(ok.isEnabled());
        type(account, R.id.et_new_pw_check, "Newpassw0rd");
        // A confirmation that differs by one character disables OK and shows the warning area.
        assertFalse("mismatch", ok.isEnabled());
        assertEquals(View.VISIBLE, account.findViewById(R.id.rl_warning_content).getVisibility());
        type(account, R.id.et_new_pw, "Newpassw0rd");
        // Each new password from here breaks one rule: first the missing symbol, then the length,
        // with every character class present.
        assertFalse("no symbol", ok.isEnabled());
        type(account, R.id.et_new_pw, "Nw0rd!");
        type(account, R.id.et_new_pw_check, "Nw0rd!");
        // "Nw0rd!" has only six characters.
        assertFalse("too short", ok.isEnabled());

        // Cancel leaves the password form, so that row 2 can open the deletion form.
        account.findViewById(R.id.btn_cancel).performClick();
        settle(100);
        tapRow(account, 2);
        type(account, R.id.et_current_pw, "passw0rd!");
        // The current-password check is case-sensitive: "passw0rd!" differs from "Passw0rd!" only
        // in its first letter.
        assertFalse("case differs", account.findViewById(R.id.btn_ok).isEnabled());
    }
}
