/*
 * Hosts the one-pass screen. It takes an OnePassData from the launching intent and publishes it,
 * with a BleManager, through OnePassViewModel. As bottom-navigation items are picked, it swaps
 * four fragments into frame_layout. Local broadcasts drive later changes: they swap in data for a
 * guest or new resource, reload the data, change the home fragment's state, show or clear tab
 * badges, and finish the activity on logout or unlink. Values set on the view model flow back into
 * the onePassData and bleManager fields through observers registered in onCreate.
 */
package com.landario.onepass;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.ActivityOnePassBinding;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.data.OnePassViewModel;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import java.util.ArrayList;
import java.util.Collections;

public class OnePassActivity extends OnePassBaseActivity {

    /**
     * Data binding for activity_one_pass; bnv is the bottom navigation view whose item ids select
     * the fragments and carry the badges.
     */
    private ActivityOnePassBinding binding;

    /**
     * Always this activity, set first in onCreate; used as the Context for toasts, content
     * lookups, the BleManager and LocalBroadcastManager calls.
     */
    private AppCompatActivity hostActivity;
    /**
     * Current resource data; replaced by view model emissions and by the START, GUEST_START and
     * HOME_UPDATE broadcasts.
     */
    private OnePassData onePassData;
    private FragmentManager fragmentManager;
    /**
     * The four tab fragments are created once in onCreate with the initial data and reused on
     * every tab switch; they are not recreated when onePassData changes later.
     */
    private OnePassHomeFragment homeFragment;
    private OnePassNoticeFragment noticeFragment;
    private OnePassVisitPassFragment visitPassFragment;
    private OnePassLogFragment logFragment;

    private OnePassViewModel viewModel;

    /**
     * Observer target for the view model's data, so the field always holds the last value
     * published there.
     */
    private void setOnePassData(OnePassData data) {
        onePassData = data;
    }

    /**
     * Observer target for the view model's BleManager; it writes the inherited bleManager field
     * that OnePassBaseActivity checks on every resume.
     */
    private void setBleManager(BleManager mgr) {
        bleManager = mgr;
    }

    /**
     * Replaces the frame content with the fragment for the chosen tab. It uses
     * commitAllowingStateLoss so that a switch after state is saved does not throw. Picking notice
     * or log also clears that tab's badge. It returns true for every id, so the navigation view
     * marks the item selected even for an unknown id where nothing is replaced.
     */
    private boolean showFragmentForItem(MenuItem item) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (item.getItemId()) {
            case R.id.nav_menu_home:
                transaction.replace(R.id.frame_layout, homeFragment).commitAllowingStateLoss();
                break;

            case R.id.nav_menu_notice:
                transaction.replace(R.id.frame_layout, noticeFragment).commitAllowingStateLoss();
                clearBadge(R.id.nav_menu_notice);
                break;

            case R.id.nav_menu_guest:
                Toast.makeText(hostActivity.getApplicationContext(), getString(R.string.it_will_be_updated_later), Toast.LENGTH_SHORT).show();
                transaction.replace(R.id.frame_layout, visitPassFragment).commitAllowingStateLoss();
                break;

            case R.id.nav_menu_log:
                transaction.replace(R.id.frame_layout, logFragment).commitAllowingStateLoss();
                clearBadge(R.id.nav_menu_log);
                break;
        }

        return true;
    }
    /**
     * Badge presence is tracked by child count: the item view holds two children of its own, so
     * the badge appended by showBadge sits at index 2. Clearing also cancels the one-pass push
     * notification, whichever tab is being cleared.
     */
    private void clearBadge(int menuItemId) {
        BottomNavigationItemView itemView = (BottomNavigationItemView) binding.bnv.findViewById(menuItemId);

        if (itemView.getChildCount() == 3) {
            Log.v();
            itemView.removeViewAt(2);
        }

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.cancel(Constant.NOTI_ID_ONE_PASS_PUSH);
    }

    /**
     * Inflates a new badge on each call but attaches it only while the item has fewer than three
     * children, so repeated calls never stack a second badge.
     */
    private void showBadge(int menuItemId) {
        BottomNavigationItemView itemView = (BottomNavigationItemView) binding.bnv.findViewById(menuItemId);
        View badge = LayoutInflater.from(hostActivity).inflate(R.layout.badge_view, itemView, false);

        if (itemView.getChildCount() < 3) {
            Log.v();
            itemView.addView(badge);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With no back-stack entries, back first returns to the first menu item, and it leaves the
     * activity only when home is already selected. After leaving, it broadcasts
     * ACTION_ONEPASS_VIEW_END. With entries, the default handling pops the back stack.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (binding.bnv.getSelectedItemId() != R.id.nav_menu_home) {
                Log.v("getSelectedItemId is not nav_menu_home");
                // setSelectedItemId fires the selection listener, so this also swaps in that tab's
                // fragment through showFragmentForItem.
                binding.bnv.setSelectedItemId(binding.bnv.getMenu().getItem(0).getItemId());
            } else {
                Log.v("getSelectedItemId is nav_menu_home. onBackPressed");
                super.onBackPressed();

                LocalBroadcastManager.getInstance(hostActivity).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ONEPASS_VIEW_END"));
            }
        } else {
            Log.v("back stack count > 0");
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v();

        hostActivity = this;
        viewModel = new ViewModelProvider(this).get(OnePassViewModel.class);

        // insert prevent open time.
        for (int i = 1; i <= OnePassContract.PREVENT_OPEN_TIME_NUM; i++) {
            // Fills the shared 60-slot array with the labels "1" to "60": index 0 gets "1" and
            // index 59 gets "60".
            OnePassContract.preventOpenTime[i-1] = String.format("%s", i);
        }

        // Without intent data the activity finishes before any view, fragment, BleManager or
        // receiver is set up.
        onePassData = getIntent().getParcelableExtra("EXTRA_DATA");
        if (null == onePassData) {
            Log.w("onePassData is null.");
            finish();
            return;
        }
        // From here on, any value set on the view model is copied into the field by
        // setOnePassData.
        viewModel.setOnePassData(onePassData);
        viewModel.getOnePassData().observe(this, this::setOnePassData);

        // Filters rows by resource number; with an empty number no selection is passed, so the
        // query covers all rows.
        String where = (null == onePassData) ? null
                : (TextUtils.isEmpty(onePassData.resourceNo)) ? null
                : OnePassData.whereResourceNo(onePassData.resourceNo);

        Cursor cursor = getContentResolver().query(OnePassData.Columns.CONTENT_URI, null, where, null, null);

        if (null != cursor && cursor.getCount() > 0 && cursor.moveToFirst()) {
            viewModel.setOnePassData(onePassData);
        }

        if (null != cursor) {
            cursor.close();
        }

        // Built from the intent data and published; later view model values reach the inherited
        // field through setBleManager.
        bleManager = new BleManager(hostActivity, onePassData);

        viewModel.setBleManager(bleManager);
        viewModel.getBleManager().observe(this, this::setBleManager);

        binding = DataBindingUtil.setContentView(hostActivity, R.layout.activity_one_pass);

        fragmentManager = this.getSupportFragmentManager();
        homeFragment = new OnePassHomeFragment(onePassData);
        noticeFragment = new OnePassNoticeFragment(onePassData);
        visitPassFragment = new OnePassVisitPassFragment(onePassData);
        logFragment = new OnePassLogFragment(onePassData);

        // Home fills the frame at start; later tab changes go through the listener set on the next
        // line.
        fragmentManager.beginTransaction().replace(binding.frameLayout.getId(), homeFragment).commitAllowingStateLoss();

        binding.bnv.setOnNavigationItemSelectedListener(item -> showFragmentForItem(item));

        // With no matching key yet, the key list for this single resource is requested from the
        // server. On success a throwaway OnePassData parses the response with UPDATE type. The
        // resource is then re-read by number and published, and it reaches the field through the
        // observer. Errors and failures only show a dialog.
        String matchingKey = onePassData.matchingKey;
        if (TextUtils.isEmpty(matchingKey)) {
            CmxV2Manager.getInstance().matchingKeyList(AccountData.getInstance(), new ArrayList<>(Collections.singletonList(onePassData.resourceNo)), CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                @Override
                public void onError(String errorCode, String errorMessage) {
                    OnePassActivity.this.showDialog(hostActivity, errorCode, errorMessage);
                }

                @Override
                public void onFail(Throwable t) {
                    OnePassActivity.this.showDialog(hostActivity, t.getMessage());
                }

                @Override
                public void onSuccess(String responseString) {
                    OnePassData data = new OnePassData();
                    data.parseMatchingKeyList(hostActivity, responseString, OnePassData.Type.UPDATE);
                    viewModel.setOnePassData(onePassData.getDataByResNo(hostActivity, onePassData.resourceNo));
                }
            }));
        }

        // Listens for account, badge, command and guest broadcasts sent inside the app; the
        // receiver is unregistered and nulled in onDestroy. Logout is also caught by the base
        // class's own receiver, and both paths just finish.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_LOGOUT");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_LOG_BADGE");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_CMD");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_HOME_UPDATE");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_UNLINK");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_START");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_START");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED");
        intentFilter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_UNLINK");
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.v();

        if (null != receiver) {
            LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.v();

        // On every resume the activity finishes when the data is missing or its resource is no
        // longer the current selection, unless a guest resource number is stored. For example, a
        // non-empty guest preference keeps the screen open even after the selection changed
        // elsewhere.
        if ((null == onePassData || !GroupListData.isCurrentSelect(hostActivity, onePassData.resourceNo))
                && TextUtils.isEmpty(CmxEncryptPreferences.getInstance().getString(hostActivity, "current_select_resource_no_guest", ""))) {
            Log.i("finish");
            finish();
        }
    }

    /**
     * Ignores null intents and null actions, then dispatches by action string. Each of the START
     * and GUEST_START branches replaces both the data and the BleManager together.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }

            String action = intent.getAction();
            Log.i("action=" + action);

            if (action == null) {
                return;
            }

            switch (action) {
                case "com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK":
                    finish();
                    break;

                case "com.landario.iphomeiot.ACTION_LOGOUT":
                    finish();
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_START":
                    String resNo = intent.getStringExtra("EXTRA_RESOURCE_NO");
                    // getDataByResNo is called on a blank instance only to look up the stored row;
                    // a null result leaves the data, the BleManager and the view unchanged.
                    OnePassData guestData = new OnePassData().getDataByResNo(hostActivity, resNo);
                    if (null != guestData) {
                        onePassData = guestData;
                        viewModel.setOnePassData(onePassData);
                        // Guest 화면 갱신
                        homeFragment.updateGuestView();
                        bleManager = new BleManager(hostActivity, onePassData);
                        viewModel.setBleManager(bleManager);
                    } else {
                        Log.w("onePassData is null. resNo=" + intent.getStringExtra("EXTRA_RESOURCE_NO"));
                    }
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED":
                    homeFragment.getGuestKeys();
                    break;

                // Publishes the lookup result and a new BleManager only when a row matches the
                // resource number; otherwise the current data stays and a warning is logged.
                case "com.landario.iphomeiot.ACTION_ONEPASS_START":
                    String startResNo = intent.getStringExtra("EXTRA_RESOURCE_NO");
                    OnePassData startData = new OnePassData().getDataByResNo(hostActivity, startResNo);
                    if (null != startData) {
                        onePassData = startData;
                        bleManager = new BleManager(hostActivity, onePassData);
                        viewModel.setOnePassData(onePassData);
                        viewModel.setBleManager(bleManager);
                    } else {
                        Log.w("onePassData is null. resNo=" + startResNo);
                    }
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_CMD":
                    // The home fragment's master control is disabled while an open command runs,
                    // and enabled when the extra is false or missing.
                    boolean isOpen = intent.getBooleanExtra("EXTRA_ONEPASS_OPEN_RUN", false);
                    homeFragment.setMasterEnable(!isOpen);
                    break;

                // If the reload throws or finds no row, the field keeps its previous value and the
                // view model is left unchanged.
                case "com.landario.iphomeiot.ACTION_ONEPASS_HOME_UPDATE":
                    try {
                        OnePassData updateData = new OnePassData().getDataByResNo(context, onePassData.resourceNo);
                        if (null != updateData) {
                            onePassData = updateData;
                            viewModel.setOnePassData(onePassData);
                        }
                    } catch (NullPointerException | IllegalArgumentException e) {
                        Log.e(e);
                    }
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_UNLINK":
                    // Applies only when both models are non-empty and equal. It clears the current
                    // selection preference and unlinks the groups of that model. If
                    // ResourceData.resetData returns false, it sends ACCOUNT_UNLINK, which this
                    // same receiver also turns into finish.
                    String model = intent.getStringExtra("EXTRA_MODEL");
                    String adminUserNickName = intent.getStringExtra("EXTRA_ADMIN_USER_NICK_NAME");

                    if (!TextUtils.isEmpty(model) && !TextUtils.isEmpty(onePassData.model) && onePassData.model.equals(model)) {
                        CmxEncryptPreferences.getInstance().putString(context, "current_select_resource_no", "");

                        GroupListData.unlinkGroupByModel(context, model, adminUserNickName);

                        if (!ResourceData.getInstance().resetData(hostActivity)) {
                            LocalBroadcastManager.getInstance(hostActivity).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK"));
                        }

                        finish();
                    }
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_UNLINK":
                    homeFragment.guestUnlink();
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE":
                    // Badge visibility follows the extra, which defaults to hidden; clearing also
                    // cancels the push notification. The open notice list is refreshed unless the
                    // sender sets the ignore flag.
                    boolean isShow = intent.getBooleanExtra("EXTRA_BADGE_SHOW", false);

                    if (isShow) {
                        showBadge(R.id.nav_menu_notice);
                    } else {
                        clearBadge(R.id.nav_menu_notice);
                    }

                    if (binding.bnv.getSelectedItemId() == R.id.nav_menu_notice &&
                        !intent.getBooleanExtra("EXTRA_BADGE_VIEW_IGNORE_REFRESH", false)) {
                        noticeFragment.updateView();
                    }
                    break;

                case "com.landario.iphomeiot.ACTION_ONEPASS_LOG_BADGE":
                    // Log badges are only added here; they are removed when the log tab is
                    // selected.
                    showBadge(R.id.nav_menu_log);
                    break;
            }
        }
    };
}
