/*
 * Drives the sign-up screen for a user arriving from a social login: a nickname, checked against
 * the server as it is typed, plus agreement to the privacy terms. The signup data and login type
 * travel in the fragment arguments, and onCreateView reads them back before initViews wires the
 * listeners. Each nickname edit clears the verified flag and stores the text in signUpData, so
 * checkNickName always queries the current text. updateSignUpButton is the single gate for the
 * submit button. A successful registration turns on auto login and then hands off to the SNS login
 * screen.
 */
package com.landario.iphomeiot.account.signup;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.FragmentSignUpSnsAuthBinding;
import com.landario.iphomeiot.login.SelectSigninActivity;
import com.landario.iphomeiot.login.SnsLoginActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnsSignUpFragment extends SignUpBaseFragment {
    private AppCompatActivity activity;
    private FragmentSignUpSnsAuthBinding binding;
    private View rootView;

    /**
     * Replaced in onCreateView by the parcelled copy from the arguments, so listeners work on that
     * instance rather than on this initial empty one.
     */
    private SignUpData signUpData = new SignUpData();
    /**
     * Set to true only by a server reply saying the nickname does not exist, and cleared by any
     * later edit to the nickname.
     */
    private boolean nickNameChecked;
    private Constant.LoginType loginType;

    public SnsSignUpFragment() {
    }

    /**
     * Both signUpData and loginType go into the arguments and are read back in onCreateView.
     */
    SnsSignUpFragment(@NonNull Constant.LoginType loginType, @NonNull SignUpData signUpData) {
        this.loginType = loginType;

        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", signUpData);
        bundle.putSerializable("KEY_LOGIN_TYPE", loginType);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();

        activity = (AppCompatActivity) getActivity();

        // The inflated view and binding are kept across repeated onCreateView calls on the same
        // instance, while the presenter and the argument values are rebuilt every time.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_sns_auth, container, false);
            rootView = binding.getRoot();
        }
        presenter = new SignUpPresenter(activity, this);

        signUpData = requireArguments().getParcelable("KEY_DATA");
        loginType = (Constant.LoginType) requireArguments().getSerializable("KEY_LOGIN_TYPE");

        initViews();

        return rootView;
    }

    @Override
    protected void setToolbar(View view, String title) {
        // The base class has to create mToolbar first, because the listener below replaces
        // whatever navigation handler it set.
        super.setToolbar(view, title);

        // Update back button behaviour
        mToolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides any progress still showing from a register call, then finishes the host activity,
        // so the fragment never outlives its screen.
        view.hideProgress();
        activity.finish();
    }

    private void onToolbarBackClicked(View view) {
        // Pops the current screen first and then opens the sign-in chooser, so the user lands
        // there rather than on whatever was below.
        activity.onBackPressed();
        activity.startActivity(new Intent(activity, SelectSigninActivity.class));
    }


    /**
     * Enables submit only when the nickname is non-empty, the privacy box is checked and the
     * server has confirmed the name is free; the location box plays no part. Every call also hides
     * the help panel.
     */
    private void updateSignUpButton() {
        hideHelp();
        if (binding.etNickName.getText().length() > 0
                && binding.cbPrivacy.isChecked()
                && nickNameChecked) {
            binding.btnSignUp.setEnabled(true);
        } else {
            binding.btnSignUp.setEnabled(false);
        }
    }

    private void hideHelp() {
        if (binding.flHelp.isShown()) {
            binding.flHelp.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        setToolbar(rootView, getString(R.string.sign_up));
        updateSignUpButton();

        // Any login type other than the four listed gives an empty name, so the title is formatted
        // with "".
        String displayName = loginType == Constant.LoginType.GOOGLE ? getString(R.string.google)
                : loginType == Constant.LoginType.FACEBOOK ? getString(R.string.facebook)
                : loginType == Constant.LoginType.KAKAO ? getString(R.string.kakao)
                : loginType == Constant.LoginType.NAVER ? getString(R.string.naver) :
                    "";

        binding.tvAuthTitle.setText(String.format(getString(R.string.sign_up_sns_auth), displayName));

        // Filters run in array order: the length cap of 10 is applied first, then the alphanumeric
        // check is applied to what remains.
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(10),
                nickNameFilter
        };
        binding.etNickName.setFilters(filters);

        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit invalidates an earlier availability check, so the name must be checked
                // again before the submit button can come back on.
                nickNameChecked = false;
                binding.tvNickNameCheck.setText("");
                binding.btnCheckNickName.setEnabled(s.length() > 0);
                signUpData.setName(s.toString());
                updateSignUpButton();
            }
        });
        // Starts disabled because the field is empty; afterTextChanged re-enables it once at least
        // one character is present.
        binding.btnCheckNickName.setEnabled(false);
        binding.btnCheckNickName.setOnClickListener(this::checkNickName);
        binding.ivNickNameHelp.setOnClickListener(this::showHelp);
        binding.svMain.setOnTouchListener(this::onMainViewTouch);
        binding.ivPrivacy.setOnClickListener(this::onPrivacyIconClick);
        binding.ivLocation.setOnClickListener(this::onLocationIconClick);
        binding.cbPrivacy.setOnCheckedChangeListener(this::onPrivacyCheckChanged);
        binding.cbLocation.setOnCheckedChangeListener(this::onLocationCheckChanged);
        binding.tvRequiredDesp.setText(String.format(getString(R.string.terms_desp), getString(R.string.terms_desp_below)));
        binding.btnSignUp.setOnClickListener(this::submitSignUp);
    }

    /**
     * Sends signUpData's name, which afterTextChanged keeps in step with the field.
     */
    private void checkNickName(View view) {
        // Check nick name
        CmxV2Manager.getInstance().userExistNickName(AccountData.getInstance(), signUpData.getName(), new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Log.json(response.body());
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.json(response.body());
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // A reply without an "exist" key changes nothing and leaves the submit
                            // button as it was.
                            if (json.has("exist")) {
                                if (json.getBoolean("exist")) {
                                    binding.tvNickNameCheck.setTextColor(getResources().getColor(R.color.red));
                                    binding.tvNickNameCheck.setText(R.string.account_nick_name_duplicate);
                                } else {
                                    // Disabling the check button after a success stops repeat
                                    // checks until the text changes, which re-enables it.
                                    binding.btnCheckNickName.setEnabled(false);
                                    binding.tvNickNameCheck.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    binding.tvNickNameCheck.setText(R.string.account_nick_name_available);
                                    nickNameChecked = true;
                                }
                                updateSignUpButton();
                            }
                        } catch (JSONException e) {
                            Log.e(e.toString());
                        }
                    }
                } else {
                    // An HTTP error shows the status code and message, while a transport failure
                    // in onFailure shows only the exception message.
                    showDialog(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.w(t.getMessage());
                showDialog(t.getMessage());
            }
        });
    }

    private void submitSignUp(View view) {
        // The progress shown here is passed to the success handler, which then calls
        // onSnsRegisterSuccess with the response data.
        presenter.userSnsRegister(signUpData, CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), this::onSnsRegisterSuccess));
    }

    private void showHelp(View view) {
        binding.flHelp.setVisibility(View.VISIBLE);
    }

    private boolean onMainViewTouch(View view, MotionEvent event) {
        hideHelp();
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while the
        // help panel is dismissed.
        return false;
    }

    private void onPrivacyIconClick(View view) {
        startPrivacyPolicy();
    }

    private void onLocationIconClick(View view) {
        startLocationPolicy();
    }

    private void onPrivacyCheckChanged(CompoundButton view, boolean checked) {
        updateSignUpButton();
    }

    private void onLocationCheckChanged(CompoundButton view, boolean checked) {
        updateSignUpButton();
    }

    private void onSignUpDialogDismissed(DialogInterface dialogInterface) {
        // Passes the SNS user id on, so the login screen can sign in the newly registered account.
        startActivity(new Intent(activity, SnsLoginActivity.class)
                .putExtra("EXTRA_SIGN_IN_SNS_ID", signUpData.getSnsUserId()));
        activity.finish();
    }

    private void onSnsRegisterSuccess(String data) {
        // Turns on auto login before the success dialog, so the setting is saved even if the
        // dialog is never dismissed.
        CmxEncryptPreferences.getInstance().putBoolean(activity,"auto_login", true);
        showDialog(getString(R.string.sign_up_success), false, this::onSignUpDialogDismissed);
    }

    // Rejects any input that is not entirely alphanumeric
    private InputFilter nickNameFilter = (charSequence, start, end, spanned, dstart, dend) -> {
        Pattern pattern = Pattern.compile("^[\\p{Alnum}]+$");
        if (!pattern.matcher(charSequence).matches()) {
            return "";
        }
        return null;
    };
}
