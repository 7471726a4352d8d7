/*
 * Covers the member and master flows on the OnePass home screen. A member requests the master's
 * key and sees it once approved. A master issues a key, opens the lock with it and deletes it.
 * Pushes are simulated by calling the app's messaging service directly and then settling, so no
 * platform delivery is involved.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.landario.iphomeiot.R;
import com.landario.protocol.push.FcmService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import standin.ble.BleLock;

public class OnePassHomeTest extends OnePassAppTest {

    /** A push as the platform hands it to the app's messaging service. */
    static void push(JSONObject access) throws Exception {
        // The access object sits under "ext" inside a JSON string sent as the "mps" data field,
        // and the send date is fixed. Each call builds and creates a fresh service instance, so no
        // service state carries over between pushes.
        JSONObject mps = new JSONObject().put("senddate", "20240101000000").put("ext", new JSONObject().put("access", access));
        Robolectric.buildService(FcmService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("mps", mps.toString()).build());
        settle(300);
    }

    @Test
    public void aMemberAsksTheMasterForTheKeyAndGetsItWhenApproved() throws Exception {
        User master = user("Mast", "A");
        call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"));
        User member = user("Memb", "M");
        OnePassActivity home = openOnePass(member);
        // Before any request, a member without a key sees the prompt to request one.
        assertTrue(texts(home).contains("Onepass request open key"));

        tap(home.getWindow().getDecorView(), R.id.iv_add);
        // Tapping add sends the request, and the screen's text then names the master it went to.
        waitFor("the request", () -> texts(home).contains("Onepass request open key to master: " + master.name));

        // Only this one request exists for the lock, so the first notice in the master's list is
        // the member's.
        JSONObject notice = call("POST", "/v2/noti/list", master.auth, new JSONObject().put("groupNo", "DL0001"))
                .getJSONArray("notiList").getJSONObject(0);
        assertEquals(member.name, notice.getString("userNickName"));
        call("POST", "/v2/share/approve", master.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("notiNo", notice.getString("notiNo")).put("approval", "A"));
        // The push follows the approval on the cloud, and the test then waits for the key view to
        // become visible. The header must name the master.
        push(new JSONObject().put("msgType", "52").put("resourceNo", "DL0001").put("adminUserNickName", master.name));
        waitFor("the key", () -> home.findViewById(R.id.ll_key_main).getVisibility() == View.VISIBLE);
        assertTrue(texts(home).toString(), texts(home).contains("Onepass manage master : " + master.name));

        // a member's visitor-pass tab shows the nickname a master asks for, and copies it
        tap(home.getWindow().getDecorView(), R.id.nav_menu_guest);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_member).getVisibility());
        tap(home.getWindow().getDecorView(), R.id.tv_nick_name);
        // Tapping the nickname copies it. The clipboard's first item must equal the member's name
        // exactly.
        assertEquals(member.name, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theMasterIssuesTheKeyOpensTheDoorAndDeletesTheKey() throws Exception {
        User master = user("Mast", "A");
        BleLock lock = lockInRange(master, true);
        OnePassActivity home = openOnePass(master);
        View root = home.getWindow().getDecorView();
        waitFor("the master's view", () -> texts(home).contains("Onepass create open key"));

        tap(root, R.id.iv_add);
        waitFor("the key", () -> home.findViewById(R.id.ll_key_main).getVisibility() == View.VISIBLE);
        // The first key in the master's list is the one just issued, and its write state must read
        // "Y".
        JSONObject key = call("POST", "/v2/key/list", master.auth, new JSONObject()).getJSONArray("keys").getJSONObject(0);
        assertEquals("Y", key.getString("writeState"));

        tap(root, R.id.iv_open);
        waitFor("the door", lock::isOpen);
        // The lock logs a master open as "master " followed by the key text. The cloud must record
        // it as access type "2", not the "3" a guest open gets.
        assertEquals("master " + key.getString("key"), lock.log().get(0));
        waitFor("the entrance log", () -> accessLogs(master).length() > 0);
        assertEquals("2", accessLogs(master).getJSONObject(0).getString("accessType"));

        tap(root, R.id.ll_delete);
        // Deleting goes through a confirm dialog. After OK, the empty view must show and the cloud
        // must list no keys.
        tapDialog(R.id.btn_ok);
        waitFor("the empty view", () -> home.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, call("POST", "/v2/key/list", master.auth, new JSONObject()).getJSONArray("keys").length());
    }
}
