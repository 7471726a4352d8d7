/*
 * Holds application-wide compile-time constants: broadcast action strings, intent extra and result
 * keys, feature switches, a login type enum, model name strings, notification channel and
 * notification ids, loader ids, activity result codes, and the raw resources for home backgrounds.
 * Nothing here holds mutable state. The one method returns a copy of the background array, so
 * callers cannot change the shared list.
 */
package com.landario.common;

import com.landario.iphomeiot.R;

public class Constant {

    public static final String SEPARATOR = "/";

    /**
     * Each key, extra and result string below has the same text as its constant name, so a value
     * seen in a bundle or a log points straight back to its constant.
     */
    public static final String KEY_LOGIN_AUTH_ERROR = "KEY_LOGIN_AUTH_ERROR";
    public static final String KEY_LOGIN_SCENE_ERROR = "KEY_LOGIN_SCENE_ERROR";
    public static final String KEY_LOGIN_RESOURCE_ERROR = "KEY_LOGIN_RESOURCE_ERROR";
    public static final String KEY_LOGIN_ERROR = "KEY_LOGIN_ERROR";
    /**
     * Action strings begin with the application package prefix followed by the constant name.
     * Intent actions form one namespace shared by all apps, and the prefix keeps these apart from
     * other apps' actions.
     */
    public static final String ACTION_ADD_DEVICE = "com.landario.iphomeiot.ACTION_ADD_DEVICE";
    public static final String ACTION_DELETE_DEVICE = "com.landario.iphomeiot.ACTION_DELETE_DEVICE";
    public static final String ACTION_UPDATE_HOME = "com.landario.iphomeiot.ACTION_UPDATE_HOME";
    public static final String RESULT_ERROR_GATEWAY = "RESULT_ERROR_GATEWAY";
    public static final String RESULT_ERROR_UC = "RESULT_ERROR_UC";
    public static final String EXTRA_RESULT_RECEIVER = "EXTRA_RESULT_RECEIVER";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_MODEL = "EXTRA_MODEL";
    public static final String EXTRA_BADGE_SHOW = "EXTRA_BADGE_SHOW";
    public static final String EXTRA_BADGE_VIEW_IGNORE_REFRESH = "EXTRA_BADGE_VIEW_IGNORE_REFRESH";
    public static final String EXTRA_ONEPASS_OLD_MASTER_NO = "EXTRA_ONEPASS_OLD_MASTER_NO";
    public static final String EXTRA_BLE_NAME = "EXTRA_BLE_NAME";
    public static final String EXTRA_FACTORY_REPORT_TYPE = "EXTRA_FACTORY_REPORT_TYPE";
    public static final String EXTRA_ADMIN_USER_NICK_NAME = "EXTRA_ADMIN_USER_NICK_NAME";
    public static final String EXTRA_LOGIN_RESULT_RECEIVER = "EXTRA_LOGIN_RESULT_RECEIVER";
    public static final String EXTRA_CCTV_LIST = "EXTRA_CCTV_LIST";
    public static final String EXTRA_RESOURCE_NO = "EXTRA_RESOURCE_NO";
    public static final String EXTRA_ROOT_UUID = "EXTRA_ROOT_UUID";
    public static final String EXTRA_SERVICE_RESTART_RECEIVER = "EXTRA_SERVICE_RESTART_RECEIVER";
    public static final String EXTRA_ONEPASS_NOTICE_DATA = "EXTRA_ONEPASS_NOTICE_DATA";
    public static final String EXTRA_ONEPASS_INSSUANCE_DATA = "EXTRA_ONEPASS_INSSUANCE_DATA";
    public static final String EXTRA_ONEPASS_REGISTER_DATA = "EXTRA_ONEPASS_REGISTER_DATA";
    public static final String EXTRA_ONEPASS_PUSH_MSG_TYPE = "EXTRA_ONEPASS_PUSH_MSG_TYPE";
    public static final String EXTRA_ONEPASS_GUEST_USER = "EXTRA_ONEPASS_GUEST_USER";
    public static final String EXTRA_ONEPASS_OPEN_RUN = "EXTRA_ONEPASS_OPEN_RUN";
    public static final String EXTRA_ONEPASS_AUTO_OPEN = "EXTRA_ONEPASS_AUTO_OPEN";

    public static final String ACTION_ONEPASS_CMD = "com.landario.iphomeiot.ACTION_ONEPASS_CMD";
    public static final String ACTION_ONEPASS_GUEST_APPROVED = "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED";
    public static final String ACTION_ONEPASS_UNLINK = "com.landario.iphomeiot.ACTION_ONEPASS_UNLINK";
    public static final String ACTION_ONEPASS_GUEST_UNLINK = "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_UNLINK";
    public static final String ACTION_ONEPASS_GUEST_START = "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_START";
    public static final String ACTION_ONEPASS_VIEW_END = "com.landario.iphomeiot.ACTION_ONEPASS_VIEW_END";
    public static final String ACTION_ONEPASS_HOME_UPDATE = "com.landario.iphomeiot.ACTION_ONEPASS_HOME_UPDATE";
    public static final String ACTION_ONEPASS_NOTICE_BADGE = "com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE";
    public static final String ACTION_ONEPASS_PUSH_MSG_TYPE = "com.landario.iphomeiot.ACTION_ONEPASS_PUSH_MSG_TYPE";
    public static final String ACTION_ONEPASS_LOG_BADGE = "com.landario.iphomeiot.ACTION_ONEPASS_LOG_BADGE";
    public static final String ACTION_ONEPASS_START = "com.landario.iphomeiot.ACTION_ONEPASS_START";
    public static final String ACTION_LOGOUT = "com.landario.iphomeiot.ACTION_LOGOUT";

    public static final String ACTION_ACCOUNT_UNLINK = "com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK";
    public static final String ACTION_ACCOUNT_LINK_FINISH = "com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH";
    public static final String ACTION_LOGIN_MANAGER_UNLINK_GROUP = "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_UNLINK_GROUP";

    public static final String ACTION_FACTORY_REPORT = "com.landario.iphomeiot.ACTION_FACTORY_REPORT";
    public static final String ACTION_LOGIN_MANAGER = "com.landario.iphomeiot.ACTION_LOGIN_MANAGER";
    public static final String ACTION_LOGIN_MANAGER_SET_BLE_AUTO = "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SET_BLE_AUTO";
    public static final String ACTION_LOGIN_MANAGER_BLE_AUTO = "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_BLE_AUTO";
    public static final String ACTION_LOGIN_MANAGER_SELECT_CHANGE = "com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SELECT_CHANGE";


    /**
     * These switches are static final compile-time constants. Java copies their values into each
     * class that reads them, and a branch guarded by a false switch can be dropped at compile
     * time. After a switch is changed, every class that uses it must be recompiled before the new
     * value takes effect.
     */
    public static final boolean USE_CHANGE_SERVER_URL = true;
    public static final boolean USE_ONE_PASS_OPEN_RSSI = true;

    public static final boolean USE_SINGLE_LOGIN = false;

    public static final boolean USE_LOGIN_RESTRICT = false;

    public static final boolean USE_GEO_FENCE = true;

    public static final boolean USE_LOCK_TIMEOUT = false;
    public static final boolean USE_KEEP_HOME_CELL = true;
    public static final boolean USE_GEO_FENCE_BAC = false;
    public static final boolean USE_NO_SNS = true;
    public static final boolean USE_NO_SYNC_DEVICE_NICK_NAME = true;
    public static final boolean USE_ALWAYS_SHOW_LOGIN = true;
    public static final boolean USE_ONE_PASS_AUTO_MODE_LOCK = true;
    public static final boolean USE_ONE_PASS_OPEN_MODE = false;
    public static final boolean USE_HOME_AUTO_SET = false;


    /**
     * Each constant carries an explicit number rather than relying on ordinal, so its number stays
     * fixed if the constants are reordered. Today the numbers run from NONE 0 to NAVER 5, and each
     * equals its ordinal.
     */
    public enum LoginType {
        NONE(0),
        EMAIL(1),
        GOOGLE(2),
        FACEBOOK(3),
        KAKAO(4),
        NAVER(5);

        public final int type;

        LoginType(int type) {
            this.type = type;
        }
    }


    /**
     * WP_MODEL_CIOT is a prefix of WP_MODEL_CIOT_700ML, so a startsWith test against the shorter
     * name also matches the longer one; compare for equality when the two must be told apart.
     */
    public static final String WP_MODEL_CIOT = "CIOT";
    public static final String WP_MODEL_CIOT_700ML = "CIOT-700ML";
    public static final String WP_MODEL_CDV_70UX = "CDV-70UX";

    /**
     * Notification ids are grouped by block: 1001, 1101, 1301–1315, 1401–1405, 1501, 9001 and
     * 9002. Posting a new notification with an id already on screen replaces the old one, so new
     * ids must stay distinct from all of these.
     */
    public static final int NOTI_ID_LOGIN_MANAGER = 1001;

    public static final String NOTI_CH_MQTT = "com.landario.iphomeiot.Mqtt";
    public static final int NOTI_ID_MQTT_DISCONNECT = 1101;

    public static final String NOTI_CH_EMERGENCY = "com.landario.iphomeiot.Emergency";
    public static final int NOTI_ID_EMERGENCY = 1301;
    public static final int NOTI_ID_EMERGENCY_BG_EMER = 1302;
    public static final int NOTI_ID_EMERGENCY_BG_FIRE = 1303;
    public static final int NOTI_ID_EMERGENCY_BG_GAS = 1304;
    public static final int NOTI_ID_EMERGENCY_BG_LADDER = 1305;
    public static final int NOTI_ID_EMERGENCY_BG_LEAK = 1306;
    public static final int NOTI_ID_EMERGENCY_BG_AREA1 = 1307;
    public static final int NOTI_ID_EMERGENCY_BG_AREA2 = 1308;
    public static final int NOTI_ID_EMERGENCY_BG_AREA3 = 1309;
    public static final int NOTI_ID_EMERGENCY_BG_AREA4 = 1310;
    public static final int NOTI_ID_EMERGENCY_BG_AREA5 = 1311;
    public static final int NOTI_ID_EMERGENCY_LOW_BATTERY = 1312;
    public static final int NOTI_ID_EMERGENCY_EARTH_QUAKE = 1313;
    public static final int NOTI_ID_EMERGENCY_NOTICE = 1314;
    public static final int NOTI_ID_EMERGENCY_MULTI_LOGIN_NOTICE = 1315;

    public static final String NOTI_CH_LOCK_TIMEOUT = "com.landario.iphomeiot.LockTimeout";
    public static final String NOTI_NAME_LOCK_TIMEOUT = "Lock Service";
    public static final int NOTI_ID_LOCK_TIMEOUT = 1501;

    public static final String NOTI_CH_ONE_PASS = "com.landario.iphomeiot.OnePass";
    public static final String NOTI_NAME_ONE_PASS = "OnePass Service";
    public static final int NOTI_ID_ONE_PASS_MANAGER = 1401;
    public static final int NOTI_ID_ONE_PASS_BLE_OPEN_RUN = 1402;
    public static final int NOTI_ID_ONE_PASS_PERMISSION_LOCATION = 1403;
    public static final int NOTI_ID_ONE_PASS_PUSH = 1404;
    public static final int NOTI_ID_ONE_PASS_AUTO_UNUSE = 1405;

    public static final String NOTI_CH_LOGIN_MANAGE_ID = "com.landario.iphomeiot.Login";

    public static final int NOTI_ID_CALL_SERVICE = 9001;
    public static final String NOTI_CH_CALL_SERVICE = "com.landario.iphomeiot.CallService";
    public static final int NOTI_ID_CALL_BG = 9002;
    public static final String NOTI_CH_CALL_BG = "com.landario.iphomeiot.CallBg";

    public static final String WORK_MANAGER_MQTT_CONNECT = "com.landario.iphomeiot.WORK_MANAGER_MQTT_CONNECT";

    /**
     * Loader ids run from 10001 to 10019, then 11001 to 11003 and 12001 to 12002. Two loaders
     * started with the same id in one LoaderManager would be treated as the same loader.
     */
    public static final int LOADER_CONTROL_LIGHT = 10001;
    public static final int LOADER_CONTROL_INNER = 10002;
    public static final int LOADER_CONTROL_ENERGY = 10003;
    public static final int LOADER_CONTROL_SAFETY = 10004;
    public static final int LOADER_CONTROL_ETC = 10005;
    public static final int LOADER_CONTROL_FAVORITE = 10006;
    public static final int LOADER_CONTROL_EDIT = 10007;
    public static final int LOADER_CONTROL_DELETE = 10008;

    public static final int LOADER_HOME_DEVICE = 10009;
    public static final int LOADER_HOME_REPORTER = 10010;

    public static final int LOADER_REPORTER = 10011;
    public static final int LOADER_ADD_SPACE = 10012;

    public static final int LOADER_SCENE_LIST = 10013;
    public static final int LOADER_SCENE_ADD_LIGHT = 10014;
    public static final int LOADER_SCENE_ADD_INNER = 10015;
    public static final int LOADER_SCENE_ADD_ENERGY = 10016;
    public static final int LOADER_SCENE_ADD_SAFETY = 10017;
    public static final int LOADER_SCENE_ADD_ETC = 10018;
    public static final int LOADER_SCENE_ADD_ALL = 10019;

    public static final int LOADER_GROUP_ALL = 11001;
    public static final int LOADER_GROUP_RESOURCE = 11002;
    public static final int LOADER_GROUP_USER = 11003;

    public static final int LOADER_ONEPASS_ACCESS_KEY_SHARE = 12001;
    public static final int LOADER_ONEPASS_USER_LIST = 12002;


    /* Activity result */
    public static final int RESULT_CODE_LOGIN = 12001;
    /**
     * RESULT_CODE_LOGIN and this code hold 12001 and 12002, the same numbers as the two
     * LOADER_ONEPASS ids above. A bare number alone therefore does not show which of the two
     * groups it came from.
     */
    public static final int RESULT_CODE_RESTART_SERVICE = 12002;
    public static final int RESULT_CODE_START_ONEPASS = 12003;
    public static final int RESULT_CODE_START_ONEPASS_GUEST = 12004;


    /**
     * Six raw resource ids in a fixed order, so callers can index them from 0 to 5.
     */
    private static final int homeSpaceBackgrounds[] = new int[]{
            R.raw.img_home_1,
            R.raw.img_home_2,
            R.raw.img_home_3,
            R.raw.img_home_4,
            R.raw.img_home_5,
            R.raw.img_home_6,
    };

    public static int[] getHomeSpaceBg() {
        // clone returns a new int array, so a caller that writes into the result leaves the shared
        // array and other callers unchanged.
        return homeSpaceBackgrounds.clone();
    }

}
