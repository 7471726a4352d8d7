/*
 * Pairs a toast-showing view with a presenter that saves logs and returns the file path.
 */
package com.landario.hiddenmenu;

import android.content.Context;

public interface HiddenMenuContract {

    interface View {
        void toastShow(String message);
        void setPresenter(HiddenMenuContract.Presenter presenter);
    }

    interface Presenter{
        String saveLog(Context context);
    }

}
