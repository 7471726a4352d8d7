/*
 * Holds the string keys, API codes and integer device-type codes shared by the cgp parsers, plus
 * fixed lists that sort device-class names into categories. The parsers take the key strings
 * through @SerializedName, so these values decide which JSON fields are read. Two parallel private
 * arrays, deviceArray and landarioDeviceArray, pair each integer device type with its name by
 * shared index. Every getter hands out a clone of its private array, so callers never write into
 * the shared lists. selection builds an SQL-style IN clause over the landarioDevice key, and the
 * public mControlDevice map is the only mutable shared state.
 */
package com.landario.protocol.cgp;

import java.util.HashMap;

public class Cgp {

    public static final String CGP = "cgp";
    public static final String API_CODE = "apiCode";
    public static final String LIST_REPORT = "listReport";
    public static final String COMMAND = "command";
    public static final String RESOURCE_NO = "resourceNo";
    public static final String SUB_UUID = "subUuid";
    public static final String VALUE = "value";
    public static final String LANDARIO_DEVICE = "landarioDevice";
    public static final String ROOT_DEVICE = "rootDevice";
    public static final String SCENE = "scene";
    public static final String SCENE_ID = "sceneId";

    /**
     * Integer type codes; no constant in this class takes the value 2 for this group.
     */
    public static final int TYPE_DEVICE_ADD = 1;
    public static final int TYPE_ACCOUNT_INIT = 3;

    /**
     * CMD
     */
    public static final int CMD_ADD = 0;
    /**
     * CMD_ADD is 0, so an int field that was never assigned compares equal to CMD_ADD rather than
     * to none of them.
     */
    public static final int CMD_REPORT = 1;
    public static final int CMD_REMOVE = 2;

    /**
     * API code
     */
    public static final String GROUP = "group";
    /**
     * These API codes are strings and differ from the int CMD_ values above; REPORT is the text
     * "report" while CMD_REPORT is the int 1, so one cannot stand in for the other.
     */
    public static final String REPORT = "report";
    public static final String MODE = "mode";
    public static final String ADD = "add";
    public static final String REMOVE_REPORT = "removeReport";
    public static final String ADD_REPORT = "addReport";
    public static final String NICK_NAME = "nickname";
    public static final String REG_NICK_NAME = "regNickname";
    public static final String DEL = "del";
    public static final String DEL_TOKEN = "delToken";
    public static final String SUB_DEVICE = "subDevice";
    /**
     * The _01 and _02 variants are separate strings from their base key, so String.equals on
     * "switchBinary" does not match "switchBinary_01" or "switchBinary_02".
     */
    public static final String SUB_DEVICE_SIGNAL_STRENGTH = "signalStrength";
    public static final String SUB_DEVICE_ELECTRIC_METER = "electricMeter";
    public static final String SUB_DEVICE_ELECTRIC_METER_01 = "electricMeter_01";
    public static final String SUB_DEVICE_ELECTRIC_METER_02 = "electricMeter_02";
    public static final String SUB_DEVICE_POWER_SENSOR = "powerSensor";
    public static final String SUB_DEVICE_TANK_CAPACITY = "tankCapacity";
    public static final String SUB_DEVICE_MODE_BINARY = "modeBinary";
    public static final String SUB_DEVICE_SWITCH_BINARY = "switchBinary";
    public static final String SUB_DEVICE_SWITCH_BINARY_01 = "switchBinary_01";
    public static final String SUB_DEVICE_SWITCH_BINARY_02 = "switchBinary_02";
    public static final String SUB_DEVICE_THERMOSTAT_AWAY_MODE = "thermostatAwayMode";
    public static final String SUB_DEVICE_THERMOSTAT_SET_POINT = "thermostatSetpoint";
    public static final String SUB_DEVICE_THERMOSTAT_SET_COOLING_POINT = "thermostatSetCoolingpoint";
    public static final String SUB_DEVICE_THERMOSTAT_SET_HEATING_POINT = "thermostatSetHeatingpoint";
    public static final String SUB_DEVICE_THERMOSTAT_MODE = "thermostatMode";
    public static final String SUB_DEVICE_THERMOSTAT_RUN_MODE = "thermostatRunMode";

    /**
     * device type
     */
    public static final int DEVICE_AIRCON = 0;
    public static final int DEVICE_AIR_QUALITY_SENSOR = 1;
    public static final int DEVICE_AWAY_SWITCH = 2;
    public static final int DEVICE_BOILER = 3;
    public static final int DEVICE_CONTACT_SENSOR = 4;
    public static final int DEVICE_CURTAIN = 5;
    public static final int DEVICE_DETECT_SENSORS = 6;
    /**
     * DIMMER is 8 and DOOR_SENSOR is 7, declared in swapped order; across all DEVICE_ constants
     * each value from 0 to 31 is used exactly once.
     */
    public static final int DEVICE_DIMMER = 8;
    public static final int DEVICE_DOOR_SENSOR = 7;
    public static final int DEVICE_FAN_SYSTEM = 9;
    public static final int DEVICE_FCU = 10;
    public static final int DEVICE_FIRE_SENSOR = 11;
    public static final int DEVICE_GAS_LOCK = 12;
    public static final int DEVICE_GAS_SENSOR = 13;
    public static final int DEVICE_LIGHT = 14;
    public static final int DEVICE_MAIN_SWITCH = 15;
    public static final int DEVICE_MOTION_SENSOR = 16;
    public static final int DEVICE_SMART_METERING = 18;
    public static final int DEVICE_SMART_PLUG = 19;
    public static final int DEVICE_SMART_PLUG_IR = 20;
    public static final int DEVICE_SMART_OUTLET = 21;
    public static final int DEVICE_SMOKE_SENSOR = 22;
    public static final int DEVICE_STANDBY_POWER_SWITCH = 23;
    public static final int DEVICE_WATER_SENSOR = 24;
    public static final int DEVICE_ZIGBEE_REPEATER = 25;
    /**
     * DEVICE_SMART_IR takes 17 although it is declared after the codes 18 through 25, so the codes
     * cannot be assumed to follow declaration order.
     */
    public static final int DEVICE_SMART_IR = 17;
    public static final int DEVICE_BLIND = 26;
    public static final int DEVICE_INDUCTION_LOCK = 27;
    public static final int DEVICE_TEMPERATURE_HUMIDITY = 28;
    public static final int DEVICE_EMERGENCY_DEVICE = 29;
    public static final int DEVICE_AIR_CLEANER = 30;
    public static final int DEVICE_OXYGEN_SUPPLY = 31;

    public static final String NOTICE = "notice";
    public static final String EVENT_VALUE = "eventValue";
    public static final String RESERVATION = "reservation";
    public static final String RESERVATION_24H = "24hReservation";
    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String MANUAL = "manual";
    public static final String AUTO = "auto";
    /**
     * Same string as LANDARIO_DEVICE_GAS_LOCK, but a separate constant, so one can change without
     * the other.
     */
    public static final String SUB_DEVICE_GAS_LOCK = "gasLock";
    /**
     * Same string as LANDARIO_DEVICE_INDUCTION_LOCK, kept as a separate constant.
     */
    public static final String SUB_DEVICE_INDUCTION_LOCK = "inductionLock";
    public static final String LOCK = "lock";
    public static final String UNLOCK = "unlock";
    public static final String PREVENT_MODE = "preventMode";
    public static final String CLEANING = "cleaning";
    public static final String LANDARIO_DEVICE_PREVENT_SWITCH = "preventSwitch";
    public static final String FACTORY_REPORT = "factoryReport";
    public static final String FACTORY_REPORT_ZIGBEE = "factoryReport_zigbee";
    public static final String FACTORY_REPORT_485 = "factoryReport_485";
    /**
     * The digits in these constant names do not track the strings: SUB_DEVICE_AIR_QUALITY10 holds
     * "airQuality1.0" and SUB_DEVICE_AIR_QUALITY100 holds "airQuality10", so choose the constant
     * by its string value.
     */
    public static final String SUB_DEVICE_AIR_QUALITY25 = "airQuality2.5";
    public static final String SUB_DEVICE_AIR_QUALITY10 = "airQuality1.0";
    public static final String SUB_DEVICE_AIR_QUALITY100 = "airQuality10";
    public static final String SUB_DEVICE_AIR_QUALITYVOCS = "airQualityVOCs"; // VOCs
    public static final String SUB_DEVICE_AIR_QUALITYVOCS_LEVEL = "airQualityVOCsLevel"; // VOCs Level
    public static final String SUB_DEVICE_AIR_QUALITY_NOISE = "airQualityNoise";
    public static final String SUB_DEVICE_HOT_WATER_SET_POINT = "hotWaterSetpoint";
    public static final String SUB_DEVICE_WATER_TEMPERATURE = "waterTemperature";
    public static final String SUB_DEVICE_AIR_TEMPERATURE = "airTemperature";
    public static final String SUB_DEVICE_WATER = "water";
    public static final String SUB_DEVICE_AIR_FLOW = "airFlow";
    /**
     * SUB_DEVICE_HEAT and HEAT further down both hold "heat", so String.equals against either one
     * gives the same result.
     */
    public static final String SUB_DEVICE_HEAT = "heat";
    public static final String SUB_DEVICE_FREEZE = "freeze";
    public static final String SUB_DEVICE_CURRENT = "current";
    public static final String SUB_DEVICE_VOLTAGE = "voltage";
    public static final String SUB_DEVICE_HEAT_METER = "heatMeter";
    public static final String SUB_DEVICE_GAS_METER = "gasMeter";
    public static final String SUB_DEVICE_WATER_METER = "waterMeter";
    public static final String SUB_DEVICE_WARM_METER = "warmMeter";
    public static final String SUB_DEVICE_METER_SETING = "metersetting";
    public static final String SUB_DEVICE_MOTION = "motion";
    public static final String SUB_DEVICE_VELOCITY = "velocity";
    public static final String SUB_DEVICE_SMOKE = "smoke";
    public static final String SUB_DEVICE_GLASS_BREAK = "glassBreak";
    public static final String SUB_DEVICE_HUMIDITY = "humidity";
    public static final String SUB_DEVICE_WEIGHT = "weight";
    public static final String SUB_DEVICE_LUMINANCE = "luminance";
    public static final String SUB_DEVICE_LUMINANCE_LEVEL = "luminanceLevel";
    public static final String SUB_DEVICE_SWITCH_BINARY_SENSOR = "switchBinarySensor";
    public static final String SUB_DEVICE_SWITCH_BINARY_STOP = "switchBinaryStop";
    public static final String SUB_DEVICE_DOOR_WINDOW = "doorWindow";
    public static final String SUB_DEVICE_CRYING = "crying";
    public static final String SUB_DEVICE_PUNCH_DETECT = "punchDetect";
    public static final String SUB_DEVICE_LIGHT_DETECT = "lightDetect";
    public static final String SUB_DEVICE_KNOCK_DETECT = "knockDetect";
    public static final String SUB_DEVICE_LOCK_DETECT = "lockDetect";
    public static final String SUB_DEVICE_DOOR_LOCK = "doorLock";
    public static final String SUB_DEVICE_INDOOR_ZONE = "indoorZone";
    public static final String SUB_DEVICE_SEISMIC_MAGNITUDE = "seismicMagnitude";
    public static final String SUB_DEVICE_SWITCH_BINARY_OPEN = "switchBinaryOpen";
    public static final String SUB_DEVICE_SWITCH_BINARY_CLOSE = "switchBinaryClose";
    public static final String SUB_DEVICE_TAMPER = "tamper";
    public static final String SUB_DEVICE_O2 = "o2";
    public static final String RUN = "run";
    public static final String HEAT_WATER = "heatWater";
    public static final String BATH = "bath";
    public static final String STOP = "stop";
    public static final String MOD = "mod";
    public static final String ENERGY_HEAT = "energyHeat";
    public static final String ENERGY_COOL = "energyCool";
    public static final String VENTILATION = "ventilation";
    public static final String BYPASS = "bypass";
    public static final String FULL_POWER = "fullPower";
    public static final String CIRCULATION = "circulation";
    public static final String UP_DOWN = "upDown";
    public static final String LEFT_RIGHT = "leftRight";
    public static final String AWAY_MODE = "awayMode";
    public static final String AWAY_ON = "awayOn";
    public static final String AWAY_OFF = "awayOff";
    /**
     * These two start with a capital letter and String.equals is case-sensitive, so "defaultAway"
     * would not match DEFAULT_AWAY.
     */
    public static final String DEFAULT_SECURITY = "DefaultSecurity";
    public static final String DEFAULT_AWAY = "DefaultAway";
    public static final String OBJECT = "object";
    public static final String SUB_DEVICE_TILT = "tilt";
    public static final String SUB_DEVICE_ROTATION = "rotation";
    public static final String DETECTED = "detected";
    public static final String UNDETECTED = "undetected";
    public static final String SUB_DEVICE_TIDE_LEVEL = "tideLevel";
    public static final String SUB_DEVICE_AUX = "aux";
    public static final String SUB_DEVICE_CO = "co";
    public static final String SUB_DEVICE_CO2 = "co2";
    public static final String SUB_DEVICE_GAS = "gas";
    public static final String SUB_DEVICE_IR_SEARCH_COMMAND = "irSearchCommand";
    /**
     * The IR search codes are kept as strings, so a received value matches only by String.equals
     * against the exact text, not by numeric comparison.
     */
    public static final String IR_SEARCH_START = "100";
    public static final String IR_SEARCH_SUCCESS = "200";
    public static final String IR_SEARCH_FAIL = "201";
    public static final String IR_SEARCH_TIMEOUT = "202";
    public static final String SUB_DEVICE_SWITCH_BINARY_LEARN = "switchBinaryLearn";
    public static final String SUB_DEVICE_SWITCH_BINARY_IR_AIRCON = "switchBinaryIRAircon";
    public static final String SUB_DEVICE_EMERGENCY = "emergency";
    public static final String SUB_DEVICE_SWITCH_DIMMER = "switchDimmer";
    public static final String SUB_DEVICE_BAROMETRIC_PRESSURE = "barometricPressure";
    public static final String SUB_DEVICE_SOLAR_RADIATION = "solarRadiation";
    public static final String SUB_DEVICE_DEW_POINT = "dewPoint";
    public static final String SUB_DEVICE_FINE_DUST = "fineDust";
    /**
     * The value contains a hyphen and a capital L, "co2-Level", and must be matched exactly; it
     * differs from SUB_DEVICE_CO2 beyond the suffix.
     */
    public static final String SUB_DEVICE_CO2_LEVEL = "co2-Level";
    public static final String SUB_DEVICE_ATMOSPHERIC_PRESSURE = "atmosphericPressure";
    public static final String SUB_DEVICE_DISTANCE = "distance";
    public static final String SUB_DEVICE_SOIL_TEMPERATURE = "soilTemperature";
    public static final String SUB_DEVICE_RAIN_RATE = "rainRate";
    public static final String SUB_DEVICE_DIRECTION = "direction";
    public static final String SUB_DEVICE_ANGLE_POSITION = "anglePosition";
    public static final String SUB_DEVICE_GENERAL_PURPOSE = "generalPurpose";
    public static final String SUB_DEVICE_FAN_SPEED = "fanSpeed";
    public static final String ONE_KEY = "OneKey";
    public static final String TURBO = "turbo";
    public static final String LOW = "low";
    public static final String MEDIUM = "medium";
    public static final String HIGH = "high";
    public static final String VERY_HIGH = "veryHigh";
    public static final String QUIET = "quiet";
    public static final String SLEEPING = "sleeping";
    public static final String MOIST = "moist";

    public static final String UNKNOWN = "unknown";
    public static final String FAN = "fan";
    public static final String COOL = "cool";
    public static final String DRY = "dry";
    public static final String HEAT = "heat";

    /**
     * ZIGBEE is "Zigbee" with a capital Z, while FACTORY_REPORT_ZIGBEE ends in lower-case
     * "zigbee", so one cannot be built from the other without changing case.
     */
    public static final String ZIGBEE = "Zigbee";
    public static final String DS485 = "DS485";

    /**
     * Each RSSI value is the same text as its constant name.
     */
    public static final String RSSI_NORMAL = "RSSI_NORMAL";
    public static final String RSSI_BAD = "RSSI_BAD";

    /**
     * Device-class names. Each one sits in landarioDeviceArray at the same index as its DEVICE_
     * value sits in deviceArray.
     */
    public static final String LANDARIO_DEVICE_AIRCON = "aircon";
    public static final String LANDARIO_DEVICE_AIR_QUALITY_SENSOR = "airQualitySensor";
    public static final String LANDARIO_DEVICE_AWAY_SWITCH = "awaySwitch";
    public static final String LANDARIO_DEVICE_BOILER = "boiler";
    public static final String LANDARIO_DEVICE_CONTACT_SENSOR = "contactSensor";
    public static final String LANDARIO_DEVICE_CURTAIN = "curtain";
    public static final String LANDARIO_DEVICE_DETECT_SENSORS = "detectSensors";
    public static final String LANDARIO_DEVICE_DIMMER = "dimmer";
    public static final String LANDARIO_DEVICE_DOOR_SENSOR = "doorSensor";
    /**
     * LANDARIO_DEVICE_GAS_LOCK is declared after DOOR_SENSOR here, but in landarioDeviceArray it
     * sits at index 12, which equals DEVICE_GAS_LOCK.
     */
    public static final String LANDARIO_DEVICE_GAS_LOCK = "gasLock";
    public static final String LANDARIO_DEVICE_FAN_SYSTEM = "fanSystem";
    public static final String LANDARIO_DEVICE_FCU = "fcu";
    public static final String LANDARIO_DEVICE_FIRE_SENSOR = "fireSensor";
    public static final String LANDARIO_DEVICE_GAS_SENSOR = "gasSensor";
    public static final String LANDARIO_DEVICE_LIGHT = "light";
    public static final String LANDARIO_DEVICE_MAIN_SWITCH = "mainSwitch";
    public static final String LANDARIO_DEVICE_MOTION_SENSOR = "motionSensor";
    public static final String LANDARIO_DEVICE_SMART_METERING = "smartMetering";
    public static final String LANDARIO_DEVICE_SMART_PLUG = "smartPlug";
    public static final String LANDARIO_DEVICE_SMART_PLUG_IR = "smartPlugIR";
    public static final String LANDARIO_DEVICE_SMART_OUTLET = "smartOutlet";
    public static final String LANDARIO_DEVICE_SMOKE_SENSOR = "smokeSensor";
    public static final String LANDARIO_DEVICE_STANDBY_POWER_SWITCH = "standbyPowerSwitch";
    public static final String LANDARIO_DEVICE_WATER_SENSOR = "waterSensor";
    public static final String LANDARIO_DEVICE_ZIGBEE_REPEATER = "zigbeeRepeater";
    public static final String LANDARIO_DEVICE_SMART_IR = "smartIR";
    public static final String LANDARIO_DEVICE_BLIND = "blind";
    public static final String LANDARIO_DEVICE_INDUCTION_LOCK = "inductionLock";
    public static final String LANDARIO_DEVICE_TEMPERATURE_HUMIDITY = "temperatureHumidity";
    public static final String LANDARIO_DEVICE_EMERGENCY_DEVICE = "emergencyDevice";
    public static final String LANDARIO_DEVICE_AIR_CLEANER = "airCleaner";
    public static final String LANDARIO_DEVICE_OXYGEN_SUPPLY = "oxygenSupply";

    /**
     * ROOT_DEVICE_DIMMER holds the same string as LANDARIO_DEVICE_DIMMER.
     */
    public static final String ROOT_DEVICE_DIMMER = "dimmer";
    /**
     * Neither "switch" nor "thermostat" equals any LANDARIO_DEVICE_ string, so these root names
     * cannot be looked up in landarioDeviceArray.
     */
    public static final String ROOT_DEVICE_SWITCH = "switch";
    public static final String ROOT_DEVICE_THERMOSTAT = "thermostat";
    public static final String ROOT_UUID = "rootUuid";

    /**
     * category
     */

    private static final String[] categoryLight = {LANDARIO_DEVICE_MAIN_SWITCH,
            LANDARIO_DEVICE_LIGHT, LANDARIO_DEVICE_DIMMER};

    /**
     * A device can be in more than one list; for example, doorSensor is in both categorySafety and
     * categoryHomeSensor. awaySwitch, contactSensor and smokeSensor are in none of the category
     * lists, only in landarioDeviceArray.
     */
    private static final String[] categoryInner = {LANDARIO_DEVICE_FCU,
            LANDARIO_DEVICE_CURTAIN, LANDARIO_DEVICE_FAN_SYSTEM,
            LANDARIO_DEVICE_WATER_SENSOR, LANDARIO_DEVICE_DETECT_SENSORS,
            LANDARIO_DEVICE_BOILER, LANDARIO_DEVICE_AIRCON, LANDARIO_DEVICE_AIR_QUALITY_SENSOR, LANDARIO_DEVICE_BLIND, LANDARIO_DEVICE_TEMPERATURE_HUMIDITY, LANDARIO_DEVICE_AIR_CLEANER, LANDARIO_DEVICE_OXYGEN_SUPPLY};

    /**
     * Includes smartMetering, which is also in categoryHomeSensor but is left out of
     * categorySceneEnergy.
     */
    private static final String[] categoryEnergy = {LANDARIO_DEVICE_STANDBY_POWER_SWITCH,
            LANDARIO_DEVICE_SMART_PLUG,
            LANDARIO_DEVICE_SMART_PLUG_IR,
            LANDARIO_DEVICE_SMART_OUTLET,
            LANDARIO_DEVICE_SMART_METERING};

    /**
     * Mixes locks with sensors; doorSensor, gasSensor, fireSensor, motionSensor and
     * emergencyDevice here also appear in categoryHomeSensor.
     */
    private static final String[] categorySafety = {LANDARIO_DEVICE_DOOR_SENSOR, LANDARIO_DEVICE_GAS_LOCK, LANDARIO_DEVICE_GAS_SENSOR, LANDARIO_DEVICE_INDUCTION_LOCK, LANDARIO_DEVICE_FIRE_SENSOR,
            LANDARIO_DEVICE_MOTION_SENSOR, LANDARIO_DEVICE_EMERGENCY_DEVICE};

    /**
     * zigbeeRepeater appears in this list and in no other category list.
     */
    private static final String[] categoryEtc = {LANDARIO_DEVICE_ZIGBEE_REPEATER, LANDARIO_DEVICE_SMART_IR};

    /**
     * Each categoryScene list is a subset of the matching category list: this one equals
     * categoryLight, categorySceneInner drops waterSensor, detectSensors, airQualitySensor and
     * temperatureHumidity, categorySceneEnergy drops smartMetering, categorySceneSafety keeps only
     * the two locks, and categorySceneEtc drops zigbeeRepeater.
     */
    private static final String[] categorySceneLight = {LANDARIO_DEVICE_MAIN_SWITCH,
            LANDARIO_DEVICE_LIGHT, LANDARIO_DEVICE_DIMMER};

    private static final String[] categorySceneInner = {LANDARIO_DEVICE_FCU,
            LANDARIO_DEVICE_CURTAIN, LANDARIO_DEVICE_FAN_SYSTEM,
            LANDARIO_DEVICE_BOILER, LANDARIO_DEVICE_AIRCON, LANDARIO_DEVICE_BLIND, LANDARIO_DEVICE_AIR_CLEANER, LANDARIO_DEVICE_OXYGEN_SUPPLY};

    private static final String[] categorySceneEnergy = {LANDARIO_DEVICE_STANDBY_POWER_SWITCH,
            LANDARIO_DEVICE_SMART_PLUG,
            LANDARIO_DEVICE_SMART_PLUG_IR,
            LANDARIO_DEVICE_SMART_OUTLET};

    private static final String[] categorySceneSafety = {LANDARIO_DEVICE_GAS_LOCK, LANDARIO_DEVICE_INDUCTION_LOCK};

    private static final String[] categorySceneEtc = {LANDARIO_DEVICE_SMART_IR};

    /**
     * Ten entries, none of which is in categoryHomeSet, so the two home lists do not overlap.
     */
    private static final String[] categoryHomeSensor = {LANDARIO_DEVICE_AIR_QUALITY_SENSOR, LANDARIO_DEVICE_DETECT_SENSORS,
            LANDARIO_DEVICE_WATER_SENSOR, LANDARIO_DEVICE_DOOR_SENSOR, LANDARIO_DEVICE_GAS_SENSOR,
            LANDARIO_DEVICE_MOTION_SENSOR, LANDARIO_DEVICE_TEMPERATURE_HUMIDITY, LANDARIO_DEVICE_FIRE_SENSOR, LANDARIO_DEVICE_EMERGENCY_DEVICE, LANDARIO_DEVICE_SMART_METERING};

    /**
     * Sixteen entries, each also found in some categoryScene list; dimmer and smartIR are in scene
     * lists but not here.
     */
    private static final String[] categoryHomeSet = {LANDARIO_DEVICE_LIGHT, LANDARIO_DEVICE_MAIN_SWITCH, LANDARIO_DEVICE_AIRCON, LANDARIO_DEVICE_BOILER, LANDARIO_DEVICE_CURTAIN, LANDARIO_DEVICE_FAN_SYSTEM
            , LANDARIO_DEVICE_FCU, LANDARIO_DEVICE_SMART_PLUG, LANDARIO_DEVICE_SMART_PLUG_IR, LANDARIO_DEVICE_SMART_OUTLET, LANDARIO_DEVICE_STANDBY_POWER_SWITCH, LANDARIO_DEVICE_GAS_LOCK, LANDARIO_DEVICE_BLIND, LANDARIO_DEVICE_INDUCTION_LOCK, LANDARIO_DEVICE_AIR_CLEANER, LANDARIO_DEVICE_OXYGEN_SUPPLY};

    /**
     * Starts empty; the field is neither private nor final, so any code can change its entries or
     * replace the map itself, and java.util.HashMap does no locking of its own.
     */
    public static HashMap<String, Integer> mControlDevice = new HashMap<String, Integer>();

    /**
     * Thirty-two names, one per DEVICE_ value; a new device type must be added to this array and
     * to deviceArray at the same position, or every later index pairs the wrong name with the
     * wrong code.
     */
    private static final String[] landarioDeviceArray = {LANDARIO_DEVICE_AIRCON, LANDARIO_DEVICE_AIR_QUALITY_SENSOR,
            LANDARIO_DEVICE_AWAY_SWITCH, LANDARIO_DEVICE_BOILER,
            LANDARIO_DEVICE_CONTACT_SENSOR, LANDARIO_DEVICE_CURTAIN,
            LANDARIO_DEVICE_DETECT_SENSORS, LANDARIO_DEVICE_DIMMER,
            LANDARIO_DEVICE_DOOR_SENSOR, LANDARIO_DEVICE_FAN_SYSTEM,
            LANDARIO_DEVICE_FCU, LANDARIO_DEVICE_FIRE_SENSOR,
            LANDARIO_DEVICE_GAS_LOCK, LANDARIO_DEVICE_GAS_SENSOR,
            LANDARIO_DEVICE_LIGHT, LANDARIO_DEVICE_MAIN_SWITCH,
            LANDARIO_DEVICE_MOTION_SENSOR, LANDARIO_DEVICE_SMART_METERING,
            LANDARIO_DEVICE_SMART_PLUG, LANDARIO_DEVICE_SMART_PLUG_IR, LANDARIO_DEVICE_SMART_OUTLET,
            LANDARIO_DEVICE_SMOKE_SENSOR, LANDARIO_DEVICE_STANDBY_POWER_SWITCH,
            LANDARIO_DEVICE_WATER_SENSOR, LANDARIO_DEVICE_ZIGBEE_REPEATER, LANDARIO_DEVICE_SMART_IR,
            LANDARIO_DEVICE_BLIND, LANDARIO_DEVICE_INDUCTION_LOCK, LANDARIO_DEVICE_TEMPERATURE_HUMIDITY, LANDARIO_DEVICE_EMERGENCY_DEVICE, LANDARIO_DEVICE_AIR_CLEANER, LANDARIO_DEVICE_OXYGEN_SUPPLY};

    /**
     * The index is not the type value. Index 7 holds DEVICE_DIMMER (8), index 8 holds
     * DEVICE_DOOR_SENSOR (7), and index 25 holds DEVICE_SMART_IR (17). To find a name, search this
     * array for the value and use that index in landarioDeviceArray; do not index with the value.
     */
    private static final int[] deviceArray = {DEVICE_AIRCON, DEVICE_AIR_QUALITY_SENSOR,
            DEVICE_AWAY_SWITCH, DEVICE_BOILER,
            DEVICE_CONTACT_SENSOR, DEVICE_CURTAIN, DEVICE_DETECT_SENSORS,
            DEVICE_DIMMER, DEVICE_DOOR_SENSOR, DEVICE_FAN_SYSTEM,
            DEVICE_FCU, DEVICE_FIRE_SENSOR, DEVICE_GAS_LOCK,
            DEVICE_GAS_SENSOR, DEVICE_LIGHT, DEVICE_MAIN_SWITCH,
            DEVICE_MOTION_SENSOR,
            DEVICE_SMART_METERING,
            DEVICE_SMART_PLUG, DEVICE_SMART_PLUG_IR, DEVICE_SMART_OUTLET,
            DEVICE_SMOKE_SENSOR, DEVICE_STANDBY_POWER_SWITCH,
            DEVICE_WATER_SENSOR, DEVICE_ZIGBEE_REPEATER, DEVICE_SMART_IR,
            DEVICE_BLIND, DEVICE_INDUCTION_LOCK, DEVICE_TEMPERATURE_HUMIDITY, DEVICE_EMERGENCY_DEVICE, DEVICE_AIR_CLEANER, DEVICE_OXYGEN_SUPPLY};

    /**
     * Builds an SQL-style selection with one placeholder per value. For example, count 3 gives
     * "landarioDevice IN(?,?,?)". The number of bound arguments must equal count. A count of 0 or
     * less gives "landarioDevice IN()".
     */
    public static String selection(final int count) {
        // The clause always filters on the landarioDevice key; only the placeholder count varies.
        String sel = Cgp.LANDARIO_DEVICE;

        sel = sel + " IN(";
        for (int i = 0; i < count; ++i) {
            sel = sel + "?";
            // A comma follows every placeholder except the last; with count 1 the test 0 < 0
            // fails, giving "landarioDevice IN(?)".
            if (i < (count - 1))
                sel = sel + ",";
        }
        sel = sel + ")";

        return sel;
    }

    public static String[] getCategoryLight() {
        // clone gives a fresh array on each call, so a caller that sorts or overwrites entries
        // changes only its copy; the String elements are shared but immutable.
        return categoryLight.clone();
    }

    public static String[] getCategoryInner() {
        return categoryInner.clone();
    }

    public static String[] getCategoryEnergy() {
        return categoryEnergy.clone();
    }

    public static String[] getCategorySafety() {
        return categorySafety.clone();
    }

    public static String[] getCategoryEtc() {
        // Returns a two-element copy: zigbeeRepeater then smartIR.
        return categoryEtc.clone();
    }

    public static String[] getCategorySceneLight() {
        // Same three names as getCategoryLight, but from a separate private array, so one list can
        // change without the other.
        return categorySceneLight.clone();
    }

    public static String[] getCategorySceneInner() {
        return categorySceneInner.clone();
    }

    public static String[] getCategorySceneEnergy() {
        return categorySceneEnergy.clone();
    }

    /**
     * Returns only the two lock types from the safety category.
     */
    public static String[] getCategorySceneSafety() {
        return categorySceneSafety.clone();
    }

    /**
     * Returns a one-element copy holding smartIR.
     */
    public static String[] getCategorySceneEtc() {
        return categorySceneEtc.clone();
    }

    public static String[] getCategoryHomeSensor() {
        // Returns a copy of the ten sensor and meter types; none of them appears in
        // getCategoryHomeSet.
        return categoryHomeSensor.clone();
    }

    public static String[] getCategoryHomeSet() {
        return categoryHomeSet.clone();
    }

    /**
     * Pair this result with getDeviceArray by index: the name at index i belongs to the code at
     * index i, which is not always i.
     */
    public static String[] getLandarioDeviceArray() {
        return landarioDeviceArray.clone();
    }

    /**
     * Cloning an int array copies the values, so changing the returned codes never alters
     * deviceArray.
     */
    public static int[] getDeviceArray() {
        return deviceArray.clone();
    }
}
