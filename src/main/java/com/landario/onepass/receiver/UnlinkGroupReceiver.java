package com.landario.onepass.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.onepass.OnePassStartHome;
import com.landario.onepass.appwidget.OnePassAppWidgetProvider;

/**
 * Result of the LoginManagerService restart that follows unlinking the selected group. When the
 * service has reloaded the key list (12003), the home screen and the widget are refreshed and the
 * OnePass screen is opened for the new selection, as MainActivity does after a login.
 */
public class UnlinkGroupReceiver extends ResultReceiver {
    private final Context context;

    public UnlinkGroupReceiver(Handler handler, Context context) {
        super(handler);
        this.context = context;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        Log.v("resultCode=" + resultCode);
        if (resultCode == Constant.RESULT_CODE_START_ONEPASS) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_UPDATE_HOME"));
            OnePassAppWidgetProvider.updateAppWidget(context);
            new OnePassStartHome().start(context);
        }
    }
}
