/*
 * Second step of issuing a guest visit pass. It reads passData and the guest search JSON from the
 * intent, shows the guest's user name, and lets the user open OnePassVisitPassPermissionActivity
 * to choose access rules. bindPeriodInfo summarizes the OnePassGuestIssuanceRequest that comes
 * back and enables OK. OK sends that request with guestIssue. Result code E0000 finishes with
 * RESULT_OK, which the calling fragment treats as done. The issuanceRequest field carries the
 * permission result to the issue call.
 */
package com.landario.onepass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.ActivityOnePassVisitPassMasterBinding;
import com.landario.onepass.data.OnePassGuestIssuance;
import com.landario.onepass.data.OnePassGuestIssuanceRequest;
import com.landario.onepass.data.OnePassGuestSearchUserInfo;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OnePassVisitPassMasterActivity extends BaseLockActivity {

    private AppCompatActivity activity;
    private OnePassData passData;
    private ActivityOnePassVisitPassMasterBinding binding;
    private ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * Parsed from guestUserJson in onCreate. initViews reads userInfo.userName from it, so it must
     * be set first.
     */
    private OnePassGuestSearchUserInfo guestUserInfo;
    /**
     * Null until the permission screen returns RESULT_OK. OK stays disabled until then, so
     * issueGuestPass cannot run before this is set.
     */
    private OnePassGuestIssuanceRequest issuanceRequest;
    /**
     * Raw JSON kept so it can be forwarded unchanged to the permission screen.
     */
    private String guestUserJson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;
        passData = getIntent().getParcelableExtra("EXTRA_DATA");
        guestUserJson = getIntent().getStringExtra("EXTRA_ONEPASS_GUEST_USER");
        // Must run before initViews, which dereferences guestUserInfo.
        guestUserInfo = new Gson().fromJson(guestUserJson, OnePassGuestSearchUserInfo.class);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_one_pass_visit_pass_master);
        initViews();
        // Registered in onCreate, before the activity is STARTED, as registerForActivityResult
        // requires. The launcher is used only from a later button click.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPermissionResult(result));
    }

    private void initViews() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_guest_visit_pass_check_member));
        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        AccountDisplayDelegate accountDisplayDelegate = new AccountDisplayDelegate(activity);
        binding.flIcon.setText(accountDisplayDelegate.getIconText());
        binding.flIcon.setBackground(accountDisplayDelegate.getIcon());
        binding.tvNickName.setText(guestUserInfo.userInfo.userName);

        binding.btnPermission.setOnClickListener(view -> openPermissionScreen(view));
        binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
        binding.btnOk.setEnabled(false);
        binding.btnOk.setOnClickListener(view -> issueGuestPass(view));
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void openPermissionScreen(View view) {
        permissionLauncher.launch(new Intent(activity, OnePassVisitPassPermissionActivity.class).putExtra("EXTRA_ONEPASS_GUEST_USER", guestUserJson));
    }

    /**
     * The extra key must match the one the permission screen writes; any result other than
     * RESULT_OK leaves issuanceRequest unchanged.
     */
    private void onPermissionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            issuanceRequest = result.getData().getParcelableExtra("EXTRA_ONEPASS_INSSUANCE_DATA");
            bindPeriodInfo();
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void issueGuestPass(View view) {
        // The progress shown here is hidden explicitly in onSuccess; onError and onFail only show
        // a dialog.
        CmxV2Manager.getInstance().guestIssue(AccountData.getInstance(), issuanceRequest, CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String message, String description) {
                showDialog(activity, message, description);
            }

            @Override
            public void onFail(Throwable t) {
                showDialog(activity, t.getMessage());
            }

            @Override
            public void onSuccess(String json) {
                hideProgress();
                Gson gson = new Gson();
                OnePassGuestIssuance issuance = gson.fromJson(json, OnePassGuestIssuance.class);
                // E0000 is the only code treated as success; any other code shows its code and
                // message in a dialog.
                if (issuance.resultCode.equals("E0000")) {
                    // RESULT_OK reaches the fragment's onMasterResult, which then backs out of the
                    // visit-pass screen too.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showDialog(activity, issuance.resultCode, issuance.resultMessage);
                }
            }
        }));
    }

    /**
     * Summarizes issuanceRequest. expireType "C" shows only the once layout. Any other type shows
     * the period layout, whose four text fields are cleared first so skipped or failed parsing
     * leaves them blank rather than stale.
     */
    private void bindPeriodInfo() {
        binding.btnOk.setEnabled(true);
        binding.btnPermission.setVisibility(View.INVISIBLE);

        if (issuanceRequest.expireType.equals("C")) {
            binding.llOnce.setVisibility(View.VISIBLE);
        } else {
            binding.llPeriod.setVisibility(View.VISIBLE);
            binding.tvPeriodValidate.setText("");
            binding.tvPeriodValidateDay.setText("");
            binding.tvPeriodValidateTime.setText("");
            binding.tvPeriodValidateDevice.setText("");

            if (issuanceRequest != null) {
                // Dates are 12-digit yyyyMMddHHmm text; any other length skips the whole summary,
                // leaving the cleared fields empty.
                if (issuanceRequest.startDate.length() == 12 && issuanceRequest.endDate.length() == 12) {
                    SimpleDateFormat ymdEEEFormatter = new SimpleDateFormat(getString(R.string.format_ymd_dot_eee_aaa_hm_colon), Locale.getDefault());
                    SimpleDateFormat aaahmFormatter = new SimpleDateFormat(getString(R.string.format_aaa_hm_colon), Locale.getDefault());
                    Calendar calendar = Calendar.getInstance();

                    try {
                        // Characters 0-3 are the year, 4-5 the month, 6-7 the day, 8-9 the hour
                        // and 10-11 the minute. The month is reduced by one because Calendar
                        // months start at 0, so "01" becomes 0. Seconds and milliseconds keep
                        // their values from Calendar.getInstance.
                        calendar.set(Integer.parseInt(issuanceRequest.startDate.substring(0, 4)),
                                     Integer.parseInt(issuanceRequest.startDate.substring(4, 6)) - 1,
                                     Integer.parseInt(issuanceRequest.startDate.substring(6, 8)),
                                     Integer.parseInt(issuanceRequest.startDate.substring(8, 10)),
                                     Integer.parseInt(issuanceRequest.startDate.substring(10)));
                        String startDate = ymdEEEFormatter.format(new Date(calendar.getTimeInMillis()));
                        calendar.set(Integer.parseInt(issuanceRequest.endDate.substring(0, 4)),
                                Integer.parseInt(issuanceRequest.endDate.substring(4, 6)) - 1,
                                Integer.parseInt(issuanceRequest.endDate.substring(6, 8)),
                                Integer.parseInt(issuanceRequest.endDate.substring(8, 10)),
                                Integer.parseInt(issuanceRequest.endDate.substring(10)));
                        String endDate = ymdEEEFormatter.format(new Date(calendar.getTimeInMillis()));
                        binding.tvPeriodValidate.setText(String.format(getString(R.string.period_text), startDate, endDate));

                        // Indexed Sunday first, matching the position of each flag in dayOfWeek.
                        int[] dayOfWeekResId = { R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday };
                        if (!TextUtils.isEmpty(issuanceRequest.dayOfWeek)) {
                            binding.llPeriodValidateDay.setVisibility(View.VISIBLE);
                            StringBuilder selectedDayOfWeek = new StringBuilder();
                            // Each character is a flag, and '1' adds that day's name. For example,
                            // "0100010" yields Monday and Friday joined by ", ", while all zeros
                            // yields the unuse text.
                            for (int idx = 0; idx < issuanceRequest.dayOfWeek.length(); idx++) {
                                if (issuanceRequest.dayOfWeek.substring(idx, idx + 1).equals("1")) {
                                    if (selectedDayOfWeek.length() > 0) {
                                        selectedDayOfWeek.append(", ");
                                    }

                                    selectedDayOfWeek.append(getString(dayOfWeekResId[idx]));
                                }
                            }

                            if (TextUtils.isEmpty(selectedDayOfWeek)) {
                                binding.tvPeriodValidateDay.setText(getString(R.string.unuse));
                            } else {
                                binding.tvPeriodValidateDay.setText(selectedDayOfWeek);
                            }
                        } else {
                            binding.llPeriodValidateDay.setVisibility(View.GONE);
                        }

                        // Repeat times are HHmm text; if either is not four characters, the time
                        // row shows unuse.
                        if (issuanceRequest.repeatStartTime.length() != 4 || issuanceRequest.repeatEndTime.length() != 4) {
                            binding.tvPeriodValidateTime.setText(getString(R.string.unuse));
                        } else {
                            // endDate's day only gives the Calendar a full date. The hour and
                            // minute come from repeatStartTime, so "0930" gives 9 and 30.
                            calendar.set(Integer.parseInt(issuanceRequest.endDate.substring(0, 4)),
                                    Integer.parseInt(issuanceRequest.endDate.substring(4, 6)) - 1,
                                    Integer.parseInt(issuanceRequest.endDate.substring(6, 8)),
                                    Integer.parseInt(issuanceRequest.repeatStartTime.substring(0, 2)),
                                    Integer.parseInt(issuanceRequest.repeatStartTime.substring(2)));
                            String repeatStart = aaahmFormatter.format(new Date(calendar.getTimeInMillis()));
                            calendar.set(Integer.parseInt(issuanceRequest.endDate.substring(0, 4)),
                                    Integer.parseInt(issuanceRequest.endDate.substring(4, 6)) - 1,
                                    Integer.parseInt(issuanceRequest.endDate.substring(6, 8)),
                                    Integer.parseInt(issuanceRequest.repeatEndTime.substring(0, 2)),
                                    Integer.parseInt(issuanceRequest.repeatEndTime.substring(2)));
                            String repeatEnd = aaahmFormatter.format(new Date(calendar.getTimeInMillis()));
                            binding.tvPeriodValidateTime.setText(String.format(getString(R.string.period_text), repeatStart, repeatEnd));
                        }

                        StringBuilder deviceList = new StringBuilder();
                        // Resource numbers not found by GroupListData.getResource are skipped.
                        // Each one found adds a model/name line ending in a newline.
                        for (String resourceNo : issuanceRequest.resources) {
                            GroupListData data = GroupListData.getResource(activity, resourceNo);
                            if (data != null) {
                                deviceList.append(String.format(getString(R.string.model_name), data.model, data.name));
                                deviceList.append("\n");
                            }
                        }

                        binding.tvPeriodValidateDevice.setText(deviceList);
                    } catch (NumberFormatException e) {
                        Log.w(e.toString());
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Hides a progress still shown by issueGuestPass when the activity is destroyed.
        hideProgress();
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
}
