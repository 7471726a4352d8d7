/*
 * Shows the account-info screen. It first asks the server for the account's guest keys, then fills
 * the fl_main container with a fragment chosen from that answer and the launching intent. Every
 * outcome of the request (success, error or failure) ends in showFragment, so a screen appears
 * even when the request fails. Shown fragments go onto the back stack, and back presses pop them
 * until only the first remains, which closes the activity. A local broadcast receiver, registered
 * in onCreate and removed in onDestroy, closes the screen on logout or on a OnePass push-message
 * action.
 */
package com.landario.iphomeiot.account.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.ActivityAccountInfoBinding;
import com.landario.onepass.data.OnePassGuestKeys;
import com.landario.onepass.data.OnePassOpenModeData;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AccountInfoActivity extends BaseLockActivity {
    private AppCompatActivity activity;
    private FragmentManager fragmentManager;
    private ActivityAccountInfoBinding binding;
    /**
     * Filled in showFragment from the intent's open-mode extra, so it is set only once the
     * guest-key request has answered.
     */
    private OnePassOpenModeData openModeData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);

        // The request answers later. Success passes the raw body on, while an error or failure
        // passes null, which leaves the plain AccountInfoFragment as the choice.
        CmxV2Manager.getInstance().guestKeys(
                AccountData.getInstance(),
                CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String body) {
                        showFragment(savedInstanceState, body);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        showFragment(savedInstanceState, null);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        showFragment(savedInstanceState, null);
                    }
                })
        );

        // register broadcast receiver
        IntentFilter filter = new IntentFilter("com.landario.iphomeiot.ACTION_LOGOUT");
        filter.addAction("com.landario.iphomeiot.ACTION_ONEPASS_PUSH_MSG_TYPE");
        // onDestroy unregisters this same receiver instance, so both actions are heard only while
        // the activity exists.
        LocalBroadcastManager.getInstance(activity).registerReceiver(finishReceiver, filter);
    }

    private void showFragment(Bundle savedInstanceState, String body) {
        fragmentManager = getSupportFragmentManager();
        // This is the default when no usable guest keys arrive; it is built without the body.
        Fragment fragment = new AccountInfoFragment();
        // After recreation the manager has restored the shown fragment, unless the first answer
        // came only after the state was saved and so no fragment was ever added.
        boolean restored = savedInstanceState != null && !fragmentManager.getFragments().isEmpty();

        if (!restored) {
            if (!TextUtils.isEmpty(body)) {
                OnePassGuestKeys guestKeysData = new Gson().fromJson(body, OnePassGuestKeys.class);

                // Only a parsed answer with result code E0000 and at least one resource hands the
                // body to the fragment. For example, E0000 with an empty resources list still
                // shows the default fragment.
                if (guestKeysData != null && guestKeysData.resultCode.equals("E0000")) {
                    ArrayList<OnePassGuestKeys.Resources> list = guestKeysData.resources;
                    if (list != null && list.size() > 0) {
                        fragment = new AccountInfoFragment(body);
                    }
                }
            }
        } else {
            fragment = fragmentManager.getFragments().get(0);
        }

        // A OnePassData extra overrides every choice above. The open-mode data is read only on
        // this path.
        OnePassData onePassData = getIntent().getParcelableExtra(BaseFragment.KEY_DATA);
        if (onePassData != null) {
            fragment = new ProductPositionFragment(onePassData);
            openModeData = getIntent().getParcelableExtra(BaseFragment.KEY_OPEN_MODE);
        }

        // Each shown fragment becomes a back-stack entry, so the first screen is entry 1, which
        // onBackPressed relies on. After recreation the restored fragment and back stack are kept
        // and nothing is added. The answer may come after the state was saved or after this
        // activity was destroyed; a destroyed activity drops the commit.
        if (!restored) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_main, fragment)
                    .addToBackStack(fragment.toString())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();

        // unregister broadcast receiver
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(finishReceiver);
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
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    OnePassOpenModeData getOpenModeData() {
        return openModeData;
    }

    @Override
    public void setToolbar(String title) {
        // The title text is set on the bound toolbar before the base class takes that toolbar
        // over.
        binding.includeToolbar.tvTitle.setText(title);
        super.setToolbar(binding.includeToolbar.toolbar);
    }

    @Override
    public void onBackPressed() {
        // One entry means only the first screen remains, and popping it would empty fl_main, so
        // the activity closes instead. Any deeper entry is popped at once to reveal the screen
        // below it.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }


    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents or null actions are logged and ignored rather than acted on.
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

            // A logout only closes this screen.
            if (action.equals("com.landario.iphomeiot.ACTION_LOGOUT")) {
                finish();
            } else if (action.equals("com.landario.iphomeiot.ACTION_ONEPASS_PUSH_MSG_TYPE")) {
                // A OnePass push message closes this screen and, when Utils reports the app is not
                // running, restarts it from the receiving context.
                finish();

                if (!Utils.isAppRunning(context)) {
                    Utils.restartApp(context);
                }
            }
        }
    };

}
