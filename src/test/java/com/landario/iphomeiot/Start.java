package com.landario.iphomeiot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.landario.iphomeiot.intro.PermissionActivity;
import com.landario.iphomeiot.login.LoginActivity;

import org.junit.Test;

/**
 * The start command (README): launches the app as the launcher does, against the stand-ins, accepts the permission
 * screen as a user would and prints each screen it reaches.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Activity intro = launch();
        print(intro);
        settle(300);
        PermissionActivity permission = next(PermissionActivity.class);
        print(permission);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        permission.findViewById(R.id.btn_accept).performClick();
        LoginActivity login = next(LoginActivity.class);
        print(login);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
