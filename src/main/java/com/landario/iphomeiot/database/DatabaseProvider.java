package com.landario.iphomeiot.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class DatabaseProvider extends ContentProvider {
    private static final String AUTHORITY = "com.landario.iphomeiot";

    /**
     * Starts with NO_MATCH, so match() returns NO_MATCH for any URI not added below, which each
     * switch sends to its default branch.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // ==================================================================
    // 계정 리스트
    private static final int CALL_ACCOUNT = 1;
    /**
     * Each table gets an odd code for its whole-table URI and the next even code for the
     * single-row URI. scene and scene_default have only the whole-table code, so a URI such as
     * scene/3 matches nothing.
     */
    private static final int CALL_ACCOUNT_ID = 2;

    // 그룹 리스트
    private static final int CALL_GROUP_LIST = 3;
    private static final int CALL_GROUP_LIST_ID = 4;

    // 루트 디바이스
    private static final int CALL_ROOT_DEVICE = 5;
    private static final int CALL_ROOT_DEVICE_ID = 6;

    // 서브 디바이스
    private static final int CALL_SUB_DEVICE = 7;
    private static final int CALL_SUB_DEVICE_ID = 8;

    // 씬
    private static final int CALL_SCENE = 9;
    private static final int CALL_SCENE_DETAIL = 11;
    private static final int CALL_SCENE_DETAIL_ID = 12;

    // 씬 기본
    private static final int CALL_SCENE_DEFAULT = 13;

    // 홈 영역 그룹 설정
    private static final int CALL_HOME_CELL = 15;
    private static final int CALL_HOME_CELL_ID = 16;

    // 홈 영역 카테고리 설정
    private static final int CALL_HOME_SPACE = 17;
    private static final int CALL_HOME_SPACE_ID = 18;

    // 서버 리스트
    private static final int CALL_SERVER_LIST = 19;
    private static final int CALL_SERVER_LIST_ID = 20;

    // 최근 통화 기록
    private static final int CALL_CALL_LOG = 21;
    private static final int CALL_CALL_LOG_ID = 22;

    // OnePass
    private static final int CALL_ONE_PASS = 23;
    private static final int CALL_ONE_PASS_ID = 24;

    // OnePassUser
    private static final int CALL_ONE_PASS_USER = 25;
    private static final int CALL_ONE_PASS_USER_ID = 26;
    // ==================================================================

    static {
        // The "/#" pattern matches exactly one extra path segment made only of digits, so whenever
        // an *_ID code matches, getPathSegments().get(1) is numeric text.
        uriMatcher.addURI(AUTHORITY, "account", CALL_ACCOUNT);
        uriMatcher.addURI(AUTHORITY, "account" + "/#", CALL_ACCOUNT_ID);
        
        uriMatcher.addURI(AUTHORITY, "group_list", CALL_GROUP_LIST);
        uriMatcher.addURI(AUTHORITY, "group_list" + "/#", CALL_GROUP_LIST_ID);
        
        uriMatcher.addURI(AUTHORITY, "root_device", CALL_ROOT_DEVICE);
        uriMatcher.addURI(AUTHORITY, "root_device" + "/#", CALL_ROOT_DEVICE_ID);
        
        uriMatcher.addURI(AUTHORITY, "sub_device", CALL_SUB_DEVICE);
        uriMatcher.addURI(AUTHORITY, "sub_device" + "/#", CALL_SUB_DEVICE_ID);
        
        uriMatcher.addURI(AUTHORITY, "scene", CALL_SCENE);

        uriMatcher.addURI(AUTHORITY, "scene_detail", CALL_SCENE_DETAIL);
        uriMatcher.addURI(AUTHORITY, "scene_detail" + "/#", CALL_SCENE_DETAIL_ID);

        uriMatcher.addURI(AUTHORITY, "scene_default", CALL_SCENE_DEFAULT);

        uriMatcher.addURI(AUTHORITY, "home_cell", CALL_HOME_CELL);
        uriMatcher.addURI(AUTHORITY, "home_cell" + "/#", CALL_HOME_CELL_ID);

        uriMatcher.addURI(AUTHORITY, "home_space", CALL_HOME_SPACE);
        uriMatcher.addURI(AUTHORITY, "home_space" + "/#", CALL_HOME_SPACE_ID);

        uriMatcher.addURI(AUTHORITY, "server_list", CALL_SERVER_LIST);
        uriMatcher.addURI(AUTHORITY, "server_list" + "/#", CALL_SERVER_LIST_ID);

        uriMatcher.addURI(AUTHORITY, "call_log", CALL_CALL_LOG);
        uriMatcher.addURI(AUTHORITY, "call_log" + "/#", CALL_CALL_LOG_ID);

        uriMatcher.addURI(AUTHORITY, "one_pass", CALL_ONE_PASS);
        uriMatcher.addURI(AUTHORITY, "one_pass" + "/#", CALL_ONE_PASS_ID);

        uriMatcher.addURI(AUTHORITY, "one_pass_user", CALL_ONE_PASS_USER);
        uriMatcher.addURI(AUTHORITY, "one_pass_user" + "/#", CALL_ONE_PASS_USER_ID);

    }

    /**
     * Created in onCreate; every delete, insert, query and update opens its database through this
     * helper.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Read once in onCreate and reused for every open, so a later change to the stored value is
     * not seen by this instance.
     */
    private String dbPassword;

    /**
     * The platform instantiates the provider through this constructor, and all setup waits for
     * onCreate.
     */
    public DatabaseProvider() {

    }

    private long getRowId(Uri url) {
        String rowID = url.getPathSegments().get(1);
        long id = Long.parseLong(rowID);
        Log.v("rowId: " + id + " url " + url);
        return id;
    }

    // URI의 _id를 selection 조건에 추가
    private String buildIdSelection(Uri url, String selection) {
        // Used only by delete. Keeps the caller's selection but narrows it to one row: for
        // home_cell/7 with "position=?" the result is "_id=7 AND (position=?)". The parentheses
        // keep an OR in the caller's text from escaping the _id limit. With an empty selection the
        // result is just "_id=7". The caller's selectionArgs still line up, because the id is
        // written literally rather than as a "?".
        String id = url.getPathSegments().get(1);

        if (TextUtils.isEmpty(selection)) {
            selection = "_id=" + id;
        } else {
            selection = "_id=" + id + " AND (" + selection + ")";
        }
        return selection;
    }

    /**
     * Returns the number of deleted rows. A whole-table URI uses the caller's selection unchanged,
     * and an ID URI adds an _id condition through buildIdSelection.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        String table, selectString;

        // The database is opened before the URI is matched, so an unknown URI still opens it
        // before the default branch throws.
        SQLiteDatabase database = databaseHelper.getWritableDatabase(dbPassword);
        int count;

        switch (uriMatcher.match(uri)) {
            case CALL_ACCOUNT:
                table = "account";
                selectString = selection;
                break;

            case CALL_ACCOUNT_ID:
                table = "account";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_GROUP_LIST:
                table = "group_list";
                selectString = selection;
                break;

            case CALL_GROUP_LIST_ID:
                table = "group_list";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_ROOT_DEVICE:
                table = "root_device";
                selectString = selection;
                break;

            case CALL_ROOT_DEVICE_ID:
                table = "root_device";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_SUB_DEVICE:
                table = "sub_device";
                selectString = selection;
                break;

            case CALL_SUB_DEVICE_ID:
                table = "sub_device";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_SCENE:
                table = "scene";
                selectString = selection;
                break;

            case CALL_SCENE_DETAIL:
                table = "scene_detail";
                selectString = selection;
                break;

            case CALL_SCENE_DETAIL_ID:
                table = "scene_detail";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_SCENE_DEFAULT:
                table = "scene_default";
                selectString = selection;
                break;

            case CALL_HOME_CELL:
                table = "home_cell";
                selectString = selection;
                break;

            case CALL_HOME_CELL_ID:
                table = "home_cell";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_HOME_SPACE:
                table = "home_space";
                selectString = selection;
                break;

            case CALL_HOME_SPACE_ID:
                table = "home_space";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_SERVER_LIST:
                table = "server_list";
                selectString = selection;
                break;

            case CALL_SERVER_LIST_ID:
                table = "server_list";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_CALL_LOG:
                table = "call_log";
                selectString = selection;
                break;

            case CALL_CALL_LOG_ID:
                table = "call_log";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_ONE_PASS:
                table = "one_pass";
                selectString = selection;
                break;

            case CALL_ONE_PASS_ID:
                table = "one_pass";
                selectString = buildIdSelection(uri, selection);
                break;

            case CALL_ONE_PASS_USER:
                table = "one_pass_user";
                selectString = selection;
                break;

            case CALL_ONE_PASS_USER_ID:
                table = "one_pass_user";
                selectString = buildIdSelection(uri, selection);
                break;

            default:
                throw new IllegalArgumentException("Cannot insert into URL: " + uri);

        }
        // SQLite deletes every row of the table when selectString is null, which is how
        // DatabaseUtil.deleteAll empties tables.
        count = database.delete(
                table,
                selectString,
                selectionArgs
        );

        Log.i("count=" + count);

        // Notifies on the requested URI even when count is 0. Cursors registered on an ancestor
        // URI, such as account for account/5, are also notified, because setNotificationUri
        // listens to descendants.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    /**
     * Returns a "vnd.android.cursor.dir/<table>" type for whole-table URIs and a
     * "vnd.android.cursor.item/<table>" type for single-row URIs. The table part mirrors the path
     * segment.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        String result;
        switch (uriMatcher.match(uri)) {
            case CALL_ACCOUNT:
                result = "vnd.android.cursor.dir/account";
                break;

            case CALL_ACCOUNT_ID:
                result = "vnd.android.cursor.item/account";
                break;

            case CALL_GROUP_LIST:
                result = "vnd.android.cursor.dir/group_list";
                break;

            case CALL_GROUP_LIST_ID:
                result = "vnd.android.cursor.item/group_list";
                break;

            case CALL_ROOT_DEVICE:
                result = "vnd.android.cursor.dir/root_device";
                break;

            case CALL_ROOT_DEVICE_ID:
                result = "vnd.android.cursor.item/root_device";
                break;

            case CALL_SUB_DEVICE:
                result = "vnd.android.cursor.dir/sub_device";
                break;

            case CALL_SUB_DEVICE_ID:
                result = "vnd.android.cursor.item/sub_device";
                break;

            case CALL_SCENE:
                result = "vnd.android.cursor.dir/scene";
                break;

            case CALL_SCENE_DETAIL:
                result = "vnd.android.cursor.dir/scene_detail";
                break;

            case CALL_SCENE_DETAIL_ID:
                result = "vnd.android.cursor.item/scene_detail";
                break;

            case CALL_SCENE_DEFAULT:
                result = "vnd.android.cursor.dir/scene_default";
                break;

            case CALL_HOME_CELL:
                result = "vnd.android.cursor.dir/home_cell";
                break;

            case CALL_HOME_CELL_ID:
                result = "vnd.android.cursor.item/home_cell";
                break;

            case CALL_HOME_SPACE:
                result = "vnd.android.cursor.dir/home_space";
                break;

            case CALL_HOME_SPACE_ID:
                result = "vnd.android.cursor.item/home_space";
                break;

            case CALL_SERVER_LIST:
                result = "vnd.android.cursor.dir/server_list";
                break;

            case CALL_SERVER_LIST_ID:
                result = "vnd.android.cursor.item/server_list";
                break;

            case CALL_CALL_LOG:
                result = "vnd.android.cursor.dir/call_log";
                break;

            case CALL_CALL_LOG_ID:
                result = "vnd.android.cursor.item/call_log";
                break;

            case CALL_ONE_PASS:
                result = "vnd.android.cursor.dir/one_pass";
                break;

            case CALL_ONE_PASS_ID:
                result = "vnd.android.cursor.item/one_pass";
                break;

            case CALL_ONE_PASS_USER:
                result = "vnd.android.cursor.dir/one_pass_user";
                break;

            case CALL_ONE_PASS_USER_ID:
                result = "vnd.android.cursor.item/one_pass_user";
                break;


            default:
                throw new IllegalArgumentException("Unknown URL");
        }

        return result;
    }

    /**
     * Accepts only whole-table URIs. An ID URI such as account/5 matches its even code, has no
     * case here and throws IllegalArgumentException.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        String table;

        switch (uriMatcher.match(uri)) {
            case CALL_ACCOUNT:
                table = "account";
                break;

            case CALL_GROUP_LIST:
                table = "group_list";
                break;

            case CALL_ROOT_DEVICE:
                table = "root_device";
                break;

            case CALL_SUB_DEVICE:
                table = "sub_device";
                break;

            case CALL_SCENE:
                table = "scene";
                break;

            case CALL_SCENE_DETAIL:
                table = "scene_detail";
                break;

            case CALL_SCENE_DEFAULT:
                table = "scene_default";
                break;

            case CALL_HOME_CELL:
                table = "home_cell";
                break;

            case CALL_HOME_SPACE:
                table = "home_space";
                break;

            case CALL_SERVER_LIST:
                table = "server_list";
                break;

            case CALL_CALL_LOG:
                table = "call_log";
                break;

            case CALL_ONE_PASS:
                table = "one_pass";
                break;

            case CALL_ONE_PASS_USER:
                table = "one_pass_user";
                break;

            default:
                throw new IllegalArgumentException("Cannot insert into URL: " + uri);

        }

        SQLiteDatabase database = databaseHelper.getWritableDatabase(dbPassword);
        // The second argument is the null-column hack, so inserting null or empty values fails
        // instead of adding an all-NULL row. SQLite reports a failure as -1, which the check below
        // turns into an exception.
        long rowID = database.insert(table, null, values);
        if (rowID < 0) {
            throw new SQLiteException("Failed to insert row");
        }


        // Appends the new row id to the table URI, e.g. rowID 12 on .../scene gives .../scene/12.
        // That is the URI returned and notified, so observers of .../scene also hear it through
        // descendant matching.
        Uri returnUri = ContentUris.withAppendedId(uri, rowID);
        getContext().getContentResolver().notifyChange(returnUri, null);

        return returnUri;
    }

    /**
     * Runs before any other provider method and returns true to tell the platform the provider
     * loaded.
     */
    @Override
    public boolean onCreate() {
        Log.v();
        // The SQLCipher native libraries must be loaded before the helper opens any database, or
        // the native calls would fail.
        SQLiteDatabase.loadLibs(getContext());

        databaseHelper = new DatabaseHelper(getContext());
        // The same preference key is read in DatabaseUtil.initHomeSpace, so both open the database
        // with the same stored password.
        dbPassword = CmxEncryptPreferences.getInstance().getString(getContext(), "key_change_db_pw", "");

        Log.d("sqlCipherPw loaded");

        return true;
    }

    /**
     * Builds the query with SQLiteQueryBuilder. For ID URIs, the builder combines the _id
     * condition added through appendWhere with the caller's selection using AND. selectionArgs
     * apply only to the caller's placeholders.
     */
    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        switch (uriMatcher.match(uri)) {
            case CALL_ACCOUNT:
                queryBuilder.setTables("account");
                break;

            case CALL_ACCOUNT_ID:
                queryBuilder.setTables("account");
                // appendWhere concatenates raw text without quoting, so the two calls produce
                // "_id=" followed by the numeric path segment, e.g. "_id=3".
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_GROUP_LIST:
                queryBuilder.setTables("group_list");
                break;

            case CALL_GROUP_LIST_ID:
                queryBuilder.setTables("group_list");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_ROOT_DEVICE:
                queryBuilder.setTables("root_device");
                break;

            case CALL_ROOT_DEVICE_ID:
                queryBuilder.setTables("root_device");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_SUB_DEVICE:
                queryBuilder.setTables("sub_device");
                break;

            case CALL_SUB_DEVICE_ID:
                queryBuilder.setTables("sub_device");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_SCENE:
                queryBuilder.setTables("scene");
                break;

            case CALL_SCENE_DETAIL:
                queryBuilder.setTables("scene_detail");
                break;

            case CALL_SCENE_DETAIL_ID:
                queryBuilder.setTables("scene_detail");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_SCENE_DEFAULT:
                queryBuilder.setTables("scene_default");
                break;

            case CALL_HOME_CELL:
                queryBuilder.setTables("home_cell");
                break;

            case CALL_HOME_CELL_ID:
                queryBuilder.setTables("home_cell");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_HOME_SPACE:
                queryBuilder.setTables("home_space");
                break;

            case CALL_HOME_SPACE_ID:
                queryBuilder.setTables("home_space");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_SERVER_LIST:
                queryBuilder.setTables("server_list");
                break;

            case CALL_SERVER_LIST_ID:
                queryBuilder.setTables("server_list");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_CALL_LOG:
                queryBuilder.setTables("call_log");
                break;

            case CALL_CALL_LOG_ID:
                queryBuilder.setTables("call_log");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_ONE_PASS:
                queryBuilder.setTables("one_pass");
                break;

            case CALL_ONE_PASS_ID:
                queryBuilder.setTables("one_pass");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            case CALL_ONE_PASS_USER:
                queryBuilder.setTables("one_pass_user");
                break;

            case CALL_ONE_PASS_USER_ID:
                queryBuilder.setTables("one_pass_user");
                queryBuilder.appendWhere("_id=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;

            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }

        // Opens a readable database. The result is passed straight to the builder without a null
        // check.
        SQLiteDatabase database = databaseHelper.getReadableDatabase(dbPassword);
        // The two nulls are groupBy and having, so rows are neither grouped nor filtered after
        // grouping.
        Cursor cursor = queryBuilder.query(
                database, projection, selection,
                selectionArgs, null,
                null, sortOrder
        );

        // A null cursor is returned to the caller as is, after only a log line.
        if (cursor == null) {
            Log.v("query: failed");
        } else {
            // Registering the requested URI lets the notifyChange calls in delete, insert and
            // update mark this cursor's content as changed.
            cursor.setNotificationUri(
                    getContext().getContentResolver(),
                    uri
            );
        }

        return cursor;
    }

    /**
     * Returns the number of rows changed. A whole-table URI uses the caller's selection and
     * arguments. An ID URI replaces them entirely with "_id=<row id>", so any selection the caller
     * passed with an ID URI is ignored.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {

        String table, selectString;

        int uriType = uriMatcher.match(uri);
        SQLiteDatabase database = databaseHelper.getWritableDatabase(dbPassword);
        int updateCount;
        switch (uriType) {
            case CALL_ACCOUNT:
                table = "account";
                selectString = selection;
                break;

            case CALL_ACCOUNT_ID:
                table = "account";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_GROUP_LIST:
                table = "group_list";
                selectString = selection;
                break;

            case CALL_GROUP_LIST_ID:
                table = "group_list";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_ROOT_DEVICE:
                table = "root_device";
                selectString = selection;
                break;

            case CALL_ROOT_DEVICE_ID:
                table = "root_device";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_SUB_DEVICE:
                table = "sub_device";
                selectString = selection;
                break;

            case CALL_SUB_DEVICE_ID:
                table = "sub_device";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_SCENE:
                table = "scene";
                selectString = selection;
                break;

            case CALL_SCENE_DETAIL:
                table = "scene_detail";
                selectString = selection;
                break;

            case CALL_SCENE_DETAIL_ID:
                table = "scene_detail";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_SCENE_DEFAULT:
                table = "scene_default";
                selectString = selection;
                break;

            case CALL_HOME_CELL:
                table = "home_cell";
                selectString = selection;
                break;

            case CALL_HOME_CELL_ID:
                table = "home_cell";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_HOME_SPACE:
                table = "home_space";
                selectString = selection;
                break;

            case CALL_HOME_SPACE_ID:
                table = "home_space";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_SERVER_LIST:
                table = "server_list";
                selectString = selection;
                break;

            case CALL_SERVER_LIST_ID:
                table = "server_list";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_CALL_LOG:
                table = "call_log";
                selectString = selection;
                break;

            case CALL_CALL_LOG_ID:
                table = "call_log";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_ONE_PASS:
                table = "one_pass";
                selectString = selection;
                break;

            case CALL_ONE_PASS_ID:
                table = "one_pass";
                selectString = "_id=" + getRowId(uri);
                break;

            case CALL_ONE_PASS_USER:
                table = "one_pass_user";
                selectString = selection;
                break;

            case CALL_ONE_PASS_USER_ID:
                table = "one_pass_user";
                selectString = "_id=" + getRowId(uri);
                break;

            default:
                throw new UnsupportedOperationException("Cannot update URL: " + uri);
        }
        // The reference comparison is true only on whole-table paths, where selectString is the
        // very same object as selection (including both being null). There the caller's
        // selectionArgs are forwarded. On ID paths selectString is a newly built string with no
        // placeholders, so null is passed.
        updateCount = database.update(
                table
                , values, selectString, selectString == selection ? selectionArgs : null
        );

        // Notifies on the request URI, not on each changed row, so observers of that URI and its
        // ancestors are told.
        getContext().getContentResolver().notifyChange(uri, null);

        return updateCount;
    }
}
