/*
 * Lists the members linked to one home resource group and lets the user unlink a member. The group
 * list and the group travel in the argument bundle, and onCreateView reads them back. For resource
 * types where isDdl or isLobby is true, it first fetches the server member list to learn this
 * account's user type and the admin's name, and only then builds the adapter. Other types build it
 * at once. Each row's unlink button goes through confirmUnlink and requestUnlink, and a successful
 * request either clears the group locally and broadcasts refreshes, or drops that one row.
 */
package com.landario.iphomeiot.account.info;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.FragmentUserInfoBinding;
import com.landario.iphomeiot.databinding.RecyclerTextLine3LeftIconRightButtonItemBinding;
import com.landario.onepass.appwidget.OnePassAppWidgetProvider;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

public class UserInfoFragment extends BaseFragment {
    private AppCompatActivity activity;
    private View rootView;
    private FragmentUserInfoBinding binding;
    private GroupMemberAdapter adapter;
    private ArrayList<GroupListData> groupList;
    private GroupListData groupData;
    private OnePassData onePassData;
    /**
     * Filled only by a successful member-list fetch. confirmUnlink reads it for isDdl or isLobby
     * groups, which works because the adapter for those types is created only after this field is
     * set.
     */
    private OnePassData.MemberList memberList;
    /**
     * Both stay empty until the member-list response arrives. The adapter receives their values
     * when it is constructed, so later changes here do not reach it.
     */
    private String myUserType = "";
    private String adminName = "";

    /**
     * Keys are prefixed with the class's simple name so they stay distinct inside the argument
     * bundle.
     */
    private static final String USER_LIST_KEY = UserInfoFragment.class.getSimpleName() + ".KEY_USER_LIST";
    private static final String GROUP_LIST_KEY = UserInfoFragment.class.getSimpleName() + ".KEY_GROUP_LIST";

    /**
     * Stores its inputs as arguments rather than fields, so that onCreateView can still read them
     * after the framework recreates the fragment through the no-argument constructor.
     */
    UserInfoFragment(@NonNull ArrayList<GroupListData> groupList, @NonNull GroupListData groupData) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(USER_LIST_KEY, groupList);
        bundle.putParcelable(GROUP_LIST_KEY, groupData);
        setArguments(bundle);
    }

    public UserInfoFragment() {
    }

    private String maskUserId(@NonNull String userId) {
        try {
            // 앞 2글자만 보여주고 나머지 @까지 마스킹
            int at = userId.lastIndexOf("@") < 0 ? userId.length() : userId.lastIndexOf("@");
            userId = userId.substring(0, 2) + userId.substring(2, at).replaceAll(".", "*") + userId.substring(at);
        } catch (NullPointerException | StringIndexOutOfBoundsException e) {
            Log.w(e.getMessage());
        }
        return userId;
    }

    /**
     * Requires the host activity to be AccountInfoActivity for the toolbar cast. The divider is
     * added only when none exists, because the cached root view can reach this method again and
     * would otherwise stack dividers.
     */
    private void setupRecyclerView() {
        ((AccountInfoActivity) activity).setToolbar(getString(R.string.account_link_member));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, DividerItemDecoration.VERTICAL));
        }
        adapter = new GroupMemberAdapter(myUserType, adminName);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // The inflated view and binding are cached, so a second onCreateView call reuses them
        // instead of inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
            rootView = binding.getRoot();
        }
        groupList = requireArguments().getParcelableArrayList(USER_LIST_KEY);
        groupData = requireArguments().getParcelable(GROUP_LIST_KEY);
        // The stored data for this resource number supplies the member-list request below.
        onePassData = new OnePassData().getDataByResNo(activity, groupData.resourceNo);
        if (groupData.isDdl(groupData.resourceType) || groupData.isLobby(groupData.resourceType)) {
            CmxV2Manager.getInstance().groupMemberList(AccountData.getInstance(), onePassData, CmxV2Response.getInstance().handleCallback(new CmxV2Response.HandleCallback() {
                @Override
                public void onSuccess(String body) {
                    memberList = new Gson().fromJson(body, OnePassData.MemberList.class);
                    // The first member whose userNo matches this account sets myUserType. If no
                    // member matches, the type stays empty.
                    for (OnePassData.MemberList.Member member : memberList.member) {
                        if (member.userNo.equals(AccountData.getInstance().userNo)) {
                            myUserType = member.userType;
                            break;
                        }
                    }
                    // The first member with type "A" gives the name that the adapter later uses to
                    // tag the master row.
                    for (OnePassData.MemberList.Member member : memberList.member) {
                        if (member.userType.equals("A")) {
                            adminName = member.userName;
                            break;
                        }
                    }
                    setupRecyclerView();
                }

                @Override
                public void onError(String code, String message) {
                    // On an error or a failure, the dialog's listener finishes the host activity,
                    // so the list is never shown without member data.
                    showDialog(code, message, dialog -> finishOnError(dialog));
                }

                @Override
                public void onFail(Throwable throwable) {
                    showDialog(throwable.getMessage(), dialog -> finishOnFail(dialog));
                }

                private void finishOnError(DialogInterface dialog) {
                    activity.finish();
                }

                private void finishOnFail(DialogInterface dialog) {
                    activity.finish();
                }
            }));
        } else {
            setupRecyclerView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the fragment's groupList and groupData directly, so removing an entry from groupList
     * and notifying is enough to update the rows.
     */
    private class GroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private RecyclerTextLine3LeftIconRightButtonItemBinding binding;

            private ItemViewHolder(RecyclerTextLine3LeftIconRightButtonItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private String myUserType = "";
        private String masterName = "";
        /**
         * Set by confirmUnlink and read by requestUnlink, so the confirmation must run before the
         * request for the right type to be sent.
         */
        private String memberType;

        private GroupMemberAdapter(String myUserType, String masterName) {
            this.myUserType = myUserType;
            this.masterName = masterName;
        }

        @Override
        public int getItemCount() {
            return groupList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder item = (ItemViewHolder) holder;
            final GroupListData userListData = groupList.get(position);
            Log.d("userListData=" + userListData.toString());
            ShapeDrawable shape = new ShapeDrawable(new OvalShape());
            // A numeric profileColor selects an entry of the account color palette. Any other
            // value, for example an empty string, falls back to index 0.
            int colorIndex = Utils.isNumber(userListData.profileColor) ? Integer.parseInt(userListData.profileColor) : 0;
            shape.setColorFilter(AccountDisplayDelegate.getAccountColor()[colorIndex], PorterDuff.Mode.SRC);
            item.binding.flIcon.setBackground(shape);
            String userId;
            String registerDate = "";
            // For these types the title shows the member name and the middle line is hidden. An
            // admin ("A") gets an unlink button on every row. Any other type, including an empty
            // one when this account was not found, gets the button only on its own row.
            if (groupData.isDdl(groupData.resourceType) || groupData.isLobby(groupData.resourceType)) {
                userId = userListData.name;
                item.binding.tvMid.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(myUserType)) {
                    if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                        item.binding.btnUnlink.setVisibility(View.VISIBLE);
                    } else {
                        item.binding.btnUnlink.setVisibility(View.GONE);
                    }
                } else if (myUserType.equals("A")) {
                    item.binding.btnUnlink.setVisibility(View.VISIBLE);
                } else {
                    if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                        item.binding.btnUnlink.setVisibility(View.VISIBLE);
                    } else {
                        item.binding.btnUnlink.setVisibility(View.GONE);
                    }
                }
            } else {
                // For other types, an email id is shown in full only on this account's row and is
                // masked on every other row.
                if (Patterns.EMAIL_ADDRESS.matcher(userListData.userId).matches()) {
                    if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                        userId = userListData.userId;
                    } else {
                        userId = maskUserId(userListData.userId);
                    }
                } else {
                    // A non-email id is replaced by userEmail when one is present, and the result
                    // is masked unless it equals this account's id.
                    userId = TextUtils.isEmpty(userListData.userEmail) ? userListData.userId : userListData.userEmail;
                    if (!userId.equals(AccountData.getInstance().accountId)) {
                        userId = maskUserId(userId);
                    }
                }
                item.binding.tvMid.setText(userListData.name);
                item.binding.btnUnlink.setVisibility(View.VISIBLE);
            }
            // Only this account's own row gets the "me" suffix, which is appended after masking.
            if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                userId += getString(R.string.account_me);
            }
            item.binding.tvTop.setText(userId);
            item.binding.tvTop.setSelected(true);            // 자동 스크롤
            // The icon letter is the first character of the uppercased display text, suffix
            // included.
            item.binding.flIcon.setText(userId.toUpperCase().substring(0, 1));
            try {
                // Only the part before the first space is shown, so a value "D T" is displayed as
                // the date "D".
                String[] regDates = userListData.groupRegDate.split(" ");
                registerDate = String.format(getString(R.string.account_reg_date), regDates[0]);
                // A row whose name equals the admin name from the member list also gets the family
                // master label.
                if (masterName.equals(userListData.name)) {      // 패밀리 대표
                    registerDate += " | " + getString(R.string.onepass_family_master);
                }
                item.binding.tvBottom.setText(registerDate);
            } catch (PatternSyntaxException e) {
                registerDate = String.format(getString(R.string.account_reg_date), userListData.groupRegDate);
                if (masterName.equals(userListData.name)) {      // 패밀리 대표
                    registerDate += " | " + getString(R.string.onepass_family_master);
                }
                item.binding.tvBottom.setText(registerDate);
            } catch (NullPointerException e) {
                if (masterName.equals(userListData.name)) {
                    registerDate = getString(R.string.onepass_family_master);
                }
                item.binding.tvBottom.setText(registerDate);
            }
            // The listener is set again on each bind, so a recycled holder always acts on the data
            // of its current row.
            item.binding.btnUnlink.setOnClickListener(v -> confirmUnlink(userListData, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerTextLine3LeftIconRightButtonItemBinding binding = RecyclerTextLine3LeftIconRightButtonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }

        private void confirmUnlink(GroupListData userListData, View view) {
            String message;
            // Looks up the tapped member's type by userNo and defaults to "G" when the member is
            // not in the server list.
            if (groupData.isDdl(groupData.resourceType) || groupData.isLobby(groupData.resourceType)) {
                memberType = "G";
                for (OnePassData.MemberList.Member member : memberList.member) {
                    if (member.userNo.equals(userListData.userNo)) {
                        memberType = member.userType;
                        Log.d("keyType=" + memberType);
                        break;
                    }
                }
                if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                    // For this account's own row held by an admin, the message adds the master
                    // description and then the usual description on a new line. Every other case
                    // uses a single description.
                    if (memberType.equals("A")) {
                        if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                            message = String.format(getString(R.string.account_unlink_me), groupData.model, getString(R.string.account_unlink_master_desp)) + "\n" + getString(R.string.account_unlink_me_desp);
                        } else {
                            message = String.format(getString(R.string.account_unlink_me), groupData.model, getString(R.string.account_unlink_me_desp));
                        }
                    } else {
                        message = String.format(getString(R.string.account_unlink_me), groupData.model, getString(R.string.account_unlink_me_desp));
                    }
                } else {
                    message = String.format(getString(R.string.account_unlink_other), groupData.model, getString(R.string.account_unlink_me_desp));
                }
            } else {
                if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                    message = String.format(getString(R.string.account_unlink_me), groupData.model, getString(R.string.account_unlink_me_desp));
                } else {
                    message = String.format(getString(R.string.account_unlink_other), groupData.model, getString(R.string.account_unlink_me_desp));
                }
            }
            // Confirming sends the unlink request, and cancelling only dismisses the dialog.
            showDialog(message, dialogInterface -> requestUnlink(userListData, dialogInterface), (CmxDialog.OnCancelClickListener) dialogInterface -> dialogInterface.dismiss());
        }

        /**
         * Wallpad groups use unlinkAccount with the row's group and user numbers. isDdl and
         * isLobby groups use groupInitialization with the memberType chosen in confirmUnlink.
         */
        private void requestUnlink(GroupListData userListData, DialogInterface dialogInterface) {
            if (groupData.isWallpad(groupData.resourceType)) {
                CmxV2Manager.getInstance().unlinkAccount(AccountData.getInstance(), userListData.groupNo, userListData.userNo, CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), responseBody -> {
                    // The toast is posted through runOnUiThread before the local cleanup in the
                    // same callback.
                    activity.runOnUiThread(() -> showWallpadUnlinkToast());
                    unlinkGroupAndRefresh(userListData);
                }));
            } else if (groupData.isDdl(groupData.resourceType) || groupData.isLobby(groupData.resourceType)) {
                CmxV2Manager.getInstance().groupInitialization(AccountData.getInstance(), groupData, userListData, memberType, CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), responseBody -> {
                    activity.runOnUiThread(() -> showGroupUnlinkToast());
                    // Matching by account id decides the outcome. If the removed user is this
                    // account, the whole group is cleaned up locally. Otherwise only that member's
                    // row is dropped.
                    if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                        unlinkGroupAndRefresh(userListData);
                    } else {
                        removeMemberFromList(userListData);
                    }
                }));
            } else {
                // Unsupported resource types show a dialog and send no request.
                showDialog("Not support type : " + groupData.resourceType);
            }
        }

        /**
         * Deletes the group locally. When resetData returns false, it broadcasts an account
         * unlink. In every case it then broadcasts a home update, refreshes the app widget and
         * deletes the home cells and spaces stored for this resource.
         */
        private void unlinkGroupAndRefresh(GroupListData userListData) {
            GroupListData.unlinkGroup(activity, userListData.groupNo, userListData.userNo);
            if (!ResourceData.getInstance().resetData(activity)) {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_UNLINK"));
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_UPDATE_HOME"));
            OnePassAppWidgetProvider.updateAppWidget(activity);
            HomeCellData.deleteByResourceNo(activity, groupData.resourceNo);
            HomeSpaceData.deleteByResourceNo(activity, groupData.resourceNo);
            // Unlinking this account closes the screen. Any other member only disappears from the
            // list.
            if (userListData.userId.equals(AccountData.getInstance().accountId)) {
                activity.finish();
            } else {
                groupList.remove(userListData);
                adapter.notifyDataSetChanged();
            }
        }

        private void showWallpadUnlinkToast() {
            // The application context is used so the toast does not depend on the activity staying
            // alive.
            Toast.makeText(activity.getApplicationContext(), getString(R.string.account_unlink_success), Toast.LENGTH_SHORT).show();
        }

        private void showGroupUnlinkToast() {
            Toast.makeText(activity.getApplicationContext(), getString(R.string.account_unlink_success), Toast.LENGTH_SHORT).show();
        }

        private void removeMemberFromList(GroupListData userListData) {
            // Deletes only the stored record that matches this group number and user number,
            // leaving the rest of the group intact, and then refreshes the list.
            GroupListData.delete(activity, GroupListData.whereGroupNoAndUserNo(userListData.groupNo, userListData.userNo));
            groupList.remove(userListData);
            adapter.notifyDataSetChanged();
        }
    }
}
