/*
 * Robolectric tests of the scene tab against the cloud API and the MQTT broker. Before each test a
 * second phone signs in to a home account and registers home WP0001, keeping its authorization and
 * groupNo; the tests use it to post, change, run and delete scenes and to read back what the app
 * saved. sceneTab signs a new user in through the login screen, starts the services the main
 * screen asked for, and waits for the group subscription and the default scenes. The other helpers
 * walk the add-scene, device-pick and editor screens and find rows and detail pages by their text.
 * After each test the MQTT service is destroyed and the custom scenes are deleted.
 */
package com.landario.iphomeiot.main.tabscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.protocol.mqtt.MqttService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The scene tab and its screens, from the signed-in main screen, against the cloud stand-in and the broker. */
@Config(qualifiers = "w411dp-h891dp")   // a phone tall enough to show the home's scenes without scrolling
public class SceneTest extends AppTest {
    /**
     * Set by otherPhone before each test: the other phone's Authorization value, made of token
     * type and access token, and the groupNo of home WP0001.
     */
    private String otherPhone, groupNo;
    /**
     * Set by sceneTab; detailPage and addScene click through it, so they need sceneTab to have run
     * first.
     */
    private MainActivity main;
    /**
     * Set by sceneTab and destroyed in cleanUp; it stays null in a test that failed before
     * starting the service.
     */
    private ServiceController<MqttService> mqtt;

    /** The app leaves the broker; the custom scenes made go, so the next test's list stays short. */
    @After
    public void cleanUp() throws Exception {
        if (mqtt != null) {
            mqtt.destroy();
        }
        // Scenes whose names start with Default are kept, and every other scene of the group is
        // deleted through the other phone's authorization.
        JSONArray all = call("GET", "/v2/scene/list?type=2&groupNo=" + groupNo, otherPhone, null)
                .getJSONObject("scenes").getJSONArray("scene");
        for (int i = 0; i < all.length(); i++) {
            if (!all.getJSONObject(i).getString("name").startsWith("Default")) {
                call("DELETE", "/v2/scene?sceneId=" + all.getJSONObject(i).getString("id"), otherPhone, null);
            }
        }
    }

    /** Another phone of a member of the home: its authorization, and the home's groupNo. */
    @Before
    public void otherPhone() throws Exception {
        String email = accountWithHome("Other");
        JSONObject token = call("POST", "/v2/oauth/user/authorize", null,
                new JSONObject().put("userId", email).put("password", "Passw0rd!").put("mobileUuid", "other-phone"));
        otherPhone = token.getString("tokenType") + " " + token.getString("accessToken");
        // The groupNo returned here is used for the scene list queries, the MQTT topic waited on
        // and the target of the scenes built by scene().
        groupNo = call("POST", "/v2/group/register", otherPhone,
                new JSONObject().put("resourceNo", "WP0001").put("mobileUuid", "other-phone")).getString("groupNo");
    }

    /** A scene as the other phone saves it: each action sets the power of one device. */
    private JSONObject scene(String id, String name, String... rootSubValue) throws Exception {
        JSONArray actions = new JSONArray();
        // rootSubValue is read in triples of root UUID, sub UUID and value; for example (light-01,
        // light-01-1, on) gives one action that sets switchBinary to on.
        for (int i = 0; i < rootSubValue.length; i += 3) {
            actions.put(new JSONObject().put("type", "1").put("resourceNo", "WP0001").put("object", new JSONObject()
                    .put("rootUuid", rootSubValue[i]).put("subDevice", new JSONArray().put(new JSONObject()
                            .put("subUuid", rootSubValue[i + 1]).put("sort", "switchBinary").put("funcCommand", "set")
                            .put("value", rootSubValue[i + 2])))));
        }
        // With a null id, as the POST calls pass, JSONObject.put removes the id key, so only the
        // PUT carries one.
        return new JSONObject().put("scene", new JSONObject().put("id", id).put("name", name).put("type", "1")
                .put("enabled", true).put("iconPath", "1").put("targetType", "2").put("targetNo", groupNo)
                .put("actions", new JSONObject().put("action", actions)));
    }

    /** The scene of this name as the cloud keeps it. */
    private JSONObject stored(String name) throws Exception {
        // Lists the group's scenes, then fetches the full scene by id; returns null when no name
        // matches, which the delete test asserts.
        JSONArray list = call("GET", "/v2/scene/list?type=2&groupNo=" + groupNo, otherPhone, null)
                .getJSONObject("scenes").getJSONArray("scene");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("name").equals(name)) {
                return call("GET", "/v2/scene?sceneId=" + list.getJSONObject(i).getString("id"), otherPhone, null)
                        .getJSONObject("scene");
            }
        }
        return null;
    }

    /** Signs in (push declined: this host has no Firebase project), runs the services the main screen starts, opens the scene tab. */
    private ViewGroup sceneTab(String name) throws Exception {
        String email = accountWithHome(name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        // The first dialog after login is the push prompt, declined with cancel.
        tapDialog(R.id.btn_cancel);
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);   // the account-unlink notice
        }
        main = next(MainActivity.class);
        // The main screen only requests its services; the recorded intents are taken here and the
        // services built, login manager first and MQTT second.
        runService(LoginManagerService.class);
        mqtt = runService(MqttService.class);
        // the home's group topic, subscribed by this app (another client's subscription does not count); the
        // service subscribes again once the connection completes, so let that pass too
        waitFor("the MQTT subscription", () -> subscribed("/group/" + groupNo));
        settle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        ViewGroup list = main.findViewById(R.id.recycler_scene_list);
        // The list counts as loaded once it shows the Security default scene.
        waitFor("the scenes", () -> names(list).contains(main.getString(R.string.scene_security)));
        return list;
    }

    private <T extends Service> ServiceController<T> runService(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedService();
        // Started-service intents are taken from the shadow's queue in order and those of other
        // types are dropped, so the login manager's intent must come before the MQTT one or the
        // second call finds none and its assertion fails.
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedService();
        }
        assertNotNull("start of " + type.getSimpleName(), intent);
        // The service is created and given one start command with startId 1.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private String deviceValue(String subUuid) {
        try (Cursor c = app.getContentResolver().query(SubDeviceData.Columns.CONTENT_URI, null,
                "subUuid=?", new String[]{subUuid}, null)) {
            // Queries the app's content provider for the sub device's row; null when no row has
            // this subUuid.
            return c.moveToFirst() ? c.getString(SubDeviceData.Columns.INDEX_VALUE) : null;
        }
    }

    /** The texts of the tv_name views of a list's rows. */
    private static List<String> names(ViewGroup list) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, which is why the Config qualifier gives a screen tall
        // enough to show every scene.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** The view under root that shows this text (or its ancestor with the given id). */
    private static View find(View root, String text, int ancestorId) {
        // With ancestorId 0 the view found by text is returned as is; otherwise its parents are
        // climbed until one has that id.
        View found = find(root, text);
        while (found != null && ancestorId != 0 && found.getId() != ancestorId) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static void tapInDialog(int id) {
        // Clicks a view inside the latest dialog, used to pick a choice in a setting dialog before
        // its OK.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** A scene another phone added (the living room light on), then the scene tab once it lists the scene. */
    private ViewGroup sceneTabWith(String scene, String user) throws Exception {
        // The scene is posted before signing in, so the tab loads it with the rest of the list.
        call("POST", "/v2/scene", otherPhone, scene(null, scene, "light-01", "light-01-1", "on"));
        ViewGroup list = sceneTab(user);
        waitFor("the custom scene", () -> names(list).contains(scene));
        return list;
    }

    /** The detail screen, opened from the scene tab, once it shows this scene's page. */
    private SceneDetailActivity detailPage(String scene) {
        main.findViewById(R.id.iv_scene_detail).performClick();
        SceneDetailActivity detail = next(SceneDetailActivity.class);
        // Detail pages are fragments of the detail screen; the wait ends once one of them shows
        // this scene's name.
        waitFor("its page", () -> page(detail, scene) != null);
        return detail;
    }

    /** The detail page of the scene of this name. */
    private static View page(SceneDetailActivity detail, String name) {
        // Fragments without a view are skipped; the first page whose tv_scene_name equals the name
        // is returned, null if none does.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && ((TextView) f.getView().findViewById(R.id.tv_scene_name)).getText().toString().equals(name)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The add-scene screens up to the settings of the picked devices: name, icon, devices. */
    private AddSceneDetailActivity addScene(String name, String... devices) {
        main.findViewById(R.id.iv_scene_add).performClick();
        AddSceneActivity add = next(AddSceneActivity.class);
        ((TextView) add.findViewById(R.id.et_name)).setText(name);
        add.findViewById(R.id.fl_button).performClick();
        settle(100);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getChildAt(7).performClick();
        tapDialog(R.id.btn_ok);   // icon 6
        // The pick screen is opened only after the device list has been reloaded and holds a row
        // in the etc category.
        waitFor("the device list reloaded", () -> AddSceneData.getInstance().getDeviceList().stream()
                .anyMatch(row -> main.getString(R.string.control_category_etc).equals(row.getSection())));
        add.findViewById(R.id.iv_edit_done).performClick();
        SceneDeviceActivity pick = next(SceneDeviceActivity.class);
        for (String device : devices) {
            // ancestorId 0 clicks the view showing the device name itself.
            find(pick.findViewById(R.id.recycler_view), device, 0).performClick();
        }
        pick.findViewById(R.id.iv_edit_done).performClick();
        return next(AddSceneDetailActivity.class);
    }

    /** Taps the check box of setting line N on a device's card in the scene editor. */
    private static void tick(AddSceneDetailActivity editor, String device, int line) {
        View card = find(editor.findViewById(R.id.recycler_view), device, R.id.card);
        ((ViewGroup) card.findViewById(R.id.include_line1).getParent()).getChildAt(line - 1)
                .findViewById(R.id.checkbox).performClick();
        settle(100);
    }

    @Test
    public void theSceneTabListsTheHomesScenesRunsOneAndMarksIt() throws Exception {
        String name = "Evening " + System.nanoTime() % 10000;
        ViewGroup list = sceneTabWith(name, "Park");
        assertTrue(names(list).contains(main.getString(R.string.scene_away)));

        find(list, name, R.id.fl_main).performClick();
        SceneRunActivity splash = next(SceneRunActivity.class);
        assertEquals(name, ((TextView) splash.findViewById(R.id.tv_name)).getText().toString());
        // The posted scene switches light-01-1 on, so running it must change the value stored in
        // the app's content provider.
        waitFor("the light on", () -> "on".equals(deviceValue("light-01-1")));
        ImageView mark = find(list, name, R.id.fl_main).findViewById(R.id.iv_icon_bg);
        // The row's icon background must become bg_scenelist_s once the run is reported.
        waitFor("the mark", () -> shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.bg_scenelist_s);
    }

    @Test
    public void aSceneIsAddedWithItsNameIconAndDeviceSettings() throws Exception {
        ViewGroup list = sceneTab("Han");
        String name = "Movie " + System.nanoTime() % 10000;
        AddSceneDetailActivity editor = addScene(name, "Living room light", "Bedroom light");
        tick(editor, "Living room light", 1);   // power
        tapInDialog(R.id.btn1);
        tapDialog(R.id.btn_ok);                  // on
        tick(editor, "Bedroom light", 2);       // dimming
        for (int i = 0; i < 8; i++) {
            tapInDialog(R.id.btn_plus);
        }
        // Eight presses add one each, taking the dimming from 30 to 38, the value checked in the
        // stored action.
        tapDialog(R.id.btn_ok);                  // 30 up to 38
        editor.findViewById(R.id.iv_edit_done).performClick();
        waitFor("the new scene in the list", () -> names(list).contains(name));

        JSONObject scene = stored(name);
        assertEquals("1", scene.getString("type"));
        assertTrue(scene.getBoolean("enabled"));
        assertEquals("6", scene.getString("iconPath"));
        assertEquals("2", scene.getString("targetType"));
        assertEquals(groupNo, scene.getString("targetNo"));
        // The editor saves no triggers, only the two actions, one for each picked device.
        assertEquals(0, scene.getJSONObject("triggers").getJSONArray("trigger").length());
        JSONArray actions = scene.getJSONObject("actions").getJSONArray("action");
        assertEquals(2, actions.length());
        for (int i = 0; i < 2; i++) {
            JSONObject action = actions.getJSONObject(i), object = action.getJSONObject("object");
            assertEquals("1", action.getString("type"));
            assertEquals("WP0001", action.getString("resourceNo"));
            JSONObject sub = object.getJSONArray("subDevice").getJSONObject(0);
            assertEquals(1, object.getJSONArray("subDevice").length());
            assertEquals("set", sub.getString("funcCommand"));
            // Actions are checked by root UUID, not by position: the light keeps switchBinary on,
            // and the dimmer's second sub device keeps switchDimmer 38.
            assertEquals(object.getString("rootUuid").equals("light-01") ? "light-01-1 switchBinary on" : "dimmer-01-2 switchDimmer 38",
                    sub.getString("subUuid") + " " + sub.getString("sort") + " " + sub.getString("value"));
        }
    }

    @Test
    public void theIconDialogClosedWithNoTilePickedKeepsTheIcon() throws Exception {
        sceneTab("Han");
        main.findViewById(R.id.iv_scene_add).performClick();
        AddSceneActivity add = next(AddSceneActivity.class);
        // The icon is read before the dialog, so that closing it with OK and no tile picked can be
        // compared against it.
        int icon = AddSceneData.getInstance().getSceneData().iconPath;
        add.findViewById(R.id.fl_button).performClick();
        settle(100);
        tapDialog(R.id.btn_ok);
        assertEquals(icon, AddSceneData.getInstance().getSceneData().iconPath);
    }

    @Test
    public void theDetailPageShowsASceneRunsItAndEditsIt() throws Exception {
        String name = "Reading " + System.nanoTime() % 10000;
        sceneTabWith(name, "Choi");
        SceneDetailActivity detail = detailPage(name);
        // Finds the row showing the device name; its parent's tv_value shows that action's
        // setting, here power on.
        View item = find(page(detail, name).findViewById(R.id.recycler_view), "Living room light", 0);
        assertEquals(main.getString(R.string.device_value_power_on),
                ((TextView) ((View) item.getParent()).findViewById(R.id.tv_value)).getText().toString());

        page(detail, name).findViewById(R.id.btn_run).performClick();
        assertEquals(name, ((TextView) next(SceneRunActivity.class).findViewById(R.id.tv_name)).getText().toString());

        page(detail, name).findViewById(R.id.btn_edit).performClick();
        AddSceneDetailActivity editor = next(AddSceneDetailActivity.class);
        tick(editor, "Living room light", 1);   // untick
        tick(editor, "Living room light", 1);
        tapInDialog(R.id.btn2);
        tapDialog(R.id.btn_ok);                  // off
        editor.findViewById(R.id.iv_edit_done).performClick();
        // The page may be rebuilt after the save, so it is looked up again on each poll until it
        // shows power off.
        waitFor("the edited page", () -> page(detail, name) != null && find(page(detail, name),
                main.getString(R.string.device_value_power_off), 0) != null);
        assertEquals("off", stored(name).getJSONObject("actions").getJSONArray("action").getJSONObject(0)
                .getJSONObject("object").getJSONArray("subDevice").getJSONObject(0).getString("value"));
    }

    @Test
    public void aCustomSceneIsDeletedFromItsDetailPage() throws Exception {
        String name = "Gone " + System.nanoTime() % 10000;
        ViewGroup list = sceneTabWith(name, "Jung");
        SceneDetailActivity detail = detailPage(name);
        // A default scene such as Away has no delete button on its page; a custom one has.
        assertEquals(View.GONE, page(detail, main.getString(R.string.scene_away)).findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.VISIBLE, page(detail, name).findViewById(R.id.iv_delete).getVisibility());

        page(detail, name).findViewById(R.id.iv_delete).performClick();
        waitFor("the page gone", () -> page(detail, name) == null);
        assertEquals(null, stored(name));
        waitFor("the scene gone from the list", () -> !names(list).contains(name));
    }

    @Test
    public void scenesAnotherPhoneAddsChangesRunsOrDeletesReachTheList() throws Exception {
        ViewGroup list = sceneTab("Yoon");
        String name = "Morning " + System.nanoTime() % 10000;
        // The reply's id is kept for the PUT, execute and DELETE calls below.
        String id = call("POST", "/v2/scene", otherPhone, scene(null, name, "light-01", "light-01-1", "off"))
                .getJSONObject("scene").getString("id");
        waitFor("the added scene", () -> names(list).contains(name));
        call("PUT", "/v2/scene", otherPhone, scene(id, name + " late", "light-01", "light-01-1", "off"));
        waitFor("the renamed scene", () -> names(list).contains(name + " late") && !names(list).contains(name));

        // Running the scene from the other phone must open the run screen on this one too, named
        // after the scene.
        call("POST", "/v2/scene/execute", otherPhone, new JSONObject().put("sceneId", id).put("resourceNo", "WP0001"));
        assertEquals(name + " late", ((TextView) next(SceneRunActivity.class).findViewById(R.id.tv_name)).getText().toString());

        String away = null;
        JSONArray all = call("GET", "/v2/scene/list?type=2&groupNo=" + groupNo, otherPhone, null)
                .getJSONObject("scenes").getJSONArray("scene");
        for (int i = 0; i < all.length(); i++) {
            // The Away scene is found under its stored name DefaultAway, and its id is needed to
            // run it.
            if (all.getJSONObject(i).getString("name").equals("DefaultAway")) {
                away = all.getJSONObject(i).getString("id");
            }
        }
        call("POST", "/v2/scene/execute", otherPhone, new JSONObject().put("sceneId", away).put("resourceNo", "WP0001"));
        assertEquals(main.getString(R.string.scene_away),
                ((TextView) next(SceneRunActivity.class).findViewById(R.id.tv_name)).getText().toString());
        ImageView mark = find(list, main.getString(R.string.scene_away), R.id.fl_main).findViewById(R.id.iv_icon_bg);
        // While Away runs, its row must show the drawable bg_scenelist_fixed_s_2.
        waitFor("the Away mark", () -> shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.bg_scenelist_fixed_s_2);
        find(list, name + " late", R.id.fl_main).performClick();   // Away runs: a notice, no run
        assertEquals(main.getString(R.string.scene_notice_unset_default),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        tapDialog(R.id.btn_ok);

        call("DELETE", "/v2/scene?sceneId=" + id, otherPhone, null);
        // A delete from the other phone must reach the list as well.
        waitFor("the deleted scene gone", () -> !names(list).contains(name + " late"));
    }

    @Test
    public void aSceneKeepsTheTickedSettingsOfEachDevice() throws Exception {
        ViewGroup list = sceneTab("Kang");
        String name = "Dim " + System.nanoTime() % 10000;
        AddSceneDetailActivity editor = addScene(name, "Living room light", "Bedroom light");
        tick(editor, "Living room light", 1);
        // Cancel closes the living room light's setting dialog, so no setting of that card is
        // kept.
        tapDialog(R.id.btn_cancel);              // a setting left by cancel is not kept
        tick(editor, "Bedroom light", 1);       // power on
        tapInDialog(R.id.btn1);
        tapDialog(R.id.btn_ok);
        tick(editor, "Bedroom light", 2);       // dimming
        tapDialog(R.id.btn_ok);
        tick(editor, "Bedroom light", 1);       // power unticked: the dimming stays
        editor.findViewById(R.id.iv_edit_done).performClick();
        waitFor("the new scene in the list", () -> names(list).contains(name));

        JSONArray actions = stored(name).getJSONObject("actions").getJSONArray("action");
        // Only the Bedroom light's dimming line stays ticked, so the cloud keeps one action with
        // one sub device, the dimmer's.
        assertEquals(1, actions.length());
        JSONArray subs = actions.getJSONObject(0).getJSONObject("object").getJSONArray("subDevice");
        assertEquals(1, subs.length());
        assertEquals("dimmer-01-2", subs.getJSONObject(0).getString("subUuid"));
    }
}
