/*
 * First sign-up form: it prefills the email from its SignUpData argument and collects a nickname,
 * a password with its confirmation, and two consents. Every change feeds updateSignUpButton, which
 * enables sign-up only when all conditions hold, and it then copies the password into the shared
 * data. Editing the nickname clears nickNameChecked until the server duplicate check reports it
 * free. The password watchers refresh the requirement text and the mismatch warning. Sign-up sends
 * the data through the presenter, and the success dialog leads to LoginActivity while finishing
 * this activity.
 */
package com.landario.iphomeiot.account.signup;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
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

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.FragmentSignUpBinding;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpFragment extends SignUpBaseFragment {

    /**
     * Cached in onCreateView; the network callbacks and the final finish use it.
     */
    private AppCompatActivity activity;
    private FragmentSignUpBinding binding;
    /**
     * Kept across onCreateView calls, so the layout is inflated and listeners are attached only
     * once.
     */
    private View rootView;

    /**
     * Shared with the argument Bundle; the nickname watcher writes the name into it, and
     * updateSignUpButton writes the password.
     */
    private SignUpData data;

    /**
     * True only after the server reports the nickname as not existing; any nickname edit sets it
     * back to false.
     */
    private boolean nickNameChecked;

    /**
     * Filled in onCreateView and used both by updatePwRequired and by onResume.
     */
    private String alphabetRequired;
    private String numberRequired;
    private String symbolRequired;
    private String minimumRequired;

    /**
     * 비밀번호 문자 제한 (Alphabet 소문자, Alphabet 대문자, 특수문자, 숫자)
     */
    private InputFilter passwordFilter = (source, start, end, dest, dstart, dend) ->
            filterPasswordChars(source, start, end, dest, dstart, dend);

    /**
     * 문자 제한 (영문, 숫자)
     */
    private InputFilter nickNameFilter = (source, start, end, dest, dstart, dend) ->
            filterAlnumChars(source, start, end, dest, dstart, dend);

    /**
     * Public no-argument constructor the framework needs to recreate the fragment; the data then
     * comes from the saved arguments.
     */
    public SignUpFragment() {
    }

    /**
     * Storing the data in arguments instead of a field lets it survive recreation; onCreateView
     * reads it back.
     */
    SignUpFragment(@NonNull SignUpData data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SignUpContract.KEY_DATA, data);
        setArguments(bundle);
    }

    private void updatePwRequired(String pw) {
        hideHelp();
        // Hides the help panel first, then shows the inherited requirement text for this password.
        binding.tvPwRequired.setText(super.setPwRequired(pw, alphabetRequired, numberRequired, symbolRequired, minimumRequired));
    }

    /**
     * 비밀번호, 계정정보 수신 동의 여부, 닉네임 중복 체크 여부에 따른 회원가입 버튼 활성화 처리
     */
    private void updateSignUpButton() {

        String nickName = binding.etNickName.getText().toString();
        String pw = binding.etPw.getText().toString();
        String pwConfirm = binding.etPwConfirm.getText().toString();

        // All must hold: "abc12345" typed twice, both boxes checked, a confirmed nickname, and
        // isValidPw true enables the button, whereas a 7-character password fails on length alone.
        boolean isValid = !TextUtils.isEmpty(nickName)
                && !TextUtils.isEmpty(pw)
                && (pw.length() >= 8) && pw.equals(pwConfirm)
                && binding.cbPrivacy.isChecked()
                && binding.cbLocation.isChecked()
                && nickNameChecked
                && isValidPw(pw);

        // The data only receives a password that passed every check, so until then it keeps the
        // last valid one.
        if (isValid) {
            data.setPassword(pw);
        }

        binding.btnSignUp.setEnabled(isValid);

        hideHelp();
    }

    /**
     * 비밀번호 불일치 시 안내문구 노출
     */
    private void updatePwMismatchWarning() {

        String pw = binding.etPw.getText().toString();
        String pwConfirm = binding.etPwConfirm.getText().toString();

        // An empty confirmation against a non-empty password counts as a mismatch and shows the
        // warning.
        if (pw.equals(pwConfirm)) {
            binding.rlWarningContent.setVisibility(View.INVISIBLE);
        } else {
            binding.rlWarningContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 패스워드 가이드 화면 숨김 처리
     */
    private void hideHelp() {
        // isShown also checks the ancestors, so a panel that is already hidden, or sits inside a
        // hidden parent, is left alone.
        if (binding.flHelp.isShown()) {
            binding.flHelp.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {

        // The password fields allow at most 20 characters, and only characters the password filter
        // accepts.
        InputFilter[] pwFilters = new InputFilter[2];
        pwFilters[0] = new InputFilter.LengthFilter(20);
        pwFilters[1] = passwordFilter;

        // Nicknames allow at most 10 characters, letters and digits only.
        InputFilter[] nikNameFilters = new InputFilter[2];
        nikNameFilters[0] = new InputFilter.LengthFilter(10);
        nikNameFilters[1] = nickNameFilter;

        // Both touch handlers return false, so scrolling and normal touch handling still happen
        // after the help panel is hidden.
        binding.svMain.setOnTouchListener(this::onScrollTouch);
        binding.llMain1.setOnTouchListener(this::onLayoutTouch);

        binding.etNickName.setFilters(nikNameFilters);
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit makes the earlier duplicate check stale: the flag and the message are
                // cleared, and the check button is enabled only for non-empty text.
                nickNameChecked = false;
                binding.tvNickNameCheck.setText("");
                binding.btnCheckNickName.setEnabled(s.length() > 0);
                // The check request reads the name from data, so it is copied here on every edit.
                data.setName(s.toString());

                updateSignUpButton();
            }
        });
        binding.ivNickNameHelp.setOnClickListener(this::onNickNameHelpClick);

        binding.etPw.setFilters(pwFilters);
        binding.etPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the non-empty branch refreshes the mismatch warning; both branches re-check
                // the sign-up button.
                if (s.toString().length() > 0) {
                    updatePwRequired(s.toString());
                    updatePwMismatchWarning();
                    updateSignUpButton();
                } else {
                    // With an empty password, the requirement text is reset and the button re-evaluated.
                    updatePwRequired("");
                    updateSignUpButton();
                }
            }
        });

        binding.etPwConfirm.setFilters(pwFilters);
        binding.etPwConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates run only while the confirmation text is non-empty.
                if (s.toString().length() > 0) {
                    updatePwMismatchWarning();
                    updateSignUpButton();
                }
            }
        });

        // Starts disabled; the nickname watcher enables it once text is typed.
        binding.btnCheckNickName.setEnabled(false);
        binding.btnCheckNickName.setOnClickListener(this::onCheckNickNameClick);

        binding.ivPrivacy.setOnClickListener(this::onPrivacyPolicyClick);
        binding.ivLocation.setOnClickListener(this::onLocationPolicyClick);

        binding.cbPrivacy.setOnCheckedChangeListener(this::onPrivacyCheckChanged);
        binding.cbLocation.setOnCheckedChangeListener(this::onLocationCheckChanged);

        // Fills the shared terms template with the sign-up-specific wording.
        String desp = String.format(getString(R.string.terms_desp), getString(R.string.terms_desp_sign_up));
        binding.tvRequiredDesp.setText(desp);

        // Disabled until updateSignUpButton finds every condition met.
        binding.btnSignUp.setEnabled(false);
        binding.btnSignUp.setOnClickListener(this::onSignUpClick);
    }

    private boolean onScrollTouch(View view, MotionEvent event) {
        hideHelp();
        return false;
    }

    private boolean onLayoutTouch(View view, MotionEvent event) {
        hideHelp();
        return false;
    }

    private void showSignUpSuccess(String value) {
        String message = getString(R.string.sign_up_success);
        // The dialog's callback moves the user on to the login screen.
        showDialog(message, false, this::onSignUpSuccessDismissed);
    }

    /**
     * 회원가입 버튼 클릭 이벤트 핸들러
     * @param view
     */
    private void onSignUpClick(View view) {
        // A progress dialog is shown before the request, and the wrapped callback passes the reply
        // string to showSignUpSuccess.
        presenter.userRegister(data, CmxV2Response.getInstance()
                .handleSuccessCallback(activity, showAndGetProgress(), this::showSignUpSuccess));
    }

    /**
     * 닉네임 도움말 버튼 클릭 이벤트 핸들러
     * @param view
     */
    private void onNickNameHelpClick(View view) {
        binding.flHelp.setVisibility(View.VISIBLE);
    }

    /**
     * 사용자 닉네임 체크 성공 callback
     * @param response
     */
    private void handleNickNameCheckResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A reply without an "exist" key leaves the state and the button unchanged.
            if (json.has("exist")) {
                boolean exist = json.getBoolean("exist");
                if (exist) {
                    binding.tvNickNameCheck.setTextColor(getResources().getColor(R.color.red));
                    binding.tvNickNameCheck.setText(R.string.account_nick_name_duplicate);
                } else {
                    // The button stays disabled until the nickname is edited again, at which point
                    // the watcher re-enables it and clears the flag.
                    binding.btnCheckNickName.setEnabled(false);
                    binding.tvNickNameCheck.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvNickNameCheck.setText(R.string.account_nick_name_available);
                    nickNameChecked = true;
                }
                updateSignUpButton();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is shown to the user as a dialog with the parser
            // message.
            showDialog(e.getMessage());
        }
    }

    /**
     * 중복 확인 버튼 클릭 이벤트 핸드러
     * @param view
     */
    private void onCheckNickNameClick(View view) {

        // Calls CmxV2Manager directly rather than through the presenter, sending the name the
        // nickname watcher stored in data.
        CmxV2Manager.getInstance().userExistNickName(
                AccountData.getInstance(),
                data.getName(),
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), this::handleNickNameCheckResponse)
        );
    }

    /**
     * 개인정보처리방침 보기 버튼 클릭 이벤트 핸들러
     * @param view
     */
    private void onPrivacyPolicyClick(View view) {
        startPrivacyPolicy();
    }

    /**
     * 위치정보 이용약관 버튼 클릭 이벤트 핸들러
     * @param view
     */
    private void onLocationPolicyClick(View view) {
        startLocationPolicy();
    }

    /**
     * 개인정보처리방침 체크 변경 이벤트 핸들러
     * @param buttonView
     * @param isChecked
     */
    private void onPrivacyCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateSignUpButton();
    }

    /**
     * 위치정보 이용약관 변경 이벤트 핸들러
     * @param buttonView
     * @param isChecked
     */
    private void onLocationCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateSignUpButton();
    }

    /**
     * 회원가입 성공 후 다이얼로그 dismiss 콜백
     */
    private void onSignUpSuccessDismissed(DialogInterface dialog) {
        // Finishing the activity after starting login keeps the back button from returning to the
        // finished sign-up flow.
        startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * 패스워드 입력 필터 (Alphabet 소문자, Alphabet 대문자, 특수문자, 숫자)
     * @param source
     * @param start
     * @param end
     * @param dest
     * @param dstart
     * @param dend
     * @return
     */
    private static CharSequence filterPasswordChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Compiled on every call and matched against the whole source: letters, digits and
        // !@#$%^&*+=>-[] pass, so "Ab1!" is kept and "pa ss" is dropped.
        Pattern mPattern = Pattern.compile("^[a-zA-Z0-9!@#$%^&*+=>\\-\\[\\]]+$");
        if (!mPattern.matcher(source).matches()) {
            return "";
        }
        return null;
    }

    /**
     * 문자 제한 (영문, 숫자)
     * @param source
     * @param start
     * @param end
     * @param dest
     * @param dstart
     * @param dend
     * @return
     */
    private static CharSequence filterAlnumChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In Java regex \p{Alnum} covers only ASCII letters and digits, so accented or Korean
        // characters are dropped.
        if (!Pattern.compile("^[\\p{Alnum}]+$").matcher(source).matches()) { // 영문 및 숫자 범위
            return "";
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.v();
        activity = (AppCompatActivity) getActivity();
        // A new presenter is built on every onCreateView, bound to the host activity as its
        // context.
        presenter = new SignUpPresenter(activity, this);
        // The requirement labels are loaded here, before a typed or restored password lets
        // updatePwRequired use them.
        alphabetRequired = getString(R.string.pw_required_alphabet);
        numberRequired = getString(R.string.pw_required_number);
        symbolRequired = getString(R.string.pw_required_symbol);
        minimumRequired = getString(R.string.pw_required_minimum);

        // Null only on the first call; later calls reuse the view and skip setupListeners.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
            rootView = binding.getRoot();
            setupListeners();
        }

        // requireArguments throws if the fragment has no arguments, and a missing KEY_DATA entry
        // would fail at getEmail below.
        SignUpData data = requireArguments().getParcelable(SignUpContract.KEY_DATA);
        this.data = data;
        binding.etEmail.setText(data.getEmail());

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any pending progress dialog through the contract, then ends the whole host
        // activity along with this fragment.
        view.hideProgress();
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume shows the full requirement list while nothing is typed, otherwise the state
        // for the typed password.
        String typedPw = binding.etPw.getText().toString();
        // With nothing typed, every requirement is listed; otherwise the inherited method shows
        // the state for the typed password.
        if (typedPw.length() > 0) {
            binding.tvPwRequired.setText(super.setPwRequired(typedPw, alphabetRequired, numberRequired, symbolRequired, minimumRequired));
        } else {
            binding.tvPwRequired.setText(String.format(getString(R.string.pw_required_all)
                    , alphabetRequired
                    , numberRequired
                    , symbolRequired
                    , minimumRequired));
        }
    }
}
