/*
 * Holds the context and view given at construction and declares no other behavior.
 */
package com.landario.onepass;

import android.content.Context;

public class OnePassPresenter
        implements OnePassContract.Presenter {
    private Context context;
    private OnePassContract.View view;

    public OnePassPresenter(Context context, OnePassContract.View v) {
        this.context = context;
        this.view = v;
    }
}
