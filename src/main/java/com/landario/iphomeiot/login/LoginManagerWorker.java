/*
 * Background work that restarts the login manager service when auto-login is enabled and the
 * service has stopped. All three conditions must hold: the stored auto-login flag is set, the
 * service is not running, and the in-memory account ID and password are both non-empty. From Oreo
 * on, it starts the service as a foreground service; before that, as a plain one. The work reports
 * success whether or not a restart was needed, and failure only when a NullPointerException
 * escapes.
 */
package com.landario.iphomeiot.login;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.data.AccountData;

public class LoginManagerWorker extends Worker {

    public LoginManagerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    @NonNull
    public Result doWork() {
        Log.d();

        try {
            Context context = getApplicationContext();

            // Skipped when auto-login is off or the service is already running, so repeated runs
            // do not start duplicates.
            if (CmxEncryptPreferences.getInstance().getBoolean(context, "auto_login", false)
                    && !Utils.isServiceRunning(context, LoginManagerService.class)) {
                // If the account ID or password is null, this throws and the catch below returns
                // failure.
                if (AccountData.getInstance().accountId.length() > 0
                        && AccountData.getInstance().accountPw.length() > 0) {
                    Log.i("LoginManagerService restart.");
                    Intent loginManagerIntent = new Intent(context, LoginManagerService.class);
                    loginManagerIntent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER");

                    // From Oreo on, background apps are restricted from starting plain services,
                    // so the foreground variant is used there.
                    if (Utils.isOreoLater()) {
                        context.startForegroundService(loginManagerIntent);
                    } else {
                        context.startService(loginManagerIntent);
                    }
                }
            }

            return Result.success();
        } catch (NullPointerException e) {
            Log.e(e);
            return Result.failure();
        }
    }

}
