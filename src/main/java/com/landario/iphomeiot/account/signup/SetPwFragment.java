/*
 * Collects and submits a new password for the recovery flow. Both fields are limited to 20
 * characters from a fixed set. Each edit refreshes the requirement text, the mismatch warning and
 * whether the reset button is enabled. The SignUpData from the previous step travels in the
 * fragment arguments. The password is written into it once the fields qualify, and the presenter
 * sends it; success shows a dialog that leads to the login screen.
 */
package com.landario.iphomeiot.account.signup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.landario.iphomeiot.databinding.FragmentSignUpSetPwBinding;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.protocol.http.CmxV2Response;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SetPwFragment extends SignUpBaseFragment {

    private View rootView;
    private AppCompatActivity activity;
    private FragmentSignUpSetPwBinding binding;
    /**
     * Read from the arguments in onCreateView; updateResetButton sets the password on it.
     */
    private SignUpData signUpData;

    /**
     * Requirement labels loaded from resources and passed to the base class text builder.
     */
    private String alphabetRequiredText, numberRequiredText, symbolRequiredText, minimumRequiredText;

    public SetPwFragment() {}

    /**
     * The data goes into the arguments rather than a field, so a fragment rebuilt through the
     * empty constructor still finds it. The view reference is not kept that way.
     */
    SetPwFragment(@NonNull SignUpContract.View view, SignUpData signUpData) {
        this.view = view;
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA", signUpData);
        this.setArguments(args);
    }

    /**
     * 버튼 사용가능 처리
     */
    private void updateResetButton() {
        String pw = binding.etPw.getText().toString();
        String pwConfirm = binding.etPwConfirm.getText().toString();
        // Enables reset only when all three checks hold. For example, "abc12345!" in both fields
        // passes the length and equality checks, and the outcome then depends on isValidPw. The
        // password is copied into signUpData only in this case, so an enabled button means
        // signUpData holds the password shown.
        if (pw.length() >= 8 && pw.equals(pwConfirm) && isValidPw(pw)) {
            signUpData.setPassword(binding.etPw.getText().toString());
            binding.btnReset.setEnabled(true);
        } else {
            binding.btnReset.setEnabled(false);
        }
    }

    /**
     * 비밀번호 및 비밀번호 확인이 다를 때 warning 설정
     */
    private void updateMismatchWarning() {
        String pw = binding.etPw.getText().toString();
        String pwConfirm = binding.etPwConfirm.getText().toString();
        // Compares the raw texts, so two empty fields count as matching. INVISIBLE keeps the
        // warning's space in the layout so nearby views do not shift.
        if (pw.equals(pwConfirm)) {
            binding.rlWarningContent.setVisibility(View.INVISIBLE);
        } else {
            binding.rlWarningContent.setVisibility(View.VISIBLE);
        }
    }

    private void setupViews() {
        setToolbar(rootView, getString(R.string.sign_up_find_pw));

        InputFilter[] filterArray = new InputFilter[2];
        // One array serves both fields: at most 20 characters, then the character-set filter.
        filterArray[0] = new InputFilter.LengthFilter(20);
        filterArray[1] = passwordFilter;

        binding.etPw.setFilters(filterArray);
        binding.etPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets the requirement text and disables the button. The
                // warning is not re-evaluated.
                if (editable.toString().length() > 0) {
                    updatePwRequirements(editable.toString());
                    updateMismatchWarning();
                    updateResetButton();
                } else {
                    updatePwRequirements("");
                    updateResetButton();
                }
            }
        });

        binding.etPwConfirm.setFilters(filterArray);
        binding.etPwConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty confirmation field only disables the button.
                if (editable.toString().length() > 0) {
                    updateMismatchWarning();
                    updateResetButton();
                } else {
                    updateResetButton();
                }
            }
        });

        binding.btnReset.setEnabled(false);
        binding.btnReset.setOnClickListener(this::resetPassword);
    }

    /**
     * The dialog argument is unused; the login screen opens and the host activity is closed.
     */
    private void goToLogin(DialogInterface dialog) {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
        activity.finish();
    }

    /**
     * The response body is ignored; reaching this method means the request succeeded.
     */
    private void showCompleteDialog(final String body) {
        showDialog(activity.getString(R.string.sign_up_set_pw_complete), this::goToLogin);
    }

    private void resetPassword(View v) {
        // Sends the data holding the password stored by updateResetButton.
        presenter.userPassword(signUpData, CmxV2Response.getInstance()
                .handleSuccessCallback(activity, showAndGetProgress(), this::showCompleteDialog));
    }

    /**
     * Returning "" drops the whole inserted chunk and null keeps it. Pasting "ab c" therefore
     * inserts nothing, because the space is outside the set. A deletion has an empty source, which
     * fails the pattern, and the empty replacement leaves the deletion unchanged.
     */
    private static CharSequence filterPasswordChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern ps = Pattern.compile("^[a-zA-Z0-9!@#$%^&*+=>\\-\\[\\]]+$");
        if (!ps.matcher(source).matches()) {
            return "";
        }
        return null;
    }
    private InputFilter passwordFilter = (source, start, end, dest, dstart, dend) -> filterPasswordChars(source, start, end, dest, dstart, dend);

    private void updatePwRequirements(String pw) {
        binding.tvPwRequired.setText(super.setPwRequired(pw, alphabetRequiredText, numberRequiredText, symbolRequiredText, minimumRequiredText));
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        this.presenter = new SignUpPresenter(activity, this);
        // The texts are loaded here, before the user can type or a restored field fires the text
        // watcher, because updatePwRequirements passes them on from it.
        alphabetRequiredText = getString(R.string.pw_required_alphabet);
        numberRequiredText = getString(R.string.pw_required_number);
        symbolRequiredText = getString(R.string.pw_required_symbol);
        minimumRequiredText = getString(R.string.pw_required_minimum);
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_set_pw, container, false);
            rootView = binding.getRoot();
        }

        Bundle args = this.requireArguments();
        // Recovered from the arguments on each view creation, including after the system recreates
        // the fragment.
        signUpData = args.getParcelable("KEY_DATA");
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment the system recreated has no sign-up view to tell.
        if (view != null) view.hideProgress();
        // Destroying this step finishes the host activity.
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the full requirement list while nothing is typed, otherwise the state
        // for the typed password.
        String typedPw = binding.etPw.getText().toString();
        if (typedPw.length() > 0) {
            updatePwRequirements(typedPw);
        } else {
            binding.tvPwRequired.setText(String.format(getString(R.string.pw_required_all), alphabetRequiredText, numberRequiredText, symbolRequiredText, minimumRequiredText));
        }
    }

}
