/*
 * Creates, opens and migrates the app's encrypted SQLCipher database of thirteen tables covering
 * accounts, groups, root and sub devices, scenes, home layout, server addresses, call logs and
 * one-pass keys. The constructor builds every CREATE TABLE statement into final fields. On first
 * launch it then derives a password from the stored device uuid, saves it to encrypted preferences
 * and opens the database with it, which runs onConfigure and then onCreate or onUpgrade as needed.
 * onUpgrade brings an older file to version 9 by rebuilding or altering single tables, and on any
 * SQLite error it drops and recreates every table.
 */
package com.landario.iphomeiot.database;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;

import java.util.regex.PatternSyntaxException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Public table names, used in every CREATE, DROP and ALTER statement in this class.
     */
    public static final String TABLE_ONE_PASS = "one_pass"; /*원패스*/
    public static final String TABLE_ONE_PASS_USER = "one_pass_user"; /*원패스 사용자목록*/

    public static final String TABLE_ACCOUNT = "account"; /*로그인아이디*/

    public static final String TABLE_GROUP_LIST = "group_list"; /*그룹*/

    public static final String TABLE_ROOT_DEVICE = "root_device"; /*루트기기*/
    public static final String TABLE_SUB_DEVICE = "sub_device"; /*서브기기*/

    public static final String TABLE_SCENE = "scene"; /*시나리오 그룹*/
    public static final String TABLE_SCENE_DETAIL = "scene_detail"; /*시나리오*/
    public static final String TABLE_SCENE_DEFAULT = "scene_default"; /*시나리오 기본모드&사생활보호&존설정*/

    public static final String TABLE_HOME_SPACE = "home_space"; /*홈 배경*/
    public static final String TABLE_HOME_CELL = "home_cell"; /*원격제어 및 기타기능 셀*/

    public static final String TABLE_SERVER_LIST = "server_list"; /*서버 주소*/

    public static final String TABLE_CALL_LOG = "call_log"; /*통화기록*/

    /**
     * Full CREATE TABLE statements, built once in the constructor; onCreate executes each of them
     * and dropGroupList reuses groupListTableSql, so a column added here reaches new files and
     * rebuilt group lists but not tables that upgrades only alter.
     */
    private final String onePassTableSql, onePassUserTableSql;

    private final String accountTableSql, groupListTableSql;

    private final String rootDeviceTableSql, subDeviceTableSql;

    private final String sceneTableSql, sceneDetailTableSql, sceneDefaultTableSql;

    private final String homeSpaceTableSql, homeCellTableSql;

    private final String serverListTableSql;

    private final String callLogTableSql;

    /**
     * Used after construction by initializeDatabaseKey and createKey for preference access and
     * uuid creation.
     */
    private Context context = null;

    /**
     * Every SQL field is assigned before initializeDatabaseKey runs, because opening the database
     * there can call onCreate, which executes them; calling it earlier would hand null statements
     * to execSQL.
     */
    public DatabaseHelper(Context context) {
        // Version 9 is the newVersion that onUpgrade receives; a file with a lower stored version
        // is migrated through the case 9 branch when it is first opened.
        super(context, "iphomeiotall.db", null, 9);

        Log.v("DB_VERSION=" + 9);

        this.context = context;

        // _id INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, so it is assigned
        // automatically when omitted.
        accountTableSql = "CREATE TABLE " + TABLE_ACCOUNT +
                " (_id INTEGER PRIMARY KEY," +
                "accountId TEXT, " +
                "accountPw TEXT, " +
                "tokenType TEXT, " +
                "accessToken TEXT, " +
                "refreshToken TEXT, " +
                "authorization TEXT, " +
                "expireIn INTEGER, " +
                "userNo TEXT DEFAULT '', " +
                "name TEXT DEFAULT '', " +
                "email TEXT DEFAULT '', " +
                "regDate TEXT DEFAULT '', " +
                "countryCode TEXT DEFAULT '', " +
                "profileType TEXT DEFAULT '', " +
                "profileColor TEXT DEFAULT '', " +
                "profileUrl TEXT DEFAULT '', " +
                "mobileUuid TEXT, " +
                "appPkg TEXT DEFAULT '', " +
                "currentVer TEXT DEFAULT '', " +
                "latestVer TEXT DEFAULT '', " +
                "enforcementFlag TEXT DEFAULT '', " +
                "url TEXT DEFAULT '', " +
                "fcmToken TEXT" +
                ");";

        // This is also the schema dropGroupList rebuilds, so it already carries centerIp and
        // resourceNickName, the columns that upgrades otherwise add with ALTER TABLE.
        groupListTableSql = "CREATE TABLE " + TABLE_GROUP_LIST +
                " (_id INTEGER PRIMARY KEY," +
                "groupNo TEXT DEFAULT '', " +
                "groupName TEXT DEFAULT '', " +
                "type TEXT DEFAULT '', " +
                "resourceType TEXT DEFAULT '', " +
                "resourceNo TEXT DEFAULT '', " +
                "model TEXT DEFAULT '', " +
                "siteCode TEXT DEFAULT '', " +
                "subCode TEXT DEFAULT '', " +
                "dong TEXT DEFAULT '', " +
                "ho TEXT DEFAULT '', " +
                "firmwareVersion TEXT DEFAULT '', " +
                "userNo TEXT DEFAULT '', " +
                "userId TEXT DEFAULT '', " +
                "userEmail TEXT DEFAULT '', " +
                "name TEXT DEFAULT '', " +
                "profileType TEXT DEFAULT '', " +
                "profileColor TEXT DEFAULT '', " +
                "profileUrl TEXT DEFAULT '', " +
                "groupRegDate TEXT DEFAULT '', " +
                "defaultSelect INTEGER, " +
                "currentSelect INTEGER, " +
                "resourceNickName TEXT DEFAULT '', " +
                "centerIp TEXT DEFAULT ''" +
                ");";

        // Keyed by rootUuid; _id here is an ordinary column, not the key, so it is neither unique
        // nor assigned automatically.
        rootDeviceTableSql = "CREATE TABLE " + TABLE_ROOT_DEVICE +
                " (_id INTEGER," +
                "rootUuid TEXT NOT NULL," +
                "rootDevice TEXT NOT NULL, " +
                "landarioDevice TEXT NOT NULL, " +
                "nickname TEXT NOT NULL, " +
                "comType TEXT NOT NULL, " +
                "favorite INTEGER, " +
                "useHome INTEGER, " +
                "status TEXT NOT NULL, " +
                "batteryEvent TEXT NOT NULL, " +
                "batteryLevel TEXT NOT NULL, " +
                "manufacture TEXT NOT NULL, " +
                "PRIMARY KEY(rootUuid)" +
                ");";

        // Each row names its parent through rootUuid; with foreign keys turned on in onConfigure,
        // deleting a root_device row deletes its sub_device rows, and inserting a rootUuid missing
        // from root_device fails.
        subDeviceTableSql = "CREATE TABLE " + TABLE_SUB_DEVICE +
                " (subUuid TEXT PRIMARY KEY, " +
                "type TEXT NOT NULL, " +
                "sort TEXT NOT NULL, " +
                "value TEXT NOT NULL, " +
                "scale TEXT NOT NULL, " +
                "precision TEXT NOT NULL, " +
                "option1 TEXT NOT NULL, " +
                "option2 TEXT NOT NULL, " +
                "subVisible INTEGER, " +
                "ifRunvisible INTEGER, " +
                "useReporter INTEGER, " +
                "rootUuid TEXT NOT NULL, " +
                "subOption TEXT NOT NULL, " +
                "subGroup TEXT NOT NULL, " +
                "FOREIGN KEY(rootUuid) REFERENCES root_device(rootUuid)" +
                " ON DELETE CASCADE" +
                ");";

        // Keyed by the text sceneId; _id is an ordinary column. recreateScene holds an identical
        // copy of this statement.
        sceneTableSql = "CREATE TABLE " + TABLE_SCENE +
                " (_id INTEGER, " +
                "sceneId TEXT PRIMARY KEY, " +
                "name TEXT NOT NULL, " +
                "enabled INTEGER, " +
                "type TEXT DEFAULT '', " +
                "iconPath INTEGER, " +
                "targetType TEXT DEFAULT '', " +
                "targetNo TEXT DEFAULT '', " +
                "isRunning INTEGER, " +
                "iconUri TEXT DEFAULT ''" +
                ");";

        // Refers to a scene by sceneId without a foreign key, so removing or rebuilding scene
        // leaves these rows untouched.
        sceneDetailTableSql = "CREATE TABLE " + TABLE_SCENE_DETAIL +
                " (_id INTEGER PRIMARY KEY," +
                "sceneId TEXT NOT NULL, " +
                "rootUuid TEXT NOT NULL, " +
                "subUuid TEXT NOT NULL, " +
                "sort TEXT NOT NULL, " +
                "nickname TEXT DEFAULT ''," +
                "type TEXT DEFAULT ''," +
                "value TEXT DEFAULT ''," +
                "rootDevice TEXT DEFAULT ''," +
                "landarioDevice TEXT DEFAULT ''" +
                ");";

        // landarioDevice is the primary key, so there is at most one row per device.
        sceneDefaultTableSql = "CREATE TABLE " + TABLE_SCENE_DEFAULT +
                " (landarioDevice TEXT NOT NULL PRIMARY KEY, " +
                "awayTime TEXT DEFAULT '', " +
                "returnTime TEXT DEFAULT '', " +
                "visitorPhotos TEXT DEFAULT '', " +
                "bypassCall TEXT DEFAULT '', " +
                "zone1 TEXT DEFAULT '', " +
                "zone2 TEXT DEFAULT '', " +
                "zone3 TEXT DEFAULT '', " +
                "zone4 TEXT DEFAULT '', " +
                "zone5 TEXT DEFAULT ''" +
                ");";

        /*position: space 에서 타일의 배치 위치*/
        homeCellTableSql = "CREATE TABLE " + TABLE_HOME_CELL +
                " (_id INTEGER PRIMARY KEY, " +
                "position INTEGER, " +
                "rootUuid TEXT NOT NULL, " +
                "nickname TEXT DEFAULT '', " +
                "pagerPosition INTEGER, " +
                "landarioDevice TEXT DEFAULT '', " +
                "resourceNo TEXT DEFAULT ''" +
                ");";

        /*position: pagerview 에서 space 의 위치*/
        /*background : 홈에서 사용되는 background화면*/
        homeSpaceTableSql = "CREATE TABLE " + TABLE_HOME_SPACE +
                " (_id INTEGER PRIMARY KEY, " +
                "position INTEGER, " +
                "name TEXT DEFAULT '', " +
                "background TEXT DEFAULT ''" +
                ");";

        // Every server column is NOT NULL, so an insert must supply all twelve values.
        serverListTableSql = "CREATE TABLE " + TABLE_SERVER_LIST +
                " (_id INTEGER PRIMARY KEY," +
                "authServer TEXT NOT NULL, " +
                "groupServer TEXT NOT NULL, " +
                "iotServer TEXT NOT NULL, " +
                "mqttServer TEXT NOT NULL, " +
                "mqttSslServer TEXT NOT NULL, " +
                "openApiServer TEXT NOT NULL, " +
                "scenarioServer TEXT NOT NULL, " +
                "ucServer TEXT NOT NULL, " +
                "keyServer TEXT NOT NULL, " +
                "sipServer TEXT NOT NULL, " +
                "stunServer TEXT NOT NULL, " +
                "turnServer TEXT NOT NULL" +
                ");";

        callLogTableSql = "CREATE TABLE " + TABLE_CALL_LOG +
                " (_id INTEGER PRIMARY KEY," +
                "type TEXT DEFAULT '', " +
                "name TEXT DEFAULT '', " +
                "time TEXT DEFAULT ''" +
                ");";

        // recreateOnePass holds a copy of this statement with the same columns, so a change to
        // one_pass has to be made in both places.
        onePassTableSql = "CREATE TABLE " + TABLE_ONE_PASS +
                " (_id INTEGER PRIMARY KEY," +
                "model TEXT DEFAULT '', " +
                "bleName TEXT DEFAULT '', " +

                "macAddress TEXT DEFAULT '', " +
                "groupNo TEXT DEFAULT '', " +
                "resourceNo TEXT DEFAULT '', " +
                "resourceType TEXT DEFAULT '', " +
                "userNickName TEXT DEFAULT '', " +
                "userNo TEXT DEFAULT '', " +
                "nickName TEXT DEFAULT '', " +
                "masterNickName TEXT DEFAULT '', " +
                "matchingKey TEXT DEFAULT '', " +
                "masterReg TEXT DEFAULT '', " +
                "masterKey TEXT DEFAULT '', " +
                "guestCode TEXT DEFAULT '', " +
                "keyRegDate TEXT DEFAULT '', " +
                "keyNo TEXT DEFAULT '', " +
                "keyType TEXT DEFAULT '', " +
                "writeState TEXT DEFAULT '', " +
                "issuanceType TEXT DEFAULT '', " +
                "registerDate TEXT DEFAULT '', " +
                "updateDate TEXT DEFAULT '', " +
                "expireDate TEXT DEFAULT '', " +
                "expireType TEXT DEFAULT '', " +
                "grade TEXT DEFAULT '', " +
                "accessCount TEXT DEFAULT '', " +
                "centerCode TEXT DEFAULT '', " +
                "centerIp TEXT DEFAULT '', " +
                "dong TEXT DEFAULT '', " +
                "ho TEXT DEFAULT '', " +
                "lobbyPw TEXT DEFAULT '', " +
                "hwVersion TEXT DEFAULT '', " +
                "fwVersion TEXT DEFAULT '', " +
                "bleType TEXT DEFAULT ''" +
                ");";

        // Has no foreign key to one_pass; the two tables share only a resourceNo column.
        onePassUserTableSql = "CREATE TABLE " + TABLE_ONE_PASS_USER +
                " (_id INTEGER PRIMARY KEY," +
                "resourceNo TEXT DEFAULT '', " +
                "userType TEXT DEFAULT '', " +
                "userNo TEXT DEFAULT '', " +
                "userNickName TEXT DEFAULT '', " +
                "registerDate TEXT DEFAULT ''" +
                ");";

        // Runs on every construction but does work only while the first-launch flag is unset.
        initializeDatabaseKey();
}

    /**
     * Sets up the database key once: creates the device uuid, derives and stores the password,
     * then opens the database with it so the file is created or migrated under that key. Later
     * constructions find the flag set and return without opening anything.
     */
    private void initializeDatabaseKey() {

        // A missing flag reads as false, so a fresh install or cleared preferences enters the
        // setup block.
        boolean firstCreate = CmxEncryptPreferences.getInstance().getBoolean(context, "CheckLaunch", "key_check_launch", false);
        if (!firstCreate) {
            Log.d("first launch");

            /*디바이스 uuid 최초 생성*/
            Utils.setDeviceUuid(context);

            // Must follow setDeviceUuid, because createKey builds the password from the stored
            // device_uuid preference.
            String pw = createKey();

            /*key 적용*/
            SQLiteDatabase db = null;
            try {
                // With SQLCipher the password passed here is the key: a new file is encrypted with
                // it and onCreate runs, while a file at a lower version goes through onUpgrade.
                db = getReadableDatabase(pw);
                // The first-launch flag is set only after the database opens, so a failed open
                // leaves this block to run again on the next launch.
                CmxEncryptPreferences.getInstance().putBoolean(context, "CheckLaunch", "key_check_launch", true);
            } catch (SQLiteException e) {
                // On failure the flag stays false and the account read below is skipped.
                Log.e(e);
                return;
            }

            // 현재 버전의 데이터 베이스의 데이터 복호화 테스트(최초 적용 버전에서만 실행되도록)
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            // Selects every column of account and moves to the first row; the values are discarded
            // and only whether the read throws matters. The query sits outside the try, so an
            // exception here propagates out of the constructor after the flag has already been
            // set.
            qb.setTables(TABLE_ACCOUNT);
            Cursor cursor = qb.query(db, null, null, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }
        }
    }

    /**
     * Fallback for any failed upgrade step: drops all thirteen tables and rebuilds them from the
     * constructor's statements, so every stored row, account and server rows included, is lost.
     */
    private void recreateAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACCOUNT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_LIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROOT_DEVICE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUB_DEVICE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCENE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCENE_DETAIL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCENE_DEFAULT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HOME_CELL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HOME_SPACE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVER_LIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALL_LOG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ONE_PASS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ONE_PASS_USER);
        onCreate(db);
    }

    /**
     * Replaces group_list with the full current schema and discards its rows; upgrades use it
     * where an old group_list would otherwise need several columns added.
     */
    private void dropGroupList(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_LIST);
        db.execSQL(groupListTableSql);
    }

    /**
     * Drops home_cell with its rows and recreates it from an inline copy of the statement in
     * homeCellTableSql.
     */
    private void recreateHomeCell(SQLiteDatabase db) {
        String table;
        table = "DROP TABLE IF EXISTS " + TABLE_HOME_CELL;
        db.execSQL(table);
        table = "CREATE TABLE " + TABLE_HOME_CELL +
                " (_id INTEGER PRIMARY KEY, " +
                "position INTEGER, " +
                "rootUuid TEXT NOT NULL, " +
                "nickname TEXT DEFAULT '', " +
                "pagerPosition INTEGER, " +
                "landarioDevice TEXT DEFAULT '', " +
                "resourceNo TEXT DEFAULT ''" +
                ");";
        db.execSQL(table);
    }

    /**
     * Discards all one_pass rows and rebuilds the table; one_pass_user is left as it is.
     */
    private void recreateOnePass(SQLiteDatabase db) {
        String table = "DROP TABLE IF EXISTS " + TABLE_ONE_PASS;
        db.execSQL(table);

        table = "CREATE TABLE " + TABLE_ONE_PASS +
                " (_id INTEGER PRIMARY KEY," +
                "model TEXT DEFAULT '', " +
                "bleName TEXT DEFAULT '', " +
                "macAddress TEXT DEFAULT '', " +
                "groupNo TEXT DEFAULT '', " +
                "resourceNo TEXT DEFAULT '', " +
                "resourceType TEXT DEFAULT '', " +
                "userNickName TEXT DEFAULT '', " +
                "userNo TEXT DEFAULT '', " +
                "nickName TEXT DEFAULT '', " +
                "masterNickName TEXT DEFAULT '', " +
                "matchingKey TEXT DEFAULT '', " +
                "masterReg TEXT DEFAULT '', " +
                "masterKey TEXT DEFAULT '', " +
                "guestCode TEXT DEFAULT '', " +
                "keyRegDate TEXT DEFAULT '', " +
                "keyNo TEXT DEFAULT '', " +
                "keyType TEXT DEFAULT '', " +
                "writeState TEXT DEFAULT '', " +
                "issuanceType TEXT DEFAULT '', " +
                "registerDate TEXT DEFAULT '', " +
                "updateDate TEXT DEFAULT '', " +
                "expireDate TEXT DEFAULT '', " +
                "expireType TEXT DEFAULT '', " +
                "grade TEXT DEFAULT '', " +
                "accessCount TEXT DEFAULT '', " +
                "centerCode TEXT DEFAULT '', " +
                "centerIp TEXT DEFAULT '', " +
                "dong TEXT DEFAULT '', " +
                "ho TEXT DEFAULT '', " +
                "lobbyPw TEXT DEFAULT '', " +
                "hwVersion TEXT DEFAULT '', " +
                "fwVersion TEXT DEFAULT '', " +
                "bleType TEXT DEFAULT ''" +
                ");";
        db.execSQL(table);
    }

    /**
     * Drops scene and recreates it; scene_detail rows that refer to the old scenes stay in place.
     */
    private void recreateScene(SQLiteDatabase db) {
        String table;
        table = "DROP TABLE IF EXISTS " + TABLE_SCENE;
        db.execSQL(table);
        table = "CREATE TABLE " + TABLE_SCENE +
                " (_id INTEGER, " +
                "sceneId TEXT PRIMARY KEY, " +
                "name TEXT NOT NULL, " +
                "enabled INTEGER, " +
                "type TEXT DEFAULT '', " +
                "iconPath INTEGER, " +
                "targetType TEXT DEFAULT '', " +
                "targetNo TEXT DEFAULT '', " +
                "isRunning INTEGER, " +
                "iconUri TEXT DEFAULT ''" +
                ");";
        db.execSQL(table);
    }

    /**
     * Recreates server_list with sipServer, stunServer and turnServer as NOT NULL columns, whereas
     * case 7 adds them by ALTER TABLE with an empty default.
     */
    private void recreateServerList(SQLiteDatabase db) {
        String table;
        table = "DROP TABLE IF EXISTS " + TABLE_SERVER_LIST;
        db.execSQL(table);
        table = "CREATE TABLE " + TABLE_SERVER_LIST +
                " (_id INTEGER PRIMARY KEY," +
                "authServer TEXT NOT NULL, " +
                "groupServer TEXT NOT NULL, " +
                "iotServer TEXT NOT NULL, " +
                "mqttServer TEXT NOT NULL, " +
                "mqttSslServer TEXT NOT NULL, " +
                "openApiServer TEXT NOT NULL, " +
                "scenarioServer TEXT NOT NULL, " +
                "ucServer TEXT NOT NULL, " +
                "keyServer TEXT NOT NULL, " +
                "sipServer TEXT NOT NULL, " +
                "stunServer TEXT NOT NULL, " +
                "turnServer TEXT NOT NULL" +
                ");";
        db.execSQL(table);
    }


    /**
     * Derives the database password from the saved device uuid and stores it under
     * key_change_db_pw before returning it. For a stored value of
     * 1111aaaa-2222-3333-4444-555555bbbbbb the split gives five parts, and the password is
     * 2222-3333-4444, the second to fourth parts joined with hyphens.
     */
    public String createKey() {

        //저장된 디바이스 uuid 로 DB 키를 만듦
        String uuidStr = CmxEncryptPreferences.getInstance().getString(context, "device_uuid", "");

        String changePw;
        try {
            String[] strAry = uuidStr.split("-");
            changePw = strAry[1] + "-" + strAry[2] + "-" + strAry[3];
        } catch (PatternSyntaxException pse) {
            // This branch keeps at most the first 12 characters: a 40-character string yields its
            // first 12, and a 9-character string is used whole.
            changePw = uuidStr.length() > 12 ? uuidStr.substring(0, 12) : uuidStr;
        }

        // Logs only a fixed label, never the password itself.
        Log.i("changePw");

        // The password is saved in the same encrypted preferences that hold the device uuid.
        CmxEncryptPreferences.getInstance().putString(context, "key_change_db_pw", changePw);
        return changePw;
    }

    /**
     * SQLite keeps foreign keys off per connection by default, so each writable connection turns
     * them on here; without this the ON DELETE CASCADE from sub_device to root_device would not
     * run. Read-only connections are left unchanged.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        if (!db.isReadOnly()) {
            if (Build.VERSION.SDK_INT < 16) {
                db.execSQL("PRAGMA foreign_keys=ON");
            } else {
                db.setForeignKeyConstraintsEnabled(true);
            }
        }
    }

    /**
     * Called for a database file with no stored version; creates all thirteen tables, with
     * root_device created before sub_device, which refers to it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.v();
        db.execSQL(accountTableSql);
        db.execSQL(groupListTableSql);
        db.execSQL(rootDeviceTableSql);
        db.execSQL(subDeviceTableSql);
        db.execSQL(sceneTableSql);
        db.execSQL(sceneDetailTableSql);
        db.execSQL(sceneDefaultTableSql);
        db.execSQL(homeCellTableSql);
        db.execSQL(homeSpaceTableSql);
        db.execSQL(serverListTableSql);
        db.execSQL(callLogTableSql);
        db.execSQL(onePassTableSql);
        db.execSQL(onePassUserTableSql);
    }


    /**
     * Branches on newVersion, not oldVersion: each case is a complete path from any older version
     * up to that one, and checks oldVersion itself to decide which tables to rebuild. With the
     * version 9 passed by the constructor, case 9 does the work.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.v("oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        String table;

        switch (newVersion) {
            // Only one_pass changes for version 2; here, as in every case, any SQLite error drops
            // and recreates all tables.
            case 2:
                try {
                    recreateOnePass(db);
                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            // From version 1 both one_pass and scene are rebuilt; from version 2 only scene is.
            case 3:
                try {
                    if (oldVersion < 2) {
                        recreateOnePass(db);
                    }
                    recreateScene(db);
                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            // scene is rebuilt only when coming from below 3, while one_pass is rebuilt on every
            // path into version 4.
            case 4:
                try {
                    if (oldVersion < 3) {
                        recreateScene(db);
                    }
                    recreateOnePass(db);
                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            case 5:
                try {
                    if (oldVersion < 4) {
                        recreateOnePass(db);
                        recreateScene(db);
                    }
                    // resourceNickname differs only in letter case from resourceNickName in the
                    // create statement; SQLite column names ignore case, so both name the same
                    // column.
                    table = "ALTER TABLE " + TABLE_GROUP_LIST + " ADD COLUMN resourceNickname TEXT DEFAULT '';";
                    db.execSQL(table);
                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            // Below version 5 group_list is rebuilt whole instead of altered, so resourceNickName
            // arrives through the new schema.
            case 6:
                try {
                    if (oldVersion < 5) {
                        dropGroupList(db);
                        recreateOnePass(db);
                        recreateScene(db);
                    }
                    recreateHomeCell(db);
                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            case 7:
                try {
                    if (oldVersion < 6) {
                        dropGroupList(db);
                        recreateOnePass(db);
                        recreateScene(db);
                    } else {
                        // Only a version 6 group_list lacks just centerIp; on older paths
                        // dropGroupList has already supplied it, and adding it a second time would
                        // throw a duplicate-column error and trigger the full wipe.
                        table = "ALTER TABLE " + TABLE_GROUP_LIST + " ADD COLUMN centerIp TEXT DEFAULT '';";
                        db.execSQL(table);
                    }
                    // Existing server_list rows receive '' in each of the three new columns.
                    table = "ALTER TABLE " + TABLE_SERVER_LIST + " ADD COLUMN sipServer TEXT DEFAULT '';";
                    db.execSQL(table);
                    table = "ALTER TABLE " + TABLE_SERVER_LIST + " ADD COLUMN stunServer TEXT DEFAULT '';";
                    db.execSQL(table);
                    table = "ALTER TABLE " + TABLE_SERVER_LIST + " ADD COLUMN turnServer TEXT DEFAULT '';";
                    db.execSQL(table);
                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            case 8:
                try {
                    if (oldVersion < 7) {
                        recreateServerList(db);
                        table = "ALTER TABLE " + TABLE_GROUP_LIST + " ADD COLUMN centerIp TEXT DEFAULT '';";
                        db.execSQL(table);
                    }
                    recreateOnePass(db);

                } catch (SQLiteException e) {
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;

            // Traced by oldVersion: 5 or lower rebuilds group_list, scene and home_cell, then
            // server_list and one_pass; 6 adds centerIp to group_list, then rebuilds server_list
            // and one_pass; 7 rebuilds one_pass only; each of these, and 8, then gets the
            // manufacture column.
            case 9:
                /* manufacture 추가로 인해 DB_VERSION += 1*/
                try {
                    if (oldVersion < 8) {
                        if (oldVersion < 7) {
                            if (oldVersion < 6) {
                                dropGroupList(db);
                                recreateScene(db);
                                recreateHomeCell(db);
                            } else {
                                table = "ALTER TABLE " + TABLE_GROUP_LIST + " ADD COLUMN centerIp TEXT DEFAULT '';";
                                db.execSQL(table);
                            }
                            recreateServerList(db);
                        }
                        recreateOnePass(db);
                    }
                    // onUpgrade runs only when the stored version is below newVersion, so this
                    // holds for every upgrade into version 9.
                    if (oldVersion <= 8) {
                        // DEFAULT '' gives existing root_device rows an empty manufacture value;
                        // new files get the NOT NULL column from rootDeviceTableSql instead.
                        table = "ALTER TABLE " + TABLE_ROOT_DEVICE + " ADD COLUMN manufacture TEXT DEFAULT '';";
                        db.execSQL(table);
                    }
                } catch (SQLiteException e) {
                    // A failure anywhere in this migration, for example an ALTER on a column that
                    // already exists, ends in recreateAllTables and loses every row.
                    Log.e(e);
                    recreateAllTables(db);
                }
                break;
        }
    }
}
