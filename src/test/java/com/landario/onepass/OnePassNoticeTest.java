/*
 * Has the master answer two requests for the lock from the notices tab. One is a key request from
 * a member. The other is a join request from a user who holds no product and first claimed the
 * lock by its BLE name. Allowing the first gives the member a key of type "M". Denying the second
 * keeps the joiner out of the group's member list.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class OnePassNoticeTest extends OnePassAppTest {

    @Test
    public void theMasterAnswersRequestsFromTheNoticesTab() throws Exception {
        User master = user("Mast", "A");
        call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"));
        // The joiner is given no role on the lock. Only its matching-key call below ties it to the
        // lock's BLE name.
        User member = user("Memb", "M"), joiner = user("Join", null);
        OnePassActivity home = openOnePass(master);
        call("POST", "/v2/share/request", member.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("userNo", master.userNo).put("notiType", "E").put("requestMessage", "let me in"));
        call("POST", "/v2/user/complex/matchingKey", joiner.auth, new JSONObject().put("bleName", "CMXDDL0001"));
        call("POST", "/v2/share/request", joiner.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("userNo", master.userNo).put("notiType", "R").put("requestMessage", "from 1001"));
        // The push comes after both requests. While the badge shows, the tab has a third child.
        OnePassHomeTest.push(new JSONObject().put("msgType", "2").put("resourceNo", "DL0001").put("userNickName", member.name));
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.nav_menu_notice)).getChildCount());   // the badge

        tap(home.getWindow().getDecorView(), R.id.nav_menu_notice);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The test waits for exactly two rows. The clicks below assume the member's key request is
        // the first row and the join request the second.
        waitFor("the requests", () -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        OnePassRequestActivity request = next(OnePassRequestActivity.class);
        assertTrue(texts(request).contains("let me in"));
        tap(request.getWindow().getDecorView(), R.id.btn_allow);
        waitFor("the answer", request::isFinishing);
        JSONArray keys = call("POST", "/v2/key/list", member.auth, new JSONObject()).getJSONArray("keys");
        assertEquals("M", keys.getJSONObject(0).getString("keyType"));

        list.getChildAt(1).performClick();
        OnePassRequestActivity join = next(OnePassRequestActivity.class);
        tap(join.getWindow().getDecorView(), R.id.btn_deny);
        waitFor("the answer", join::isFinishing);
        String members = call("POST", "/v2/group/member-list", master.auth, new JSONObject().put("resourceNo", "DL0001")).toString();
        assertTrue(members.contains(member.name) && !members.contains(joiner.name));
    }
}
