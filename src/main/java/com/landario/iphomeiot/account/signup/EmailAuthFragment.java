/*
 * Runs the email step of sign-up: the user types an address, the server is asked whether the
 * address is already registered, an authentication mail is requested, and a second button asks
 * whether the mail link has been confirmed. The send button is enabled only while the field passes
 * isPatternsEmail. Server replies arrive through CmxV2Response callbacks, which also drive a
 * progress indicator. A single SignUpData carries the email, the type "MB" and the returned
 * authKey between the calls, and is handed on once confirmation succeeds. A five-minute
 * CountDownTimer shows how long the mail stays valid; on expiry it swaps the buttons so a new mail
 * can be sent.
 */
package com.landario.iphomeiot.account.signup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentSignUpEmailAuthBinding;
import com.landario.protocol.http.CmxV2Response;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class EmailAuthFragment extends SignUpBaseFragment {

    private View rootView;
    private AppCompatActivity activity;
    private FragmentSignUpEmailAuthBinding binding;
    /**
     * Filled step by step: the email on click, the type just before the send call and the authKey
     * from its reply. The same instance goes to the presenter and to the next step.
     */
    private SignUpData signUpData = new SignUpData();
    private CountDownTimer expireTimer;
    /**
     * Title text as inflated from the layout, kept so the countdown can restore it after an expiry
     * replaced it.
     */
    private CharSequence expireTitleText;

    public EmailAuthFragment() {
    }

    /**
     * 중복된 이메일 계정 체크 서버 콜
     */
    private void checkUserExist() {
        // A send-email request follows only when the reply has "exist" set to false. True shows
        // the duplicate-account dialog, and a reply without the key does nothing, leaving the send
        // button enabled.
        presenter.userExist(signUpData, CmxV2Response.getInstance()
                .handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override public void onFail(Throwable t) {
                        // A failure disables the send button; the text watcher enables it again on
                        // the next edit that leaves a valid address.
                        binding.btnSendEmail.setEnabled(false);
                        showDialog(t.getMessage());
                    }
                    @Override public void onError(String errorCode, String message) {
                        binding.btnSendEmail.setEnabled(false);
                        showDialog(errorCode, message);
                    }
                    @Override public void onSuccess(String body) {
                        try {
                            JSONObject json = new JSONObject(body);
                            if (json.has("exist")) {
                                if (!json.getBoolean("exist")) {
                                    // 중복 계정 없음
                                    sendAuthEmail();
                                } else {
                                    // 중복 계정 있음
                                   showDialog(getString(R.string.sign_up_exist_user));
                                }
                            }
                        } catch (JSONException e) {
                            binding.btnSendEmail.setEnabled(false);
                            showDialog(e.getMessage());
                        }
                    }
                }));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        setToolbar(rootView, getString(R.string.sign_up));

        // default
        binding.btnSendEmail.setEnabled(false);
        // The check section stays hidden until a reply with an authKey arrives.
        binding.llCheckEmail.setVisibility(View.GONE);

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                if (isPatternsEmail(editable.toString())) {
                    binding.btnSendEmail.setEnabled(true);
                } else {
                    binding.btnSendEmail.setEnabled(false);
                }
            }
        });
        binding.btnSendEmail.setOnClickListener(this::onSendEmailClick);
        binding.btnCheckEmail.setOnClickListener(this::onCheckEmailClick);
    }

    /**
     * email 인증 메일 발송
     */
    private void onSendEmailClick(View v) {
        // The email is captured at click time, so later edits do not change the address already
        // sent. The check button is enabled here, before the server has answered.
        signUpData.setEmail(Objects.requireNonNull(binding.etEmail.getText()).toString());
        binding.btnCheckEmail.setEnabled(true);
        checkUserExist();
    }

    /**
     * Only the string "Y" under "checkFlag" moves on to the sign-up form with the collected data.
     * Any other value or a missing key shows the not-confirmed dialog, and unparsable JSON shows
     * the exception text.
     */
    private void onEmailCheckResult(final String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("checkFlag")) {
                String value = json.getString("checkFlag");
                if (value.equals("Y")) {
                    view.moveSignUp(signUpData);
                } else {
                    view.showDialog(getString(R.string.sign_up_email_not_confirm));
                }
            } else {
                view.showDialog(getString(R.string.sign_up_email_not_confirm));
            }
        } catch (JSONException e) {
            view.showDialog(e.toString());
        }
    }

    /**
     * 이메일 인증 완료 체크 서버 콜
     */
    private void onCheckEmailClick(View v) {
        // The success body goes to onEmailCheckResult; failures are left to handleSuccessCallback
        // with the host activity.
        presenter.userEmailCheck(signUpData, CmxV2Response.getInstance()
                .handleSuccessCallback(activity, showAndGetProgress(), this::onEmailCheckResult));
    }

    /**
     * 회원가입 인증메일 발송 서버 콜
     */
    private void sendAuthEmail() {
        // Hidden first so that, on a resend, the old check section is not shown while the request
        // runs.
        binding.llCheckEmail.setVisibility(View.GONE);
        signUpData.setType("MB");
        presenter.userSendEmail(signUpData, CmxV2Response.getInstance()
                .handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override public void onFail(Throwable t) {
                        binding.btnSendEmail.setEnabled(false);
                        showDialog(t.getMessage());
                    }
                    @Override public void onError(String errorCode, String message) {
                        binding.btnSendEmail.setEnabled(false);
                        showDialog(errorCode, message);
                    }
                    @Override public void onSuccess(String body) {
                        try {
                            JSONObject json = new JSONObject(body);
                            if (json.has("authKey")) {
                                signUpData.setAuthKey(json.getString("authKey"));
                                // The send button stays disabled while a mail is pending; the
                                // timer's onFinish enables it again.
                                binding.btnSendEmail.setEnabled(false);
                                binding.llCheckEmail.setVisibility(View.VISIBLE);
                                // Cancelling first keeps a single timer running when a mail is
                                // resent within the five minutes.
                                cancelExpireCountdown();
                                startExpireCountdown();
                            }
                        } catch (JSONException e) {
                            binding.btnSendEmail.setEnabled(false);
                            showDialog(e.getMessage());
                        }
                    }
                }));
    }

    private void startExpireCountdown() {
        // Restores the title text and colour that onFinish changes.
        binding.tvExpireTimeTitle.setText(expireTitleText);
        binding.tvExpireTimeTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.tvExpireTimeDesp.setText(getString(R.string.sign_up_email_confirm_wait_desp));
        // Runs for 300000 ms with a tick every 1000 ms, i.e. five minutes of second-by-second
        // updates.
        expireTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is floored to whole seconds and split into minutes and seconds.
                // For example, 125400 ms gives 125 s, shown as 02:05; zero leaves both parts at 0
                // and shows 00:00.
                long lCount = millisUntilFinished / 1000;
                long lMinutes = 0;
                long lSeconds = 0;
                if (lCount > 0) {
                    lMinutes = lCount / 60;
                    lSeconds = lCount % 60;
                } else {
                    lSeconds = lCount % 60;
                }
                binding.tvExpireTime.setText(String.format("%02d", lMinutes) + ":" + String.format("%02d", lSeconds));
            }

            @Override
            public void onFinish() {
                // Expiry turns the title red, clears the clock, disables checking and enables
                // sending a new mail.
                binding.tvExpireTimeTitle.setText(getString(R.string.sign_up_auth_time_expired));
                binding.tvExpireTimeTitle.setTextColor(getResources().getColor(R.color.red));
                binding.tvExpireTime.setText("");
                binding.tvExpireTimeDesp.setText(getString(R.string.sign_up_email_confirm_expired_desp));
                binding.btnCheckEmail.setEnabled(false);
                binding.btnSendEmail.setEnabled(true);
            }
        };
        expireTimer.start();
    }

    private void cancelExpireCountdown() {
        if (expireTimer != null) {
            expireTimer.cancel();
        }
    }

    public static EmailAuthFragment newInstance() {
        return new EmailAuthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // rootView survives when the fragment's view is recreated from the back stack, so
        // inflation and listener setup run once. A reused view only gets its toolbar set again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_email_auth, container, false);
            rootView = binding.getRoot();
            expireTitleText = binding.tvExpireTimeTitle.getText();
            setupViews();
        } else {
            setToolbar(rootView, getString(R.string.sign_up));
        }
        // The presenter is rebuilt on each view creation with the current activity.
        this.presenter = new SignUpPresenter(activity, this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick or onFinish updates views after destruction.
        cancelExpireCountdown();
        view.hideProgress();
        // Destroying this fragment ends the whole host activity.
        activity.finish();
    }
}
