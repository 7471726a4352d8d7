/*
 * Wraps one progress dialog created for an activity; show and hide reuse it until destroy
 * dismisses it and drops the reference, after which every call does nothing and showAndGetProgress
 * returns null.
 */
package com.landario.iphomeiot.base;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.landario.custom.app.dialog.CmxProgressDlg;

public class BaseProgressDelegate {

    private CmxProgressDlg progressDlg;

    public BaseProgressDelegate(Activity activity) {
        progressDlg = new CmxProgressDlg(activity);
    }

    public void destroy() {
        if (progressDlg != null) {
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    public void hide() {
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
    }

    public void show() {
        if (progressDlg != null) {
            progressDlg.show();
        }
    }

    @Nullable
    public CmxProgressDlg showAndGetProgress() {
        if (progressDlg != null) {
            show();
            return progressDlg;
        } else {
            return null;
        }
    }

    /**
     * Progress 표시.
     *
     * @param isCancelable cancelable 여부.
     */
    public void show(boolean isCancelable) {
        // The cancelable flag stays on the dialog, so it also holds for later show() calls.
        if (progressDlg != null) {
            progressDlg.setCancelable(isCancelable);
            progressDlg.show();
        }
    }
}
