/*
 * Shows the signed-in account's details and a short action list, and handles renaming the account.
 * setupViews treats an account id that matches the email pattern as an email account and any other
 * id as an SNS account, and picks the matching row adapter. A rename goes through a dialog, then
 * an existence check on the server, then an update call. Each success writes the new name into the
 * shared AccountData singleton and redraws the header and list from it. The SNS path also
 * broadcasts a home-refresh action. Destroying this fragment also finishes its host activity.
 */
package com.landario.iphomeiot.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxEditDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.FragmentAccountInfoBinding;
import com.landario.iphomeiot.databinding.RecyclerTextLine1RightImageItemBinding;
import com.landario.iphomeiot.databinding.RecyclerTextLine2RightImageItemBinding;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("FieldCanBeLocal")
public class AccountFragment extends BaseFragment implements AccountContract.View {
    /**
     * Picked in setupViews from the form of the account id; it decides which adapter fills the
     * list.
     */
    private enum AccountType {
        EMAIL,
        SNS
    }

    /**
     * The ordinals double as RecyclerView view types, so TEXT1 is 0 and TEXT2 is 1; reordering
     * these constants changes the type numbers but not the behaviour.
     */
    private enum ItemType {
        TEXT1,
        TEXT2,
    }

    private View rootView;

    /**
     * Rebuilt on each onCreateView call.
     */
    AccountContract.Presenter presenter;
    /**
     * Set to this fragment in onAttach.
     */
    AccountContract.View viewRef;

    private AppCompatActivity activity;

    private FragmentAccountInfoBinding binding;
    /**
     * Either an EmailAdapter or an SnsAdapter. The rename callbacks call notifyDataSetChanged on
     * it so the nickname row re-reads AccountData.
     */
    private RecyclerView.Adapter adapter;

    /**
     * SNS rename step one: asks the server whether the nickname is taken, and calls
     * updateSnsNickName only when the reply says it is free.
     */
    private void checkSnsNickName(String nickname) {
        CmxV2Manager.getInstance().userExistNickName(AccountData.getInstance(), nickname,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> {
                    try {
                        JSONObject jo = new JSONObject(response);
                        // A reply without an "exist" key falls through silently, so no dialog and
                        // no update happen.
                        if(jo.has("exist")){
                            if(jo.getBoolean("exist")){
                                showDialog(getString(R.string.account_change_nick_name_duplicate));
                            }else{
                                updateSnsNickName(nickname);
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON, or an "exist" that is not a boolean,
                        // shows the parser's message to the user.
                        showDialog(e.getMessage());
                    }
                }
        ));
    }

    /**
     * SNS rename step two: sends only the nickname through userSnsModify. On success it refreshes
     * local state, then the header, then the list, in that order.
     */
    private void updateSnsNickName(String nickname) {
        CmxV2Manager.getInstance().userSnsModify(AccountData.getInstance(), nickname,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> {
                    // refresh view
                    AccountData.getInstance().updateName(activity, nickname);
                    // Reads the name back from AccountData after updateName, so the header shows
                    // what was stored rather than the raw input.
                    binding.tvName.setText(AccountData.getInstance().name);
                    adapter.notifyDataSetChanged();

                    // Unlike the email path, this also asks the home screen to refresh through a
                    // local broadcast.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(
                            new Intent("com.landario.iphomeiot.ACTION_UPDATE_HOME"));
                }
        ));
    }

    /**
     * Email-account counterpart of checkSnsNickName. It also writes a JSON failure to the log, and
     * on a free name it continues to updateNickName.
     */
    private void checkNickName(String nickname) {
        CmxV2Manager.getInstance().userExistNickName(AccountData.getInstance(), nickname,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> {
                    try {
                        JSONObject jo = new JSONObject(response);
                        if(jo.has("exist")){
                            if(jo.getBoolean("exist")){
                                showDialog(getString(R.string.account_change_nick_name_duplicate));
                            }else{
                                updateNickName(nickname);
                            }
                        }
                    } catch (JSONException e) {
                        Log.w(e.getMessage());
                        showDialog(e.getMessage());
                    }
                }
        ));
    }

    /**
     * Email rename step two: userModify is passed the stored accountPw together with the new
     * nickname. No broadcast is sent afterwards.
     */
    private void updateNickName(String nickname) {
        CmxV2Manager.getInstance().userModify(AccountData.getInstance(), AccountData.getInstance().accountPw,
                nickname,
                CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> {
                    // refresh view
                    AccountData.getInstance().updateName(activity, nickname);
                    binding.tvName.setText(AccountData.getInstance().name);
                    adapter.notifyDataSetChanged();
                }
        ));
    }

    public AccountFragment() {
    }

    /**
     * Swaps the password-change screen into fl_main and puts the swap on the back stack, so Back
     * returns to this screen.
     */
    private void openChangePwFragment(View v) {
        Fragment fragment = new AccountPwFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, fragment)
                .addToBackStack(fragment.toString())
                .commit();
    }

    /**
     * Three rows for email accounts: change password, nickname with its current value, delete
     * account. getItemViewType, onBindViewHolder and getItemCount must agree on this order.
     */
    private class EmailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Rows 0 and 2 are single-line items and row 1 is two-line; positions outside 0 to 2
            // also fall back to TEXT1.
            switch (position) {
                case 0:
                    return ItemType.TEXT1.ordinal();
                case 1:
                    return ItemType.TEXT2.ordinal();
                case 2:
                    return ItemType.TEXT1.ordinal();
            }
            return ItemType.TEXT1.ordinal();
        }

        /**
         * An empty entry is ignored; any other text starts the duplicate check.
         */
        private void onEmailEditConfirmed(DialogInterface dialogInterface, String s, String response) {
            if (!TextUtils.isEmpty(s)) {
                checkNickName(s);
            }
        }

        /**
         * Opens the edit dialog filled with the current name; confirming goes to
         * onEmailEditConfirmed.
         */
        private void showNickNameEditDialog(View v) {
            new CmxEditDialog(activity)
                    .setTitle(getString(R.string.edit))
                    .setTopMessage("")
                    .setTopContentMessage(AccountData.getInstance().name)
                    .setOkButton((dialogInterface, s, response) -> onEmailEditConfirmed(dialogInterface, s, response))
                    .setCancelButton(DialogInterface::dismiss)
                    .show();
        }

        /**
         * Email accounts go to AccountDeleteCheckFragment first, whereas SnsAdapter opens
         * AccountDeleteFragment directly.
         */
        private void openDeleteCheckFragment(View v) {
            Fragment fragment = new AccountDeleteCheckFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main, fragment)
                    .addToBackStack(fragment.toString())
                    .commit();
        }

        /**
         * Fills each row by position. The instanceof checks only bind a holder whose type matches
         * what getItemViewType gave for that position, so a mismatch leaves the row blank.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (position) {
                case 0:
                    if (holder instanceof Text1ViewHolder) {
                        ((Text1ViewHolder) holder).binding.tvText.setText(
                                getString(R.string.account_change_pw));
                        ((Text1ViewHolder) holder).binding.llTextLine1.setOnClickListener(
                                AccountFragment.this::openChangePwFragment);
                    }
                    break;
                case 1:
                    if (holder instanceof Text2ViewHolder) {
                        ((Text2ViewHolder) holder).binding.tvTop.setText(
                                getString(R.string.change_nick_name));
                        ((Text2ViewHolder) holder).binding.tvBottom.setText(
                                AccountData.getInstance().name);
                        ((Text2ViewHolder) holder).binding.llTextLine2.setOnClickListener(
                                EmailAdapter.this::showNickNameEditDialog);
                    }
                    break;
                case 2:
                    if (holder instanceof Text1ViewHolder) {
                        ((Text1ViewHolder) holder).binding.tvText.setText(
                                getString(R.string.account_delete));
                        ((Text1ViewHolder) holder).binding.llTextLine1.setOnClickListener(
                                EmailAdapter.this::openDeleteCheckFragment);
                    }
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Compares against ordinals, matching the values returned by getItemViewType.
            if (viewType == ItemType.TEXT1.ordinal()) {
                return new Text1ViewHolder(
                        RecyclerTextLine1RightImageItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false));
            } else if (viewType == ItemType.TEXT2.ordinal()) {
                return new Text2ViewHolder(
                        RecyclerTextLine2RightImageItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false));
            }

            // should not reach here
            throw new RuntimeException("check type");
        }

        @Override
        public int getItemCount() {
            // Must equal the number of cases handled in onBindViewHolder.
            return 3;
        }
    }

    /**
     * Two rows for SNS accounts: nickname first, then account deletion. There is no password row.
     */
    private class SnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Row 0 is two-line and row 1 is single-line, the reverse of the email list's start.
            switch (position) {
                case 0:
                    return ItemType.TEXT2.ordinal();
                case 1:
                    return ItemType.TEXT1.ordinal();
            }
            return ItemType.TEXT1.ordinal();
        }

        /**
         * Same empty-input rule as the email adapter, but it routes to the SNS existence check.
         */
        private void onSnsEditConfirmed(DialogInterface dialogInterface, String s, String response) {
            if (!TextUtils.isEmpty(s)) {
                checkSnsNickName(s);
            }
        }

        private void showNickNameEditDialog(View v) {
            new CmxEditDialog(activity)
                    .setTitle(getString(R.string.edit))
                    .setTopMessage("")
                    .setTopContentMessage(AccountData.getInstance().name)
                    .setOkButton((dialogInterface, s, response) -> onSnsEditConfirmed(dialogInterface, s, response))
                    .setCancelButton(DialogInterface::dismiss)
                    .show();
        }

        /**
         * Replaces fl_main with AccountDeleteFragment and adds the swap to the back stack.
         */
        private void openDeleteFragment(View v) {
            Fragment fragment = new AccountDeleteFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main, fragment)
                    .addToBackStack(fragment.toString())
                    .commit();
        }

        /**
         * Binds the nickname row with the current AccountData name and the delete row with its
         * label, each guarded by the holder type.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (position) {
                case 0:
                    if (holder instanceof Text2ViewHolder) {
                        ((Text2ViewHolder) holder).binding.tvTop.setText(
                                getString(R.string.change_nick_name));
                        ((Text2ViewHolder) holder).binding.tvBottom.setText(
                                AccountData.getInstance().name);
                        ((Text2ViewHolder) holder).binding.llTextLine2.setOnClickListener(
                                SnsAdapter.this::showNickNameEditDialog);
                    }
                    break;
                case 1:
                    if (holder instanceof Text1ViewHolder) {
                        ((Text1ViewHolder) holder).binding.tvText.setText(
                                getString(R.string.account_delete));
                        ((Text1ViewHolder) holder).binding.llTextLine1.setOnClickListener(
                                SnsAdapter.this::openDeleteFragment);
                    }
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ItemType.TEXT1.ordinal()) {
                return new Text1ViewHolder(
                        RecyclerTextLine1RightImageItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false));
            } else if (viewType == ItemType.TEXT2.ordinal()) {
                return new Text2ViewHolder(
                        RecyclerTextLine2RightImageItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false));
            }

            // should not reach here
            throw new RuntimeException("check type");
        }

        @Override
        public int getItemCount() {
            // Must match the two cases in onBindViewHolder.
            return 2;
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach tvText and llTextLine1 without
     * view lookups.
     */
    private class Text1ViewHolder extends RecyclerView.ViewHolder {
        RecyclerTextLine1RightImageItemBinding binding;

        private Text1ViewHolder(RecyclerTextLine1RightImageItemBinding b){
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Keeps the generated binding for the two-line row, which has tvTop, tvBottom and llTextLine2.
     */
    private class Text2ViewHolder extends RecyclerView.ViewHolder {
        RecyclerTextLine2RightImageItemBinding binding;

        private Text2ViewHolder(RecyclerTextLine2RightImageItemBinding b){
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Runs on every onCreateView and rebuilds the header and adapter from AccountData each time.
     */
    private void setupViews() {
        ((AccountActivity)activity).setToolbar(getString(R.string.settings_account));
        binding.rlAccountLinkView.setVisibility(View.GONE);

        // set top view
        // check if email address or not
        AccountType type;
        // Android's email pattern classifies the account id. A non-matching id is treated as SNS,
        // and then no account text is shown.
        boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(
                AccountData.getInstance().accountId).matches();
        if (isEmail) {
            binding.tvAccount.setText(AccountData.getInstance().accountId);
            type = AccountType.EMAIL;
        } else {
            binding.tvAccount.setText("");      // clear
            type = AccountType.SNS;
        }

        // Icon, icon text and display name come from AccountDisplayDelegate rather than straight
        // from AccountData.
        AccountDisplayDelegate ad = new AccountDisplayDelegate(activity);
        binding.flIcon.setText(ad.getIconText());
        binding.flIcon.setBackground(ad.getIcon());
        binding.tvName.setText(ad.getAccountName());

        // For a regDate of "A B", only "A" is shown. A null regDate makes split throw, and the
        // catch then formats the value as it is.
        try {
            // show only the part of regDate before the first space
            binding.tvRegDate.setText(String.format(getString(R.string.account_product_reg_date),
                    AccountData.getInstance().regDate.split(" ")[0]));
        } catch (NullPointerException | PatternSyntaxException e) {
            // then just use as it is
            binding.tvRegDate.setText(String.format(getString(R.string.account_product_reg_date),
                    AccountData.getInstance().regDate));
        }

        // setup recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // rootView and its RecyclerView survive view recreation, so this check stops a second
        // divider from being stacked on each return to the screen.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity,
                    LinearLayoutManager.VERTICAL));
        }

        // A new adapter is made on every setup, and the rename callbacks notify whichever one is
        // current.
        if (type == AccountType.EMAIL) {
            adapter = new EmailAdapter();
        } else {
            adapter = new SnsAdapter();
        }
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewRef = this;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // The inflated binding is cached on first creation and reused afterwards, so returning
        // from a back-stack entry keeps the same view tree.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info,
                    container, false);
            rootView = binding.getRoot();
        }

        // Created before setupViews and replaced on each view creation.
        presenter = new AccountPresenter(activity, this);

        setupViews();
        return rootView;
    }

    /**
     * Finishing the activity here ties its lifetime to this fragment, so removing the fragment
     * also closes the account screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // finish the host activity together with this fragment
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
