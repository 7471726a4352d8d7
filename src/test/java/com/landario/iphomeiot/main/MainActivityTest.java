/*
 * Drives the main screen through the sign-in helpers inherited from HomeTest and checks what the
 * user sees. The tests cover the tab bar and its fragments, and the back button, which first
 * returns from another tab to home and then asks before leaving. They also cover the local logout
 * broadcast that finishes the activity, and the coach tab, which opens a pager screen per topic.
 * Each test starts from its own sign-in through home, and settle is called before views are read
 * so that work the screens posted has run.
 */
package com.landario.iphomeiot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.tabcoach.CoachActivity;
import com.landario.iphomeiot.main.tabcoach.CoachTabFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends HomeTest {

    @Test
    public void signingInOpensTheMainScreenWithItsFiveTabs() throws Exception {
        MainActivity main = home("Lee", false);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        // Index 3 is the fourth tab; its title is compared with the string resource, so the check
        // holds in any locale.
        assertEquals(main.getString(R.string.main_control), tabs.getTabAt(3).getText());
        // Each tab page is backed by its own fragment, so at least five must be attached.
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 5);
        // the login service's result took the spinner away
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Every dialog shown so far, the progress spinner included, must be dismissed by now;
            // an empty list passes as well.
            assertFalse(dialog.isShowing());
        }

        // back from another tab goes home; on home it asks before leaving
        tabs.getTabAt(MainActivity.TabNum.APPS.ordinal()).select();
        // The first back press from the apps tab only switches to home and keeps the activity
        // alive.
        main.onBackPressed();
        assertEquals(MainActivity.TabNum.HOME.ordinal(), main.getTabPosition());
        // The second press, now on home, raises the exit confirmation instead of finishing.
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_exit), dialogMessage());
        tapDialog(R.id.btn_ok);
        assertTrue(main.isFinishing());
        // Confirming the exit also stops the login service, which the shadow application records
        // as the next stopped service.
        assertEquals(LoginManagerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aLogoutElsewhereClosesTheMainScreen() throws Exception {
        MainActivity main = home("Bae");
        // Sent in-process through LocalBroadcastManager with the action string the main activity
        // has to be listening for.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_LOGOUT"));
        // Gives the broadcast time to be delivered before finishing is checked.
        settle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theCoachTabOpensTheTipsOfEachTopic() throws Exception {
        MainActivity main = home("Ryu");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(MainActivity.TabNum.COACH.ordinal()).select();
        settle(200);
        android.view.View coach = tab(main, CoachTabFragment.class).getView();
        tap(coach, main.getString(R.string.coach_main_eletric_title));
        CoachActivity electric = next(CoachActivity.class);
        // The electric topic has four tip pages; index 3 is the last one, where the
        // air-conditioner tip is shown.
        assertEquals(4, ((ViewPager) electric.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(texts(electric).contains(electric.getString(R.string.coach_sub_eletric_laundry_title)));
        ((ViewPager) electric.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Lets the pager lay out page 3 before its texts are read.
        settle(200);
        assertTrue(texts(electric).contains(electric.getString(R.string.coach_sub_eletric_aircon_title)));
        // Closed before the gas topic is tapped on the same coach view.
        electric.finish();

        tap(coach, main.getString(R.string.coach_main_gas_title));
        CoachActivity gas = next(CoachActivity.class);
        // The gas topic has a single page, and its subtitle is shown on it.
        assertEquals(1, ((ViewPager) gas.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(texts(gas).contains(gas.getString(R.string.coach_main_gas_subtitle)));
    }
}
