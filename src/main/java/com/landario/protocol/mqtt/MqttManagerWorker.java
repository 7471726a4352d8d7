/*
 * A WorkManager worker that restarts the MQTT connection attempt. Each run posts a delayed start
 * of MqttService with ACTION_MQTT_TRY_CONNECT to the main looper and returns success at once, so
 * the worker never waits for the connection itself.
 */
package com.landario.protocol.mqtt;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.landario.common.Log;

/**
 * MQTT 상태 관리
 */
public class MqttManagerWorker extends Worker {
    public MqttManagerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private static void startMqttService(Context context) {
        Log.d("startService");
        Intent intent = new Intent(context, MqttService.class);
        intent.setAction(MqttService.ACTION_MQTT_TRY_CONNECT);
        context.startService(intent);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.w();
        try {
            final Context context = getApplicationContext();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The runnable fires 60000 ms (one minute) later on the main thread, after doWork has
            // already returned success.
            mainHandler.postDelayed(() -> startMqttService(context), 60000);
            return Result.success();
        } catch (SecurityException e) {
            Log.e(e);
            return Result.failure();
        }
    }
}
