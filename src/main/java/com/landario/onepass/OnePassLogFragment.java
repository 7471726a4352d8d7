/*
 * Shows the entry log for the held OnePassData over the last two months. onResume and
 * swipe-to-refresh both call loadLogs, which builds a start and an end date, formats both in UTC
 * and sends accessLogQuery. Its success callback goes to onLogsLoaded, which parses the JSON with
 * Gson, keeps only entries whose accessType is "2" and gives them to the adapter. The OnePassData
 * comes from the constructor or from an activity-scoped view model, which replaces it whenever new
 * data is posted. The root view and binding are created once and reused when the view is rebuilt.
 */
package com.landario.onepass;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassLogBinding;
import com.landario.iphomeiot.databinding.RecyclerOnepassLogBinding;
import com.landario.onepass.data.OnePassViewModel;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OnePassLogFragment extends BaseFragment {

    /**
     * Host activity, refreshed in onCreateView; the adapter, toolbar and request callback use it
     * as their context.
     */
    private AppCompatActivity activity;
    private OnePassViewModel viewModel;
    private FragmentOnePassLogBinding binding;
    /**
     * Kept across onDestroyView, so a later onCreateView returns the same view and binding instead
     * of inflating again.
     */
    private View rootView;
    private LogAdapter adapter;
    private OnePassData onePassData;

    /**
     * Maps the accessType strings "0" to "3" in the log JSON to how the entry was made;
     * LogAdapter.onBindViewHolder compares against these values.
     */
    private enum AccessType {
        PW("0"),
        RF("1"),
        BLE_M("2"),
        BLE_G("3");
        final String value;
        AccessType(final String type) {
            value = type;
        }
    }

    @Keep
    private static class LogData {
        /**
         * Filled from the top-level logs key; it is null when the reply lacks that key.
         */
        ArrayList<LogEntry> logs;
        static class LogEntry {
            @SerializedName("userIndex")
            String userIndex;
            @SerializedName("userNo")
            String userNo;
            @SerializedName("dateTime")
            String dateTime;
            @SerializedName("accessType")
            String accessType;
            @SerializedName("userNickName")
            String userNickName;
        }
    }

    public OnePassLogFragment() {
        // Required empty public constructor
    }

    /**
     * With this constructor onePassData is set at once, but the view-model observer may still
     * replace it later.
     */
    public OnePassLogFragment(@NonNull OnePassData data) {
        onePassData = data;
    }

    /**
     * 출입 기록 RecyclerView 설정
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The binding is reused when the view is rebuilt, so this check stops a second divider
        // being added each time; the adapter, by contrast, is created anew.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, 1));
        }
        adapter = new LogAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);
        binding.swipeContainer.setOnRefreshListener(this::refresh);
    }

    private void onNavigationClick(View v) {
        activity.onBackPressed();
    }

    private void refresh() {
        loadLogs();
        // loadLogs only sends the request, so the swipe spinner is hidden at once while the
        // request's own progress comes from showAndGetProgress.
        binding.swipeContainer.setRefreshing(false);
    }

    private void setOnePassData(OnePassData onePassData) {
        this.onePassData = onePassData;
    }

    private void onLogsLoaded(String json) {
        // Gson returns null for an empty or null reply string, hence the null check; in that case
        // an empty list is passed on and the old rows are cleared.
        LogData logData = new Gson().fromJson(json, LogData.class);
        ArrayList<LogData.LogEntry> filteredLogs = new ArrayList<>();
        if (logData != null && logData.logs != null) {
            for (LogData.LogEntry entry: logData.logs) {
                // Only entries with accessType "2", the BLE_M value, are kept; all others are
                // dropped before they reach the adapter.
                if (entry.accessType.equals("2"))
                    filteredLogs.add(entry);
            }
        }
        adapter.updateData(filteredLogs);
    }

    private void loadLogs() {
        // The locale comes from the current configuration: API 24 and later expose a list whose
        // first entry is the primary locale, while older versions expose a single field.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.format_ymd_dash), locale);
        // Both dates are formatted in UTC, so the day sent can differ from the local day: 00:30
        // local time at UTC+9 is 15:30 of the previous day in UTC, so the earlier day is sent.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        // 최근 2개월 기록 조회
        Calendar calendar = Calendar.getInstance();
        // add moves back across the year when needed and clamps the day to the target month,
        // so 30 April becomes 28 February in a non-leap year.
        calendar.add(Calendar.MONTH, -2);
        Date startDate = calendar.getTime();
        // A fresh Calendar gives the current moment, because the first one was already shifted
        // back two months.
        Date endDate = Calendar.getInstance().getTime();
        // The callback passes the raw reply string to onLogsLoaded on success.
        CmxV2Manager.getInstance().accessLogQuery(AccountData.getInstance(), onePassData,
                format.format(startDate), format.format(endDate),
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), data -> onLogsLoaded(data)));
    }

    private class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty rather than null, so the list shows no rows before the first reply.
         */
        private ArrayList<LogData.LogEntry> logs = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerOnepassLogBinding binding = RecyclerOnepassLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LogViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LogViewHolder viewHolder = (LogViewHolder)holder;
            // The stored dateTime is passed with the display pattern to Utils.convertUtcToLocal to
            // produce the shown time.
            viewHolder.binding.tvTop.setText(Utils.convertUtcToLocal(activity, logs.get(position).dateTime, activity.getString(R.string.format_ymd_dash_hms_colon)));
            // PW and RF rows fill the entrance template with only the access-type label; BLE rows
            // use the BLE template with the user's nickname and a mobile or guest label; any other
            // value falls back to the entrance template with the nickname.
            if (logs.get(position).accessType.equals(AccessType.PW.value)) {
                viewHolder.binding.tvBottom.setText(String.format(activity.getString(R.string.onepass_entrance_log), activity.getString(R.string.onepass_access_type_pw)));
            } else if (logs.get(position).accessType.equals(AccessType.RF.value)) {
                viewHolder.binding.tvBottom.setText(String.format(activity.getString(R.string.onepass_entrance_log), activity.getString(R.string.onepass_access_type_rf)));
            } else if (logs.get(position).accessType.equals(AccessType.BLE_M.value)) {
                viewHolder.binding.tvBottom.setText(String.format(activity.getString(R.string.onepass_entrance_log_ble), logs.get(position).userNickName, activity.getString(R.string.onepass_access_type_mobile)));
            } else if (logs.get(position).accessType.equals(AccessType.BLE_G.value)) {
                viewHolder.binding.tvBottom.setText(String.format(activity.getString(R.string.onepass_entrance_log_ble), logs.get(position).userNickName, activity.getString(R.string.onepass_access_type_guest)));
            } else {
                viewHolder.binding.tvBottom.setText(String.format(activity.getString(R.string.onepass_entrance_log), logs.get(position).userNickName));
            }
        }

        @Override
        public int getItemCount() {
            if (logs == null) {
                return 0;
            }
            return logs.size();
        }

        /**
         * Keeps the list reference as given and rebinds every row.
         */
        void updateData(ArrayList<LogData.LogEntry> logs) {
            this.logs = logs;
            notifyDataSetChanged();
        }

        private class LogViewHolder extends RecyclerView.ViewHolder {
            RecyclerOnepassLogBinding binding;
            private LogViewHolder(RecyclerOnepassLogBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

    }

    private void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_log));
        // Installs the fragment's toolbar as the activity's action bar, so getSupportActionBar
        // returns it in the next lines.
        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();
        // Reassigned on each view creation; the cast requires the host to be an AppCompatActivity.
        activity = (AppCompatActivity)getActivity();
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_log, container, false);
            rootView = binding.getRoot();
        }
        // Scoped to the host activity, so this fragment shares the same OnePassViewModel instance
        // with anything else using that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(OnePassViewModel.class);
        // The observer is tied to the view lifecycle; new data affects only the
        // next loadLogs.
        viewModel.getOnePassData().observe(getViewLifecycleOwner(), this::setOnePassData);
        initToolbar();
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. LiveData delivers its latest value when the view lifecycle reaches
        // started, which comes before resume, so any posted OnePassData is already in place for
        // this load.
        loadLogs();
    }
}
