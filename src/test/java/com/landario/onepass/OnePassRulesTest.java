/*
 * Checks two rules without opening any screens: the text that a guest code's JSON renders to, and
 * the notice that a pushed door-key message posts. passText builds guest-code JSON from its
 * arguments and lets Gson turn it into OnePassGuestKeys.GuestCodes. It then hands that object to
 * OnePassGuestData.getText. The push test feeds each message through OnePassHomeTest.push and
 * reads the notification with id 1404 from the Robolectric shadow.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.landario.onepass.data.OnePassGuestData;
import com.landario.onepass.data.OnePassGuestKeys;

import org.json.JSONObject;
import org.junit.Test;

/** The rules the door-key jobs rest on: visit-pass text and expiry, pushed events. */
public class OnePassRulesTest extends OnePassAppTest {

    private String passText(String expireType, boolean expired, String from, String to, String times, String days) {
        // times is split on its dash into fromTime and toTime, so "0900-1800" gives 0900 and 1800
        // and "0-0" gives 0 and 0; an argument with no dash throws ArrayIndexOutOfBoundsException
        // here.
        String json = "{\"expireType\":\"" + expireType + "\",\"isExpired\":" + expired + ",\"fromDate\":\"" + from
                + "\",\"expireDate\":\"" + to + "\",\"fromTime\":\"" + times.split("-")[0] + "\",\"toTime\":\""
                + times.split("-")[1] + "\",\"dayOfWeek\":\"" + days + "\"}";
        return new OnePassGuestData(app).getText(new Gson().fromJson(json, OnePassGuestKeys.GuestCodes.class));
    }

    @Test
    public void visitPassTextShowsExpiryOnceOrPeriodWeekdaysAndTimesOnTheirOwnLines() {
        assertEquals("Onepass guest visit pass expired", passText("C", true, "", "", "0-0", ""));
        // Once isExpired is true, a period pass renders the same expired text as a one-time pass,
        // whatever its dates and weekdays.
        assertEquals("Onepass guest visit pass expired", passText("D", true, "202401010900", "202402011800", "0900-1800", "0111110"));
        assertEquals("Onepass guest visit pass once", passText("C", false, "", "", "0-0", ""));
        // The expected weekday line shows that the seven day flags start at Sunday: 0101001 sets
        // indexes 1, 3 and 6, which are Mon, Wed and Sat, and 0900-1800 reads as AM 9:00 PM 6:00.
        assertEquals("Period text: 2024.01.01 (Mon) 2024.02.01 (Thu)\nMon, Wed, Sat\nPeriod text: AM 9:00 PM 6:00",
                passText("D", false, "202401010900", "202402011800", "0900-1800", "0101001"));
        // a week or less lists no weekdays; no repeat time leaves the time line out
        assertEquals("Period text: 2024.01.01 (Mon) 2024.01.05 (Fri)",
                passText("D", false, "202401010900", "202401051800", "0-0", "1111111"));
    }

    @Test
    public void pushedDoorKeyEventsPostTheirNotice() throws Exception {
        NotificationManager notices = app.getSystemService(NotificationManager.class);
        String[][] events = {{"2", "Onepass noti request master key title"}, {"212", "Onepass noti account linking denied title"},
                {"301", "Onepass noti guest approved title"}, {"321", "Onepass noti guest unlinking title"}};
        for (String[] event : events) {
            OnePassHomeTest.push(new JSONObject().put("msgType", event[0]).put("userNickName", "Lee").put("adminUserNickName", "Kim"));
            // The event code doubles as the assertion message, so a failure names the msgType
            // whose title was wrong.
            assertEquals(event[0], event[1], shadowOf(notices).getNotification(1404).extras.getString(NotificationCompat.EXTRA_TITLE));
            // All events share id 1404, so cancelling keeps one event's notice from being read as
            // the next event's.
            notices.cancel(1404);
        }
        OnePassHomeTest.push(new JSONObject().put("msgType", "999"));   // low battery: nothing shown
        // Every earlier notice was cancelled, so null here means message 999 posted nothing under
        // 1404.
        assertNull(shadowOf(notices).getNotification(1404));
    }
}
