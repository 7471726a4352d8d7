/*
 * Robolectric test of the reporter. It covers choosing sensors on the reporter screen and a sensor
 * tap that moves to its category on the control tab. It also checks how a home-tab reporter card
 * opens the reporter screen, and from there the pairing screen. The row helper polls a list for a
 * row whose tv_main text ends with the device name, and the test uses it on the reporter screen
 * and on the home tab alike.
 */
package com.landario.iphomeiot.main.tabhome.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.tabcontrol.editdevice.AddDeviceActivity;

import org.junit.Test;

public class ReporterTest extends HomeTest {

    /** The row of the list whose main line names this device. */
    private static View row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recycler_reporter);
        // A one-slot array lets the waitFor lambda hand out the found row, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        waitFor(name, () -> {
            // Only laid-out children are searched, and the loop stops at the first match; a miss
            // writes null, so found[0] holds only a row that matched.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                TextView main = list.getChildAt(i).findViewById(R.id.tv_main);
                found[0] = main.getText().toString().endsWith(name) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theSensorsChosenForTheReporterShowOnTheHomeTab() throws Exception {
        MainActivity main = home("Lim");
        main.findViewById(R.id.ll_reporter_empty).performClick();
        ReporterActivity reporter = next(ReporterActivity.class);

        row(reporter, "Front door").findViewById(R.id.check_reporter).performClick();
        assertTrue(SubDeviceData.getDevice(app, "door-01-1").useReporter);
        // the last sensor shown stays on
        row(reporter, "Front door").findViewById(R.id.check_reporter).performClick();
        // The untick is refused: a notice dialog appears and the sensor's useReporter flag stays
        // set.
        assertEquals(main.getString(R.string.home_reporter_notice), dialogMessage());
        assertTrue(SubDeviceData.getDevice(app, "door-01-1").useReporter);
        tapDialog(R.id.btn_ok);

        // a tap on a sensor moves to its category on the control tab
        row(reporter, "Hall motion").findViewById(R.id.ll_reporter_item).performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertTrue(reporter.isFinishing());
        // The started intent asks the main screen to move to tab 4, the control-tab category whose
        // page lists Hall motion.
        assertEquals(4, back.getIntExtra("EXTRA_MOVE_TAB", -1));
        // The started intent is handed to the running main screen's controller as a new intent, so
        // the main screen acts on EXTRA_MOVE_TAB.
        mainScreen.newIntent(back);
        backToMain();
        assertEquals(MainActivity.TabNum.CONTROL.ordinal(), main.getTabPosition());
        assertNotNull(find(controlPage(main, 4), "Hall motion"));

        // the home tab's reporter shows the chosen sensor; its card leads to connecting a new device
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).select();
        settle(300);
        row(main, "Front door").performClick();
        // The card opens the reporter for a result; that request is kept so the result can be
        // delivered back to the main screen.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        ReporterActivity again = next(ReporterActivity.class);
        again.findViewById(R.id.btn_connect).performClick();
        // Returning RESULT_OK to the main screen after btn_connect must lead it to open the
        // pairing screen.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        next(AddDeviceActivity.class);
    }
}
