/*
 * Forwards the group lookup for the current account to the shared CmxV2Manager, and the caller's
 * Retrofit callback receives the string response; the context and view are only stored.
 */
package com.landario.iphomeiot.account.info;

import android.content.Context;

import com.landario.iphomeiot.data.AccountData;
import com.landario.protocol.http.CmxV2Manager;

import retrofit2.Callback;

public class AccountInfoPresenter implements AccountInfoContract.Presenter {

    private Context context;
    private AccountInfoContract.View view;

    public AccountInfoPresenter(Context context, AccountInfoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void groupLookup(Callback<String> callback) {
        CmxV2Manager.getInstance().groupLookup(AccountData.getInstance(), callback);
    }
}
