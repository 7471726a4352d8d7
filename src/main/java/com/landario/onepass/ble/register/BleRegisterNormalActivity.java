/*
 * Lets the user write a request message and send a share request of type "R" for the resource in
 * OnePassData. The send button is enabled only while the message field is non-empty, and a counter
 * text shows its length. On send it checks the master nickname, looks up the stored user record by
 * resource number for a userNo, and calls shareRequest. A successful request finishes the screen,
 * a server error finishes after its dialog, and a network failure shows a message and leaves the
 * screen open.
 */
package com.landario.onepass.ble.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.OnePassUserData;
import com.landario.iphomeiot.databinding.ActivityBleRegisterNormalBinding;
import com.landario.onepass.ble.BleBaseActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

public class BleRegisterNormalActivity extends BleBaseActivity {

    private AppCompatActivity activity;
    private ActivityBleRegisterNormalBinding binding;

    /**
     * Last non-empty text of the message field; clearing the field leaves it unchanged but
     * disables send.
     */
    private String requestMessage;

    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_product_member_account_link));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onSendClick(View v) {
        // Stops with a dialog when the master nickname is empty, before any lookup or request.
        if (TextUtils.isEmpty(onePassData.masterNickName)) {
            showDialog(activity, "No exist masterNickName");
            return;
        }

        sendShareRequest();
    }

    private void sendShareRequest() {
        // The userNo sent comes from the stored record for this resource; a missing record or
        // empty userNo stops with a toast.
        OnePassUserData data = new OnePassUserData().getDataByResNo(activity, onePassData.resourceNo);
        if (data == null || TextUtils.isEmpty(data.userNo)) {
            Toast.makeText(getApplicationContext(), "userNo is empty", Toast.LENGTH_SHORT).show();
            return ;
        }

        Log.d("" + onePassData.userNo);

        // Request type "R" is sent with the stored userNo and the typed message.
        CmxV2Manager.getInstance()
                .shareRequest(AccountData.getInstance(), onePassData, data.userNo, "R", requestMessage,
                        CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                    @Override
                    public void onSuccess(String response) {
                        finish();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // The screen stays open, so the user can send again.
                        showDialog(activity, t.getMessage());
                    }

                    @Override
                    public void onError(String resultNo, String message) {
                        // After a server error the dialog callback finishes the screen.
                        showDialog(activity, resultNo, message, dialogInterface -> {
                            finishAfterDismiss(dialogInterface);
                        });
                    }

                    private void finishAfterDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                }));
    }

    /* Lifecycle override */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ble_register_normal);

        onePassData = getIntent().getParcelableExtra("EXTRA_DATA");

        setupToolbar();

        // Starts with a count of 0 and send disabled until text is typed.
        binding.tvContent.setText(String.format(getString(R.string.onepass_register_normal_request_content), 0));
        binding.btnSend.setEnabled(false);
        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "hi" enables send, shows a count of 2 and stores "hi"; clearing the field
                // disables send and shows 0.
                if (!TextUtils.isEmpty(editable)) {
                    binding.btnSend.setEnabled(true);
                    binding.tvContent.setText(String.format(getString(R.string.onepass_register_normal_request_content), editable.length()));
                    requestMessage = editable.toString();
                } else {
                    binding.btnSend.setEnabled(false);
                    binding.tvContent.setText(String.format(getString(R.string.onepass_register_normal_request_content), 0));
                }
            }
        });
        binding.btnSend.setOnClickListener(v -> onSendClick(v));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }
}
