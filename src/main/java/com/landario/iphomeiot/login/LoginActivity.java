/*
 * Runs the email login screen on top of LoginBaseActivity, whose presenter does the actual login
 * and then calls back startMainActivity or startAccountLinkActivity. Those overrides insert two
 * optional dialogs before the base navigation. First comes a push-consent prompt, shown only after
 * a manual login click. Then comes an account-unlink notice, which can be hidden permanently.
 * Stored credentials can trigger an automatic login in onCreate, which skips the push prompt.
 * Field watchers enable the login button only for an email-shaped ID and a password of at least 8
 * characters.
 */
package com.landario.iphomeiot.login;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.CmxServerSetting;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.account.signup.SignUpActivity;
import com.landario.iphomeiot.account.signup.SignUpContract;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.ActivityLoginBinding;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.protocol.mqtt.MqttService;

import java.util.regex.Pattern;

public class LoginActivity extends LoginBaseActivity {

  private ActivityLoginBinding binding;

  /**
   * Static, so taps are counted across instances of this screen. onResume resets it to 0.
   */
  private static int tapCount = 0;
  /**
   * Set only by a manual login click. It decides whether the presenter's navigation callbacks ask
   * for push consent first.
   */
  private boolean loginClicked = false;
  private int idLength = 0;
  private int pwLength = 0;

  protected InputFilter idFilter = new InputFilter() {
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
      Pattern ps = Pattern.compile("^[a-zA-Z0-9]+$");
      if (!ps.matcher(src).matches()) {
        return "";
      }
      return null;
    }
  };

  /**
   * Rejects the whole inserted chunk if any character falls outside letters, digits and the listed
   * symbols. For example, pasting "abc def" inserts nothing because of the space. Returning ""
   * drops the input, and null keeps it. A deletion has an empty source, so "" is returned and the
   * deletion still goes through.
   */
  protected InputFilter pwFilter = new InputFilter() {
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
      Pattern ps = Pattern.compile("^[a-zA-Z0-9!@#$%^&*=+_\\-]+$");
      if (!ps.matcher(src).matches()) {
        return "";
      }
      return null;
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Log.v();

    Utils.setDeviceUuid(activity);

    binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
    binding.setLogin(this);

    binding.tvSignUp.setText(getString(R.string.sign_up));
    binding.ivLoginLogo.setImageResource(R.drawable.img_login_logo);

    // If auto-login is on, credentials are loaded from storage when not already in memory. If the
    // ID or password is missing, the flag is cleared so later launches stop retrying. Otherwise
    // the fields are filled and login runs without a click, which leaves loginClicked false.
    if (CmxEncryptPreferences.getInstance().getBoolean(activity, "auto_login", false)) {
      if (TextUtils.isEmpty(AccountData.getInstance().accountId)) {
        AccountData.getInstance().setData(activity);
      }

      if (TextUtils.isEmpty(AccountData.getInstance().accountId) || TextUtils.isEmpty(AccountData.getInstance().accountPw)) {
        CmxEncryptPreferences.getInstance().putBoolean(activity, "auto_login", false);
      } else {
        binding.etId.setText(AccountData.getInstance().accountId);
        binding.etPw.setText(AccountData.getInstance().accountPw);
        attemptLogin();
      }
    }

    // The length cap of 20 runs before the character filter. These filters only act on later
    // edits, so text already placed by auto-login above is not passed through them.
    InputFilter[] pwfilter = new InputFilter[2];
    pwfilter[0] = new InputFilter.LengthFilter(20);    //최대 길이 설정
    pwfilter[1] = pwFilter;
    binding.etPw.setFilters(pwfilter);

    // Read after any auto-login fill, so the initial button state reflects stored credentials.
    idLength = binding.etId.getText().toString().length();
    pwLength = binding.etPw.getText().toString().length();
    binding.etId.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        idLength = s.length();

        updateLoginButtonState();
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });

    binding.etPw.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        pwLength = s.length();

        updateLoginButtonState();
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });

    // This initial check only requires both fields to be non-empty. Once either field changes,
    // updateLoginButtonState applies the stricter email and length rule.
    binding.btnLogin.setEnabled(idLength > 0 && pwLength > 0);
    binding.cbIdRemember.setChecked(true);

    binding.tvSignUp.setSelected(true);
    binding.tvFindPw.setSelected(true);

    // Without the required permissions, the permission screen opens and this activity finishes.
    if (!PermissionCheck.isGrantedPermission(activity)) {
      startPermissionActivity();
    }

    final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(Constant.NOTI_ID_ONE_PASS_PUSH);
  }

  private void updateLoginButtonState() {
    if (Patterns.EMAIL_ADDRESS.matcher(binding.etId.getText()).matches() && pwLength >= 8) {
      binding.btnLogin.setEnabled(true);
    } else {
      binding.btnLogin.setEnabled(false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.v();
    tapCount = 0;
  }

  @Override
  protected void onPause() {
    super.onPause();
    Log.v();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.v();
  }

  @Override
  public void showDialog(String title, String message) {
    super.showDialog(title, message);
  }

  /**
   * Once the user has picked "not show again", navigation happens directly. Otherwise the notice
   * is shown: OK opens the screen, and the cancel button saves the hide flag before opening it.
   */
  private void openAfterUnlinkCheck(Class<?> clz) {
    Log.d();

    if (CmxEncryptPreferences.getInstance().getBoolean(activity, "account_unlink_hide", false)) {
      openScreenByName(clz.getSimpleName());
      return;
    }

    showAccountUnlinkNotice(
        (dialog) -> onUnlinkConfirmed(clz, dialog),
        (dialog) -> onUnlinkHideRequested(clz, dialog)
    );
  }

  private void onUnlinkConfirmed(Class<?> clz, DialogInterface dialog) {
    openScreenByName(clz.getSimpleName());
  }

  private void onUnlinkHideRequested(Class<?> clz, DialogInterface dialog) {
    CmxEncryptPreferences.getInstance().putBoolean(activity, "account_unlink_hide", true);
    openScreenByName(clz.getSimpleName());
  }

  private void onPushAgreedAccountLink(DialogInterface dialog) {
    dialog.dismiss();
    CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", true);
    openAfterUnlinkCheck(AccountLinkActivity.class);
  }

  private void onPushDeclinedAccountLink(DialogInterface dialog) {
    dialog.dismiss();
    CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", false);
    openAfterUnlinkCheck(AccountLinkActivity.class);
  }

  private void onPushAgreedMain(DialogInterface dialog) {
    dialog.dismiss();
    CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", true);
    openAfterUnlinkCheck(MainActivity.class);
  }

  private void onPushDeclinedMain(DialogInterface dialog) {
    dialog.dismiss();
    CmxEncryptPreferences.getInstance().putBoolean(activity, "use_push", false);
    openAfterUnlinkCheck(MainActivity.class);
  }

  /**
   * Any name other than MainActivity's goes to account linking. Calling the base methods avoids
   * re-entering this class's push-consent overrides.
   */
  private void openScreenByName(String className) {
    if (className.equals(MainActivity.class.getSimpleName())) {
      super.startMainActivity();
    } else {
      super.startAccountLinkActivity();
    }
  }

  /**
   * When the presenter routes to the main screen after a manual login, a non-dismissable dialog
   * records the push choice in "use_push" first. Either choice then continues through the unlink
   * check to the base navigation, which starts the screen and finishes this one.
   */
  @Override
  public void startMainActivity() {
    Log.d("checkPush=" + loginClicked);

    if (loginClicked) {
      Dialog push = new CmxDialog(activity)
          .setMessage(String.format(getString(com.landario.iphomeiot.R.string.use_push), getString(R.string.app_name)) + "\n\n" + getString(R.string.use_push_desp))
          .setOkButton(getString(com.landario.iphomeiot.R.string.agree), dialog -> onPushAgreedMain(dialog))
          .setCancelButton(getString(com.landario.iphomeiot.R.string.not_agree), dialog -> onPushDeclinedMain(dialog));
      push.setCanceledOnTouchOutside(false);
      push.setCancelable(false);
      push.show();
    } else {
      openAfterUnlinkCheck(MainActivity.class);
    }
  }

  /**
   * Same flow as startMainActivity, but the target is the account-link screen.
   */
  @Override
  public void startAccountLinkActivity() {
    Log.d("checkPush=" + loginClicked);

    if (loginClicked) {
      Dialog push = new CmxDialog(activity)
          .setMessage(String.format(getString(com.landario.iphomeiot.R.string.use_push), getString(R.string.app_name)) + "\n\n" + getString(R.string.use_push_desp))
          .setOkButton(getString(com.landario.iphomeiot.R.string.agree), dialog -> onPushAgreedAccountLink(dialog))
          .setCancelButton(getString(com.landario.iphomeiot.R.string.not_agree), dialog -> onPushDeclinedAccountLink(dialog));
      push.setCanceledOnTouchOutside(false);
      push.setCancelable(false);
      push.show();
    } else {
      openAfterUnlinkCheck(AccountLinkActivity.class);
    }
  }

  /**
   * Asks MqttService to subscribe to the given topic group, passed as an Intent extra.
   */
  @Override
  public void startMqttSubscribe(String topicGroup) {
    Intent intent = new Intent(activity, MqttService.class);
    intent.setAction("com.landario.iphomeiot.ACTION_MQTT_SUBSCRIBE");
    intent.putExtra("com.landario.iphomeiot.EXTRA_MQTT_TOPIC_GROUP", topicGroup);
    startService(intent);
  }

  /**
   * The presenter does the login. The button is enabled afterwards regardless of what the
   * field-validation rule says.
   */
  private void attemptLogin() {
    presenter.login(binding.etId.getText().toString(), binding.etPw.getText().toString());
    binding.btnLogin.setEnabled(true);
  }

  /**
   * A hidden gesture: the 10th tap on the empty area opens the server-setting selector and
   * restarts the count.
   */
  public void onClickEmptyView(View v) {
    tapCount += 1;

    if (tapCount == 10) {
      CmxServerSetting cmxServerSetting = new CmxServerSetting(activity);
      cmxServerSetting.select();
      tapCount = 0;
    }
  }

  public void onClickFindPw(View v) {
    Intent intent = new Intent(activity, SignUpActivity.class)
        .putExtra("EXTRA_SIGN_IN_TYPE", SignUpContract.Type.PW_CHANGE);
    startActivity(intent);
  }

  /**
   * The checkbox state decides whether the next launch logs in automatically. The login type is
   * stored as the enum ordinal, so reordering that enum changes stored meanings.
   */
  public void onClickLogin(View v) {
    CmxEncryptPreferences.getInstance().putBoolean(activity, "auto_login", binding.cbIdRemember.isChecked());
    CmxEncryptPreferences.getInstance().putInt(this, "login_type", Constant.LoginType.EMAIL.ordinal());

    loginClicked = true;
    attemptLogin();
  }

  /**
   * This screen finishes, so returning from sign-up does not come back to it.
   */
  public void onClickSignUp(View v) {
    Intent intent = new Intent(activity, SignUpActivity.class);
    intent.putExtra("EXTRA_SIGN_IN_TYPE", SignUpContract.Type.SIGN_UP);
    intent.putExtra("EXTRA_SIGN_IN_SNS_TYPE", Constant.LoginType.EMAIL);
    startActivity(intent);
    finish();
  }

}
