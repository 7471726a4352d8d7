/*
 * Presenter that hands each contract request to the CmxV2Manager singleton, passing the caller's
 * callback through unchanged. userExist sends only the email. The register, send-email and SNS
 * register calls also pass the context given at construction, which SignUpFragment sets to its
 * host activity. destroy does nothing.
 */
package com.landario.iphomeiot.account.signup;

import android.content.Context;

import com.landario.protocol.http.CmxV2Manager;

import retrofit2.Callback;

public class SignUpPresenter implements SignUpContract.Presenter {

    private Context context;
    private SignUpContract.View view;

    public SignUpPresenter(Context context, SignUpContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void userEmailCheck(SignUpData data, Callback<String> callback) {
        CmxV2Manager.getInstance().userEmailCheck(data, callback);
    }

    @Override
    public void userExist(SignUpData data, Callback<String> callback) {
        // Only the email is sent, not the whole data object.
        CmxV2Manager.getInstance().userExist(data.getEmail(), callback);
    }

    @Override
    public void userPassword(SignUpData data, Callback<String> callback) {
        CmxV2Manager.getInstance().userPassword(data, callback);
    }

    @Override
    public void userRegister(SignUpData data, Callback<String> callback) {
        // The context comes from the constructor; SignUpFragment passes its host activity.
        CmxV2Manager.getInstance().userRegister(context, data, callback);
    }

    @Override
    public void userSendEmail(SignUpData data, Callback<String> callback) {
        CmxV2Manager.getInstance().userEmailSend(context, data, callback);
    }

    @Override
    public void userSnsRegister(SignUpData data, Callback<String> callback) {
        CmxV2Manager.getInstance().userSnsRegister(context, data, callback);
    }
}
