/*
 * Lists the members who share a OnePass key and lets permitted users delete them. onCreate reads
 * the key data from the "EXTRA_DATA" extra, attaches an adapter over an empty list and calls
 * loadMembers. onMembersLoaded parses the server JSON with Gson into a new MemberList and
 * refreshes. The adapter reads the memberList field on every call, so it sees the replacement. A
 * delete goes from the row button to a confirm dialog, then a main-thread post, then
 * keyResourceDelete, and finally onDeleteSuccess updates the list or closes the screen.
 */
package com.landario.onepass;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.ActivityRecyclerViewBinding;
import com.landario.iphomeiot.databinding.RecyclerOnepassAccessKeyShareItemBinding;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;

public class OnePassShareMemberActivity extends OnePassBaseActivity {
    private ActivityRecyclerViewBinding binding;
    private AppCompatActivity activity;

    private OnePassData shareData;

    private MemberListAdapter memberAdapter;
    /**
     * Starts empty so the adapter has a list before the response arrives. onMembersLoaded replaces
     * the whole object.
     */
    private OnePassData.MemberList memberList = new OnePassData.MemberList();

    private class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private class MemberViewHolder extends RecyclerView.ViewHolder {
            RecyclerOnepassAccessKeyShareItemBinding binding;

            private MemberViewHolder(RecyclerOnepassAccessKeyShareItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.binding = itemBinding;
            }
        }

        /**
         * A deleted member whose key type and user type are both "M" is removed and the list
         * redrawn. Any other combination finishes the activity.
         */
        private void onDeleteSuccess(OnePassData.MemberList.Member member, String response) {
            if (member.keyType.equals("M") && member.userType.equals("M")) {
                memberList.member.remove(member);
                memberAdapter.notifyDataSetChanged();
            } else {
                finish();
            }
        }

        private void deleteKey(String userType, OnePassData.MemberList.Member member) {
            // Sends member.userNo with the user type chosen in showDeleteDialog. onDeleteSuccess
            // is reached through the callback built by CmxV2Response.
            CmxV2Manager.getInstance().keyResourceDelete(AccountData.getInstance(), shareData, member.userNo, userType,
                    CmxV2Response.getInstance().handleSuccessCallback(activity, response -> onDeleteSuccess(member, response))
            );
        }

        private void deleteConfirmed(String userType, OnePassData.MemberList.Member member) {
            deleteKey(userType, member);
        }

        private void onDeleteDialogConfirmed(String userType, OnePassData.MemberList.Member member, DialogInterface dialog) {
            // Runs the delete in a later main-looper message instead of inside the dialog click
            // callback.
            new Handler(Looper.getMainLooper()).post(() -> deleteConfirmed(userType, member));
        }

        private void showDeleteDialog(OnePassData.MemberList.Member member, View view) {
            String desp;
            String userType = "A";  //master_user
            // A master member gets type "A" and a message with the model. Anyone else gets type
            // "O" and a message with the model and the member's name.
            if (member.userType.equals("A")) {   //master_user
                desp = String.format(getString(R.string.onepass_master_key_delete_master), shareData.model);
            } else {
                desp = String.format(getString(R.string.onepass_master_key_delete_member_to_model), shareData.model, member.userName);
                userType = "O"; //common general
            }

            // The copy is needed because userType is reassigned above, so the lambda cannot
            // capture it directly.
            String selectedUserType = userType;
            showDialog(activity, desp,
                    dialog -> onDeleteDialogConfirmed(selectedUserType, member, dialog),
                    (CmxDialog.OnCancelClickListener) dialog -> dialog.dismiss()
            );
        }

        @Override
        public int getItemCount() {
            return memberList.member.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MemberViewHolder viewHolder = (MemberViewHolder) holder;

            OnePassData.MemberList.Member member = memberList.member.get(position);

            viewHolder.binding.tvName.setText(member.userName);
            // Both views are reset on every bind because holders are recycled. Otherwise a row
            // could keep a delete button or master icon from an earlier member.
            viewHolder.binding.btnDelete.setVisibility(View.GONE);
            viewHolder.binding.ivMaster.setVisibility(View.GONE);

            //for deleting member
            // case 1. 'master' user -> display all delete button
            // case 2. 'general' user -> display only 'itself' delete button
            if (shareData.keyType.equals("A")) {   //master user
                viewHolder.binding.btnDelete.setVisibility(View.VISIBLE);
            } else if (shareData.keyType.equals("M")) { // common general user
                // The match is by name alone, so any member whose userName equals the user's
                // nickname also gets the button.
                if (shareData.userNickName.equals(member.userName)) {  //itself
                    viewHolder.binding.btnDelete.setVisibility(View.VISIBLE);
                }
            }

            if (member.userType.equals("A")) {  //master user
                viewHolder.binding.ivMaster.setVisibility(View.VISIBLE);
            }

            // An empty or null date shows a blank label. Otherwise the UTC date is converted to
            // local time in the year-month-day, hour-minute-second format.
            if (TextUtils.isEmpty(member.registerDt)) {
                viewHolder.binding.tvDate.setText("");
            } else {
                viewHolder.binding.tvDate.setText(String.format(getString(R.string.account_reg_date), Utils.convertUtcToLocal(activity, member.registerDt, getString(R.string.format_ymd_dash_hms_colon))));
            }

            // A new delegate is built for each bind from the activity alone, with no member data
            // passed in.
            AccountDisplayDelegate accountDisplayDelegate = new AccountDisplayDelegate(activity);

            viewHolder.binding.flIcon.setText(accountDisplayDelegate.getIconText());
            viewHolder.binding.flIcon.setBackground(accountDisplayDelegate.getIcon());

            // The listener is set on every bind, so it captures the member currently shown in that
            // row.
            viewHolder.binding.btnDelete.setOnClickListener(v -> showDeleteDialog(member, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerOnepassAccessKeyShareItemBinding itemBinding =
                    RecyclerOnepassAccessKeyShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MemberViewHolder(itemBinding);
        }
    }

    private void loadMembers() {
        CmxV2Manager.getInstance().groupResourceMemberList(AccountData.getInstance(), shareData,
                CmxV2Response.getInstance().handleSuccessCallback(activity, this::onMembersLoaded));
    }

    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_master_key_share_member));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    private void onMembersLoaded(String response) {
        Gson gson = new Gson();
        // Replaces the field rather than filling the existing list, which discards the empty list
        // set up in onCreate.
        memberList = gson.fromJson(response, OnePassData.MemberList.class);

        memberAdapter.notifyDataSetChanged();
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_recycler_view);

        shareData = getIntent().getParcelableExtra("EXTRA_DATA");

        setupToolbar();

        // Gives the list an empty member array before the adapter is attached, so getItemCount
        // returns 0 until the load finishes.
        memberList.member = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        memberAdapter = new MemberListAdapter();
        binding.recyclerView.setAdapter(memberAdapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        loadMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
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
