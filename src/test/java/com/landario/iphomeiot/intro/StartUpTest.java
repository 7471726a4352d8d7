/*
 * Checks the launch path from the launcher: the permission screen and its request codes, how
 * denials lead to the login screen or to the app settings, and the stops on a rooted phone or with
 * no network. The system's permission dialog is played by answer, which grants in the shadow when
 * allowed and hands the results to the activity. loginStarts empties the queue of started
 * activities and counts the login starts, so each count covers only what happened since the last
 * one.
 */
package com.landario.iphomeiot.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;

public class StartUpTest extends FromTheStart {

    @Test
    public void theStartAsksForPermissionsThenOpensTheLoginScreen() throws Exception {
        Activity intro = launch();
        assertTrue(texts(intro).contains("1.0.6"));
        // The intro hands over to the permission screen and finishes.
        PermissionActivity permission = next(PermissionActivity.class);
        assertTrue(intro.isFinishing());

        permission.findViewById(R.id.btn_accept).performClick();
        // Two requests follow in order: the first with code 1000, then background location with
        // 1001.
        assertEquals(1000, answer(permission, true));   // camera, microphone, phone, location: allow
        assertEquals(1001, answer(permission, true));   // background location: allow

        LoginActivity login = next(LoginActivity.class);
        assertTrue(permission.isFinishing());
        assertTrue(texts(login).containsAll(Arrays.asList("[Email]", "[Password]", "Sign in", "Sign up")));
    }

    @Test
    public void aDenialOpensTheLoginScreenOnceOrOffersTheSettings() throws Exception {
        // Location is granted up front, leaving the camera and the others to be denied.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        launch();
        PermissionActivity permission = next(PermissionActivity.class);
        permission.findViewById(R.id.btn_accept).performClick();
        // With the rationale still allowed, a denial goes straight to the login screen, exactly
        // once.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answer(permission, false);
        assertEquals(1, loginStarts());

        // "Don't ask again": the settings are offered first; cancel goes on to the login screen
        launch();
        permission = next(PermissionActivity.class);
        permission.findViewById(R.id.btn_accept).performClick();
        // Rationale off after a denial is the don't-ask-again case: no login start yet, a dialog
        // first.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        answer(permission, false);
        assertEquals(0, loginStarts());
        // The dialog's first button opens the app's details settings.
        tapDialog(android.R.id.button1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        permission.findViewById(R.id.btn_accept).performClick();
        answer(permission, false);
        // After another denial, the second button goes on to the login screen.
        tapDialog(android.R.id.button2);
        assertEquals(1, loginStarts());
    }

    @Test
    public void theStartStopsOnARootedPhoneOrWithoutNetwork() throws Exception {
        // Test-keys build tags make the start report rooting; no activity starts, and OK finishes
        // the intro.
        ShadowBuild.setTags("test-keys");
        Activity intro = launch();
        assertEquals(app.getString(R.string.detect_rooting), dialogMessage());
        settle(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        tapDialog(R.id.btn_ok);
        assertTrue(intro.isFinishing());

        // The tags go back to release-keys so the second launch passes the rooting check and meets
        // the missing network instead.
        ShadowBuild.setTags("release-keys");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        intro = launch();
        assertTrue(dialogMessage().startsWith(app.getString(R.string.network_error_no_internet)));
        settle(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        tapDialog(R.id.btn_ok);
        assertTrue(intro.isFinishing());
    }

    /** The system's permission dialog answered by the user; answers the request code it answered. */
    private int answer(PermissionActivity activity, boolean allow) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission gets the same result; when allowed they are also granted in
        // the shadow so later permission checks see them.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets what the result starts run before the caller looks for the next activity or
        // request.
        settle(100);
        return request.requestCode;
    }

    private int loginStarts() {
        // Settles first so the starts the answer caused are queued, then empties the queue; starts
        // of other activities are discarded without being counted.
        settle(200);
        int count = 0;
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }
}
