/*
 * Shows a list of the account's guest keys, each row with a model name above a BLE nickname.
 * onCreate inflates the layout through data binding, reads the resource number extra, then sets up
 * the toolbar and the list. The list setup sends the guestKeys request; its success callback
 * parses the reply with Gson and hands the resources to the adapter, which redraws every row.
 * Until that reply arrives the adapter reports zero items.
 */
package com.landario.onepass;

import android.os.Bundle;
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
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.ActivityOnePassGuestDoorBinding;
import com.landario.iphomeiot.databinding.RecyclerTextLine2Binding;
import com.landario.onepass.data.OnePassGuestKeys;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;

public class OnePassGuestDoorActivity extends BaseLockActivity {

    /**
     * Holds this activity as the context for the layout manager, the divider and the response
     * callback; it is set in onCreate before either init method runs.
     */
    private AppCompatActivity activity;

    private GuestKeyAdapter adapter;
    private ActivityOnePassGuestDoorBinding binding;

    /**
     * Read from the EXTRA_RESOURCE_NO extra; it is null when the launching intent does not carry
     * it.
     */
    private String resourceNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;
        // The binding must be assigned before initToolbar and initRecyclerView, since both
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_pass_guest_door);
        resourceNo = getIntent().getStringExtra("EXTRA_RESOURCE_NO");
        initToolbar();
        initRecyclerView();
    }

    /**
     * Static, so it holds no reference to the activity and needs only the list it is given.
     */
    private static class GuestKeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<OnePassGuestKeys.Resources> resources;

        private class KeyViewHolder extends RecyclerView.ViewHolder {
            RecyclerTextLine2Binding binding;
            private KeyViewHolder(RecyclerTextLine2Binding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

        @Override
        public int getItemCount() {
            // Null until the first successful reply, so the list starts with zero rows.
            if (resources != null) {
                return resources.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates KeyViewHolder instances.
            KeyViewHolder keyViewHolder = (KeyViewHolder)holder;
            OnePassGuestKeys.Resources resource = resources.get(position);
            keyViewHolder.binding.tvTop.setText(resource.modelName);
            keyViewHolder.binding.tvBottom.setText(resource.bleNickName);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerTextLine2Binding binding = RecyclerTextLine2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new KeyViewHolder(binding);
        }

        /**
         * Keeps the list reference as given rather than copying it, and notifyDataSetChanged
         * rebinds all visible rows because no per-item changes are tracked.
         */
        void updateData(ArrayList<OnePassGuestKeys.Resources> resources) {
            this.resources = resources;
            notifyDataSetChanged();
        }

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

    private void initRecyclerView() {
        binding.includeRecycler.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.includeRecycler.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, 1));
        adapter = new GuestKeyAdapter();
        binding.includeRecycler.recyclerView.setAdapter(adapter);
        binding.includeRecycler.recyclerView.setEmptyView(binding.includeRecycler.recyclerEmpty);
        // The request is asynchronous; the lambda runs only on the success path of
        // handleSuccessCallback, with progress shown through showAndGetProgress.
        CmxV2Manager.getInstance().guestKeys(AccountData.getInstance(),
                CmxV2Response.getInstance().handleSuccessCallback(
                        activity,
                        showAndGetProgress(),
                        data -> {
                            OnePassGuestKeys keys = new Gson().fromJson(data, OnePassGuestKeys.class);
                            // A null parse result or missing resources leaves whatever the adapter
                            // already shows.
                            if (keys != null && keys.resources != null) {
                                adapter.updateData(keys.resources);
                            }
                        }));
    }

    private void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_access_valid_door));
        setSupportActionBar(binding.includeToolbar.toolbar);
        // This works only after the setSupportActionBar call above; the title comes from tvTitle,
        // so the built-in title is hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }
}
