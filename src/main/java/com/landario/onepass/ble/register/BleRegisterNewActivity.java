/*
 * Links the registered product to the member account after the key write. On create it sends
 * groupAdminOnlyMobile with the OnePassData and old master number; success stores the admin info
 * and enables the link button, and a server error moves on after its dialog. Tapping the button
 * runs a group lookup that rebuilds the local group list. If groups were saved, a success dialog
 * names the model and account and then returns to MainActivity; any other result moves on through
 * goToNextScreen. Back and toolbar navigation also use goToNextScreen, which picks the next
 * registration screen from the BLE name and finishes this one.
 */
package com.landario.onepass.ble.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.databinding.ActivityBleRegisterNewBinding;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.onepass.OnePassRegisterData;
import com.landario.onepass.ble.BleBaseActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

public class BleRegisterNewActivity extends BleBaseActivity {

    private AppCompatActivity activity;
    private ActivityBleRegisterNewBinding binding;

    private String oldMasterNo;

    private void requestGroupLookup() {
        CmxV2Manager.getInstance()
                .groupLookup(AccountData.getInstance(),
                        CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Every row at the GroupListData content URI is deleted first, so the
                        // table holds only this lookup's result.
                        DatabaseUtil.delete(activity, new Uri[] {GroupListData.Columns.CONTENT_URI});

                        GroupListData item = new GroupListData();
                        // The parser returns how many groups it inserted; a count above zero
                        // counts as a linked account.
                        if (item.parser(activity, response, GroupListData.SaveType.INSERT) > 0) {
                            // Stays empty when there is no resource number or no stored group row
                            // matches it.
                            String model = "";
                            if (onePassData != null && !TextUtils.isEmpty(onePassData.resourceNo)) {
                                GroupListData data = GroupListData.getResource(activity, onePassData.resourceNo);
                                if (data != null) {
                                    model = data.model;
                                }
                            }
                            // Falls back to the group name when the user email is empty.
                            String email = TextUtils.isEmpty(item.userEmail) ? item.name : item.userEmail;
                            showDialog(activity, String.format(getString(R.string.account_link_register_success), model, email), false, dialog -> {
                                finishToMain(dialog);
                            });
                        } else {
                            // Zero parsed groups is handled like a failed link and moves on.
                            goToNextScreen();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        showDialog(activity, t.getMessage());
                        goToNextScreen();
                    }

                    @Override
                    public void onError(String resultNo, String message) {
                        showDialog(activity, resultNo, message);
                        goToNextScreen();
                    }

                    private void finishToMain(DialogInterface dialogInterface) {
                        // CLEAR_TOP returns to an existing MainActivity and removes the
                        // registration screens above it.
                        startActivity(new Intent().setClass(activity, MainActivity.class)
                                .setPackage(activity.getPackageName())
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        // Same action the registration fragment sends, so listening screens close
                        // too.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH"));
                        finish();
                    }
                }));
    }

    private void onBackClick(View v) {
        goToNextScreen();
    }

    private void onAccountLinkClick(View v) {
        // Disabled to stop repeat taps; every lookup outcome ends in finishToMain or
        // goToNextScreen.
        binding.btnAccountLink.setEnabled(false);
        requestGroupLookup();
    }

    private void goToNextScreen() {
        // Names starting with "CMXDDL" return to BleRegisterActivity with the full data; others go
        // to the lobby check with only the BLE name and model.
        if (onePassData != null && onePassData.bleName.startsWith("CMXDDL")) {
            startActivity(new Intent(activity, BleRegisterActivity.class)
                    .putExtra("EXTRA_DATA", onePassData));
        } else {
            OnePassRegisterData onePassRegisterData = new OnePassRegisterData();
            onePassRegisterData.bleName = onePassData.bleName;
            onePassRegisterData.model = onePassData.model;
            startActivity(new Intent(activity, BleLobbyCheckActivity.class)
                    .putExtra("EXTRA_ONEPASS_REGISTER_DATA", onePassRegisterData));
        }
        // This screen finishes in both branches.
        finish();
    }

    /* Activity override */
    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it always moves on like the toolbar button.
        goToNextScreen();
    }

    /* Lifecycle override */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        onePassData = getIntent().getParcelableExtra("EXTRA_DATA");
        oldMasterNo = getIntent().getStringExtra("EXTRA_ONEPASS_OLD_MASTER_NO");

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ble_register_new);

        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_product_member_account_link));
        setToolbar(binding.includeToolbar.toolbar);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        // The link button stays disabled until groupAdminOnlyMobile succeeds.
        binding.btnAccountLink.setEnabled(false);
        binding.btnAccountLink.setOnClickListener(v -> onAccountLinkClick(v));

        Log.v(onePassData.toString());
        Log.v("oldMasterNo=" + oldMasterNo);
        CmxV2Manager.getInstance()
                .groupAdminOnlyMobile(AccountData.getInstance(),
                        onePassData, oldMasterNo,
                        CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Admin info from the response is stored into onePassData before the link
                        // is allowed.
                        onePassData.parseAdmin(activity, response);
                        binding.btnAccountLink.setEnabled(true);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A network failure only shows the message; the button stays disabled, so
                        // the user can only leave.
                        showDialog(activity, t.getMessage());
                    }

                    @Override
                    public void onError(String resultNo, String message) {
                        // A server error moves on once the user dismisses the dialog.
                        showDialog(activity, resultNo + ": " + message, dialogInterface -> {
                            dialogInterface.dismiss();
                            goToNextScreen();
                        });
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }
}
