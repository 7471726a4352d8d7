package com.landario.iphomeiot.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.main.tabcontrol.ControlTabFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The signed-in main screen with the services the app starts run as the system runs them. */
public abstract class HomeTest extends AppTest {
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The main screen, driven through its lifecycle as the system drives it. */
    protected ActivityController<MainActivity> mainScreen;

    /**
     * Signs in as a user of the seed's home who declines push notices (this host has no Firebase
     * project), runs what the main screen starts and waits until the app listens on the broker.
     */
    protected MainActivity home(String name) throws Exception {
        return home(name, true);
    }

    /** The same, choosing whether the login screen keeps the user signed in. */
    protected MainActivity home(String name, boolean stayLoggedIn) throws Exception {
        MainActivity main = mainScreenOf(accountWithHome(name), stayLoggedIn);
        int clients = broker.listConnectedClients().size();
        await("the app on the broker", () -> broker.listConnectedClients().size() > clients);
        settle(300);
        return main;
    }

    /** Signs in on the login screen as this user and answers the main screen it opens. */
    protected MainActivity mainScreenOf(String email, boolean stayLoggedIn) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.CompoundButton) login.findViewById(R.id.cb_id_remember)).setChecked(stayLoggedIn);
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_cancel);   // push notices: decline
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);   // the account-unlink notice
        }
        Intent[] started = new Intent[1];
        waitFor("the main screen", () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            return (started[0] = intent) != null;
        });
        mainScreen = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        return mainScreen.get();
    }

    /** The main screen comes back to the front after another screen covered it. */
    protected void backToMain() {
        mainScreen.pause().stop().restart().start().resume();
        settle(300);
    }

    /** Creates each service the app started (once) and hands it its intent; stops those it stopped. */
    @SuppressWarnings("unchecked")
    protected void runServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** Like waitFor, with the services the app starts meanwhile running. */
    protected void await(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            runServices();
            return condition.getAsBoolean();
        });
    }

    /** Waits for the text to show under root and taps the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        View[] view = new View[1];
        waitFor(text, () -> (view[0] = find(root, text)) != null);
        tap(view[0]);
    }

    /** Taps the view, or the nearest clickable view holding it. */
    protected static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(100);
    }

    /** The control tab, shown. */
    protected static Fragment controlTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(MainActivity.TabNum.CONTROL.ordinal()).select();
        settle(200);
        return tab(main, ControlTabFragment.class);
    }

    /** The main screen's fragment of this type. */
    protected static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            found = type.isInstance(f) ? type.cast(f) : found;
        }
        return found;
    }

    /** The list of a category page of the control tab (0 favorites, 1 light, 2 inner, 3 energy, 4 safety, 5 etc.). */
    protected static RecyclerView controlPage(MainActivity main, int category) {
        Fragment control = controlTab(main);
        ((TabLayout) control.getView().findViewById(R.id.tab_control)).getTabAt(category).select();
        settle(300);
        View pager = control.getView().findViewById(R.id.view_pager);
        Fragment page = control.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + category);
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** Opens a device's screen from its card on the control tab. */
    protected <T extends Activity> T openCard(MainActivity main, int category, String name, Class<T> type) {
        tap(scrollTo(controlPage(main, category), name));
        return next(type);
    }

    /** The navigation (up) button of a toolbar. */
    protected static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The message of the dialog on top (a CmxDialog's tv_message). */
    protected static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    /** A finger put on a round slider at this fraction of its arc and lifted there. */
    protected static void letGo(View slider, float fraction) {
        double angle = Math.toRadians(135 + 270 * fraction);
        float x = slider.getWidth() / 2f + (float) Math.cos(angle) * slider.getWidth() / 4f;
        float y = slider.getHeight() / 2f + (float) Math.sin(angle) * slider.getWidth() / 4f;
        long t = android.os.SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(100);
    }

    /** Waits until the home has reported this value of a sub-device and the screens have redrawn. */
    protected void reported(String subUuid, String value) {
        waitFor(subUuid + " " + value, () -> value.equals(SubDeviceData.getDevice(app, subUuid).value));
        settle(200);
    }

    /** Scrolls the list until a row shows this text; answers that text's view. */
    protected static TextView scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(30);
            TextView found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The platform's part of a drag: the window learns of it, the clip is dropped on target, the drag ends. */
    protected static void drop(View target, ClipData clip) {
        View root = target.getRootView();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setClipDescription(clip.getDescription()).setX(x).setY(y).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setClipData(clip).setClipDescription(clip.getDescription()).setX(x).setY(y).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED)
                .setResult(true).build());
        settle(300);
    }

    /** The cell of the given row in a shown list, waiting until it is laid out. */
    protected static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        waitFor("row " + position, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (row[0] = holder == null ? null : holder.itemView) != null;
        });
        return row[0];
    }

    protected void stopServices() {
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
    }
}
