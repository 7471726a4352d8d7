/*
 * Walks the master's visit-pass flow from start to end. The guest tab looks a guest up by nickname
 * and opens the check screen. The check screen opens the permission screen, whose result goes back
 * to the check screen, and the check screen's OK issues the pass on the server. The one-time test
 * keeps the permission defaults and expects expireType C on DL0001. The period test sets an end
 * date, weekdays and repeat times, compares the check screen's three text lines, and then finds
 * the same lines on the guest's own home.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

public class OnePassVisitPassTest extends OnePassAppTest {

    /** The guest tab finds the guest by nickname and opens the master's check screen. */
    private OnePassVisitPassMasterActivity checkScreen(OnePassActivity home, User guest) {
        tap(home.getWindow().getDecorView(), R.id.nav_menu_guest);
        ((TextView) home.findViewById(R.id.et_nick_name)).setText(guest.name);
        // The nickname is set on the field directly before OK, so the lookup runs on exactly the
        // guest's name.
        tap(home.getWindow().getDecorView(), R.id.btn_ok);
        return next(OnePassVisitPassMasterActivity.class);
    }

    /** The permission screen, opened from the check screen, with its first door chosen. */
    private OnePassVisitPassPermissionActivity permissionWithFirstDoor(OnePassVisitPassMasterActivity check) {
        tap(check.getWindow().getDecorView(), R.id.btn_permission);
        OnePassVisitPassPermissionActivity permission = next(OnePassVisitPassPermissionActivity.class);
        RecyclerView doors = permission.findViewById(R.id.recycler_view);
        waitFor("the doors", () -> doors.getChildCount() > 0);
        // Choosing a door needs the list to be filled first; the first row is tapped, and the
        // one-time test later finds DL0001 in the issued pass.
        doors.getChildAt(0).performClick();
        return permission;
    }

    @Test
    public void theMasterIssuesAOneTimeVisitPassToAGuestFoundByNickname() throws Exception {
        User master = user("Mast", "A");
        User guest = user("Gues", null);
        OnePassActivity home = openOnePass(master);
        OnePassVisitPassMasterActivity check = checkScreen(home, guest);
        assertEquals(guest.name, ((TextView) check.findViewById(R.id.tv_nick_name)).getText().toString());
        OnePassVisitPassPermissionActivity permission = permissionWithFirstDoor(check);
        tap(permission.getWindow().getDecorView(), R.id.btn_ok);
        // The permission screen's result is handed back to the check screen, which then carries
        // the chosen door and validity.
        returnResult(permission, check);

        tap(check.getWindow().getDecorView(), R.id.btn_ok);
        waitFor("the pass", check::isFinishing);
        // The pass is read back from the guest's own key list on the server, not from the master's
        // screens.
        JSONObject pass = call("GET", "/v2/guest/keys", guest.auth, null).getJSONArray("resources").getJSONObject(0);
        assertEquals("DL0001", pass.getString("resourceNo"));
        assertEquals("C", pass.getJSONArray("guestCodes").getJSONObject(0).getString("expireType"));
        // The finished check screen's result goes back to the home, which then switches its bottom
        // navigation to the home tab.
        returnResult(check, home);
        assertEquals(R.id.nav_menu_home, ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bnv)).getSelectedItemId());
    }

    @Test
    public void theMasterIssuesAPassForAPeriodOnWeekdaysAtRepeatTimesAndTheGuestSeesThem() throws Exception {
        User master = user("Mast", "A");
        User guest = user("Gues", null);
        OnePassActivity home = openOnePass(master);
        OnePassVisitPassMasterActivity check = checkScreen(home, guest);
        OnePassVisitPassPermissionActivity permission = permissionWithFirstDoor(check);

        android.view.View root = permission.getWindow().getDecorView();
        tap(root, R.id.rl_period);
        tap(root, R.id.ll_end_date);
        Calendar end = Calendar.getInstance();
        // The end date is twelve days ahead, more than a week, so the period text lists weekdays;
        // a week or less would list none.
        end.add(Calendar.DAY_OF_MONTH, 12);
        ((DatePicker) permission.findViewById(R.id.end_date_picker)).updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        // After these two taps, the weekday line below must read Mon to Fri.
        for (int day : new int[] {R.id.repeat6, R.id.repeat5}) tap(root, day);
        ((CompoundButton) permission.findViewById(R.id.switch_repeat)).setChecked(true);
        TimePicker time = permission.findViewById(R.id.repeat_time_picker);
        // The same time picker serves both fields, and the field tapped last decides whether the
        // hour and minute set next are the start or the end.
        tap(root, R.id.tv_repeat_start_time);
        time.setHour(9);
        time.setMinute(0);
        tap(root, R.id.tv_repeat_end_time);
        time.setHour(18);
        time.setMinute(0);
        tap(root, R.id.btn_ok);
        returnResult(permission, check);

        String period = ((TextView) check.findViewById(R.id.tv_period_validate)).getText().toString();
        String days = ((TextView) check.findViewById(R.id.tv_period_validate_day)).getText().toString();
        String times = ((TextView) check.findViewById(R.id.tv_period_validate_time)).getText().toString();
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("yyyy.MM.dd (EEE)", java.util.Locale.getDefault());
        // Both dates use the screen's pattern, so from is today's date and to is the chosen end
        // date in the same form.
        String from = date.format(Calendar.getInstance().getTime()), to = date.format(end.getTime());
        // The separator between the two dates is not fixed here, but the guest's check below
        // expects them joined by one space.
        assertTrue(period, period.startsWith("Period text: " + from) && period.contains(to));
        assertEquals("Mon, Tue, Wed, Thu, Fri", days);
        assertEquals("Period text: AM 9:00 PM 6:00", times);
        tap(check.getWindow().getDecorView(), R.id.btn_ok);
        waitFor("the pass", check::isFinishing);

        // the guest's own phone: no kept sign-in of the master's to race the guest's
        com.landario.common.CmxEncryptPreferences.getInstance().putBoolean(app, "auto_login", false);
        OnePassActivity guestHome = openGuest(guest);
        // The guest's home must show the same period, weekday and time lines that the master's
        // check screen showed.
        assertTrue(texts(guestHome).toString(), texts(guestHome).containsAll(Arrays.asList("Period text: " + from + " " + to, days, times)));
    }
}
