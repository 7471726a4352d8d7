/*
 * Lock screen that stays up until the account password is typed. Each text change is stored in
 * temp; a match of six or more characters, or the Done key, runs verifyPassword, which compares
 * temp with AccountData's stored password. On a match it cancels the lock notification, clears the
 * use_lock_timeout flag in the encrypted preferences and finishes, bringing the app's launch
 * screen forward when MainApplication reports isReturnedForground. The back key is swallowed, so
 * the screen cannot be left without the password.
 */
package com.landario.iphomeiot.base;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.MainApplication;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.ActivityLockTimeoutBinding;

public class LockTimeoutActivity extends AppCompatActivity {

    private ActivityLockTimeoutBinding binding;
    /**
     * Latest text of the password field, written by the text watcher and read by verifyPassword;
     * null until the first change.
     */
    private String temp;

    private void verifyPassword() {
        // Empty input does nothing; a wrong non-empty entry only shows a toast and leaves the
        // screen up.
        if (!TextUtils.isEmpty(temp)) {
            if (temp.equals(AccountData.getInstance().accountPw)) {
                // 잠금해제..
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null)
                    notificationManager.cancel(Constant.NOTI_ID_LOCK_TIMEOUT);

                CmxEncryptPreferences.getInstance().putBoolean(this, "use_lock_timeout", false);

                // The lock screen finishes in either case; the launch intent is started only when
                // the application reports isReturnedForground, and is skipped if the package has
                // no launch intent.
                finish();
                // foreground 인 경우 가장 앞단의 화면(launcher activity)을 올려준다.
                if (((MainApplication) getApplication()).isReturnedForground()) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.landario.iphomeiot");
                    if (launchIntent != null) {
                        startActivity(launchIntent);
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.id_pw_incorrect), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false so the editor still performs its default Done handling after the check.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            verifyPassword();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        Log.v();
        // nothing here.
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        //세로로 고정
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_timeout);

        // 최초 접근시 패스워드 부터 입력하도록 한다.
        binding.etPw.requestFocus();

        binding.etPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing here.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s.toString();
                Log.d("onTextChanged");
                // Unlocks without Done once the text has six or more characters and equals the
                // stored password; verifyPassword repeats the comparison.
                if (!TextUtils.isEmpty(temp) && temp.length() >= 6) {
                    if (temp.equals(AccountData.getInstance().accountPw)) {
                        verifyPassword();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing here.
            }
        });
        binding.etPw.setOnEditorActionListener(this::handleEditorAction);
    }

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
