/*
 * Runs a four-page swipeable guide for registering a BLE device, using the inherited onePassData
 * and an old master number read from the starting intent. Before the layout is set, onCreate
 * checks the network and a non-empty bleName; a failure shows a dialog that finishes the activity.
 * Coarse location permission must be granted before initViewPager builds the pages, either at once
 * or later in onRequestPermissionsResult. Only the fourth page gets the data and old master
 * number. A row of dots follows the selected page, and each resume shows a pairing prompt while
 * the device is not bonded.
 */
package com.landario.onepass.ble.register;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.common.Utils;
import com.landario.custom.viewpager.CmxViewPager;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.ActivityBleRegisterBinding;
import com.landario.onepass.OnePassPairingActivity;
import com.landario.onepass.OnePassUtils;
import com.landario.onepass.ble.BleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BleRegisterActivity extends BleBaseActivity {
    /**
     * Holds this same instance; it is used as the Context for dialogs, intents and permission
     * calls.
     */
    private AppCompatActivity activity;

    private ActivityBleRegisterBinding binding;
    private BleRegisterPagerAdapter pagerAdapter;
    /**
     * One indicator per page, built by initDots; onPageSelected indexes it by page position, so
     * its length must match the page count.
     */
    private AppCompatImageView[] dots;
    /**
     * Taken from the "EXTRA_ONEPASS_OLD_MASTER_NO" extra and handed only to the page at index 3.
     */
    private String oldMasterNo;

    /**
     * Reads binding, so it must run after the content view is set; the back arrow goes through
     * onBackClick to onBackPressed.
     */
    private void initToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    /**
     * Builds pages 0 to 3 in order, so adapter position equals the index given to newInstance;
     * only index 3 receives onePassData and oldMasterNo.
     */
    private void initViewPager(CmxViewPager viewPager) {
        pagerAdapter = new BleRegisterPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                pagerAdapter.addFragment(BleRegisterFragment.newInstance(i, onePassData, oldMasterNo));
            } else {
                pagerAdapter.addFragment(BleRegisterFragment.newInstance(i));
            }
        }

        // Dots are created before the listener is attached, so onPageSelected always finds four
        // entries.
        initDots(4);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setSwipe(true);
        // With four pages, a limit of 4 keeps every page alive, so none is torn down and rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < 4; i++) {
                    dots[i].setImageResource(R.drawable.dot_normal_coach);
                }
                dots[position].setImageResource(R.drawable.dot_select_coach);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adds intCount wrap-content image views to llPagerDot with 5 px left and right margins;
     * bringToFront keeps the dot row drawn above its sibling views.
     */
    private void initDots(int intCount) {
        dots = new AppCompatImageView[intCount];
        for (int i = 0; i < intCount; i++) {
            dots[i] = new AppCompatImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.dot_normal_coach);
            binding.llPagerDot.addView(dots[i]);
            binding.llPagerDot.bringToFront();
        }
        // The pager opens on page 0, so its dot starts selected; intCount must be at least 1.
        dots[0].setImageResource(R.drawable.dot_select_coach);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v();

        this.activity = this;
        this.onePassData = getIntent().getParcelableExtra("EXTRA_DATA");
        this.oldMasterNo = getIntent().getStringExtra("EXTRA_ONEPASS_OLD_MASTER_NO");
        // On either failure only a dialog is shown and binding stays null, which also makes
        // onResume skip its bond check.
        if (!Utils.isNetworkAvailable(activity)) {
            showDialog(activity, getString(R.string.network_error_no_internet) + "\n" + getString(R.string.please_retry), this::onNetworkErrorDismiss);
        } else if (TextUtils.isEmpty(onePassData.bleName)) {
            showDialog(activity, getString(R.string.network_error_unknown) + "\n" + getString(R.string.please_retry), this::onUnknownErrorDismiss);
        } else {
            this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_ble_register);
            // When the permission is missing, the request goes out and the pages wait for
            // onRequestPermissionsResult; binding is already set, so that callback can reach
            // binding.viewPager.
            if (!PermissionCheck.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                List<String> denyPermissionList = new ArrayList<>();
                denyPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                PermissionCheck.requestPermissions(activity, denyPermissionList);
            } else {
                initViewPager(binding.viewPager);
            }

            // Runs whether or not the pages were built, so the back arrow works while the
            // permission request is pending.
            initToolbar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("requestCode=" + requestCode + ", grantResults=" + grantResults.length);
        // Only request code 1000 is handled. The loop stops at the first denied permission. If the
        // system will no longer show a rationale, the user can open settings or leave. Otherwise
        // nothing is shown. When all are granted the pages are built.
        if (requestCode == PermissionCheck.REQUEST_PERMISSION && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    boolean bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    Log.d("bShouldShow=" + bShouldShow);

                    if (!bShouldShow) {
                        new AlertDialog.Builder(this)
                                .setMessage(R.string.permission_request_go_setting)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, this::onPermissionSettings)
                                .setNegativeButton(android.R.string.cancel, this::onPermissionCancel)
                                .show();
                    }

                    // Leaves the pager without an adapter, so no pages are shown until the
                    // activity starts again.
                    return;
                }
            }
            // Every permission was granted: build the pages now (only once).
            if (pagerAdapter == null && binding != null)
                initViewPager(binding.viewPager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including a return from the pairing screen, so the prompt keeps
        // coming back until the device is bonded.
        if (binding != null && !OnePassUtils.isBonded(onePassData)) {
            showDialog(activity, getString(R.string.onepass_pairing_desp2) + "\n" + onePassData.bleName, true, this::openPairing);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Declining to open settings closes the dialog and ends the registration flow.
     */
    private void onPermissionCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        BleRegisterActivity.this.finish();
    }

    /**
     * Opens this app's system details screen through a "package" URI and finishes, so the flow
     * must be started again after the permission changes.
     */
    private void onPermissionSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
        BleRegisterActivity.this.finish();
    }

    private void onNetworkErrorDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        finish();
    }

    private void onUnknownErrorDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Passes only the BLE name under "EXTRA_BLE_NAME"; this activity stays below the pairing
     * screen, and coming back reruns the bond check in onResume.
     */
    private void openPairing(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        startActivity(new Intent(activity, OnePassPairingActivity.class).putExtra("EXTRA_BLE_NAME", onePassData.bleName));
    }

    /**
     * Serves the fragments in the order they were added; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * lets only the visible page reach the resumed state.
     */
    private static class BleRegisterPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public BleRegisterPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Appends to the list, so each page's position is its insertion order.
         */
        public void addFragment(Fragment fragment) {
            this.fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
