package com.landario.iphomeiot.main.tabcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.landario.custom.CmxProgressCgp;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class DeviceScreensTest extends HomeTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theClimateScreensSendCommandsAndShowTheReportedState() throws Exception {
        MainActivity main = home("Han");

        AirconActivity aircon = openCard(main, 2, "Air conditioner", AirconActivity.class);
        assertFalse(((CheckBox) aircon.findViewById(R.id.check_power)).isChecked());
        aircon.findViewById(R.id.check_power).performClick();
        assertTrue(CmxProgressCgp.getInstance().isShowing());
        reported("aircon-01-1", "on");
        assertFalse(CmxProgressCgp.getInstance().isShowing());
        assertTrue(((CheckBox) aircon.findViewById(R.id.check_power)).isChecked());
        aircon.findViewById(R.id.btn_run_mode).performClick();
        reported("aircon-01-2", "heat");
        assertEquals(aircon.getString(R.string.sub_device_value_heat), text(aircon, R.id.btn_run_mode));
        aircon.findViewById(R.id.btn_up).performClick();
        reported("aircon-01-3", "25");
        assertEquals("25", text(aircon, R.id.tv_value));
        aircon.finish();

        BoilerActivity boiler = openCard(main, 2, "Heating", BoilerActivity.class);
        boiler.findViewById(R.id.btn_down).performClick();
        reported("boiler-01-3", "23");
        assertEquals("23", text(boiler, R.id.tv_value));
        boiler.findViewById(R.id.btn_away_mode).performClick();
        reported("boiler-01-4", "awayOn");
        assertEquals(boiler.getString(R.string.sub_device_value_away_on), text(boiler, R.id.btn_away_mode));
        boiler.finish();

        FcuActivity fcu = openCard(main, 2, "FCU", FcuActivity.class);
        fcu.findViewById(R.id.check_power).performClick();
        reported("fcu-01-1", "on");
        fcu.findViewById(R.id.btn_fan_speed).performClick();
        reported("fcu-01-4", "low");
        assertEquals(fcu.getString(R.string.sub_device_value_fan_speed_low), text(fcu, R.id.btn_fan_speed));
    }

    @Test
    public void theVentilatorCurtainsAndBlindSendCommandsAndShowTheReportedState() throws Exception {
        MainActivity main = home("Yoon");

        FanActivity fan = openCard(main, 2, "Ventilation", FanActivity.class);
        fan.findViewById(R.id.check_power).performClick();
        reported("fan-01-1", "on");
        assertEquals(fan.getString(R.string.sub_device_value_on), text(fan, R.id.tv_power));
        // its reservation offers off and 60 minutes only
        fan.findViewById(R.id.btn_reservation).performClick();
        reported("fan-01-4", "60");
        assertEquals(String.format(fan.getString(R.string.scene_time_minute), 60), text(fan, R.id.btn_reservation));
        fan.finish();

        // a curtain with an opening level: the slider goes in steps of 20
        CurtainActivity curtain = openCard(main, 2, "Window curtain", CurtainActivity.class);
        assertEquals("20", text(curtain, R.id.tv_value));
        curtain.findViewById(R.id.btn_open).performClick();
        reported("curtain-02-1", "40");
        letGo(curtain.findViewById(R.id.round_slider), 0.6f);
        assertEquals("60", text(curtain, R.id.tv_value));
        reported("curtain-02-1", "60");
        curtain.findViewById(R.id.btn_all_close).performClick();
        reported("curtain-02-1", "0");
        assertEquals("0", text(curtain, R.id.tv_value));
        curtain.finish();

        CurtainDs485Activity ds485 = openCard(main, 2, "Curtain", CurtainDs485Activity.class);
        ds485.findViewById(R.id.btn_all_open).performClick();
        reported("curtain-01-1", "on");
        assertEquals(ds485.getString(R.string.sub_device_value_opened), text(ds485, R.id.tv_value));
        ds485.finish();

        BlindActivity blind = openCard(main, 2, "Blind", BlindActivity.class);
        blind.findViewById(R.id.btn_all_open).performClick();
        reported("blind-01-1", "on");
        assertEquals(blind.getString(R.string.sub_device_value_opened), text(blind, R.id.tv_value));
        blind.findViewById(R.id.btn_stop).performClick();
        reported("blind-01-1", "stop");
    }
}
