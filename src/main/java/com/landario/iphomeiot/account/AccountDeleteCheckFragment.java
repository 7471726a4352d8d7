/*
 * First step of account deletion: the user retypes the current password. OK stays disabled until
 * the typed text equals the password stored in AccountData, and then pushes AccountDeleteFragment
 * onto the host's fl_main back stack. Cancel goes through the host's back handling, and the
 * find-password link opens SignUpActivity in password-change mode. The host must be an
 * AccountActivity, because setupViews casts to it for the toolbar.
 */
package com.landario.iphomeiot.account;

import android.content.Context;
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
import androidx.fragment.app.Fragment;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.signup.SignUpActivity;
import com.landario.iphomeiot.account.signup.SignUpContract;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.FragmentAccountDeleteCheckBinding;

import org.jetbrains.annotations.NotNull;

public class AccountDeleteCheckFragment extends BaseFragment {
    private View rootView;
    private FragmentAccountDeleteCheckBinding binding;
    private AppCompatActivity activity;
    private TextWatcher pwWatcher;

    //-------------------------------------------------
    //#. Constructor
    //-------------------------------------------------
    public AccountDeleteCheckFragment() {
    }


    //-------------------------------------------------
    //#. Lifecycle
    //-------------------------------------------------
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();

        // The inflated view is kept across onCreateView calls, so returning from the back stack
        // reuses the same view and binding instead of inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_delete_check, container, false);
            rootView = binding.getRoot();
        }

        // Runs on every onCreateView, including when the cached view is reused, so listeners and
        // the toolbar title are set up again each time.
        setupViews();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //-------------------------------------------------
    //#. Logics
    //-------------------------------------------------
    private void setupViews() {
        ((AccountActivity) activity).setToolbar(getString(R.string.account_delete));

        // OK starts disabled on every setup until the watcher confirms a matching password.
        binding.btnOk.setEnabled(false);
        // Because the EditText may be reused, the previous watcher is removed before a new one is
        // added, which keeps exactly one attached; on the first call pwWatcher is still null.
        binding.etCurrentPw.removeTextChangedListener(pwWatcher);
        pwWatcher = new TextWatcher() {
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
        };
        binding.etCurrentPw.addTextChangedListener(pwWatcher);

        binding.tvFindPw.setOnClickListener(this::onFindPasswordClicked);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        binding.btnOk.setOnClickListener(this::onOkClicked);
    }

    private void onFindPasswordClicked(View v) {
        startActivity(new Intent(activity, SignUpActivity.class).putExtra("EXTRA_SIGN_IN_TYPE", SignUpContract.Type.PW_CHANGE));
    }

    private void onCancelClicked(View v) {
        // Delegates to the host, which pops this entry, or finishes the activity if this is the
        // only entry.
        activity.onBackPressed();
    }

    private void onOkClicked(View v) {
        Fragment f = new AccountDeleteFragment();
        // Added to the back stack, so back from the delete screen returns to this check screen.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
    }

    private void updateOkButtonState() {
        // Reset first, so any text that does not match leaves OK disabled.
        binding.btnOk.setEnabled(false);

        // Example: with stored password "abc1", typing "abc" leaves OK disabled and "abc1" enables
        // it; an empty field never enables it, even if the stored value is empty.
        if (!TextUtils.isEmpty(binding.etCurrentPw.getText().toString()) && binding.etCurrentPw.getText().toString().equals(AccountData.getInstance().accountPw)) {
            binding.btnOk.setEnabled(true);
        }
    }
}
