/*
 * Lets the user type a numeric password and writes it to a OnePass device over BLE. onCreateView
 * reads the OnePassData and PwType from the fragment arguments, sets up the toolbar for the chosen
 * PwType and attaches the input rules. Pressing OK runs connectAndSetPassword, which creates the
 * BleManager on first use and connects if needed. startPasswordSet then asks for an IV first and
 * sends the password only after that succeeds. disconnectBle removes the manager callback and
 * closes GATT on disconnect, on failure and in onDestroy.
 */
package com.landario.onepass;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.info.AccountInfoActivity;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassSetPwBinding;
import com.landario.onepass.ble.manager.BleManager;
import com.landario.onepass.ble.manager.BleManagerContract;

public class OnePassSetPwFragment extends BaseFragment implements OnePassContract.View {
    private AppCompatActivity activity;
    private FragmentOnePassSetPwBinding binding;
    private View rootView;

    private OnePassData data;
    private BleManagerContract.PwType pwType;

    public OnePassSetPwFragment() {
    }

    /**
     * Puts data and pwType in the argument bundle instead of fields. The framework recreates
     * fragments with the no-argument constructor and restores their arguments, and onCreateView
     * reads both values back through requireArguments.
     */
    public OnePassSetPwFragment(@NonNull OnePassData data, BleManagerContract.PwType pwType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BaseFragment.KEY_DATA, data);
        bundle.putSerializable(BaseFragment.KEY_PW_TYPE, pwType);
        setArguments(bundle);
    }

    /**
     * Posts to the main looper, so the Toast is shown on the UI thread whichever thread reports
     * the BLE failure.
     */
    private void postScanFailedToast() {
        new Handler(Looper.getMainLooper())
                .post(this::showScanFailedToast);
    }

    /**
     * Disables the button first and enables it only for non-empty text of at least 4 characters
     * that are all digits. With the 12-character LengthFilter the accepted range is 4 to 12
     * digits: "123" and "12a4" leave it disabled, "1234" enables it.
     */
    private void updateOkButtonState() {
        binding.btnOk.setEnabled(false);

        if (!TextUtils.isEmpty(binding.etCurrentPw.getText().toString()) &&
                binding.etCurrentPw.getText().toString().length() >= 4 &&
                TextUtils.isDigitsOnly(binding.etCurrentPw.getText())) {
            binding.btnOk.setEnabled(true);
        }
    }

    private void setupInputListeners() {
        binding.btnOk.setEnabled(false);

        // Input past 12 characters, typed or pasted, is cut off by the filter, so the password
        // never exceeds that length.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(12);
        binding.etCurrentPw.setFilters(FilterArray);

        // Only afterTextChanged does work. It re-checks the button after every edit, including
        // deletions.
        binding.etCurrentPw.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                updateOkButtonState();
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        binding.btnOk.setOnClickListener(this::onOkClicked);
    }

    private void showScanFailedToast() {
        android.widget.Toast.makeText(activity.getApplicationContext(), getString(R.string.onepass_ble_scan_failed),
                android.widget.Toast.LENGTH_SHORT).show();
    }

    private void onOkClicked(View view) {
        connectAndSetPassword();
    }

    private void onNavigationClicked(View view) {
        activity.onBackPressed();
    }

    private BleManager bleManager;

    private void startPasswordSet() {
        Log.startExecutionTimeMeasure();

        // Two steps. The IV request must succeed before requestSetPassword is called, and an IV
        // error shows the generic failure dialog without sending anything.
        bleManager.requestIv(new BleManagerContract.RequestCallback() {
            private void setPasswordAfterIv() {
                // Only key types "A" and "M" send the password. For any other type, nothing is
                // sent and the progress is hidden.
                if (data.keyType.equals("A") || data.keyType.equals("M")) {
                    // Sends pwType.type with the entered text. The error codes "f1" and "f2" get
                    // the "same password" message and every other code gets the generic failure
                    // message.
                    bleManager.requestSetPassword(pwType.type, binding.etCurrentPw.getText().toString(), new BleManagerContract.RequestCallback() {
                        @Override
                        public void onError(String err) {
                            Log.w(err);
                            hideProgress();
                            if(err.equals("f1") || err.equals("f2")){
                                showDialog(getString(R.string.onepass_ddl_pw_set_same_failed));
                            }else{
                                showDialog(getString(R.string.onepass_ddl_pw_set_failed));
                            }

                        }

                        @Override
                        public void onSuccess() {
                            // On success it leaves the screen first and then hides the progress.
                            activity.onBackPressed();
                            Log.i();
                            hideProgress();
                        }
                    });
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onError(String err) {
                Log.w(err);
                hideProgress();
                showDialog(getString(R.string.onepass_ddl_pw_set_failed));
            }

            @Override
            public void onSuccess() {
                // setPasswordAfterIv runs 200 ms after the IV succeeds, on the main thread, where
                // it reads the EditText text.
                new Handler(Looper.getMainLooper()).postDelayed(this::setPasswordAfterIv, 200);
            }
        });
    }

    /**
     * The BleManager is created once and reused on later clicks, but the manager callback is
     * replaced on every call.
     */
    private void connectAndSetPassword() {
        Log.v();

        if (bleManager == null) {
            bleManager = new BleManager(activity, data);
        }

        bleManager.setManagerCallback(new BleManagerContract.ManagerCallback() {
            @Override
            public void onConnected() {
                Log.i();
            }

            @Override
            public void onDisconnected(int i) {
                Log.i();
                // disconnectBle also removes the manager callback, so no further events reach this
                // fragment after a disconnect or failure.
                hideProgress();
                disconnectBle();
            }

            @Override
            public void onDiscovered() {
                Log.i();

                // For resource type "LO" the stored "OnePassAutoModeLock" preference is cleared
                // before the password is sent.
                if (data.resourceType.equals("LO")) {
                    Log.i("auto mode lock clear");
                    CmxEncryptPreferences.getInstance().clear(activity, "OnePassAutoModeLock");
                }

                startPasswordSet();
            }

            @Override
            public void onFailed(int errCode) {
                Log.i("status=" + errCode);
                hideProgress();
                disconnectBle();
                postScanFailedToast();
            }
        });

        showProgress();

        // If GATT is already available, the connect step is skipped and startPasswordSet runs at
        // once. Otherwise it connects to the known device, or falls back to handleConnect(false),
        // and onDiscovered later starts the password set.
        if (!bleManager.isGattAvailable()) {
            if (bleManager.getBluetoothDevice() != null) {
                bleManager.startConnect(bleManager.getBluetoothDevice());
            } else {
                bleManager.handleConnect(false);
            }
        } else {
            startPasswordSet();
        }
    }

    private void disconnectBle() {
        Log.v();

        // The null check is needed because bleManager is only created on the first OK click, and
        // onDestroy can run before any click.
        if (bleManager != null) {
            bleManager.removeManagerCallback();
            bleManager.disconnectGattServer(0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        activity = (AppCompatActivity) getActivity();

        data = requireArguments().getParcelable(BaseFragment.KEY_DATA);
        pwType = (BleManagerContract.PwType) requireArguments().getSerializable(BaseFragment.KEY_PW_TYPE);

        // rootView and binding are kept across view recreation, so the layout is inflated once.
        // The toolbar and listeners are applied again on every call.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_set_pw, container, false);
            rootView = binding.getRoot();
        }

        // CHANGE assumes the host is AccountInfoActivity and uses its toolbar, hiding the
        // fragment's own. The other types make the fragment toolbar the action bar, with the up
        // button calling onBackPressed.
        if (pwType == BleManagerContract.PwType.CHANGE) {
            ((AccountInfoActivity) activity).setToolbar(getString(R.string.onepass_ddl_pw));
            binding.includeToolbar.toolbar.setVisibility(View.GONE);
        } else {
            binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_ddl_set_pw_title));
            activity.setSupportActionBar(binding.includeToolbar.toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }

        setupInputListeners();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects in onDestroy rather than onDestroyView, so the BLE link is released only
        // when the fragment itself goes away.
        disconnectBle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v();
    }
}
