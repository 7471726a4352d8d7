/*
 * Drives the master's share screens against the test server. masterWithMember issues the master a
 * key on DL0001, gives the member a key, and opens the home once the key panel is visible. Each
 * test then taps through to either the share guide or the member list. The removal test checks
 * both the list on screen and the member's key list on the server.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landario.iphomeiot.R;

import org.json.JSONObject;
import org.junit.Test;

public class OnePassShareTest extends OnePassAppTest {

    private OnePassActivity masterWithMember(User master, User member) throws Exception {
        call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"));
        keyOfMember(master, member);
        OnePassActivity home = openOnePass(master);
        // The key panel appears only after the keys load, so the taps in the tests wait for it
        // first.
        waitFor("the key", () -> home.findViewById(R.id.ll_key_main).getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void theShareGuideShowsItsFourPages() throws Exception {
        OnePassActivity home = masterWithMember(user("Mast", "A"), user("Memb", "M"));
        tap(home.getWindow().getDecorView(), R.id.ll_share);
        OnePassShareActivity guide = next(OnePassShareActivity.class);
        ViewPager pages = guide.findViewById(R.id.view_pager);
        // The guide is a ViewPager, and its adapter count is the number of pages.
        assertEquals(4, pages.getAdapter().getCount());
        assertTrue(texts(guide).contains("Onepass master key share desp1"));
    }

    @Test
    public void theMasterTakesAMembersKeyAway() throws Exception {
        User master = user("Mast", "A"), member = user("Memb", "M");
        OnePassActivity home = masterWithMember(master, member);
        tap(home.getWindow().getDecorView(), R.id.ll_share_member);
        OnePassShareMemberActivity members = next(OnePassShareMemberActivity.class);
        RecyclerView list = members.findViewById(R.id.recycler_view);
        waitFor("the members", () -> texts(members).contains(member.name));
        assertTrue(texts(members).contains(master.name));
        View row = null;
        // The member's row is found by its name text rather than by its position among the
        // children.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(member.name)) {
                row = list.getChildAt(i);
            }
        }
        // The count is taken before the delete, so the wait below can require exactly one row
        // fewer.
        int count = list.getChildCount();
        tap(row, R.id.btn_delete);
        tapDialog(R.id.btn_ok);
        // Both conditions are needed: the row count falls by one and the member's name is gone
        // from the screen.
        waitFor("the member to go", () -> list.getChildCount() == count - 1 && !texts(members).contains(member.name));
        // The server side of the removal: the member's key list comes back empty.
        assertEquals(0, call("POST", "/v2/key/list", member.auth, new JSONObject()).getJSONArray("keys").length());
    }
}
