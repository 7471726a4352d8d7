package com.landario.iphomeiot.account.info;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.LocationData;
import com.landario.iphomeiot.databinding.FragmentProductMapBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map on which the product's install position is picked with a tap. OK hands the location and its
 * address back to ProductPositionFragment on "REQUEST_LOCATION"; cancel hands back false, which
 * leaves the position screen too.
 */
public class ProductMapFragment extends BaseFragment {
    private static final float ZOOM = 16f;

    private AppCompatActivity activity;
    private FragmentProductMapBinding binding;
    private GoogleMap googleMap;
    private LocationData locationData;
    private LatLng selectedLatLng;

    public ProductMapFragment() {
    }

    /**
     * The location and the nickname travel in the arguments bundle and are read back in
     * onCreateView.
     */
    ProductMapFragment(@NonNull LocationData locationData, String nickname) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOCATION_DATA, locationData);
        bundle.putString(KEY_LOCATION_NAME, nickname);
        setArguments(bundle);
    }

    /**
     * Starts on the stored position, if any. The my-location button is offered only when
     * location permission is already granted.
     */
    private void onMapReady(GoogleMap map) {
        googleMap = map;
        LatLng saved = locationData.getLatLng();
        if (saved != null) {
            selectPosition(saved);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(saved, ZOOM));
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.setOnMapClickListener(this::selectPosition);
    }

    private void selectPosition(LatLng latLng) {
        selectedLatLng = latLng;
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(latLng));
    }

    private void onOkClicked(View view) {
        if (selectedLatLng == null) {
            showDialog(getString(R.string.onepass_product_install_location_desp));
            return;
        }
        locationData.updateLatLng(locationData, selectedLatLng);
        Bundle result = new Bundle();
        result.putBoolean(KEY_LOCATION_RESULT, true);
        result.putParcelable(KEY_LOCATION_DATA, locationData);
        result.putString(KEY_LOCATION_NAME, locationData.convertLatLng(activity, selectedLatLng));
        Log.v(locationData.toString());
        finishWithResult(result);
    }

    private void onCancelClicked(View view) {
        Bundle result = new Bundle();
        result.putBoolean(KEY_LOCATION_RESULT, false);
        finishWithResult(result);
    }

    // The pop is queued first: the result reaches the position screen at once, and on cancel it
    // goes back itself, which would leave this fragment detached for a later pop.
    private void finishWithResult(Bundle result) {
        getParentFragmentManager().popBackStack();
        getParentFragmentManager().setFragmentResult(REQUEST_LOCATION, result);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_map, container, false);

        locationData = requireArguments().getParcelable(KEY_LOCATION_DATA);
        if (locationData == null) {
            locationData = new LocationData();
        }
        String nickname = requireArguments().getString(KEY_LOCATION_NAME);
        binding.tvTitle.setText(TextUtils.isEmpty(nickname)
                ? getString(R.string.onepass_product_install_location_map_title) : nickname);

        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this::onMapReady);
        binding.btnOk.setOnClickListener(this::onOkClicked);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        return binding.getRoot();
    }

    // The MapView must be told of every lifecycle step of its host.
    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            binding.mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        binding.mapView.onDestroy();
        super.onDestroyView();
    }
}
