/*
 * Base fragment for the sign-up screens that implements the contract's View side. onAttach
 * prepares the shared state: the view field pointing at this fragment, a progress dialog, and the
 * activity's fragment manager. The moveSetPw and moveSignUp methods use that manager to swap
 * screens inside the fl_sign_up container, and showProgress uses the dialog, so both must run only
 * after onAttach. The toolbar setup and the two policy launchers give subclasses a common back
 * arrow and a way to open the web page for the device language.
 */
package com.landario.iphomeiot.account.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.base.WebActivity;

import java.util.Locale;

public class SignUpBaseFragment extends BaseFragment implements SignUpContract.View {

    /**
     * Never assigned here; SignUpFragment creates its presenter in onCreateView.
     */
    SignUpContract.Presenter presenter;
    /**
     * Set to this in onAttach, so subclasses can reach the View methods through the contract type,
     * as SignUpFragment.onDestroy does.
     */
    SignUpContract.View view;

    /**
     * Lives from onAttach until onDestroy, which nulls it; showProgress has no null check, so it
     * must only be called inside that window.
     */
    CmxProgressDlg progressDialog;

    /**
     * This is the activity's manager, not the child manager, so replaced screens go into the
     * activity's fl_sign_up container and its back stack.
     */
    FragmentManager fragmentManager;

    /**
     * Pops any screen pushed by moveSetPw or moveSignUp before leaving the activity, because those
     * transactions are on the activity's back stack.
     */
    private void onToolbarBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Override
    protected void setToolbar(View view, int titleResId) {
        // Resolves the string through the activity, which must be attached, then uses the String
        // overload.
        setToolbar(view, getActivity().getString(titleResId));
    }

    /**
     * Toolbar 설정
     * @param view rootView
     */
    @Override
    protected void setToolbar(View view, String title) {
        // The root view must contain toolbar and tv_title ids; otherwise findViewById returns null
        // and the calls below throw.
        mToolbar = view.findViewById(R.id.toolbar);
        AppCompatTextView mTitle = view.findViewById(R.id.tv_title);

        mTitle.setText(title);
        mTitle.setTextColor(getResources().getColor(R.color.toolbar_text));

        mToolbar.setBackgroundColor(getResources().getColor(R.color.lightgrey));

        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Set after setSupportActionBar and the home-as-up flag, so this is the listener in effect
        // for the back arrow.
        mToolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
    }

    @Override
    public void moveSetPw(SignUpData data) {
        // The new screen gets this fragment as well as the data, and it replaces whatever
        // currently fills fl_sign_up.
        Fragment fragment = new SetPwFragment(this, data);

        // The entry is named after the fragment's toString, so a back press restores the screen
        // that was replaced.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_sign_up, fragment)
                .addToBackStack(fragment.toString())
                .commit();
    }

    @Override
    public void moveSignUp(SignUpData data) {
        Fragment fragment = new SignUpFragment(data);

        fragmentManager.beginTransaction()
                .replace(R.id.fl_sign_up, fragment)
                .addToBackStack(fragment.toString())
                .commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Runs before onCreateView, so the view, the dialog and the manager are ready by the time
        // any subclass view code runs.
        view = this;
        progressDialog = new CmxProgressDlg(context);
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a second call harmless, because the first call clears the field.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showDialog(String message) {
        // The default callback only closes the dialog.
        showDialog(message, dialog -> dialog.dismiss());
    }

    @Override
    public void showDialog(String message, CmxDialog.OnOkClickListener callback) {
        // Delegates to the inherited three-argument overload with false, the same flag
        // SignUpFragment passes for its success dialog.
        showDialog(message, false, callback);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Guarded because it can still be reached after onDestroy has cleared the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        // Uses the application context so the toast does not hold the fragment, but getActivity
        // must still be non-null here.
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 이메일 정규식 유효성 체크
     *
     * @param email
     * @return 유효한 경우 true
     */
    protected boolean isPatternsEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 이용약관(개인정보취급방침 처리방침) 화면 이동
     */
    protected void startPrivacyPolicy() {

        Intent intent = new Intent(getActivity(), WebActivity.class);

        // Only the language code is compared, so any Korean locale, whatever its country, gets the
        // ko page, and every other language gets the en page.
        if(Utils.getCurrentLocale(getActivity()).getLanguage().equals(Locale.KOREAN.getLanguage())) {
            intent.putExtra("KEY_URL", "https://auth.example/policy/policy.php?language=ko");
        } else {
            intent.putExtra("KEY_URL", "https://auth.example/policy/policy.php?language=en");
        }

        intent.putExtra("KEY_TITLE", getString(R.string.terms_privacy));
        startActivity(intent);
    }

    /**
     * 위치정보 이용약관 화면 이동
     */
    protected void startLocationPolicy() {

        Intent intent = new Intent(getActivity(), WebActivity.class);

        // Same language rule as the privacy page, with the location policy title.
        if(Utils.getCurrentLocale(getActivity()).getLanguage().equals(Locale.KOREAN.getLanguage())) {
            intent.putExtra("KEY_URL", "https://auth.example/policy/policy_location.php?language=ko");
        } else {
            intent.putExtra("KEY_URL", "https://auth.example/policy/policy_location.php?language=en");
        }

        intent.putExtra("KEY_TITLE", getString(R.string.terms_location));
        startActivity(intent);
    }
}
