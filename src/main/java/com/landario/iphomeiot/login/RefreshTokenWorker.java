/*
 * WorkManager job that asks the server for a new token and, on success, hands the response to
 * AccountData.refreshToken; error and failure outcomes are only logged.
 */
package com.landario.iphomeiot.login;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.landario.common.Log;
import com.landario.iphomeiot.data.AccountData;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

public class RefreshTokenWorker extends Worker {

    public RefreshTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d();

        // The returned Result does not depend on which callback runs. It is success once
        // refreshToken returns, and failure only when a NullPointerException escapes while the
        // request is set up or sent, so a rejected refresh is not reported to WorkManager.
        try {
            Context context = getApplicationContext();

            CmxV2Manager.getInstance().refreshToken(context, CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                @Override
                public void onError(String response, String message) {
                    Log.w("code=" + response + ", msg=" + message);
                }

                @Override
                public void onFail(Throwable t) {
                    Log.w(t.getMessage());
                }

                @Override
                public void onSuccess(String body) {
                    AccountData.getInstance().refreshToken(context, body);
                }
            }));

            return Result.success();
        } catch (NullPointerException e) {
            Log.w(e.getMessage());

            return Result.failure();
        }
    }
}
