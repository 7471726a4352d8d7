/*
 * Base activity that locks screens to portrait and gives subclasses shared toolbar setup, a
 * progress dialog and OK or OK/cancel dialogs. onCreate builds a progress helper bound to the
 * activity, the show and hide calls forward to it, and onDestroy tears it down. Toolbar setup
 * hides the built-in title and sends the navigation button to onBackPressed. Each dialog overload
 * builds a fresh CmxDialog and shows it at once; the error overloads compose a two-line message
 * and reuse the plain ones.
 */
package com.landario.iphomeiot.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate and cleared in onDestroy, so it is null outside that window; the show
     * and hide methods check for that before forwarding.
     */
    private BaseProgressDelegate progressDelegate;

    protected void hideProgress() {
        if (progressDelegate != null)
            progressDelegate.hide();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the platform rejects the portrait request with IllegalStateException, the activity
        // still starts without the lock and only a warning is logged.
        try {
            //세로로 고정
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            Log.w("orientation error. ignore.");
        }

        progressDelegate = new BaseProgressDelegate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the dialog and drops the reference, so later show or hide calls from
        // subclasses do nothing.
        if (progressDelegate != null) {
            progressDelegate.destroy();
            progressDelegate = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Needs a layout with a toolbar view holding a tv_title text view; the title goes into that
     * view because the built-in action bar title is switched off, and the navigation (up) button
     * acts as back.
     */
    public void setToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppCompatTextView tvTitle = toolbar.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
    }

    /**
     * Shows the helper's dialog and returns it so callers can adjust it; the result is null when
     * the helper holds no dialog.
     */
    @Nullable
    protected CmxProgressDlg showAndGetProgress() {
        return progressDelegate.showAndGetProgress();
    }

    /**
     * One-button dialog whose OK just dismisses it.
     */
    protected void showDialog(Context context, String msg) {
        new CmxDialog(context)
                .setMessage(msg)
                .setOkButton(DialogInterface::dismiss)
                .show();
    }


    /**
     * Progress 표시.
     */
    protected void showProgress() {
        if (progressDelegate != null)
            progressDelegate.show();
    }

    /**
     * Progress 표시.
     *
     * @param isCancelable cancelable 여부.
     */
    protected void showProgress(boolean isCancelable) {
        if (progressDelegate != null)
            progressDelegate.show(isCancelable);
    }

    /**
     * Resolves the string resource and applies the same title and navigation setup as the String
     * overload.
     */
    public void setToolbar(int resId) {
        setToolbar(getString(resId));
    }

    /**
     * 확인 버튼이 있는 dialog.
     *
     * @param context dialog show context.
     * @param msg     dialog message.
     */
    protected void showDialog(Context context, String msg, CmxDialog.OnOkClickListener OnOkClickListener) {
        // Lets the dialog be cancelled by touching outside it; the fragment's matching error
        // overload passes false instead.
        showDialog(context, msg, true, OnOkClickListener);
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    protected void showDialog(Context context, String msg, boolean isCancelableOutside,
                              CmxDialog.OnOkClickListener OnOkClickListener) {
        new CmxDialog(context)
                .setMessage(msg)
                .setOkButton(OnOkClickListener)
                .setCancelableEx(isCancelableOutside)
                .show();
    }

    /**
     * Same action bar setup as the title overloads, but for a toolbar the caller already holds; no
     * title text is set here.
     */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(this::onToolbarUpClicked);
    }

    private void onToolbarUpClicked(View view) {
        onBackPressed();
    }

    /**
     * 확인/취소 버튼이 있는 dialog.
     *
     * @param context                dialog show context.
     * @param msg                    dialog message.
     * @param onOkClickListener      확인 버튼 클릭 이벤트 리스너.
     * @param onCancelClickListener  취소 버튼 클릭 이벤트 리스너.
     */
    protected void showDialog(Context context, String msg, CmxDialog.OnOkClickListener onOkClickListener,
                              CmxDialog.OnCancelClickListener onCancelClickListener) {
        new CmxDialog(context)
                .setMessage(msg)
                .setOkButton(onOkClickListener)
                .setCancelButton(onCancelClickListener)
                .show();
    }

    /**
     * 확인/취소 버튼이 있는 dialog.
     *
     * @param context                dialog show context.
     * @param msg                    dialog message.
     * @param isCancelableOutside    외부 영역 클릭시 dialog 취소 가능 여부.
     * @param onOkClickListener      확인 버튼 클릭 이벤트 리스너.
     * @param onCancelClickListener  취소 버튼 클릭 이벤트 리스너.
     */
    protected void showDialog(Context context, String msg, boolean isCancelableOutside,
                              CmxDialog.OnOkClickListener onOkClickListener, CmxDialog.OnCancelClickListener onCancelClickListener) {
        new CmxDialog(context)
                .setMessage(msg)
                .setOkButton(onOkClickListener)
                .setCancelButton(onCancelClickListener)
                .setCancelableEx(isCancelableOutside)
                .show();
    }

    /**
     * Error dialog in two lines: the error_cloud heading, then the error_cloud_code template
     * filled with the numeric code and the message, in that order.
     */
    public void showDialog(Context context, int error, String msg) {
        showDialog(context,
                getString(R.string.error_cloud) + "\n" +
                        String.format(getString(R.string.error_cloud_code), error, msg));
    }

    /**
     * Same as the int overload but uses error_cloud_code_s, so the code is formatted as a string.
     */
    public void showDialog(Context context, String error, String msg) {
        showDialog(context,
                getString(R.string.error_cloud) + "\n" +
                        String.format(getString(R.string.error_cloud_code_s), error, msg));
    }

    /**
     * String-code error dialog whose OK runs the listener; it goes through the three-argument
     * overload, so an outside touch can cancel it.
     */
    public void showDialog(Context context, String error, String msg, CmxDialog.OnOkClickListener listener) {
        showDialog(context,
                getString(R.string.error_cloud) + "\n" +
                        String.format(getString(R.string.error_cloud_code_s), error, msg), listener);
    }
}
