/*
 * Hosts the app's five-tab main screen and ties it to a background login service. onCreate shows a
 * progress dialog, starts the login manager with a ResultReceiver, builds a ViewPager of tab
 * fragments and registers for local broadcasts. The login result then refreshes the tabs,
 * dismisses the dialog and leads to an error dialog, an in-app update check or a OnePass screen.
 * Broadcasts and the pager adapter's fragment cache let other screens and the home tab's drag
 * gestures reach the live fragments. onPause writes home cell and space data, and onResume opens a
 * pending OnePass screen and resumes an update already in progress.
 */
package com.landario.iphomeiot.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.CmxPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.ActivityMainBinding;
import com.landario.iphomeiot.login.LoginContract;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.tabapps.AppsTabFragment;
import com.landario.iphomeiot.main.tabcoach.CoachTabFragment;
import com.landario.iphomeiot.main.tabcontrol.ControlTabFragment;
import com.landario.iphomeiot.main.tabcontrol.editdevice.AddDeviceActivity;
import com.landario.iphomeiot.main.tabhome.DragEventListener;
import com.landario.iphomeiot.main.tabhome.HomeTabFragment;
import com.landario.iphomeiot.main.tabhome.reporter.ReporterActivity;
import com.landario.iphomeiot.main.tabhome.reporter.ReporterListener;
import com.landario.iphomeiot.main.tabscene.SceneTabFragment;
import com.landario.onepass.OnePassActivity;
import com.landario.onepass.OnePassStartHome;
import com.landario.onepass.appwidget.OnePassAppWidgetProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.Task;

/**
 * Implements DragEventListener and ReporterListener so the home tab's drag gestures and reporter
 * item clicks are routed through the activity, either back into the cached home fragment or on to
 * ReporterActivity.
 */
public class MainActivity extends BaseLockActivity implements
        DragEventListener, ReporterListener {

    /**
     * Maps each tab to its pager position; the indexes must match the case order in
     * TabPagerAdapter.getItem and setTabIcons, and getPageTitle looks tabs up by ordinal, which
     * equals index here.
     */
    public enum TabNum {
        HOME(0),
        COACH(1),
        SCENE(2),
        CONTROL(3),
        APPS(4);

        final int index;

        TabNum(int i) {
            index = i;
        }
    }
    /**
     * Set by a child screen through setOnBackKeyListener; while it is set, a back press on the
     * home tab goes to it instead of the exit logic.
     */
    public interface onBackKeyListener {
        void onBack();
    }

    private ActivityMainBinding binding;
    private AppCompatActivity activity;
    private CmxProgressDlg progressDlg;
    private TabPagerAdapter pagerAdapter;
    /**
     * -1 means no sub-tab was requested; otherwise it holds EXTRA_MOVE_TAB from onNewIntent and
     * reaches the control tab either as fragment arguments, when getItem creates that fragment
     * later, or by broadcast.
     */
    private int moveTabPosition = -1;
    private onBackKeyListener backKeyListener;
    private AppUpdateManager appUpdateManager;
    /**
     * Resource number from ACTION_ONEPASS_START, held until onResume; it is cleared there only
     * after the OnePass screen has actually been started for it.
     */
    private String pendingOnePassResNo;
    private String pendingGuestResNo;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Updated only by the tab selection listener; it starts at 0, the home tab, and decides what
     * onBackPressed does.
     */
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        progressDlg = new CmxProgressDlg(activity);
        progressDlg.setCancelable(true);
        progressDlg.show();

        // Fallback that dismisses the dialog after 60 000 ms, one minute, if no login result has
        // arrived; LoginResultReceiver removes this callback when the result comes.
        handler.postDelayed(dismissProgressTask, 60000);

        appUpdateManager = AppUpdateManagerFactory.create(activity);

        // The receiver is built on a Handler created here on the main thread, so its
        // onReceiveResult runs on the UI thread and may touch views and dialogs.
        Intent intent = new Intent(getApplicationContext(), LoginManagerService.class);
        intent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER");
        intent.putExtra("EXTRA_LOGIN_RESULT_RECEIVER", new LoginResultReceiver(new Handler()));
        // startForegroundService obliges the started service to call startForeground soon after it
        // starts; older platforms use a plain startService.
        if (Utils.isOreoLater()) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getResources());
        binding.viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps every tab's fragment alive beside the current one,
        // so all of them stay in fragmentCache; the refresh, drag and broadcast code depends on
        // finding them there.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Must come after setupWithViewPager, which creates the tabs that setTabIcons decorates;
        // before it getTabAt would return null for each position.
        setTabIcons();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app's process
        // reach the receiver; onDestroy unregisters the same instance.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.landario.iphomeiot.ACTION_FACTORY_REPORT");
        filter.addAction("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK");
        filter.addAction("com.landario.iphomeiot.ACTION_UPDATE_HOME");
        filter.addAction("com.landario.iphomeiot.ACTION_LOGOUT");
        filter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_START");
        filter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_VIEW_END");
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);

        // Result launchers have to be registered before the activity is started, hence here in
        // onCreate; the result of ReporterActivity is passed to onAddDeviceResult.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onAddDeviceResult(result));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();

        // The field is nulled after unregistering so a repeated call skips the unregister.
        if( receiver != null ) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
            receiver = null;
        }
        if( progressDlg != null ) {
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();

        // A OnePass start recorded by the broadcast receiver is acted on only when the activity is
        // in front again and only if that resource is the current selection; otherwise the number
        // stays pending for a later resume.
        if( !TextUtils.isEmpty(pendingOnePassResNo) ) {
            if( GroupListData.isCurrentSelect(activity, pendingOnePassResNo) ) {
                OnePassData onePassData = new OnePassData().getDataByResNo(activity, pendingOnePassResNo);
                Intent intent = new Intent(activity, OnePassActivity.class)
                        .putExtra("EXTRA_DATA", onePassData)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                pendingOnePassResNo = "";
            }
        } else if( !TextUtils.isEmpty(pendingGuestResNo) ) {

        }

        // Each resume asks the Play update service again, so an immediate update the user had
        // already started is shown again instead of being left half done.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> resumeUpdate(appUpdateInfo));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.v();

        // Intents with no package, or another package, are ignored, so only intents addressed
        // explicitly to this app reopen OnePass or move tabs.
        if (intent == null || TextUtils.isEmpty(intent.getPackage())
                || !intent.getPackage().equals(this.getPackageName())) {
            return;
        }

        new OnePassStartHome().start(activity);

        // Example: EXTRA_MOVE_TAB 2 switches the pager to CONTROL (index 3) and broadcasts 2 to
        // the existing control fragment; getItem also reads moveTabPosition if that fragment is
        // created afterwards.
        moveTabPosition = intent.getIntExtra(MainConstant.EXTRA_MOVE_TAB, -1);
        if (moveTabPosition != -1) {
            binding.viewPager.setCurrentItem(TabNum.CONTROL.index);
            sendBroadcast(new Intent(MainConstant.ACTION_MOVE_TAB).putExtra(MainConstant.EXTRA_MOVE_TAB, moveTabPosition));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();

        Log.d("savedId=" + AccountData.getInstance().accountId);
        // The current account id is written to preferences before the home cell and space files
        // are saved.
        CmxPreferences.getInstance().putString(activity, "KeepData", "keep_home_cell", AccountData.getInstance().accountId);

        // Fresh HomeCellData and HomeSpaceData objects are made only to call saveFile; what gets
        // written is decided inside those classes.
        HomeCellData homeCellData = new HomeCellData();
        homeCellData.saveFile(activity);

        HomeSpaceData homeSpaceData = new HomeSpaceData();
        homeSpaceData.saveFile(activity);
    }

    /**
     * Stops the login service only when an account id is set, that is non-empty, then closes the
     * dialog and this activity.
     */
    private void exitApp(DialogInterface dialog) {
        if (AccountData.getInstance().accountId.length() > 0) {
            stopService(new Intent(getApplicationContext(), LoginManagerService.class));
        }
        dialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press order: any tab other than home jumps to home without animation; on home, a
        // registered back listener gets the event and delete mode is hidden; otherwise auto-login
        // users leave at once and others must confirm.
        if (currentTab != TabNum.HOME.index) {
            binding.viewPager.setCurrentItem(TabNum.HOME.index, false);
        } else if (backKeyListener != null) {
            backKeyListener.onBack();
            dragEventEnded();
        } else {
            if (CmxEncryptPreferences.getInstance().getBoolean(activity, "auto_login", false)) {
                finish();
            } else {
                showDialog(activity, getString(R.string.app_exit),
                        dialog -> exitApp(dialog), dialog -> dialog.dismiss());
            }
        }
    }

    /**
     * Receives the result of ReporterActivity started from onReporterItemClick; only RESULT_OK
     * goes on to AddDeviceActivity, so a cancelled reporter screen adds nothing.
     */
    private void onAddDeviceResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            startActivity(new Intent(activity, AddDeviceActivity.class));
        }
    }

    // reporter item click event
    @Override
    public void onReporterItemClick(String item) {
        // The clicked item is not passed on; every item opens the same ReporterActivity through
        // the launcher registered in onCreate.
        resultLauncher.launch(new Intent(activity, ReporterActivity.class));
    }

    /**
     * These drag callbacks cast the cached home fragment straight away, so they require it to be
     * in fragmentCache, as the offscreen limit keeps it once the pager has laid it out.
     */
    @Override
    public void touchEvent() {
        ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).flIconContainerVisibility(View.GONE);
    }

    @Override
    public void longClickEvent() {
        ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).deleteModeVisibility(View.VISIBLE);
    }

    /**
     * Delete mode is shown while a drag is under way and hidden when it ends; onBackPressed also
     * calls dragEventEnded to hide it after the back listener runs.
     */
    @Override
    public void dragEventStarted() {
        ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).deleteModeVisibility(View.VISIBLE);
    }

    @Override
    public void dragEventEnded() {
        ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).deleteModeVisibility(View.GONE);
    }

    /**
     * Page moves are forwarded to the home fragment, which pages its own inner pager.
     */
    @Override
    public void pageMoveNext() {
        ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).pageMoveNext();
    }

    @Override
    public void pageMovePrev() {
        ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).pageMovePrev();
    }

    /**
     * Main-thread handler shared by the timeout task and LoginResultReceiver; removeCallbacks
     * works only because both use this same handler and runnable instance.
     */
    private final Handler handler = new Handler();
    /**
     * Dismisses whichever dialog progressDlg points to when it runs, which is the one from
     * onCreate unless the callback was removed first.
     */
    private final Runnable dismissProgressTask = new Runnable() {
        @Override
        public void run() {
            if (progressDlg != null) {
                progressDlg.dismiss();
            }
        }
    };

    /**
     * Only an update in the DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS state is resumed, as an
     * IMMEDIATE flow with request code 100, the same code startUpdateFlow uses; a
     * SendIntentException is only logged.
     */
    private void resumeUpdate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        100);
            } catch (IntentSender.SendIntentException e) {
                Log.w(e.toString());
            }
        }
    }

    /**
     * Starts the launcher activity in a fresh task and then ends the process with System.exit(0),
     * so every in-memory singleton is rebuilt on the next start.
     */
    private void restartApp() {
        startActivity(Intent.makeRestartActivityTask(
                getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent()));
        System.exit(0);
    }

    /**
     * Carries the login service's outcome back to this activity; a new instance is made for each
     * login attempt, including each retry.
     */
    class LoginResultReceiver extends ResultReceiver {
        LoginResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            Log.v("resultCode=" + resultCode);

            // Cancelling the one-minute fallback first keeps the timer from later dismissing a
            // progress dialog created by a retry.
            handler.removeCallbacks(dismissProgressTask);

            // Tabs, dialog and app widget are refreshed before the result code is inspected, so
            // they update whether login failed or succeeded.
            refreshHomeTab();
            refreshSceneTab();
            updateAppsTab();

            if( progressDlg != null ) {
                progressDlg.dismiss();
            }

            OnePassAppWidgetProvider.updateAppWidget(activity);

            // Result codes other than these three get only the refresh and widget update above.
            switch (resultCode) {
                case Constant.RESULT_CODE_LOGIN:
                    // A null bundle counts as a successful login and leads to the update check; a
                    // bundle goes to handleLoginResult, which shows the first error key it finds,
                    // and a bundle with none of those keys shows nothing.
                    if (resultData == null) {
                        checkForUpdate();
                    } else {
                        handleLoginResult(resultData);
                    }
                    break;

                case Constant.RESULT_CODE_START_ONEPASS:
                    new OnePassStartHome().start(activity);
                    break;

                // No product selected but a guest pass stored: the guest's OnePass screen.
                case Constant.RESULT_CODE_START_ONEPASS_GUEST:
                    new OnePassStartHome().startGuest(activity);
                    break;
            }
        }

        /**
         * Keys are checked in a fixed order, login error, then resource error, then scene error,
         * so at most one dialog is shown; only the login error offers retry or exit.
         */
        private void handleLoginResult(Bundle resultData) {
            if (resultData != null) {
                if (resultData.containsKey("KEY_LOGIN_ERROR")) {
                    showLoginError(resultData.getString("KEY_LOGIN_ERROR"));
                } else if (resultData.containsKey("KEY_LOGIN_RESOURCE_ERROR")) {
                    showDialog(activity, resultData.getString("KEY_LOGIN_RESOURCE_ERROR"));
                } else if (resultData.containsKey("KEY_LOGIN_SCENE_ERROR")) {
                    showDialog(activity, resultData.getString("KEY_LOGIN_SCENE_ERROR"));
                }
            } else {
                showNetworkError();
            }
        }

        /**
         * The OK button, labelled end, finishes the activity and the cancel button, labelled
         * retry, restarts login; the dialog can't be cancelled any other way and is not shown once
         * the activity is finishing.
         */
        private void showLoginError(String msg) {
            Dialog cmxDialog = new CmxDialog(activity)
                    .setMessage(msg)
                    .setOkButton(this::finishOnExit)
                    .setCancelButton(this::onRetryConfirmed)
                    .setTextCancelBtn(R.string.retry)
                    .setTextOkBtn(R.string.end)
                    .setCancelableEx(false);
            if (activity != null && !activity.isFinishing()) {
                cmxDialog.show();
            }
        }

        /**
         * Repeats the login start from onCreate with a new cancelable progress dialog and a new
         * receiver; unlike onCreate, no timed dismissal is scheduled for this attempt.
         */
        private void onRetryConfirmed(DialogInterface dialog) {
            dialog.dismiss();

            progressDlg = new CmxProgressDlg(activity);
            progressDlg.setCancelable(true);
            progressDlg.show();

            Intent intent = new Intent(getApplicationContext(), LoginManagerService.class);
            intent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER");
            intent.putExtra("EXTRA_LOGIN_RESULT_RECEIVER", new LoginResultReceiver(new Handler()));
            if (Utils.isOreoLater()) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }

        private void finishOnExit(DialogInterface dialog) {
            dialog.dismiss();
            finish();
        }

        /**
         * The version name and code are only logged; the decision is made in showUpdateDialog once
         * the Play update info task succeeds, and if the task fails nothing is shown.
         */
        private void checkForUpdate() {
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                Log.i("versionName=" + versionName);
                Log.i("versionCode=" + versionCode);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                Log.e(nameNotFoundException);
            }

            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> showUpdateDialog(appUpdateInfo));
        }

        private void showUpdateDialog(AppUpdateInfo appUpdateInfo) {
            Log.i("availableVersionCode=" + appUpdateInfo.availableVersionCode());
            Log.i("updateAvailability=" + appUpdateInfo.updateAvailability());
            Log.i("isUpdateTypeAllowed=" + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));

            // An update is offered only when one is available and the IMMEDIATE type is allowed;
            // the user may decline, and the dialog can't be cancelled by back or an outside tap.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                new CmxDialog(activity)
                        .setMessage(activity.getString(R.string.dialog_app_update_request_msg))
                        .setOkButton(dialog -> startUpdateFlow(appUpdateInfo, dialog))
                        .setCancelButton(DialogInterface::dismiss)
                        .setCancelableEx(false)
                        .show();
            } else {
                Log.w("no update");
            }
        }

        private void showNetworkError() {
            showDialog(activity, getString(R.string.network_error_unknown));
        }

        /**
         * Starts the full-screen immediate update with request code 100, matching resumeUpdate; a
         * SendIntentException is only logged and the user stays in the app.
         */
        private void startUpdateFlow(AppUpdateInfo appUpdateInfo, DialogInterface dialog) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        100);
            } catch (IntentSender.SendIntentException e) {
                Log.w(e.toString());
            }
        }
    }

    /**
     * Held in a field so onDestroy can unregister the same instance; each action ends or restarts
     * this screen, updates the home tab, or records a OnePass request for onResume.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Log.i("action=" + action);
            if (action == null) {
                return;
            }
            switch (action) {
                // Example: type factoryReport_zigbee picks factory_report_zigbee and
                // factoryReport_485 picks factory_report_485; any other type keeps the generic
                // factory_report text. The toast is shown and the process then restarts.
                case "com.landario.iphomeiot.ACTION_FACTORY_REPORT":
                    String reportType = intent.getStringExtra("EXTRA_FACTORY_REPORT_TYPE");
                    String msg = context.getString(R.string.factory_report);
                    if (reportType.equals("factoryReport_485")) {
                        msg = context.getString(R.string.factory_report_485);
                    } else if (reportType.equals("factoryReport_zigbee")) {
                        msg = context.getString(R.string.factory_report_zigbee);
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    restartApp();
                    break;
                case "com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK":
                    // Opens the account link screen in QR scan mode as a new task and finishes
                    // this activity behind it.
                    startActivity(new Intent(activity, AccountLinkActivity.class)
                                            .putExtra(LoginContract.EXTRA_QR_SCAN, true)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                    break;
                // Like the drag callbacks, this cast needs the home fragment to be in
                // fragmentCache when the broadcast arrives.
                case "com.landario.iphomeiot.ACTION_UPDATE_HOME":
                    ((HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index)).update();
                    break;
                case "com.landario.iphomeiot.ACTION_LOGOUT":
                    finish();
                    break;
                // Only the resource number is recorded; onResume starts the OnePass screen, so a
                // start received while this screen is hidden waits until it returns.
                case "com.landario.iphomeiot.ACTION_ONEPASS_START":
                    pendingOnePassResNo = intent.getStringExtra("EXTRA_RESOURCE_NO");
                    break;
                case "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_START":
                    pendingGuestResNo = intent.getStringExtra("EXTRA_RESOURCE_NO");
                    break;
                case "com.landario.iphomeiot.ACTION_ONEPASS_VIEW_END":
                    // 원패스 화면이 끝났을때 월패드가 아닌 경우 해당 화면 종료
                    if (!GroupListData.isWallpad(activity, ResourceData.getInstance().resourceNo)) {
                        CmxEncryptPreferences.getInstance().putString(activity, "current_select_resource_no", "");
                        finish();
                    }
                    break;
            }
         }
    };

    /**
     * The scene tab gets a custom layout while the other four get drawable icons; each tab is
     * null-checked because getTabAt returns null for a position with no tab.
     */
    private void setTabIcons() {
        if( binding.tabLayout != null ) {
            TabLayout.Tab tabHome = binding.tabLayout.getTabAt(TabNum.HOME.index);
            if( tabHome != null ) {
                tabHome.setIcon(R.drawable.bottom_navi_home);
            }
            TabLayout.Tab tabNcoach = binding.tabLayout.getTabAt(TabNum.COACH.index);
            if( tabNcoach != null ) {
                tabNcoach.setIcon(R.drawable.bottom_navi_home_coach);
            }
            TabLayout.Tab tabScene = binding.tabLayout.getTabAt(TabNum.SCENE.index);
            if( tabScene != null ) {
                tabScene.setCustomView(R.layout.tab_scene);
            }
            TabLayout.Tab tabControl = binding.tabLayout.getTabAt(TabNum.CONTROL.index);
            if( tabControl != null ) {
                tabControl.setIcon(R.drawable.bottom_navi_control);
            }
            TabLayout.Tab tabApps = binding.tabLayout.getTabAt(TabNum.APPS.index);
            if( tabApps != null ) {
                tabApps.setIcon(R.drawable.bottom_navi_apps);
            }
        }
    }

    /**
     * FragmentStatePagerAdapter creates pages through getItem but offers no lookup of live ones,
     * so instantiateItem and destroyItem keep fragmentCache in step with the pager; getFragmentAt
     * returns null for a page that is not instantiated.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        private final Resources resources;
        SparseArray<Fragment> fragmentCache = new SparseArray<>();

        private TabPagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
            this.resources = resources;
        }

        @Override
        public int getCount() {
            // Must equal the number of TabNum values and of cases in getItem; a larger count makes
            // getItem throw and getPageTitle index past the enum.
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            final Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new HomeTabFragment();
                    break;
                case 1:
                    fragment = new CoachTabFragment();
                    break;
                case 2:
                    fragment = new SceneTabFragment();
                    break;
                case 3:
                    fragment = new ControlTabFragment();
                    // Arguments are attached only when a move request is already pending at the
                    // moment the control fragment is created.
                    if (moveTabPosition != -1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(MainConstant.EXTRA_MOVE_TAB, moveTabPosition);
                        fragment.setArguments(bundle);
                    }
                    break;
                case 4:
                    fragment = new AppsTabFragment();
                    break;
                default:
                    throw new IllegalArgumentException("position: " + position);
            }
            return fragment;
        }

        Fragment getFragmentAt(int position) {
            return fragmentCache.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            final CharSequence charSequence;
            // values()[position] relies on each ordinal equalling index; a position outside 0 to 4
            // throws ArrayIndexOutOfBoundsException before the switch is reached.
            TabNum num = TabNum.values()[position];
            switch (num) {
                case HOME:
                    charSequence = getString(R.string.main_home);
                    break;
                case COACH:
                    charSequence = getString(R.string.main_home_coach);
                    break;
                case SCENE:
                    charSequence = getString(R.string.main_scene);
                    break;
                case CONTROL:
                    charSequence = getString(R.string.main_control);
                    break;
                case APPS:
                    charSequence = getString(R.string.main_apps);
                    break;
                default:
                    charSequence = null;
            }
            return charSequence;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment for this position, calling getItem when one has to be
            // made; either way it is recorded so getFragmentAt can find it.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed from the cache before the fragment is torn down, so callers stop getting it
            // as soon as the pager releases it.
            fragmentCache.remove(position);
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Refreshes the home toolbar only when the fragment is cached and attached; a failing cast or
     * call logs a warning instead of crashing the login callback.
     */
    private void refreshHomeTab() {
        try {
            HomeTabFragment homeTabFragment = (HomeTabFragment)pagerAdapter.getFragmentAt(TabNum.HOME.index);
            if (homeTabFragment != null && homeTabFragment.isAdded()) {
                homeTabFragment.initToolbar();
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException e) {
            Log.w(e.getMessage());
        }
    }

    /**
     * Same pattern as refreshHomeTab: only a cached, attached scene fragment reloads its data, and
     * listed exceptions are logged.
     */
    private void refreshSceneTab() {
        try {
            SceneTabFragment sceneTabFragment = (SceneTabFragment)pagerAdapter.getFragmentAt(TabNum.SCENE.index);
            if (sceneTabFragment != null && sceneTabFragment.isAdded()) {
                sceneTabFragment.updateData();
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException e) {
            Log.w(e.getMessage());
        }
    }

    /**
     * Reads the pager's current item directly, while currentTab is the copy kept by the tab
     * selection listener.
     */
    public int getTabPosition() {
        return ((binding.viewPager).getCurrentItem());
    }

    /**
     * Passing null restores the default back handling in onBackPressed.
     */
    public void setOnBackKeyListener(onBackKeyListener listener) {
        this.backKeyListener = listener;
    }

    /**
     * Public so other screens can ask the apps tab to redraw; it does nothing when that fragment
     * is not cached or not attached.
     */
    public void updateAppsTab() {
        try {
            AppsTabFragment appsTabFragment = (AppsTabFragment)pagerAdapter.getFragmentAt(TabNum.APPS.index);
            if ( appsTabFragment != null && appsTabFragment.isAdded() ) {
                appsTabFragment.updateView();
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException e) {
            Log.w(e.getMessage());
        }
    }

    /**
     * Dismisses the progress dialog of the MainActivity in its activity field; built with a null
     * handler, its onReceiveResult runs directly on the thread that sends the result.
     */
    private class ServiceRestartReceiver extends ResultReceiver {
        MainActivity activity;
        protected ServiceRestartReceiver() {
            super(null);
        }
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (activity.progressDlg != null) {
                activity.progressDlg.dismiss();
            }
        }
    }
}
