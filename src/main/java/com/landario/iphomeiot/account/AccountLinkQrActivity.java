/*
 * Scans QR or Code 39 codes with the camera and routes each result by its raw text. Codes
 * mentioning resourceNo enable the confirm button, which registers the resource with a group, then
 * looks up the group list and starts an MQTT subscription for the returned group. Codes with model
 * and name are parsed as Bluetooth device data and, by name prefix, either request a device
 * matching key, open the lobby check screen or resume scanning. The scanner is paused as each
 * result arrives and resumed on the paths that keep scanning. The activity result is RESULT_OK
 * only after a group lookup stores at least one row.
 */
package com.landario.iphomeiot.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.databinding.ActivityQrRegisterBinding;
import com.landario.onepass.OnePassRegister;
import com.landario.onepass.OnePassRegisterData;
import com.landario.onepass.ble.BleScanParser;
import com.landario.onepass.ble.register.BleLobbyCheckActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.landario.protocol.mqtt.MqttService;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountLinkQrActivity extends BaseLockActivity {

    /**
     * Holds this activity itself, so the anonymous callbacks below can pass it as a Context
     * without qualifying this.
     */
    private AppCompatActivity activity;
    private ActivityQrRegisterBinding binding;
    /**
     * Raw text of the last decoded code: the scanner callback writes it and the confirm button
     * reads it later, so a newer scan replaces what confirm will register.
     */
    private String scanResult;
    /**
     * Created in onCreate and set to null in onDestroy, which is why the network callbacks check
     * for null before using it.
     */
    private CmxProgressDlg progressDialog;

    private static void onNoticeCheckChanged(boolean isChecked) {
    }

    /**
     * Used when a scanned code cannot be parsed: it restarts decoding and disables confirm so the
     * rejected text cannot be submitted.
     */
    private void resetScanner() {
        binding.zxingBarcodeScanner.resume();
        binding.btnConfirm.setEnabled(false);
    }

    /**
     * Reached only for text containing both model and name. A JSON syntax error logs and resumes
     * scanning, a null or empty name ends in the error dialog, and any other name goes to
     * handleScannedDevice.
     */
    private void parseBleScanResult() {
        BleScanParser bleScanParser;
        try {
            bleScanParser = new Gson().fromJson(scanResult, BleScanParser.class);
        } catch (JsonSyntaxException e) {
            Log.w(e.getMessage());
            resetScanner();
            return;
        }
        //name이 없으면 에러, 점검창 띄움
        if (TextUtils.isEmpty(bleScanParser.name)) {
            String errorMessage = getString(R.string.network_error_unknown);
            errorMessage += "\n" + getString(R.string.please_retry);
            // finishCancelled runs from this dialog, so the activity closes with RESULT_CANCELED
            // rather than returning to the scanner.
            showDialog(activity, errorMessage, this::finishCancelled);
        } else {
            handleScannedDevice(bleScanParser);
        }
    }

    /**
     * Fetches the group list for the current account after a successful registration and replaces
     * the stored group rows with it.
     */
    private void lookupGroup() {
        if (progressDialog != null) progressDialog.show();
        CmxV2Manager.getInstance().groupLookup(AccountData.getInstance(),
                CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // On a server error only the dialog is shown; the activity stays open.
                        showDialog(activity, code, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // All stored group rows are deleted before the parse inserts the response,
                        // so the table ends up holding only what this lookup returned, or nothing
                        // if the parse saves no rows.
                        DatabaseUtil.delete(activity, new Uri[]{GroupListData.Columns.CONTENT_URI});
                        GroupListData groupListData = new GroupListData();
                        // rows is the number of groups the parser saved; zero, for example from an
                        // empty list, finishes cancelled without a dialog.
                        int rows = groupListData.parser(activity, response, GroupListData.SaveType.INSERT);
                        if (rows > 0) {
                            // The message shows the group model and the user email, falling back
                            // to the group name when the email is null or empty.
                            String email = TextUtils.isEmpty(groupListData.userEmail) ? groupListData.name : groupListData.userEmail;
                            // Either dialog button finishes with RESULT_OK, since both handlers
                            // below do the same thing.
                            showDialog(activity,
                                    String.format(AccountLinkQrActivity.this.getString(R.string.account_link_register_success), groupListData.model, email),
                                    this::finishAfterDialogOk,
                                    (CmxDialog.OnCancelClickListener) this::finishAfterDialogDismiss);
                        } else {
                            AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
                            AccountLinkQrActivity.this.finish();
                        }
                    }

                    private void finishAfterDialogOk(DialogInterface dialog) {
                        AccountLinkQrActivity.this.setResult(Activity.RESULT_OK);
                        AccountLinkQrActivity.this.finish();
                    }

                    private void finishAfterDialogDismiss(DialogInterface dialog) {
                        AccountLinkQrActivity.this.setResult(Activity.RESULT_OK);
                        AccountLinkQrActivity.this.finish();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
                        AccountLinkQrActivity.this.finish();
                    }
                }));
    }

    /**
     * Copies the resourceNo from the scanned JSON into the shared ResourceData singleton, then
     * sends the group registration for the current account with it. If the key is absent, the
     * singleton keeps whatever resourceNo it already held.
     */
    private void registerGroup(String scanResult) {
        try {
            JSONObject jsonObject = new JSONObject(scanResult);
            if (jsonObject.has("resourceNo")) {
                ResourceData.getInstance().resourceNo = jsonObject.getString("resourceNo");
            }
        } catch (JSONException e) {
            // Text that mentions resourceNo but is not valid JSON lands here: scanning resumes,
            // confirm is disabled and an invalid-code dialog is shown.
            Log.e(e);
            resetScanner();
            showDialog(activity, getString(R.string.account_qr_scan_invalid));
            return;
        }
        if (progressDialog != null) progressDialog.show();
        CmxV2Manager.getInstance().groupRegister(activity, AccountData.getInstance(), ResourceData.getInstance(),
                CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        binding.zxingBarcodeScanner.resume();
                        showDialog(activity, code, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (progressDialog != null) {
                            // Dismissed before lookupGroup shows the same dialog again for the
                            // follow-up request.
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("groupNo")) {
                                // The lookup runs through its own callback, so the MQTT
                                // subscription for groupNo starts at once without waiting for the
                                // lookup result.
                                lookupGroup();
                                startMqttSubscribe(jsonObject.getString("groupNo"));
                            } else {
                                // A successful reply without groupNo is treated as an unknown
                                // error, and scanning resumes.
                                binding.zxingBarcodeScanner.resume();
                                showDialog(activity, getString(R.string.network_error_unknown));
                            }
                        } catch (JSONException e) {
                            binding.zxingBarcodeScanner.resume();
                            showDialog(activity, e.toString());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * Copies the scanned fields into registration data, turning a null or empty MAC address or BLE
     * type into an empty string, then branches on the name prefix.
     */
    private void handleScannedDevice(BleScanParser bleParser) {
        OnePassRegisterData onePassRegisterData = new OnePassRegisterData();
        onePassRegisterData.bleName = bleParser.name;
        onePassRegisterData.model = bleParser.model;
        onePassRegisterData.macAddress = TextUtils.isEmpty(bleParser.macAddress) ? "" : bleParser.macAddress;
        onePassRegisterData.bleType = TextUtils.isEmpty(bleParser.bleType) ? "" : bleParser.bleType;

        //블루투스 타입 별로 구분
        if (bleParser.name.startsWith("CMXDDL")) {
            // For names starting with CMXDDL, a notice dialog with a pre-checked confirmation box
            // appears first; OK starts the matching-key request and Cancel returns to scanning.
            CmxDialog cmxDialog = new CmxDialog(activity);
            cmxDialog.setMessage(getString(R.string.onepass_register_notice));
            cmxDialog.setOkButton(dialog -> registerOnePassDevice(onePassRegisterData, dialog));
            cmxDialog.setCancelButton(this::cancelScan);
            cmxDialog.setCheckBox(getString(R.string.onepass_register_notice_confirm), true, AccountLinkQrActivity::onNoticeCheckChanged);
            cmxDialog.show();
        } else if (bleParser.name.startsWith("CMXLOB")) {
            //로비 액티비티 띄우고 이 액티비티 finish()
            startActivity(new Intent(activity, BleLobbyCheckActivity.class)
                    .putExtra("EXTRA_ONEPASS_REGISTER_DATA", onePassRegisterData));
            // Registration continues in the lobby check screen with the copied data, and this
            // activity reports RESULT_CANCELED to its caller.
            AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
            AccountLinkQrActivity.this.finish();
        } else {
            //그 외의 경우에는 계속 스캔
            binding.zxingBarcodeScanner.resume();
        }
    }

    /**
     * Dialog handler for an unusable device code: closes the dialog and finishes cancelled.
     */
    private void finishCancelled(DialogInterface dialog) {
        dialog.dismiss();
        AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
        AccountLinkQrActivity.this.finish();
    }

    /**
     * Dismisses the notice dialog, then requests the device matching key; showAndGetProgress
     * supplies the progress dialog handed to handleCallback. Each callback outcome ends by
     * finishing with RESULT_CANCELED, on error and failure once the message dialog is answered.
     */
    private void registerOnePassDevice(OnePassRegisterData onePassRegisterData, DialogInterface dialog) {
        dialog.dismiss();
        OnePassRegister onePass = new OnePassRegister(activity);
        onePass.userComplexMatchingKey(onePassRegisterData,
                CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        showDialog(activity, code, msg, this::finishWithCancelOk);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Looks up a stored record by BLE name. A missing one is filled from the
                        // scan and inserted, and an existing one is updated with the matching key
                        // from the response.
                        OnePassData onePassData = new OnePassData().getDataByName(activity, onePassRegisterData.bleName);
                        if (onePassData == null) {
                            onePassData = new OnePassData();
                            onePassData.bleName = onePassRegisterData.bleName;
                            onePassData.model = onePassRegisterData.model;
                            onePassData.bleType = onePassRegisterData.bleType;
                            onePassData.parseMatchingKey(activity, response, OnePassData.Type.INSERT);
                        } else {
                            onePassData.parseMatchingKey(activity, response, OnePassData.Type.UPDATE);
                        }
                        // Read back from storage so selectActivity receives the record as saved;
                        // the scanned bleType is then set on this object when it is not empty.
                        onePassData = new OnePassData().getDataByName(activity, onePassRegisterData.bleName);
                        if (!TextUtils.isEmpty(onePassRegisterData.bleType)) {
                            onePassData.bleType = onePassRegisterData.bleType;
                        }
                        onePass.selectActivity(onePassData);
                        AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
                        AccountLinkQrActivity.this.finish();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Shows the failure message and finishes cancelled when it is
                        // acknowledged.
                        showDialog(activity, t.getMessage(), this::finishWithCancelDismiss);
                    }

                    private void finishWithCancelOk(DialogInterface dialog) {
                        AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
                        AccountLinkQrActivity.this.finish();
                    }

                    private void finishWithCancelDismiss(DialogInterface dialog) {
                        AccountLinkQrActivity.this.setResult(Activity.RESULT_CANCELED);
                        AccountLinkQrActivity.this.finish();
                    }
                }));
    }

    /**
     * Cancel handler of the CMXDDL notice: scanning resumes and confirm stays disabled.
     */
    private void cancelScan(DialogInterface dialog) {
        dialog.dismiss();
        binding.zxingBarcodeScanner.resume();
        binding.btnConfirm.setEnabled(false);
    }

    /**
     * Sends whatever scanResult currently holds; the button is enabled when a code containing
     * resourceNo is scanned.
     */
    private void onConfirmClick(View view) {
        registerGroup(scanResult);
    }

    /**
     * Asks MqttService to subscribe, passing groupNo in the group topic extra.
     */
    private void startMqttSubscribe(String groupNo) {
        Intent mqtt = new Intent(activity, MqttService.class);
        mqtt.setAction("com.landario.iphomeiot.ACTION_MQTT_SUBSCRIBE");
        mqtt.putExtra("com.landario.iphomeiot.EXTRA_MQTT_TOPIC_GROUP", groupNo);
        startService(mqtt);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;
        // The binding must exist before the scanner setup, the button setup and the callbacks
        // below use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_register);

        progressDialog = new CmxProgressDlg(activity);
        // Touches outside the progress dialog do not close it, so it stays up until a network
        // callback dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        String toolbarName = getString(R.string.account_qr_scan);
        setToolbar(toolbarName);
        // Decoding is limited to QR and Code 39; other symbologies are not reported.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        binding.zxingBarcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));

        // Scanner settings are taken from the launching intent before continuous decoding starts.
        binding.zxingBarcodeScanner.initializeFromIntent(getIntent());
        binding.zxingBarcodeScanner.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // Pausing first stops further results while this one is handled; the branches
                // below, or their dialogs, resume scanning where it should continue.
                binding.zxingBarcodeScanner.pause();
                scanResult = result.toString();

                Log.d("scanContent=" + scanResult);
                // Routing uses substring checks on the raw text, not parsing, and resourceNo is
                // tested first. For example, {"resourceNo":"7"} only enables confirm,
                // {"model":"X","name":"Y"} is parsed as device data, and text containing
                // resourceNo as well as model and name takes the group path.
                if (TextUtils.isEmpty(scanResult)) {
                    runOnUiThread(this::showInvalidCodeDialog);
                } else if (scanResult.contains("resourceNo")) {
                    binding.btnConfirm.setEnabled(true);
                } else if (scanResult.contains("model") && scanResult.contains("name")) {
                    parseBleScanResult();
                } else {
                    runOnUiThread(this::showInvalidCodeDialog);
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }

            private void showInvalidCodeDialog() {
                // The dialog's button resumes scanning and then closes the dialog.
                showDialog(activity, getString(R.string.account_qr_scan_invalid), false, this::resumeScanning);
            }

            private void resumeScanning(DialogInterface dialog) {
                binding.zxingBarcodeScanner.resume();
                dialog.dismiss();
            }
        });

        // Confirm stays disabled until a code containing resourceNo is scanned.
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Dismissed and cleared so callbacks arriving after destruction skip it through their null
        // checks.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
        // The camera follows the activity lifecycle: paused here and resumed in onResume when the
        // activity returns to the foreground.
        binding.zxingBarcodeScanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
        binding.zxingBarcodeScanner.resume();
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
