/*
 * Runs the BLE key registration for a BleRegisterContract.View. startBle makes one BleManager per
 * presenter, sets its callbacks, shows progress, and then connects to a known device or starts
 * pairing. After service discovery it runs a fixed chain: init ready, init BLE, IV, then key
 * register with the matching key, each started from the previous step's success. IV and key
 * register run on the main thread after a 200 ms delay. Any failure or disconnect hides progress
 * and stops the manager, usually with a dialog, and a successful key register disconnects and
 * calls the view's moveEnd.
 */
package com.landario.onepass.ble.register;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.ble.manager.BleManagerContract;

public class BleRegisterPresenter implements BleRegisterContract.Presenter {

    private Context context;
    private BleRegisterContract.View view;

    /**
     * Created on the first startBle call and reused by later calls.
     */
    private BleManager bleManager;

    public BleRegisterPresenter(Context context, BleRegisterContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Hides progress even when no manager exists yet, and stops the manager when there is one.
     */
    private void stopRegistration() {
        view.hideProgress();

        if (bleManager != null) {
            bleManager.stop();
        }
    }

    /**
     * Order matters: stop and hide progress, then disconnect the GATT server, then let the view
     * start the server write.
     */
    private void finishRegistration(@NonNull OnePassData data) {Log.v();

        stopRegistration();

        bleManager.disconnectGattServer(0);

        view.moveEnd();
    }

    @Override
    public void startBle(@NonNull OnePassData onePassData) {Log.v();

        // A reused manager keeps the OnePassData it was built with, while the matching key and
        // resource type come from this call's data.
        if (bleManager == null) {
            bleManager = new BleManager(context, onePassData);
        }

        // Callbacks are replaced on each call, so only the latest set receives events.
        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {
            @Override
            public void onConnected() {Log.i();}

            @Override
            public void onDisconnected(int statusCode) {Log.i();
                // Status code 0x3D alone shows the mic error text; every disconnect then stops the
                // registration.
                if (statusCode == 0x3D) {
                    view.showDialog(context.getResources().getString(R.string.onepass_ble_mic_error));
                }
                stopRegistration();
            }

            @Override
            public void onDiscovered() {
                // The request chain starts only after service discovery.
                bleManager.requestInitReady(new BleManagerContract.RequestCallback() {
                    @Override
                    public void onSuccess() {Log.i("requestInitReady");
                        bleManager.requestInitBle(new BleManagerContract.RequestCallback() {
                            @Override
                            public void onSuccess() {Log.i("requestInitBle");
                                // wait 200 ms before the next request
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> {
                                    bleManager.requestIv(new BleManagerContract.RequestCallback() {
                                        @Override
                                        public void onSuccess() {Log.i("requestIv");
                                            // wait 200 ms before the next request
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.postDelayed(() -> {
                                                bleManager.requestKeyRegister(onePassData.matchingKey, new BleManagerContract.RequestCallback() {
                                                    @Override
                                                    public void onSuccess() {Log.i("requestKeyRegister");
                                                        // Both branches do the same steps: "DL" goes through
                                                        // finishRegistration, other types run stop,
                                                        // disconnect and moveEnd inline.
                                                        if (onePassData.resourceType.equals("DL")) {
                                                            finishRegistration(onePassData);
                                                        } else {
                                                            stopRegistration();

                                                            bleManager.disconnectGattServer(0);
                                                            
                                                            view.moveEnd();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(String message) {
                                                        stopRegistration();
                                                        view.showDialog(message);
                                                        Log.w("requestKeyRegister fail");
                                                    }
                                                });
                                            }, 200);
                                        }

                                        @Override
                                        public void onError(String message) {
                                            stopRegistration();
                                            view.showDialog(message);
                                            Log.w("requestIvRegister fail");
                                        }
                                    });
                                }, 200);
                            }

                            @Override
                            public void onError(String message) {
                                stopRegistration();
                                view.showDialog(message);
                                Log.w("requestInitBle fail");
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        stopRegistration();
                        // Shows a fixed init-mode message instead of the message passed in.
                        view.showDialog(context.getResources().getString(R.string.onepass_ble_init_mode_failed));
                        Log.w("requestInitReady fail");
                    }
                });
            }

            @Override
            public void onFailed(int errorCode) {Log.i("status=" + errorCode);
                // Shows the same scan-failed text for any error code.
                view.showDialog(context.getResources().getString(R.string.onepass_ble_scan_failed));
                stopRegistration();
            }
        });

        // Shown before connecting; every failure path hides it through stopRegistration.
        view.showProgress();
        // With a known device it connects directly; otherwise it starts pairing with false.
        if (bleManager.getBluetoothDevice() != null) {
            bleManager.startConnect(bleManager.getBluetoothDevice());
        } else {
            bleManager.startPairing(false);
        }
    }


}
