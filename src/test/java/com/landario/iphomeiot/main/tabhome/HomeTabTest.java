/*
 * Robolectric tests of the home tab's grid of device cells and of its header badge. One test drags
 * a device card from the side column into the first cell and switches the device with a tap,
 * waiting for the home's report. It then moves the cell one place on with a simulated finger in
 * edit mode, and deletes it so that the card returns to the column. The other test registers a
 * second account's home through the cloud API, sends a join request from the signed-in user and
 * waits for the header badge to show. The name and drag helpers read and drive the grid's rows.
 */
package com.landario.iphomeiot.main.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

public class HomeTabTest extends HomeTest {

    /**
     * Reads the tv_name label of the grid row at this position; the tests take an empty string as
     * an empty cell.
     */
    private static String name(RecyclerView grid, int cell) {
        return ((TextView) row(grid, cell).findViewById(R.id.tv_name)).getText().toString();
    }

    /** A finger put on one cell, moved in steps onto another and lifted there. */
    private static void drag(RecyclerView grid, View from, View to) {
        // Touch points are the centres of the two cells, taken from their layout bounds within the
        // grid.
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        float toX = to.getLeft() + to.getWidth() / 2f, toY = to.getTop() + to.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves at 20 ms steps with fraction step / 8: step 4 is halfway (f = 0.5) and step 8
        // reaches the target, while steps 9 and 10 go past it (f = 1.125 and 1.25) before the
        // lift.
        for (int step = 1; step <= 10; step++) {
            float f = step / 8f;
            grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 20, android.view.MotionEvent.ACTION_MOVE,
                    x + (toX - x) * f, y + (toY - y) * f, 0));
            // Each move gets 20 ms of looper time, so the grid can handle it before the next event
            // arrives.
            settle(20);
        }
        // The lift comes 300 ms after the down, exactly at the target's centre, and the grid is
        // then given 300 ms to settle.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, toX, toY, 0));
        settle(300);
    }

    @Test
    public void aDeviceCardDroppedInACellIsSwitchedByATapMovedAndDeleted() throws Exception {
        MainActivity main = home("Choi");
        assertTrue(texts(main).contains("Choi"));
        assertTrue(texts(main).toString(), texts(main).toString().contains("WP-100"));

        // the device column opens; a card is dragged into the first cell of the page
        main.findViewById(R.id.fl_vertical_device).performClick();
        RecyclerView cards = main.findViewById(R.id.recycler_device);
        ((View) scrollTo(cards, "Living room light").getParent()).performLongClick();
        RecyclerView grid = main.findViewById(R.id.recycler_container);
        // The long press started a platform drag; its clip data, captured by Robolectric's window
        // manager shadow, is dropped onto the first cell.
        drop(row(grid, 0), ShadowWindowManagerGlobal.getLastDragClipData());
        main.findViewById(R.id.btn_edit_done).performClick();
        waitFor("the cell", () -> name(grid, 0).equals("Living room light"));
        main.findViewById(R.id.fl_vertical_device).performClick();
        // The column is reopened to check that a card placed in a cell is no longer offered there,
        // then closed again.
        waitFor("the card gone", () -> find(cards, "Living room light") == null);
        main.findViewById(R.id.fl_vertical_device).performClick();

        // a tap switches the light; the report the home sends back lights the cell
        row(grid, 0).findViewById(R.id.ll_item).performClick();
        // The tap opens a dialog that is expected to stay until the light's report arrives and to
        // be gone after it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the report", () -> "on".equals(SubDeviceData.getDevice(app, "light-01-1").value));
        settle(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(row(grid, 0).findViewById(R.id.iv_icon).isSelected());

        // in edit mode a finger drags the cell one place on; done keeps the new order
        row(grid, 0).findViewById(R.id.ll_item).performLongClick();
        settle(100);
        drag(grid, row(grid, 0), row(grid, 1));
        main.findViewById(R.id.btn_edit_done).performClick();
        // After done, position 1 holds the light and position 0 is empty.
        waitFor("the moved cell", () -> name(grid, 1).equals("Living room light") && name(grid, 0).isEmpty());

        // deleted in edit mode, the cell empties and the card comes back
        row(grid, 1).findViewById(R.id.ll_item).performLongClick();
        row(grid, 1).findViewById(R.id.iv_delete).performClick();
        main.findViewById(R.id.btn_edit_done).performClick();
        // Deleting empties the cell only once done is pressed; the test waits for the grid to show
        // that.
        waitFor("the empty cell", () -> name(grid, 1).isEmpty());
        main.findViewById(R.id.fl_vertical_device).performClick();
        assertNotNull(scrollTo(cards, "Living room light"));
    }

    @Test
    public void theHeaderBadgeShowsWhileTheUsersRequestToJoinAHomeWaits() throws Exception {
        MainActivity main = home("Han");
        View badge = tab(main, HomeTabFragment.class).getView().findViewById(R.id.badge);
        assertEquals(View.GONE, badge.getVisibility());

        // the user asks from another phone to join a home whose master is someone else
        String master = "Nam" + System.nanoTime() + "@home.test";
        cloud.addUser(master, "Passw0rd!", "Nam");
        JSONObject token = call("POST", "/v2/oauth/user/authorize", null,
                new JSONObject().put("userId", master).put("password", "Passw0rd!").put("mobileUuid", "nam-phone"));
        // The master's phone registers WP0002 first, so a home exists there whose master is not
        // the signed-in user.
        call("POST", "/v2/group/register", token.getString("tokenType") + " " + token.getString("accessToken"),
                new JSONObject().put("resourceNo", "WP0002").put("mobileUuid", "nam-phone"));
        AccountData me = AccountData.getInstance();
        // The share request for WP0002 is sent with the signed-in user's own stored token, as if
        // from that user's other phone.
        call("POST", "/v2/share/request", me.tokenType + " " + me.accessToken,
                new JSONObject().put("resourceNo", "WP0002").put("notiType", "R").put("requestMessage", "from 1001"));
        backToMain();
        // Back on the main screen, the header must notice the waiting request and make the badge
        // visible.
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
    }
}
