/*
 * Drives the device cards of the control tab. card finds a device's card on a numbered category
 * page by its name, the test clicks a control, and reported then gives the device's answer. After
 * each answer the card is looked up again, so the checks read the card as it is now drawn. The
 * tests cover switching a light, the favourite star putting a device on page 0, and a gas valve
 * that can be locked from here but shows a notice when tapped while locked.
 */
package com.landario.iphomeiot.main.tabcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class ControlTabTest extends HomeTest {

    /** The card of the device of this name on a category page. */
    private static View card(MainActivity main, int category, String name) {
        RecyclerView list = controlPage(main, category);
        // findContainingItemView climbs from the matching text to the list's direct child, which
        // is the whole card.
        return list.findContainingItemView(scrollTo(list, name));
    }

    @Test
    public void theCardsSwitchLockAndFavourTheirDevices() throws Exception {
        MainActivity main = home("Kang");

        View light = card(main, 1, "Living room light");
        assertEquals(main.getString(R.string.sub_device_value_off), ((TextView) light.findViewById(R.id.tv_value_switch)).getText());
        light.findViewById(R.id.include_button_power).performClick();
        // The label changes once the device reports its new state, here on.
        reported("light-01-1", "on");
        // Looked up again after the report, so the checks read the card as currently drawn.
        light = card(main, 1, "Living room light");
        assertEquals(main.getString(R.string.sub_device_value_on), ((TextView) light.findViewById(R.id.tv_value_switch)).getText());
        assertTrue(((CheckBox) light.findViewById(R.id.include_button_power)).isChecked());

        // the star puts the device on the favourites page
        light.findViewById(R.id.check_favorite).performClick();
        assertTrue(((CheckBox) light.findViewById(R.id.check_favorite)).isChecked());
        settle(300);
        // Page 0 holds the favourites; the light must now be found there.
        assertNotNull(scrollTo(controlPage(main, 0), "Living room light"));

        // a gas valve is only ever locked from here
        View gas = card(main, 4, "Gas valve");
        gas.findViewById(R.id.include_gas).performClick();
        reported("gaslock-01-1", "lock");
        gas = card(main, 4, "Gas valve");
        assertEquals(main.getString(R.string.sub_device_value_locked), ((TextView) gas.findViewById(R.id.tv_value)).getText());
        // Tapping a locked valve raises a notice instead of unlocking it.
        gas.findViewById(R.id.include_gas).performClick();
        assertEquals(main.getString(R.string.control_notice_gas_lock), dialogMessage());
    }
}
