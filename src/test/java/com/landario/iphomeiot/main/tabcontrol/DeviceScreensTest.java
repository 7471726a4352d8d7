/*
 * Opens each device's detail screen from its card with openCard, presses its controls and then
 * gives the device's answer with reported, keyed by the sub-device's UUID. Each check reads the
 * value the screen shows after that answer. A screen is finished before the next card is opened
 * from the same main activity. The number passed to openCard is the page of the control tab on
 * which the card is found.
 */
package com.landario.iphomeiot.main.tabcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landario.custom.CmxProgressCgp;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.main.tabcontrol.smartir.SmartIrActivity;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class DeviceScreensTest extends HomeTest {

    /**
     * Reads a TextView's text as a String so it can be compared with literals and resource
     * strings.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theClimateScreensSendCommandsAndShowTheReportedState() throws Exception {
        MainActivity main = home("Han");

        AirconActivity aircon = openCard(main, 2, "Air conditioner", AirconActivity.class);
        assertFalse(((CheckBox) aircon.findViewById(R.id.check_power)).isChecked());
        aircon.findViewById(R.id.check_power).performClick();
        // The progress shows while the command waits for the device's answer.
        assertTrue(CmxProgressCgp.getInstance().isShowing());
        reported("aircon-01-1", "on");
        // The report dismisses the progress again.
        assertFalse(CmxProgressCgp.getInstance().isShowing());
        assertTrue(((CheckBox) aircon.findViewById(R.id.check_power)).isChecked());
        aircon.findViewById(R.id.btn_run_mode).performClick();
        reported("aircon-01-2", "heat");
        // The mode button shows the reported mode.
        assertEquals(aircon.getString(R.string.sub_device_value_heat), text(aircon, R.id.btn_run_mode));
        aircon.findViewById(R.id.btn_up).performClick();
        reported("aircon-01-3", "25");
        // The temperature shows the reported 25.
        assertEquals("25", text(aircon, R.id.tv_value));
        aircon.finish();

        BoilerActivity boiler = openCard(main, 2, "Heating", BoilerActivity.class);
        boiler.findViewById(R.id.btn_down).performClick();
        reported("boiler-01-3", "23");
        // The heating's temperature shows the reported 23.
        assertEquals("23", text(boiler, R.id.tv_value));
        boiler.findViewById(R.id.btn_away_mode).performClick();
        reported("boiler-01-4", "awayOn");
        // The away button shows the reported away state.
        assertEquals(boiler.getString(R.string.sub_device_value_away_on), text(boiler, R.id.btn_away_mode));
        boiler.finish();

        FcuActivity fcu = openCard(main, 2, "FCU", FcuActivity.class);
        fcu.findViewById(R.id.check_power).performClick();
        reported("fcu-01-1", "on");
        fcu.findViewById(R.id.btn_fan_speed).performClick();
        reported("fcu-01-4", "low");
        // The fan-speed button shows the reported low speed.
        assertEquals(fcu.getString(R.string.sub_device_value_fan_speed_low), text(fcu, R.id.btn_fan_speed));
    }

    @Test
    public void theVentilatorCurtainsAndBlindSendCommandsAndShowTheReportedState() throws Exception {
        MainActivity main = home("Yoon");

        FanActivity fan = openCard(main, 2, "Ventilation", FanActivity.class);
        fan.findViewById(R.id.check_power).performClick();
        reported("fan-01-1", "on");
        // The power text shows the reported on.
        assertEquals(fan.getString(R.string.sub_device_value_on), text(fan, R.id.tv_power));
        // its reservation steps through the slots 0, 30, 60 and 90 minutes
        fan.findViewById(R.id.btn_reservation).performClick();
        reported("fan-01-4", "30");
        fan.findViewById(R.id.btn_reservation).performClick();
        reported("fan-01-4", "60");
        // scene_time_minute is a format string filled with the minutes; after the report of 60 the
        // button shows it with 60.
        assertEquals(String.format(fan.getString(R.string.scene_time_minute), 60), text(fan, R.id.btn_reservation));
        fan.finish();

        // a curtain with an opening level: the slider goes in steps of 20
        CurtainActivity curtain = openCard(main, 2, "Window curtain", CurtainActivity.class);
        // The curtain starts at the level it already has, 20.
        assertEquals("20", text(curtain, R.id.tv_value));
        curtain.findViewById(R.id.btn_open).performClick();
        // Open moves it by one step, 20 to 40.
        reported("curtain-02-1", "40");
        // Letting go of the slider at 0.6 of its travel shows 60 before any report; the report
        // then confirms it.
        letGo(curtain.findViewById(R.id.round_slider), 0.6f);
        assertEquals("60", text(curtain, R.id.tv_value));
        reported("curtain-02-1", "60");
        curtain.findViewById(R.id.btn_all_close).performClick();
        reported("curtain-02-1", "0");
        // Closing fully gives 0.
        assertEquals("0", text(curtain, R.id.tv_value));
        // a level not known yet (an empty value) leaves the screen and its card drawn
        ContentValues unknown = new ContentValues();
        unknown.put(SubDeviceData.Columns.VALUE, "");
        // Writes an empty value straight into this device's provider row, as if the level were not
        // yet known.
        app.getContentResolver().update(SubDeviceData.Columns.CONTENT_URI, unknown, "subUuid=?", new String[] {"curtain-02-1"});
        settle(200);
        // The screen keeps the last level it drew.
        assertEquals("0", text(curtain, R.id.tv_value));
        curtain.finish();
        // Scrolling to the card after the empty value shows the list still binds it.
        scrollTo(controlPage(main, 2), "Window curtain");

        CurtainDs485Activity ds485 = openCard(main, 2, "Curtain", CurtainDs485Activity.class);
        ds485.findViewById(R.id.btn_all_open).performClick();
        reported("curtain-01-1", "on");
        // Opening fully shows the opened label.
        assertEquals(ds485.getString(R.string.sub_device_value_opened), text(ds485, R.id.tv_value));
        ds485.finish();

        BlindActivity blind = openCard(main, 2, "Blind", BlindActivity.class);
        blind.findViewById(R.id.btn_all_open).performClick();
        reported("blind-01-1", "on");
        assertEquals(blind.getString(R.string.sub_device_value_opened), text(blind, R.id.tv_value));
        blind.findViewById(R.id.btn_stop).performClick();
        // Stop is sent as its own command and answered by the device.
        reported("blind-01-1", "stop");
    }

    @Test
    public void theLightEnergyAndSmartIrScreensSendCommandsAndShowTheReportedState() throws Exception {
        MainActivity main = home("Jung");

        // a DS485 dimmer steps through the device's own range, 1 to 8
        LightDimmerDs485Activity ds485 = openCard(main, 1, "Study light", LightDimmerDs485Activity.class);
        // The range label shows the device's own minimum and maximum.
        assertEquals("1-8", text(ds485, R.id.tv_range));
        ds485.findViewById(R.id.btn_up).performClick();
        reported("light-02-2", "4");
        // Up from the current level; the device reports 4, which the screen shows.
        assertEquals("4", text(ds485, R.id.tv_value));
        ds485.findViewById(R.id.btn_power).performClick();
        reported("light-02-1", "off");
        // The power check follows the reported off.
        assertFalse(((CheckBox) ds485.findViewById(R.id.btn_power)).isChecked());
        ds485.finish();

        // a Zigbee dimmer in steps of ten percent, from the 30% it reports
        LightDimmerZigbeeActivity zigbee = openCard(main, 1, "Bedroom light", LightDimmerZigbeeActivity.class);
        // unit_percent_str formats the number as a percentage, starting from the reported 30.
        assertEquals(String.format(zigbee.getString(R.string.unit_percent_str), "30"), text(zigbee, R.id.tv_value));
        zigbee.findViewById(R.id.btn_down).performClick();
        reported("dimmer-01-2", "20");
        // Down by one step of ten gives 20.
        assertEquals(String.format(zigbee.getString(R.string.unit_percent_str), "20"), text(zigbee, R.id.tv_value));
        zigbee.findViewById(R.id.btn_up).performClick();
        reported("dimmer-01-2", "30");
        zigbee.finish();

        StandbyPowerActivity standby = openCard(main, 3, "Standby power", StandbyPowerActivity.class);
        // The standby power reading is shown as stored.
        assertEquals("12.5", text(standby, R.id.tv_power));
        standby.findViewById(R.id.btn_run_mode).performClick();
        reported("standby-01-2", "manual");
        // The mode button shows the reported manual mode.
        assertEquals(standby.getString(R.string.sub_device_value_manual), text(standby, R.id.btn_run_mode));
        standby.findViewById(R.id.btn_meter_setting).performClick();
        // The setting dialog's plus button raises the threshold, and OK sends it; the button then
        // shows the reported 51.0.
        tapDialog(R.id.btn_plus);
        tapDialog(R.id.btn_ok);
        reported("standby-01-4", "51.0");
        assertEquals("51.0", text(standby, R.id.btn_meter_setting));
        standby.finish();

        SmartIrActivity ir = openCard(main, 5, "Smart IR", SmartIrActivity.class);
        ir.findViewById(R.id.check_power).performClick();
        reported("smartir-01-1", "on");
        ir.findViewById(R.id.btn_down).performClick();
        reported("smartir-01-2", "23");
        // The Smart IR screen shows the reported 23.
        assertEquals("23", text(ir, R.id.tv_value));
    }
}
