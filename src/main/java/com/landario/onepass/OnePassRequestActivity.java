package com.landario.onepass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassRequestLinkBinding;
import com.landario.onepass.data.OnePassCgpData;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

/**
 * One share request from the notice list: who asks, when, and their message. Allow or deny answers
 * it on /v2/share/approve with approval "A" or "R". A request already answered shows no buttons.
 * Extras: "EXTRA_ONEPASS_NOTICE_DATA" (OnePassCgpData) and "EXTRA_DATA" (OnePassData).
 */
public class OnePassRequestActivity extends BaseLockActivity {
    private FragmentOnePassRequestLinkBinding binding;
    private OnePassCgpData noticeData;
    private OnePassData onePassData;

    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_notice));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Type "E" asks for the master key, any other type for an account link, as in the notice list.
     */
    private void bindRequest() {
        String name = TextUtils.isEmpty(noticeData.userNickName) ? getString(R.string.no_nick_name) : noticeData.userNickName;
        binding.flIcon.setText(name.toUpperCase().substring(0, 1));
        binding.tvName.setText(name);
        binding.tvDate.setText(Utils.convertUtcToLocal(this, noticeData.dateTime, getString(R.string.format_ymd_dash_hms_colon)));
        if ("E".equals(noticeData.notiType)) {
            binding.tvRequestDesp.setText(String.format(getString(R.string.onepass_noti_request_master_key_msg), name));
        } else {
            binding.tvRequestDesp.setText(String.format(getString(R.string.onepass_noti_request_account_msg), name));
        }
        binding.etMessage.setText(noticeData.message);
        binding.etMessage.setEnabled(false);

        boolean answered = "A".equals(noticeData.approval) || "R".equals(noticeData.approval);
        binding.rlBtn.setVisibility(answered ? View.GONE : View.VISIBLE);
        binding.btnAllow.setOnClickListener(v -> answer("A"));
        binding.btnDeny.setOnClickListener(v -> answer("R"));
    }

    /**
     * The screen closes once the server has taken the answer; the notice list reloads on resume.
     */
    private void answer(String approval) {
        Log.i("notiNo=" + noticeData.notiNo + ", approval=" + approval);
        CmxV2Manager.getInstance().shareApprove(AccountData.getInstance(), onePassData, noticeData.notiNo, approval,
                CmxV2Response.getInstance().handleSuccessCallback(this, showAndGetProgress(), body -> finish()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_one_pass_request_link);

        noticeData = getIntent().getParcelableExtra("EXTRA_ONEPASS_NOTICE_DATA");
        onePassData = getIntent().getParcelableExtra("EXTRA_DATA");

        setupToolbar();
        if (noticeData == null || onePassData == null) {
            Log.w("no notice data");
            finish();
            return;
        }
        bindRequest();
    }
}
