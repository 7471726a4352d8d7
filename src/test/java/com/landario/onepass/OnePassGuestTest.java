/*
 * Drives a guest end to end. A master with an issued key gives a pass to a new guest, and the
 * guest's phone opens the lock in range using that pass's guest code. The test then checks three
 * things: the master's access log, a pass reissued while the phone listens on MQTT, and the screen
 * that lists the doors the pass opens.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;

import org.json.JSONObject;
import org.junit.Test;

import standin.ble.BleLock;

public class OnePassGuestTest extends OnePassAppTest {

    @Test
    public void aGuestOpensTheDoorWithTheVisitPassAndSeesTheDoorsItOpens() throws Exception {
        User master = user("Mast", "A");
        // The first issued key holds both the key the lock is registered with and the guest code
        // the guest's phone must send. The lock's log expects "guest " followed by that code.
        JSONObject key = call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"))
                .getJSONArray("keys").getJSONObject(0);
        User guest = guestWithPass(master);
        BleLock lock = lockInRange(guest, true).registered(key.getString("key"), key.getString("guestCode"));
        OnePassActivity home = openGuest(guest);
        assertTrue(texts(home).toString(), texts(home).contains("Onepass manage master : " + master.name));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("Mon, Tue, Wed, Thu, Fri", "Period text: AM 9:00 PM 6:00")));

        tap(home.getWindow().getDecorView(), R.id.iv_guest_open);
        waitFor("the door", lock::isOpen);
        assertEquals("guest " + key.getString("guestCode"), lock.log().get(0));
        // The log is polled until the cloud has at least one entry. A guest open must show as
        // access type "3".
        waitFor("the entrance log", () -> accessLogs(master).length() > 0);
        assertEquals("3", accessLogs(master).getJSONObject(0).getString("accessType"));

        // a newer pass from the master comes over MQTT and the screen shows it
        listen(guest);
        // The phone is already subscribed before this issue call. That way the screen can show the
        // new once-only pass without a fresh sign-in.
        call("POST", "/v2/guest/issue", master.auth, new JSONObject().put("expireType", "C").put("guestUserNo", guest.userNo)
                .put("resources", new org.json.JSONArray().put("DL0001")));
        waitFor("the new pass", () -> texts(home).contains("Onepass guest visit pass once pass"));

        tap(home.getWindow().getDecorView(), R.id.ll_guest_valid_door);
        OnePassGuestDoorActivity doors = next(OnePassGuestDoorActivity.class);
        RecyclerView list = doors.findViewById(R.id.recycler_view);
        waitFor("the doors", () -> list.getChildCount() > 0);
        assertTrue(texts(doors).toString(), texts(doors).contains("CMXDDL0001"));
    }
}
