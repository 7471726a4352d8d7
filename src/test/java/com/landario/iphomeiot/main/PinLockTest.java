/*
 * Exercises the app-lock PIN end to end. The lock menu's switch opens the PIN screen for a result,
 * a PIN entered twice becomes the lock, and the next launch from the start asks for that PIN
 * before the login screen. pinScreen turns each start-for-result request recorded by Robolectric
 * into a running PasswordActivity. enter types digits into whichever field has the focus, and
 * prompt reads the guidance text that tells which step the screen is at. Within a test the stored
 * PIN outlives the menu, so the later launch checks against what the menu saved.
 */
package com.landario.iphomeiot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.intro.FromTheStart;
import com.landario.iphomeiot.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class PinLockTest extends FromTheStart {

    @Test
    public void aPinSetInTheMenuGuardsTheNextStart() throws Exception {
        ActivityController<PasswordMenuActivity> menu = Robolectric.buildActivity(PasswordMenuActivity.class,
                new Intent(app, PasswordMenuActivity.class)).setup();
        // Turning the switch on starts the set-PIN flow instead of flipping a setting directly.
        menu.get().findViewById(R.id.btn_switch).performClick();
        PasswordActivity pin = pinScreen(menu.get());
        enter(pin, "1357");
        // After the first four digits the screen asks for the same PIN again as a confirmation.
        assertEquals(app.getString(R.string.pw_lock_set_second_desp), prompt(pin));
        enter(pin, "1357");
        assertTrue(pin.isFinishing());
        // Pausing and resuming makes the menu read the lock state again, which now shows the
        // switch on and the change-PIN line enabled.
        menu.pause().resume();
        assertTrue(((CompoundButton) menu.get().findViewById(R.id.btn_switch)).isChecked());
        assertTrue(menu.get().findViewById(R.id.include_text_line1).isEnabled());

        // The next start asks for it before going on
        shadowOf(app).grantPermissions(PERMISSIONS);
        Activity intro = launch();
        settle(300);
        PasswordActivity check = pinScreen(intro);
        assertEquals(app.getString(R.string.pw_lock_setted_desp), prompt(check));
        enter(check, "2468");
        // A wrong PIN only changes the prompt to the error; the screen stays open for another try.
        assertEquals(app.getString(R.string.pw_lock_incorrect), prompt(check));
        assertFalse(check.isFinishing());
        enter(check, "1357");
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // Robolectric does not pass results between activities, so the PIN screen's OK is handed
        // back to the intro by hand, and the intro then opens login.
        shadowOf(intro).receiveResult(check.getIntent(), Activity.RESULT_OK, null);
        next(LoginActivity.class);
    }

    @Test
    public void changingThePinRefusesOneRepeatedDigitAndAMismatch() throws Exception {
        ActivityController<PasswordMenuActivity> menu = Robolectric.buildActivity(PasswordMenuActivity.class,
                new Intent(app, PasswordMenuActivity.class)).setup();
        menu.get().findViewById(R.id.btn_switch).performClick();
        PasswordActivity pin = pinScreen(menu.get());
        enter(pin, "1357");
        enter(pin, "1357");
        menu.pause().resume();

        menu.get().findViewById(R.id.include_text_line1).performClick();
        PasswordActivity change = pinScreen(menu.get());
        assertEquals(app.getString(R.string.pw_lock_change_desp), prompt(change));
        // Four identical digits are refused with a toast, and the prompt stays at the first step
        // of the change.
        enter(change, "0000");
        assertEquals(app.getString(R.string.pw_lock_input_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.pw_lock_change_desp), prompt(change));
        enter(change, "2580");
        // A confirmation that differs from the first entry is refused, here 2581 after 2580.
        enter(change, "2581");
        assertEquals(app.getString(R.string.pw_lock_incorrect), prompt(change));
        // The same PIN twice completes the change and closes the screen.
        enter(change, "2580");
        enter(change, "2580");
        assertTrue(change.isFinishing());

        // The start now takes the new PIN only
        shadowOf(app).grantPermissions(PERMISSIONS);
        Activity intro = launch();
        settle(300);
        PasswordActivity check = pinScreen(intro);
        enter(check, "1357");
        // The old PIN no longer unlocks the start.
        assertEquals(app.getString(R.string.pw_lock_incorrect), prompt(check));
        enter(check, "2580");
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    /** The PIN screen the activity opened for its result, shown as the system shows it. */
    private static PasswordActivity pinScreen(Activity caller) {
        // Takes the next recorded request, so each call uses up one start; asserting its class
        // catches a different screen being opened.
        IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PasswordActivity.class.getName(), request.intent.getComponent().getClassName());
        // setup runs create, start and resume with the request's own intent, so the screen gets
        // the extras its caller sent.
        return Robolectric.buildActivity(PasswordActivity.class, request.intent).setup().get();
    }

    /** Types the digits one by one into the field that has the focus, as the keyboard does. */
    private static void enter(PasswordActivity pin, String digits) {
        // The focused field is looked up again for each digit, so the screen's own focus moves
        // decide where the next digit lands.
        for (char digit : digits.toCharArray()) {
            ((TextView) pin.getWindow().getDecorView().findFocus()).setText(String.valueOf(digit));
        }
        // Lets the screen react to the last digit before the prompt or result is checked.
        settle(50);
    }

    private static String prompt(PasswordActivity pin) {
        return ((TextView) pin.findViewById(R.id.tv_lock_desp)).getText().toString();
    }
}
