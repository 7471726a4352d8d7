/*
 * Lets the user choose which resources a guest may access and whether the pass is one-time or
 * valid over a date and time period, then returns the choice to the calling screen as an issuance
 * request. The guest record arrives as JSON in the launching intent, and the list of grantable
 * resources is fetched from the server when the views are set up. Six millisecond fields hold the
 * period's start and end date, time and repeat time, and every picker callback reads and rewrites
 * them. The OK button's enabled state depends on those times and on the adapter's selection.
 * Pressing OK builds the request from these fields and finishes with RESULT_OK.
 */
package com.landario.onepass;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.databinding.ActivityOnePassVisitPassPermissionBinding;
import com.landario.iphomeiot.databinding.RecyclerOnepassVisitPassPermissionItemBinding;
import com.landario.onepass.data.OnePassGuestInviteInfo;
import com.landario.onepass.data.OnePassGuestIssuanceRequest;
import com.landario.onepass.data.OnePassGuestSearchUserInfo;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen state lives in the binding and the fields below; nothing is saved to the instance state
 * bundle.
 */
public class OnePassVisitPassPermissionActivity extends BaseLockActivity {

    /**
     * Set to this activity in onCreate before any view work, so every listener can use it as the
     * context.
     */
    private AppCompatActivity context;
    private ActivityOnePassVisitPassPermissionBinding binding;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    private OnePassGuestSearchUserInfo guestInfo;

    /**
     * Epoch milliseconds. They are all 0 until the period option is first chosen, and
     * initPeriodDefaults then resets them to the current moment. The date fields supply the day
     * part of the request and the time fields supply the hour and minute part.
     */
    private long startTime, endTime, repeatStartTime, repeatEndTime, startDate, endDate;
    private ResourceAdapter adapter;
    /**
     * Updated only through the adapter's selection listener; it decides whether OK can be enabled.
     */
    private boolean hasSelectedResource;

    /**
     * OK is enabled only when startTime is not after endTime and at least one resource is
     * selected. In once mode both times are still 0 and 0 <= 0 holds, so selecting a resource is
     * all that is needed.
     */
    private void updateOkButton(){
        binding.btnOk.setEnabled(false);

        if(startTime<=endTime && hasSelectedResource){
            binding.btnOk.setEnabled(true);
        }

    }

    /**
     * Collapses the three inline picker panels, so no picker stays open after the selection
     * changes or repeat is toggled.
     */
    private void hideAllPickers(){
        binding.llStartPicker.setVisibility(View.GONE);
        binding.llEndPicker.setVisibility(View.GONE);
        binding.llRepeatTimePicker.setVisibility(View.GONE);
    }

    /**
     * The date and time display formats must be created here first, because every later text
     * update formats through them.
     */
    private void initViews(){
        dateFormat = new SimpleDateFormat(getString(R.string.format_ymd_dot_eee), Locale.getDefault());
        timeFormat = new SimpleDateFormat(getString(R.string.format_aaa_hm_colon), Locale.getDefault());

        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_guest_visit_pass_permission_title));
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);

        binding.llPeriod.setVisibility(View.GONE);
        binding.llDays.setVisibility(View.GONE);
        binding.llTimes.setVisibility(View.GONE);
        binding.llRepeatSetTime.setVisibility(View.GONE);

        binding.rbOnce.setChecked(true);

        binding.rlOnce.setOnClickListener(this::onOnceClicked);
        binding.rbOnce.setOnCheckedChangeListener(this::onOnceChecked);

        binding.rlPeriod.setOnClickListener(this::onPeriodClicked);
        binding.rbPeriod.setOnCheckedChangeListener(this::onPeriodChecked);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty info object so the list can be attached before the server reply. If
        // its resources list is null, getItemCount reports 0.
        adapter = new ResourceAdapter(new OnePassGuestInviteInfo());
        binding.recyclerView.setAdapter(adapter);

        // Each tap on a list item reports whether anything is still selected, and that refreshes
        // the OK button.
        adapter.setSelectionListener(this::setHasSelectedResource);

        // Asynchronous fetch that shows a progress indicator; onGuestInviteInfoLoaded receives the
        // success body and refills the adapter.
        CmxV2Manager.getInstance().guestInviteInfo(AccountData.getInstance(), CmxV2Response.getInstance().handleSuccessCallback(context, showAndGetProgress(), this::onGuestInviteInfoLoaded));

        binding.btnCancel.setOnClickListener(this::onCancelClicked);

        // The order of this array sets the order of characters in the dayOfWeek string sent on OK,
        // so reordering it changes the request. All boxes start checked.
        final AppCompatCheckBox[] dayCbs = {
                binding.includeDaysRepeat.repeat6,
                binding.includeDaysRepeat.repeat0,
                binding.includeDaysRepeat.repeat1,
                binding.includeDaysRepeat.repeat2,
                binding.includeDaysRepeat.repeat3,
                binding.includeDaysRepeat.repeat4,
                binding.includeDaysRepeat.repeat5
        };

        // Each box gets its own click handler, and that handler can see the whole array to stop
        // the last checked day from being cleared.
        for (AppCompatCheckBox cb : dayCbs) {
            cb.setChecked(true);
            cb.setOnClickListener(v -> ensureAtLeastOneDay(cb, dayCbs, v));
        }

        binding.btnOk.setEnabled(false);
        // Reads the selections at the moment of the click. Nothing is sent from here; the request
        // only goes back to the caller through the result intent.
        binding.btnOk.setOnClickListener((view)->{
            OnePassGuestIssuanceRequest request = new OnePassGuestIssuanceRequest();
            // The once option maps to "C" and the period option maps to "D".
            request.expireType = binding.rbOnce.isChecked() ? "C" : "D";
            request.guestUserNo = guestInfo.userInfo.userNo;
            request.resources   = adapter.getSelectedResourceNos();
            request.resourceGroups = adapter.getSelectedGroupNos();

            // Dates, times and days are added only in period mode. In once mode those request
            // fields keep whatever defaults the request class sets.
            if(binding.rbPeriod.isChecked()){
                SimpleDateFormat dateFormater = new SimpleDateFormat(getString(R.string.format_ymd), Locale.getDefault());
                SimpleDateFormat timeFormater = new SimpleDateFormat(getString(R.string.format_hm), Locale.getDefault());
                // The day comes from the date field and the hour and minute come from the time
                // field, joined with no separator. For example, if startDate falls on one day and
                // startTime on an earlier day at 14:30, the string uses startDate's day with
                // 14:30.
                request.startDate = dateFormater.format(new Date(startDate))+timeFormater.format(new Date(startTime));
                request.endDate   = dateFormater.format(new Date(endDate))+timeFormater.format(new Date(endTime));

                // A zero millisecond value, or any value when the repeat switch is off, is sent as
                // the literal "0" instead of being formatted.
                if(repeatStartTime == 0 || !binding.switchRepeat.isChecked()){
                    request.repeatStartTime = "0";
                }else{
                    request.repeatStartTime = timeFormater.format(new Date(repeatStartTime));
                }

                if(repeatEndTime == 0 || !binding.switchRepeat.isChecked()){
                    request.repeatEndTime  = "0";
                }else{
                    request.repeatEndTime  = timeFormater.format(new Date(repeatEndTime));
                }

                // llDays is shown only when the period spans at least the updateDaysVisibility
                // threshold, so shorter periods leave dayOfWeek unset.
                if(binding.llDays.getVisibility() == View.VISIBLE){

                    // One character per box in array order. All checked gives "1111111";
                    // unchecking only repeat6, the first entry, gives "0111111".
                    StringBuilder daysBinary = new StringBuilder();
                    for (AppCompatCheckBox cb : dayCbs) {
                        if (cb.isChecked()) daysBinary.append("1");
                        else daysBinary.append("0");
                    }
                    request.dayOfWeek = daysBinary.toString();
                }
            }

            Intent intent = new Intent();
            intent.putExtra("EXTRA_ONEPASS_INSSUANCE_DATA", request);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Back in the toolbar goes through the normal back handling, so unlike Cancel no explicit
     * result is set here.
     */
    private void onBackClicked(View v){
        context.onBackPressed();
    }

    private void onOnceClicked(View v){
        binding.rbOnce.setChecked(true);
    }

    /**
     * rbOnce and rbPeriod are kept mutually exclusive by these two listeners. Choosing once hides
     * every period section and picker but leaves the stored period times in place.
     */
    private void onOnceChecked(CompoundButton cb, boolean checked){
        if(checked) {
            binding.rbPeriod.setChecked(false);
            binding.llPeriod.setVisibility(View.GONE);
            binding.llDays.setVisibility(View.GONE);
            binding.llTimes.setVisibility(View.GONE);
            binding.llRepeatSetTime.setVisibility(View.GONE);
            binding.llStartPicker.setVisibility(View.GONE);
            binding.llEndPicker.setVisibility(View.GONE);
            binding.llRepeatTimePicker.setVisibility(View.GONE);
        }
    }

    private void onPeriodClicked(View v){
        binding.rbPeriod.setChecked(true);
    }

    /**
     * Each time period is chosen, initPeriodDefaults resets all period values to the current time.
     * Switching to once and back therefore discards earlier picks.
     */
    private void onPeriodChecked(CompoundButton cb, boolean checked){
        // getCalendarType needs API 26. On older versions the check is skipped and period mode is
        // always allowed. When it is rejected, rbPeriod is unchecked before rbOnce is touched, so
        // once stays selected.
        if(checked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Calendar.getInstance().getCalendarType().equals("gregory")){
            showDialog(context, getString(R.string.onepass_guest_visit_pass_not_support_other_calendar), DialogInterface::dismiss);
            binding.rbPeriod.setChecked(false);
            return;
        }

        if(checked) {
            binding.rbOnce.setChecked(false);
            binding.llPeriod.setVisibility(View.VISIBLE);
            binding.llTimes.setVisibility(View.VISIBLE);
            binding.llRepeatSetTime.setVisibility(View.VISIBLE);
            initPeriodDefaults();
        }

    }

    /**
     * Hiding the pickers here closes any open date or time panel whenever a resource is tapped.
     */
    private void setHasSelectedResource(boolean has){
        hasSelectedResource = has;
        updateOkButton();
        hideAllPickers();
    }

    /**
     * The success body is parsed into the same model type the adapter was created with, replacing
     * its list as a whole.
     */
    private void onGuestInviteInfoLoaded(String body){
        Gson gson = new Gson();
        OnePassGuestInviteInfo info = gson.fromJson(body, OnePassGuestInviteInfo.class);
        adapter.setResources(info);
    }

    private void onCancelClicked(View v){
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Runs after the click has already toggled the box. It returns early if the box is still
     * checked or any box in the array is checked. Otherwise the clicked box was the last checked
     * one, and it is checked again so at least one day always remains.
     */
    private static void ensureAtLeastOneDay(AppCompatCheckBox cb, AppCompatCheckBox[] dayCbs, View v) {
        if (cb.isChecked()) {
            return;
        }
        // 클릭 직후
        for (AppCompatCheckBox cb2 : dayCbs) {
            if (cb2.isChecked()) {
                return;
            }
        }
        cb.setChecked(true);
    }


    /**
     * Turning repeat on resets both repeat times through initRepeatDefaults. Turning it off only
     * hides the views, and the OK handler then sends "0" for both repeat times.
     */
    private void onRepeatSwitchChecked(CompoundButton cb, boolean isChecked){
        binding.llRepeatSetTime.setVisibility(isChecked?View.VISIBLE:View.GONE);
        hideAllPickers();

        if(isChecked) {
            binding.llRepeatSetTime.setVisibility(View.VISIBLE);
            initRepeatDefaults();
        }else{
            binding.llRepeatSetTime.setVisibility(View.GONE);
            binding.llStartPicker.setVisibility(View.GONE);
            binding.llEndPicker.setVisibility(View.GONE);
            binding.llRepeatTimePicker.setVisibility(View.GONE);
        }
    }

    /**
     * Calendar.getInstance keeps the current time of day, and only the year, month and day are
     * replaced, so startDate carries today's clock time.
     */
    private void onStartDateSet(DatePicker v, int year, int month, int day){
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        startDate = c.getTimeInMillis();
        binding.tvStartDate.setText(dateFormat.format(new Date(startDate)));

        // When the new start date passes the end date, the end date is pulled up to match and OK
        // is disabled directly. Days visibility is not recomputed on this path.
        if(startDate > endDate){
            endDate = startDate;
            binding.tvEndDate.setText(dateFormat.format(new Date(endDate)));
            binding.btnOk.setEnabled(false);
        }else{
            updateDaysVisibility();
            updateOkButton();
        }

    }

    /**
     * c is the Calendar shared with the end picker. showStartPicker has just moved it to
     * startTime, so only the hour and minute change here, on the day startTime already had.
     */
    private void onStartTimeSet(Calendar c, TimePicker v, int hour, int min){
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        startTime = c.getTimeInMillis();
        binding.tvStartTime.setText(timeFormat.format(new Date(startTime)));

        // An end time at or before the new start time is moved to one hour after it. For example,
        // with start set to 10:00 and end at 09:30, end becomes 11:00.
        if(startTime >= endTime) {
            endTime = startTime + (3600 * 1000);
            binding.tvEndTime.setText(timeFormat.format(new Date(endTime)));
        }

        updateOkButton();
    }

    /**
     * Opens the start panel and closes the other two. The start labels are highlighted and the end
     * labels are dimmed.
     */
    private void showStartPicker(Calendar c, View v){
        binding.llStartPicker.setVisibility(View.VISIBLE);
        binding.llEndPicker.setVisibility(View.GONE);
        binding.llRepeatTimePicker.setVisibility(View.GONE);

        // Loads startTime into the shared Calendar. The date picker is initialised from it, and
        // the time listener later edits it.
        c.setTimeInMillis(startTime);
        // The earliest selectable date is the current startDate, so the start date can move later
        // but never earlier than the value set when the picker opened.
        binding.startDatePicker.setMinDate(startDate);
        binding.startDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), this::onStartDateSet);
        binding.tvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.tvStartTime.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.tvEndDate.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvEndTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));

        binding.startTimePicker.setOnTimeChangedListener((a, hour, min)->{ //setOnTimeChangedListener
            onStartTimeSet(c, a, hour, min);
        });
    }

    /**
     * As with the start date, the current clock time is kept in endDate's time of day.
     */
    private void onEndDateSet(DatePicker v, int year, int month, int day){
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        endDate = c.getTimeInMillis();
        binding.tvEndDate.setText(dateFormat.format(new Date(endDate)));

        // Days visibility is updated only when the period is still in order. OK is refreshed
        // either way, based on the time fields.
        if(startDate <= endDate){
            updateDaysVisibility();
        }

        updateOkButton();
    }

    /**
     * Mirrors onStartTimeSet. The shared Calendar was moved to endTime by showEndPicker, so the
     * hour and minute are applied on endTime's day.
     */
    private void onEndTimeSet(Calendar c, TimePicker v, int hour, int min){
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        endTime = c.getTimeInMillis();
        binding.tvEndTime.setText(timeFormat.format(new Date(endTime)));

        // A start time at or after the new end time is moved back to one hour before it. For
        // example, end set to 08:00 with start at 09:00 makes start 07:00.
        if(startTime >= endTime){
            startTime = endTime - (3600*1000);
            binding.tvStartTime.setText(timeFormat.format(new Date(startTime)));
        }

        updateOkButton();
    }

    /**
     * Same layout switch as showStartPicker but for the end side. The minimum date is the current
     * endDate, so the end date cannot be moved earlier from here.
     */
    private void showEndPicker(Calendar c, View v){
        binding.llStartPicker.setVisibility(View.GONE);
        binding.llEndPicker.setVisibility(View.VISIBLE);
        binding.llRepeatTimePicker.setVisibility(View.GONE);

        c.setTimeInMillis(endTime);
        binding.endDatePicker.setMinDate(endDate);
        binding.endDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), this::onEndDateSet);
        binding.tvStartDate.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvStartTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.tvEndTime.setTextColor(getResources().getColor(R.color.colorPrimary));



        binding.endTimePicker.setOnTimeChangedListener((a, hour, min)->{ //setOnTimeChangedListener
            onEndTimeSet(c, a, hour, min);
        });
    }

    /**
     * One hour is 3600 * 1000 = 3,600,000 ms. When the repeat start reaches or passes the repeat
     * end, the end is pushed one hour later.
     */
    private void onRepeatStartTimeSet(Calendar c, TimePicker v, int hour, int min){
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        repeatStartTime = c.getTimeInMillis();
        binding.tvRepeatStartTime.setText(timeFormat.format(new Date(repeatStartTime)));

        if(repeatStartTime >= repeatEndTime){
            repeatEndTime = repeatStartTime + (3600*1000);
            binding.tvRepeatEndTime.setText(timeFormat.format(new Date(repeatEndTime)));
        }

        updateOkButton();
    }

    /**
     * Start and end repeat times share a single TimePicker, so each show method rebinds its
     * listener to the side being edited.
     */
    private void showRepeatStartPicker(Calendar c, View v){
        binding.llStartPicker.setVisibility(View.GONE);
        binding.llEndPicker.setVisibility(View.GONE);
        binding.llRepeatTimePicker.setVisibility(View.VISIBLE);

        c.setTimeInMillis(repeatStartTime);

        // The old listener is cleared before the wheels are positioned, so moving them to the
        // stored hour and minute cannot fire the previous side's handler and overwrite its field.
        binding.repeatTimePicker.setOnTimeChangedListener(null);
        binding.repeatTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        binding.repeatTimePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        binding.tvRepeatStartTime.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.tvRepeatEndTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));

        binding.repeatTimePicker.setOnTimeChangedListener((a, hour, min)->{ //setOnTimeChangedListener
            onRepeatStartTimeSet(c, a, hour, min);
        });
    }

    /**
     * Mirrors onRepeatStartTimeSet. A repeat start at or after the new repeat end is set to one
     * hour before the end.
     */
    private void onRepeatEndTimeSet(Calendar c, TimePicker v, int hour, int min){
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, min);
        repeatEndTime = c.getTimeInMillis();
        binding.tvRepeatEndTime.setText(timeFormat.format(new Date(repeatEndTime)));

        if(repeatStartTime >= repeatEndTime){
            repeatStartTime = repeatEndTime - (3600*1000);
            binding.tvRepeatStartTime.setText(timeFormat.format(new Date(repeatStartTime)));
        }

        updateOkButton();
    }

    /**
     * Same steps as showRepeatStartPicker, with the highlight and listener switched to the repeat
     * end.
     */
    private void showRepeatEndPicker(Calendar c, View v){
        binding.llStartPicker.setVisibility(View.GONE);
        binding.llEndPicker.setVisibility(View.GONE);
        binding.llRepeatTimePicker.setVisibility(View.VISIBLE);

        c.setTimeInMillis(repeatEndTime);

        binding.repeatTimePicker.setOnTimeChangedListener(null);
        binding.repeatTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        binding.repeatTimePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        binding.tvRepeatStartTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvRepeatEndTime.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.repeatTimePicker.setOnTimeChangedListener((a, hour, min)->{ //setOnTimeChangedListener
            onRepeatEndTimeSet(c, a, hour, min);
        });
    }

    /**
     * Compares the raw difference in milliseconds, including each date's stored clock time.
     */
    private void updateDaysVisibility(){
        // 604800000 = 7 × 24 × 3600 × 1000. For example, a start date one calendar week before the
        // end date at the same clock time gives exactly this difference and shows the day boxes.
        if(endDate-startDate >= 604800000L){
            binding.llDays.setVisibility(View.VISIBLE);
        }else{
            binding.llDays.setVisibility(View.GONE);
        }
    }

    /**
     * Called each time period mode is chosen. It registers the repeat switch listener and resets
     * all six time fields to the same current instant.
     */
    private void initPeriodDefaults(){
        binding.llRepeatSetTime.setVisibility(View.GONE);
        // The listener is attached only here, so toggling the switch before period mode is ever
        // chosen has no handler.
        binding.switchRepeat.setOnCheckedChangeListener(this::onRepeatSwitchChecked);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        // With every field equal to now, endTime and repeatEndTime are then moved one hour later,
        // so the default period is one hour on today's date.
        startTime = repeatStartTime = endTime = repeatEndTime = endDate = startDate = c.getTimeInMillis();

        binding.tvStartDate.setText(dateFormat.format(new Date(startDate)));
        binding.tvStartDate.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvStartTime.setText(timeFormat.format(new Date(startTime)));
        binding.tvStartTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        // The end labels below are formatted after this shift, so they show now plus one hour.
        endTime += 3600*1000;
        repeatEndTime += 3600*1000;

        binding.tvEndDate.setText(dateFormat.format(new Date(endDate)));
        binding.tvEndDate.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvEndTime.setText(timeFormat.format(new Date(endTime)));
        binding.tvEndTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));

        // Both row listeners capture the same Calendar c, so start and end edits take turns using
        // one instance. Each show method reloads it from its own field first.
        binding.llStartDate.setOnClickListener(v->{
            showStartPicker(c, v);
        });

        binding.llEndDate.setOnClickListener(v->{
            showEndPicker(c, v);
        });
    }

    /**
     * Puts the repeat window at now to now plus one hour and binds the repeat labels to open the
     * shared time picker. It is called only when repeat is switched on.
     */
    private void initRepeatDefaults(){
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        repeatEndTime = repeatStartTime = c.getTimeInMillis();
        repeatEndTime=repeatStartTime+(3600*1000);

        binding.tvRepeatStartTime.setText(timeFormat.format(new Date(repeatStartTime)));
        binding.tvRepeatStartTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.tvRepeatEndTime.setText(timeFormat.format(new Date(repeatEndTime)));
        binding.tvRepeatEndTime.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
        binding.llRepeatTimePicker.setVisibility(View.GONE);
        binding.llStartPicker.setVisibility(View.GONE);
        binding.llEndPicker.setVisibility(View.GONE);

        binding.tvRepeatStartTime.setOnClickListener(v->{
            showRepeatStartPicker(c, v);
        });

        binding.tvRepeatEndTime.setOnClickListener(v->{
            showRepeatEndPicker(c, v);
        });
    }

    /**
     * The guest JSON must be parsed before initViews, because the adapter's registration check and
     * the OK handler both read guestInfo.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        context = this;

        // Uses the same extra key the caller puts in. If the extra is absent, Gson returns null,
        // and later guestInfo reads would fail.
        String userJson = getIntent().getStringExtra("EXTRA_ONEPASS_GUEST_USER");
        Gson gson = new Gson();
        guestInfo = gson.fromJson(userJson, OnePassGuestSearchUserInfo.class);


        binding = DataBindingUtil.setContentView(context, R.layout.activity_one_pass_visit_pass_permission);


        /* 뷰 작업 처리 */
        initViews();


    }
    /**
     * The lifecycle overrides below only log and call through to the superclass.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        Log.v();

    }

    @Override
    protected void onPause(){
        super.onPause();
        Log.v();
    }

    @Override
    protected void onResume(){
        super.onResume();
        Log.v();
    }

    /**
     * Lets the adapter report selection changes back to the activity without depending on it
     * directly.
     */
    private interface SelectionListener {
        void onSelectionChanged(boolean hasSelection);
    }

    /**
     * Inner class, so it reads the activity's guestInfo, context and resources. It tracks
     * selection both by position and by resource object.
     */
    private class ResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced as a whole by setResources, so positions in selectedStates refer to the list
         * that was current when they were stored.
         */
        private ArrayList<OnePassGuestInviteInfo.Resources> resources;
        /**
         * Per-position selected flags. They are rewritten on every bind from selectedResources and
         * toggled on click.
         */
        private SparseBooleanArray selectedStates = new SparseBooleanArray();
        /**
         * Selected resources in tap order. Both request lists are built from this list.
         */
        private final ArrayList<OnePassGuestInviteInfo.Resources> selectedResources = new ArrayList<>();
        private SelectionListener selectionListener;

        ResourceAdapter(OnePassGuestInviteInfo info) {
            resources = info.resources;
        }

        void setSelectionListener(SelectionListener listener) {
            this.selectionListener = listener;
        }

        /**
         * One resourceNo per selected resource, in the order they were selected.
         */
        private ArrayList<String> getSelectedResourceNos(){
            ArrayList<String>resourceNos = new ArrayList<>();
            for(OnePassGuestInviteInfo.Resources r:selectedResources){
                resourceNos.add(r.resourceNo);
            }

            return resourceNos;
        }

        /**
         * Looks up each selected resource's group through GroupListData. Resources with no match
         * or an empty groupNo add nothing, so the result can be shorter than the resource list.
         */
        private ArrayList<String> getSelectedGroupNos(){
            ArrayList<String> groupNos = new ArrayList<>();
            for(OnePassGuestInviteInfo.Resources r:selectedResources){
                GroupListData rs = GroupListData.getResource(context, r.resourceNo);
                if(rs != null && !TextUtils.isEmpty(rs.groupNo)){
                    groupNos.add(rs.groupNo);
                }
            }

            return groupNos;
        }

        // 적어도 하나 이상 선택되었는지 여부를 반환
        boolean hasSelection() {
            for (int i = 0; i < selectedStates.size(); i++) {
                if (selectedStates.get(i)) return true;
            }
            return false;
        }

        /**
         * Each row is inflated from its own binding class, and the holder keeps the binding so
         * onBindViewHolder can reach the text view.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerOnepassVisitPassPermissionItemBinding binding = RecyclerOnepassVisitPassPermissionItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            // Recomputes the selected flag from selectedResources, so a recycled holder shows this
            // resource's own selection state.
            OnePassGuestInviteInfo.Resources resource = resources.get(position);
            selectedStates.put(position, selectedResources.contains(resource));

            // Blank names are replaced on the model object itself, so the change stays in the list
            // after this bind.
            if(TextUtils.isEmpty(resource.modelName)){
                resource.modelName = "";
            }

            if(TextUtils.isEmpty(resource.resourceNickName)){
                resource.resourceNickName = getString(R.string.no_nick_name);
            }

            vh.binding.tvText.setEnabled(true);
            // Resources the guest is already registered for are shown disabled. onItemClicked also
            // refuses to select them.
            if(isAlreadyRegistered(resource.resourceNo)){
                vh.binding.tvText.setEnabled(false);
            }

            vh.binding.tvText.setText(String.format(getString(R.string.product_model_info), resource.modelName, resource.resourceNickName));

            // 텍스트 클릭 처리
            vh.binding.tvText.setOnClickListener(v -> onItemClicked(position, resource, vh, v));
        }

        /**
         * Toggles the selection at this position. Deselecting always succeeds, while selecting is
         * blocked for registered resources and returns before notifying the listener. Every toggle
         * that goes through reports hasSelection to the activity.
         */
        private void onItemClicked(int position, OnePassGuestInviteInfo.Resources resource, ItemViewHolder vh, View v){
            if(selectedStates.get(position)){
                selectedStates.put(position, false);
                selectedResources.remove(resource);
                vh.binding.tvText.setTextColor(getResources().getColor(R.color.onepass_guest_visit_pass_permission));
            }else{
                if(isAlreadyRegistered(resource.resourceNo)){
                    return;
                }
                selectedStates.put(position, true);
                selectedResources.add(resource);
                vh.binding.tvText.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            if (selectionListener != null) {
                selectionListener.onSelectionChanged(hasSelection());
            }
        }

        /**
         * The list is null until a server reply supplies one, and in that case the list is empty.
         */
        @Override
        public int getItemCount() {
            return resources == null ? 0 : resources.size();
        }

        /**
         * Returns true when the guest holds this resourceNo and it is either not fully expired, or
         * fully expired but still has a key. For example, isAllExpired true with hasKey false
         * gives false, so that resource can be selected again.
         */
        boolean isAlreadyRegistered(String resNo){
            for(OnePassGuestSearchUserInfo.Resources r:guestInfo.resources){
                if(resNo.equals(r.resourceNo)){
                    if(!r.isAllExpired){
                        return true;
                    }else if(r.isAllExpired && r.hasKey){
                        return true;
                    }
                }
            }

            return false;
        }


        /**
         * Replaces the list and redraws every row. selectedResources is not cleared here.
         */
        void setResources(OnePassGuestInviteInfo info) {
            this.resources = info.resources;
            notifyDataSetChanged();
        }

        // ViewHolder 정의
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            RecyclerOnepassVisitPassPermissionItemBinding binding;

            private ItemViewHolder(RecyclerOnepassVisitPassPermissionItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
