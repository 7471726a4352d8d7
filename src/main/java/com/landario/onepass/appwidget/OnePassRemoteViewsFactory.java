/*
 * Supplies the rows of one widget's list. onCreate and every onDataSetChanged reload dataList from
 * the OnePassData content provider, keeping only entries with a master key and preferring a
 * resource nickname as the label. getViewAt builds each row from dataList: type label, name, a key
 * icon chosen from the stored preference, and a progress bar in place of the open button while the
 * entry's name is in OnePassAppWidgetProvider.openingBleNames. Each row's button carries a fill-in
 * intent with its OnePassData and widget id, which the provider's ACTION_TEMPLATE branch reads.
 */
package com.landario.onepass.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;

import java.util.ArrayList;

class OnePassRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private ArrayList<OnePassData> dataList;
    private final int appWidgetId;

    public OnePassRemoteViewsFactory(Context context, Intent intent) {
        Log.d();
        this.context = context;
        // Taken from the service intent built in onUpdate; INVALID_APPWIDGET_ID if the extra is
        // absent.
        appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        Log.v("appWidgetId=" + appWidgetId);
    }

    /**
     * Reads every row of the OnePassData table and skips entries with an empty masterKey; a null
     * or empty cursor yields an empty list. The nickname is overwritten only when resourceNo is
     * set and the lookup returns a non-empty name, otherwise the stored nickName stays.
     */
    private ArrayList<OnePassData> queryOpenableData(Context context) {
        Uri uri = OnePassData.Columns.CONTENT_URI;
        Cursor cursor = context.getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        ArrayList<OnePassData> resultList = new ArrayList<>();

        if (null != cursor && cursor.moveToFirst()) {
            do {
                OnePassData data = new OnePassData(cursor);
                if (!TextUtils.isEmpty(data.masterKey)) {
                    if (!TextUtils.isEmpty(data.resourceNo)) {
                        String resNickName = GroupListData.getResourceNickNameByResourceNo(context, data.resourceNo);
                        Log.d("resNickName=" + resNickName);
                        if (!TextUtils.isEmpty(resNickName)) {
                            data.nickName = resNickName;
                        }
                    }
                    resultList.add(data);
                }
            } while (cursor.moveToNext());
        }

        if (null != cursor) {
            cursor.close();
        }
        return resultList;
    }

    @Override
    public void onCreate() {
        Log.d();
        dataList = queryOpenableData(context);
    }

    @Override
    public void onDataSetChanged() {
        Log.d();
        // Reached through notifyAppWidgetViewDataChanged from the provider; a full reload picks up
        // both entry changes and opening-state changes.
        dataList = queryOpenableData(context);
    }

    @Override
    public void onDestroy() {
        Log.d();
        dataList.clear();
    }

    @Override
    public int getCount() {
        // Null only before onCreate has loaded the list.
        if (null == dataList) {
            return 0;
        }
        Log.d("onePassDataList=" + dataList.size());
        return dataList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Log.d("i=" + position);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_one_pass_item);

        // Names starting with the CMXDDL prefix get the ddl type label; empty or other names get
        // the lobby label.
        if (!TextUtils.isEmpty(dataList.get(position).bleName) && dataList.get(position).bleName.startsWith("CMXDDL")) {
            rv.setTextViewText(R.id.tv_type, context.getString(R.string.onepass_type_ddl));
        } else {
            rv.setTextViewText(R.id.tv_type, context.getString(R.string.onepass_type_lobby));
        }

        // Falls back to bleName when there is no nickname, so the row always has a label.
        if (TextUtils.isEmpty(dataList.get(position).nickName)) {
            rv.setTextViewText(R.id.tv_name, dataList.get(position).bleName);
        } else {
            rv.setTextViewText(R.id.tv_name, dataList.get(position).nickName);
        }
        CmxEncryptPreferences pref = CmxEncryptPreferences.getInstance();
        // Defaults to an empty string when no key is saved for this name, which selects the plain
        // key icon.
        String bleKey = pref.getString(context, CmxEncryptPreferences.NAME_ONE_PASS_KEY, dataList.get(position).bleName, "");
        if (TextUtils.isEmpty(bleKey)) {
            rv.setImageViewResource(R.id.iv_widget_open, R.drawable.ic_btn_widget_key);
        } else {
            // The auto icon is shown only when the saved key equals this entry's current
            // masterKey; a differing saved key also gives the plain icon.
            if (bleKey.equals(dataList.get(position).masterKey)) {
                rv.setImageViewResource(R.id.iv_widget_open, R.drawable.ic_btn_widget_key_auto);
            } else {
                rv.setImageViewResource(R.id.iv_widget_open, R.drawable.ic_btn_widget_key);
            }
        }

        // While the name is present the open button is gone, and since the fill-in intent sits on
        // that button the row cannot start another open until ACTION_BLE_OPEN_DONE removes the
        // name.
        if (!TextUtils.isEmpty(dataList.get(position).bleName) && OnePassAppWidgetProvider.openingBleNames.contains(dataList.get(position).bleName)) {
            rv.setViewVisibility(R.id.iv_widget_open, View.GONE);
            rv.setViewVisibility(com.facebook.login.R.id.progress_bar, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.iv_widget_open, View.VISIBLE);
            rv.setViewVisibility(com.facebook.login.R.id.progress_bar, View.GONE);
        }

        // The parcelable goes into a Bundle under EXTRA_DATA, and the Bundle under the same key,
        // because the provider reads getBundleExtra and then getParcelable with that key.
        Bundle bundle = new Bundle();
        bundle.putParcelable(OnePassAppWidgetContract.EXTRA_DATA, dataList.get(position));

        final Intent fillInIntent = new Intent();
        fillInIntent.putExtra(OnePassAppWidgetContract.EXTRA_DATA, bundle);
        // Widgets share one template, so each row carries its own widget's id.
        fillInIntent.putExtra("appWidgetId", appWidgetId);

        // The fill-in intent is attached to the open button only.
        rv.setOnClickFillInIntent(R.id.iv_widget_open, fillInIntent);

        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        Log.d();
        // Returning null makes the platform use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        Log.d();
        return 1;
    }

    @Override
    public long getItemId(int position) {
        Log.d();
        // The position serves as the item id.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        Log.d();
        return true;
    }
}
