/*
 * Change-password screen: every edit to any of its three fields re-checks whether OK may be
 * enabled. Edits to the new password also rewrite the requirement text, and edits to either new
 * field refresh the mismatch warning. OK is enabled only when the current password equals the
 * stored account password and the new one has at least 8 characters, matches its confirmation and
 * passes isValidPw. Pressing OK sends the new password with the unchanged account name; on success
 * the stored password is updated, a done dialog appears, and closing it goes back.
 */
package com.landario.iphomeiot.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.landario.iphomeiot.account.signup.SignUpActivity;
import com.landario.iphomeiot.account.signup.SignUpContract;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.FragmentAccountPwBinding;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import org.jetbrains.annotations.NotNull;

public class AccountPwFragment extends BaseFragment {

    private AppCompatActivity activity;
    private View rootView;
    private FragmentAccountPwBinding binding;

    /**
     * Requirement phrases loaded in onCreateView and reused by updatePwRequirementText and
     * onResume to build the hint text.
     */
    private String pwAlphabetRequirement;
    private String pwNumberRequirement;
    private String pwSymbolRequirement;
    private String pwMinimumRequirement;

    public AccountPwFragment() {
    }

    /**
     * Disables OK first, so any failed check below simply returns with the button off. Example:
     * with the current password correct and both new fields holding abcd123, the length check
     * fails (7 < 8) and OK stays disabled.
     */
    private void updateOkButtonState() {
        binding.btnOk.setEnabled(false);
        String currentPw = binding.etCurrentPw.getText().toString();
        String newPw = binding.etNewPw.getText().toString();
        String newPwCheck = binding.etNewPwCheck.getText().toString();

        // If any field is empty, all checks are skipped and OK stays disabled.
        if (!TextUtils.isEmpty(currentPw) && !TextUtils.isEmpty(newPw) && !TextUtils.isEmpty(newPwCheck)) {
            if (!currentPw.equals(AccountData.getInstance().accountPw)) {
                return;
            }
            if (newPw.length() < 8) {
                return;
            }
            if (!newPw.equals(newPwCheck)) {
                return;
            }
            if (!isValidPw(newPw)) {
                return;
            }
            binding.btnOk.setEnabled(true);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the warning's space in the layout. Two empty fields count
     * as equal and hide it.
     */
    private void updateMismatchWarning() {
        String newPw = binding.etNewPw.getText().toString();
        String newPwCheck = binding.etNewPwCheck.getText().toString();
        if (newPw.equals(newPwCheck)) {
            binding.rlWarningContent.setVisibility(View.INVISIBLE);
        } else {
            binding.rlWarningContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also sets the toolbar title by casting the host to AccountActivity, so any other host
     * activity fails here with ClassCastException.
     */
    private void setupListeners() {
        String toolbarName = getString(R.string.account_change_pw);
        ((AccountActivity) activity).setToolbar(toolbarName);

        binding.btnOk.setEnabled(false);
        binding.etCurrentPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateOkButtonState();
            }
        });
        binding.etNewPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the new password is cleared, the requirement text is rebuilt for an empty
                // string and the mismatch warning is left as it was.
                if (s.toString().length() > 0) {
                    updatePwRequirementText(s.toString());
                    updateMismatchWarning();
                    updateOkButtonState();
                } else {
                    updatePwRequirementText("");
                    updateOkButtonState();
                }
            }
        });
        binding.etNewPwCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    updateMismatchWarning();
                    updateOkButtonState();
                } else {
                    updateOkButtonState();
                }
            }
        });

        // Tapping tvFindPw opens sign-up in PW_CHANGE mode instead of using this form.
        binding.tvFindPw.setOnClickListener(this::openSignUpForPwChange);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnOk.setOnClickListener(this::onOkClick);
    }

    private void openSignUpForPwChange(View view) {
        startActivity(new Intent(activity, SignUpActivity.class)
                .putExtra("EXTRA_SIGN_IN_TYPE", SignUpContract.Type.PW_CHANGE));
    }

    private void onCancelClick(View view) {
        activity.onBackPressed();
    }

    private void onOkClick(View view) {
        // The confirmation text is sent, and OK is enabled only when it equals the new password;
        // the account name is passed unchanged.
        CmxV2Manager.getInstance().userModify(AccountData.getInstance(),
                binding.etNewPwCheck.getText().toString(),
                AccountData.getInstance().name,
                CmxV2Response.getInstance().handleSuccessCallback(activity, this::onPwChangeSuccess));
    }

    /**
     * Runs as the success handler; the locally stored password is updated from the confirmation
     * field, so later current-password checks compare against the new one.
     */
    private void onPwChangeSuccess(String response) {
        AccountData.getInstance().updatePw(activity, binding.etNewPwCheck.getText().toString());
        showDialog(getString(R.string.account_change_pw_done), this::onDoneDismissed);
    }

    private void onDoneDismissed(DialogInterface dialog) {
        activity.onBackPressed();
    }

    private void updatePwRequirementText(String pw) {
        binding.tvPwRequired.setText(setPwRequired(pw, pwAlphabetRequirement, pwNumberRequirement, pwSymbolRequirement, pwMinimumRequirement));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // Loaded before a typed or restored password lets updatePwRequirementText use them.
        pwAlphabetRequirement = getString(R.string.pw_required_alphabet);
        pwNumberRequirement = getString(R.string.pw_required_number);
        pwSymbolRequirement = getString(R.string.pw_required_symbol);
        pwMinimumRequirement = getString(R.string.pw_required_minimum);
        // The view is inflated once and cached in rootView, so a later onCreateView reuses the
        // same binding and any text already typed.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_pw, container, false);
            rootView = binding.getRoot();
        }

        setupListeners();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An already-typed or restored new password gets its per-rule requirement text; an empty
        // field shows the combined template with all four phrases.
        String typedPw = binding.etNewPw.getText().toString();
        if (typedPw.length() > 0) {
            updatePwRequirementText(typedPw);
        } else {
            binding.tvPwRequired.setText(String.format(getString(R.string.pw_required_all), pwAlphabetRequirement, pwNumberRequirement, pwSymbolRequirement, pwMinimumRequirement));
        }
    }
}
