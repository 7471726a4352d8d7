/*
 * Presenter that keeps the context and view passed to its constructor and defines no other
 * behaviour.
 */
package com.landario.iphomeiot.account;

import android.content.Context;

public class AccountPresenter implements AccountContract.Presenter {
    private Context context;
    private AccountContract.View view;

    public AccountPresenter(Context context, AccountContract.View view) {
        this.context = context;
        this.view = view;
    }
}
