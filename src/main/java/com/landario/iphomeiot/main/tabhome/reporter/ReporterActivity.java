/*
 * Shows the home-sensor sub-devices in a list where reporting can be switched per item, and routes
 * item taps to a MainActivity tab. onCreate starts a cursor loader over root devices whose
 * category is a home-sensor value. It registers one content observer on both the root and
 * sub-device URIs, then sets up the toolbar and the list. Each finished load hands its cursor to
 * ReporterAdapter, and both observer changes and onResume restart the loader, so the list follows
 * database changes. onDestroy destroys the loader and unregisters the observer.
 */
package com.landario.iphomeiot.main.tabhome.reporter;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityReporterBinding;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.protocol.cgp.Cgp;

public class ReporterActivity extends BaseLockActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        ReporterListener {

    private LoaderManager loaderManager;
    private ReporterAdapter reporterAdapter;

    private ActivityReporterBinding binding;

    /**
     * Holds this same activity and serves as the Context for the loader, the divider and the
     * CursorLoader.
     */
    private AppCompatActivity activity;

    /**
     * A single observer instance is registered on two URIs, so the one unregister call in
     * onDestroy removes it from both.
     */
    private ReporterObserver reporterObserver;

    /**
     * RESULT_OK tells the caller that the connect button was used; finish then returns to that
     * caller.
     */
    private void onConnectClick(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Reports cancellation before taking the normal back path.
     */
    private void onNavigationClick(View view) {
        setResult(Activity.RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        setResult(Activity.RESULT_CANCELED);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppCompatTextView title = findViewById(R.id.tv_title);
        title.setText(getString(R.string.home_reporter));

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void setupRecyclerView() {
        binding.recyclerReporter.setLayoutManager(new LinearLayoutManager(ReporterActivity.this));
        // LIST makes the adapter include every sub-device and attach the reporter toggle to each
        // row.
        reporterAdapter = new ReporterAdapter(ReporterActivity.this, ReporterAdapter.ViewType.LIST);
        binding.recyclerReporter.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        binding.recyclerReporter.setAdapter(reporterAdapter);

        // empty 설정
        binding.recyclerReporter.setEmptyView(binding.llReporterEmpty);

        // btn connect
        binding.btnConnect.setOnClickListener(view -> onConnectClick(view));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        // binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reporter);

        // loader
        if (loaderManager == null) {
            // initLoader reuses a retained loader with this id if one exists, otherwise it calls
            // onCreateLoader; results arrive in onLoadFinished.
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_REPORTER, null, this);
        }

        // content observer
        reporterObserver = new ReporterObserver(new Handler());
        // notifyForDescendants is true, so changes under either table's URI restart the loader.
        // Sub-device changes matter because the adapter reads sub-devices for each root row.
        getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, reporterObserver);
        getContentResolver().registerContentObserver(SubDeviceData.Columns.CONTENT_URI, true, reporterObserver);

        // setup
        setupToolbar();
        setupRecyclerView();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        switch (i) {
            case Constant.LOADER_REPORTER:
                // Selects rows whose category is one of the home-sensor values, with one
                // placeholder per value. Sorts by landarioDevice, then nickname.
                return new CursorLoader(activity,
                        RootDeviceData.Columns.CONTENT_URI,
                        null,
                        Cgp.selection(Cgp.getCategoryHomeSensor().length),
                        Cgp.getCategoryHomeSensor(),
                        "landarioDevice, nickname ASC");

            default:
        }
        // Every id other than LOADER_REPORTER reaches this throw, because the empty default case
        // falls out of the switch.
        throw new UnsupportedOperationException("Unknown loader id: " + i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();

        // Clearing loaderManager also stops the observer's onChange from restarting a destroyed
        // loader.
        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_REPORTER);
            loaderManager = null;
        }

        // unregister
        getContentResolver().unregisterContentObserver(reporterObserver);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Nothing needs releasing here, because the adapter copies rows into its own lists and
        // keeps no cursor.
        switch (loader.getId()) {
            case Constant.LOADER_REPORTER:

                break;

            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    public void onReporterItemClick(String type) {
        Intent intent = new Intent();
        switch (type) {
            case "airQualitySensor": // 공기질센서
            case "waterSensor": // 누수센서
            case "temperatureHumidity": // 온습도센서
            case "detectSensors": // 환경센서
                intent.putExtra("EXTRA_MOVE_TAB", 2);
                break;
            case "smartPlug": // 스마트플러그
            case "smartPlugIR": // 스마트플러그IR
                intent.putExtra("EXTRA_MOVE_TAB", 3);
                break;
            case "smartIR": // 스마트IR
                intent.putExtra("EXTRA_MOVE_TAB", 5);
                break;
            case "emergencyDevice": // 비상호출
            case "contactSensor": // 개폐센서
            case "doorSensor": // 도어센서
            case "gasSensor": // 가스센서
            case "fireSensor": // 화재센서
            case "motionSensor": // 모션센서
                intent.putExtra("EXTRA_MOVE_TAB", 4);
                break;
        }
        intent.setClass(activity, MainActivity.class);
        intent.setPackage(getPackageName());
        // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing MainActivity
        // instead of creating a new one; this screen then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();

        // set view
        if (loaderManager != null) {
            // Restarting on every resume reloads the list, which picks up changes made while the
            // screen was hidden.
            loaderManager.restartLoader(Constant.LOADER_REPORTER, null, this);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case Constant.LOADER_REPORTER:
                // The adapter copies and filters the rows out of the cursor right away.
                reporterAdapter.setSubDeviceData(data);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    private class ReporterObserver extends ContentObserver {

        private ReporterObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            if (loaderManager != null) {
                loaderManager.restartLoader(Constant.LOADER_REPORTER, null, ReporterActivity.this);
            }
        }
    }
}
