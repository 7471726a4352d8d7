/*
 * Runs the email check for password recovery. A valid address enables sending, and the send
 * request carries type "PW". The server's authKey is stored before the check section appears.
 * Confirming then asks the server whether the mail link was followed and, on "Y", passes the same
 * SignUpData to the set-password step. Unlike the sign-up email step there is no existence check
 * and no expiry timer. After a successful send, the send button stays disabled until the address
 * is edited again.
 */
package com.landario.iphomeiot.account.signup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentSignUpFindPwBinding;
import com.landario.protocol.http.CmxV2Response;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPwFragment extends SignUpBaseFragment {

    private View rootView;
    private AppCompatActivity activity;
    private FragmentSignUpFindPwBinding binding;
    /**
     * Holds the email, type and authKey across the send and check calls.
     */
    private SignUpData signUpData = new SignUpData();

    public FindPwFragment() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        setToolbar(rootView, getString(R.string.sign_up_find_pw));

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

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

    private void onSendEmailClick(View v) {
        // Address and type are set immediately before the request that uses them.
        signUpData.setEmail(Objects.requireNonNull(binding.etEmail.getText()).toString());
        signUpData.setType("PW");
        sendAuthEmail();
    }

    /**
     * Only "checkFlag" equal to "Y" moves on to the set-password step. Other values or a missing
     * key show the not-confirmed dialog, and a parse error shows its text.
     */
    private void onEmailCheckResult(final String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("checkFlag")) {
                String value = json.getString("checkFlag");
                if (value.equals("Y")) {
                    view.moveSetPw(signUpData);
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

    private void onCheckEmailClick(View v) {
        presenter.userEmailCheck(signUpData, CmxV2Response.getInstance()
                .handleSuccessCallback(activity, showAndGetProgress(), this::onEmailCheckResult));
    }

    private void sendAuthEmail() {
        // Hidden during the request, so only a successful reply with an authKey shows it again.
        binding.llCheckEmail.setVisibility(View.GONE);
        presenter.userSendEmail(signUpData, CmxV2Response.getInstance()
                .handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override public void onFail(Throwable t) {
                        // A failure disables sending until the next edit that leaves a valid
                        // address re-enables it.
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
                            // A reply without authKey changes nothing, so the check section stays
                            // hidden.
                            if (json.has("authKey")) {
                                signUpData.setAuthKey(json.getString("authKey"));
                                binding.btnSendEmail.setEnabled(false);
                                binding.llCheckEmail.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            binding.btnSendEmail.setEnabled(false);
                            showDialog(e.getMessage());
                        }
                    }
                }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // Defaults for the button and check section are applied only on first inflation, so a
        // reused view keeps its state.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_find_pw, container, false);
            rootView = binding.getRoot();
            binding.btnSendEmail.setEnabled(false);
            binding.llCheckEmail.setVisibility(View.GONE);
        }
        // The presenter is rebuilt on each view creation with the current activity.
        this.presenter = new SignUpPresenter(activity, this);
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view.hideProgress();
        // Destroying this fragment also finishes the host activity. Restored under a later step,
        // it made no view and holds no activity; its host is then going anyway.
        if (activity != null) activity.finish();
    }
}
