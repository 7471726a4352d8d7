/*
 * Base login screen that implements the view side of LoginContract. onCreate creates the progress
 * dialog and the presenter, and onDestroy tears both down. The presenter drives this class through
 * the View methods: dialogs, progress display, and navigation. Each navigation method starts its
 * target screen and finishes this one. Subclasses such as LoginActivity override navigation to add
 * steps before calling these versions.
 */
package com.landario.iphomeiot.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.intro.PermissionActivity;
import com.landario.iphomeiot.main.MainActivity;

public class LoginBaseActivity extends BaseActivity implements LoginContract.View {

  protected AppCompatActivity activity;
  protected CmxProgressDlg progress;

  protected LoginContract.Presenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Log.v();

    // The presenter gets this activity both as its context and as its view, so it is created after
    // super.onCreate, once the activity is usable.
    activity = this;
    progress = new CmxProgressDlg(activity);
    presenter = new LoginPresenter(activity, this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.v();
  }

  @Override
  protected void onPause() {
    super.onPause();
    Log.v();
  }

  /**
   * The progress field is nulled here, so showAndGetProgress returns null after destruction. The
   * presenter is released last.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.v();

    if (progress != null) {
      progress.dismiss();
      progress = null;
    }

    presenter.destroy();
  }

  @Override
  public void showDialog(String msg) {
    showDialog(activity, msg);
  }

  @Override
  public void showDialog(int title, String msg) {
    showDialog(activity, title, msg);
  }

  @Override
  public void showDialog(String title, String msg) {
    showDialog(activity, title, msg);
  }

  /**
   * The activity finishes only when the user dismisses the dialog.
   */
  @Override
  public void showDialogAndFinish(String msg) {
    showDialog(activity, msg, dialog -> {
      dialog.dismiss();
      finish();
    });
  }

  /**
   * Shows the dialog and hands it back so the caller can update or dismiss it. Returns null once
   * onDestroy has run.
   */
  @Override
  public CmxProgressDlg showAndGetProgress() {
    if (progress != null) {
      showProgress();
      return progress;
    }

    return null;
  }

  /**
   * Blocks dismissal by tapping outside while work is in progress.
   */
  @Override
  public void showProgress() {
    progress.setCanceledOnTouchOutside(false);
    progress.show();
  }

  @Override
  public void hideProgress() {
    if (progress != null) {
      progress.dismiss();
    }
  }

  @Override
  public void startPermissionActivity() {
    startActivity(new Intent(activity, PermissionActivity.class));
    finish();
  }

  void showAccountUnlinkNotice(CmxDialog.OnOkClickListener okListener, CmxDialog.OnCancelClickListener cancelListener) {
    new CmxDialog(activity)
        .setMessage(activity.getString(R.string.account_unlink_notice))
        .setOkButton(okListener)
        .setCancelButton(activity.getString(R.string.not_show_again), cancelListener)
        .setCancelableEx(false)
        .show();
  }

  /**
   * CLEAR_TOP removes any screens above an existing main screen in the task, and this screen
   * finishes, so Back does not return to login.
   */
  @Override
  public void startMainActivity() {
    Log.d();

    Intent intent = new Intent()
        .setClass(activity, MainActivity.class)
        .setPackage(getPackageName())
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  /**
   * The QR-scan extra is always true from this path.
   */
  @Override
  public void startAccountLinkActivity() {
    Log.d();

    Intent intent = new Intent(activity, AccountLinkActivity.class)
        .putExtra(LoginContract.EXTRA_QR_SCAN, true);
    startActivity(intent);
    finish();
  }

  /**
   * Intentionally empty here. LoginActivity overrides it to start the MQTT subscription.
   */
  @Override
  public void startMqttSubscribe(String topicGroup) {

  }
}
