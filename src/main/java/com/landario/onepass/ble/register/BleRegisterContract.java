/*
 * Pairs a presenter that starts BLE work for OnePassData with a view that shows progress, messages
 * and the final step.
 */
package com.landario.onepass.ble.register;

import com.landario.iphomeiot.data.OnePassData;

public interface BleRegisterContract {
    interface Presenter {
        void startBle(OnePassData onePassData);
    }

    interface View {
        void showProgress();

        void hideProgress();

        void showDialog(String message);

        void moveEnd();
    }
}
