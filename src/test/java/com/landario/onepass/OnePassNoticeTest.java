package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class OnePassNoticeTest extends OnePassAppTest {

    @Test
    public void theMasterApprovesAMembersKeyRequestFromTheNoticesTab() throws Exception {
        User master = user("Mast", "A");
        call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"));
        User member = user("Memb", "M");
        call("POST", "/v2/share/request", member.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("userNo", master.userNo).put("notiType", "E").put("requestMessage", "let me in"));

        OnePassActivity home = openOnePass(master);
        tap(home.getWindow().getDecorView(), R.id.nav_menu_notice);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("the request", () -> list.getChildCount() > 0);
        assertTrue(texts(home).toString(), texts(home).toString().contains(member.name));
        list.getChildAt(0).performClick();

        OnePassRequestActivity request = next(OnePassRequestActivity.class);
        assertTrue(texts(request).contains("let me in"));
        tap(request.getWindow().getDecorView(), R.id.btn_allow);
        waitFor("the answer", request::isFinishing);

        JSONArray keys = call("POST", "/v2/key/list", member.auth, new JSONObject()).getJSONArray("keys");
        assertEquals("M", keys.getJSONObject(0).getString("keyType"));
    }
}
