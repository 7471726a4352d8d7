/*
 * Defines the view/presenter contract for the login flow. LoginBaseActivity implements View, and
 * the presenter calls those methods to show dialogs and progress and to navigate. View callers
 * invoke the Presenter's login, SNS login and group registration, and call destroy when the screen
 * ends.
 */
package com.landario.iphomeiot.login;

import com.landario.custom.app.dialog.CmxProgressDlg;

public interface LoginContract {

   /**
    * Resolves to "LoginContract.extra_qr_scan", so renaming the interface changes the key on both
    * sides at once.
    */
   public static final String EXTRA_QR_SCAN = LoginContract.class.getSimpleName() + ".extra_qr_scan";

   interface View {
      void showDialog(String msg);
      void showDialog(int title, String msg);
      void showDialog(String title, String msg);
      void showDialogAndFinish(String msg);
      CmxProgressDlg showAndGetProgress();
      void showProgress();
      void hideProgress();
      void startPermissionActivity();
      void startMainActivity();
      void startAccountLinkActivity();
      void startMqttSubscribe(String topicGroup);
   }

   interface Presenter {
      void login(String id, String password);
      void snsLogin(String userKey);
      void groupRegister(String deviceUuid);
      void destroy();
   }
}
