/*
 * Hosts the sign-up and password-recovery screens and picks the first one from intent extras. That
 * is email sign-up, SNS sign-up with the login type and data, or password recovery for any other
 * type. The two type extras are saved in onSaveInstanceState and read back on recreation; the
 * fragment manager then restores the fragments instead of a new one being added. Back navigation
 * clears the stored login type and, for sign-up, returns to the login screen.
 */
package com.landario.iphomeiot.account.signup;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.databinding.ActivitySignupBinding;
import com.landario.iphomeiot.login.LoginActivity;

public class SignUpActivity extends BaseActivity {

    private AppCompatActivity activity;
    private ActivitySignupBinding binding;
    private FragmentManager fragmentManager;
    private SignUpContract.Type signUpType;
    private Constant.LoginType loginType;
    /**
     * Read from the intent only on first creation; it is not saved with the instance state.
     */
    private SignUpData signUpData;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stored as the ordinal of NONE, so readers must map it back through the enum order.
        CmxEncryptPreferences.getInstance().putInt(activity, "login_type", Constant.LoginType.NONE.ordinal());

        if (signUpType == SignUpContract.Type.SIGN_UP) {
            // CLEAR_TOP with SINGLE_TOP brings an existing login screen forward and removes the
            // activities above it instead of stacking a new instance.
            Intent intent = new Intent(activity, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        fragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            signUpType = (SignUpContract.Type) getIntent().getSerializableExtra("EXTRA_SIGN_IN_TYPE");
            loginType = (Constant.LoginType) getIntent().getSerializableExtra("EXTRA_SIGN_IN_SNS_TYPE");
            signUpData = getIntent().getParcelableExtra("KEY_DATA");
        } else {
            signUpType = (SignUpContract.Type) savedInstanceState.getSerializable("EXTRA_SIGN_IN_TYPE");
            loginType = (Constant.LoginType) savedInstanceState.getSerializable("EXTRA_SIGN_IN_SNS_TYPE");
        }

        if (savedInstanceState != null) {
            // The fragment manager restores the existing fragment and back stack.
            return;
        }
        Fragment fragment;
        // A null type falls to password recovery. A sign-up with any login type other than EMAIL,
        // null included, goes to the SNS fragment.
        if (signUpType == SignUpContract.Type.SIGN_UP) {
            if (loginType == Constant.LoginType.EMAIL) {
                fragment = EmailAuthFragment.newInstance();
            } else {
                fragment = new SnsSignUpFragment(loginType, signUpData);
            }
        } else {
            fragment = new FindPwFragment();
        }
        // The first fragment is put on the back stack, so back pops it first. The email and
        // recovery fragments then finish this activity from their onDestroy.
        fragmentManager
                .beginTransaction()
                .replace(R.id.fl_sign_up, fragment)
                .addToBackStack(fragment.toString())
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these two values are saved; signUpData is not.
        outState.putSerializable("EXTRA_SIGN_IN_TYPE", signUpType);
        outState.putSerializable("EXTRA_SIGN_IN_SNS_TYPE", loginType);
    }

}
