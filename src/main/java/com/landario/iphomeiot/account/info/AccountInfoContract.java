/*
 * Pairs an empty view role with a presenter that looks up groups.
 */
package com.landario.iphomeiot.account.info;

import retrofit2.Callback;

public interface AccountInfoContract {

    interface View {
    }

    interface Presenter {
        void groupLookup(Callback<String> callback);
    }
}
