/*
 * Checks how the signed-in app reacts to MQTT messages from the wallpad and the cloud. Most tests
 * publish to the test broker through a short-lived Paho client and wait for the effect. The
 * effects covered are a renamed device, a sign-out when the token is deleted, a member unlinked by
 * the master, and a wallpad factory reset that restarts the app. The last test calls
 * CgpMsgParser.parse directly with messages built by report, covering add, change and remove, and
 * stray messages that must change nothing.
 */
package com.landario.protocol.cgp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.landario.custom.CmxDialogActivity;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.protocol.mqtt.MqttService;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.Permission;

/** The messages the home and the cloud send over MQTT, as the signed-in app receives them. */
public class CgpMsgParserTest extends HomeTest {

    /** Publishes as the wallpad or the cloud does. */
    private static void publish(String topic, JSONObject message) throws Exception {
        // The nanoTime suffix gives each sender a new client id, so it never replaces a session on
        // the broker that holds the same id.
        MqttClient sender = new MqttClient(brokerUri, "home-" + System.nanoTime(), new MemoryPersistence());
        sender.connect();
        // QoS 1 with retain off: subscribers connected now get it at least once, and later
        // subscribers do not get it.
        sender.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        sender.disconnect();
        sender.close();
    }

    @Test
    public void aDeviceRenamedOnTheWallpadShowsItsNewName() throws Exception {
        MainActivity main = home("Oh");
        publish("/res/WP0001", new JSONObject().put("apiCode", "regNickname").put("rootUuid", "light-01")
                .put("object", new JSONObject().put("nickname", "Hall light")));
        // The database row is polled until the nickname arrives, and only then is the control page
        // searched.
        waitFor("the new name", () -> "Hall light".equals(RootDeviceData.getRootDevice(app, "light-01").nickName));
        assertNotNull(scrollTo(controlPage(main, 1), "Hall light"));
    }

    @Test
    public void anAccountDeletedElsewhereSignsThisPhoneOut() throws Exception {
        home("Yoon");
        // A delToken message on the user's own topic signs this phone out.
        publish("/user/" + AccountData.getInstance().userNo, new JSONObject().put("apiCode", "delToken"));
        LoginActivity login = next(LoginActivity.class);
        // getRootDevice answers a record with an empty rootUuid when the row is gone, so an empty
        // string means the device data was cleared.
        assertEquals("", RootDeviceData.getRootDevice(app, "light-01").rootUuid);
        // The sign-out also stops the login manager service.
        assertEquals(LoginManagerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(login.getString(R.string.wallpad_system_init), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberTheMasterRemovesIsToldAndLinksAgainWhileTheMasterKeepsTheHome() throws Exception {
        String master = accountWithHome("Master");
        home("Kim", false);   // not kept signed in: the master's sign-in below is not raced by Kim's auto-login
        // The master signs in from another mobileUuid, so it does not take over this phone's
        // session.
        JSONObject token = call("POST", "/v2/oauth/user/authorize", null,
                new JSONObject().put("userId", master).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        String groupNo = ResourceData.getInstance().groupNo, me = AccountData.getInstance().userNo;
        // With userType M, the master's group initialization removes Kim from the group.
        call("POST", "/v2/group/initialization", token.getString("tokenType") + " " + token.getString("accessToken"),
                new JSONObject().put("groupNo", groupNo).put("userNo", me).put("userType", "M"));

        // the notice, then the account-link screen in place of the main screen (the latest start comes first)
        waitFor("the main screen to close", () -> mainScreen.get().isFinishing());
        assertEquals(AccountLinkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        CmxDialogActivity notice = next(CmxDialogActivity.class);
        assertEquals(String.format(notice.getString(R.string.account_unlinking_msg), "Kim", "WP-100"),
                notice.getIntent().getStringExtra(CmxDialogActivity.EXTRA_MESSAGE));
        // The removed group is gone from the local group list.
        assertNull(GroupListData.getResourceByGroupNo(app, groupNo));
        Intent unsubscribe = null;
        // The loop drains every started service and keeps the last unsubscribe, which must name
        // the removed group.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            unsubscribe = MqttService.ACTION_MQTT_UNSUBSCRIBE.equals(intent.getAction()) ? intent : unsubscribe;
        }
        assertEquals(groupNo, unsubscribe.getStringExtra(MqttService.EXTRA_MQTT_TOPIC_GROUP));

        // the master's phone (its own screens and dialogs): the home stays current there, without Kim
        org.robolectric.shadows.ShadowDialog.reset();
        MainActivity main = mainScreenOf(master, true);
        settle(500);
        assertFalse(main.isFinishing());
        assertTrue(GroupListData.isIncludedCurrentSelectGroup(app, groupNo));
        // No group rows with Kim's userNo are left on the master's side.
        assertEquals(0, rows(GroupListData.Columns.CONTENT_URI, "userNo=?", me));
    }

    @Test
    public void aFactoryResetOfTheWallpadClearsTheHomeAndRestartsTheApp() throws Exception {
        home("Jung");
        assertTrue(rows(SceneData.Columns.CONTENT_URI, null) > 0);
        SecurityManager host = System.getSecurityManager();
        // checkPermission is empty so that everything else proceeds, while checkExit turns the
        // app's System.exit into an exception instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            publish("/res/WP0001", new JSONObject().put("apiCode", "report").put("resourceNo", "WP0001")
                    .put("cgp", new JSONObject().put("command", "factoryReport_zigbee").put("object", new JSONObject())));
            // The wait's condition never holds, so the assertion passes only if the exit call
            // throws out of the wait.
            assertThrows(SecurityException.class, () -> waitFor("the restart", () -> false));
        } finally {
            // The host manager is restored in finally, so later tests run without the exit trap
            // even when the publish or the wait fails.
            System.setSecurityManager(host);
        }
        assertEquals("", RootDeviceData.getRootDevice(app, "light-01").rootUuid);
        assertEquals(0, rows(SubDeviceData.Columns.CONTENT_URI, null) + rows(SceneData.Columns.CONTENT_URI, null));
        assertEquals(app.getString(R.string.factory_report_zigbee), ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(app).getNextStartedActivity();
        // Other starts are skipped until the intro screen; if none is found, the shadow returns
        // null and the test errors on getComponent.
        while (!restart.getComponent().getClassName().endsWith("intro.IntroActivity")) {
            restart = shadowOf(app).getNextStartedActivity();
        }
        // The clear-task flag drops the old screens when the app restarts.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Rules of the parser, fed as MqttService feeds it. */
    @Test
    public void devicesAreAddedReportedAndRemovedAndStrayMessagesChangeNothing() throws Exception {
        // The current resource is WP0001, so reports that name WP0001 count as this home and the
        // WP0002 report below does not.
        ResourceData.getInstance().resourceNo = "WP0001";
        JSONArray subs = new JSONArray()
                .put(new JSONObject().put("subUuid", "plug-01-1").put("type", "binary").put("sort", "switchBinary").put("value", "off"))
                .put(new JSONObject().put("subUuid", "plug-01-2").put("type", "meter").put("value", "3"));
        JSONObject plug = new JSONObject().put("rootUuid", "plug-01").put("rootDevice", "zigbee")
                .put("landarioDevice", "standbyPowerSwitch").put("nickname", "Plug").put("subDevice", subs);
        CgpMsgParser.parse(app, report("addReport", plug).toString());
        SubDeviceData power = SubDeviceData.getDevice(app, "plug-01-1");
        assertEquals("off", power.value);
        // A report without option1 stores -1, and setJson leaves that default out.
        assertEquals("-1", power.option1);
        assertFalse(power.setJson().has("option1"));
        assertEquals("a sub-device with no sort is dropped", "", SubDeviceData.getDevice(app, "plug-01-2").subUuid);

        JSONObject change = new JSONObject().put("rootUuid", "plug-01").put("subDevice", new JSONArray()
                .put(new JSONObject().put("subUuid", "plug-01-1").put("type", "binary").put("sort", "switchBinary").put("value", "on")));
        CgpMsgParser.parse(app, report("report", change).toString());
        assertEquals("on", SubDeviceData.getDevice(app, "plug-01-1").value);
        // A report with no value keeps the stored value unchanged: on.
        change.getJSONArray("subDevice").getJSONObject(0).remove("value");
        CgpMsgParser.parse(app, report("report", change).toString());
        assertEquals("on", SubDeviceData.getDevice(app, "plug-01-1").value);

        // a factory report of another home or with no resource, a broken or unknown message: nothing changes
        CgpMsgParser.parse(app, report("factoryReport", new JSONObject()).put("resourceNo", "WP0002").toString());
        JSONObject noResource = report("factoryReport", new JSONObject());
        noResource.remove("resourceNo");
        CgpMsgParser.parse(app, noResource.toString());
        // A truncated JSON text must be ignored without throwing.
        CgpMsgParser.parse(app, "{\"apiCode\":\"report\",");
        CgpMsgParser.parse(app, new JSONObject().put("apiCode", "weather").toString());
        // After the four stray messages, the plug is still stored.
        assertEquals("plug-01", RootDeviceData.getRootDevice(app, "plug-01").rootUuid);

        CgpMsgParser.parse(app, report("removeReport", new JSONObject().put("rootUuid", "plug-01")).toString());
        assertEquals("", RootDeviceData.getRootDevice(app, "plug-01").rootUuid);
    }

    /**
     * Wraps command and object in cgp under apiCode report for WP0001; callers replace or remove
     * resourceNo to build stray cases.
     */
    private static JSONObject report(String command, JSONObject object) throws Exception {
        return new JSONObject().put("apiCode", "report").put("resourceNo", "WP0001")
                .put("cgp", new JSONObject().put("command", command).put("object", object));
    }
}
