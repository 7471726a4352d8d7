package com.landario.iphomeiot.intro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.protocol.http.CmxV2Manager;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

/** Start-up and account jobs, each reached from the launcher as the user reaches it. */
public abstract class FromTheStart extends AppTest {
    protected static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /** The auth server is process-wide: a test that changed it leaves the stand-in for the next one. */
    @After
    public void backToTheStandIn() {
        CmxEncryptPreferences.getInstance().putString(app, "server_url", cloud.url());
        CmxV2Manager.getInstance().setAuthUrl(app, cloud.url());
    }

    /** Launches the app on a phone where its permissions were granted; answers the login screen it opens. */
    protected LoginActivity loginScreen() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        launch();
        return next(LoginActivity.class);
    }

    /** The next start of that activity, as the intent the app started it with. */
    protected Intent started(Class<?> type) {
        Intent[] holder = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent intent;
            do {
                intent = shadowOf(app).getNextStartedActivity();
            } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
            holder[0] = intent;
            return intent != null;
        });
        return holder[0];
    }

    /** The message of the dialog on top, once one shows. */
    protected static String dialogMessage() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof CmxProgressDlg));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    protected static boolean spinnerShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CmxProgressDlg && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
