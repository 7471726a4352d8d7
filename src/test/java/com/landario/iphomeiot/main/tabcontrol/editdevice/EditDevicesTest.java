/*
 * Robolectric tests of the device list's add, rename and delete flows, each starting from a
 * signed-in main screen built by the inherited home helper. The first test opens pairing from the
 * settings popup and waits for the paired plug to close the countdown screen. It then opens
 * pairing again from the control tab and advances the main looper past a minute, so the countdown
 * closes the screen with nothing paired. The second test renames one row and saves, then switches
 * the edit screen to delete mode, selects one row, confirms, and waits until the cloud's removal
 * takes that row off the list.
 */
package com.landario.iphomeiot.main.tabcontrol.editdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class EditDevicesTest extends HomeTest {

    @Test
    public void pairingFromTheHomeMenuEndsWhenTheNewDeviceReportsAndTimesOutOtherwise() throws Exception {
        MainActivity main = home("Seo");
        main.findViewById(R.id.iv_setting).performClick();
        settle(200);
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), main.getString(R.string.add_device));
        AddDeviceActivity pairing = next(AddDeviceActivity.class);
        // the home lets the new plug join a moment later; its addReport closes the countdown
        waitFor("the new device", () -> pairing.isFinishing());
        assertEquals("Smart plug", RootDeviceData.getRootDevice(app, "plug-01").nickName);
        assertEquals(main.getString(R.string.add_device_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(scrollTo(controlPage(main, 3), "Smart plug"));

        // nothing more to pair: the countdown runs out after a minute
        controlTab(main).getView().findViewById(R.id.iv_add_device).performClick();
        AddDeviceActivity again = next(AddDeviceActivity.class);
        // Thirty seconds in, the slider must have counted at least 29 steps; another 31 seconds
        // makes 61 in all, past the one-minute countdown, so the screen must then be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(((com.landario.custom.view.CmxRoundSlider) again.findViewById(R.id.slider)).getProgress() >= 29);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(again.isFinishing());
    }

    @Test
    public void devicesAreRenamedHereAndDeletedThroughTheCloud() throws Exception {
        MainActivity main = home("Moon");
        // An empty nickname must survive the save below untouched; after the save the test checks
        // that the dimmer's nickname is still empty while only the edited light's changes.
        RootDeviceData.updateNickName(app, "dimmer-01", "");   // listed under its device name
        controlTab(main).getView().findViewById(R.id.iv_edit).performClick();
        EditDeviceActivity edit = next(EditDeviceActivity.class);
        RecyclerView rows = edit.findViewById(R.id.recycler_view);
        ((TextView) scrollTo(rows, "Living room light")).setText("Hall light");
        // Saving happens through the edit screen's menu item, not a button, so the shadow's
        // clickMenuItem drives it.
        shadowOf(edit).clickMenuItem(R.id.edit);
        assertTrue(edit.isFinishing());
        assertEquals("Hall light", RootDeviceData.getRootDevice(app, "light-01").nickName);
        assertEquals("", RootDeviceData.getRootDevice(app, "dimmer-01").nickName);
        assertNotNull(scrollTo(controlPage(main, 1), "Hall light"));

        main.findViewById(R.id.iv_edit).performClick();
        EditDeviceActivity delete = next(EditDeviceActivity.class);
        // The same screen turns into delete mode through its menu, and the rows then carry a
        // btn_select choice instead of editable names.
        shadowOf(delete).clickMenuItem(R.id.delete);
        settle(200);
        RecyclerView radios = delete.findViewById(R.id.recycler_view);
        radios.findContainingItemView(scrollTo(radios, "Blind")).findViewById(R.id.btn_select).performClick();
        shadowOf(delete).clickMenuItem(R.id.delete_done);
        tapDialog(R.id.btn_ok);
        // The delete goes through the cloud, so the local row counts as gone once it is deleted or
        // its rootUuid has been cleared.
        waitFor("the removeReport", () -> RootDeviceData.getRootDevice(app, "blind-01") == null
                || RootDeviceData.getRootDevice(app, "blind-01").rootUuid.isEmpty());
        settle(300);
        assertNull(find(delete.findViewById(R.id.recycler_view), "Blind"));
        // Finding the kept row as an EditText checks that the list shows editable names again
        // after the delete.
        assertTrue(find(delete.findViewById(R.id.recycler_view), "Hall light") instanceof android.widget.EditText);
    }
}
