/*
 * Robolectric test of learning a Smart IR remote. A hub card whose remote is not learned opens the
 * register screen, whose fragment in R.id.fragment_main moves from start to set to mapping as its
 * buttons are pressed. A hub report of "200" then brings the end fragment, and its button closes
 * the screen and starts the hub's control screen with the hub's root UUID. A learned hub's control
 * screen can reopen learning straight at the mapping step, and leaving that step through the
 * toolbar asks for confirmation first.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class SmartIrLearningTest extends HomeTest {

    /**
     * Settles for 200 ms before reading the container's fragment, so a replacement triggered by
     * the last click has taken effect.
     */
    private static Fragment shown(SmartIrRegisterActivity screen) {
        settle(200);
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    @Test
    public void anUnregisteredRemoteIsLearnedStepByStep() throws Exception {
        MainActivity main = home("Oh");
        // the card of a hub whose remote is not yet learned opens the learning screens
        SmartIrRegisterActivity learn = openCard(main, 5, "Bedroom IR", SmartIrRegisterActivity.class);
        assertTrue(shown(learn) instanceof SmartIrRegisterStartFragment);
        learn.findViewById(R.id.btn_register).performClick();
        assertTrue(shown(learn) instanceof SmartIrRegisterSetFragment);
        learn.findViewById(R.id.btn_start).performClick();
        assertTrue(shown(learn) instanceof SmartIrRegisterMappingFragment);
        learn.findViewById(R.id.btn_register).performClick();
        // Right after the press, before any hub report, the register button is expected to be
        // disabled.
        assertTrue(!learn.findViewById(R.id.btn_register).isEnabled());
        // the hub searches ("100") and reports the remote learned ("200")
        reported("smartir-02-3", "200");
        assertTrue(shown(learn) instanceof SmartIrRegisterEndFragment);
        learn.findViewById(R.id.btn_end).performClick();
        assertTrue(learn.isFinishing());
        // The end button both finishes this screen and starts the control screen; the started
        // intent is read from the shadow to check its target and extra.
        Intent ir = shadowOf(learn).getNextStartedActivity();
        assertEquals(SmartIrActivity.class.getName(), ir.getComponent().getClassName());
        assertEquals("smartir-02", ir.getStringExtra("EXTRA_ROOT_UUID"));

        // a learned hub's screen offers learning again; leaving it asks first
        SmartIrActivity control = openCard(main, 5, "Smart IR", SmartIrActivity.class);
        control.findViewById(R.id.btn_register).performClick();
        SmartIrRegisterActivity again = next(SmartIrRegisterActivity.class);
        assertTrue(shown(again) instanceof SmartIrRegisterMappingFragment);
        // The back arrow sits in the fragment's own toolbar, so it is looked up in the fragment's
        // view rather than the activity's.
        navigationButton(shown(again).getView().findViewById(R.id.toolbar)).performClick();
        assertEquals(again.getString(R.string.device_smart_ir_register_cancel_desp), dialogMessage());
        tapDialog(R.id.btn_ok);
        assertTrue(again.isFinishing());
    }
}
