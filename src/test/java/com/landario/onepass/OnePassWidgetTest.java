/*
 * Exercises the home-screen widget from the launcher's side. The setup is a master key on DL0001
 * renamed Front door, a lock in range that is registered with that key, a placed widget, and list
 * rows built by the factory of OnePassRemoteViewService. The test reads the fill-in intent that a
 * row sets on its open icon and merges it into the provider's template PendingIntent, as a
 * launcher would. It then expects the icon hidden while the open runs, an open lock, a success
 * toast, the icon shown again and an access log on the server.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.landario.iphomeiot.R;
import com.landario.onepass.appwidget.OnePassAppWidgetContract;
import com.landario.onepass.appwidget.OnePassAppWidgetProvider;
import com.landario.onepass.appwidget.OnePassRemoteViewService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.ble.BleLock;

public class OnePassWidgetTest extends OnePassAppTest {

    /** The intent a list row attaches to a view with setOnClickFillInIntent, as the launcher reads it. */
    private static Intent fillInOf(RemoteViews row, int viewId) {
        // RemoteViews keeps its queued actions in the private list mActions; each one is read by
        // reflection.
        for (Object action : (List<?>) ReflectionHelpers.getField(row, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")
                    && (int) ReflectionHelpers.getField(action, "mViewId") == viewId) {
                // The matching click action's response holds the fill-in intent in mFillIntent.
                return ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mFillIntent");
            }
        }
        // Reached when the row set no fill-in intent on that view.
        throw new AssertionError("no fill-in intent");
    }

    @Test
    public void theHomeScreenWidgetListsTheKeyAndATapOpensTheDoor() throws Exception {
        User master = user("Mast", "A");
        JSONObject key = call("POST", "/v2/key/issuing", master.auth, new JSONObject().put("resourceNo", "DL0001"))
                .getJSONArray("keys").getJSONObject(0);
        call("POST", "/v2/group/resource/name/edit", master.auth, new JSONObject().put("resourceNo", "DL0001")
                .put("resourceNickName", "Front door"));
        // The lock is registered with the key and guest code that the server just issued, so an
        // open request from the app can succeed.
        BleLock lock = lockInRange(master, true).registered(key.getString("key"), key.getString("guestCode"));
        openOnePass(master).finish();

        // the launcher places the widget and binds its list
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(OnePassAppWidgetProvider.class, R.layout.appwidget_one_pass);
        // The widget id goes in as the appWidgetId extra, which the factory reads to build the
        // rows of this widget.
        Intent adapter = new Intent(app, OnePassRemoteViewService.class).putExtra("appWidgetId", id);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(OnePassRemoteViewService.class, adapter)
                .create().get().onGetViewFactory(adapter);
        // onCreate runs before getCount, as a launcher calls them; one key gives one row.
        rows.onCreate();
        assertEquals(1, rows.getCount());
        View row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals("Onepass type ddl", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("Front door", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // a tap on the row's key: the launcher fills the list's template in with the row's intent and sends it
        PendingIntent template = PendingIntent.getBroadcast(app, 100, new Intent(app, OnePassAppWidgetProvider.class)
                .setAction(OnePassAppWidgetContract.ACTION_TEMPLATE), PendingIntent.FLAG_NO_CREATE);
        Intent tapped = fillInOf(rows.getViewAt(0), R.id.iv_widget_open);
        // send merges tapped into the template, which is how a launcher delivers a tap on a list
        // row.
        template.send(app, 0, tapped);
        settle(200);
        // The rows are rebuilt only on onDataSetChanged, so the hidden icon shows only after this
        // refresh.
        rows.onDataSetChanged();
        row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals(View.GONE, row.findViewById(R.id.iv_widget_open).getVisibility());

        waitFor("the door", lock::isOpen);
        waitFor("the result", () -> "Onepass open success".equals(ShadowToast.getTextOfLatestToast()));
        rows.onDataSetChanged();
        row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_widget_open).getVisibility());
        assertTrue(accessLogs(master).length() > 0);
    }
}
