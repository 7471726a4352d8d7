/*
 * Lists safety-category devices in a RecyclerView and keeps the list current. A CursorLoader on
 * the activity's LoaderManager queries RootDeviceData rows. onLoadFinished swaps each result into
 * SafetyCursorAdapter, which maps every row's landarioDevice through Cgp.mControlDevice to a view
 * type that picks a gas-lock, induction-lock or sensor card. A ContentObserver on the same URI
 * asks the adapter to rebind, and onResume restarts the loader to re-query. The observer is
 * registered only after onCreateView has created the adapter it uses.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.content.Context;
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

import com.landario.common.Log;
import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardControlGasLockBinding;
import com.landario.iphomeiot.databinding.CardControlInductionLockBinding;
import com.landario.iphomeiot.databinding.CardControlSensorBinding;
import com.landario.iphomeiot.databinding.FragmentControlTabItemBinding;
import com.landario.iphomeiot.main.tabcontrol.viewholder.GasLockViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.InductionLockViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SensorViewHolder;
import com.landario.protocol.cgp.Cgp;

/**
 * Safety tab. It lists RootDeviceData rows matching Cgp.getCategorySafety(), loads them with a
 * CursorLoader, and picks each row's card from its landarioDevice type.
 */
public class ControlSafetyFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Kept across view re-creation, so the layout is inflated only once per fragment instance.
     */
    private View rootView;
    private FragmentControlTabItemBinding binding;
    /**
     * Null until the first onCreateView. Non-null also marks that initLoader has run; onDestroy
     * resets it.
     */
    private LoaderManager loaderManager;
    private AppCompatActivity activity;

    /**
     * One id is shared by initLoader, restartLoader, destroyLoader and all three callbacks, and
     * any other id in the callbacks throws.
     */
    private final static int LOADER_ID = 10004;
    private SafetyCursorAdapter adapter;

    /**
     * Built with a main-looper Handler so onChange runs on the UI thread, where touching the
     * adapter is allowed.
     */
    private final SafetyContentObserver observer = new SafetyContentObserver(new Handler(Looper.getMainLooper()));
    private class SafetyContentObserver extends ContentObserver {
        private SafetyContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Rebinds the visible cards from the adapter's current cursor; this does not start a
            // new query by itself.
            adapter.notifyDataSetChanged();
        }
    }

    private class SafetyCursorAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {

        private SafetyCursorAdapter(Cursor cursor) {
            super(cursor);
        }

        /**
         * Returns 0 for a null cursor and -1 for a landarioDevice missing from Cgp.mControlDevice.
         * onCreateViewHolder has no case for either, so it throws on them.
         */
        private int getDeviceType(Cursor cursor) {
            if (cursor == null) {
                return 0;
            }

            String key = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));
            if (Cgp.mControlDevice.containsKey(key)) {
                return Cgp.mControlDevice.get(key);
            } else {
                return -1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            Cursor cursor = getItemByPosition(position);
            return getDeviceType(cursor);
        }

        // view types are the values of Cgp.mControlDevice
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                // A row whose landarioDevice maps to DEVICE_INDUCTION_LOCK or DEVICE_GAS_LOCK gets
                // its own lock card. The six sensor and emergency types below share one
                // SensorViewHolder layout.
                case Cgp.DEVICE_INDUCTION_LOCK:
                    return new InductionLockViewHolder(
                            CardControlInductionLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case Cgp.DEVICE_GAS_LOCK:
                    return new GasLockViewHolder(
                            CardControlGasLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case Cgp.DEVICE_CONTACT_SENSOR:
                case Cgp.DEVICE_DOOR_SENSOR:
                case Cgp.DEVICE_FIRE_SENSOR:
                case Cgp.DEVICE_GAS_SENSOR:
                case Cgp.DEVICE_MOTION_SENSOR:
                case Cgp.DEVICE_EMERGENCY_DEVICE:
                    return new SensorViewHolder(
                            CardControlSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            // Reached for 0, for -1, or for any mapped type without a case above, so every safety
            // device type must be listed there.
            throw new UnsupportedOperationException("Check view type : " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            // onCreateViewHolder returns only these three holder classes, so each row is bound by
            // the holder made for its type, passing the activity and the cursor the base adapter
            // supplies.
            if (holder instanceof GasLockViewHolder) {
                ((GasLockViewHolder) holder).bind(activity, cursor);
            } else if (holder instanceof InductionLockViewHolder) {
                ((InductionLockViewHolder) holder).bind(activity, cursor);
            } else if (holder instanceof SensorViewHolder) {
                ((SensorViewHolder) holder).bind(activity, cursor);
            } else {
                // With the holder types above, this branch only logs and leaves the card unbound.
                Log.e("check holder");
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.v();
        // binding is inflated only on the first call; later calls reuse the same root view and
        // RecyclerView.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_tab_item, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity) getActivity();
        // initLoader runs once per fragment instance. On later view re-creation the loader already
        // exists, and onResume's restartLoader delivers a fresh cursor to the new adapter.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(LOADER_ID, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The RecyclerView is reused along with rootView, so the divider is added only if none is
        // there yet.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        }
        // The new adapter starts with no rows until onLoadFinished swaps in a cursor.
        adapter = new SafetyCursorAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // Unregistering first keeps a single registration when onCreateView runs again. The true
        // flag also reports changes on URIs beneath CONTENT_URI.
        activity.getContentResolver().unregisterContentObserver(observer);
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();

        // Destroys the loader and clears the field, so a later onCreateView would call initLoader
        // again.
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
            loaderManager = null;
        }

        // activity is null only if onCreateView never ran, and then the observer was never
        // registered.
        if (activity != null) {
            activity.getContentResolver().unregisterContentObserver(observer);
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

        // force refresh
        if (loaderManager != null) {
            // Re-runs the query each time the fragment resumes, so rows changed while it was
            // paused show up.
            loaderManager.restartLoader(LOADER_ID, null, this);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        if (id == LOADER_ID) {
            // The selection is built from the number of safety categories, and the same array
            // supplies its arguments. The null projection and sort order return all columns in the
            // provider's default order.
            return new CursorLoader(getActivity(),
                    RootDeviceData.Columns.CONTENT_URI, null,
                    Cgp.selection(Cgp.getCategorySafety().length), Cgp.getCategorySafety(), null);
        }

        throw new UnsupportedOperationException("Unknown loader id: " + id);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == LOADER_ID) {
            // Every load, including those started by restartLoader, replaces the adapter's cursor.
            adapter.swapCursor(cursor);
            return;
        }

        throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (loader.getId() == LOADER_ID) {
            // The loader's data is about to become unusable, so the adapter drops its cursor.
            adapter.swapCursor(null);
            return;
        }

        throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }

}
