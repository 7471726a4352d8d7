/*
 * Drives the account info screen after a real sign-in and checks each change on screen, in the
 * app's provider and at the cloud. Products, requests, scenes and positions are set up through
 * cloud calls made with the user's token from their other phone. The screen is then built
 * directly, and waitFor polls it until its list shows the expected texts. Rows are reached by
 * position through row, which scrolls the list first, so each position assumes the list order the
 * assertions rely on.
 */
package com.landario.iphomeiot.account.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.SignedInTest;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class AccountInfoTest extends SignedInTest {

    /** Signs in as a user with the home and the door lock; answers their token. */
    private String signInWithHomeAndLock(String email) throws Exception {
        // Linking happens before signIn, so both products already exist at the cloud when the app
        // first signs in.
        String auth = token(email);
        linkHome(auth);
        linkDoorLock(auth);
        signIn(email, MainActivity.class);
        return auth;
    }

    /** The account info screen, opened as the home tab's account header opens it. */
    private AccountInfoActivity open() {
        // The screen is built straight from an intent rather than reached through the home tab;
        // setup takes it to resumed, so its first requests go out at once.
        return Robolectric.buildActivity(AccountInfoActivity.class, new Intent(app, AccountInfoActivity.class)).setup().get();
    }

    /** Waits for the screen whose list shows this text. */
    private static void shows(AccountInfoActivity info, int text) {
        // Waits on the resolved resource string, so the check follows the screen's language
        // resources rather than fixed wording.
        waitFor(info.getString(text), () -> texts(info).contains(info.getString(text)));
    }

    /** The fragment on top of the screen. */
    private static Fragment top(AccountInfoActivity info) {
        // Takes the last fragment the manager holds, which the map step treats as the one on
        // screen; with no fragment attached the get fails with an index error.
        List<Fragment> shown = info.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** The position of the first row of the list on screen that shows this text. */
    private static int rowWith(AccountInfoActivity info, String text) {
        // Walks every adapter position, scrolling to each through row, and returns the first whose
        // visible texts contain the text. In the member list, for example, the user's own address
        // finds their row wherever it sits.
        RecyclerView list = info.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (textOf(row(info, i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void accountInfoListsProductsAndRequestsAndChangesTheCurrentProduct() throws Exception {
        String master = account("Baek");
        // A second account takes LO0001 as its own product first, so Lim's share request for it
        // stays pending and is listed beside Lim's own products.
        call("POST", "/v2/group/admin/only/mobile", token(master), new JSONObject().put("resourceNo", "LO0001"));
        String email = account("Lim");
        String auth = signInWithHomeAndLock(email);
        call("POST", "/v2/share/request", auth, new JSONObject().put("resourceNo", "LO0001").put("notiType", "R"));

        AccountInfoActivity info = open();
        String requesting = info.getString(R.string.onepass_requesting_linking);
        // All three products and the request label are awaited together because the rows arrive
        // from the cloud asynchronously.
        waitFor("the list", () -> texts(info).containsAll(List.of("WP-100", "DL-200", "LO-300", requesting)));
        // Row 0, the home, starts as the current product.
        assertTrue(textOf(row(info, 0)).contains(info.getString(R.string.account_product_selected)));

        row(info, 1).findViewById(R.id.btn_select).performClick();   // the door lock
        settle(200);
        // The select click asks for LoginManagerService; runService creates it and delivers those
        // starts, and only after that is row 1 expected to show as selected.
        runService(LoginManagerService.class);
        waitFor("the door lock as current product", () -> textOf(row(info, 1)).contains(info.getString(R.string.account_product_selected)));
        // No product other than the door lock may keep currentSelect=1 in the provider, so
        // switching must clear the home's mark.
        assertEquals(0, rows(GroupListData.Columns.CONTENT_URI, "currentSelect=1 AND resourceNo<>?", "DL0001"));

        row(info, 2).performClick();   // the pending request: its notice is marked read
        waitFor("the notice", () -> dialogText().contains(info.getString(R.string.onepass_requesting_linking_desp)));
        // Gives the mark-read request time to reach the cloud before the notice list is fetched.
        settle(300);
        // The list is asked for with an empty group and registerDt 0, and its first entry is read
        // as the request's notice, which must now carry userCheck Y.
        assertEquals("Y", call("POST", "/v2/noti/list", auth, new JSONObject().put("groupNo", "").put("registerDt", "0"))
                .getJSONArray("notiList").getJSONObject(0).getString("userCheck"));
    }

    @Test
    public void productInfoNamesTheHomeAndTheUserUnlinksThemselves() throws Exception {
        String email = account("Ahn");
        String auth = signInWithHomeAndLock(email);
        AccountInfoActivity info = open();
        waitFor("the list", () -> texts(info).containsAll(List.of("WP-100", "DL-200")));
        // Row 0 opens the home's product info; on that screen row 0 edits the nickname and row 1
        // lists the members.
        row(info, 0).performClick();   // the home's product info
        shows(info, R.string.account_link_member);
        row(info, 0).performClick();   // its nickname
        typeInDialog(R.id.et_top, "Our home");
        tapDialog(R.id.btn_ok);
        // Passes once any provider row holds the new nickname.
        waitFor("the saved name", () -> rows(GroupListData.Columns.CONTENT_URI, "resourceNickname=?", "Our home") > 0);

        info.onBackPressed();   // leaving product info: the product list is back and current
        waitFor("the list", () -> texts(info).containsAll(List.of("Our home", "DL-200")));

        row(info, 0).performClick();
        shows(info, R.string.account_link_member);
        row(info, 1).performClick();   // the members
        waitFor("the members", () -> texts(info).toString().contains(email + info.getString(R.string.account_me)));
        // The user's own row is found by address, so the member order does not matter; unlinking
        // themselves and confirming closes the screen.
        row(info, rowWith(info, email)).findViewById(R.id.btn_unlink).performClick();
        tapDialog(R.id.btn_ok);
        waitFor("the screen to close", info::isFinishing);
        // Locally the home's resource row is gone, while at the cloud the user keeps the door lock
        // and loses only the home.
        assertEquals(0, rows(GroupListData.Columns.CONTENT_URI, "type=? AND resourceNo=?", "resource", "WP0001"));
        assertTrue(call("POST", "/v2/group", auth, new JSONObject()).toString().contains("DL0001"));
        assertFalse(call("POST", "/v2/group", auth, new JSONObject()).toString().contains("WP0001"));
    }

    @Test
    public void aScreenTurnedBeforeTheFirstAnswerStillShowsTheList() throws Exception {
        signInWithHomeAndLock(account("Jang"));
        ActivityController<AccountInfoActivity> screen;
        synchronized (cloud) {   // the cloud answers only after the turn
            screen = Robolectric.buildActivity(AccountInfoActivity.class, new Intent(app, AccountInfoActivity.class)).setup();
            screen.recreate();
        }
        // Waiting starts only after the block is left, so the list that must appear is the one the
        // recreated screen shows once answers flow again.
        AccountInfoActivity info = screen.get();
        waitFor("the list", () -> texts(info).containsAll(List.of("WP-100", "DL-200")));
    }

    @Test
    public void theDoorLocksPositionAndPreventOpenTime() throws Exception {
        String email = account("Song");
        String auth = signInWithHomeAndLock(email);
        // A stored position for the door lock, so the position screen opens on it rather than
        // empty.
        call("POST", "/v2/location/register", auth, new JSONObject().put("resourceNo", "DL0001")
                .put("locationNickName", "Home").put("latitude", "37.5665").put("longitude", "126.978").put("radius", "100"));
        AccountInfoActivity info = open();
        waitFor("the list", () -> texts(info).contains("DL-200"));
        // Row 1 is the door lock; in its product info, row 1 is the position and row 2 the
        // prevent-open time.
        row(info, 1).performClick();   // the door lock's product info
        shows(info, R.string.account_product_info);

        row(info, 1).performClick();   // its position: the stored one, renamed
        waitFor("the stored position", () -> texts(info).contains("Home"));
        ((TextView) info.findViewById(R.id.et_text)).setText("Front door");
        // Done saves the renamed position; the cloud then holds the new nickname while latitude
        // stays 37.5665, so only the name changed.
        info.findViewById(R.id.btn_done).performClick();
        shows(info, R.string.account_product_info);
        JSONObject location = call("GET", "/v2/location/list", auth, null).getJSONArray("locationList").getJSONObject(0);
        assertEquals("Front door", location.getString("locationNickName"));
        assertEquals("37.5665", location.getString("latitude"));

        row(info, 1).performClick();   // the map picker: OK with no point picked asks for one, cancel leaves
        waitFor("the position", () -> texts(info).contains("Front door"));
        // The second tap on row 1, now on the position screen, opens the map; the fragment is
        // polled because its view exists only once the transaction has run.
        row(info, 1).performClick();
        View[] map = new View[1];
        waitFor("the map", () -> (map[0] = top(info).getView()) != null && top(info) instanceof ProductMapFragment);
        // OK with nothing picked raises the install-location notice instead of saving.
        map[0].findViewById(R.id.btn_ok).performClick();
        waitFor("the notice", () -> dialogText().contains(info.getString(R.string.onepass_product_install_location_desp)));
        tapDialog(R.id.btn_ok);
        // Cancel then leaves the map and returns to product info.
        map[0].findViewById(R.id.btn_cancel).performClick();
        shows(info, R.string.account_product_info);

        row(info, 2).performClick();   // prevent-open time: 15 s until 30 is chosen
        String time = info.getString(R.string.onepass_product_duplicate_prevent_open_time);
        waitFor("the time screen", () -> info.findViewById(R.id.ll_time) != null);
        // The starting value is checked through the same format string, so the check follows the
        // resource's wording.
        assertTrue(texts(info).contains(String.format(time, "15")));
        info.findViewById(R.id.ll_time).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 29 is the item expected to read 30 once saved, as the final wait checks; the
        // positive button confirms the choice.
        shadowOf(choice.getListView()).performItemClick(29);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(100);
        // The new time is expected in row 2 of product info only after going back to it.
        info.onBackPressed();
        waitFor("the new time", () -> textOf(row(info, 2)).contains(String.format(time, "30")));
    }
}
