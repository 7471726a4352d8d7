/*
 * String keys and values for emergency intents: REASON is the extra name, and the EVENT_ values
 * are the reasons matched in the EmergencyActivity and EmergencyResource switches.
 */
package com.landario.iphomeiot.emergency;

public class EmergencyConstant {
    public static final String REASON = "emergencyReason";

    public static final String EVENT_FIRE = "fireEvent";
    public static final String EVENT_GAS = "gasEvent";
    public static final String EVENT_LEAK = "waterEvent";
    public static final String EVENT_AREA1 = "area1Event";
    public static final String EVENT_AREA2 = "area2Event";
    public static final String EVENT_AREA3 = "area3Event";
    public static final String EVENT_AREA4 = "area4Event";
    public static final String EVENT_AREA5 = "area5Event";
    public static final String EVENT_EMER = "emerEvent";
    public static final String EVENT_LADDER = "ladderEvent";
    /**
     * This constant and the ones below have no case in those switches. They take the default path,
     * with generic alarm text and the EMER notification id.
     */
    public static final String EVENT_EARTH_QUAKE = "earthquakeEvent";
    public static final String EVENT_LOW_BATTERY = "lowBattery";
    public static final String EVENT_NOTICE = "noticeEvent";
    public static final String EVENT_RESIDENT_VOTE = "residentVoteEvent";
    public static final String EVENT_AUTH_PIN_CODE = "pincode";

    public static final String EVENT_AUTH_LOGIN_EVENT = "loginEvent";
}
