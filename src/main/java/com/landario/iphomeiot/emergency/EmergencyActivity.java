/*
 * Shows an emergency alert screen over the lock screen for the reason carried in the launching or
 * a later intent. It fills the title, message, icon and time from EmergencyResource. Each handled
 * intent posts one summary notification under a fixed id and cancels the per-event notification
 * for that reason; destroying the activity removes the summary. Alarm sound and vibration run from
 * onResume to onPause, and only the OK button closes the screen.
 */
package com.landario.iphomeiot.emergency;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.databinding.ActivityEmergencyBinding;

public class EmergencyActivity extends BaseLockActivity implements View.OnClickListener {

    private ActivityEmergencyBinding binding;

    private void initialize() {
        binding.btnOk.setOnClickListener(this);
        handleIntent(getIntent());
    }


    /**
     * Maps the reason to its per-event notification id. Any reason not listed, such as
     * EVENT_EARTH_QUAKE, cancels the EMER id, matching EmergencyResource's fallback to the generic
     * alarm.
     */
    private void cancelEventNotification(String reason) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        switch (reason) {
            case EmergencyConstant.EVENT_FIRE: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_FIRE);
                break;
            }
            case EmergencyConstant.EVENT_GAS: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_GAS);
                break;
            }
            case EmergencyConstant.EVENT_LEAK: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_LEAK);
                break;
            }
            case EmergencyConstant.EVENT_AREA1: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_AREA1);
                break;
            }
            case EmergencyConstant.EVENT_AREA2: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_AREA2);
                break;
            }
            case EmergencyConstant.EVENT_AREA3: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_AREA3);
                break;
            }
            case EmergencyConstant.EVENT_AREA4: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_AREA4);
                break;
            }
            case EmergencyConstant.EVENT_AREA5: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_AREA5);
                break;
            }
            case EmergencyConstant.EVENT_LADDER: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_LADDER);
                break;
            }
            case EmergencyConstant.EVENT_EMER:
            default: {
                manager.cancel(Constant.NOTI_ID_EMERGENCY_BG_EMER);
                break;
            }
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Constant.NOTI_ID_EMERGENCY);
    }

    /**
     * A null or empty reason leaves the views and notifications untouched. The time shown is the
     * current time when the intent is handled.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            String reason = intent.getStringExtra(EmergencyConstant.REASON);
            if (!TextUtils.isEmpty(reason)) {
                binding.tvTime.setText(Utils.getDateFormat(this, System.currentTimeMillis()));
                EmergencyResource resource = new EmergencyResource(this, reason);
                binding.tvTitle.setText(resource.getTitle());
                binding.tvMessage.setText(resource.getMsg());
                binding.ivIcon.setImageResource(resource.getIcon());
                // Posting again under the same fixed id replaces the earlier summary, so repeated
                // events leave one notification showing the latest reason.
                showNotification(resource.getTitle(), resource.getMsg());
                cancelEventNotification(reason);
            }
        } else {
            Log.e("intent is null");
        }
    }

    private void showNotification(String title, String msg) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // setOngoing(false) lets the user swipe this notification away.
        Notification notification = new NotificationCompat.Builder(this, "com.landario.iphomeiot.Emergency")
                .setSmallIcon(R.drawable.icon_noti)
                .setContentTitle(title)
                .setContentText(msg)
                .setOngoing(false)
                .build();
        notificationManager.notify(Constant.NOTI_ID_EMERGENCY, notification);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok: {
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Consumes the back key, so the alert can only be dismissed through the OK button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency);
        // These flags let the alert show above the keyguard and dismiss it; they are set before
        // initialize fills the views.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNotification();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Refills the screen and notifications for a later intent delivered to this instance.
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sound and vibration stop whenever the screen leaves the foreground and restart on
        // resume, so they play only while the alert is visible.
        EmergencySound.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        EmergencySound.play(getApplicationContext());
    }
}
