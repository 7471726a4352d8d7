/*
 * Shows a pairing screen that asks the server to enter device-add mode and shows a 60-second
 * progress slider while waiting. onCreate registers a broadcast receiver, sends the add request,
 * then starts the countdown. The screen closes in one of four ways. The add-device broadcast
 * arrives, which sends no cancel. The user taps cancel. The screen is paused. The timer runs out.
 * The countDownTimer field doubles as the "pairing still open" flag: cancelPairing clears it, so
 * onPause sends the cancel request only when nothing else has closed the screen.
 */
package com.landario.iphomeiot.main.tabcontrol.editdevice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.ActivityAddDeviceBinding;
import com.landario.protocol.http.CmxV2Manager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDeviceActivity extends AppCompatActivity {
    /**
     * The slider's max of 60 equals totalDuration / tickInterval, so one slider step passes per
     * second and the bar is full when the timer ends.
     */
    private final long tickInterval = 1000;
    private final long totalDuration = 60000;

    private ActivityAddDeviceBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Closes the screen when the add-device broadcast arrives, passing false so no cancel request
     * goes to the server.
     */
    private BroadcastReceiver addDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i("action=" + action);

            if (action.equals("com.landario.iphomeiot.ACTION_ADD_DEVICE")){
                cancelPairing(false);
            }
        }
    };


    private void onCancelClick(final View v){
        cancelPairing(true);
    }

    private void startCountdown(){
        // The null check stops a second call from starting a parallel timer. cancelPairing sets
        // the field back to null.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(totalDuration, tickInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int tick;

                    // Elapsed whole seconds. With 45000 ms left, (60000 - 45000) / 1000 = 15, so
                    // the slider shows 15 of 60.
                    tick = (int) ((totalDuration - millisUntilFinished) / tickInterval);

                    binding.slider.setProgress(tick);
                }

                @Override
                public void onFinish() {
                    // finish() here leaves countDownTimer set, so the onPause that follows still
                    // sends the cancel request through cancelPairing(true).
                    finish();
                }
            };
            countDownTimer.start();
        }
    }

    private void cancelPairing(boolean requestCancel){
        // Clearing the field before finish() is what keeps the onPause triggered by that finish
        // from sending a second cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Only the cancel button and onPause pass true and tell the server to leave add mode. The
        // server's reply or error is only logged, and the screen closes regardless.
        if (requestCancel) {
            CmxV2Manager.getInstance().pairingDevice(AccountData.getInstance(), ResourceData.getInstance(), getString(R.string.pairing_mode_add_cancel),
                    new Callback<String>() {
                        @Override
                        public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                            Log.json(response.body());
                        }

                        @Override
                        public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                            Log.w(t.getMessage());
                        }
                    });
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        // If the orientation request throws IllegalStateException, it is logged and setup
        // continues without a fixed orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch(IllegalStateException e){
            Log.w("IllegalStateException ignore");
        }

        // Android requires window features to be requested before the content view is set, so this
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_device);

        binding.tvTitle.setText(getString(R.string.add_device_title));
        binding.tvSubTitle.setText(R.string.add_device_sub_title);
        binding.tvMessage.setText(R.string.add_device_message);

        binding.btnCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });

        binding.slider.setMax(60);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Registered here and unregistered in onDestroy, so the receiver is active for the whole
        // life of the screen.
        registerReceiver(addDeviceReceiver, new IntentFilter("com.landario.iphomeiot.ACTION_ADD_DEVICE"));

        // Asks the server to enter add mode. The result is only logged, and the countdown starts
        // whether or not the request succeeds.
        CmxV2Manager.getInstance().pairingDevice(AccountData.getInstance(), ResourceData.getInstance(), getString(R.string.pairing_mode_add),
                new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                    Log.json(response.body());
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                Log.w(t.getMessage());
            }
        });

        startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(addDeviceReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, even a brief one, sends the cancel request and finishes the screen, unless
        // the screen was already closed through cancelPairing.
        if (countDownTimer != null) {
            cancelPairing(true);
        }
    }
}
