/*
 * Contracts for a presenter and a view; the view side lists the progress, toast and dialog
 * operations that BaseFragment implements.
 */
package com.landario.iphomeiot.base;

import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;

public interface BaseContract {

    interface Presenter {

    }

    interface View {

        void showDialog(String msg);

        void showProgress();

        void hideProgress();

        void showToast(String msg);

        void showDialog(int error, String msg);

        void showDialog(String error, String msg);

        void showDialog(String error, String msg, CmxDialog.OnOkClickListener listener);

        void setCancelableProgress(boolean isCancelable);

        CmxProgressDlg showAndGetProgress();
    }
}
