/*
 * Asks the user to re-enter the account password, and lets them continue to OnePassSetPwFragment
 * once the typed text matches the stored account password. The data and password type from the
 * fragment arguments pass on unchanged. The type picks the layout path: CHANGE runs inside
 * AccountInfoActivity, using its toolbar and a back-stack entry. Other types use the fragment's
 * own toolbar and replace frame_layout without adding to the back stack.
 */
package com.landario.onepass;

import android.content.Context;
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
import com.landario.iphomeiot.account.info.AccountInfoActivity;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassCheckPwBinding;
import com.landario.onepass.ble.manager.BleManagerContract;
import com.landario.onepass.ble.manager.BleManagerContract.PwType;

public class OnePassCheckPwFragment extends BaseFragment implements OnePassContract.View {
    private View rootView;
    private FragmentOnePassCheckPwBinding binding;
    private OnePassData onePassData;
    /**
     * Read from the arguments in onCreateView, and decides both the toolbar setup and the
     * navigation path.
     */
    private PwType pwType;

    private AppCompatActivity parentActivity;

    /**
     * Data and type travel in the arguments bundle so they survive re-creation, which goes through
     * the no-argument constructor below.
     */
    public OnePassCheckPwFragment(@NonNull OnePassData o, BleManagerContract.PwType pwType){
        Bundle args = new Bundle();
        args.putParcelable(BaseFragment.KEY_DATA, o);
        args.putSerializable(BaseFragment.KEY_PW_TYPE, pwType);
        this.setArguments(args);
    }

    public OnePassCheckPwFragment() {
    }

    private void openSetPasswordFragment(View view) {
        OnePassSetPwFragment fragment = new OnePassSetPwFragment(onePassData, pwType);
        
        // For CHANGE the top back-stack entry is popped immediately first, so the set-password
        // screen takes its place in fl_main rather than stacking on top of it.
        if (pwType == PwType.CHANGE) {
            getParentFragmentManager().popBackStackImmediate();
            parentActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_main, fragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            // Other types replace the one-pass frame without a back-stack entry, so back does not
            // return to this check.
            parentActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_layout, fragment)
                    .commit();
        }
    }

    private void navigateBack(View view) {
        parentActivity.onBackPressed();
    }

    /**
     * Disabled by default and enabled only for a non-empty exact match with AccountData's stored
     * password; for example, typing just a prefix of it keeps the button off.
     */
    private void updateOkButtonState() {
        binding.btnOk.setEnabled(false);
        if (!TextUtils.isEmpty(binding.etCurrentPw.getText().toString())
                && binding.etCurrentPw.getText().toString().equals(AccountData.getInstance().accountPw)) {

            binding.btnOk.setEnabled(true);
        }
    }

    private void setupListeners() {
        // The button starts disabled until the first text change runs the check.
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
        binding.btnOk.setOnClickListener(this::openSetPasswordFragment);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.v();

        parentActivity = (AppCompatActivity) getActivity();

        onePassData = requireArguments().getParcelable(BaseFragment.KEY_DATA);
        pwType = (PwType) requireArguments().getSerializable(BaseFragment.KEY_PW_TYPE);

        // The view and binding are kept across view re-creation, so only the first call inflates.
        if(rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_check_pw, container, false);
            rootView = binding.getRoot();
        }

        // CHANGE casts the host to AccountInfoActivity and hides the built-in toolbar. Other types
        // install that toolbar as the action bar, with an up arrow that calls the activity's
        // onBackPressed.
        if (pwType == PwType.CHANGE) {
            ((AccountInfoActivity)parentActivity).setToolbar(getString(R.string.sign_up_password_confirm));
            binding.includeToolbar.toolbar.setVisibility(View.GONE);
        } else {
            binding.includeToolbar.tvTitle.setText(getString(R.string.sign_up_password_confirm));
            parentActivity.setSupportActionBar(binding.includeToolbar.toolbar);
            parentActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            parentActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.includeToolbar.toolbar.setNavigationOnClickListener(this::navigateBack);
        }

        setupListeners();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v();
    }
}
