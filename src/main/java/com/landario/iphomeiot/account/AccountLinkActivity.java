/*
 * Serves as the landing screen for linking an account: it shows the account summary in a toolbar
 * with a notification badge, settings and QR-scan entry points. The QR button starts
 * AccountLinkQrActivity for a result. A RESULT_OK closes this screen and starts the login service,
 * and MainActivity too when it is not already a task base. A local broadcast receiver, registered
 * in onCreate and removed in onDestroy, closes the screen on logout, link completion and OnePass
 * events. A guest-approval event also fetches the key list, and a non-empty parse leads to the
 * same login start.
 */
package com.landario.iphomeiot.account;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.info.AccountInfoActivity;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.NoticeData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.ActivityAccountLinkBinding;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.tabapps.settings.SettingsActivity;
import com.landario.onepass.OnePassVisitPassActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

@SuppressWarnings("FieldCanBeLocal")
public class AccountLinkActivity extends BaseLockActivity {
    private AppCompatActivity activity;
    private ActivityAccountLinkBinding binding;

    private void openSettings(View v) {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    private void openQrScan(View v) {
        launchQrScan();
    }

    private void openVisitPass(View v) {
        startActivity(new Intent(this, OnePassVisitPassActivity.class));
    }

    /**
     * Every handled action finishes this screen first; code after finish() still runs, so the
     * follow-up steps happen after the screen starts closing.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents or actions are logged and ignored.
            if (intent == null) {
                Log.i("intent is null.");
                return;
            }

            String action = intent.getAction();
            Log.i("action=" + action);
            if (action == null) {
                Log.i("action is null.");
                return;
            }

            switch (action) {
                case "com.landario.iphomeiot.ACTION_LOGOUT":
                    finish();
                    break;
                case "com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH":
                    finish();
                    break;
                case "com.landario.iphomeiot.ACTION_ONEPASS_PUSH_MSG_TYPE":
                    // finish anyway
                    finish();

                    // After closing, the app is restarted when Utils.isAppRunning reports it is
                    // not running.
                    if (!Utils.isAppRunning(context)) {
                        Utils.restartApp(context);
                    }

                    break;
                case "com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED":
                    finish();
                    // Runs after finish(); the key-list request then drives
                    // startLoginServiceAndMain through onKeyListReceived.
                    requestKeyList();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_link);

        // refresh view based on AccountData info
        if (TextUtils.isEmpty(AccountData.getInstance().accountId)) {
            return;
        }

        AccountDisplayDelegate ad = new AccountDisplayDelegate(activity);
        binding.cmxToolbar.setTopText(ad.getAccountName());
        binding.cmxToolbar.setIconText(ad.getIconText());
        binding.cmxToolbar.setIconBackground(ad.getIcon());
        binding.cmxToolbar.setBottomText(ad.getModelAndNameWithCount());
        binding.cmxToolbar.setOnToolbarClickListener(this::openAccountInfo);

        binding.cmxToolbar.setOnSettingClickListener(this::openSettings);
        binding.btnQrScan.setOnClickListener(this::openQrScan);

        binding.tvVisitGuest.setVisibility(View.GONE);
        binding.tvVisitGuest.setOnClickListener(this::openVisitPass);

        // broadcast
        IntentFilter filter = new IntentFilter("com.landario.iphomeiot.ACTION_LOGOUT");
        filter.addAction("com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH");
        filter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_PUSH_MSG_TYPE");
        filter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_GUEST_APPROVED");

        LocalBroadcastManager.getInstance(this).
                registerReceiver(receiver, filter);

        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onLinkResult);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();

        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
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

        // update notification badge
        binding.cmxToolbar.setBadgeVisible(View.GONE);
        NoticeData.getInstance().getToolbarBadge(true, this::updateBadge);
    }

    private void updateBadge(boolean b) {
        // update notification badge
        binding.cmxToolbar.setBadgeVisible(b ? View.VISIBLE : View.GONE);
    }

    private void startLoginServiceAndMain() {
        // start LoginManagerService, then MainActivity if it is not running yet
        final Intent login = new Intent(getApplicationContext(), LoginManagerService.class);
        login.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER");
        // Android O and later limit starting background services from the background, so the
        // foreground-start variant is used there.
        if (Utils.isOreoLater()) {
            startForegroundService(login);
        } else {
            startService(login);
        }

        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        boolean exist = false;
        // Scans the running tasks for one whose base activity is MainActivity. If one is found,
        // only the service is started and no second MainActivity is launched.
        for (ActivityManager.RunningTaskInfo runningTaskInfo : am.getRunningTasks(Integer.MAX_VALUE)) {
            if (runningTaskInfo.baseActivity.getClassName().equals(MainActivity.class.getName())) {
                Log.v("MainActivity exist");
                exist = true;
                break;
            }
        }
        if (exist) {
            return;     // do nothing
        }

        Log.v("start MainActivity");
        // CLEAR_TOP brings a MainActivity in the current task to the front, dropping activities
        // above it rather than stacking a new one.
        startActivity(new Intent().setClass(this, MainActivity.class)
                .setPackage(getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void onKeyListReceived(String response) {
        OnePassData onePassData = new OnePassData();
        // parseKeyList returns a count. At least one parsed key continues to login, while zero or
        // a negative result shows an error dialog.
        if (onePassData.parseKeyList(activity, response)>0) {
            startLoginServiceAndMain();
        } else {
            showDialog(activity, "Key list parsing error");
        }
    }

    /**
     * Assigned in onCreate only when an account id exists; launchQrScan is reachable only through
     * the QR button, which is wired in that same branch.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    private void launchQrScan() {
        resultLauncher.launch(new Intent(this, AccountLinkQrActivity.class));
    }

    private void requestKeyList() {
        // The progress indicator from showAndGetProgress is passed to the success handler, which
        // then forwards the body to onKeyListReceived.
        CmxV2Manager.getInstance().keyList(AccountData.getInstance(),
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), this::onKeyListReceived));
    }

    private void onLinkResult(ActivityResult result) {
        // Any result other than RESULT_OK leaves this screen open. On success the OK result is
        // passed back to this activity's caller before it closes.
        if (result.getResultCode() == RESULT_OK) {
            Log.d("start service");
            setResult(RESULT_OK);
            finish();
            startLoginServiceAndMain();
        }
    }

    private void openAccountInfo(View v) {
        Intent intent = new Intent(this, AccountInfoActivity.class);
        // NEW_TASK with CLEAR_TOP opens account info in a fresh task or reuses an existing
        // instance, clearing what sits above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
