/*
 * Tests e-mail and password sign-in on the login screen against the test cloud. A user whose
 * account has a home lands on the main screen. A user with no product is sent to linking, and the
 * remembered account signs in again by itself on the next start. A wrong password, or input that
 * fails the format checks, leaves the user on the login screen. Each test creates its account in
 * the cloud, opens the login screen, fills and taps it through signIn, then answers the
 * push-consent dialog and the unlink notice in that order before checking which screen was
 * started.
 */
package com.landario.iphomeiot.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.intro.FromTheStart;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class EmailLoginTest extends FromTheStart {

    @Test
    public void signingInToAnAccountWithAHomeOpensTheMainScreen() throws Exception {
        String email = accountWithHome("Lee");
        LoginActivity login = loginScreen();
        signIn(login, email, "Passw0rd!");
        tapDialog(R.id.btn_ok);   // push notices: agree
        tapDialog(R.id.btn_ok);   // the account-unlink notice
        Intent main = started(MainActivity.class);
        // Masks out one bit, so the check passes whatever other flags the main-screen intent
        // carries.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anAccountWithoutAProductGoesToLinkingAndSignsInByItselfNextTime() throws Exception {
        // nanoTime makes a new address on each run, so the cloud never sees the same address
        // registered twice.
        String email = "park" + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", "Park");
        LoginActivity login = loginScreen();
        // The remember box is checked by default, and that is what lets the relaunch below sign in
        // without asking.
        assertTrue(((CheckBox) login.findViewById(R.id.cb_id_remember)).isChecked());
        signIn(login, email, "Passw0rd!");
        tapDialog(R.id.btn_cancel);   // push notices: don't agree
        tapDialog(R.id.btn_cancel);   // the account-unlink notice: don't show again
        // With no product on the account, linking opens in QR-scan mode.
        assertTrue(started(AccountLinkActivity.class).getBooleanExtra(LoginContract.EXTRA_QR_SCAN, false));

        // The next start signs in with the remembered account, without asking again
        launch();
        // The relaunch still passes through the login screen, which is refilled with the
        // remembered address.
        login = next(LoginActivity.class);
        assertEquals(email, ((TextView) login.findViewById(R.id.et_id)).getText().toString());
        started(AccountLinkActivity.class);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        String email = "choi" + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", "Choi");
        LoginActivity login = loginScreen();
        // The two format rules are checked first: the button stays disabled until both fields
        // pass.
        TextView id = login.findViewById(R.id.et_id), pw = login.findViewById(R.id.et_pw);
        id.setText("choi");
        pw.setText("Passw0rd!");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());   // not an e-mail address
        id.setText(email);
        pw.setText("Pass0!");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());   // under 8 characters

        signIn(login, email, "Wr0ng!pass");
        assertEquals(app.getString(R.string.login_fail), dialogMessage());
        assertFalse(spinnerShown());
        // A null here means the refused sign-in started no other screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * Fails at the assertion rather than clicking a disabled button, so a caller passing input
     * that breaks the format rules learns so right here.
     */
    static void signIn(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText(password);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
    }
}
