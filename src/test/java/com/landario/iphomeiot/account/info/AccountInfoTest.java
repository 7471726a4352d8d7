package com.landario.iphomeiot.account.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.SignedInTest;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AccountInfoTest extends SignedInTest {

    /** Signs in as a user with the home and the door lock; answers their token. */
    private String signInWithHomeAndLock(String email) throws Exception {
        String auth = token(email);
        linkHome(auth);
        linkDoorLock(auth);
        signIn(email, MainActivity.class);
        return auth;
    }

    /** The account info screen, opened as the home tab's account header opens it. */
    private AccountInfoActivity open() {
        return Robolectric.buildActivity(AccountInfoActivity.class, new Intent(app, AccountInfoActivity.class)).setup().get();
    }

    /** The row at this position of the list on screen. */
    static View row(AccountInfoActivity info, int position) {
        RecyclerView list = info.findViewById(R.id.recycler_view);
        View[] row = new View[1];
        waitFor("row " + position, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void accountInfoListsProductsAndRequestsAndChangesTheCurrentProduct() throws Exception {
        String master = account("Baek");
        call("POST", "/v2/group/admin/only/mobile", token(master), new JSONObject().put("resourceNo", "LO0001"));
        String email = account("Lim");
        String auth = signInWithHomeAndLock(email);
        call("POST", "/v2/share/request", auth, new JSONObject().put("resourceNo", "LO0001").put("notiType", "R"));

        AccountInfoActivity info = open();
        String requesting = info.getString(R.string.onepass_requesting_linking);
        waitFor("the list", () -> texts(info).containsAll(List.of("WP-100", "DL-200", "LO-300", requesting)));
        assertTrue(textOf(row(info, 0)).contains(info.getString(R.string.account_product_selected)));

        row(info, 1).findViewById(R.id.btn_select).performClick();   // the door lock
        settle(200);
        runService(LoginManagerService.class);
        waitFor("the door lock as current product", () -> textOf(row(info, 1)).contains(info.getString(R.string.account_product_selected)));
        assertEquals(0, rows(GroupListData.Columns.CONTENT_URI, "currentSelect=1 AND resourceNo<>'DL0001'"));

        row(info, 2).performClick();   // the pending request: its notice is marked read
        waitFor("the notice", () -> dialogText().contains(info.getString(R.string.onepass_requesting_linking_desp)));
        settle(300);
        assertEquals("Y", call("POST", "/v2/noti/list", auth, new JSONObject().put("groupNo", "").put("registerDt", "0"))
                .getJSONArray("notiList").getJSONObject(0).getString("userCheck"));
    }
}
