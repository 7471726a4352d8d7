/*
 * Drives one Bluetooth open of a single OnePassData entry for the widget. startOpen installs
 * callbacks on its BleManager, connects (directly if a device is already known, otherwise through
 * handleConnect) and arms a 15-second timeout on the main looper. After discovery it calls
 * requestIv, then 200 ms later requestMasterKeyOpen with the mode stored for that name, and
 * reports success 500 ms after that succeeds. Each outcome in this class ends in finishOpen, which
 * shows a toast, broadcasts ACTION_BLE_OPEN_DONE to OnePassAppWidgetProvider so the row leaves its
 * opening state, and cancels the timeout.
 */
package com.landario.onepass.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.ble.manager.BleManagerContract;
import com.landario.onepass.data.OnePassOpenModeData;

public class OnePassOpenRun {
    protected static final String KEY_DATA = "KEY_DATA";

    private final Context context;
    private final BleManager bleManager;
    private final OnePassData data;
    private final int appWidgetId;

    private Handler handler;

    public OnePassOpenRun(Context context, OnePassData data, int appWidgetId) {
        this.context = context;
        this.data = data;
        Log.v(data.toString());
        this.appWidgetId = appWidgetId;
        Log.d("appWidgetId=" + appWidgetId);

        // Created here so the first startOpen has a handler to remove callbacks from; startOpen
        // then replaces it.
        handler = new Handler(Looper.getMainLooper());
        bleManager = new BleManager(context.getApplicationContext(), data);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by identity of the OnePassData object, not its fields; the provider matches
        // runs by bleName instead.
        return obj instanceof OnePassOpenRun && this.data == ((OnePassOpenRun) obj).getData();
    }

    protected OnePassData getData() {
        return data;
    }

    public void startOpen() {
        Log.v();

        if (null == bleManager) {
            Log.e("bleManager null");
            finishOpen(OpenResult.FAILED);
            return;
        }

        // Set on every start, including when the provider reuses this run for a repeated tap.
        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {

            @Override
            public void onConnected() {
                Log.i();
            }

            @Override
            public void onDisconnected(int status) {
                Log.i();
                // A disconnect ends the run as DISCONNECTED, which finishOpen reports with the
                // failure text.
                finishOpen(OpenResult.DISCONNECTED);
            }

            @Override
            public void onDiscovered() {
                Log.i();
                requestIvThenOpen();
            }

            @Override
            public void onFailed(int status) {
                Log.i("status=" + status);
                finishOpen(OpenResult.FAILED);
            }
        });

        if (bleManager.getBluetoothDevice() != null) {
            Log.i("connect");
            bleManager.startConnect(bleManager.getBluetoothDevice());
        } else {
            Log.i("start");
            bleManager.handleConnect(false);
        }
        // Cancels a timeout still pending from an earlier start of this run, so a repeated tap
        // restarts the 15-second window instead of keeping the old deadline.
        if (null != handler) {
            handler.removeCallbacks(timeoutTask);
        }
        handler = new Handler(Looper.getMainLooper());
        // 15 * 1000 ms = 15 s; if no outcome has removed it by then, timeoutTask stops the manager
        // and reports failure.
        handler.postDelayed(timeoutTask, 15 * 1000);
    }

    private void requestIvThenOpen() {
        Log.v();
        Log.startExecutionTimeMeasure();
        bleManager.requestIv(new BleManagerContract.RequestCallback() {
            @Override
            public void onError(String error) {
                Log.w(error);
                finishOpen(OpenResult.FAILED);
            }

            @Override
            public void onSuccess() {
                Log.i();

                // Short delay before requesting the master key open
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    requestMasterKey();
                }, 200);
            }

            private void requestMasterKey() {
                // Only key types "A" and "M" go on to the open request; any other value fails the
                // open without sending it.
                if (data.keyType.equals("A") || data.keyType.equals("M")) {
                    // The open mode is loaded per bleName, so each entry can carry its own mode.
                    OnePassOpenModeData openModeData = new OnePassOpenModeData().load(context, data.bleName);
                    int mode = openModeData.getOpenMode();
                    bleManager.requestMasterKeyOpen(mode, new BleManagerContract.RequestCallback() {
                        @Override
                        public void onError(String error) {
                            Log.w(error);
                            finishOpen(OpenResult.FAILED);
                        }

                        @Override
                        public void onSuccess() {
                            Log.i();
                            Log.endExecutionTimeMeasure(data.bleName);

                            // Success is reported 500 ms later; the timeout stays armed until
                            // finishOpen runs and removes it.
                            new Handler(Looper.getMainLooper()).postDelayed(this::finishSuccess, 500);
                        }

                        private void finishSuccess() {
                            finishOpen(OpenResult.SUCCESS);
                        }
                    });
                } else {
                    Log.v("key type error.");
                    finishOpen(OpenResult.FAILED);
                }
            }
        });
    }

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            Log.d("cancelRunable");
            // Stops the manager before reporting failure for a run that did not finish within 15
            // s.
            bleManager.stop();
            finishOpen(OpenResult.FAILED);
        }
    };

    private void finishOpen(OpenResult result) {
        Log.v();
        // The failure text is the default and only SUCCESS switches it, so DISCONNECTED and FAILED
        // show the same message.
        String text = context.getString(R.string.onepass_open_fail);

        if (result == OpenResult.SUCCESS) {
            text = context.getString(R.string.onepass_open_success);
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();

        try {
            Intent intent = new Intent(context, OnePassAppWidgetProvider.class);
            intent.setAction(OnePassAppWidgetContract.ACTION_BLE_OPEN_DONE);
            intent.putExtra(OnePassAppWidgetContract.EXTRA_BLE_NAME, data.bleName);
            intent.putExtra("appWidgetId", appWidgetId);

            int flags;
            if (Utils.isSLater()) {
                // CANCEL_CURRENT with the fixed request code 0 replaces any earlier PendingIntent
                // for this broadcast, so the extras sent are this run's name and widget id.
                flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flags = PendingIntent.FLAG_CANCEL_CURRENT;
            }

            // Delivers the broadcast to the provider's onReceive, which removes this name from the
            // opening list and refreshes the row.
            PendingIntent.getBroadcast(context, 0, intent, flags).send();
        } catch (PendingIntent.CanceledException ce) {
            Log.e(ce);
        }

        // Removing the timeout here means an outcome reached before 15 s prevents a second,
        // timed-out report.
        if (null != handler) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    /**
     * Outcome passed to finishOpen; each constant stores its code as a byte, e.g. FAILED holds
     * 0x02.
     */
    private enum OpenResult {
        SUCCESS(0x00),
        DISCONNECTED(0x01),
        FAILED(0x02),
        ETC(0x63);

        final byte code;

        OpenResult(int errCode) {
            code = (byte) errCode;
        }
    }
}
