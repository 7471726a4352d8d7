/*
 * Helpers that act on the app database: two routines remove rows through the content resolver, and
 * therefore through DatabaseProvider and its change notifications. initHomeSpace instead opens the
 * encrypted database directly with its own DatabaseHelper and the stored password, and seeds
 * home_space with raw SQL.
 */
package com.landario.iphomeiot.database;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.CallLogData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.OnePassUserData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.data.SceneDefaultData;
import com.landario.iphomeiot.data.SceneDetailData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.onepass.appwidget.OnePassAppWidgetProvider;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseUtil {
    /**
     * Issues one delete per URI with no selection, in array order. For a whole-table URI this
     * empties the table; for a single-row URI it removes that row.
     */
    public static void delete(Context context, Uri[] uri) {
        for (Uri value : uri) {
            context.getContentResolver().delete(value, null, null);
            if (value.equals(HomeSpaceData.Columns.CONTENT_URI)) {
            }
        }
    }

    /**
     * Empties the account, group, device, scene, server, call log and one-pass tables; home_cell
     * and home_space are left untouched. Each call goes through the provider, so registered
     * cursors are notified.
     */
    public static void deleteAll(Context context) {
        context.getContentResolver().delete(AccountData.Columns.CONTENT_URI, null, null);
        context.getContentResolver().delete(GroupListData.Columns.CONTENT_URI, null, null);
        context.getContentResolver().delete(RootDeviceData.Columns.CONTENT_URI, null, null);
        context.getContentResolver().delete(SubDeviceData.Columns.CONTENT_URI, null, null);

        context.getContentResolver().delete(SceneDefaultData.Columns.CONTENT_URI, null, null);
        context.getContentResolver().delete(SceneData.Columns.CONTENT_URI, null, null);
        context.getContentResolver().delete(SceneDetailData.Columns.CONTENT_URI, null, null);

        context.getContentResolver().delete(ServerListData.Columns.CONTENT_URI, null, null);

        context.getContentResolver().delete(CallLogData.Columns.CONTENT_URI, null, null);

        context.getContentResolver().delete(OnePassData.Columns.CONTENT_URI, null, null);

        context.getContentResolver().delete(OnePassUserData.Columns.CONTENT_URI, null, null);

        Log.v("USE_KEEP_HOME_CELL");

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(Constant.NOTI_ID_CALL_SERVICE);

        // Runs after the one-pass tables are emptied, so the widget refresh happens after those
        // deletes.
        OnePassAppWidgetProvider.updateAppWidget(context);
    }

    /**
     * Writes straight to the database, bypassing the provider, so no change notification is sent.
     * Inserts one named row at position 0 using the first background, then one placeholder row
     * (position -1, empty name and background) for each remaining background. With 4 backgrounds
     * that gives 1 + 3 = 4 rows. The database is closed afterwards.
     */
    public static void initHomeSpace(Context context) {
        String password = CmxEncryptPreferences.getInstance().getString(context, "key_change_db_pw", "");
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase(password);

        String homeSpace = DatabaseUtil.buildHomeSpaceInsertSql(
                context,
                0,
                Constant.getHomeSpaceBg()[0],
                context.getString(R.string.home_space_name_default));
        database.execSQL(homeSpace);

        for (int i = 0; i < Constant.getHomeSpaceBg().length - 1; i++) {
            String s = "INSERT INTO home_space(position, name, background) " +
                    "VALUES " + "(-1, '', '');";
            database.execSQL(s);
        }

        database.close();
    }

    private static String buildHomeSpaceInsertSql(Context context, int position, int resId, String name) {
        Resources resources = context.getResources();
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();

        // The name and URI are placed between single quotes as literal text, not bound as
        // arguments.
        String values = "(" +
                position + ", '" +
                name + "', '" +
                uri.toString() +
                "');";

        return "INSERT INTO home_space(position, name, background) " +
                "VALUES " + values;
    }
}
