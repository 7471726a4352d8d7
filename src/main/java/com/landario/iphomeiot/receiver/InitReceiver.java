/*
 * Restarts the login service after the device boots or this app is updated, but only when the
 * encrypted auto_login preference is set and a stored account id exists. Before starting it, the
 * HTTP user agent is set from the app version and the account and server list data are reloaded
 * from storage.
 */
package com.landario.iphomeiot.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.CmxWakeLock;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ServerListData;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.protocol.http.CmxV2Manager;

public class InitReceiver extends BroadcastReceiver {

  public InitReceiver() {
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (null == intent) {
      return;
    }

    String action = intent.getAction();
    if (null == action) {
      return;
    }

    Log.i("action=" + action);

    if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
      autoLogin(context);
    } else if (action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
      Log.w("action=" + action);
      autoLogin(context);
    }
  }

  private void autoLogin(Context context) {
    boolean autoLogin = CmxEncryptPreferences.getInstance().getBoolean(context, "auto_login", false);
    if (autoLogin) {
      try {
        PackageManager packageManager = context.getPackageManager();
        String packageVersion = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        // The installed version name becomes the user agent; if the package cannot be found,
        // "0.0.0" is used instead.
        CmxV2Manager.getInstance().setUserAgent(packageVersion);
      } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        CmxV2Manager.getInstance().setUserAgent("0.0.0");
      }
      // The account must be loaded here, before its id is checked below.
      AccountData.getInstance().setData(context);
      ServerListData.getInstance().setData(context);

      if (AccountData.getInstance().accountId.length() > 0) {
        Intent intentForegroundService = new Intent(context, LoginManagerService.class);
        intentForegroundService.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER");

        // A CPU wake lock is held only around the start call and released right after it returns.
        CmxWakeLock.acquireCpuWakeLock(context, InitReceiver.class.getSimpleName());
        if (Utils.isOreoLater()) {
          context.startForegroundService(intentForegroundService);
        } else {
          context.startService(intentForegroundService);
        }
        CmxWakeLock.releaseCpuWakeLock();
      }
    }
  }
}
