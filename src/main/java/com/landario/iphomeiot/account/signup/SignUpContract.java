/*
 * Contract between the sign-up screens and their presenter. It holds the shared extra keys, the
 * View callbacks for dialogs, progress and moving between screens, and the Presenter requests.
 * Each request takes a SignUpData and a Retrofit Callback<String>, which receives the reply.
 */
package com.landario.iphomeiot.account.signup;

import com.landario.custom.app.dialog.CmxDialog;

import retrofit2.Callback;

public interface SignUpContract {

    /**
     * SignUpFragment stores its SignUpData argument under this key and reads it back with the same
     * key.
     */
    String KEY_DATA = "KEY_DATA";
    String EXTRA_SIGN_IN_TYPE = "EXTRA_SIGN_IN_TYPE";
    String EXTRA_SIGN_IN_SNS_TYPE = "EXTRA_SIGN_IN_SNS_TYPE";
    String EXTRA_SIGN_IN_SNS_ID = "EXTRA_SIGN_IN_SNS_ID";
    
    enum Type {
        SIGN_UP(0),
        PW_CHANGE(1);

        /**
         * Numeric code tied to each constant by its constructor: 0 for SIGN_UP and 1 for
         * PW_CHANGE.
         */
        final int value;
        Type(int val) {
            value = val;
        }
    }

    interface View {

        void showDialog(String message);
        void showDialog(String message, CmxDialog.OnOkClickListener callBack);

        void showToast(String message);

        void showProgress();
        void hideProgress();

        void moveSetPw(SignUpData data);
        void moveSignUp(SignUpData data);
    }

    interface Presenter {

        void destroy();
        void userEmailCheck(SignUpData data, Callback<String> callback);
        void userExist(SignUpData data, Callback<String> callback);
        void userPassword(SignUpData data, Callback<String> callback);
        void userRegister(SignUpData data, Callback<String> callback);
        void userSendEmail(SignUpData data, Callback<String> callback);
        void userSnsRegister(SignUpData data, Callback<String> callback);
    }
}
