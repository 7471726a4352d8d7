package com.landario.onepass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.NoticeData;
import com.landario.iphomeiot.data.NoticeParser;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassNoticeBinding;
import com.landario.iphomeiot.databinding.RecyclerOnepassNoticeBinding;
import com.landario.onepass.data.OnePassCgpData;
import com.landario.onepass.data.OnePassViewModel;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import java.util.ArrayList;

public class OnePassNoticeFragment extends BaseFragment implements OnePassContract.View {
    private AppCompatActivity activity;
    private OnePassContract.Presenter presenter;
    private OnePassContract.View view;
    private FragmentOnePassNoticeBinding binding;
    private View rootView;
    private OnePassViewModel viewModel;
    private OnePassData onePassData;
    private NoticeAdapter adapter;

    /**
     * Runs after every layout pass while the fragment is resumed and broadcasts the adapter's
     * badge flag, so the value reflects the rows bound in that pass. It uses activity, which
     * onCreateView sets before onResume attaches this listener.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Log.v("getShowBadge=" + adapter.getShowBadge());

            Intent intent = new Intent("com.landario.iphomeiot.ACTION_ONEPASS_NOTICE_BADGE");
            intent.putExtra("EXTRA_BADGE_SHOW", adapter.getShowBadge());
            intent.putExtra("EXTRA_BADGE_VIEW_IGNORE_REFRESH", true);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    };

    /**
     * Adapter for the notice list. showBadge turns true when a bound, unresolved row is still
     * unchecked for the current key type. It is reset only when a new view holder is created, not
     * on rebind.
     */
    private class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<NoticeParser.NotiList> items;
        private boolean showBadge;

        public NoticeAdapter() {
            items = new ArrayList<>();
        }

        /**
         * The list reference is kept as given. Null is accepted and counts as zero items.
         */
        public void updateData(ArrayList<NoticeParser.NotiList> items) {
            this.items = items;

            notifyDataSetChanged();
        }

        private OnePassCgpData toCgpData(NoticeParser.NotiList notiList) {
            OnePassCgpData onePassCgpData = new OnePassCgpData();
            onePassCgpData.dateTime = notiList.registerDt;
            onePassCgpData.userNickName = notiList.userNickName;
            onePassCgpData.message = notiList.requestMessage;
            onePassCgpData.notiNo = notiList.notiNo;
            onePassCgpData.model = notiList.model;
            onePassCgpData.notiType = notiList.notiType;
            onePassCgpData.approval = notiList.approval;

            return onePassCgpData;
        }

        /**
         * Opens the request screen for the row, then reports the notice as checked to the server.
         * The success callback ignores the response body.
         */
        private void openRequest(int position, View view) {
            Intent intent = new Intent(activity, OnePassRequestActivity.class);
            intent.putExtra("EXTRA_ONEPASS_NOTICE_DATA", toCgpData(items.get(position)));
            intent.putExtra("EXTRA_DATA", onePassData);
            startActivity(intent);

            CmxV2Manager.getInstance().notiCheck(
                    AccountData.getInstance(),
                    onePassData.keyType,
                    items.get(position).notiNo,
                    CmxV2Response.getInstance()
                            .handleSuccessCallback(activity, null, this::onNotiCheckSuccess)
            );
        }

        private void onNotiCheckSuccess(String body) {
        }

        boolean getShowBadge() {
            return showBadge;
        }

        @Override
        public int getItemCount() {
            return (items == null) ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
            viewHolder.binding.tvTop.setText(Utils.convertUtcToLocal(activity, items.get(position).registerDt, activity.getString(R.string.format_ymd_dash_hms_colon)));
            // Type "E" selects the master-key request text, and every other type uses the account
            // request text.
            if (items.get(position).notiType.equals("E")) {
                viewHolder.binding.tvBottom.setText(String.format(getString(R.string.onepass_noti_request_master_key_msg), items.get(position).userNickName));
            } else {
                viewHolder.binding.tvBottom.setText(String.format(getString(R.string.onepass_noti_request_account_msg), items.get(position).userNickName));
            }

            // Hidden first because holders are recycled. Without this, a dot from a previously
            // bound row could stay visible.
            viewHolder.binding.ivDot.setVisibility(View.GONE);
            // Rows with approval "A" or "R" are greyed out and never show a dot or raise the
            // badge.
            if (items.get(position).approval.equals("A") || items.get(position).approval.equals("R")) {
                viewHolder.binding.tvTop.setTextColor(getResources().getColor(R.color.black_opaque30));
                viewHolder.binding.tvBottom.setTextColor(getResources().getColor(R.color.black_opaque30));
            } else {
                if (onePassData.keyType.equals("A")) { // Master key
                    viewHolder.binding.tvTop.setTextColor(getResources().getColor(R.color.recycler_item_bottom));
                    viewHolder.binding.tvBottom.setTextColor(getResources().getColor(R.color.recycler_item_top));
                    // The master-key holder checks masterCheck, and other key types check
                    // userCheck. Any value other than "Y" counts as unchecked and shows the dot.
                    if (!items.get(position).masterCheck.equals("Y")) {
                        viewHolder.binding.ivDot.setVisibility(View.VISIBLE);
                        showBadge = true;
                    }
                } else {
                    viewHolder.binding.tvTop.setTextColor(getResources().getColor(R.color.recycler_item_bottom));
                    viewHolder.binding.tvBottom.setTextColor(getResources().getColor(R.color.recycler_item_top));
                    if (!items.get(position).userCheck.equals("Y")) {
                        viewHolder.binding.ivDot.setVisibility(View.VISIBLE);
                        showBadge = true;
                    }
                }
            }

            // Reassigned on every bind so a recycled holder opens the row it now shows. The
            // position is the one captured at bind time.
            viewHolder.binding.llTextLine2.setOnClickListener(view -> openRequest(position, view));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cleared before each new holder is inflated, so the badge only reflects rows bound
            // after the latest holder creation.
            showBadge = false;

            RecyclerOnepassNoticeBinding binding = RecyclerOnepassNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NoticeViewHolder(binding);
        }

        private class NoticeViewHolder extends RecyclerView.ViewHolder {
            RecyclerOnepassNoticeBinding binding;

            private NoticeViewHolder(RecyclerOnepassNoticeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(
                    new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        }

        adapter = new NoticeAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);
        binding.swipeContainer.setOnRefreshListener(() -> onRefresh());
    }

    private void onNavigationClick(View view) {
        activity.onBackPressed();
    }

    /**
     * The swipe indicator stops at once. loadNotices shows its own progress until onNoticeLoaded
     * hides it.
     */
    private void onRefresh() {
        loadNotices();

        binding.swipeContainer.setRefreshing(false);
    }

    private void setOnePassData(OnePassData onePassData) {
        this.onePassData = onePassData;
    }

    /**
     * A null parser clears the list, which leaves getItemCount at zero.
     */
    private void onNoticeLoaded(NoticeParser noticeParser) {
        hideProgress();

        if (noticeParser != null) {
            adapter.updateData(noticeParser.notiList);
        } else {
            adapter.updateData(null);
        }
    }

    private void loadNotices() {
        showProgress();

        NoticeData.getInstance().getData(onePassData.resourceNo, "0", this::onNoticeLoaded);
    }

    private void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_notice));

        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    public OnePassNoticeFragment() {
        super();
    }

    public OnePassNoticeFragment(@NonNull OnePassData onePassData) {
        super();
        this.onePassData = onePassData;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        view = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        activity = (AppCompatActivity) getActivity();

        // The binding is inflated once and reused for as long as rootView is kept across view
        // recreation.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_notice, container, false);
            rootView = binding.getRoot();
        }

        presenter = new OnePassPresenter(activity, this);

        viewModel = new ViewModelProvider(requireActivity()).get(OnePassViewModel.class);
        // The observer replaces onePassData with each value the activity-scoped view model
        // publishes while the view is started, and is removed when the view is destroyed.
        viewModel.getOnePassData().observe(getViewLifecycleOwner(), this::setOnePassData);
        // onePassData must be non-null here, set either by the constructor or by an earlier view
        // model value, or toString throws.
        Log.v(onePassData.toString());

        initToolbar();
        setupRecyclerView();

        return rootView;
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

        // Removed on pause to pair with the add in onResume. The badge then broadcasts only while
        // resumed, and the listener is never registered twice.
        binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.v();

        // Reloaded on every resume, so returning from the request screen shows the updated check
        // and approval states.
        loadNotices();

        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    protected void updateView() {
        loadNotices();
    }
}
