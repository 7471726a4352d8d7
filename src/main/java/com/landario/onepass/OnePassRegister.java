/*
 * Opens the registration screen that fits a key, and sends registration requests to the server
 * client using the shared AccountData instance.
 */
package com.landario.onepass;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.register.BleRegisterActivity;
import com.landario.onepass.ble.register.BleRegisterBranchActivity;
import com.landario.protocol.http.CmxV2Manager;

import retrofit2.Callback;

public class OnePassRegister {
    private Context context;
    public OnePassRegister(Context context) {
        this.context = context;
    }

    /**
     * A masterReg of "Y" opens BleRegisterBranchActivity and any other value opens
     * BleRegisterActivity. Both receive the data under EXTRA_DATA.
     */
    public void selectActivity(OnePassData data) {
        Log.v(data.toString());
        if (data.masterReg.equals("Y"))
            context.startActivity(new Intent(
                    context, BleRegisterBranchActivity.class).putExtra(
                    "EXTRA_DATA", data));
        else
            context.startActivity(new Intent(
                    context, BleRegisterActivity.class)
                    .putExtra("EXTRA_DATA", data));
    }

    /**
     * Asynchronous; the result comes back through the Retrofit callback.
     */
    public void userComplexMatchingKey(OnePassRegisterData data, Callback<String> callback) {
        CmxV2Manager.getInstance().userComplexMatchingKey(AccountData.getInstance(),
                data, callback);
    }

    /**
     * Asynchronous like the call above; resourceNo is passed through to the server client
     * unchanged.
     */
    public void keyResourceWrite(OnePassData data, @NonNull String resourceNo, Callback<String> callback) {
        CmxV2Manager.getInstance().keyResourceWrite(AccountData.getInstance(),
                data, resourceNo, callback);
    }
}
