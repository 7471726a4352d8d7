/*
 * Decides where the app goes when it starts: it blocks rooted devices, requires a network
 * connection, and then routes the user to the permission screen, the email login screen or the SNS
 * login screen. onCreate runs the checks in order, stops at the first that fails and shows a
 * dialog that closes the activity. It then sets the auth URL, device ID and User-Agent, and posts
 * a short delayed step. That step either asks for the lock password through activityLauncher or
 * goes straight to proceedToNextScreen. Every navigation path calls finish(), so this screen never
 * stays on the back stack.
 */
package com.landario.iphomeiot.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.SnsLoginActivity;
import com.landario.iphomeiot.main.PasswordActivity;
import com.landario.protocol.http.CmxV2Manager;

import java.io.File;

/**
 * @desc 시작화면입니다.
 */
public class IntroActivity extends BaseActivity {
    /**
     * Shared account holder; it is filled from saved data only for an email login with auto-login
     * turned on.
     */
    private AccountData accountData = AccountData.getInstance();
    /**
     * Assigned in onCreate before the delayed step can use it; the AndroidX result API requires
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> activityLauncher;


    /**
     * @desc 앱 버전 화면에 보여주기
     * @return void
     */
    private void showAppVersion() {
        try {
            // 앱 버전 화면에 보여주기
            AppCompatTextView appVersionTextView = (AppCompatTextView) findViewById(R.id.tv_app_version);
            // Reads the app's own package, so the result is the versionName shown on screen and
            // also sent in the User-Agent.
            String appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            appVersionTextView.setText(appVersion);

            // User-Agent 에 추가하기 위해
            CmxV2Manager.getInstance().setUserAgent(appVersion);
        } catch (PackageManager.NameNotFoundException | NullPointerException nameNotFoundException) {
            // If the version lookup fails or the text view is missing, "0.0.0" is sent as the
            // User-Agent version so requests still carry a value.
            Log.w(nameNotFoundException.getMessage());
            CmxV2Manager.getInstance().setUserAgent("0.0.0");
        }
    }

    /**
     * @desc 로그인 화면으로 이동하기
     * @return void
     */
    private void startLoginActivity() {
        // 로그인 화면으로 이동하기
        startActivity(new Intent(this, LoginActivity.class));
        // The login screen replaces this one, so Back does not return to the intro.
        finish();
    }

    /**
     * @desc 로그인 화면으로 이동하기
     * @return void
     */
    private void moveToLoginAndFinish() {
        // startLoginActivity already calls finish(); the extra call here has no further effect on
        // an activity that is already finishing.
        this.startLoginActivity();
        finish();
    }

    /**
     * @desc SNS 로그인 화면으로 이동하기
     * @return void
     */
    private void startSnsLoginActivity() {
        // SNS 로그인 화면으로 이동하기
        startActivity(new Intent(this, SnsLoginActivity.class));
        finish();
    }

    /**
     * @desc 권한 화면으로 이동하기
     * @return void
     */
    public void startPermissionActivity() {
        // Public, unlike the other navigation helpers, but it also finishes the intro in the same
        // way.
        startActivity(new Intent(this, PermissionActivity.class));
        finish();
    }

    /**
     * @desc 로그인 타입에 따라 화면 이동하기
     * @return void
     */
    private void proceedToNextScreen(Context context) {
        // 네트워크 연결 체크
        if (Utils.isNetworkAvailable(context)) {
            // BLE 전용이 아니고 WallPad 도 아닌 경우 선택한 리소스 기록 없애기 (빈 값으로 바꾸기)
            String strCurSelectResourceNo = CmxEncryptPreferences.getInstance().getString(this, "current_select_resource_no", "");
            // The saved resource selection is kept only when all resources are BLE-only or the
            // selected one is a wallpad; otherwise it is reset to "" so a stale choice is not
            // restored.
            if (!GroupListData.isOnlyBleResource(this)
                    && !GroupListData.isWallpad(this, strCurSelectResourceNo)) {
                CmxEncryptPreferences.getInstance().putString(this, "current_select_resource_no", "");
            }

            // 권한 허용 여부 체크
            boolean bPermission = PermissionCheck.isGrantedPermission(this);
            // Permissions are checked before the login type, so a user without the needed grants
            // always goes to PermissionActivity first.
            if (bPermission) {
                // 로그인 타입 확인
                int loginType = CmxEncryptPreferences.getInstance().getInt(this, "login_type", Constant.LoginType.NONE.ordinal());
                Log.v("loginType=" + loginType);
                // A stored value of 0 (no saved login) goes to the plain login screen.
                if (loginType == 0) {
                    // 로그인 화면으로 이동하기
                    moveToLoginAndFinish();
                } else {
                    // 이메일 로그인
                    if (loginType == Constant.LoginType.EMAIL.ordinal()) {
                        boolean isAutoLogin = CmxEncryptPreferences.getInstance().getBoolean(this, "auto_login", false);
                        if (isAutoLogin) {
                            // Loads the saved account before the login screen opens, so that
                            // screen can use it for auto-login.
                            accountData.setData(context);
                        }
                        // 로그인 화면으로 이동하기
                        startLoginActivity();
                    } else {
                        // SNS 로그인 화면으로 이동하기
                        this.startSnsLoginActivity();
                    }
                }
            } else {
                // 권한 화면으로 이동하기
                startPermissionActivity();
            }
        } else {
            // Checks the network again because this runs after the delay or after the password
            // screen, and the connection may have dropped since onCreate.
            showDialog(this, getString(R.string.network_error_no_internet) + "\n" + getString(R.string.please_retry), dialog -> {
                dialog.dismiss();
                finish();
            });
        }
    }

    /**
     * @desc 단말 루팅 여부 체크
     * @return true : Root 단말, false : UnRoot 단말
     */
    private boolean isDeviceRooted() {
        // BuildTags 체크
        String buildTags = android.os.Build.TAGS;
        // Build tags containing "test-keys" are treated as a sign of a non-release system image.
        if (buildTags.contains("test-keys")) {
            return true;
        }

        //SU 파일 체크
        String[] paths = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
        };
        // Returns true as soon as any one of the listed su or Superuser paths exists; if none
        // exists, the result is false.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }

        return false;
    }

    /**
     * @desc 앱 초기화 작업 수행
     * @return void
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        setContentView(R.layout.activity_intro);

        // 단말 루팅 체크
        boolean isRooting = isDeviceRooted();
        // On a rooted device the dialog cannot be cancelled, OK closes the app, and the return
        // skips all setup below.
        if (isRooting) {
            new CmxDialog(this)
                    .setMessage(getString(R.string.detect_rooting))
                    .setOkButton(dialog -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setCancelableEx(false)
                    .show();
            return;
        }

        // 네트워크 연결 체크
        boolean isAvailable = Utils.isNetworkAvailable(this);
        if (!isAvailable) {
            showDialog(this, getString(R.string.network_error_no_internet) + "\n" + getString(R.string.please_retry), dialog -> {
                dialog.dismiss();
                finish();
            });
            return;
        }

        // Uses the server URL saved in encrypted preferences, or the built-in default when none is
        // stored.
        CmxV2Manager.getInstance().setAuthUrl(this, CmxEncryptPreferences.getInstance().getString(this, "server_url", "https://auth-v2.cloud.example"));

        // 디바이스 ID 설정
        Utils.setDeviceUuid(this);

        // 앱 버전 보여주기
        this.showAppVersion();

        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK from the password screen continues; Back or any other result
                    // closes the app.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Context context = getApplicationContext();
                        this.proceedToNextScreen(context);
                    } else {
                        finish();
                    }
                });

        // 비밀번호 잠금 확인 후 다음 화면으로 이동 (지연 실행)
        new Handler().postDelayed(() -> {
            // 비밀번호 사용 체크
            boolean use = CmxEncryptPreferences.getInstance().getBoolean(this, "use_pw_lock", false);
            // Runs on the main thread 100 ms after onCreate. With the password lock on,
            // PasswordActivity opens in CHECK mode and its result comes back to the launcher
            // callback above; otherwise navigation starts at once.
            if (use) {
                Intent intent = new Intent();
                intent.setClass(this, PasswordActivity.class);
                intent.putExtra("EXTRA_PW_MODE", PasswordActivity.Mode.CHECK.ordinal());
                activityLauncher.launch(intent);
            } else {
                Context context = getApplicationContext();
                this.proceedToNextScreen(context);
            }
        }, 100);
    }

    /**
     * The lifecycle overrides below only log after calling the superclass method.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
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
}
