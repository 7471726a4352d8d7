package com.landario.onepass;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;

import org.json.JSONObject;
import org.junit.Test;

public class OnePassVisitPassTest extends OnePassAppTest {

    @Test
    public void theMasterIssuesAOneTimeVisitPassToAGuestFoundByNickname() throws Exception {
        User master = user("Mast", "A");
        User guest = user("Gues", null);
        OnePassActivity home = openOnePass(master);
        tap(home.getWindow().getDecorView(), R.id.nav_menu_guest);
        ((TextView) home.findViewById(R.id.et_nick_name)).setText(guest.name);
        tap(home.getWindow().getDecorView(), R.id.btn_ok);

        OnePassVisitPassMasterActivity check = next(OnePassVisitPassMasterActivity.class);
        assertEquals(guest.name, ((TextView) check.findViewById(R.id.tv_nick_name)).getText().toString());
        tap(check.getWindow().getDecorView(), R.id.btn_permission);
        OnePassVisitPassPermissionActivity permission = next(OnePassVisitPassPermissionActivity.class);
        RecyclerView doors = permission.findViewById(R.id.recycler_view);
        waitFor("the doors", () -> doors.getChildCount() > 0);
        doors.getChildAt(0).performClick();
        tap(permission.getWindow().getDecorView(), R.id.btn_ok);
        returnResult(permission, check);

        tap(check.getWindow().getDecorView(), R.id.btn_ok);
        waitFor("the pass", check::isFinishing);
        JSONObject pass = call("GET", "/v2/guest/keys", guest.auth, null).getJSONArray("resources").getJSONObject(0);
        assertEquals("DL0001", pass.getString("resourceNo"));
        assertEquals("C", pass.getJSONArray("guestCodes").getJSONObject(0).getString("expireType"));
        returnResult(check, home);
        assertEquals(R.id.nav_menu_home, ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bnv)).getSelectedItemId());
    }
}
