/*
 * Lists the accounts linked to a OnePass resource and lets the user register either as a new
 * master or as a normal user. A CursorLoader queries OnePassUserData rows for
 * onePassData.resourceNo and feeds the cursor to AccountAdapter. The loader restarts on every
 * resume. Binding rows has side effects: the row of type "A" sets the master nickname and
 * oldMasterNo, and it sets masterMatched when that row belongs to the signed-in account. Both
 * buttons read these values. If the account is already master, a dialog ends the activity;
 * otherwise a confirm dialog opens the matching register screen and finishes. A content observer
 * on root device data redraws the list when that data changes.
 */
package com.landario.onepass.ble.register;

import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassUserData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.ActivityBleRegisterBranchBinding;
import com.landario.iphomeiot.databinding.RecyclerOnepassAccountItemBinding;
import com.landario.onepass.ble.BleBaseActivity;

public class BleRegisterBranchActivity extends BleBaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The only id this activity handles; the loader callbacks throw UnsupportedOperationException
     * for any other id.
     */
    private final static int LOADER_ID = Constant.LOADER_ONEPASS_USER_LIST;

    /**
     * Holds this same instance, used as the Context for dialogs, intents and the loader.
     */
    private AppCompatActivity activity;
    /**
     * Non-null from onCreate until onDestroy; onResume restarts the loader only while it is set.
     */
    private LoaderManager loaderManager;
    private ActivityBleRegisterBranchBinding binding;
    private AccountAdapter adapter;
    private RootDeviceObserver observer;
    /**
     * Not read from the intent; it is set only when the master row is bound, so it stays empty
     * until that row has been drawn, and onRegisterNewClick refuses to go on while it is empty.
     */
    private String oldMasterNo;

    private void initToolbar() {
        this.binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_product_member_account_link));
        setSupportActionBar(this.binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v();

        activity = this;
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_ble_register_branch);

        onePassData = getIntent().getParcelableExtra("EXTRA_DATA");
        Log.v(onePassData.toString());

        initToolbar();

        // On a first start, initLoader here and restartLoader in onResume both run, so the list is
        // queried twice.
        if (this.loaderManager == null) {
            this.loaderManager = LoaderManager.getInstance(activity);
            this.loaderManager.initLoader(LOADER_ID, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, DividerItemDecoration.VERTICAL));
        // Starts with no cursor; onLoadFinished swaps in the query result.
        adapter = new AccountAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // A main-looper handler makes onChange run on the UI thread, where notifyDataSetChanged
        // must be called. Passing true also reports changes to URIs below CONTENT_URI.
        this.observer = new RootDeviceObserver(new Handler(Looper.getMainLooper()));
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, this.observer);

        binding.btnRegisterNew.setOnClickListener(this::onRegisterNewClick);
        binding.btnRegisterNormal.setOnClickListener(this::onRegisterNormalClick);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        switch (id) {
            case LOADER_ID: {
                return new CursorLoader(activity, OnePassUserData.Columns.CONTENT_URI,
                        null, OnePassUserData.whereResourceNo(onePassData.resourceNo), null, "userType ASC");
            }

            default: {
                throw new UnsupportedOperationException("Unknown loader id: " + id);
            }
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case LOADER_ID: {
                adapter.swapCursor(cursor);
                break;
            }

            default: {
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.v();

        // Destroys the loader and clears the field, so a later onResume call cannot restart it.
        if (this.loaderManager != null) {
            this.loaderManager.destroyLoader(LOADER_ID);
            this.loaderManager = null;
        }

        // Balances the registerContentObserver call made in onCreate.
        if (activity != null && this.observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        switch (loader.getId()) {
            case LOADER_ID: {
                adapter.swapCursor(null);
                break;
            }

            default: {
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
            }
        }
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

        // Re-queries on every resume, so the list shows rows that changed while the screen was
        // paused.
        if (this.loaderManager != null) {
            this.loaderManager.restartLoader(LOADER_ID, null, this);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Checks run in order: a master number must be known, then an account that is already master
     * is stopped before any confirm dialog appears.
     */
    private void onRegisterNewClick(View view) {
        if (TextUtils.isEmpty(oldMasterNo)) {
            showDialog(activity, "No exist oldMaterUserNo", DialogInterface::dismiss);
            return;
        }

        // masterMatched becomes true once the master row's userNo equals the current account's
        // userNo. It stays true for the life of the adapter.
        if (adapter.masterMatched) {
            // Falls back to an empty string when the model is missing, so the format still fills
            // its placeholder.
            String model = "";
            if (onePassData != null && !TextUtils.isEmpty(onePassData.model)) {
                model = onePassData.model;
            }
            showDialog(activity, String.format(getString(R.string.account_link_already_register), model) + getString(R.string.account_link_init_desp), this::onNewAlreadyRegisteredDismiss);
        } else {
            // The cast picks the overload with a cancel listener: confirm opens the register
            // screen, and cancel only dismisses.
            showDialog(activity, getString(R.string.onepass_register_new_dlg), this::openRegisterActivity, (CmxDialog.OnCancelClickListener) DialogInterface::dismiss);
        }
    }

    private void openRegisterActivity(DialogInterface dialogInterface) {
        Intent intent;
        // A bleName starting with "CMXDDL" opens the four-page BleRegisterActivity; any other name
        // opens BleRegisterNewActivity. Both receive the data and the old master number.
        if (onePassData.bleName.startsWith("CMXDDL")) {
            intent = new Intent(activity, BleRegisterActivity.class);
        } else {
            intent = new Intent(activity, BleRegisterNewActivity.class);
        }

        intent.putExtra("EXTRA_DATA", onePassData);
        intent.putExtra("EXTRA_ONEPASS_OLD_MASTER_NO", oldMasterNo);
        startActivity(intent);
        finish();
    }

    private void onNewAlreadyRegisteredDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Unlike a new registration, this path does not need oldMasterNo; its confirm text uses
     * masterNickName, which is filled when the master row is bound.
     */
    private void onRegisterNormalClick(View view) {
        if (adapter.masterMatched) {
            String model = "";
            if (onePassData != null && !TextUtils.isEmpty(onePassData.model)) {
                model = onePassData.model;
            }
            showDialog(activity, String.format(getString(R.string.account_link_already_register), model) + getString(R.string.account_link_init_desp), this::onNormalAlreadyRegisteredDismiss);
        } else {
            showDialog(activity, String.format(getString(R.string.onepass_register_normal_dlg), onePassData.masterNickName), this::openNormalRegister, (CmxDialog.OnCancelClickListener) DialogInterface::dismiss);
        }
    }

    private void onNormalAlreadyRegisteredDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Only EXTRA_DATA is passed, and this screen finishes so the user cannot come back to the
     * choice.
     */
    private void openNormalRegister(DialogInterface dialogInterface) {
        startActivity(new Intent(activity, BleRegisterNormalActivity.class).putExtra("EXTRA_DATA", onePassData));
        finish();
    }

    private class AccountAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
        private boolean masterMatched;

        private AccountAdapter(Cursor cursor) {
            super(cursor);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerOnepassAccountItemBinding binding =
                    RecyclerOnepassAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false);
            return new AccountViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
            OnePassUserData userData = new OnePassUserData(cursor);
            if (userData.userType.equals("A")) {
                // Writes to the shared onePassData and to oldMasterNo, which the button handlers
                // read later.
                onePassData.masterNickName = userData.userNickName;
                oldMasterNo = userData.userNo;
                // The master badge is shown as a label and does not respond to taps.
                accountViewHolder.binding.btnMaster.setClickable(false);
                accountViewHolder.binding.btnMaster.setVisibility(View.VISIBLE);
                // Sets masterMatched only when the signed-in account's userNo equals the master
                // row's userNo.
                if (AccountData.getInstance().userNo.equals(userData.userNo)) {
                    masterMatched = true;
                }
            } else {
                // Holders are recycled, so the badge must be hidden here or a reused master row
                // would keep showing it.
                accountViewHolder.binding.btnMaster.setVisibility(View.GONE);
            }
            // The icon shows the first character of the nickname, so "Mina" shows "M".
            accountViewHolder.binding.flIcon.setText(userData.userNickName.substring(0, 1));
            accountViewHolder.binding.tvName.setText(userData.userNickName);
            accountViewHolder.binding.tvDate.setText(userData.registerDate);
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach its views without lookups.
         */
        private class AccountViewHolder extends RecyclerView.ViewHolder {
            RecyclerOnepassAccountItemBinding binding;

            private AccountViewHolder(RecyclerOnepassAccountItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Redraws the account list whenever root device data changes.
     */
    private class RootDeviceObserver extends ContentObserver {
        private RootDeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            // Rebinds rows from the current cursor without running the query again.
            adapter.notifyDataSetChanged();
        }
    }
}
