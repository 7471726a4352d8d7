/*
 * Reacts to geofence transitions by starting or stopping automatic login through
 * LoginManagerService. Entering or dwelling starts the auto mode and remembers the id of the
 * triggering fence in a static field. A later exit stops the auto mode only for that remembered
 * fence, or for any fence when none is remembered. Entering and exiting both clear the stored
 * OnePassAutoModeLock preference, and error events are logged and otherwise ignored.
 */
package com.landario.iphomeiot.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.login.LoginManagerService;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

public class GeofenceReceiver extends BroadcastReceiver {

    /**
     * Request id of the last fence entered or dwelt in. It is static, so it survives across
     * receiver instances while the process lives; empty means no fence is remembered.
     */
    private static String triggerRequestId = "";

    // Handles the Intent
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // First, check for errors
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An event that carries an error has no usable transition, so only its status text is
        // logged.
        if(geofencingEvent.hasError())
        {
            // Get the error code
            int errorCode = geofencingEvent.getErrorCode();

            // Get the error message from the error code and Log it out
            String errorMessage = GeofenceStatusCodes.getStatusCodeString(errorCode);
            Log.e(errorMessage);

            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        Log.i("geofenceTransition=" + geofenceTransition);

        switch (geofenceTransition)
        {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                Log.i("auto mode lock clear");
                CmxEncryptPreferences.getInstance().clear(context, "OnePassAutoModeLock");
            // ENTER has no break, so it clears the lock and then runs the same auto-start steps as
            // DWELL.
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                // Save to triggerRequestId
                // If it goes out of the area, check the triggerRequestId to determine whether it exits
                startAutoLogin(context, true);

                // With several triggering fences, each overwrites the id in turn, so the last one
                // in the list is the one kept.
                for (Geofence fence : geofencingEvent.getTriggeringGeofences()) {
                    Log.i("in=" + fence.getRequestId());
                    triggerRequestId = fence.getRequestId();
                    Log.i("enter triggerRequestId=" + triggerRequestId);
                }

                Log.i("enter or dwell=" + describeGeofences(geofenceTransition, geofencingEvent.getTriggeringGeofences()));
                break;

            case Geofence.GEOFENCE_TRANSITION_EXIT:
                for (Geofence fence : geofencingEvent.getTriggeringGeofences()) {
                    Log.i("out=" + fence.getRequestId());

                    // A fence other than the remembered one is skipped. Once a fence matches, the
                    // id is cleared, so later fences in the same event also pass this check.
                    if (!TextUtils.isEmpty(triggerRequestId) && !triggerRequestId.equals(fence.getRequestId())) {
                        continue;
                    }

                    startAutoLogin(context, false);

                    triggerRequestId = "";
                    Log.i("exit triggerRequestId=" + triggerRequestId);
                }

                Log.i("exit=" + describeGeofences(geofenceTransition, geofencingEvent.getTriggeringGeofences()));

                Log.i("auto mode lock clear");
                // The lock is cleared on every exit event, whether or not any fence matched.
                CmxEncryptPreferences.getInstance().clear(context, "OnePassAutoModeLock");
                break;

            default:
                break;
        }
    }

    /**
     * Shows a notice only when starting, then sends the BLE auto action to LoginManagerService
     * with the start or stop flag. From Oreo on, the service is started as a foreground service.
     */
    private void startAutoLogin(Context context, boolean isAutoStart) {
        Log.d("isAutoStart=" + isAutoStart);
        if (isAutoStart) {
            Toast toast = Toast.makeText(context.getApplicationContext(), context.getString(R.string.onepass_open_mode_auto_enable), Toast.LENGTH_SHORT);
            toast.show();
        }

        Intent intent = new Intent(context, LoginManagerService.class);
        intent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER_BLE_AUTO");
        intent.putExtra("EXTRA_ONEPASS_AUTO_OPEN", isAutoStart);
        if (Utils.isOreoLater()) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
    /**
     * Joins the request ids for logging; for example, fences "a" and "b" give
     * "triggeringGeofencesIdsString=a, b".
     */
    private String describeGeofences(int transitionType, List<Geofence> triggeringGeofences)
    {
        ArrayList<String> triggeringGeofencesIdsList = new ArrayList<>();
        for(Geofence geofence : triggeringGeofences)
        {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }

        String triggeringGeofencesIdsString = TextUtils.join(", ", triggeringGeofencesIdsList);
        return "triggeringGeofencesIdsString=" + triggeringGeofencesIdsString;
    }
}
