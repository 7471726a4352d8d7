/*
 * Walks the sign-up and password-reset screens from the login links through to a real sign-in. The
 * mail step is done at the cloud: the test confirms the last code sent to the address there, then
 * taps the screen's check button. Each step is driven through fields and buttons, and outcomes are
 * read from dialog messages, view states and the next activity the app starts. Addresses and
 * nicknames carry nanoTime so they differ between runs.
 */
package com.landario.iphomeiot.account.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.intro.FromTheStart;
import com.landario.iphomeiot.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SignUpTest extends FromTheStart {

    @Test
    public void signUpByEmailThenSignIn() throws Exception {
        String email = "yoon" + System.nanoTime() + "@home.test";
        SignUpActivity signUp = signUpScreen(R.id.tv_sign_up);
        sendMail(signUp, email);
        confirmAndCheck(signUp, email);

        // The remainder keeps at most five digits; a nanoTime ending in 89012, for example, gives
        // Yoon89012.
        String nickName = "Yoon" + System.nanoTime() % 100000;
        type(signUp, R.id.et_nick_name, nickName);
        signUp.findViewById(R.id.btn_check_nick_name).performClick();
        // The availability result shows in a text view only after the check returns, so it is
        // polled rather than read at once.
        waitFor("nickname check", () -> text(signUp, R.id.tv_nick_name_check).equals(app.getString(R.string.account_nick_name_available)));
        type(signUp, R.id.et_pw, "Passw0rd!");
        type(signUp, R.id.et_pw_confirm, "Passw0rd!");
        ((CompoundButton) signUp.findViewById(R.id.cb_privacy)).setChecked(true);
        ((CompoundButton) signUp.findViewById(R.id.cb_location)).setChecked(true);
        signUp.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(app.getString(R.string.sign_up_success), dialogMessage());
        // This OK opens the login screen and finishes sign-up, as the next lines check.
        tapDialog(R.id.btn_ok);

        // The login screen is built from the very intent the app started, as the system would
        // create it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        assertTrue(signUp.isFinishing());
        signInAndReachLinking(login, email, "Passw0rd!");
    }

    @Test
    public void signUpChecksTheAddressTheMailTheNicknameAndThePassword() throws Exception {
        // This user already holds both the address and the nickname, so the duplicate checks have
        // something to hit.
        String taken = "kang" + System.nanoTime() + "@home.test", takenName = "Kang" + System.nanoTime() % 100000;
        cloud.addUser(taken, "Passw0rd!", takenName);
        SignUpActivity signUp = signUpScreen(R.id.tv_sign_up);
        type(signUp, R.id.et_email, "kang@home");
        // An address the screen rejects keeps the send button off before any cloud call.
        assertFalse(signUp.findViewById(R.id.btn_send_email).isEnabled());
        type(signUp, R.id.et_email, taken);
        signUp.findViewById(R.id.btn_send_email).performClick();
        assertEquals(app.getString(R.string.sign_up_exist_user), dialogMessage());
        tapDialog(R.id.btn_ok);

        String email = "ahn" + System.nanoTime() + "@home.test";
        sendMail(signUp, email);
        signUp.findViewById(R.id.btn_check_email).performClick();   // before following the mailed link
        assertEquals(app.getString(R.string.sign_up_email_not_confirm), dialogMessage());
        tapDialog(R.id.btn_ok);
        confirmAndCheck(signUp, email);

        type(signUp, R.id.et_nick_name, takenName);
        signUp.findViewById(R.id.btn_check_nick_name).performClick();
        // The taken nickname is reported in the same text view that shows availability.
        waitFor("nickname check", () -> text(signUp, R.id.tv_nick_name_check).equals(app.getString(R.string.account_nick_name_duplicate)));
        ((CompoundButton) signUp.findViewById(R.id.cb_privacy)).setChecked(true);
        ((CompoundButton) signUp.findViewById(R.id.cb_location)).setChecked(true);
        type(signUp, R.id.et_pw, "Passw0rdd");   // no symbol
        type(signUp, R.id.et_pw_confirm, "Passw0rdd");
        assertFalse(signUp.findViewById(R.id.btn_sign_up).isEnabled());
        // Only the first field changes, so the two passwords now differ: the warning shows and
        // sign-up stays off.
        type(signUp, R.id.et_pw, "Passw0rd!");
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.rl_warning_content).getVisibility());
        assertFalse(signUp.findViewById(R.id.btn_sign_up).isEnabled());
    }

    @Test
    public void aForgottenPasswordIsResetByMail() throws Exception {
        String email = "han" + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", "Han");
        // The forgotten-password link opens the same SignUpActivity, which here ends in a reset
        // button instead of sign-up.
        SignUpActivity reset = signUpScreen(R.id.tv_find_pw);
        type(reset, R.id.et_email, "nobody" + System.nanoTime() + "@home.test");
        reset.findViewById(R.id.btn_send_email).performClick();
        // This notice is matched by its literal text, not by a string resource.
        assertTrue(dialogMessage().contains("No account uses this e-mail address"));
        tapDialog(R.id.btn_ok);

        sendMail(reset, email);
        confirmAndCheck(reset, email);
        type(reset, R.id.et_pw, "N3wPass!!");
        type(reset, R.id.et_pw_confirm, "N3wPass!!");
        reset.findViewById(R.id.btn_reset).performClick();
        assertEquals(app.getString(R.string.sign_up_set_pw_complete), dialogMessage());
        tapDialog(R.id.btn_ok);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        // Signing in with the new password shows the reset reached the cloud.
        signInAndReachLinking(login, email, "N3wPass!!");
    }

    @Test
    public void thePasswordStepTurnedAndLeftClosesTheScreen() throws Exception {
        String email = "seo" + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", "Seo");
        loginScreen().findViewById(R.id.tv_find_pw).performClick();
        ActivityController<SignUpActivity> reset = Robolectric.buildActivity(SignUpActivity.class, started(SignUpActivity.class)).setup();
        sendMail(reset.get(), email);
        confirmAndCheck(reset.get(), email);
        // The screen is recreated on the password step, then taken through pause, stop and destroy
        // as when the user leaves; the recreated instance must be finishing.
        reset.recreate();
        reset.pause().stop().destroy();
        assertTrue(reset.get().isFinishing());
    }

    /** The login screen's sign-up or forgotten-password link, and the screen it opens. */
    private SignUpActivity signUpScreen(int link) throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(link).performClick();
        return Robolectric.buildActivity(SignUpActivity.class, started(SignUpActivity.class)).setup().get();
    }

    private static void sendMail(Activity screen, String email) {
        type(screen, R.id.et_email, email);
        screen.findViewById(R.id.btn_send_email).performClick();
        // Waits for the check-mail section, which appears only once the send has been answered.
        waitFor("the mail", () -> screen.findViewById(R.id.ll_check_email).getVisibility() == View.VISIBLE);
    }

    /** The user opens the mail and follows its link, then checks on the phone. */
    private static void confirmAndCheck(Activity screen, String email) {
        // Fails at once if the cloud refuses the code, so a later wait cannot hide a bad
        // confirmation.
        assertTrue(cloud.confirmEmail(email, cloud.lastEmailCode(email)));
        screen.findViewById(R.id.btn_check_email).performClick();
        // The password field exists only on the next step, so the wait checks both that it is
        // found and that it is shown.
        waitFor("the next step", () -> screen.findViewById(R.id.et_pw) != null && screen.findViewById(R.id.et_pw).isShown());
    }

    private void signInAndReachLinking(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Push is agreed to here, unlike SignedInTest, which declines it; the second tap expects
        // the unlink notice to be showing.
        tapDialog(R.id.btn_ok);   // push notices
        tapDialog(R.id.btn_ok);   // the account-unlink notice
        // The newly made account is expected to lead to the account-linking screen.
        started(AccountLinkActivity.class);
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }
}
