package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.ble.BleLock;

public class OnePassGuestTest extends OnePassAppTest {

    /** A pass for DL0001 from yesterday for ten days, weekdays 09:00 to 18:00. */
    static User guestWithPass(User master) throws Exception {
        User guest = user("Gues", null);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        long now = System.currentTimeMillis(), dayMs = 86400000L;
        call("POST", "/v2/guest/issue", master.auth, new JSONObject().put("expireType", "D").put("guestUserNo", guest.userNo)
                .put("resources", new JSONArray().put("DL0001")).put("startDate", day.format(new Date(now - dayMs)) + "0000")
                .put("endDate", day.format(new Date(now + 10 * dayMs)) + "2359").put("repeatStartTime", "0900")
                .put("repeatEndTime", "1800").put("dayOfWeek", "0111110"));
        return guest;
    }

    /** Signs in; the main screen's sync finds only a guest pass and opens its OnePass screen. */
    OnePassActivity openGuest(User guest) {
        Robolectric.buildActivity(MainActivity.class, signIn(guest)).setup();
        runService(LoginManagerService.class);
        OnePassActivity home = next(OnePassActivity.class);
        waitFor("the pass", () -> texts(home).toString().contains("Onepass manage master"));
        return home;
    }

    @Test
    public void aGuestOpensTheDoorWithTheVisitPassAndSeesTheDoorsItOpens() throws Exception {
        User master = user("Mast", "A");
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
        waitFor("the entrance log", () -> OnePassHomeTest.accessLogs(master).length() > 0);
        assertEquals("3", OnePassHomeTest.accessLogs(master).getJSONObject(0).getString("accessType"));

        tap(home.getWindow().getDecorView(), R.id.ll_guest_valid_door);
        OnePassGuestDoorActivity doors = next(OnePassGuestDoorActivity.class);
        RecyclerView list = doors.findViewById(R.id.recycler_view);
        waitFor("the doors", () -> list.getChildCount() > 0);
        assertTrue(texts(doors).toString(), texts(doors).contains("CMXDDL0001"));
    }
}
