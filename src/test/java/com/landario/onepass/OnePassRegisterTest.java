/*
 * Each test scans a product code on the link screen and follows where it leads, checking the
 * result on the cloud. In the first, a new owner initialises a lock held by a former master and
 * takes over as master. In the second, the same still ends on the link screen when the register
 * screen is gone before the cloud takes the written key. In the third, a resident asks the master
 * to join. In the last, a resident proves a lobby panel's dong, ho and password to become its
 * master. Shared helpers reach the branch screen, link as master and tap the guide's initialise
 * button.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.onepass.ble.register.BleLobbyCheckActivity;
import com.landario.onepass.ble.register.BleRegisterActivity;
import com.landario.onepass.ble.register.BleRegisterBranchActivity;
import com.landario.onepass.ble.register.BleRegisterNewActivity;
import com.landario.onepass.ble.register.BleRegisterNormalActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ble.BleLock;
import standin.ble.BleRadio;

/** Registering a door lock or lobby panel from its code on the link screen. */
public class OnePassRegisterTest extends OnePassAppTest {
    /**
     * The code is JSON giving the model, BLE name and MAC address. These match the lock the tests
     * install and the lock name the master account was registered with.
     */
    private static final String LOCK_CODE = "{\"model\":\"DL-200\",\"name\":\"CMXDDL0001\",\"macAddress\":\"00:11:22:33:44:55\"}";

    /**
     * The branch screen is returned only once it shows the given master's name, so the lock's
     * current accounts have been fetched.
     */
    private BleRegisterBranchActivity branch(User u, User master) throws Exception {
        scanAtLink(u, LOCK_CODE);
        tapDialog(R.id.btn_ok);   // the registration notice
        BleRegisterBranchActivity branch = next(BleRegisterBranchActivity.class);
        waitFor("the accounts", () -> texts(branch).contains(master.name));
        return branch;
    }

    /** Links the product as its master on the last screen; answers the product's members. */
    private JSONArray linkAsMaster(User u) throws Exception {
        BleRegisterNewActivity link = next(BleRegisterNewActivity.class);
        // The test waits until the link button is enabled before tapping it.
        waitFor("the master registration", () -> link.findViewById(R.id.btn_account_link).isEnabled());
        tap(link.getWindow().getDecorView(), R.id.btn_account_link);
        waitFor("the notice", () -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message))
                .getText().toString().startsWith("Account link register success"));
        tapDialog(R.id.btn_ok);
        // OK on the success dialog starts the main screen. This helper only waits for that start
        // and does not create the screen.
        started(MainActivity.class);
        // Members are queried by the resource number carried in the link screen's intent. That
        // lets the same helper serve both the door lock and the lobby panel.
        return call("POST", "/v2/group/member-list", u.auth, new JSONObject().put("resourceNo", link.getIntent()
                .<com.landario.iphomeiot.data.OnePassData>getParcelableExtra("EXTRA_DATA").resourceNo)).getJSONArray("member");
    }

    /** Taps the initialise button of the guide page that shows it. */
    private static void tapInit(ViewPager pages) {
        // Only the button on the page being shown is expected to be visible. Every page's view
        // must contain a btn_init view, because a missing one returns null here.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View init = pages.getChildAt(i).findViewById(R.id.btn_init);
            if (init.getVisibility() == View.VISIBLE) {
                init.performClick();
            }
        }
    }

    @Test
    public void aNewOwnerInitialisesTheLockAndTakesOverAsMaster() throws Exception {
        User former = user("Prev", "A"), owner = user("Ownr", null);
        // The lock is installed bonded but without a matching key.
        BleLock lock = BleRadio.install(app, new BleLock("CMXDDL0001", "00:11:22:33:44:55", null), true);
        BleRegisterBranchActivity branch = branch(owner, former);
        tap(branch.getWindow().getDecorView(), R.id.btn_register_new);
        tapDialog(R.id.btn_ok);

        BleRegisterActivity register = next(BleRegisterActivity.class);
        ViewPager pages = register.findViewById(R.id.view_pager);
        // Until the permission is granted, the pager has no adapter.
        assertNull(pages.getAdapter());   // the guide waits for the location permission, and the screen stays
        assertFalse(register.isFinishing());
        allowPermissions(register);
        // The pager is moved to its fourth page and settled. Then the lock's register button is
        // pressed, and only after that is the visible initialise button tapped.
        pages.setCurrentItem(3);
        settle(300);
        lock.pressRegisterButton();
        tapInit(pages);
        JSONArray members = linkAsMaster(owner);
        assertTrue(members.toString().contains(owner.name));
        // After the takeover, the former master must be absent. The owner must be of type "A" and
        // every other member of type "M".
        for (int i = 0; i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            assertTrue(m.toString(), !m.getString("userName").equals(former.name)
                    && m.getString("userType").equals(m.getString("userName").equals(owner.name) ? "A" : "M"));
        }
    }

    @Test
    public void aLockInitialisedAsTheUserLeavesStillLeadsToTheLink() throws Exception {
        User former = user("Prev", "A"), owner = user("Ownr", null);
        BleLock lock = BleRadio.install(app, new BleLock("CMXDDL0001", "00:11:22:33:44:55", null), true);
        tap(branch(owner, former).getWindow().getDecorView(), R.id.btn_register_new);
        tapDialog(R.id.btn_ok);
        // The register screen is built from its recorded start through a controller, which lets
        // the test pause, stop and destroy it below.
        ActivityController<BleRegisterActivity> register = Robolectric.buildActivity(BleRegisterActivity.class, started(BleRegisterActivity.class)).setup();
        allowPermissions(register.get());
        ViewPager pages = register.get().findViewById(R.id.view_pager);
        pages.setCurrentItem(3);
        settle(300);
        lock.pressRegisterButton();
        // Initialising, a settle of 2000 and tearing down the screen all run while the cloud
        // object's monitor is held. Once it is released, the link screen must still open.
        synchronized (cloud) {   // the cloud takes the written key only after the screen is gone
            tapInit(pages);
            settle(2000);
            register.pause().stop().destroy();
        }
        next(BleRegisterNewActivity.class);
    }

    @Test
    public void aResidentAsksTheMasterToJoin() throws Exception {
        User master = user("Mast", "A"), resident = user("Resi", null);
        BleRegisterBranchActivity branch = branch(resident, master);
        tap(branch.getWindow().getDecorView(), R.id.btn_register_normal);
        tapDialog(R.id.btn_ok);

        BleRegisterNormalActivity ask = next(BleRegisterNormalActivity.class);
        ((TextView) ask.findViewById(R.id.et_msg)).setText("Kim from 1001");
        // Sending finishes the request screen. The master's first notice must then be of type "R"
        // and carry the typed message.
        tap(ask.getWindow().getDecorView(), R.id.btn_send);
        waitFor("the request", ask::isFinishing);
        JSONObject notice = call("POST", "/v2/noti/list", master.auth, new JSONObject().put("groupNo", "DL0001"))
                .getJSONArray("notiList").getJSONObject(0);
        assertEquals("R", notice.getString("notiType"));
        assertEquals("Kim from 1001", notice.getString("requestMessage"));
    }

    @Test
    public void aResidentConfirmedByTheLobbyPanelBecomesItsMaster() throws Exception {
        User resident = user("Resi", null);
        // The lobby panel is installed bonded with the resident's dong, ho and password. The
        // values typed below must match these.
        BleRadio.install(app, new BleLock("CMXLOB0001", "00:11:22:33:44:66", null).resident("101", "1001", "2580"), true);
        scanAtLink(resident, "{\"model\":\"LO-300\",\"name\":\"CMXLOB0001\"}");
        BleLobbyCheckActivity check = next(BleLobbyCheckActivity.class);
        allowPermissions(check);
        ((TextView) check.findViewById(R.id.et_dong)).setText("101");
        ((TextView) check.findViewById(R.id.et_ho)).setText("1001");
        ((TextView) check.findViewById(R.id.et_pw)).setText("2580");
        tap(check.getWindow().getDecorView(), R.id.btn_ok);

        JSONArray members = linkAsMaster(resident);
        // The resident must be the first member listed. The panel's matching key, read from the
        // resident's account, must have write state "Y".
        assertEquals(resident.name, members.getJSONObject(0).getString("userName"));
        JSONObject key = call("POST", "/v2/user/matchingKey/list", resident.auth, new JSONObject()
                .put("resources", new JSONArray().put("LO0001"))).getJSONArray("resources").getJSONObject(0);
        assertEquals("Y", key.getString("writeState"));
    }
}
