/*
 * Shows the coaching home list of six fixed category rows, each with an icon, title and subtitle,
 * and opens CoachActivity for the tapped row. onCreateView inflates the layout once, sets up the
 * toolbar, then attaches DeviceAdapter and registers a click listener. The adapter maps positions
 * 0 to 5 to categories in the same order CoachActivity and CoachFragment use. It reports clicks
 * through OnItemClickListener, and the clicked position becomes the "showPage" extra.
 */
package com.landario.iphomeiot.main.tabcoach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentCoachTabBinding;
import com.landario.iphomeiot.databinding.RecyclerCoachItemBinding;

public class CoachTabFragment extends Fragment {
    private FragmentCoachTabBinding binding;
    private View rootView;
    private AppCompatActivity activity;
    private DeviceAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached on the instance, so a later onCreateView returns the same view tree
        // and binding.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coach_tab, container, false);
            rootView = binding.getRoot();
        }

        // The cast requires the host to be an AppCompatActivity; initToolbar and the adapter's
        // Context both depend on it.
        activity = (AppCompatActivity) getActivity();

        // initToolbar needs both binding and activity, so it runs only after both are set.
        initToolbar();

        binding.recyclerDevice.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter is made on each view creation, so the click listener is registered again
        // right after it.
        adapter = new DeviceAdapter(activity);
        binding.recyclerDevice.setAdapter(adapter);
        // The row position is passed straight through as the category index.
        adapter.setOnItemClickListener(position -> openCoachActivity(position));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.main_home_coach));
        // The fragment installs its own toolbar as the host activity's action bar, replacing
        // whatever bar the activity had before.
        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        // Delegates to the host activity's back handling, so the up arrow acts like the back key.
        activity.onBackPressed();
    }

    private void openCoachActivity(int showPage) {
        Intent intent = new Intent(activity, CoachActivity.class);
        // The key must match the one CoachActivity reads; there a missing extra falls back to 0,
        // the electric category.
        intent.putExtra("showPage", showPage);
        startActivity(intent);
    }

    /**
     * Rows have no data list behind them: getItemCount fixes the count at six, and
     * onBindViewHolder fills each row from its position.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ItemHolder> {
        private Context context;
        private OnItemClickListener itemClickListener;

        private DeviceAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerCoachItemBinding binding = RecyclerCoachItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            int imageResource = -1;
            String title = "";
            String subTitle = "";

            // Example: position 3 binds the hot-water icon with the hot-water title and subtitle.
            switch (position) {
                case 0:
                    imageResource = R.drawable.ic_coach_timeline_elec;
                    title = context.getString(R.string.coach_main_eletric_title);
                    subTitle = context.getString(R.string.coach_main_eletric_subtitle);
                    break;
                case 1:
                    imageResource = R.drawable.ic_coach_timeline_gas;
                    title = context.getString(R.string.coach_main_gas_title);
                    subTitle = context.getString(R.string.coach_main_gas_subtitle);
                    break;
                case 2:
                    imageResource = R.drawable.ic_coach_timeline_water;
                    title = context.getString(R.string.coach_main_water_title);
                    subTitle = context.getString(R.string.coach_main_water_subtitle);
                    break;
                case 3:
                    imageResource = R.drawable.ic_coach_timeline_hotwater;
                    title = context.getString(R.string.coach_main_hotwater_title);
                    subTitle = context.getString(R.string.coach_main_hotwater_subtitle);
                    break;
                case 4:
                    imageResource = R.drawable.ic_coach_timeline_heat;
                    title = context.getString(R.string.coach_main_heating_title);
                    subTitle = context.getString(R.string.coach_main_heating_subtitle);
                    break;
                case 5:
                    imageResource = R.drawable.ic_coach_timeline_homeair;
                    title = context.getString(R.string.coach_main_inner_title);
                    subTitle = context.getString(R.string.coach_main_inner_subtitle);
                    break;
            }
            holder.binding.ivIcon.setImageResource(imageResource);
            holder.binding.tvTitle.setText(title);
            // A " >" marker is appended to the subtitle shown in the row.
            holder.binding.tvSubTitle.setText(subTitle + " >");
            // The holder is passed rather than the bound position, so the click reads the holder's
            // adapter position at tap time.
            holder.binding.rlCoachItem.setOnClickListener(v -> onItemClicked(holder, v));
        }

        @Override
        public int getItemCount() {
            // Must stay in step with the six cases in onBindViewHolder and in
            // CoachActivity.setupPager.
            return 6;
        }

        private void onItemClicked(ItemHolder holder, View v) {
            // Taps made before a listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            RecyclerCoachItemBinding binding;

            ItemHolder(RecyclerCoachItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Callback that receives the clicked row position, which is also the category index, 0 to 5.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
