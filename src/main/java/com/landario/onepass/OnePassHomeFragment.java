/*
 * Shows the key state of one resource and drives key registration and opening over BLE.
 * refreshKeyState picks one of three layouts: empty, key or guest. It chooses from masterKey,
 * matchingKey and keyType. Registration runs: server master key → BLE IV → device master key
 * register → guest code register → server writes of "E" then "G" keys. Opening runs: BLE IV →
 * master key open, or server guest approval followed by guest code open. Key changes go back
 * through the shared OnePassViewModel, whose observer reapplies them to the view. UI work from BLE
 * callbacks is posted to the main looper.
 */
package com.landario.onepass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.content.CursorLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxEditDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.account.info.AccountInfoActivity;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.NoticeData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.OnePassUserData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.FragmentOnePassHomeBinding;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.tabapps.settings.SettingsActivity;
import com.landario.onepass.appwidget.OnePassAppWidgetProvider;
import com.landario.onepass.ble.BleAesCrypt;
import com.landario.onepass.ble.BleUtils;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.ble.manager.BleManagerContract;
import com.landario.onepass.data.OnePassGuestData;
import com.landario.onepass.data.OnePassGuestKeys;
import com.landario.onepass.data.OnePassOpenModeData;
import com.landario.onepass.data.OnePassViewModel;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Works on the onePassData field from the constructor, from the "KEY_DATA" argument, or from later
 * view model pushes. Many methods dereference onePassData and binding without checks, so both must
 * be set by onCreateView first.
 */
public class OnePassHomeFragment extends BaseFragment {
    protected static final boolean FRAGMENT_ADD_TEST = false;

    private AppCompatActivity activity;
    private View rootView;

    private FragmentOnePassHomeBinding binding;
    private OnePassViewModel viewModel;

    /**
     * Replaced by the view model observer and by updateView. The key flows change it in place
     * through keyType, masterKey, guestCode and lobbyPw.
     */
    private OnePassData onePassData;
    /**
     * Comes from the view model observer, or is replaced by a new instance in startBleConnection.
     * connectBle and performOpen use it without a null check, so it must be set before an open
     * starts.
     */
    private BleManager bleManager;
    private String masterKey;
    /**
     * Read from encrypted preferences under NAME_ONE_PASS_KEY and the bleName, with "" as the
     * default. If it is non-empty, updateAutoOpenView shows the auto-open icon and label.
     * onAutoOpenClick uses it to choose between switching auto-open off and opening the mode
     * screen.
     */
    private String autoOpenKey;
    /**
     * Reloaded from storage by bleName in onCreateView, applyKeyData, updateView and
     * onAutoModeResult. onAutoOpenClick sets its mode to NONE.
     */
    private OnePassOpenModeData openModeData;
    private OnePassGuestKeys guestKeys;
    /**
     * The entry of guestKeys whose resourceNo equals the shown resource. It is set in
     * onGuestKeysLoaded.
     */
    private OnePassGuestKeys.Resources guestResources;
    /**
     * Set in showGuestView to the newest guest code. performOpen, onGuestOpenClick and
     * deleteGuestKey read it, and the last two dereference it.
     */
    private OnePassGuestKeys.GuestCodes selectedGuestCode = null;

    /**
     * startBleConnection sets it to false. Only a successful guest code register sets it to true.
     * The disconnect handler reads it to decide whether to keep or delete the new key.
     */
    private boolean keyWriteSuccess;

    /**
     * Kept as a field so the TextWatcher created after show() can enable or disable the OK button.
     */
    private CmxEditDialog lobbyPwDialog;

    /**
     * Created on first use in updateToolbar and reused for later toolbar refreshes.
     */
    private AccountDisplayDelegate accountDelegate;

    /**
     * Returns false and logs an exception in two cases: the sensor service is missing, or there is
     * no default accelerometer. onAutoOpenClick checks it before auto-open can be switched on.
     */
    private boolean isAccelerometerAvailable() {
        SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) {
            Log.e(new Exception("SensorManager not supported"));
            return false;
        }
        if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            Log.e(new Exception("TYPE_ACCELEROMETER not supported"));
            return false;
        }
        return true;
    }

    /**
     * The callback is registered before any connect call because onDiscovered is what starts
     * performOpen. If GATT is already available, the open runs at once. If not, a known device is
     * connected directly. Without a known device, handleConnect(false) is used.
     */
    private void connectBle() {
        Log.v();
        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {
            @Override
            public void onConnected() {
                Log.i();
            }

            @Override
            public void onDiscovered() {
                Log.i();
                // For resourceType "LO", the "OnePassAutoModeLock" preference is cleared before
                // each open.
                if (onePassData.resourceType.equals("LO")) {
                    Log.i("auto mode lock clear");
                    CmxEncryptPreferences.getInstance().clear(activity, "OnePassAutoModeLock");
                }
                performOpen();
            }

            @Override
            public void onDisconnected(int status) {
                Log.i();
                // A disconnect ends the attempt: the progress goes away, the callback is removed
                // and both open buttons are enabled again.
                hideProgress();
                resetBleState();
                // these gatt status codes are not reported to the user
                if (status != 0
                        && status != -1
                        && status != 8
                        && status != 0x0085 // 133
                ) {
                    // The Toast is posted to the main looper, so it is shown on the UI thread
                    // whatever thread delivers the callback. Status 0x0085 is the decimal 133 from
                    // the list above.
                    new Handler(Looper.getMainLooper()).post(() -> showError(status));
                }
            }

            @Override
            public void onFailed(int status) {
                Log.i("status=" + status);
                hideProgress();
                resetBleState();
                // Only the NO_BONDING failure opens the pairing screen for this bleName. Other
                // failure statuses just reset the state.
                if (status == BleManagerContract.ManagerCallbackError.NO_BONDING.type) {
                    startActivity(new Intent(activity, OnePassPairingActivity.class)
                            .putExtra("EXTRA_BLE_NAME", onePassData.bleName));
                }
            }

            private void showError(int status) {
                Toast.makeText(activity.getApplicationContext(),
                        getString(R.string.onepass_open_fail) + " : " + status,
                        Toast.LENGTH_SHORT).show();
            }
        });
        // A GATT connection that is still available skips reconnection and goes straight to the IV
        // request.
        if (bleManager.isGattAvailable()) {
            performOpen();
        } else {
            if (bleManager.getBluetoothDevice() != null) {
                bleManager.startConnect(bleManager.getBluetoothDevice());
            } else {
                bleManager.handleConnect(false);
            }
        }
    }

    /**
     * Stops BLE and refreshes the widget, then asks the server to delete the key. On success, the
     * key fields are cleared and the stored access key is removed. Every bleOpenList entry with
     * this bleName and the stored auto-open key are also removed. On a server error, only the key
     * fields and the stored access key are cleared, then the view is refreshed. On a transport
     * failure, only a dialog is shown and local state stays as it was.
     */
    private void deleteKey() {
        Log.v();
        if (bleManager != null) {
            bleManager.stop();
        }
        OnePassAppWidgetProvider.updateAppWidget(activity);

        String userType;
        // The server user type is "A" when keyType is "A". Any other keyType, including "M" or
        // "G", is sent as "O".
        if (onePassData.keyType.equals("A")) {
            userType = "A";
        } else {
            userType = "O";
        }
        CmxV2Manager.getInstance().keyDelete(AccountData.getInstance(), onePassData, userType,
                CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        onePassData.keyType = "";
                        onePassData.masterKey = "";
                        onePassData.guestCode = "";
                        onePassData.deleteAccessKey(activity, onePassData);

                        // The loop runs over a copy, so removing from bleOpenList inside it cannot
                        // cause a ConcurrentModificationException. It removes every entry that
                        // matches the bleName, duplicates included.
                        ArrayList<OnePassData> clone = new ArrayList<>(OnePassContract.bleOpenList);
                        for (OnePassData item : clone) {
                            if (item.bleName.equals(onePassData.bleName)) {
                                Log.v("remove=" + OnePassContract.bleOpenList.remove(item));
                            }
                        }
                        CmxEncryptPreferences.getInstance().remove(activity,
                                CmxEncryptPreferences.NAME_ONE_PASS_KEY, onePassData.bleName);
                        refreshKeyState();
                        // Pushing to the view model makes the observer run applyKeyData, which
                        // redraws the layouts.
                        viewModel.setOnePassData(onePassData);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // The dialog is shown first. The local key is then cleared even though the
                        // server reported an error.
                        showDialog(errorCode, errorMsg);
                        onePassData.keyType = "";
                        onePassData.masterKey = "";
                        onePassData.guestCode = "";
                        onePassData.deleteAccessKey(activity, onePassData);
                        refreshKeyState();
                        viewModel.setOnePassData(onePassData);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A transport failure leaves the key fields and bleOpenList untouched.
                        showDialog(t.getMessage());
                    }
                })
        );
    }

    /**
     * Expects a connected, discovered device and a bleManager. keyType chooses the path. "A" and
     * "M" send a master key open with the stored open mode. "G" needs server approval of
     * selectedGuestCode before the device open. Any other value only re-enables the buttons.
     */
    private void performOpen() {
        // The timer started here is stopped under the bleName only when an open succeeds.
        Log.startExecutionTimeMeasure();

        bleManager.requestIv(new BleManagerContract.RequestCallback() {
            @Override
            public void onSuccess() {
                // The IV step is followed by a 200 ms wait on the main looper before any open
                // command is sent.
                new Handler(Looper.getMainLooper()).postDelayed(() -> onIvReady(), 200);
            }

            @Override
            public void onError(String message) {
                Log.w(message);
                hideProgress();
                setMasterEnable(true);
                setGuestOpenEnabled(true);
            }

            private void onIvReady() {
                if (onePassData.keyType.equals("A") || onePassData.keyType.equals("M")) {
                    // This local shadows the field and is reloaded from storage on every open, so
                    // a mode saved elsewhere is picked up.
                    OnePassOpenModeData openModeData = new OnePassOpenModeData().load(activity, onePassData.bleName);
                    bleManager.requestMasterKeyOpen(openModeData.getOpenMode(), new BleManagerContract.RequestCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i();
                            Log.endExecutionTimeMeasure(onePassData.bleName);
                            hideProgress();
                            new Handler(Looper.getMainLooper()).post(() -> onOpenSuccessToast());
                            // After a successful master open, the open button stays disabled for
                            // 10000 ms (10 s) before it is enabled again.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> onReenable(), 10000);
                        }

                        @Override
                        public void onError(String message) {
                            Log.w(message);
                            hideProgress();
                            setMasterEnable(true);
                        }

                        private void onOpenSuccessToast() {
                            String str = activity.getString(R.string.onepass_open_success);
                            Toast.makeText(activity.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        }

                        private void onReenable() {
                            setMasterEnable(true);
                        }
                    });
                } else if (onePassData.keyType.equals("G")) {
                    // The guest path dereferences selectedGuestCode. It is reached from
                    // onGuestOpenClick, which already requires a selected code.
                    CmxV2Manager.getInstance().guestKeyApprove(AccountData.getInstance(),
                            onePassData.resourceNo, selectedGuestCode.ekeyNo, selectedGuestCode.guestCode,
                            CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    hideProgress();
                                    // Guest keys are reloaded after approval. onGuestKeysLoaded
                                    // then refreshes the guest layout while the BLE open goes on.
                                    getGuestKeys();
                                    // The device open needs the operationKey from the approval
                                    // response. A null parser or an empty key only re-enables the
                                    // guest button.
                                    OnePassData.GuestRandomCodeParser parser = onePassData.parseGuestRandomCode(response);
                                    if (parser != null) {
                                        if (!TextUtils.isEmpty(parser.operationKey)) {
                                            bleManager.requestGuestCodeOpen(selectedGuestCode.guestCode, parser.operationKey, new BleManagerContract.RequestCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    Log.i();
                                                    Log.endExecutionTimeMeasure(onePassData.bleName);
                                                    // The success toast and the re-enabled guest button
                                                    // come 500 ms after the device reports success.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> onOpenDone(), 500);
                                                }

                                                @Override
                                                public void onError(String message) {
                                                    Log.w(message);
                                                    setGuestOpenEnabled(true);
                                                }

                                                private void onOpenDone() {
                                                    setGuestOpenEnabled(true);
                                                    String str = getString(R.string.onepass_open_success);
                                                    Toast.makeText(activity.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } else {
                                            Log.w("operationKey is empty");
                                            setGuestOpenEnabled(true);
                                        }
                                    } else {
                                        Log.w("GuestRandomCodeParser is null");
                                        setGuestOpenEnabled(true);
                                    }
                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    hideProgress();
                                    setMasterEnable(true);
                                    setGuestOpenEnabled(true);
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    hideProgress();
                                    setGuestOpenEnabled(true);
                                    getGuestKeys();
                                }
                            }));
                } else {
                    Log.w("keyType : " + onePassData.keyType);
                    hideProgress();
                    setMasterEnable(true);
                    setGuestOpenEnabled(true);
                }
            }
        });
    }

    /**
     * The callback is removed before the GATT server is disconnected, so disconnect events no
     * longer reach the open callback. Both open buttons are then enabled again.
     */
    private void resetBleState() {
        Log.v();
        if (bleManager != null) {
            bleManager.removeManagerCallback();
            bleManager.disconnectGattServer(0);
        }
        setMasterEnable(true);
        setGuestOpenEnabled(true);
    }

    /**
     * With no selected code, the user can only retry: confirming the dialog finishes the activity.
     * Otherwise the server deletes the code by its ekeySeqno, and onGuestKeyDeleted leaves this
     * screen.
     */
    private void deleteGuestKey() {
        if (selectedGuestCode == null) {
            showDialog(getString(R.string.please_retry), this::finishActivity);
        } else {
            CmxV2Manager.getInstance().guestKeyDelete(AccountData.getInstance(), selectedGuestCode.ekeySeqno,
                    CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), this::onGuestKeyDeleted));
        }
    }

    /**
     * Chooses where to go after a guest pass is removed. If any "WP" resource exists, MainActivity
     * starts in a new task and this screen is popped. If not, the first BLE resource becomes the
     * current selection and an ACTION_ONEPASS_START broadcast is sent. With no BLE resources
     * either, the account link screen opens.
     */
    private void navigateToMainOrLink() {
        if (GroupListData.getCountResourceByType(activity, "WP") > 0) {
            ResourceData.getInstance().resetData(activity);
            ResourceData.getInstance().setDataCurrentSelect(activity);
            startActivity(new Intent()
                    .setClass(activity, MainActivity.class)
                    .setPackage(activity.getPackageName())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
            activity.onBackPressed();
        } else {
            ArrayList<GroupListData> arrayList = GroupListData.getResourceByBle(activity);
            if (arrayList.size() > 0) {
                // Only the first entry of the BLE resource list is used. It is stored as the
                // current selection and sent as EXTRA_RESOURCE_NO.
                CmxEncryptPreferences.getInstance().putString(activity,
                        "current_select_resource_no", arrayList.get(0).resourceNo);
                Intent intent = new Intent("com.landario.iphomeiot.ACTION_ONEPASS_START");
                intent.putExtra("EXTRA_RESOURCE_NO", arrayList.get(0).resourceNo);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                startActivity(new Intent(activity, AccountLinkActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                activity.onBackPressed();
            }
        }
    }

    private void updateToolbar() {
        if (accountDelegate == null) {
            accountDelegate = new AccountDisplayDelegate(activity);
        }
        binding.cmxAccountToolbar.setTopText(accountDelegate.getAccountName());
        binding.cmxAccountToolbar.setIconText(accountDelegate.getIconText());
        binding.cmxAccountToolbar.setIconTextColor(accountDelegate.getIconColor());
        // The toolbar's bottom line shows the model that the delegate gives for this resourceNo.
        // For guest keys, showGuestView overwrites it with the guest resource's model name.
        binding.cmxAccountToolbar.setBottomText(accountDelegate.getModel(onePassData.resourceNo));
    }

    /**
     * An empty autoOpenKey gives the plain open icon and hides the auto-open label. A non-empty
     * one gives the auto icon, shows the label and selects the toggle.
     */
    private void updateAutoOpenView() {
        Log.d("autoOpenKey=" + autoOpenKey);
        binding.ivAutoOpen.setImageResource(R.drawable.onepass_home_auto_open_selector);
        if (!TextUtils.isEmpty(autoOpenKey)) {
            binding.ivOpen.setImageResource(R.drawable.ic_btn_open_key_auto);
            binding.tvAutoOpen.setVisibility(View.VISIBLE);
            binding.ivAutoOpen.setSelected(true);
        } else {
            binding.ivOpen.setImageResource(R.drawable.ic_btn_open_key);
            binding.tvAutoOpen.setVisibility(View.GONE);
            binding.ivAutoOpen.setSelected(false);
        }
        Log.d("start from GeofenceReceiver.");
    }

    /**
     * Asks the server for a master key and sets keyType "A" before parsing it. If no key is
     * parsed, the key state is reset and deleteKey is posted. A parsed key goes into bleOpenList.
     * The flow then goes on either to the lobby password dialog or to startBleConnection. A
     * transport failure posts deleteKey. A server error only shows a dialog.
     */
    private void requestMasterKey() {
        Log.v();
        CmxV2Manager.getInstance().masterKey(AccountData.getInstance(), onePassData,
                CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        onePassData.keyType = "A";
                        onePassData.parseMasterKey(activity, response);
                        if (TextUtils.isEmpty(onePassData.masterKey)) {
                            // An empty parsed key shows the error dialog, resets keyType and
                            // masterKey and redraws. It then deletes the key on the server through
                            // the posted deleteKey.
                            showDialog(getString(R.string.error_onepass_get_master_key_from_server), false, DialogInterface::dismiss);
                            new Handler(Looper.getMainLooper()).post(() -> onKeyFailed());
                            onePassData.keyType = "";
                            onePassData.masterKey = "";
                            refreshKeyState();
                            return;
                        }
                        // The resource is added to bleOpenList before the device registration is
                        // tried. A later deleteKey removes it again by bleName.
                        OnePassContract.bleOpenList.add(onePassData);
                        // When the outer test holds, the inner centerCode test also holds. A "LO"
                        // resource with centerCode "ZGX" therefore gets the lobby password dialog,
                        // whose OK button calls startBleConnection.
                        if (onePassData.resourceType.equals("LO")
                                && onePassData.centerCode.equals("ZGX")) {
                            if (!TextUtils.isEmpty(onePassData.centerCode)
                                    && onePassData.centerCode.equals("ZGX")) {
                                showLobbyPasswordDialog();
                            } else {
                                startBleConnection();
                            }
                        } else {
                            startBleConnection();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showDialog(errorCode, errorMsg);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        hideProgress();
                        new Handler(Looper.getMainLooper()).post(() -> onKeyRequestFailed());
                    }

                    private void onKeyRequestFailed() {
                        deleteKey();
                    }

                    private void onKeyFailed() {
                        deleteKey();
                    }
                }));
    }

    /**
     * Runs on every view model push. It copies the master key, reloads the open mode, passes the
     * new data to the BLE manager if there is one, and redraws the toolbar, the layouts and the
     * auto-open view.
     */
    private void applyKeyData() {
        Log.v(onePassData.toString());
        masterKey = onePassData.masterKey;
        openModeData = new OnePassOpenModeData().load(activity, onePassData.bleName);
        if (bleManager != null) {
            bleManager.updateData(onePassData);
        } else {
            Log.w("bleManager is null");
        }
        refreshToolbar();
        refreshKeyState();
        updateAutoOpenView();
    }

    private void loadNoticeBadge() {
        // The toolbar badge result goes to updateNoticeBadge. That method also asks for the
        // resource's own badge and broadcasts it.
        NoticeData.getInstance().getToolbarBadge(true, count -> updateNoticeBadge(count));
    }

    private void refreshToolbar() {
        updateToolbar();
        loadNoticeBadge();
    }

    /**
     * A fresh open mode record for this bleName is saved first. A master user needs a bonded
     * device before requesting a master key. An empty bleName ends the activity, and an unbonded
     * device gets the pairing prompt. Any other user goes through requestMatchingKey.
     */
    private void handleOpenRequest() {
        OnePassOpenModeData currentOpenModeData = new OnePassOpenModeData(onePassData.bleName);
        currentOpenModeData.save(activity, onePassData.bleName);

        if (isMasterUser()) {
            if (!OnePassUtils.isBonded(onePassData)) {
                if (TextUtils.isEmpty(onePassData.bleName)) {
                    showDialog(getString(R.string.onepass_notice_empty), this::finishActivityOnConfirm);
                    return;
                }
                showDialog(getString(R.string.onepass_pairing_desp2)
                                + "\n" + onePassData.bleName,
                        this::openPairingFromDialog
                );
            } else {
                requestMasterKey();
            }
        } else {
            requestMatchingKey();
        }
    }

    /**
     * Registers a matching key for a user who is not the master. On success with at least one
     * parsed key, it sends a share request for the stored userNo with "E" and an empty value. Once
     * accepted, the empty layout text names the master nickname.
     */
    private void requestMatchingKey() {
        OnePassRegister register = new OnePassRegister(activity);
        OnePassRegisterData registerData = new OnePassRegisterData();
        registerData.bleName = onePassData.bleName;
        registerData.model = onePassData.model;
        // Only bleNames starting with "CMXLOB" send dong, ho and lobbyPw. Other names send just
        // bleName and model.
        if (registerData.bleName.startsWith("CMXLOB")) {
            registerData.dong = onePassData.dong;
            registerData.ho = onePassData.ho;
            registerData.lobbyPw = onePassData.lobbyPw;
        }

        register.userComplexMatchingKey(registerData,
                CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        hideProgress();

                        // parseMatchingKey returns a count. With 0, nothing more happens after the
                        // progress is hidden.
                        if (onePassData.parseMatchingKey(activity, response, OnePassData.Type.UPDATE) > 0) {
                            OnePassUserData userData = new OnePassUserData().getDataByResNo(activity, onePassData.resourceNo);
                            if (userData != null && !TextUtils.isEmpty(userData.userNo)) {
                                CmxV2Manager.getInstance().shareRequest(AccountData.getInstance(), onePassData, userData.userNo, "E", "",
                                        CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(),
                                                _response -> showRequestText())
                                );
                            } else {
                                Toast.makeText(activity.getApplicationContext(), "userNo is empty", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showDialog(errorCode, errorMsg);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        showDialog(t.getMessage());
                    }

                    private void showRequestText() {
                        binding.tvCreateOpenKey.setText(String.format(activity.getString(R.string.onepass_request_open_key_to_master), onePassData.masterNickName));
                    }
                }));
    }

    /**
     * Reads the stored auto-open key first, because updateAutoOpenView relies on it. An empty
     * masterKey gives the empty layout. Otherwise the matching key is loaded into BleAesCrypt, and
     * keyType picks the layout. For example, masterKey "ab12" with keyType "" shows the key
     * layout, and showKeyView then sets keyType to "A" or "M".
     */
    private void refreshKeyState() {
        Log.v();
        autoOpenKey = CmxEncryptPreferences.getInstance().getString(activity,
                CmxEncryptPreferences.NAME_ONE_PASS_KEY,
                onePassData.bleName,
                ""
        );
        if (TextUtils.isEmpty(onePassData.masterKey)) {
            showEmptyView();
        } else {
            if (!TextUtils.isEmpty(onePassData.matchingKey)) {
                // The hex matching key is turned into bytes and set through a static call on
                // BleAesCrypt, so later BLE encryption uses it.
                BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(onePassData.matchingKey));
            } else {
                Log.e("matchingKey is empty.");
            }
            if (TextUtils.isEmpty(onePassData.keyType)) {
                showKeyView();
            } else if (onePassData.keyType.equals("G")) {
                showGuestView();
            } else {
                showKeyView();
            }
        }
    }

    /**
     * A user counts as master only when both nicknames are non-empty and equal. For example,
     * "abc"/"abc" gives true. "abc"/"" and ""/"" give false.
     */
    private boolean isMasterUser() {
        if (TextUtils.isEmpty(onePassData.userNickName) || TextUtils.isEmpty(onePassData.masterNickName)) {
            Log.v("not master");
            return false;
        }

        Log.v("userNickName=" + onePassData.userNickName
                + ", masterNickName=" + onePassData.masterNickName);
        return onePassData.userNickName.equals(onePassData.masterNickName);
    }

    /**
     * Called after the device has taken the master key and guest code. The registration callback
     * is detached before the server writes start with writeMasterKey.
     */
    private void onBleKeyReady() {
        Log.v();
        if (bleManager != null) {
            bleManager.removeManagerCallback();
        }
        Log.v(onePassData.toString());
        writeMasterKey();
    }

    /**
     * Sends the "G" key write. Any returned key with writeState "N" clears guestCode. The widget
     * is updated only when both masterKey and guestCode are still set. A server error also clears
     * guestCode and redraws. A transport failure clears guestCode and only shows a dialog.
     */
    private void writeGuestKey() {
        Log.v();
        OnePassRegister register = new OnePassRegister(activity);
        register.keyResourceWrite(onePassData, "G",
                CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        OnePassContract.KeyResourceWriteParser parser = new Gson().fromJson(response, OnePassContract.KeyResourceWriteParser.class);
                        for (OnePassContract.KeyResourceWriteParser.Keys keys : parser.keys) {
                            if (keys.writeState.equals("N")) {
                                onePassData.guestCode = "";
                            }
                        }
                        if (!TextUtils.isEmpty(onePassData.masterKey) && !TextUtils.isEmpty(onePassData.guestCode)) {
                            OnePassAppWidgetProvider.updateAppWidget(activity);
                        }
                        refreshKeyState();
                        // The view model push at the end is what reapplies the data through
                        // applyKeyData.
                        resetPendingState();
                        viewModel.setOnePassData(onePassData);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        onePassData.guestCode = "";
                        showDialog(errorCode, errorMsg);
                        refreshKeyState();
                        resetPendingState();
                        viewModel.setOnePassData(onePassData);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        onePassData.guestCode = "";
                        showDialog(t.getMessage());
                    }
                })
        );
    }

    /**
     * Sends the "E" key write. Any key with writeState "N" clears masterKey, and the flow then
     * goes on to writeGuestKey either way. On an error or failure, masterKey is cleared and the
     * guest write is not sent.
     */
    private void writeMasterKey() {
        Log.v();
        OnePassRegister register = new OnePassRegister(activity);
        register.keyResourceWrite(onePassData, "E",
                CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        OnePassContract.KeyResourceWriteParser parser = new Gson().fromJson(response, OnePassContract.KeyResourceWriteParser.class);
                        for (OnePassContract.KeyResourceWriteParser.Keys keys : parser.keys) {
                            if (keys.writeState.equals("N")) {
                                onePassData.masterKey = "";
                            }
                        }

                        writeGuestKey();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        onePassData.masterKey = "";
                        showDialog(errorCode, errorMsg);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        onePassData.masterKey = "";
                        showDialog(t.getMessage());
                    }
                })
        );
    }

    private void showScanFailed() {
        Toast.makeText(activity.getApplicationContext(),
                getString(R.string.onepass_ble_scan_failed),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The password is stored on onePassData before connecting, because startBleConnection builds
     * the BleManager from onePassData.
     */
    private void onLobbyPasswordEntered(DialogInterface dialog, String lobbyPw, String confirm) {
        onePassData.lobbyPw = lobbyPw;
        startBleConnection();
    }

    private void finishActivity(DialogInterface dialog) {
        activity.finish();
    }

    /**
     * The stored guest selection is cleared before navigating, so that resource is no longer the
     * current one.
     */
    private void onGuestKeyDeleted(String response) {
        CmxEncryptPreferences.getInstance().putString(activity,
                "current_select_resource_no_guest", "");
        navigateToMainOrLink();
    }

    /**
     * Keeps the resource entry that matches this resourceNo and redraws through refreshKeyState.
     * If the response has no matching entry, guestResources keeps its earlier value.
     */
    private void onGuestKeysLoaded(String response) {
        guestKeys = new Gson().fromJson(response, OnePassGuestKeys.class);
        if (guestKeys != null) {
            for (OnePassGuestKeys.Resources resources : guestKeys.resources) {
                if (resources.resourceNo.equals(onePassData.resourceNo)) {
                    guestResources = resources;
                    refreshKeyState();
                }
            }
        }
    }

    /**
     * The broadcast carries the badge state together with a flag asking receivers not to refresh
     * the badge view.
     */
    private void sendNoticeBadgeBroadcast(boolean isShow) {
        Log.v("isShow1=" + isShow);
        Intent intent = new Intent("com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE");
        intent.putExtra("EXTRA_BADGE_SHOW", isShow);
        intent.putExtra("EXTRA_BADGE_VIEW_IGNORE_REFRESH", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * The toolbar badge is set from the general result. The per-resource badge, looked up by
     * resourceNo and keyType, is sent on as a broadcast.
     */
    private void updateNoticeBadge(boolean isShow) {
        binding.cmxAccountToolbar.setBadgeVisible(isShow ? View.VISIBLE : View.GONE);

        NoticeData.getInstance().getNoticeBadge(false, onePassData.resourceNo, onePassData.keyType, this::sendNoticeBadgeBroadcast);
    }

    private void finishActivityOnConfirm(DialogInterface dialog) {
        activity.finish();
    }

    private void openPairingFromDialog(DialogInterface dialog) {
        dialog.dismiss();
        startActivity(new Intent(activity, OnePassPairingActivity.class)
                .putExtra("EXTRA_BLE_NAME", onePassData.bleName));
    }

    private void openAccountInfo(View view) {
        startActivity(new Intent(activity, AccountInfoActivity.class));
    }

    private void openSettings(View view) {
        startActivity(new Intent(activity, SettingsActivity.class));
    }

    /**
     * Packs the data under "KEY_DATA". This class itself works from the onePassData field and
     * reads that key back only when it was created without data.
     */
    public void setArguments(@NonNull OnePassData onePassData) {
        Log.v("bleName=" + onePassData.bleName);
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA", onePassData);
        setArguments(args);
    }

    /**
     * onePassData must be non-null because nearly every method dereferences it. It is also kept
     * under "KEY_DATA", so a recreated fragment reads it back.
     */
    public OnePassHomeFragment(@NonNull OnePassData onePassData) {
        this.onePassData = onePassData;
        setArguments(onePassData);
    }

    /**
     * Posts to the main looper, so BLE and network callbacks on other threads can call it.
     */
    public void setMasterEnable(boolean enabled) {
        Log.v();
        new Handler(Looper.getMainLooper()).post(() -> setOpenEnabled(enabled));
    }

    /**
     * A disabled open button is dimmed to alpha 0.3, and an enabled one is shown at full alpha 1.
     */
    private void setOpenEnabled(boolean enabled) {
        binding.ivOpen.setEnabled(enabled);
        if (enabled) {
            binding.ivOpen.setAlpha(1F);
        } else {
            binding.ivOpen.setAlpha(0.3F);
        }
    }

    /**
     * Each pushed OnePassData replaces the field and reapplies the key data and layouts.
     */
    private void onOnePassDataChanged(OnePassData data) {
        onePassData = data;
        applyKeyData();
    }

    /**
     * Later connectBle and performOpen calls use this manager. startBleConnection can still
     * replace it with a new one.
     */
    private void onBleManagerChanged(BleManager manager) {
        bleManager = manager;
    }

    /**
     * Handles the "REQUEST_KEY_HOME" result from the open mode screen. When KEY_RESULT_SET_AUTO is
     * true, it makes the master key the auto-open key. It stores that key, adds the resource to
     * bleOpenList and refreshes the widget and view. It registers a geofence when a GeoFence
     * location is stored and saves the default prevent-open time. When the flag is false, only the
     * open mode is reloaded.
     */
    private void onAutoModeResult(String requestKey, Bundle result) {
        boolean isAutoSet = result.getBoolean("KEY_RESULT_SET_AUTO");
        Log.i("result=" + isAutoSet);

        openModeData = new OnePassOpenModeData().load(activity, onePassData.bleName);
        if (isAutoSet) {
            masterKey = onePassData.masterKey;
            autoOpenKey = onePassData.masterKey;

            CmxEncryptPreferences.getInstance().putString(activity,
                    CmxEncryptPreferences.NAME_ONE_PASS_KEY,
                    onePassData.bleName,
                    onePassData.masterKey);
            OnePassContract.bleOpenList.add(onePassData);
            OnePassAppWidgetProvider.updateAppWidget(activity);
            updateAutoOpenView();

            LatLng getLatlng = CmxEncryptPreferences.getInstance().getLatLng(activity, "GeoFence", onePassData.bleName);
            // A geofence is added only when a location for this bleName was stored before.
            // Auto-open is still switched on without one.
            if (getLatlng != null)
                OnePassGeofence.getInstance().add(activity, onePassData.bleName, getLatlng);
            CmxEncryptPreferences.getInstance().putString(activity, "OnePassPreventOpenTime", onePassData.bleName, OnePassContract.PREVENT_OPEN_TIME_DEFAULT);
        }
    }

    private void onGroupMemberListLoaded(String response) {
        // This is how the master nickname reaches onePassData. The view model push then reruns the
        // role checks in isMasterUser and showKeyView.
        onePassData.saveMasterNickName(activity, response);
        viewModel.setOnePassData(onePassData);
    }

    private void onToolbarBadgeChanged(boolean isShow) {
        binding.cmxAccountToolbar.setBadgeVisible(isShow ? View.VISIBLE : View.GONE);
    }

    private void onAddKeyClick(View v) {
        handleOpenRequest();
    }

    /**
     * The response is parsed into a throwaway instance for its storage side effect. The stored row
     * is then read back by resourceNo and pushed to the view model only when it has a matching key.
     */
    private void onMatchingKeyListLoaded(String response) {
        new OnePassData().parseMatchingKeyList(activity, response, OnePassData.Type.UPDATE);
        OnePassData data = onePassData.getDataByResNo(activity, onePassData.resourceNo);
        if (data == null || TextUtils.isEmpty(data.matchingKey)) {
            Log.w("matchingKey is empty.");
            return;
        }
        // The stored row, rather than the field, is pushed, so the observer takes the copy that
        // holds the new matching key.
        viewModel.setOnePassData(data);
        applyKeyData();
    }

    /**
     * Changes the view directly, so it must run on the main thread. postGuestOpenEnabled is the
     * form to use from other threads.
     */
    private void setGuestOpenEnabled(boolean enabled) {
        binding.includeLlGuestMain.ivGuestOpen.setEnabled(enabled);
        if (enabled) {
            binding.includeLlGuestMain.ivGuestOpen.setAlpha(1F);
        } else {
            binding.includeLlGuestMain.ivGuestOpen.setAlpha(0.3F);
        }
    }

    /**
     * Acts only when the selected code has a guestCode. It disables the guest button and starts
     * connectBle, which ends in performOpen's "G" branch.
     */
    private void onGuestOpenClick(View v) {
        if (!TextUtils.isEmpty(selectedGuestCode.guestCode)) {
            postGuestOpenEnabled(false);
            showProgress();
            connectBle();
        }
    }

    private void confirmGuestKeyDelete(DialogInterface dialog) {
        deleteGuestKey();
    }

    /**
     * Confirming runs deleteGuestKey. Cancelling only dismisses the dialog.
     */
    private void onGuestUnlinkClick(View v) {
        showDialog(getString(R.string.onepass_guest_visit_pass_delete_byself),
                this::confirmGuestKeyDelete,
                (CmxDialog.OnCancelClickListener) DialogInterface::dismiss
        );
    }

    private void initToolbar() {
        updateToolbar();
        binding.cmxAccountToolbar.setOnToolbarClickListener(this::openAccountInfo);
        binding.cmxAccountToolbar.setOnSettingClickListener(this::openSettings);
        loadNoticeBadge();
    }

    private void onGuestDoorClick(View v) {
        startActivity(new Intent(activity, OnePassGuestDoorActivity.class)
                .putExtra("EXTRA_RESOURCE_NO", onePassData.resourceNo));
    }

    private void openPairingOnDismiss(DialogInterface dialog) {
        dialog.dismiss();

        startActivity(new Intent(activity, OnePassPairingActivity.class)
                .putExtra("EXTRA_BLE_NAME", onePassData.bleName));
    }

    /**
     * An unbonded device gets the pairing prompt instead. Otherwise the open button is disabled
     * and a connection starts. The callbacks enable the button again on failure or after the
     * delay.
     */
    private void onOpenKeyClick(View v) {
        if (!OnePassUtils.isBonded(onePassData)) {
            showDialog(getString(R.string.onepass_pairing_desp2)
                            + "\n" + onePassData.bleName,
                    this::openPairingOnDismiss
            );
            return;
        }
        setMasterEnable(false);
        showProgress();
        connectBle();
    }

    private void onDeleteMasterKeyConfirmed(DialogInterface dialog) {
        // deleteKey is run on the UI thread because it shows progress and changes views.
        activity.runOnUiThread(this::deleteKey);
    }

    /**
     * The open button is enabled again before asking. keyType "A" gets the master text formatted
     * with the model, and any other keyType gets the member text. A null keyType is caught and
     * logs the error; the dialog then shows the empty message.
     */
    private void onDeleteKeyClick(View v) {
        setMasterEnable(true);

        String message = "";
        try {
            if (onePassData.keyType.equals("A")) {
                message = String.format(activity.getString(R.string.onepass_master_key_delete_master), onePassData.model);
            } else {
                message = activity.getString(R.string.onepass_master_key_delete_member);
            }
        } catch (NullPointerException e) {
            Log.e(e);
        }
        showDialog(message,
                this::onDeleteMasterKeyConfirmed,
                (CmxDialog.OnCancelClickListener) DialogInterface::dismiss
        );
    }

    /**
     * Has three paths. Without an accelerometer, it shows a dialog, clears the masterKey field and
     * removes the stored auto-open key. If an auto-open key exists, auto-open is switched off and
     * its stored state is removed. Otherwise the open mode screen opens, and its answer comes back
     * through onAutoModeResult.
     */
    private void onAutoOpenClick(View v) {
        if (!isAccelerometerAvailable()) {
            showDialog("sensor is not available", DialogInterface::dismiss);
            masterKey = "";

            CmxEncryptPreferences.getInstance().remove(activity,
                    CmxEncryptPreferences.NAME_ONE_PASS_KEY,
                    onePassData.bleName);
            return;
        }

        if (!TextUtils.isEmpty(autoOpenKey)) {
            autoOpenKey = "";
            resetPendingState();
            CmxEncryptPreferences.getInstance().remove(activity,
                    CmxEncryptPreferences.NAME_ONE_PASS_KEY,
                    onePassData.bleName);

            // The loop runs over a copy, so matching entries can be removed from bleOpenList
            // during the loop.
            ArrayList<OnePassData> clone = new ArrayList<>(OnePassContract.bleOpenList);
            for (OnePassData item : clone) {
                if (item.bleName.equals(onePassData.bleName)) {
                    Log.v("remove=" + OnePassContract.bleOpenList.remove(item));
                }
            }

            // The NONE mode is saved by bleName, so the next open through performOpen loads it.
            if (openModeData != null) {
                openModeData.setOpenMode(OnePassOpenModeData.OpenMode.NONE.ordinal());
                openModeData.save(activity, onePassData.bleName);
            }
            OnePassAppWidgetProvider.updateAppWidget(activity);
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.onepass_open_mode_auto_disable), Toast.LENGTH_SHORT).show();
            updateAutoOpenView();

            // Switching auto-open off also removes the geofence and the prevent-open time for this
            // bleName.
            OnePassGeofence.getInstance().remove(activity, Collections.singletonList(onePassData.bleName));
            CmxEncryptPreferences.getInstance().remove(activity, "OnePassPreventOpenTime", onePassData.bleName);
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The mode screen replaces this fragment in frame_layout and gets a fresh open mode record
        // for the bleName.
        transaction.replace(R.id.frame_layout, new OnePassOpenModeDespFragment(onePassData, new OnePassOpenModeData(onePassData.bleName)));

        // Add this transaction to the back stack
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    private void openShare(View view) {
        startActivity(new Intent(activity, OnePassShareActivity.class));
    }

    private void openShareMember(View view) {
        startActivity(new Intent(activity,
                OnePassShareMemberActivity.class)
                .putExtra("EXTRA_DATA", onePassData));
    }

    /**
     * Registers a new key on the device. It resets keyWriteSuccess, builds a new BleManager for
     * onePassData and connects through handleConnect(false). After discovery, the callbacks chain
     * the IV, master key register and guest code register steps. Any step error calls
     * resetKeyOnError, which deletes the key on the server. A disconnect keeps the key only if the
     * whole write finished.
     */
    private void startBleConnection() {
        Log.v();
        keyWriteSuccess = false;
        showProgress();
        if (bleManager != null) {
            bleManager = null;
        }
        bleManager = new BleManager(activity, onePassData);
        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {
            @Override
            public void onConnected() {
                Log.i();
            }

            @Override
            public void onDiscovered() {
                Log.i();
                bleManager.requestIv(new BleManagerContract.RequestCallback() {
                    @Override
                    public void onSuccess() {
                        // Waits 300 ms after the IV before sending the master key register
                        // command.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> onIvReady(), 300);
                    }

                    @Override
                    public void onError(String message) {
                        Log.w(message);
                        hideProgress();
                        resetKeyOnError();
                    }

                    private void onIvReady() {
                        // request master key register
                        bleManager.requesetMasterKeyRegister(new BleManagerContract.RequestResultCallback() {
                            @Override
                            public void onSuccess(String value) {
                                Log.i();
                                // The value is split on ':' and the second part is taken. For
                                // "x:y" that gives "y". A value with no ':' would throw
                                // ArrayIndexOutOfBoundsException.
                                String masterKey = value.split(":")[1];
                                // Waits 1400 ms after the master key register before the guest
                                // code register.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> onRegisterReady(), 1400);
                            }

                            @Override
                            public void onError(String message) {
                                Log.w(message);
                                hideProgress();
                                resetKeyOnError();
                            }

                            private void onRegisterReady() {
                                // request guest code register
                                bleManager.requestGuestCodeRegister(new BleManagerContract.RequestCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.i();
                                        // keyWriteSuccess is set before onBleKeyReady, so a
                                        // disconnect after this point keeps the key.
                                        keyWriteSuccess = true;
                                        hideProgress();
                                        onBleKeyReady();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        Log.w(message);
                                        hideProgress();
                                        resetKeyOnError();
                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void onDisconnected(int status) {
                Log.i();
                hideProgress();
                new Handler(Looper.getMainLooper()).post(() -> keepOrDeleteKey());
            }

            @Override
            public void onFailed(int status) {
                Log.i("status=" + status);
                hideProgress();
                resetKeyOnError();
                // A failed scan or connect deletes the key and shows the scan failure toast on the
                // main thread.
                postScanFailed();
            }

            // The key is kept only when masterKey and guestCode are both non-empty and
            // keyWriteSuccess is true. Any other case calls deleteKey, which removes the partly
            // made key on the server.
            private void keepOrDeleteKey() {
                Log.v(onePassData.toString());
                Log.v("isKeyWriteSuccess=" + keyWriteSuccess);
                if (!TextUtils.isEmpty(onePassData.masterKey)
                        && !TextUtils.isEmpty(onePassData.guestCode)
                        && keyWriteSuccess) {
                    refreshKeyState();
                } else {
                    deleteKey();
                }
            }
        });
        bleManager.handleConnect(false);
    }

    /**
     * With a matching key, it shows the empty layout, and the text depends on centerCode and the
     * user's role. A non-empty centerCode other than "ZGX" gets the visit-office text, and no add
     * listener is set. Any other centerCode gets the create or request text, and the add button
     * leads to handleOpenRequest.
     */
    private void showEmptyView() {
        Log.v();
        if (!TextUtils.isEmpty(onePassData.matchingKey)) {
            BleAesCrypt.setMatchingKey(BleUtils.toBytesFromHexString(onePassData.matchingKey));

            // Only the loader's URI is used. The query itself filters by userType "A" and runs on
            // the calling thread through the ContentResolver.
            CursorLoader loaderUser = new CursorLoader(activity,
                    OnePassUserData.Columns.CONTENT_URI,
                    null,
                    OnePassUserData.whereResourceNo(onePassData.resourceNo),
                    null,
                    "userType ASC"
            );

            OnePassUserData onePassUserData = new OnePassUserData();
            Cursor cursorUser = activity.getContentResolver().query(loaderUser.getUri(),
                    null,
                    OnePassUserData.whereUserType("A"),
                    null,
                    null);
            // Only the first row is read into onePassUserData, and the cursor is closed either
            // way. An empty result leaves the object blank.
            if (cursorUser != null) {
                if (cursorUser.getCount() > 0) {
                    if (cursorUser.moveToFirst()) {
                        onePassUserData.setData(cursorUser);
                    }
                }
                cursorUser.close();
            }

            binding.rlEmpty.setVisibility(View.VISIBLE);
            binding.llKeyMain.setVisibility(View.GONE);
            binding.includeLlGuestMain.llGuestMain.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(onePassData.centerCode) && !onePassData.centerCode.equalsIgnoreCase("ZGX")) {

                binding.tvCreateOpenKey.setText(activity.getString(R.string.onepass_create_open_key_to_visit_office));

                binding.tvKeepAway.setVisibility(View.GONE);

            } else {
                if (isMasterUser()) {
                    binding.tvCreateOpenKey.setText(activity.getString(R.string.onepass_create_open_key));
                } else {
                    binding.tvCreateOpenKey.setText(activity.getString(R.string.onepass_request_open_key));
                }
                binding.ivAdd.setOnClickListener(this::onAddKeyClick);

                binding.tvKeepAway.setVisibility(View.VISIBLE);
            }
        } else {
            Log.w("matchingKey is empty.");
            // Without a matching key, the list is fetched from the server. onMatchingKeyListLoaded
            // then reapplies the key data once a matching key is stored, which runs refreshKeyState
            // again.
            CmxV2Manager.getInstance().matchingKeyList(AccountData.getInstance(),
                    new ArrayList<>(Collections.singletonList(onePassData.resourceNo)),
                    CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), this::onMatchingKeyListLoaded)
            );
        }
    }

    private void postGuestOpenEnabled(boolean enabled) {
        Log.v();
        new Handler(Looper.getMainLooper()).post(() -> setGuestOpenEnabled(enabled));
    }

    private void resetKeyOnError() {
        // Hides the progress and posts deleteKey, which clears the key on the server and locally.
        hideProgress();
        new Handler(Looper.getMainLooper()).post(() -> deleteKey());
    }

    /**
     * Shows the guest layout. It fetches guest keys if none have been loaded yet, selects the
     * newest code, and fills the date, day and time fields. Colours and actions depend on whether
     * the code has expired. The unlink and door listeners are set even when no code is selected.
     */
    private void showGuestView() {
        Log.v();
        binding.rlEmpty.setVisibility(View.GONE);
        binding.llKeyMain.setVisibility(View.GONE);
        binding.includeLlGuestMain.llGuestMain.setVisibility(View.VISIBLE);
        // A guest screen opened from the stored key has no pass yet: the guest keys bring it.
        if (guestResources == null && selectedGuestCode == null) {
            getGuestKeys();
        }
        if (guestResources != null) {
            if (guestResources.guestCodes.size() > 0) {
                // newest issued first
                Collections.sort(guestResources.guestCodes, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return ((OnePassGuestKeys.GuestCodes) second).issuedAt.compareTo((((OnePassGuestKeys.GuestCodes) first).issuedAt));
                    }
                });
                // The first entry after sorting is the newest code. When guestResources is null or
                // has no guest codes, the previous selectedGuestCode is kept.
                selectedGuestCode = guestResources.guestCodes.get(0);
            }
            binding.cmxAccountToolbar.setBottomText(guestResources.modelName);
        }
        if (selectedGuestCode != null) {
            // expireType "C" shows the one-time pass texts and hides the time row. Other types
            // build date, day and time from OnePassGuestData.
            if (selectedGuestCode.expireType.equals("C")) {
                binding.includeLlGuestMain.tvGuestDate.setText(getString(R.string.onepass_guest_visit_pass_once_pass));
                binding.includeLlGuestMain.tvGuestDay.setText(getString(R.string.onepass_guest_visit_pass_once_pass_desp));
                binding.includeLlGuestMain.tvGuestTime.setVisibility(View.GONE);
            } else {
                OnePassGuestData onePassGuestData = new OnePassGuestData(activity);
                onePassGuestData.setData(selectedGuestCode);
                binding.includeLlGuestMain.tvGuestDate.setText(onePassGuestData.getDateText());
                // An empty day text hides the day row instead of showing a blank line.
                if (TextUtils.isEmpty(onePassGuestData.getDayText())) {
                    binding.includeLlGuestMain.tvGuestDay.setVisibility(View.GONE);
                } else {
                    binding.includeLlGuestMain.tvGuestDay.setVisibility(View.VISIBLE);
                    binding.includeLlGuestMain.tvGuestDay.setText(onePassGuestData.getDayText());
                }
                binding.includeLlGuestMain.tvGuestTime.setVisibility(View.VISIBLE);
                // The time text is shown only when fromTime and toTime both have exactly 4
                // characters. For example, "0930"/"1800" is formatted, while "930"/"1800" shows
                // the unuse string.
                if (selectedGuestCode.fromTime.length() != 4 || selectedGuestCode.toTime.length() != 4)
                    binding.includeLlGuestMain.tvGuestTime.setText(getString(R.string.unuse));
                else
                    binding.includeLlGuestMain.tvGuestTime.setText(onePassGuestData.getTimeText());
            }
            // An expired code gets the expired colours and icon and hides the function row. No
            // open listener is set in this branch.
            if (selectedGuestCode.isExpired) {
                int color = getResources().getColor(R.color.onepass_guest_visit_pass_expired_text);
                binding.includeLlGuestMain.tvGuestDate.setTextColor(color);
                binding.includeLlGuestMain.tvGuestDay.setTextColor(color);
                binding.includeLlGuestMain.tvGuestTime.setTextColor(color);

                binding.includeLlGuestMain.ivGuestOpen.setImageResource(R.drawable.ic_btn_open_expired);
                binding.includeLlGuestMain.tvGuestOpen.setText(R.string.onepass_guest_visit_pass_expired);
                binding.includeLlGuestMain.llGuestFunction.setVisibility(View.GONE);
                binding.includeLlGuestMain.llGuestExpired.setVisibility(View.VISIBLE);
            } else {
                binding.includeLlGuestMain.ivGuestOpen.setImageResource(R.drawable.ic_btn_open_card);
                binding.includeLlGuestMain.tvGuestOpen.setText(R.string.onepass_open);
                int color = getResources().getColor(R.color.onepass_guest_visit_pass_valid_text);
                binding.includeLlGuestMain.tvGuestDate.setTextColor(color);
                binding.includeLlGuestMain.tvGuestDay.setTextColor(color);
                binding.includeLlGuestMain.tvGuestTime.setTextColor(color);

                binding.includeLlGuestMain.llGuestFunction.setVisibility(View.VISIBLE);
                binding.includeLlGuestMain.llGuestExpired.setVisibility(View.GONE);
                binding.includeLlGuestMain.ivGuestOpen.setOnClickListener(this::onGuestOpenClick);
            }

            binding.includeLlGuestMain.tvGuestName.setText(activity.getString(R.string.onepass_manage_master) + " : " + selectedGuestCode.issuer.userName);
        }
        binding.includeLlGuestMain.llGuestUnlink.setOnClickListener(this::onGuestUnlinkClick);
        binding.includeLlGuestMain.llGuestValidDoor.setOnClickListener(this::onGuestDoorClick);
    }

    private void postScanFailed() {
        new Handler(Looper.getMainLooper()).post(() -> showScanFailed());
    }

    /**
     * Shows the key layout and fixes keyType from the nicknames. Equal nicknames give "A", and
     * different ones give "M". If either nickname is empty, keyType is left as it was.
     */
    private void showKeyView() {
        Log.v();
        binding.rlEmpty.setVisibility(View.GONE);
        binding.llKeyMain.setVisibility(View.VISIBLE);
        binding.includeLlGuestMain.llGuestMain.setVisibility(View.GONE);
        binding.tvDate.setText(onePassData.registerDate);
        binding.tvMasterName.setText(activity.getString(R.string.onepass_manage_master) + " : " + onePassData.masterNickName);
        if (!TextUtils.isEmpty(onePassData.userNickName) && !TextUtils.isEmpty(onePassData.masterNickName)) {
            if (onePassData.userNickName.equals(onePassData.masterNickName)) {
                onePassData.keyType = "A";
                binding.llShare.setVisibility(View.VISIBLE);
            } else {
                onePassData.keyType = "M";
                binding.llShare.setVisibility(View.GONE);
            }
        }
        binding.ivOpen.setOnClickListener(this::onOpenKeyClick);
        binding.llDelete.setOnClickListener(this::onDeleteKeyClick);
        binding.llAutoOpen.setOnClickListener(this::onAutoOpenClick);

        // Share is made visible again whatever the nickname check decided. It is hidden only for a
        // "LO" resource whose centerCode is non-empty and not "ZGX".
        binding.llShare.setVisibility(View.VISIBLE);
        if (onePassData.resourceType.equals("LO")
                && !TextUtils.isEmpty(onePassData.centerCode)
                && !onePassData.centerCode.equalsIgnoreCase("ZGX")) {
            binding.llShare.setVisibility(View.GONE);
        }
        binding.llShare.setOnClickListener(this::openShare);
        binding.llShareMember.setOnClickListener(this::openShareMember);
    }

    /**
     * The dialog takes a numeric password of at most 4 digits, and OK starts disabled. The watcher
     * enables OK only when exactly 4 digits are entered and OnePassUtils.isInvalidNumber rejects
     * none of them.
     */
    private void showLobbyPasswordDialog() {
        Log.v();
        lobbyPwDialog = new CmxEditDialog(activity)
                .setTopMessage(activity.getString(R.string.onepass_lobby_prepare_input_pw))
                .setTopInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                .setTopLengthFilters(4)
                .setEnabledOkButton(false)
                .setOkButton((dialog, str, confirm) -> onLobbyPasswordEntered(dialog, str, confirm))
                .setCancelButton(DialogInterface::dismiss);
        lobbyPwDialog.show();
        lobbyPwDialog.getTopEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any length other than 4, or a 4-digit value that is judged invalid, keeps OK
                // disabled and clears the info text.
                if (editable.length() == 4) {
                    if (OnePassUtils.isInvalidNumber(editable.toString())) {
                        Toast.makeText(activity.getApplicationContext(), "Invalid password", Toast.LENGTH_SHORT).show();
                        lobbyPwDialog.setEnabledOkButton(false);
                        lobbyPwDialog.setInfoText("");
                    } else {
                        lobbyPwDialog.setEnabledOkButton(true);
                        lobbyPwDialog.setInfoText("");
                    }
                } else {
                    lobbyPwDialog.setEnabledOkButton(false);
                    lobbyPwDialog.setInfoText("");
                }
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // With the no-argument constructor, onePassData comes from "KEY_DATA" here. Later code
        // dereferences it without a check.
        if (onePassData == null && getArguments() != null) {
            onePassData = getArguments().getParcelable("KEY_DATA");
        }

        // The binding and root view are inflated only once and then reused, so a recreated view
        // keeps the same binding.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_home, container, false);
            rootView = binding.getRoot();
        }

        // The view model comes from the activity, so other fragments of the same activity share
        // its OnePassData and BleManager.
        viewModel = new ViewModelProvider(requireActivity()).get(OnePassViewModel.class);
        // The observers use the view lifecycle owner, so they are removed when the fragment view
        // is destroyed.
        viewModel.getOnePassData().observe(getViewLifecycleOwner(), this::onOnePassDataChanged);
        viewModel.getBleManager().observe(getViewLifecycleOwner(), this::onBleManagerChanged);

        Log.v(onePassData.toString());
        openModeData = new OnePassOpenModeData().load(activity, onePassData.bleName);

        initToolbar();

        refreshKeyState();
        // The auto-open view is updated only when refreshKeyState has chosen the key layout.
        if (binding.llKeyMain.getVisibility() == View.VISIBLE) {
            updateAutoOpenView();
        }

        setCancelableProgress(true);

        // The listener is tied to this fragment's lifecycle and receives the open mode screen's
        // result.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_HOME", this, this::onAutoModeResult);
        return rootView;
    }

    /**
     * The response goes to onGuestKeysLoaded, which picks the resource entry and redraws the
     * layout.
     */
    protected void getGuestKeys() {
        Log.v();
        CmxV2Manager.getInstance().guestKeys(AccountData.getInstance(),
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), this::onGuestKeysLoaded)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
        // The manager is detached and stopped only when the fragment itself is destroyed, not when
        // its view is.
        if (bleManager != null) {
            bleManager.removeManagerCallback();
            bleManager.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v();
        // Each pause disconnects the GATT server, so an open started after resuming goes through
        // connectBle's connect path again.
        if (bleManager != null) {
            bleManager.disconnectGattServer(0);
        }
        onPauseCleanup();
    }

    private void onPauseCleanup() {
    }

    /**
     * Every resume fetches the group member list. Its result updates the master nickname and
     * reaches the layouts through the view model. The toolbar badge is also refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v();
        resetPendingState();

        CmxV2Manager.getInstance().groupMemberList(AccountData.getInstance(),
                onePassData,
                CmxV2Response.getInstance().handleSuccessCallback(activity, this::onGroupMemberListLoaded)
        );
        NoticeData.getInstance().getToolbarBadge(false, this::onToolbarBadgeChanged);
    }

    /**
     * Like applyKeyData, but it fetches guest keys rather than redrawing directly.
     * onGuestKeysLoaded calls refreshKeyState once the matching resource arrives.
     */
    protected void updateGuestView() {
        Log.v(onePassData.toString());
        masterKey = onePassData.masterKey;
        if (bleManager != null) {
            bleManager.updateData(onePassData);
        } else {
            Log.e("bleManager is null");
        }
        refreshToolbar();
        getGuestKeys();
    }

    private void resetPendingState() {
    }

    /**
     * Replaces the data directly, without the view model, and then redraws the same way as
     * applyKeyData.
     */
    protected void updateView(OnePassData data) {
        Log.v(data.toString());
        onePassData = data;
        masterKey = onePassData.masterKey;
        openModeData = new OnePassOpenModeData().load(activity, onePassData.bleName);

        if (bleManager != null) {
            bleManager.updateData(onePassData);
        } else {
            Log.e("bleManager is null");
        }
        refreshToolbar();
        refreshKeyState();
        updateAutoOpenView();
    }

    /**
     * Leaves this screen by the same path as deleting a guest pass, but does not clear the stored
     * guest selection.
     */
    protected void guestUnlink() {
        navigateToMainOrLink();
    }

    /**
     * With this constructor onePassData is read from the "KEY_DATA" argument in onCreateView.
     */
    public OnePassHomeFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.v();
    }
}
