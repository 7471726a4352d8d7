/*
 * Shows the description screen for one open mode of a product and lets the user confirm it.
 * onCreateView reads the product and the mode from the arguments. It fills the texts for the touch
 * mode or, for any other mode, the auto mode, and wires the toolbar, the location link and the OK
 * button. onResume fills the shown address and geoLocation, either from a stored geofence point
 * when an address text already exists or from a location-list request. Confirming needs location
 * permission: with it, geoLocation is stored as the product's geofence point, a set-auto result is
 * posted and the back stack is popped; without it, permission is requested and
 * onRequestPermissionsResult finishes the same path or backs out.
 */
package com.landario.onepass;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.info.AccountInfoActivity;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.LocationData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassOpenModeDespBinding;
import com.landario.onepass.data.OnePassOpenModeData;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnePassOpenModeDespFragment extends BaseFragment implements OnePassContract.View {
    private AppCompatActivity activity;
    private FragmentOnePassOpenModeDespBinding binding;
    private View rootView;

    /**
     * Product whose open mode is described; read from the arguments in onCreateView, and its
     * bleName is the key for the stored geofence point.
     */
    private OnePassData onePassData;
    /**
     * Point to store as the geofence on confirm; set in onResume and null at first. It keeps its
     * last value when the request fails, the response is not successful, or the coordinates don't
     * parse, and while it is null confirming stores nothing.
     */
    private LatLng geoLocation;

    /**
     * The no-argument constructor lets the framework re-create the fragment; the data then comes
     * back from the saved arguments.
     */
    public OnePassOpenModeDespFragment() {
        super();
    }

    /**
     * Puts both objects in the arguments rather than in fields, so onCreateView finds them again
     * after the fragment is re-created.
     */
    OnePassOpenModeDespFragment(@NonNull OnePassData onePassData, @NonNull OnePassOpenModeData openModeData) {
        super();

        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA, onePassData);
        args.putParcelable(KEY_OPEN_MODE, openModeData);
        this.setArguments(args);
    }

    /**
     * Turns the two coordinate strings into a LatLng, or logs and returns null when either is null
     * or not a number; for example "37.5" and "127.0" give LatLng(37.5, 127.0), while "37.5" and
     * "" give null.
     */
    @Nullable
    private LatLng parseLatLng(String latitude, String longitude) {
        LatLng latLng = null;

        try {
            double latitudeD = Double.parseDouble(latitude);
            double longitudeD = Double.parseDouble(longitude);
            latLng = new LatLng(latitudeD, longitudeD);
        } catch (NullPointerException | NumberFormatException e) {
            Log.e(e);
        }

        return latLng;
    }

    private void onNavigationClick(View view) {
        activity.onBackPressed();
    }

    /**
     * Opens the account info screen with the same product and mode; this is where the location
     * link leads.
     */
    private void openAccountInfo(OnePassOpenModeData openModeData, View view) {
        Intent intent = new Intent(activity, AccountInfoActivity.class);
        intent.putExtra(BaseFragment.KEY_DATA, onePassData);
        intent.putExtra(KEY_OPEN_MODE, openModeData);
        startActivity(intent);
    }

    /**
     * When location permission is missing, asks for fine and coarse location, plus background
     * location on Android 10 (Q) and later. The answer arrives in onRequestPermissionsResult under
     * request code 1000, which must match in both places.
     */
    private void onConfirmClick(OnePassOpenModeData openModeData, View view) {
        if (!PermissionCheck.isLocationPermission(activity)) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }

            String[] permissions = new String[permissionList.size()];
            permissions = permissionList.toArray(permissions);
            requestPermissions(permissions, 1000);
        } else {
            // With no parsed point the stored geofence point is left as it is, but the result is
            // still sent and the screen still closes.
            if (geoLocation != null) {
                CmxEncryptPreferences.getInstance().putLatLng(activity, "GeoFence", onePassData.bleName, geoLocation);
            }

            sendResultSetAuto();

            // Return to the previous fragment on the back stack
            getParentFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Positive button of the settings dialog: opens this app's details page in system settings,
     * then leaves this screen.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);

        activity.onBackPressed();
    }

    /**
     * Negative button: closes the dialog, leaves this screen and shows the
     * permission_request_go_setting message as a short toast.
     */
    private void onPermissionDenied(DialogInterface dialog, int which) {
        dialog.dismiss();

        activity.onBackPressed();
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.permission_request_go_setting), Toast.LENGTH_SHORT).show();
    }

    /**
     * The previous screen reads this result under "REQUEST_KEY_HOME" (the home) or
     * "REQUEST_OPEN_MODE" (the open-mode screen). Callers set it before popping the back stack, so
     * it is waiting when that screen starts again.
     */
    private void sendResultSetAuto() {
        // The same bundle, with KEY_RESULT_SET_AUTO true, goes to both request keys, so the result
        // reaches whichever of the two screens is underneath.
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_RESULT_SET_AUTO", true);
        getParentFragmentManager().setFragmentResult("REQUEST_KEY_HOME", bundle);
        getParentFragmentManager().setFragmentResult("REQUEST_OPEN_MODE", bundle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        // Kept for the click handlers and onResume, which use it as their context.
        activity = (AppCompatActivity) getActivity();

        onePassData = requireArguments().getParcelable(KEY_DATA);
        OnePassOpenModeData openModeData = requireArguments().getParcelable(KEY_OPEN_MODE);
        Log.v("openModeData=" + openModeData.toString());

        // The view is inflated only once; when the fragment's view is created again, the kept
        // rootView and binding are reused, while the texts below are set again each time.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_open_mode_desp, container, false);
            rootView = binding.getRoot();
        }

        // Only TOUCH gets the touch texts, and every other mode value falls to the auto texts.
        // Each format string takes the mode's name as its argument.
        if (openModeData.getOpenMode() == OnePassOpenModeData.OpenMode.TOUCH.ordinal()) {
            binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_open_mode_touch));
            binding.tvOpenModeDesp.setText(getString(R.string.onepass_open_mode_desp_touch));
            binding.tvOpenModeDesp1.setText(String.format(getString(R.string.onepass_open_mode_desp1), getString(R.string.onepass_open_mode_touch)));
            binding.tvOpenModeDesp3.setText(String.format(getString(R.string.onepass_open_mode_desp3), getString(R.string.onepass_open_mode_touch)));
            binding.tvOpenModeDesp4.setText(String.format(getString(R.string.onepass_open_mode_desp4), getString(R.string.onepass_open_mode_touch)));
            binding.tvOpenModeDesp5.setText(String.format(getString(R.string.onepass_open_mode_desp5), getString(R.string.onepass_open_mode_touch)));
            binding.tvOpenModeDesp6.setText(String.format(getString(R.string.onepass_open_mode_desp6), getString(R.string.onepass_open_mode_touch)));
        } else {
            binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_open_mode_auto));
            binding.tvOpenModeDesp.setText(getString(R.string.onepass_open_mode_desp_auto));
            binding.tvOpenModeDesp1.setText(String.format(getString(R.string.onepass_open_mode_desp1), getString(R.string.onepass_open_mode_auto)));
            binding.tvOpenModeDesp3.setText(String.format(getString(R.string.onepass_open_mode_desp3), getString(R.string.onepass_open_mode_auto)));
            binding.tvOpenModeDesp4.setText(String.format(getString(R.string.onepass_open_mode_desp4), getString(R.string.onepass_open_mode_auto)));
            binding.tvOpenModeDesp5.setText(String.format(getString(R.string.onepass_open_mode_desp5), getString(R.string.onepass_open_mode_auto)));
            binding.tvOpenModeDesp6.setText(String.format(getString(R.string.onepass_open_mode_desp6), getString(R.string.onepass_open_mode_auto)));
        }

        // The toolbar becomes the action bar with an up arrow and no title of its own, since the
        // title is shown in tvTitle.
        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        // After these two calls the location link is visible.
        binding.tvSetLocation.setVisibility(View.GONE);
        binding.tvSetLocation.setVisibility(View.VISIBLE);
        binding.tvSetLocation.setOnClickListener(view -> openAccountInfo(openModeData, view));
        binding.btnOk.setOnClickListener(view -> onConfirmClick(openModeData, view));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.v("requestCode=" + requestCode + ", grantResults=" + grantResults.length);

        if (requestCode == 1000) {
            if ((grantResults.length > 0)) {
                boolean bShouldShow = true;
                // Walks the results in order: the first granted entry finishes the confirm, and a
                // denied entry whose rationale can still be shown leaves the screen at once. For
                // example, with results [denied, granted] and no rationale for the first, the loop
                // reaches the second entry and confirms.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // As on a confirm with the permission already given: the product's place
                        // becomes the geofence point.
                        if (geoLocation != null) {
                            CmxEncryptPreferences.getInstance().putLatLng(activity, "GeoFence", onePassData.bleName, geoLocation);
                        }
                        sendResultSetAuto();

                        // Return to the previous fragment on the back stack
                        getParentFragmentManager().popBackStackImmediate();

                        return;
                    } else {
                        bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                        Log.d("bShouldShow=" + bShouldShow);

                        if (bShouldShow) {
                            activity.onBackPressed();
                            return;
                        }
                    }
                }

                // Reached only when every entry was denied and none can show a rationale, which
                // usually means the system will not ask again, so the dialog points the user to
                // the app settings.
                if (!bShouldShow) {
                    new AlertDialog.Builder(activity)
                            .setMessage(activity.getString(R.string.permission_request_go_setting) +
                                    "\n\n" + activity.getString(R.string.permission_location_desc))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> openAppSettings(dialog, which))
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> onPermissionDenied(dialog, which))
                            .show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.v();

        binding.btnOk.setEnabled(true);

        // A non-empty address text means the point is taken from the stored geofence; an empty one
        // starts a request for the location list.
        String address = new OnePassPositionData().getAddressText(activity, onePassData);
        if (TextUtils.isEmpty(address)) {
            showProgress();

            new OnePassPositionData().getLocationList(new Callback<String>() {
                // The progress shown before the request is hidden first, whatever the response.
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    hideProgress();

                    Log.json(response.body());
                    if (response.isSuccessful()) {
                        // Picks the entry for this product's resourceNo from the response body.
                        // The text shows the coordinates as converted by convertLatLng, even when
                        // parseLatLng returned null.
                        LocationData locationData = new LocationData().getData(response.body(), onePassData.resourceNo);
                        geoLocation = parseLatLng(locationData.latitude, locationData.longitude);

                        binding.tvCurrentLocation.setText(new LocationData().convertLatLng(activity, locationData.latitude, locationData.longitude));
                    }
                }

                // On failure only the progress is hidden and the error logged; geoLocation and the
                // location text keep their earlier values.
                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    hideProgress();

                    Log.e(t);
                }
            });
        } else {
            // Reads the point stored under "GeoFence" for this product's bleName, the same key
            // that confirming writes.
            geoLocation = CmxEncryptPreferences.getInstance().getLatLng(activity, "GeoFence", onePassData.bleName);

            binding.tvCurrentLocation.setText(address);
        }
    }
}
