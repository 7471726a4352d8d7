/*
 * Registers the household behind a lobby BLE device: the user enters dong, ho and a lobby
 * password, the OK button sends them to the server for a matching key, and the key and entries are
 * stored in the local OnePassData record named by the device. A BleManager then connects by
 * scanning or pairing; after discovery it makes two lobby-user requests, and the record's
 * masterReg and writeState pick the next step. Unregistered keys go through an IV request, key
 * register and a server key-resource write before opening BleRegisterNewActivity; a
 * master-registered record goes to BleRegisterBranchActivity. The manager is stopped in onDestroy.
 */
package com.landario.onepass.ble.register;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.ActivityBleLobbyCheckBinding;
import com.landario.onepass.OnePassContract;
import com.landario.onepass.OnePassPairingActivity;
import com.landario.onepass.OnePassRegister;
import com.landario.onepass.OnePassRegisterData;
import com.landario.onepass.OnePassUtils;
import com.landario.onepass.ble.BleBaseActivity;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.ble.manager.BleManagerContract;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BleLobbyCheckActivity extends BleBaseActivity {

    /**
     * Set to this in onCreate and used as the context for dialogs, intents and data calls.
     */
    AppCompatActivity activity;
    /**
     * Read from the launching intent; onCreate needs its bleName, and onOkClicked fills its dong,
     * ho and lobbyPw.
     */
    private OnePassRegisterData registerData;
    /**
     * Null until onCreate passes both early checks.
     */
    private ActivityBleLobbyCheckBinding binding;
    /**
     * Created lazily by startBleManager and reused on later OK presses; onDestroy stops and clears
     * it.
     */
    BleManager bleManager;

    private void updateOkButtonState() {
        // Enables OK only while all three fields hold text; each watcher calls this after every
        // edit.
        if (!TextUtils.isEmpty(binding.etDong.getText()) &&
                !TextUtils.isEmpty(binding.etHo.getText()) &&
                !TextUtils.isEmpty(binding.etPw.getText())) {
            binding.btnOk.setEnabled(true);
        } else {
            binding.btnOk.setEnabled(false);
        }
    }

    /**
     * Used when the record is already master-registered; this screen closes once the branch screen
     * starts.
     */
    final void navigateToBranch(OnePassData onePassData) {
        startActivity(new Intent(activity, BleRegisterBranchActivity.class)
                .putExtra("EXTRA_DATA", onePassData));
        finish();
    }

    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_lobby_check_household));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClick());
    }

    private void setupListeners() {
        // Starts disabled because the fields start empty; the watchers re-enable it.
        binding.btnOk.setEnabled(false);
        // Any touch on the scroll area hides both help bubbles; onScrollTouch returns false so
        // scrolling still works.
        binding.scrollView.setOnTouchListener((v, event) -> onScrollTouch(event));
        binding.etDong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                updateOkButtonState();
            }
        });
        binding.etHo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                updateOkButtonState();
            }
        });
        binding.etPw.addTextChangedListener(new TextWatcher() {
            private void clearPassword(DialogInterface dialog) {
                binding.etPw.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // A rejected password disables OK and shows a dialog whose dismissal clears the
                // field; that clearing fires this watcher again with an empty string.
                if (OnePassUtils.isInvalidNumber(editable.toString())) {
                    binding.btnOk.setEnabled(false);
                    showDialog(activity, "invalid password", this::clearPassword);
                } else {
                    updateOkButtonState();
                }
            }
        });


        binding.ivDongHelp.setOnClickListener(v -> showDongHelp());
        binding.blDong.setOnClickListener(v -> hideDongHelp());

        binding.ivPwHelp.setOnClickListener(v -> showPwHelp());
        binding.blPw.setOnClickListener(v -> hidePwHelp());

        binding.btnOk.setOnClickListener(view -> onOkClicked());



    }

    final void handleLobbyData(OnePassData data) {
        // An empty or "N" writeState means the key is not yet written, so the device handshake
        // runs; any other value skips straight to the new-registration screen.
        if (TextUtils.isEmpty(data.writeState) || data.writeState.equals("N")) {
            // Each step of the device handshake hides the progress on error and stops there.
            bleManager.requestIv(new BleManagerContract.RequestCallback() {
                private void registerKey(OnePassData data) {
                    bleManager.requestKeyRegister(data.matchingKey, new BleManagerContract.RequestCallback() {
                        @Override
                        public void onError(String errorMessage) {
                            Log.w(errorMessage);
                            hideProgress();
                        }

                        @Override
                        public void onSuccess() {
                            Log.i();
                            hideProgress();
                            writeKeyResource(data);
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    Log.w(errorMessage);
                    hideProgress();
                }

                @Override
                public void onSuccess() {
                    Log.i();
                    // registerKey runs 400 ms after the IV reply, on the main thread, and needs
                    // data.matchingKey from the stored record.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> registerKey(data), 400);
                }
            });

        } else {
            hideProgress();
            startActivity(new Intent(activity, BleRegisterNewActivity.class)
                    .putExtra("EXTRA_DATA", data));
            finish();
            // Sent through LocalBroadcastManager, so only receivers registered in this process for
            // this action get it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new
                        Intent("com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH"));
        }
    }
    private void writeKeyResource(OnePassData data) {
        Log.d(data.toString());

        // The record is saved before the server write, so the stored copy exists even if the write
        // reports no written key.
        data.saveLobbyData(activity);

        OnePassRegister register = new OnePassRegister(activity);
        // The success callback hands the raw reply to handleKeyWriteResult; a progress indicator
        // from showAndGetProgress is handed to the response handler.
        register.keyResourceWrite(data, "M",
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(),
                        response -> handleKeyWriteResult(data, response)
                ));
    }


    private void onNavigationClick() {
        onBackPressed();
    }

    private void saveMatchingKey(String matchingKey) {
        // Looks up the stored record by the device name; a missing record is inserted from the
        // key, an existing one updated.
        OnePassData onePassData = new OnePassData().getDataByName(activity, registerData.bleName);
        if (onePassData == null) {
            new OnePassData().parseMatchingKey(activity, matchingKey, OnePassData.Type.INSERT);
        } else {
            onePassData.parseMatchingKey(activity, matchingKey, OnePassData.Type.UPDATE);
        }

        // Read again after the insert or update so the form values are added to the stored record;
        // a null here stops the flow with a toast.
        onePassData = new OnePassData().getDataByName(activity, registerData.bleName);
        if (onePassData == null) {
            Toast.makeText(activity.getApplicationContext(), "data is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Form values overwrite any stored dong, ho, password and bleType before saving.
        onePassData.dong = registerData.dong;
        onePassData.ho = registerData.ho;
        onePassData.lobbyPw = registerData.lobbyPw;
        onePassData.bleType = registerData.bleType;

        onePassData.saveLobbyData(activity);

        Log.d(onePassData.toString());

        startBleManager(onePassData);
    }

    private void onOkClicked() {
        if (!TextUtils.isEmpty(binding.etDong.getText())) {
            // %04d zero-pads to four digits, so "101" becomes "0101"; longer numbers keep all
            // digits, and the text must parse as a decimal int.
            registerData.dong = String.format("%04d", Integer.parseInt(binding.etDong.getText().toString()));
        }

        if (!TextUtils.isEmpty(binding.etHo.getText())) {
            registerData.ho = String.format("%04d", Integer.parseInt(binding.etHo.getText().toString()));
        }

        if (!TextUtils.isEmpty(binding.etPw.getText())) {
            registerData.lobbyPw = String.format("%04d", Integer.parseInt(binding.etPw.getText().toString()));
        }

        OnePassRegister register = new OnePassRegister(activity);
        // The server reply is the matching key string, passed to saveMatchingKey, which then
        // starts the BLE connection.
        register.userComplexMatchingKey(registerData,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> {
                    saveMatchingKey(response);
                }));
    }

    private boolean onScrollTouch(MotionEvent event) {
        binding.blDong.setVisibility(View.GONE);
        binding.blPw.setVisibility(View.GONE);
        return false;
    }

    private void showDongHelp() { binding.blDong.setVisibility(View.VISIBLE);}
    private void hideDongHelp() { binding.blDong.setVisibility(View.GONE);}

    private void showPwHelp() { binding.blPw.setVisibility(View.VISIBLE);}
    private void hidePwHelp() { binding.blPw.setVisibility(View.GONE);}

    /**
     * Dismisses the no-network dialog and closes the screen, since the layout was never set.
     */
    private void onNetworkErrorDismiss(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    private void handleKeyWriteResult(OnePassData data, String response) {
        Gson gson = new Gson();

        // Parses the reply JSON into a list of keys with their write states.
        OnePassContract.KeyResourceWriteParser parser = gson.fromJson(response, OnePassContract.KeyResourceWriteParser.class);
        // The first key whose writeState is "Y" opens the next screen and finishes this one.
        for (OnePassContract.KeyResourceWriteParser.Keys keys : parser.keys) {
            // When no key has writeState "Y" the loop ends without navigating and this screen
            // stays open.
            if (keys.writeState.equals("Y")) {
                startActivity(new Intent(activity, BleRegisterNewActivity.class)
                        .putExtra("EXTRA_DATA", data));
                finish();
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new
                        Intent("com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH"));
                break;
            }
        }

    }

    private void dismissAndFinishOnError(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v();

        activity = this;

        // The launching screen must supply this extra; its bleName is read below.
        registerData = getIntent().getParcelableExtra("EXTRA_ONEPASS_REGISTER_DATA");

        // Both early returns leave the content view and binding unset; the dialog's dismissal
        // finishes the activity.
        if (!Utils.isNetworkAvailable(activity)) {
            showDialog(activity, getString(R.string.network_error_no_internet) + "\n" + getString(R.string.please_retry),
                    this::onNetworkErrorDismiss);
            return;
        }

        if (TextUtils.isEmpty(registerData.bleName)) {
            showDialog(activity, getString(R.string.network_error_unknown) + "\n" + getString(R.string.please_retry),
                    this::dismissAndFinishOnError);
            return;
        }

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ble_lobby_check);

        // Requests coarse location here, while the base class asks for fine location on resume;
        // results of either go through onRequestPermissionsResult.
        if (!PermissionCheck.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {

            List<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);

            PermissionCheck.requestPermissions(activity, permission);
        }
        setupToolbar();
        setupListeners();
    }

    /**
     * Opens this app's system details page and closes the screen.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(appSettings);
        finish();
    }


    private void startBleManager(OnePassData onePassData) {

        showProgress(true);

        // Built only on the first call with that call's record; later calls reuse it and only
        // replace the callback.
        if (bleManager == null) {
            bleManager= new BleManager(activity, onePassData);
        }

        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {
            @Override
            public void onConnected() {
                Log.i();
            }

            @Override
            public void onDisconnected(int status) {
                Log.i();
                hideProgress();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onDiscovered() {
                bleManager.requestLobbyUser(new BleManagerContract.RequestCallback() {
                    @Override
                    public void onError(String errorMessage) {
                        Log.w(errorMessage);
                        hideProgress();
                        showDialog(activity, errorMessage);
                    }

                    @Override
                    public void onSuccess() {
                        // The lobby-user request is sent twice in a row; navigation happens only
                        // after the second one succeeds.
                        bleManager.requestLobbyUser(new BleManagerContract.RequestCallback() {
                            @Override
                            public void onError(String errorMessage) {
                                Log.w(errorMessage);
                                hideProgress();
                                showDialog(activity, errorMessage);
                            }

                            @Override
                            public void onSuccess() {
                                Log.i("requestLobbyUser");
                                hideProgress();
                                // masterReg "N" leads to the key-write path in handleLobbyData;
                                // any other value goes to the branch screen.
                                if (onePassData.masterReg.equals("N")) {
                                    handleLobbyData(onePassData);
                                } else {
                                    navigateToBranch(onePassData);
                                }
                            }
                        });
                    }

                });
            }


            @Override
            public void onFailed(int status) {
                Log.i("status=" +status);
                hideProgress();
                // A missing bond sends the user to pairing with the device name; this screen stays
                // underneath.
                if (status == BleManagerContract.ManagerCallbackError.NO_BONDING.type) {
                    startActivity(new Intent(activity, OnePassPairingActivity.class)
                            .putExtra("EXTRA_BLE_NAME", onePassData.bleName));
                } else
                    showDialog(activity, "bluetooth error : " + status);
            }

        });

        // bleType "scan" selects scanning; anything else, including empty, pairs directly.
        if (!TextUtils.isEmpty(registerData.bleType) && registerData.bleType.equals("scan"))
            bleManager.startScanning(2);
        else
            bleManager.startPairing(false);

    }

    /**
     * Cancel closes the screen as well as the dialog.
     */
    private void onPermissionCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.v();

        // Stopping here ends the BLE session when the screen goes away; nulling lets a later start
        // build a new manager.
        if (bleManager != null) {
            bleManager.stop();
            bleManager = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs the base handler first, which on a denial sets requestRefused and shows its
        // own settings dialog or finishes the screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d("requestCode=" +requestCode +", grantResults="+grantResults.length);

        if (requestCode != PermissionCheck.REQUEST_PERMISSION)
            return;

        if (grantResults.length>0) {
            int i;
            // Finds the first denied permission, as in the base class; a full grant leaves i equal
            // to the length and nothing happens.
            for (i=0; i<grantResults.length; i++)
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }

            if (i<grantResults.length) {
                boolean bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                Log.d("bShouldShow=" +bShouldShow);
                // Only a permanent denial gets the settings dialog; with a rationale available
                // this handler does nothing more.
                if (!bShouldShow) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.permission_request_go_setting)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok,
                                    (dialog, which) -> openAppSettings(dialog, which))
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> onPermissionCancel(dialog,which))
                            .show();
                }
            }
        }
    }
}
