package com.landario.iphomeiot.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Signs in on the real login screen and runs what the app starts, as the system would. */
public abstract class SignedInTest extends AppTest {

    /** Signs in as the user does (push agreed, notices confirmed); answers the screen the login opens. */
    protected Intent signIn(String email, Class<?> opens) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_pw)).setText("Passw0rd!");
        login.findViewById(R.id.btn_login).performClick();
        tapDialog(R.id.btn_ok);   // push notices: agree
        if (ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(R.id.btn_ok);   // the account-unlink notice
        }
        return started(opens);
    }

    /** A new e-mail account with no product. */
    protected static String account(String name) {
        String email = name + System.nanoTime() + "@home.test";
        cloud.addUser(email, "Passw0rd!", name);
        return email;
    }

    /** The next activity intent the app started for this class (its screen not created). */
    protected Intent started(Class<?> type) {
        Intent[] holder = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            holder[0] = intent;
            return intent != null;
        });
        return holder[0];
    }

    /** Runs the service the app started last with this class, as the system runs a started service. */
    protected <T extends Service> T runService(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedService();
        }
        assertNotNull("start of " + type.getSimpleName(), intent);
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** The texts of the dialog on top, or "" when none shows. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the row at this position of the list, as the user does. */
    protected static void tapRow(android.app.Activity activity, int position) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        View[] row = new View[1];
        waitFor("row " + position, () -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        row[0].performClick();
        settle(100);
    }

    /** Types into a field of the dialog on top. */
    protected static void typeInDialog(int fieldId, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(fieldId)).setText(text);
    }
}
