/*
 * Home-screen widget provider that shows a list of entries and starts a Bluetooth open when a
 * row's button is tapped. onUpdate points each widget's list at OnePassRemoteViewService and
 * installs one broadcast template. A row tap comes back here as ACTION_TEMPLATE with the row's
 * OnePassData, which starts a new OnePassOpenRun or reuses one; the run later broadcasts
 * ACTION_BLE_OPEN_DONE back to this class. Two static lists are shared across broadcasts and with
 * OnePassRemoteViewsFactory: the runs kept for reuse, and the names currently opening, which drive
 * each row's progress state; each change is shown through notifyAppWidgetViewDataChanged.
 */
package com.landario.onepass.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.CmxWakeLock;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.OnePassData;

import java.util.ArrayList;

public class OnePassAppWidgetProvider extends AppWidgetProvider implements OnePassAppWidgetContract {
    /**
     * Holds at most one run per bleName added through onReceive, kept across broadcasts so a
     * repeated tap on the same entry restarts the existing run and its BleManager instead of
     * building a new one.
     */
    private static final ArrayList<OnePassOpenRun> openRuns = new ArrayList<>();
    /**
     * Names whose open is in progress, read by OnePassRemoteViewsFactory.getViewAt to swap the
     * button for a progress bar; a name is appended on each tap and one occurrence is removed per
     * done broadcast.
     */
    static ArrayList<String> openingBleNames = new ArrayList<>();

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.v();
        // Both lists are static, so deleting any widget instance drops the runs and opening names
        // for every instance.
        openRuns.clear();
        openingBleNames.clear();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.v();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.v();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v();

        if (intent != null) {
            String action = intent.getAction();
            Log.i("action=" + action);
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

            if (action.equals(ACTION_TEMPLATE)) {
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                Log.d("appWidgetId=" + appWidgetId);
                Bundle bundle = intent.getBundleExtra(EXTRA_DATA);
                // The extra is a Bundle that wraps the parcelable under the same EXTRA_DATA key,
                // matching how getViewAt builds the fill-in intent.
                final OnePassData data = bundle.getParcelable(EXTRA_DATA);

                if (data != null) {
                    Log.v(data.toString());
                    // Added before the run starts so the refresh at the end of this branch already
                    // shows the row as opening.
                    openingBleNames.add(data.bleName);
                    CmxWakeLock.acquireCpuWakeLock(context, OnePassAppWidgetProvider.class.getSimpleName());

                    boolean hasReusedRun = false;
                    Log.d("size=" + openRuns.size());

                    if (openRuns.size() > 0) {
                        // Iterates a copy, so the loop is not affected by changes to openRuns
                        // while a run is being started.
                        ArrayList<OnePassOpenRun> tempRuns = new ArrayList<>(openRuns);
                        for (OnePassOpenRun run : tempRuns) {
                            // Match is by bleName string: a second tap on the same row finds the
                            // run from the first tap and calls startOpen on it again, which rearms
                            // its timeout.
                            if (run.getData().bleName.equals(data.bleName)) {
                                Log.d("exist. reuse");
                                hasReusedRun = true;
                                run.startOpen();
                                break;
                            }
                        }

                        if (!hasReusedRun) {
                            Log.i("no exist. add");
                            OnePassOpenRun run = new OnePassOpenRun(context, data, appWidgetId);
                            run.startOpen();
                            openRuns.add(run);
                        }
                    } else {
                        Log.d("size 0. add");
                        OnePassOpenRun run = new OnePassOpenRun(context, data, appWidgetId);
                        run.startOpen();
                        openRuns.add(run);
                    }
                    CmxWakeLock.releaseCpuWakeLock();
                    notifyListChanged(context, widgetManager, appWidgetId);
                }
            } else if (action.equals(ACTION_BLE_OPEN_DONE)) {
                int appWidgetId = intent.getIntExtra("appWidgetId", 0);
                Log.d("appWidgetId=" + appWidgetId);
                String name = intent.getStringExtra(EXTRA_BLE_NAME);
                // Removing the name and refreshing brings the open button back on that row.
                openingBleNames.remove(name);
                notifyListChanged(context, widgetManager, appWidgetId);
            }
        }
        super.onReceive(context, intent);
    }

    private void notifyListChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Log.v();
        // Makes the widget's factory run onDataSetChanged and rebuild its rows, which is how
        // opening-state changes reach the screen.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_view);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.v("appWidget length =" + appWidgetIds.length);

        for (int appWidgetId : appWidgetIds) {
            Intent serviceIntent = new Intent(context, OnePassRemoteViewService.class);
            serviceIntent.putExtra("appWidgetId", appWidgetId);
            // Encoding the intent, extras included, into its data URI makes each widget's service
            // intent distinct under intent equality, so each widget gets its own factory with its
            // own appWidgetId.
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_one_pass);
            String title = String.format(context.getString(R.string.onepass_appwidget_title), context.getString(R.string.app_name));
            rv.setTextViewText(R.id.tv_title, title);
            rv.setRemoteAdapter(R.id.list_view, serviceIntent);

            Intent templateIntent = new Intent(context, OnePassAppWidgetProvider.class);
            templateIntent.setAction(ACTION_TEMPLATE);
            templateIntent.putExtra("appWidgetId", appWidgetId);
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            int flags;
            if (Utils.isSLater()) {
                // The template must be mutable here so each row's fill-in intent can be merged
                // into it on a tap.
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // Fixed request code 100 with FLAG_UPDATE_CURRENT gives one PendingIntent for all
            // widgets, updated in place on each pass of this loop.
            rv.setPendingIntentTemplate(R.id.list_view, PendingIntent.getBroadcast(context, 100, templateIntent, flags));

            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Refreshes the list of every placed instance of this widget; with none placed, ids is empty.
     */
    public static void updateAppWidget(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, OnePassAppWidgetProvider.class);
        int[] ids = widgetManager.getAppWidgetIds(componentName);
        Log.d("ids length=" + ids.length);
        widgetManager.notifyAppWidgetViewDataChanged(ids, R.id.list_view);
    }
}
