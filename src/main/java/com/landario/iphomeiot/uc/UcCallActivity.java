/*
 * Shows an incoming call screen that listens for local call broadcasts, lets the user answer or
 * hang up, and offers door-open buttons once a door caller is answered. onCreate registers the
 * receiver, starts the ringing animation, schedules a 30-second auto close and records the call as
 * missed; answering turns that record into a received one. onDestroy stops the ringing sound
 * through UcService, unregisters the receiver, stops registration and saves the call log.
 */
package com.landario.iphomeiot.uc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.data.CallLogData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.ActivityUcCallBinding;
import com.landario.iphomeiot.main.PasswordDoorActivity;

import io.dorvotec.api.ConnectManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UcCallActivity extends BaseActivity implements View.OnClickListener {
  private AppCompatActivity activity;
  private ActivityUcCallBinding binding;
  private Handler handler = new Handler(Looper.getMainLooper());
  private Animation incomingAnimation;
  /**
   * Number of relays from the launching intent; more than one shows two separate open buttons
   * instead of one.
   */
  private int relayCount;
  /**
   * Becomes CONNECTED only when the user taps answer, and door opening is allowed only in that
   * state.
   */
  private CallState callState = CallState.NONE;

  private enum CallState {
    NONE(-1), INCOMING(0), CONNECTED(1), END(2);

    public final int code;

    CallState(int code) {
      this.code = code;
    }
  }

  private boolean isKtModel(@NonNull String model) {
    return model.endsWith("_KT");
  }

  /**
   * The match ignores case. On the special models only a "lobby" caller counts; on other models
   * "door", "landario" or "lobby" also count.
   */
  private boolean isDoorCaller(String caller) {
    if (TextUtils.isEmpty(caller)) {
      return false;
    }
    caller = caller.toLowerCase();

    if (isSpecialModel()) {
      return caller.contains("Lobby".toLowerCase());
    }

    return caller.contains("Door".toLowerCase()) || caller.contains("LANDARIO".toLowerCase()) || caller.contains("Lobby".toLowerCase());
  }

  /**
   * Kept as one instance so the same Runnable can be both posted to and removed from the handler.
   */
  private final Runnable finishOnTimeout = this::finish;

  /**
   * Opens the door password screen for relay 1 or 2, and does nothing before the call is answered.
   */
  private void openDoor(int id) {
    if (callState == CallState.CONNECTED) {
      Intent intent = new Intent(activity, PasswordDoorActivity.class);
      intent.putExtra("doorId", id);
      startActivity(intent);
    }
  }

  /**
   * Cancels the unanswered-call timeout, stops the ringing circles and switches to the in-call
   * panel. The log entry type becomes RECEIVE, so the saved entry is no longer typed as missed.
   */
  private void onCallConnected() {
    Log.d();
    CallLogData.getInstance().setType(CallLogData.Type.RECEIVE.ordinal());

    handler.removeCallbacks(finishOnTimeout);

    binding.tvCall.setText(getString(R.string.call_incall));

    binding.ivCircleSmall.clearAnimation();
    binding.ivCircleMid.clearAnimation();
    binding.ivCircleLarge.clearAnimation();

    binding.flCallInit.setVisibility(View.GONE);
    binding.flCallIncoming.setVisibility(View.GONE);
    binding.flCallConnect.setVisibility(View.VISIBLE);
  }

  private void onCallFailure() {
    Log.w("call failure");

    finish();
  }

  private void onCallIncoming() {
    Log.d();
    binding.tvCall.setText(getString(R.string.call_calling));
  }

  private void onCallTerminated() {
    Log.d();
    finish();
  }

  @NonNull
  private String formatCaller(@NonNull String caller) {
    // Ten-digit numbers starting with 7 drop their first two digits and show the rest as two
    // four-digit parts; for example, "7012345678" passes "1234" and "5678" to the dash format.
    // Null or empty input is returned unchanged.
    if (!TextUtils.isEmpty(caller) && caller.startsWith("7") && caller.length() == 10) {
      try {
        caller = String.format(getString(R.string.str_dash_str), caller.substring(2, 6), caller.substring(6, 10));
      } catch (IndexOutOfBoundsException exception) {
        Log.e(exception);
      }
    }

    return caller;
  }

  /**
   * True when the model starts with "CAP" and also contains "G" further on, e.g. "CAP5G".
   */
  private boolean isCapModel(@NonNull String model) {
    return model.startsWith("CAP") && model.contains("G");
  }

  private boolean isChmCsmModel(@NonNull String model) {
    return (model.startsWith("CHM") && model.contains("G"))
        || (model.startsWith("CSM") && model.contains("G"));
  }

  /**
   * A special model is a non-empty model name that matches the KT, CAP or CHM/CSM rule;
   * isDoorCaller narrows its match on such models.
   */
  private boolean isSpecialModel() {
    return !TextUtils.isEmpty(ResourceData.getInstance().model) &&
        (isKtModel(ResourceData.getInstance().model) || isCapModel(ResourceData.getInstance().model) || isChmCsmModel(ResourceData.getInstance().model));
  }

  /**
   * Maps each registered call action to its handler; a cancel closes the screen directly.
   */
  private final BroadcastReceiver callReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (null == intent) {
        Log.i("intent is null.");
        return;
      }

      String action = intent.getAction();
      Log.i("action=" + action);
      if (null == action) {
        Log.i("action is null.");
        return;
      }

      if (action.equals("com.landario.iphomeiot.ACTION_CALL_CANCEL")) {
        finish();
      } else if (action.equals("com.landario.iphomeiot.ACTION_CALL_INCOMING")) {
        onCallIncoming();
      } else if (action.equals("com.landario.iphomeiot.ACTION_CALL_CONNECTED")) {
        onCallConnected();
      } else if (action.equals("com.landario.iphomeiot.ACTION_CALL_FAILURE")) {
        onCallFailure();
      } else if (action.equals("com.landario.iphomeiot.ACTION_CALL_TERMINATED")) {
        onCallTerminated();
      }
    }
  };

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Log.v();

    Window window = getWindow();
    // Lets the call screen appear over the lock screen, wake the display and keep it on while
    // shown.
    window.addFlags(
        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Log.v();

    activity = this;
    binding = DataBindingUtil.setContentView(this, R.layout.activity_uc_call);

    IntentFilter intentFilter = new IntentFilter("com.landario.iphomeiot.ACTION_CALL_CANCEL");
    intentFilter.addAction("com.landario.iphomeiot.ACTION_CALL_INCOMING");
    intentFilter.addAction("com.landario.iphomeiot.ACTION_CALL_CONNECTED");
    intentFilter.addAction("com.landario.iphomeiot.ACTION_CALL_FAILURE");
    intentFilter.addAction("com.landario.iphomeiot.ACTION_CALL_TERMINATED");
    // Registered with the local broadcast manager, so only broadcasts sent inside this app arrive.
    // It is unregistered in onDestroy.
    LocalBroadcastManager.getInstance(activity).registerReceiver(callReceiver, intentFilter);

    Intent intent = getIntent();
    if (null != intent) {
      // The caller shown is the formatted one, and this text is later used both for the call log
      // and for the door caller check.
      binding.tvCaller.setText(formatCaller(intent.getStringExtra("EXTRA_CALLER")));
      // Defaults to 0 when the extra is missing, which shows a single open button for door
      // callers.
      relayCount = intent.getIntExtra("EXTRA_RELAY_COUNT", 0);
      Log.i("relayCount=" + relayCount);
    } else {
      binding.tvCaller.setText("");
    }

    binding.btnConnect.setVisibility(View.VISIBLE);
    binding.tvCall.setText(getString(R.string.call_incoming_text));

    binding.btnConnect.setOnClickListener(this);
    binding.btnDisconnect.setOnClickListener(this);
    binding.btnOpen.setOnClickListener(this);
    binding.btnOpen1.setOnClickListener(this);
    binding.btnOpen2.setOnClickListener(this);
    binding.tvScale.setOnClickListener(this);
    binding.flCallIncoming.setVisibility(View.VISIBLE);
    binding.flCallConnect.setVisibility(View.GONE);

    incomingAnimation = AnimationUtils.loadAnimation(activity, R.anim.call_incoming);
    binding.ivCircleSmall.startAnimation(incomingAnimation);
    binding.ivCircleMid.startAnimation(incomingAnimation);
    binding.ivCircleLarge.startAnimation(incomingAnimation);

    // Close the screen if the incoming call is not answered in time
    handler.postDelayed(finishOnTimeout, 30000L);

    // The call is logged as missed up front with the current time, and only answering changes its
    // type.
    String time = new SimpleDateFormat(getString(R.string.format_ymd_dash_hms_colon)).format(new Date(System.currentTimeMillis()));
    CallLogData.getInstance().setData(CallLogData.Type.MISS.ordinal(), binding.tvCaller.getText().toString(), time);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    Log.v();

    // The ringing sound is stopped through the service whenever the screen is destroyed, whether
    // by hang-up, timeout or broadcast.
    Intent intentService = new Intent(activity, UcService.class);
    intentService.setAction("com.landario.iphomeiot.ACTION_CALL_STOP_SOUND");
    startService(intentService);

    LocalBroadcastManager.getInstance(activity).unregisterReceiver(callReceiver);

    ConnectManager.getInstance().stopRegistration();
    CallLogData.getInstance().saveCall(activity);

    // Removing the timeout stops a pending finish from running after destruction; the handler is
    // then dropped.
    if (null != handler) {
      handler.removeCallbacks(finishOnTimeout);
      handler = null;
    }

    callState = CallState.NONE;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_connect: {
        // Answering hides all open buttons first, then shows one or two of them only for a door
        // caller, depending on relayCount.
        callState = CallState.CONNECTED;
        binding.btnConnect.setVisibility(View.GONE);

        String caller = binding.tvCaller.getText().toString();
        Log.d("caller=" + caller);

        binding.btnOpen.setVisibility(View.GONE);
        binding.btnOpen1.setVisibility(View.GONE);
        binding.btnOpen2.setVisibility(View.GONE);
        if (isDoorCaller(caller)) {
          if (relayCount > 1) {
            binding.btnOpen1.setVisibility(View.VISIBLE);
            binding.btnOpen2.setVisibility(View.VISIBLE);
          } else {
            binding.btnOpen.setVisibility(View.VISIBLE);
          }
        }

        binding.flCallIncoming.setVisibility(View.GONE);
        binding.flCallInit.setVisibility(View.VISIBLE);

        // The call video is attached to the full-screen surface. The in-call panel appears later,
        // when the CONNECTED broadcast arrives.
        ConnectManager.getInstance().acceptCall(activity, binding.surfaceFull);
        break;
      }
      // Hang-up ends the call and closes the screen, which triggers the cleanup in onDestroy.
      case R.id.btn_disconnect: {
        ConnectManager.getInstance().end();
        finish();
        break;
      }
      // The single open button and the first of the two buttons both open relay 1.
      case R.id.btn_open:
      case R.id.btn_open1:
        openDoor(1);
        break;
      case R.id.btn_open2:
        openDoor(2);
        break;
    }
  }
}
