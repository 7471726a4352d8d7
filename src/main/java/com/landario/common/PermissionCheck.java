/*
 * Checks and requests Android runtime permissions for an Activity. checkAllPermission gathers the
 * camera, audio, phone-state and location permissions not yet granted and asks for them in one
 * request under REQUEST_PERMISSION, while the location paths either send the user to the app
 * settings screen or request background location under REQUEST_PERMISSION_BG_LOCATION, sometimes
 * after an explanatory dialog. The public boolean methods return true when nothing is missing;
 * false means a request or dialog has been started and the user's answer has not yet arrived.
 * Below Android M every grant check passes.
 */
package com.landario.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheck {

    /**
     * Request codes let the Activity's permission-result callback tell the background-location
     * request apart from the general one.
     */
    public static final int REQUEST_PERMISSION_BG_LOCATION = 1001;
    public static final int REQUEST_PERMISSION = 1000;

    /**
     * Only missing permissions are requested; for example, if camera and fine location are denied,
     * just those two are requested and false is returned right away.
     */
    public static boolean checkAllPermission(Activity activity) {

        List<String> requestPermission = new ArrayList<>();
        String[] requestPermissions = new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        for(int i=0; i<requestPermissions.length; i++) {
            String permission = requestPermissions[i];
            if (!PermissionCheck.checkSelfPermission(activity, permission)) {
                requestPermission.add(permission);
            }

        }
        if(requestPermission.size() > 0) {
            ActivityCompat.requestPermissions(activity,
                    requestPermission.toArray(
                            new String[requestPermission.size()])
                    , REQUEST_PERMISSION);
            return false;
        }
        return true;
    }

    /**
     * Does not request anything itself: it shows a non-cancelable dialog whose OK button opens the
     * app's settings screen, and returns false before the user answers.
     */
    public static boolean checkLocationPermission(Activity activity){

        if(!PermissionCheck.isLocationPermission(activity)){

            new AlertDialog.Builder(activity)
                    .setMessage(new StringBuilder()
                            .append(activity.getString(R.string.permission_request_go_setting))
                            .append("\n\n")
                            .append(activity.getString(R.string.permission_location_desc))
                            .toString()).setCancelable(false)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> PermissionCheck.openAppSettings(activity, dialog, which))
                    .setNegativeButton(
                            android.R.string.cancel,
                            (dialog, which) -> PermissionCheck.dismissDialog(dialog, which))
                    .show();
            return false;
        }
      return true;
    }





    /**
     * Below API 23 permissions are granted at install time, so the check always passes there.
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        if (!Utils.isMarshMallowLater()) {
            return true;
        }else {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Stops at the first missing permission; an empty list, or any list below API 23, yields true.
     */
    public static boolean checkSelfPermissions(Context context, List<String> permissions) {
        if (Utils.isMarshMallowLater()) {
            for (String permission : permissions) {
                if (!checkSelfPermission(context, permission)) {
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Opens the system details screen for this app's package; dialog and which are unused and
     * exist so the method fits the click-listener lambda.
     */
    private static void openAppSettings(Activity activity, DialogInterface dialog, int which){
        Intent itt  = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        itt.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(itt);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private static void onCancel(DialogInterface dialog){
        //nothing
    }

    private static void requestBgLocationFromDialog(Activity activity, DialogInterface dialog){
        ActivityCompat.requestPermissions(activity,
                new String[] {
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                , REQUEST_PERMISSION_BG_LOCATION);

    }

    /**
     * Requests every listed permission without first filtering out those already granted.
     */
    public static void requestPermissions(Activity activity, List<String> permissions) {
        ActivityCompat.requestPermissions(activity,
                permissions.toArray(
                        new String[permissions.size()])
                , REQUEST_PERMISSION);
    }

    /**
     * Covers camera, audio and phone state only; location is checked separately by
     * isLocationPermission.
     */
    public static boolean isGrantedPermission(Context context){

        List<String> permissions = new ArrayList<String>();

        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.READ_PHONE_STATE);

        return checkSelfPermissions(context, permissions);
    }

    /**
     * Below API 29 the answer is coarse and fine location together.
     */
    public static boolean isLocationPermission(Context context){
        boolean locationPermission = checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

        // From API 29 on, the coarse and fine result is replaced by the background-location check
        // alone.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            locationPermission = checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        Log.d("locationPermission=" + locationPermission);
        return locationPermission;
    }

    /**
     * Below API 29 there is no separate background-location permission, so true is returned
     * without asking.
     */
    public static boolean requestBgLocationPermission(Activity activity){
        int version = Build.VERSION.SDK_INT;
        if(version >= Build.VERSION_CODES.Q){
            if (!PermissionCheck.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                // When Android says a rationale should be shown, an explanatory dialog comes first
                // and its OK button sends the actual request; otherwise the request goes out
                // directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    String backgroundDisplayPermission ="";
                    // The system's label for the background option exists only from API 30, so on
                    // API 29 the label is empty and the message starts with a newline.
                    if(version >= Build.VERSION_CODES.R){
                        backgroundDisplayPermission = String.valueOf(activity.getPackageManager().getBackgroundPermissionOptionLabel());
                    }
                    String message = new StringBuilder(backgroundDisplayPermission)
                            .append("\n").append(activity.getString(R.string.permission_request_go_setting))
                            .append("\n\n")
                            .append(activity.getString(R.string.permission_location_desc))
                    .toString();


                    new CmxDialog(activity)
                            .setMessage(message)
                            .setOkButton(dialog -> PermissionCheck.requestBgLocationFromDialog(activity, dialog))
                            .setCancelButton(dialog -> PermissionCheck.onCancel(dialog))
                            .show();
                } else {
                    ActivityCompat.requestPermissions(activity,
                            new String[] {
                                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}
                            , REQUEST_PERMISSION_BG_LOCATION);
                }
                // Returned whether a dialog or a direct request was started, since either way the
                // grant is still pending.
                return false;
            }
        }
        return true;
    }

}
