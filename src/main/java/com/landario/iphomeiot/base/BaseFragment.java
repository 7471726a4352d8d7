/*
 * Base fragment that implements the view contract: it keeps one progress dialog for its lifetime,
 * shows OK or OK/cancel dialogs on the host activity, and sets up a toolbar on the host's action
 * bar. The progress dialog is made in onAttach and dismissed and dropped in onDestroy, so progress
 * calls before attach or after destroy do nothing. Password helpers check for an ASCII letter, a
 * digit and a non-alphanumeric character, and setPwRequired colours each requirement in a hint
 * message by whether the typed password meets it. Back presses are handed to a BackPressImpl built
 * around this fragment.
 */
package com.landario.iphomeiot.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;

public class BaseFragment extends Fragment implements BaseContract.View, OnBackPressListener {

    public static final String REQUEST_LOCATION = "REQUEST_LOCATION";
    /**
     * Each key is the simple class name plus a suffix, e.g. "BaseFragment.KEY_DATA"; renaming the
     * class changes every key value.
     */
    public final static String KEY_DATA = BaseFragment.class.getSimpleName() + ".KEY_DATA";
    public final static String KEY_RES_NO = BaseFragment.class.getSimpleName() + ".KEY_RES_NO";
    public final static String KEY_LOCATION_RESULT = BaseFragment.class.getSimpleName() + ".KEY_LOCATION_RESULT";
    public final static String KEY_LOCATION_DATA = BaseFragment.class.getSimpleName() + ".KEY_LOCATION_DATA";
    public final static String KEY_LOCATION_NAME = BaseFragment.class.getSimpleName() + ".KEY_LOCATION_NAME";
    public final static String KEY_OPEN_MODE = BaseFragment.class.getSimpleName() + ".KEY_OPEN_MODE";
    public final static String KEY_PW_TYPE = BaseFragment.class.getSimpleName() + ".KEY_PW_TYPE";
    public final static String KEY_GUEST_DATA = BaseFragment.class.getSimpleName() + ".KEY_GUEST_DATA";
    /**
     * Null before onAttach and after onDestroy; the progress methods check for that.
     */
    CmxProgressDlg progressDlg;
    public Toolbar mToolbar;

    /**
     * True when the string contains at least one ASCII letter; matches() must cover the whole
     * string, hence the leading and trailing .*, and a null string throws NullPointerException.
     */
    private boolean hasLetter(String s) {
        return s.matches(".*[a-zA-Z].*");
    }

    private boolean hasDigit(String s) {
        return s.matches(".*[0-9].*");
    }

    /**
     * Counts any character that Character.isLetterOrDigit rejects, so spaces and punctuation
     * qualify while non-ASCII letters such as Hangul do not; empty or null input gives false.
     */
    private boolean hasSpecialChar(String s) {
        if (TextUtils.isEmpty(s))
            return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 공통 Toolbar Back btn Click listener.
     */
    private void onToolbarBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void hideProgress() {
        if (progressDlg != null)
            progressDlg.dismiss();
    }

    /**
     * Example: "abc123!" passes, "abc123" fails for want of a special character; length is not
     * part of this check.
     */
    protected boolean isValidPw(String pw) {
        return hasLetter(pw) && hasDigit(pw) && hasSpecialChar(pw);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        progressDlg = new CmxProgressDlg(context);
    }

    @Override
    public boolean onBackPressed() {
        return new BackPressImpl(this).onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDlg != null) {
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Changes the shared dialog, so the setting also applies to every later showProgress call
     * until it is changed again.
     */
    @Override
    public void setCancelableProgress(boolean flag) {
        if (progressDlg != null) {
            progressDlg.setCancelable(flag);
        }
    }

    /**
     * 비밀번호 입력요건 뷰 처리.
     */
    protected SpannableString setPwRequired(String pw, String hasLetterStr,
                                            String hasDigitStr, String specialStr, String pw8Str) {
        // The span offsets below assume pw_required_all places the four labels first, in order,
        // each followed by one separator character; with label lengths 2, 2, 4 and 3 the spans are
        // letter [0,2), digit [3,5), special [6,10) and length [11,14).
        int hasLetterLength = hasLetterStr.length();
        int hasDigitLength = hasDigitStr.length();
        int specialLength = specialStr.length();
        int pwLength = pw8Str.length();

        String msgStr = String.format(getString(R.string.pw_required_all),
                hasLetterStr, hasDigitStr, specialStr, pw8Str);
        SpannableString msg = new SpannableString(msgStr);

        // 1. 영문
        int requiredColor;
        // Each label gets colorPrimary when its rule is met and pw_required otherwise; all four
        // labels are bold either way.
        if (hasLetter(pw)) {
            requiredColor = getResources().getColor(R.color.colorPrimary);
        } else {
            requiredColor = getResources().getColor(R.color.pw_required);
        }

        msg.setSpan(new StyleSpan(Typeface.BOLD), 0, hasLetterLength, 0);
        msg.setSpan(new ForegroundColorSpan(requiredColor), 0, hasLetterLength, 0);

        // 2. 숫자
        if (hasDigit(pw)) {
            requiredColor = getResources().getColor(R.color.colorPrimary);
        } else {
            requiredColor = getResources().getColor(R.color.pw_required);
        }

        // The +1 skips the separator after the letter label.
        msg.setSpan(new StyleSpan(Typeface.BOLD), hasLetterLength + 1,
                hasLetterLength + hasDigitLength + 1, 0);
        msg.setSpan(new ForegroundColorSpan(requiredColor), hasLetterLength + 1,
                hasLetterLength + hasDigitLength + 1, 0);

        // 3. 특수문자
        if (hasSpecialChar(pw)) {
            requiredColor = getResources().getColor(R.color.colorPrimary);
        } else {
            requiredColor = getResources().getColor(R.color.pw_required);
        }

        msg.setSpan(new StyleSpan(Typeface.BOLD), hasLetterLength + hasDigitLength + 2,
                hasLetterLength + hasDigitLength + specialLength + 2, 0);
        msg.setSpan(new ForegroundColorSpan(requiredColor), hasLetterLength + hasDigitLength + 2,
                hasLetterLength + hasDigitLength + specialLength + 2, 0);

        // 4. 비밀번호 갯수
        if (pw.length() >= 8)
            requiredColor = getResources().getColor(R.color.colorPrimary);
        else {
            requiredColor = getResources().getColor(R.color.pw_required);
        }
        // The length label turns colorPrimary at eight or more characters, a rule isValidPw does
        // not test.
        msg.setSpan(new StyleSpan(Typeface.BOLD), hasLetterLength + hasDigitLength + specialLength + 3,
                hasLetterLength + hasDigitLength + specialLength + pwLength + 3, 0);
        msg.setSpan(new ForegroundColorSpan(requiredColor), hasLetterLength + hasDigitLength + specialLength + 3,
                hasLetterLength + hasDigitLength + specialLength + pwLength + 3, 0);

        return msg;
    }

    /**
     * The host activity must be a BaseActivity or the casts throw ClassCastException; tv_title is
     * looked up in the fragment's view rather than inside the toolbar, and the navigation button
     * calls the activity's onBackPressed.
     */
    protected void setToolbar(View view, String title) {
        mToolbar = view.findViewById(R.id.toolbar);
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        ((BaseActivity)getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
    }

    /**
     * Shows and returns the shared dialog, or null before onAttach or after onDestroy.
     */
    @Nullable
    @Override
    public CmxProgressDlg showAndGetProgress() {
        if (progressDlg != null) {
            progressDlg.show();
            return progressDlg;
        } else {
            return null;
        }
    }

    /**
     * Skipped silently when getActivity() is null; every overload here that builds a dialog has
     * the same guard.
     */
    @Override
    public void showDialog(String msg) {
        if (getActivity() != null) {
            new CmxDialog(getActivity())
                    .setMessage(msg)
                    .setOkButton(DialogInterface::dismiss)
                    .show();
        }
    }

    @Override
    public void showProgress() {
        if (progressDlg != null)
            progressDlg.show();
    }

    /**
     * Uses the application context, so getActivity() must be non-null when this runs.
     */
    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Two-line error: the error_cloud heading, then error_cloud_code filled with the code and the
     * message.
     */
    @Override
    public void showDialog(int error, String msg) {
        showDialog(getString(R.string.error_cloud) + "\n" +
                String.format(getString(R.string.error_cloud_code), error, msg));
    }

    @Override
    public void showDialog(String error, String msg) {
        showDialog(getString(R.string.error_cloud) + "\n" +
                String.format(getString(R.string.error_cloud_code_s), error, msg));
    }

    protected void setToolbar(View view, int resId) {
        setToolbar(view, getActivity().getString(resId));
    }

    /**
     * Unlike the activity's version this passes false, so an outside touch cannot cancel the error
     * dialog; OK runs the listener.
     */
    @Override
    public void showDialog(String error, String msg, CmxDialog.OnOkClickListener listener) {
        showDialog(getString(R.string.error_cloud) + "\n" +
                String.format(getString(R.string.error_cloud_code_s), error, msg), false, listener);
    }

    /**
     * Action bar setup for a toolbar the caller already holds; sets no title and, like the view
     * overload, casts the host to BaseActivity.
     */
    protected void setToolbar(Toolbar toolbar) {
        ((BaseActivity)getActivity()).setSupportActionBar(toolbar);
        ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(this::onToolbarUpClicked);
    }

    /**
     * OK-only dialog that an outside touch cannot cancel.
     */
    protected void showDialog(String msg, CmxDialog.OnOkClickListener OnOkClickListener) {
        if (getActivity() != null) {
            new CmxDialog(getActivity())
                    .setMessage(msg)
                    .setOkButton(OnOkClickListener)
                    .setCancelableEx(false)
                    .show();
        }
    }

    protected void showDialog(String msg, boolean isCancelableOutside, CmxDialog.OnOkClickListener OnOkClickListener) {
        if (getActivity() != null) {
            new CmxDialog(getActivity())
                    .setMessage(msg)
                    .setOkButton(OnOkClickListener)
                    .setCancelableEx(isCancelableOutside)
                    .show();
        }
    }

    private void onToolbarUpClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Two-button dialog; outside-touch cancelling is left at CmxDialog's default.
     */
    protected void showDialog(String msg, CmxDialog.OnOkClickListener onOkClickListener,
                              CmxDialog.OnCancelClickListener onCancelClickListener) {
        if (getActivity() != null) {
            new CmxDialog(getActivity())
                    .setMessage(msg)
                    .setOkButton(onOkClickListener)
                    .setCancelButton(onCancelClickListener)
                    .show();
        }
    }

    protected void showDialog(String msg, boolean isCancelableOutside,
                              CmxDialog.OnOkClickListener onOkClickListener, CmxDialog.OnCancelClickListener onCancelClickListener) {
        if (getActivity() != null) {
            new CmxDialog(getActivity())
                    .setMessage(msg)
                    .setOkButton(onOkClickListener)
                    .setCancelButton(onCancelClickListener)
                    .setCancelableEx(isCancelableOutside)
                    .show();
        }
    }
}
