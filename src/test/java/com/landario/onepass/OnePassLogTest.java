/*
 * Checks the entrance log. A member's open is first recorded on the cloud, then an entrance push
 * reaches the master's open home screen. The push must post notification 1404 with the member's
 * nickname and the lock model, and it must badge the log tab. Opening the tab lists the entry and
 * clears the badge.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;

import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OnePassLogTest extends OnePassAppTest {

    @Test
    public void anEntrancePushBadgesTheLogTabWhichListsTheMembersOpen() throws Exception {
        User master = user("Mast", "A");
        User member = user("Memb", "M");
        // The cloud is sent the time as an ISO-8601 string ending in Z. The formatter is set to
        // UTC so the device's zone does not shift it.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        call("POST", "/v2/access/log", member.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("accessType", "2").put("dateTime", utc.format(new Date())));
        OnePassActivity home = openOnePass(master);

        OnePassHomeTest.push(new JSONObject().put("msgType", "111").put("resourceNo", "DL0001")
                .put("userNickName", member.name).put("model", "DL-200"));
        NotificationManager notices = (NotificationManager) app.getSystemService(NotificationManager.class);
        assertEquals("Onepass noti entrance msg: " + member.name + " DL-200", shadowOf(notices).getNotification(1404)
                .extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        ViewGroup logItem = home.findViewById(R.id.nav_menu_log);
        // The badge counts as an extra child of the tab, so the tab has three children with the
        // badge and two after it is opened.
        assertEquals(3, logItem.getChildCount());

        tap(home.getWindow().getDecorView(), R.id.nav_menu_log);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("the log", () -> list.getChildCount() > 0);
        assertTrue(texts(home).toString(), texts(home).contains(
                "Onepass entrance log ble: " + member.name + " Onepass access type mobile"));
        assertEquals(2, logItem.getChildCount());
    }
}
