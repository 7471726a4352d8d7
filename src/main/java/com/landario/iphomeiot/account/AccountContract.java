/*
 * Declares empty View and Presenter interfaces nested in one contract; implementing either needs
 * no methods.
 */
package com.landario.iphomeiot.account;

public interface AccountContract {
    //-------------------------------------------------
    //#. View
    //-------------------------------------------------
    interface View {

    }


    //-------------------------------------------------
    //#. Presenter
    //-------------------------------------------------
    interface Presenter {

    }

}
