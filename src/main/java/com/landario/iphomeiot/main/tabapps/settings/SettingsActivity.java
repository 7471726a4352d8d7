/*
 * Runs the settings screen. It shows the account id, the password-lock state, a push switch and
 * the app version, and it handles logout, the push toggle, navigation to the account, lock and
 * license screens, and a hidden debug entry. Logout first signs out of the provider chosen by the
 * stored "login_type" and does not wait for that to finish. It then saves some data,
 * re-initialises the encrypted preferences and, 100 ms later, wipes the database and returns to
 * the login screen. The push switch only settles to a new state once the server answers, through
 * setPushEnabled. Results from the account and password screens come back through launchers
 * registered in onCreate.
 */
package com.landario.iphomeiot.main.tabapps.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.CmxPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.hiddenmenu.HiddenMenuActivity;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountActivity;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.databinding.ActivitySettingsBinding;
import com.landario.iphomeiot.login.GoogleAuth;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.iphomeiot.main.PasswordActivity;
import com.landario.iphomeiot.main.PasswordMenuActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kakao.sdk.user.UserApiClient;
import com.navercorp.nid.oauth.NidOAuthLogin;
import com.navercorp.nid.oauth.OAuthLoginCallback;

import java.util.regex.Pattern;

import io.dorvotec.api.ConnectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseLockActivity {
    private AppCompatActivity activity;
    private ActivitySettingsBinding binding;
    private AccountData accountData;
    /**
     * Mirrors the push switch. This initial value is overwritten in onCreate from "use_push"
     * (default false), and after that setPushEnabled is the only writer.
     */
    private boolean usePush = true;
    /**
     * Refreshed by updateVersionInfo on every resume and shown in a toast on the tenth tap of the
     * version row; it stays 0 if the lookup has never succeeded.
     */
    private int versionCode;
    /**
     * Static, so taps on the version row keep counting across instances of this activity; it is
     * reset to 0 only after reaching exactly 10.
     */
    private static int debugTapCount;


    /**
     * Only reports the Google sign-out result; logout continues its local cleanup without waiting
     * for this callback.
     */
    private void onGoogleSignOutComplete(@NonNull Task<Void> task) {
        if(task.isSuccessful()){
            Toast.makeText(getApplicationContext(), "sign out successful", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "sign out failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after the permission DELETE request completes, whatever its response, and ends the
     * local Facebook SDK session.
     */
    private static void onFacebookPermissionsDeleted(GraphResponse gResp) {
        LoginManager.getInstance().logOut();
    }

    /**
     * Posted to the main looper by logout, so it runs before the delayed cleanup.
     */
    private void initEncryptPreferences() {
        CmxEncryptPreferences.getInstance().init(activity);
    }

    /**
     * Runs 100 ms after logout posts it, in this order: delete the local database, stop
     * LoginManagerService, then broadcast the logout and move to the login screen.
     */
    private void clearLocalDataAndStopService() {
        DatabaseUtil.deleteAll(activity);
        stopService(new Intent(SettingsActivity.this, LoginManagerService.class));
        logoutAndGoToLogin();
    }

    /**
     * The "end" button of the offline dialog finishes every activity in this task, not just this
     * screen.
     */
    private void closeAppOnDismiss(@NonNull DialogInterface dialog) {
        dialog.dismiss();
        ActivityCompat.finishAffinity(activity);
    }

    private void logout() {
        Log.v();
        showProgress(true);

        // Offline, no sign-out or cleanup happens at all. The retry button only dismisses the
        // dialog, so the user must tap logout again.
        if (!Utils.isNetworkAvailable(this)) {
            hideProgress();
            CmxDialog dialog = new CmxDialog(this);
            dialog.setMessage(getString(R.string.network_error_timeout));
            dialog.setOkButton(getString(R.string.end), this::closeAppOnDismiss);
            dialog.setCancelButton(getString(R.string.retry), DialogInterface::dismiss);
            dialog.show();
            return;
        }

        final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        // The login type is stored as a Constant.LoginType ordinal and defaults to 0 when it is
        // missing. A value matching none of the four branches skips remote sign-out, but the local
        // cleanup below still runs.
        int type = preferences.getInt(this, "login_type", 0);
        if (type == Constant.LoginType.GOOGLE.ordinal()) {
            final GoogleAuth googleAuth = GoogleAuth.getInstance();
            googleAuth.signOut(activity, this::onGoogleSignOutComplete);

        } else if (type == Constant.LoginType.FACEBOOK.ordinal()) {
            // Sends a DELETE to /me/permissions/ with the current access token; the callback then
            // logs out locally.
            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/me/permissions/",
                    null,
                    HttpMethod.DELETE,
                    SettingsActivity::onFacebookPermissionsDeleted)
                    .executeAsync();

        } else if (type == Constant.LoginType.KAKAO.ordinal()) {
            // 로그아웃
            UserApiClient.getInstance().unlink(new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {
                    // A null throwable means the unlink succeeded. Either way the result is only
                    // logged, and null is returned to satisfy the Unit return type.
                    if (throwable != null) {
                        Log.e("logout fail : " + throwable);
                    } else {
                        Log.i("logout success");
                    }
                    return null;
                }
            });

        } else if (type == Constant.LoginType.NAVER.ordinal()) {
            // Only success gives feedback. runOnUiThread makes the Toast run on the main thread
            // whatever thread the callback arrives on, and failure and error are ignored.
            new NidOAuthLogin().callDeleteTokenApi(activity, new OAuthLoginCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> showSignOutToast());
                }

                private void showSignOutToast() {
                    Toast.makeText(getApplicationContext(), "sign out : ", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(int httpStatus, @NonNull String message) {
                    // Remote Logout 로그아웃 실패
                }

                @Override
                public void onError(int errorCode, @NonNull String message) {
                    // Remote Logout 로그아웃 에러
                }
            });
        }

        // The account id goes into CmxPreferences under group "KeepData", key "keep_home_cell",
        // before the delayed cleanup wipes the database.
        Log.d("savedId=" + AccountData.getInstance().accountId);
        CmxPreferences.getInstance().putString(activity,
                "KeepData", "keep_home_cell", AccountData.getInstance().accountId);

        // Home cell and space data are written to files now, before the database is deleted 100 ms
        // later.
        new HomeCellData().saveFile(activity);
        new HomeSpaceData().saveFile(activity);

        // Both tasks go to the main looper: the preference re-init runs first and the data wipe
        // runs 100 ms after it.
        new Handler(Looper.getMainLooper()).post(this::initEncryptPreferences);
        new Handler(Looper.getMainLooper()).postDelayed(this::clearLocalDataAndStopService, 100);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The title is drawn in the custom tv_title view and the action bar's own title is hidden; the
     * navigation icon behaves like back.
     */
    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        final AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.apps_settings));
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * If the password is null (any non-email login), String.equals returns false, so nothing
     * opens. On a match the hidden menu starts in a new task and settings finishes; a wrong entry
     * just closes the dialog.
     */
    private void checkDebugPassword(@NonNull AppCompatEditText editText, String password,
                                    DialogInterface dialog, int which) {
        if (editText.getEditableText().toString().equals(password)) {
            Intent intent = new Intent(activity, HiddenMenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void onVersionInfoClick(View view) {
        ++debugTapCount;
        if (debugTapCount == 10) {
            Toast.makeText(getApplicationContext(), "versionCode=" + versionCode, Toast.LENGTH_SHORT).show();
            AppCompatEditText editText = new AppCompatEditText(activity);
            editText.setTextColor(activity.getResources().getColor(R.color.black));
            // The two flags together make a masked single-line text field for the password.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.requestFocus();

            final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
            final int loginType = preferences.getInt(activity, "login_type",
                    Constant.LoginType.NONE.ordinal());
            String pw;
            Log.v("loginType=" + loginType);
            // Email members are checked against their account password. Every other login type has
            // no password here, so no input opens the menu for them.
            if (loginType == Constant.LoginType.EMAIL.ordinal()) {
                // 회원
                pw = AccountData.getInstance().accountPw;
            } else {
                // 비회원
                pw = null;
            }
            String finalPw = pw;
            new AlertDialog.Builder(activity)
                    .setMessage("Go to debug mode")
                    .setView(editText)
                    .setPositiveButton(android.R.string.yes,
                            (dialog, which) -> checkDebugPassword(editText, finalPw, dialog, which))
                    .setNegativeButton(android.R.string.no, null)
                    .setCancelable(false)
                    .show();
            // Reset only after the dialog is shown, so the next ten taps open it again.
            debugTapCount = 0;
        }
    }

    /**
     * Must run before any push or device call, because those methods read accountData, which is
     * set here.
     */
    private void setupViews() {
        binding.preferenceVersion.rlVersionMain.setOnClickListener(this::onVersionInfoClick);

        accountData = AccountData.getInstance();
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // The id is shown only when it matches Patterns.EMAIL_ADDRESS; any other id leaves the
        // field blank.
        if (emailPattern.matcher(accountData.accountId).matches()) {
            binding.preferenceAccount.tvAccount.setText(accountData.accountId);
        } else {
            binding.preferenceAccount.tvAccount.setText("");
        }
        final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        if (preferences.getBoolean(activity, "use_pw_lock", false)) {
            binding.preferenceLock.tvLockSub.setText(getString(R.string.use));
        } else {
            binding.preferenceLock.tvLockSub.setText(getString(R.string.unuse));
        }
        // Uses the usePush value that onCreate read before calling this method.
        binding.preferencePush.btnSwitch.setChecked(usePush);
        binding.preferencePush.btnSwitch.setOnClickListener(this::onPushSwitchClick);
    }

    /**
     * Passes a null view; onClickPush never reads its view argument.
     */
    private void onPushSwitchClick(View view) {
        onClickPush(null);
    }

    private void onLogoutConfirm(@NonNull DialogInterface dialog) {
        dialog.dismiss();
        logout();
    }

    /**
     * Asks for confirmation first; confirming dismisses the dialog and runs logout, and cancelling
     * only dismisses.
     */
    public void onClickLogout(View view) {
        Log.v();
        final String message = getString(R.string.logout_msg) + "\n\n" +
                getString(R.string.logout_msg_desp);
        showDialog(activity, message, this::onLogoutConfirm,
                (CmxDialog.OnCancelClickListener) DialogInterface::dismiss);
    }

    private void exitAppOnDismiss(@NonNull DialogInterface dialog) {
        dialog.dismiss();
        ActivityCompat.finishAffinity(activity);
    }

    /**
     * The branch is chosen from usePush as it stood before this click, not from the switch's
     * current look. For example, with usePush false a tap starts registration.
     */
    public void onClickPush(View view) {
        Log.v("usePush=" + usePush);
        if (!Utils.isNetworkAvailable(this)) {
            // Offline, the switch is put back to the stored state, because nothing was changed on
            // the server.
            binding.preferencePush.btnSwitch.setChecked(usePush);
            CmxDialog dialog = new CmxDialog(this);
            dialog.setMessage(getString(R.string.network_error_timeout));
            dialog.setOkButton(getString(R.string.end), this::exitAppOnDismiss);
            dialog.setCancelButton(getString(R.string.retry), DialogInterface::dismiss);
            dialog.show();
            return;
        }

        if (!usePush) {
            // Device registration runs once a token is available, inside the token flow.
            requestFcmToken();
        } else {
            // Push and device unregistration both start here. Only the push response updates
            // usePush; the device call's outcome is never checked.
            unregisterPush();
            unregisterDevice();
        }
    }

    /**
     * If the account screen returns RESULT_OK, onAccountResult logs out.
     */
    public void onClickAccount(View view) {
        accountLauncher.launch(new Intent(activity, AccountActivity.class));
    }

    public void onClickLock(View view) {
        final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        // While the lock is on, the current password must pass a CHECK in PasswordActivity before
        // the menu opens; with the lock off, the menu opens directly.
        if (preferences.getBoolean(SettingsActivity.this, "use_pw_lock", false)) {
            // 사용중
            Intent intent = new Intent(activity, PasswordActivity.class);
            intent.putExtra("EXTRA_PW_MODE", PasswordActivity.Mode.CHECK.ordinal());
            passwordLauncher.launch(intent);
        } else {
            // 미사용중
            Intent intent = new Intent(activity, PasswordMenuActivity.class);
            startActivity(intent);
        }
    }

    public void onClickLicense(View view) {
        Intent intent = new Intent(activity, SettingsLicenseActivity.class);
        startActivity(intent);
    }

    /**
     * Any result code other than RESULT_OK (for example, the user backing out) leaves the password
     * menu closed.
     */
    private void onPasswordMenuResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(activity, PasswordMenuActivity.class);
            startActivity(intent);
        }
    }

    private void onAccountResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            logout();
        }
    }

    /**
     * Keeps the field, the stored "use_push" flag and the switch in step; every push result goes
     * through here.
     */
    private void setPushEnabled(boolean enabled) {
        usePush = enabled;
        final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        preferences.putBoolean(activity, "use_push", usePush);
        binding.preferencePush.btnSwitch.setChecked(usePush);
    }

    /**
     * Any HTTP 2xx response turns push on. A non-2xx code such as 500, or a network failure, turns
     * it off.
     */
    private void registerPush() {
        Log.v();
        showProgress(true);
        CmxV2Manager manager = CmxV2Manager.getInstance();
        manager.registerPush(activity, accountData, new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                hideProgress();
                Log.json(response.body());
                setPushEnabled(response.isSuccessful());
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                hideProgress();
                setPushEnabled(false);
            }
        });
    }

    /**
     * The outcome is inverted here: a 2xx response turns push off, while an error code such as
     * 401, or a network failure, leaves push on.
     */
    private void unregisterPush() {
        Log.v();
        showProgress(true);
        CmxV2Manager manager = CmxV2Manager.getInstance();
        manager.unregisterPush(activity, accountData, new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                hideProgress();
                Log.json(response.body());
                setPushEnabled(!response.isSuccessful());
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                hideProgress();
                Log.e(t);
                setPushEnabled(true);
            }
        });
    }

    /**
     * The token is stored through updateFcmToken before the registration calls, because
     * registerDevice sends accountData.fcmToken. If the token fetch fails, push is turned off and
     * an error dialog is shown.
     */
    private void onFcmTokenResult(@NonNull Task<String> task) {
        hideProgress();
        if (task.isSuccessful()) {
            String token = task.getResult();
            Log.i("fcmToken=" + token);
            AccountData.getInstance().updateFcmToken(activity, token);
            registerPush();
            registerDevice();
        } else {
            // 등록 실패
            setPushEnabled(false);
            showDialog(activity, getString(R.string.error_push_register_fail));
        }
    }

    private void requestFcmToken() {
        Log.v();
        // A cached token is reused; only an empty or null token triggers a fetch from Firebase.
        if (TextUtils.isEmpty(accountData.fcmToken)) {
            showProgress(true);
            final FirebaseMessaging instance = FirebaseMessaging.getInstance();
            Task<String> task = instance.getToken();
            task.addOnCompleteListener(this::onFcmTokenResult);
        } else {
            registerPush();
            registerDevice();
        }
    }

    /**
     * The registration call is not awaited and its result is not checked. The access token is
     * logged only as "empty" or "set".
     */
    private void registerDevice() {
        Log.d();
        ConnectManager cm = ConnectManager.getInstance();
        cm.deviceRegistration(
                accountData.mobileUuid, accountData.accountId, "landario",
                "com.landario.iphomeiot", accountData.accessToken,
                accountData.fcmToken);
        Log.i("mobileUuid=" + accountData.mobileUuid);
        Log.i("accessToken=" + (TextUtils.isEmpty(accountData.accessToken) ? "empty" : "set"));
        Log.i("fcmToken=" + accountData.fcmToken);
        Log.i("accountId=" + accountData.accountId);
    }

    private void updateVersionInfo() {
        try {
            // The package info is fetched twice, once for the name and once for the code. If the
            // lookup throws, versionCode keeps its previous value.
            String strVersion = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
            versionCode = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionCode;
            binding.preferenceVersion.tvVersion.setText(strVersion);
            Log.d("versionName=" + strVersion);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(e);
        }
    }

    /**
     * The local broadcast reaches receivers in this process only. CLEAR_TOP together with
     * SINGLE_TOP reuses an existing LoginActivity and removes the screens above it.
     */
    private void logoutAndGoToLogin() {
        Log.d();
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_LOGOUT"));

        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        activity.finish();
    }

    private void unregisterDevice() {
        Log.d();
        ConnectManager cm = ConnectManager.getInstance();
        // Sends the same mobileUuid and access token that registerDevice used.
        cm.deviceUnRegistration(accountData.mobileUuid, accountData.accessToken);
    }

    /**
     * usePush must be read before setupViews sets the switch. Both launchers are registered here
     * because registerForActivityResult has to be called before the activity is started.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setSettings(this);

        final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        usePush = preferences.getBoolean(activity, "use_push", false);

        setupToolbar();
        setupViews();

        passwordLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPasswordMenuResult);
        accountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onAccountResult);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Clears any progress indicator still showing, such as one from an unfinished push
        // request, when the screen goes away.
        hideProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    /**
     * The lock subtitle is refreshed on every resume so that it reflects changes made in the
     * password screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
        updateVersionInfo();

        final CmxEncryptPreferences preferences = CmxEncryptPreferences.getInstance();
        if (preferences.getBoolean(activity, "use_pw_lock", false)) {
            binding.preferenceLock.tvLockSub.setText(getString(R.string.use));
        } else {
            binding.preferenceLock.tvLockSub.setText(getString(R.string.unuse));
        }
    }

    /**
     * Set in onCreate; onClickLock uses it to run the password CHECK before the lock menu opens.
     */
    private ActivityResultLauncher<Intent> passwordLauncher;
    /**
     * Set in onCreate; onClickAccount uses it, and a RESULT_OK result starts logout.
     */
    private ActivityResultLauncher<Intent> accountLauncher;
}
