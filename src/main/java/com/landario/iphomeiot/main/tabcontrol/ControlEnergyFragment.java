/*
 * Lists the root devices whose category is in Cgp's energy category list, each as a card chosen by
 * its landarioDevice value. A CursorLoader queries the root-device content URI with a selection
 * from Cgp.selection and the category names as arguments. onLoadFinished and onLoaderReset hand
 * the cursor to EnergyAdapter, which maps each row to one of five view holder types. The loader is
 * started once when the view is first made, restarted on every resume and destroyed in onDestroy,
 * while a content observer makes the adapter rebind when root-device data changes.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardControlSmartMeteringBinding;
import com.landario.iphomeiot.databinding.CardControlSmartOutletBinding;
import com.landario.iphomeiot.databinding.CardControlSmartPlugBinding;
import com.landario.iphomeiot.databinding.CardControlSmartPlugIrBinding;
import com.landario.iphomeiot.databinding.CardControlStandbyPowerBinding;
import com.landario.iphomeiot.databinding.FragmentControlTabItemBinding;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartMeteringViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartOutletViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartPlugIrViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartPlugViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.StandbyPowerViewHolder;
import com.landario.protocol.cgp.Cgp;

import org.jetbrains.annotations.NotNull;

public class ControlEnergyFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private FragmentControlTabItemBinding binding;
    private View rootView;
    private LoaderManager loaderManager;
    private ControlEnergyFragment.EnergyAdapter adapter;
    private AppCompatActivity activity;
    /**
     * Created with the fragment so the same instance can be unregistered and registered again each
     * time the view is recreated; its handler runs onChange on the main thread.
     */
    private final ControlEnergyFragment.EnergyObserver observer = new ControlEnergyFragment.EnergyObserver(new Handler(Looper.getMainLooper()));

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
        // The selection is built for as many placeholders as getCategoryEnergy returns, and that
        // same array supplies the arguments, so the two counts match.
        if (id == Constant.LOADER_CONTROL_ENERGY) {
            return new CursorLoader(
                    getActivity(),
                    RootDeviceData.Columns.CONTENT_URI,
                    null,
                    Cgp.selection(Cgp.getCategoryEnergy().length),
                    Cgp.getCategoryEnergy(),
                    null);
        }
        // Only the energy loader id is served here; any other id throws.
        throw new UnsupportedOperationException("Unknown loader id: " + id);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        // The inflated view is kept in rootView and reused when the view is recreated, so the
        // binding is inflated at most once per fragment instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_tab_item, container, false);
            rootView = binding.getRoot();
        }
        activity = (AppCompatActivity) getActivity();
        if (loaderManager == null) {
            // The LoaderManager comes from the activity, not the fragment, so this loader id has
            // to differ from the ids of other tabs in the same activity, such as the etc tab's.
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_CONTROL_ENERGY, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The reused RecyclerView keeps its decorations, so the divider is added only on the first
        // pass; otherwise dividers would stack.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        // A new adapter starts without a cursor; onResume, which follows onCreateView, restarts
        // the loader, and the result reaches this adapter through onLoadFinished.
        adapter = new ControlEnergyFragment.EnergyAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // Unregistering first leaves a single registration when onCreateView runs again for the
        // same fragment.
        activity.getContentResolver().unregisterContentObserver(observer);
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();

        // loaderManager is cleared so that onResume skips the restart and a later onCreateView
        // starts the loader again.
        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_CONTROL_ENERGY);
            loaderManager = null;
        }
        // activity is set in onCreateView; it stays null if no view was ever made, and then there
        // is nothing to unregister.
        if (activity != null)
            activity.getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (loader.getId() == Constant.LOADER_CONTROL_ENERGY) {
            // Drops the adapter's hold on the cursor the loader is about to close.
            adapter.swapCursor(null);
        } else {
            throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v();

        // Each resume runs a fresh query, so the list reflects changes made while the fragment was
        // in the background.
        if (loaderManager != null)
            loaderManager.restartLoader(Constant.LOADER_CONTROL_ENERGY, null, this);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == Constant.LOADER_CONTROL_ENERGY) {
            // Each finished query's cursor replaces the adapter's data.
            adapter.swapCursor(data);
        } else {
            throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    private class EnergyAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {

        private EnergyAdapter(Cursor c) {
            super(c);
        }

        /**
         * Maps the landarioDevice column to a view type through Cgp.mControlDevice. A null cursor or
         * unknown device gives -1, which onCreateViewHolder rejects by throwing.
         */
        private int getDeviceType(Cursor cursor) {
            String landarioDevice;
            if (cursor == null) {
                return -1;
            }
            landarioDevice = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));
            if (Cgp.mControlDevice.containsKey(landarioDevice)) {
                return Cgp.mControlDevice.get(landarioDevice);
            } else {
                Log.e("landarioDevice=" + landarioDevice);
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // The row at the position decides the card type, so one list can mix card kinds.
            return getDeviceType(getItemByPosition(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            // Binding is dispatched by the holder's class, which onCreateViewHolder chose from the
            // view type, so each holder gets its own bind call with the row's cursor.
            if (holder instanceof SmartPlugViewHolder) {
                ((SmartPlugViewHolder) holder).bind(ControlEnergyFragment.this.getContext(), cursor);
            } else if (holder instanceof SmartPlugIrViewHolder) {
                ((SmartPlugIrViewHolder) holder).bind(ControlEnergyFragment.this.getContext(), cursor);
            } else if (holder instanceof SmartOutletViewHolder) {
                ((SmartOutletViewHolder) holder).bind(ControlEnergyFragment.this.getContext(), cursor);
            } else if (holder instanceof StandbyPowerViewHolder) {
                ((StandbyPowerViewHolder) holder).bind(ControlEnergyFragment.this.getContext(), cursor);
            } else if (holder instanceof SmartMeteringViewHolder) {
                ((SmartMeteringViewHolder) holder).bind(ControlEnergyFragment.this.getContext(), cursor);
            } else {
                // Reached only for a holder class not listed above; onCreateViewHolder creates
                // only these five.
                Log.e("check ViewHolder");
            }
        }

        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Log.v("viewType=" + viewType);
            // Each of the five device constants gets its own card binding, inflated without
            // attaching to the parent because RecyclerView attaches it.
            if (viewType == Cgp.DEVICE_SMART_PLUG) {
                return new SmartPlugViewHolder(CardControlSmartPlugBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (viewType == Cgp.DEVICE_SMART_PLUG_IR) {
                return new SmartPlugIrViewHolder(CardControlSmartPlugIrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (viewType == Cgp.DEVICE_SMART_OUTLET) {
                return new SmartOutletViewHolder(CardControlSmartOutletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (viewType == Cgp.DEVICE_STANDBY_POWER_SWITCH) {
                return new StandbyPowerViewHolder(CardControlStandbyPowerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (viewType == Cgp.DEVICE_SMART_METERING) {
                return new SmartMeteringViewHolder(CardControlSmartMeteringBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // A view type of -1 from getDeviceType, or any other unmatched type, ends here.
            throw new UnsupportedOperationException("Check view type : " + viewType);

        }
    }

    private class EnergyObserver extends ContentObserver {
        private EnergyObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Rebinds the visible cards from the current cursor; it does not itself run a new
            // query.
            adapter.notifyDataSetChanged();
        }
    }
}
