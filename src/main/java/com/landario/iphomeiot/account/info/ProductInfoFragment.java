/*
 * Shows details and settings for one linked product, looked up by a resource number passed in the
 * fragment arguments. onCreateView loads the product's GroupListData row and OnePassData, fills
 * the header fields in setupViews, and picks one of two list adapters: WallpadAdapter for wallpad
 * resources and NonWallpadAdapter for all others. Two cursor loaders over the GroupListData
 * content URI feed the adapters: one counts resources of type "WP", the other lists the rows of
 * this product's group, from which members are taken. Loaders are destroyed in onPause and
 * restarted in onResume, and a ContentObserver registered per view redraws the lists when that
 * content changes. Row taps open edit dialogs or replace the fl_main container with detail
 * fragments on the back stack.
 */
package com.landario.iphomeiot.account.info;

import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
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
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.commonlibrary.databinding.CmxLine2TextBinding;
import com.landario.commonlibrary.databinding.CmxLine2TextSwitchBinding;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxEditDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.LocationData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentProductInfoBinding;
import com.landario.onepass.data.OnePassGuestCodes;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProductInfoFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader ids for an activity-scoped LoaderManager, so they share an id space with other
     * loaders of the same activity; onCreateLoader and the callbacks branch on them.
     */
    private static final int LOADER_RESOURCE = 11002;
    private static final int LOADER_MEMBER = 11003;

    private AppCompatActivity activity;
    private View rootView;
    private FragmentProductInfoBinding binding;
    /**
     * Product row for the resource number, reloaded on every onCreateView; the adapters, dialogs
     * and the member loader's query all read it, so it must be set before setupViews and
     * initLoader run.
     */
    private GroupListData groupData;
    private LoaderManager loaderManager;
    private WallpadAdapter wallpadAdapter;
    private NonWallpadAdapter nonWallpadAdapter;

    /**
     * Registered in onCreateView, then unregistered and cleared in onDestroyView, giving one
     * observer per view lifetime.
     */
    private ProductInfoFragment.ResourceObserver resourceObserver;

    /**
     * Adapters use ordinal() as the RecyclerView view type; TEXT_BUTTON has no view holder branch,
     * so its ordinal would reach the RuntimeException in onCreateViewHolder.
     */
    private enum ItemType {
        TEXT(0), SWITCH(1), TEXT_BUTTON(2);

        final int code;

        ItemType(int code) {
            this.code = code;
        }
    }

    /**
     * List for wallpad products with three fixed rows: nickname (0), linked member count (1) and
     * the default-product switch (2). Member and resource state is filled from the loader cursors
     * through onMemberCursor and onResourceCursor.
     */
    private class WallpadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Group members in display order, with the signed-in account first; handed to
         * UserInfoFragment when the member row is tapped.
         */
        private ArrayList<GroupListData> members;
        /**
         * Distinct user numbers seen in the member cursor; its size is the count shown on row 1
         * and gates opening the member list.
         */
        private ArrayList<String> memberUserNos;
        /**
         * Number of rows returned by the resource loader (resources of type "WP"); the default
         * switch can be used only when this is above 1.
         */
        private int resourceCount;
        /**
         * Last state of the dialog's "not show again" checkbox; written to preferences only when
         * the release dialog is confirmed.
         */
        private boolean noShowAgain;

        /**
         * Row count does not depend on the cursors; getItemViewType and onBindViewHolder handle
         * positions 0 to 2.
         */
        private final int itemCount = 3;

        private WallpadAdapter() {
            members = new ArrayList<>();
            memberUserNos = new ArrayList<>();
            resourceCount = 0;
            noShowAgain = false;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 and 1 are plain text rows and 2 is the switch row; any other position
            // falls back to TEXT.
            int type;

            switch (position) {
                case 0:
                case 1:
                    type = ItemType.TEXT.ordinal();
                    break;
                case 2:
                    type = ItemType.SWITCH.ordinal();
                    break;
                default:
                    type = ItemType.TEXT.ordinal();
                    break;
            }

            return type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the two-line text layout or the text-with-switch layout to match the type
            // from getItemViewType; any other type throws.
            if (viewType == ItemType.TEXT.ordinal()) {
                CmxLine2TextBinding binding = CmxLine2TextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProductInfoFragment.TextViewHolder(binding);
            } else if (viewType == ItemType.SWITCH.ordinal()) {
                CmxLine2TextSwitchBinding binding = CmxLine2TextSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProductInfoFragment.SwitchViewHolder(binding);
            } else {
                throw new RuntimeException("not support type");
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (position) {
                case 0:
                    ProductInfoFragment.TextViewHolder nicknameHolder = (ProductInfoFragment.TextViewHolder) holder;
                    nicknameHolder.binding.tvTop.setText(getString(R.string.account_product_nickname));
                    String nickname;

                    // Display name prefers the user-set resource nickname, then the product name;
                    // if both are empty the hint string is shown and the edit dialog opens with an
                    // empty field.
                    if (!TextUtils.isEmpty(groupData.resourceNickName)) {
                        nickname = groupData.resourceNickName;
                    } else if (!TextUtils.isEmpty(groupData.name)) {
                        nickname = groupData.name;
                    } else {
                        nickname = "";
                    }

                    if (!TextUtils.isEmpty(nickname)) {
                        nicknameHolder.binding.tvBottom.setText(nickname);
                    } else {
                        nicknameHolder.binding.tvBottom.setText(getString(R.string.account_product_nickname_hint));
                    }

                    nicknameHolder.binding.llMain.setOnClickListener((v) -> onNicknameClick(nickname, v));
                    break;
                case 1:
                    ProductInfoFragment.TextViewHolder memberHolder = (ProductInfoFragment.TextViewHolder) holder;
                    memberHolder.binding.tvTop.setText(getString(R.string.account_link_member));
                    // Count comes from memberUserNos, so repeated rows for the same user are
                    // counted once.
                    memberHolder.binding.tvBottom.setText(String.format(getString(R.string.account_member_number), memberUserNos.size()));

                    memberHolder.binding.llMain.setOnClickListener((v) -> openMemberList(v));
                    break;
                case 2:
                    ProductInfoFragment.SwitchViewHolder switchViewHolder = (ProductInfoFragment.SwitchViewHolder) holder;

                    // With more than one wallpad resource the row is white and the switch usable
                    // unless this product is already the default. Example: resourceCount 2 and
                    // defaultSelect false give an enabled, unchecked switch; resourceCount 1 takes
                    // the greyed branch below.
                    if (resourceCount > 1) {
                        switchViewHolder.binding.rlMain.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        switchViewHolder.binding.tvTop.setText(getString(R.string.account_basic_product));
                        switchViewHolder.binding.tvBottom.setText(getString(R.string.account_basic_product_hint));

                        if (groupData.defaultSelect) {
                            switchViewHolder.binding.btnSwitch.setEnabled(false);
                        } else {
                            switchViewHolder.binding.btnSwitch.setEnabled(true);
                        }

                        // The holder is captured so a cancelled dialog can put the switch back to
                        // the stored state.
                        switchViewHolder.binding.btnSwitch.setOnClickListener((v) -> onSwitchClick(switchViewHolder, v));
                        switchViewHolder.binding.btnSwitch.setChecked(groupData.defaultSelect);
                    } else {    // 기본 상품은 하나 이므로 변경 불가능
                        switchViewHolder.binding.rlMain.setBackgroundColor(activity.getResources().getColor(R.color.black_opaque10));
                        switchViewHolder.binding.tvTop.setText(getString(R.string.account_basic_product));
                        switchViewHolder.binding.tvBottom.setText(getString(R.string.account_basic_product_hint));
                        switchViewHolder.binding.btnSwitch.setEnabled(false);
                        switchViewHolder.binding.btnSwitch.setChecked(groupData.defaultSelect);
                    }
                    break;
            }
        }

        /**
         * Flips the default flag for this product: if the user earlier chose not to be asked again
         * the change is applied at once, otherwise a confirmation dialog decides. Both paths write
         * the new flag to the GroupListData store and save this resource number as the
         * default_select_resource_no preference.
         */
        private void onSwitchClick(ProductInfoFragment.SwitchViewHolder holder, View v) {
            if (CmxEncryptPreferences.getInstance().getBoolean(activity, "account_link_basic_product_no_show", false)) {
                groupData.defaultSelect = !groupData.defaultSelect;
                GroupListData.updateDefaultSelect(activity, groupData.resourceNo, groupData.defaultSelect);

                CmxEncryptPreferences.getInstance().putString(activity, "default_select_resource_no", groupData.resourceNo);
            } else {
                // OK applies the toggle and saves the checkbox state, Cancel only restores the
                // switch, and the checkbox callback just records its value in noShowAgain.
                new CmxDialog(activity)
                        .setMessage(getString(R.string.account_basic_product_release))
                        .setOkButton((dialogInterface) -> onReleaseConfirmed(dialogInterface))
                        .setCancelButton((dialogInterface) -> onReleaseCancelled(holder, dialogInterface))
                        .setCheckBox(getString(R.string.not_show_again), (noShowAgain) -> setNoShowAgain(noShowAgain))
                        .show();
            }
        }

        /**
         * Same toggle as the no-dialog path in onSwitchClick, plus persisting noShowAgain so later
         * taps skip the dialog when it was checked.
         */
        private void onReleaseConfirmed(DialogInterface dialogInterface) {
            groupData.defaultSelect = !groupData.defaultSelect;
            GroupListData.updateDefaultSelect(activity, groupData.resourceNo, groupData.defaultSelect);

            CmxEncryptPreferences.getInstance().putString(activity, "default_select_resource_no", groupData.resourceNo);

            CmxEncryptPreferences.getInstance().putBoolean(activity, "account_link_basic_product_no_show", noShowAgain);
        }

        /**
         * The tap has already changed the switch's visible state, so it is reset to
         * groupData.defaultSelect, which cancelling leaves unchanged.
         */
        private void onReleaseCancelled(ProductInfoFragment.SwitchViewHolder holder, DialogInterface dialogInterface) {
            holder.binding.btnSwitch.setChecked(groupData.defaultSelect);
        }

        private void setNoShowAgain(boolean noShowAgain) {
            this.noShowAgain = noShowAgain;
        }

        private void onNicknameClick(String nickname, View v) {
            showUserNicknameDialog(nickname);
        }

        /**
         * Opens the member list only when at least one member was loaded; the new fragment
         * replaces fl_main and is added to the back stack so Back returns here.
         */
        private void openMemberList(View v) {
            if (memberUserNos.size() > 0) {
                Fragment f = new UserInfoFragment(members, groupData);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
            }
        }

        /**
         * Rebuilds members and memberUserNos from the group cursor, keeping the first row per
         * non-empty userNo and moving the signed-in account to the front. Example: rows with
         * userNo A, B, A where B's userId equals accountId give memberUserNos [A, B] and members
         * [B, A]. A null or empty cursor leaves both lists empty.
         */
        protected void onMemberCursor(Cursor cursor) {
            members.clear();
            memberUserNos.clear();

            ArrayList<GroupListData> tempMembers = new ArrayList<>();
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    do {
                        GroupListData data = new GroupListData(cursor);
                        // Rows with an empty userNo are skipped and later rows repeating a userNo
                        // are dropped, so each user contributes its first row.
                        if (!TextUtils.isEmpty(data.userNo) && !memberUserNos.contains(data.userNo)) {  // user
                            Log.d("add user : " + data.userNo);
                            memberUserNos.add(data.userNo);

                            GroupListData copy = new GroupListData(cursor);
                            tempMembers.add(copy);
                        }
                    } while (cursor.moveToNext());
                }
            }

            Log.v("resourceCount=" + resourceCount);

            // Picks the first member whose userId matches the signed-in account, adds it first,
            // then appends the rest in cursor order.
            if (tempMembers.size() > 0) {
                GroupListData me = null;
                for (GroupListData item : tempMembers) {
                    if (item.userId.equals(AccountData.getInstance().accountId)) {
                        me = item;
                        members.add(item);
                        break;
                    }
                }

                if (me != null) {
                    tempMembers.remove(me);
                }

                members.addAll(tempMembers);
            }

            // Redraws every row, since the member count on row 1 depends on these lists.
            notifyDataSetChanged();
        }

        /**
         * Stores how many rows the resource loader returned; a null or empty cursor gives 0, which
         * keeps the switch row disabled.
         */
        protected void onResourceCursor(Cursor cursor) {
            resourceCount = 0;
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    resourceCount = cursor.getCount();
                }
            }
            Log.v("resourceCount=" + resourceCount);
            notifyDataSetChanged();
        }
    }

    /**
     * List for non-wallpad products whose rows depend on onePassData.resourceType: "DL" has
     * nickname, install location, prevent-open time and members; "LO" has nickname, install
     * location and members; any other type shows nickname and install location. Member data comes
     * from the member loader, while location and the user's key type come from server requests
     * made in the constructor.
     */
    private class NonWallpadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<GroupListData> members;
        private ArrayList<String> memberUserNos;
        private int resourceCount;
        /**
         * Readable install location from the location list request; null until it arrives, and the
         * position row shows a description text meanwhile.
         */
        private String locationText;
        /**
         * Guest codes for the guest pass row; while null the row shows a count of 0 and gets no
         * click listener.
         */
        private OnePassGuestCodes guestCodes;

        private NonWallpadAdapter() {
            members = new ArrayList<>();
            memberUserNos = new ArrayList<>();
            resourceCount = 0;

            // Requests start as soon as the adapter is built, so onePassData and activity must
            // already be set; onCreateView assigns both before setupViews creates this adapter.
            requestLocationList();
            initHooks();
            requestMemberList();
        }

        private void initHooks() {
        }

        /**
         * Fetches the group's member list from the server and copies the signed-in user's userType
         * into onePassData.keyType, with the progress from showAndGetProgress passed to the
         * response handler. Errors and failures are shown as dialogs.
         */
        private void requestMemberList() {
            CmxV2Manager.getInstance().groupMemberList(AccountData.getInstance(), onePassData,
                    CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
                        @Override
                        public void onSuccess(String response) {
                            OnePassData.MemberList memberList = new Gson().fromJson(response, OnePassData.MemberList.class);
                            // Stops at the first member whose userNo matches the signed-in
                            // account; if none matches, keyType keeps its earlier value.
                            for (OnePassData.MemberList.Member member : memberList.member) {
                                if (member.userNo.equals(AccountData.getInstance().userNo)) {
                                    onePassData.keyType = member.userType;
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            showDialog(errorCode, errorMessage);
                        }

                        @Override
                        public void onFail(Throwable e) {
                            showDialog(e.getMessage());
                        }
                    }));
        }

        /**
         * Loads the account's location list from the server; the success callback picks this
         * product's entry and redraws the rows.
         */
        private void requestLocationList() {
            CmxV2Manager.getInstance().locationList(AccountData.getInstance(),
                    CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(),
                            (response) -> onLocationReceived(response)));
        }

        /**
         * Takes the location entry for onePassData.resourceNo, converts its latitude and longitude
         * into display text and redraws so bindPositionItem shows it.
         */
        private void onLocationReceived(String response) {
            LocationData locationData = new LocationData().getData(response, onePassData.resourceNo);
            locationText = new LocationData().convertLatLng(activity, locationData.latitude, locationData.longitude);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Row count must match the positions handled by bindItemDual and bindItemLocation;
            // resourceType is dereferenced here, so onePassData and its type must be non-null
            // while this adapter is attached.
            if (onePassData.resourceType.equals("DL")) {
                return 4;
            }
            if (onePassData.resourceType.equals("LO")) {
                return 3;
            }
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the two-line text layout, so onCreateViewHolder here builds only
            // TextViewHolder instances.
            return ItemType.TEXT.ordinal();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ItemType.TEXT.ordinal()) {
                CmxLine2TextBinding binding = CmxLine2TextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TextViewHolder(binding);
            } else if (viewType == ItemType.SWITCH.ordinal()) {
                CmxLine2TextSwitchBinding binding = CmxLine2TextSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProductInfoFragment.SwitchViewHolder(binding);
            } else {
                throw new RuntimeException("not support type");
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // "DL" uses the layout with the prevent-open time row; every other type goes through
            // bindItemLocation.
            if (onePassData.resourceType.equals("DL")) {
                bindItemDual(holder, position);
            } else {
                bindItemLocation(holder, position);
            }
        }

        /**
         * Position 2 is the member row for "LO" resources, which have 3 rows; other non-"DL" types
         * have only positions 0 and 1.
         */
        private void bindItemLocation(RecyclerView.ViewHolder holder, int position) {
            switch(position) {
                case 0: // nickname
                    TextViewHolder nicknameHolder = (TextViewHolder) holder;
                    bindNicknameItem(nicknameHolder);
                    break;
                case 1: // position
                    TextViewHolder preventHolder = (TextViewHolder) holder;
                    bindPositionItem(preventHolder);
                    break;
                case 2: // access member
                    bindMemberItem((TextViewHolder) holder);
                    break;
                case 3: // guest visit pass
                    bindGuestItem((TextViewHolder) holder);
                    break;
            }
        }

        /**
         * For "DL" resources getItemCount gives 4 rows, so positions 0 to 3 are bound.
         */
        private void bindItemDual(RecyclerView.ViewHolder holder, int position) {
            switch (position) {
                case 0: // 장치별칭
                    TextViewHolder nicknameHolder = (TextViewHolder) holder;
                    bindNicknameItem(nicknameHolder);
                    break;
                case 1: // 설치위치
                    TextViewHolder preventHolder = (TextViewHolder) holder;
                    bindPositionItem(preventHolder);
                    break;
                case 2: // 중복 열림 방지 시간
                    bindPreventOpenTimeItem((TextViewHolder) holder);
                    break;
                case 3: // 출입자
                    bindMemberItem((TextViewHolder) holder);
                    break;
                case 4: // 방문자 패스
                    bindGuestItem((TextViewHolder) holder);
                    break;
            }
        }

        /**
         * Same name fallback as the wallpad nickname row, but a tap edits the name through
         * showGroupNicknameDialog, which uses the group edit request rather than the user one.
         */
        private void bindNicknameItem(TextViewHolder nicknameHolder) {
            nicknameHolder.binding.tvTop.setText(getString(R.string.account_product_nickname));
            String nickname;

            if (!TextUtils.isEmpty(groupData.resourceNickName)) {
                nickname = groupData.resourceNickName;
            } else if (!TextUtils.isEmpty(groupData.name)) {
                nickname = groupData.name;
            } else {
                nickname = "";
            }

            if (!TextUtils.isEmpty(nickname)) {
                nicknameHolder.binding.tvBottom.setText(nickname);
            } else {
                nicknameHolder.binding.tvBottom.setText(getString(R.string.account_product_nickname_hint));
            }

            nicknameHolder.binding.llMain.setOnClickListener((v) -> onNicknameClick(nickname, v));
        }

        private void onNicknameClick(String nickname, View v) {
            showGroupNicknameDialog(nickname);
        }

        /**
         * Shows a description text until locationText has been received; a tap opens
         * ProductPositionFragment for this product.
         */
        private void bindPositionItem(TextViewHolder holder) {
            holder.binding.tvTop.setText(getString(R.string.onepass_product_install_location));

            if (TextUtils.isEmpty(locationText)) {
                holder.binding.tvBottom.setText(getString(R.string.onepass_product_install_location_desp));
            } else {
                holder.binding.tvBottom.setText(locationText);
            }

            holder.binding.llMain.setOnClickListener(this::openProductPosition);
        }

        // 위치 설정
        private void openProductPosition(View v) {
            Fragment f = new ProductPositionFragment(onePassData);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
        }

        /**
         * Reads the stored prevent-open time from encrypted preferences under
         * "OnePassPreventOpenTime" and the product's bleName, using "15" when nothing is stored,
         * and inserts it into the row's format string.
         */
        private void bindPreventOpenTimeItem(TextViewHolder holder) {
            holder.binding.tvTop.setText(getString(R.string.onepass_product_duplicate_prevent_open_time_title));

            String defaultPreventTime = "15";
            String preventTimeText = CmxEncryptPreferences.getInstance().getString(activity, "OnePassPreventOpenTime", onePassData.bleName, defaultPreventTime);
            holder.binding.tvBottom.setText(String.format(getString(R.string.onepass_product_duplicate_prevent_open_time), preventTimeText));

            holder.binding.llMain.setOnClickListener(this::openPreventOpenTime);
        }

        // 중복 열림 방지 시간 설명
        private void openPreventOpenTime(View v) {
            Fragment f = new ProductPreventOpenTimeFragment(onePassData);
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
        }

        private void bindMemberItem(TextViewHolder holder) {
            holder.binding.tvTop.setText(getString(R.string.account_link_member));
            holder.binding.tvBottom.setText(String.format(getString(R.string.account_member_number), memberUserNos.size()));

            holder.binding.llMain.setOnClickListener(this::openUserInfo);
        }

        /**
         * Like the wallpad member row, opens UserInfoFragment only when at least one member is
         * known.
         */
        private void openUserInfo(View v) {
            if (memberUserNos.size() > 0) {
                Fragment f = new UserInfoFragment(members, groupData);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
            }
        }

        /**
         * Shows the number of guest codes, 0 when guestCodes or its list is null; the row gets a
         * click listener only when that count is above 0.
         */
        private void bindGuestItem(TextViewHolder holder) {
            holder.binding.tvTop.setText(getString(R.string.onepass_guest_visit_pass_member));

            int guestCount = 0;
            if (guestCodes != null && guestCodes.guestCodes != null) {
                guestCount = guestCodes.guestCodes.size();
            }
            holder.binding.tvBottom.setText(String.format(getString(R.string.account_member_number), guestCount));

            if (guestCount > 0) {
                holder.binding.llMain.setOnClickListener(this::openGuestInfo);
            }
        }

        /**
         * Unlike the wallpad version, members keep cursor order with no reordering, and rows with
         * no userNo but a resourceNo are counted into resourceCount. Example: rows (userNo A),
         * (userNo A), (resourceNo R1, empty userNo) give one member A and resourceCount 1.
         */
        protected void onMemberCursor(Cursor cursor) {
            members.clear();
            memberUserNos.clear();
            resourceCount = 0;
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    do {
                        GroupListData data = new GroupListData(cursor);
                        if (!TextUtils.isEmpty(data.userNo)) {  // user
                            if (!memberUserNos.contains(data.userNo)) {
                                Log.d("add user : " + data.userNo);
                                memberUserNos.add(data.userNo);
                                members.add(data);
                            }
                        } else if (!TextUtils.isEmpty(data.resourceNo)) {  // resource
                            resourceCount++;
                        }
                    } while (cursor.moveToNext());
                }
            }
            Log.v("resourceCount=" + resourceCount);
            notifyDataSetChanged();
        }

        // 방문자 패스
        private void openGuestInfo(View v) {
            // Hands the guest codes to GuestUserInfoFragment as a Gson JSON string and opens it on
            // the back stack.
            String guestCodeJson = new Gson().toJson(guestCodes);
            Fragment f = new GuestUserInfoFragment(onePassData, guestCodeJson);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
        }

    }

    /**
     * Holder for the two-line text layout; the binding is kept so binding code can reach tvTop,
     * tvBottom and llMain directly.
     */
    private static class TextViewHolder extends RecyclerView.ViewHolder {
        CmxLine2TextBinding binding;

        private TextViewHolder(CmxLine2TextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the text-with-switch layout; binding code reads rlMain, tvTop, tvBottom and
     * btnSwitch from it.
     */
    private static class SwitchViewHolder extends RecyclerView.ViewHolder {
        CmxLine2TextSwitchBinding binding;

        private SwitchViewHolder(CmxLine2TextSwitchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the resource number in the arguments Bundle, where onCreateView reads it under
     * KEY_RES_NO.
     */
    public ProductInfoFragment(String resourceNo) {
        Bundle args = new Bundle();
        args.putString(KEY_RES_NO, resourceNo);
        setArguments(args);
    }

    /**
     * Empty constructor for the framework when it re-creates the fragment, with its saved
     * arguments restored; requireArguments in onCreateView throws if no arguments were ever set.
     */
    public ProductInfoFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for the adapters, dialogs and loaders, which all use this activity; setupViews
        // casts it further to AccountInfoActivity.
        activity = (AppCompatActivity) getActivity();

        String resNo = requireArguments().getString(KEY_RES_NO);
        Log.v("resNo=" + resNo);

        // The inflated view is kept in a field across view re-creation, for example when returning
        // from a back-stack fragment, so inflation happens on the first call while data and views
        // are still refreshed below.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_info, container, false);
            rootView = binding.getRoot();
        }

        // Product and OnePass data are reloaded on every call so returning to this screen shows
        // stored changes; both must be set before setupViews and the loaders use them.
        groupData = GroupListData.getResource(activity, resNo);

        onePassData = new OnePassData().getDataByResNo(activity, resNo);

        setupViews();

        // Loaders are initialised once per fragment instance; on later view re-creations
        // loaderManager is already set and the restartLoader calls in onResume bring fresh
        // cursors.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(LOADER_RESOURCE, null, this);
            loaderManager.initLoader(LOADER_MEMBER, null, this);
        }

        // Observes the content URI and its descendants with a main-looper handler so adapter
        // refreshes run on the UI thread; onDestroyView unregisters it.
        resourceObserver = new ProductInfoFragment.ResourceObserver(new Handler(Looper.getMainLooper()));
        activity.getContentResolver().registerContentObserver(GroupListData.Columns.CONTENT_URI, true, resourceObserver);

        return rootView;
    }

    private OnePassData onePassData;

    /**
     * Fills the header table from groupData and chooses the list adapter; most rows with empty
     * values are hidden.
     */
    private void setupViews() {
        AccountInfoActivity parent = (AccountInfoActivity) activity;
        parent.setToolbar(getString(R.string.account_product_info));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // setupViews runs on every onCreateView while the RecyclerView may come from the cached
        // rootView, so the divider is added only once.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, DividerItemDecoration.VERTICAL));
        }

        // A NullPointerException while reading the model leaves the model text empty instead of
        // crashing.
        try {
            binding.tvModel.setText(groupData.model);
        } catch (NullPointerException e) {
            Log.w("productInfo is null");
            binding.tvModel.setText("");
        }

        // The registration date is converted from UTC to local time and formatted with the
        // format_ymd_dash pattern; when empty the field is left as it was.
        if (!TextUtils.isEmpty(groupData.groupRegDate)) {
            binding.tvLinkDate.setText(Utils.convertUtcToLocal(activity, groupData.groupRegDate, activity.getString(R.string.format_ymd_dash)));
        }

        if (TextUtils.isEmpty(groupData.firmwareVersion)) {
            binding.trFirmwareVersion.setVisibility(View.GONE);
        } else {
            binding.trFirmwareVersion.setVisibility(View.VISIBLE);
            binding.tvLinkFwVer.setText(groupData.firmwareVersion);
        }

        // The BLE name row appears only for DDL or lobby product types with a non-empty bleName;
        // onePassData may be null at this point.
        if (groupData.isDdl(groupData.resourceType) || groupData.isLobby(groupData.resourceType)) {
            if (onePassData == null || TextUtils.isEmpty(onePassData.bleName)) {
                binding.trBleName.setVisibility(View.GONE);
            } else {
                binding.trBleName.setVisibility(View.VISIBLE);
                binding.tvLinkBleName.setText(onePassData.bleName);
            }
        } else {
            binding.trBleName.setVisibility(View.GONE);
        }

        // Shown as dong and ho joined by a dash, for example "101" and "1203" become "101-1203";
        // hidden when dong is empty.
        if (TextUtils.isEmpty(groupData.dong)) {
            binding.trDongHo.setVisibility(View.GONE);
        } else {
            binding.trDongHo.setVisibility(View.VISIBLE);
            binding.tvLinkDongHo.setText(groupData.dong + "-" + groupData.ho);
        }

        // Wallpad products get WallpadAdapter and the site code row; all others get
        // NonWallpadAdapter, which starts its server requests on creation, and the site code row
        // is hidden.
        if (groupData.isWallpad(groupData.resourceType)) {
            binding.tvLinkBleName.setVisibility(View.GONE);
            wallpadAdapter = new WallpadAdapter();
            binding.recyclerView.setAdapter(wallpadAdapter);

            if (TextUtils.isEmpty(groupData.siteCode)) {
                binding.trSiteCode.setVisibility(View.GONE);
            } else {
                binding.trSiteCode.setVisibility(View.VISIBLE);
                binding.tvLinkSiteCode.setText(groupData.siteCode);
            }
        } else {
            nonWallpadAdapter = new NonWallpadAdapter();
            binding.recyclerView.setAdapter(nonWallpadAdapter);
            binding.trSiteCode.setVisibility(View.GONE);
        }
    }

    /**
     * Edit dialog for non-wallpad products: input is limited to 20 characters, and OK with text
     * renames the resource through the group edit request.
     */
    private void showGroupNicknameDialog(String nickname) {
        new CmxEditDialog(activity)
                .setTitle(getString(R.string.account_product_nickname))
                .setTopMessage("")
                .setTopContentMessage(nickname)
                .setTopDesp(String.format(getString(R.string.edit_dialog_max_len), 20))
                .setTopLengthFilters(20)
                .setOkButton((dialogInterface, content, s2) -> onGroupNameDialogOk(dialogInterface, content, s2))
                .setCancelButton(DialogInterface::dismiss)
                .show();
    }

    /**
     * Same 20-character dialog for wallpad products, but OK saves through the user resource
     * request and then the local GroupListData row.
     */
    private void showUserNicknameDialog(String nickname) {
        new CmxEditDialog(activity)
                .setTitle(getString(R.string.account_product_nickname))
                .setTopMessage("")
                .setTopContentMessage(nickname)
                .setTopDesp(String.format(getString(R.string.edit_dialog_max_len), 20))
                .setTopLengthFilters(20)
                .setOkButton((dialogInterface, content, s2) -> onUserNameDialogOk(dialogInterface, content, s2))
                .setCancelButton(DialogInterface::dismiss)
                .show();
    }

    /**
     * Empty input is ignored, so OK on a cleared field leaves the name unchanged.
     */
    private void onGroupNameDialogOk(DialogInterface dialogInterface, String nickname, String s2) {
        if (!TextUtils.isEmpty(nickname)) {
            editGroupResourceName(nickname);
        }
    }

    private void onUserNameDialogOk(DialogInterface dialogInterface, String nickname, String s2) {
        if (!TextUtils.isEmpty(nickname)) {
            editUserResourceName(nickname);
        }
    }

    /**
     * The nickname is put into groupData before the request, so later binds show it;
     * groupResourceNameEdit receives the whole groupData, and on success the non-wallpad list is
     * redrawn.
     */
    private void editGroupResourceName(String nickname) {
        groupData.resourceNickName = nickname;

        CmxV2Manager.getInstance().groupResourceNameEdit(AccountData.getInstance(), groupData,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(),
                        (response) -> refreshDeviceAdapter(response)));
    }

    /**
     * Sends the resource number and new nickname to the server; the local GroupListData row is
     * updated only after a successful response.
     */
    private void editUserResourceName(String nickname) {
        groupData.resourceNickName = nickname;

        CmxV2Manager.getInstance().userResourceModify(AccountData.getInstance(),
                groupData.resourceNo, nickname,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(),
                        (response) -> saveResourceNickName(nickname, response)));
    }

    private void saveResourceNickName(String nickname, String response) {
        GroupListData.updateResourceNickName(activity, groupData.resourceNo, nickname);
    }

    /**
     * Redraws the non-wallpad list only; groupData already holds the new nickname, so the rebind
     * shows it.
     */
    private void refreshDeviceAdapter(String response) {
        if (nonWallpadAdapter != null) {
            nonWallpadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resource loader selects GroupListData rows of resource type "WP" for the wallpad count;
     * member loader selects the rows of this product's group, so groupData must be loaded before
     * the loaders start.
     */
    @Override
    public @NonNull Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        Log.v("id=" + id);
        if (id == LOADER_RESOURCE) {
            return new CursorLoader(activity, GroupListData.Columns.CONTENT_URI, null,
                    GroupListData.whereResourceType("WP"), null, null);
        } else if (id == LOADER_MEMBER) {
            return new CursorLoader(activity, GroupListData.Columns.CONTENT_URI, null,
                    GroupListData.whereGroupNo(groupData.groupNo), null, null);
        } else {
            throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    /**
     * Routes each cursor to whichever adapter exists: resource cursors go to the wallpad list
     * only, member cursors to either list. The cursor stays owned by its CursorLoader, so the
     * adapters read it here without closing it.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        Log.v("id=" + loader.getId());
        if (loader.getId() == LOADER_RESOURCE) {
            if (wallpadAdapter != null) {
                wallpadAdapter.onResourceCursor(cursor);
            }
        } else if (loader.getId() == LOADER_MEMBER) {
            if (wallpadAdapter != null) {
                wallpadAdapter.onMemberCursor(cursor);
            }
            if (nonWallpadAdapter != null) {
                nonWallpadAdapter.onMemberCursor(cursor);
            }
        } else {
            throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    /**
     * The adapters keep no cursor reference, only lists and counts built in onLoadFinished, so a
     * reset just redraws them.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        Log.v("id=" + loader.getId());
        if (loader.getId() == LOADER_RESOURCE) {
            if (wallpadAdapter != null) {
                wallpadAdapter.notifyDataSetChanged();
            }
        } else if (loader.getId() == LOADER_MEMBER) {
            if (wallpadAdapter != null) {
                wallpadAdapter.notifyDataSetChanged();
            }
            if (nonWallpadAdapter != null) {
                nonWallpadAdapter.notifyDataSetChanged();
            }
        } else {
            throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    /**
     * Unregisters the observer from onCreateView so it stops posting refreshes for a destroyed
     * view; activity and the cached rootView stay in their fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (resourceObserver != null) {
            activity.getContentResolver().unregisterContentObserver(resourceObserver);
            resourceObserver = null;
        }
    }

    /**
     * Drops the LoaderManager reference, whose loaders onPause already destroyed, and hides any
     * progress shown for server requests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();

        if (loaderManager != null) {
            loaderManager = null;
        }

        hideProgress();
    }

    /**
     * Loaders are destroyed while the fragment is paused, so no cursor reaches the lists while
     * another fragment covers this one.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.v();

        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_RESOURCE);
            loaderManager.destroyLoader(LOADER_MEMBER);
        }
    }

    /**
     * Restarts both loaders with fresh queries, so the lists reload every time the fragment
     * returns to the foreground; on first start this follows the initLoader calls in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v();

        if (loaderManager != null) {
            loaderManager.restartLoader(LOADER_RESOURCE, null, this);
            loaderManager.restartLoader(LOADER_MEMBER, null, this);
        }
    }

    /**
     * Redraws whichever adapter exists whenever GroupListData content changes, using the data
     * already held; new cursor data arrives through the loaders.
     */
    private class ResourceObserver extends ContentObserver {

        private ResourceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (wallpadAdapter != null) {
                wallpadAdapter.notifyDataSetChanged();
            }
            if (nonWallpadAdapter != null) {
                nonWallpadAdapter.notifyDataSetChanged();
            }
        }
    }

}
