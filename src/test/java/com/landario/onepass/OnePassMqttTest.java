/*
 * Each test signs in and runs the MQTT service until the broker has the user's topic, and only
 * then changes a key or pass on the cloud. The screen must follow these changes without any tap.
 * The first test removes the member's key three ways, granting it again between rounds with a
 * request, an approval and a push. The second takes a guest's pass back and then gives a new one.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;

/** OneKey messages the cloud sends over MQTT when a key or a visit pass is taken away or given. */
public class OnePassMqttTest extends OnePassAppTest {

    @Test
    public void aKeyDeletedByTheMasterOrFromAnotherPhoneLeavesThisPhone() throws Exception {
        User master = user("Mast", "A");
        call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"));
        User member = user("Memb", "M");
        // The member holds a key before signing in, so the home screen opens on the key view
        // rather than the empty view.
        keyOfMember(master, member);
        OnePassActivity home = openOnePass(member);
        // Both views are looked up once and reused. Every round only toggles their visibility on
        // the same screen.
        View keyView = home.findViewById(R.id.ll_key_main), emptyView = home.findViewById(R.id.rl_empty);
        waitFor("the key", () -> keyView.getVisibility() == View.VISIBLE);
        listen(member);

        // 61: the master takes the member's key away
        call("POST", "/v2/key/resource/delete", master.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("userNo", member.userNo).put("userType", "O"));
        waitFor("the key to go", () -> emptyView.getVisibility() == View.VISIBLE);

        // 62: the member deletes the key, given again, on another phone
        String keyNo = keyOfMember(master, member);
        // After the key is granted again, this push brings the key view back. The view must be
        // visible before each deletion so that the wait for the empty view proves a new change.
        OnePassHomeTest.push(new JSONObject().put("msgType", "52").put("resourceNo", "DL0001"));
        waitFor("the key again", () -> keyView.getVisibility() == View.VISIBLE);
        call("POST", "/v2/key/delete", member.auth, new JSONObject().put("resourceNo", "DL0001").put("keyNo", keyNo));
        waitFor("the key to go again", () -> emptyView.getVisibility() == View.VISIBLE);

        // 63: the server deletes the key, given once more
        keyOfMember(master, member);
        OnePassHomeTest.push(new JSONObject().put("msgType", "52").put("resourceNo", "DL0001"));
        waitFor("the key once more", () -> keyView.getVisibility() == View.VISIBLE);
        // This deletion is made directly on the test cloud, without any user's call.
        cloud.deleteKey(member.userNo, "DL0001");
        waitFor("the key to go by the server", () -> emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aGuestWhosePassIsTakenBackIsLedToLinkingAndBackWhenGivenOne() throws Exception {
        User master = user("Mast", "A");
        User guest = guestWithPass(master);
        openGuest(guest);
        listen(guest);

        // 321: the master takes the pass back
        int seqno = call("GET", "/v2/guest/keys", guest.auth, null).getJSONArray("resources").getJSONObject(0)
                .getJSONArray("guestCodes").getJSONObject(0).getInt("ekeySeqno");
        call("DELETE", "/v2/guest/key/" + seqno, master.auth, null);
        // Once its only pass is gone, the guest is sent to the link screen.
        AccountLinkActivity link = next(AccountLinkActivity.class);

        // 301: a new pass
        issuePass(master, guest);
        // A new pass while the link screen is open closes that screen and leads back to the main
        // screen. The guest's first key must then be of type "G".
        waitFor("the link screen to close", link::isFinishing);
        next(MainActivity.class);
        assertEquals("G", call("POST", "/v2/key/list", guest.auth, new JSONObject()).getJSONArray("keys").getJSONObject(0).getString("keyType"));
    }
}
