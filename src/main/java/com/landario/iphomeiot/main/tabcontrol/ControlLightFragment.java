/*
 * Lists light, dimmer and main switch cards using the same loader, observer and adapter
 * arrangement as ControlInnerFragment, filtered to Cgp.getCategoryLight(). Unlike that fragment,
 * the query is sorted and the observer is registered in onCreateView but unregistered only in
 * onDestroy. As a result, the observer stays registered while the view is torn down and rebuilt,
 * and onCreateView has to guard against registering it twice.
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
import com.landario.iphomeiot.databinding.CardControlDimmerBinding;
import com.landario.iphomeiot.databinding.CardControlLightBinding;
import com.landario.iphomeiot.databinding.CardControlMainSwitchBinding;
import com.landario.iphomeiot.databinding.FragmentControlTabItemBinding;
import com.landario.iphomeiot.main.tabcontrol.viewholder.LightDimmerViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.LightViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.MainSwitchViewHolder;
import com.landario.protocol.cgp.Cgp;

/**
 * Loader callbacks for LOADER_CONTROL_LIGHT only; any other id throws.
 */
public class ControlLightFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Kept with rootView across view recreations, so the layout is inflated once per fragment
     * instance.
     */
    private FragmentControlTabItemBinding binding;
    private View rootView;

    private AppCompatActivity activity;
    private LightCursorAdapter adapter;
    private LoaderManager loaderManager;
    /**
     * Created once per instance, and its main looper Handler delivers onChange on the UI thread.
     */
    private final LightObserver observer = new LightObserver(new Handler(Looper.getMainLooper()));

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(final int id, @Nullable final Bundle bundle) {
        if (id == Constant.LOADER_CONTROL_LIGHT) {
            // Sorts by landarioDevice, then by nickname within equal types. In SQL ORDER BY terms,
            // ASC applies only to nickname, and landarioDevice uses the default ascending order.
            return new CursorLoader(
                    getActivity(),
                    RootDeviceData.Columns.CONTENT_URI,
                    null,
                    Cgp.selection(Cgp.getCategoryLight().length),
                    Cgp.getCategoryLight(),
                    "landarioDevice, nickname ASC"
            );
        }

        throw new UnsupportedOperationException("Unknown loader id: " + id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        Log.v();
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_tab_item, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity)getActivity();
        // The loader starts once per fragment instance; later views get their rows through the
        // restartLoader in onResume.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_CONTROL_LIGHT, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Only the first pass adds the divider, because the reused RecyclerView keeps its
        // decorations.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));

        // Empty until onLoadFinished supplies a cursor.
        adapter = new LightCursorAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // There is no onDestroyView unregister here, so removing the observer first ensures that a
        // repeated onCreateView leaves one registration rather than two.
        activity.getContentResolver().unregisterContentObserver(observer);
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);

        return rootView;
    }

    /**
     * Destroys the loader because the manager belongs to the activity and would otherwise outlive
     * this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.v();

        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_CONTROL_LIGHT);
            loaderManager = null;
        }

        // activity is set only in onCreateView, so it is null when no view was ever created and
        // there is nothing to unregister.
        if (activity != null)
            activity.getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<Cursor> loader) {
        // Reached through destroyLoader in onDestroy among other cases; the adapter drops the
        // cursor so no row reads it afterwards.
        if (loader.getId() == Constant.LOADER_CONTROL_LIGHT) {
            adapter.swapCursor(null);
            return;
        }

        throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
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
        // Each resume runs the query again; the check waits until onCreateView has created the
        // loader manager.
        if (loaderManager != null)
            loaderManager.restartLoader(Constant.LOADER_CONTROL_LIGHT, null, this);
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor cursor) {
        if (loader.getId() == Constant.LOADER_CONTROL_LIGHT) {
            adapter.swapCursor(cursor);
            return;
        }

        throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }

    /**
     * Stays registered after onDestroyView, so a change that arrives with no view shown still
     * calls notifyDataSetChanged on the last adapter, which rebinds from its current cursor.
     */
    private class LightObserver extends ContentObserver {
        private LightObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            adapter.notifyDataSetChanged();
        }
    }

    private class LightCursorAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
        /**
         * Returns -1 for a null cursor or an unmapped landarioDevice, and onCreateViewHolder throws
         * for that value.
         */
        private int getDeviceViewType(Cursor cursor) {
            if (cursor == null)
                return -1;

            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks
            // landarioDevice; the null projection in onCreateLoader returns every column.
            String landarioDevice = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));
            if (Cgp.mControlDevice.containsKey(landarioDevice)) {
                return Cgp.mControlDevice.get(landarioDevice);
            }

            return -1;
        }

        private LightCursorAdapter(Cursor c) {
            super(c);
        }

        @Override
        public int getItemViewType(int position) {
            // A null cursor from getItemByPosition yields -1, which onCreateViewHolder rejects.
            Cursor cursor = getItemByPosition(position);
            return getDeviceViewType(cursor);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            // The first matching instanceof wins; a holder class without a branch is logged and
            // left unbound.
            if (holder instanceof LightViewHolder) {
                ((LightViewHolder)holder).bind(ControlLightFragment.this.getContext(), cursor);

            } else if (holder instanceof LightDimmerViewHolder) {
                ((LightDimmerViewHolder)holder).bind(ControlLightFragment.this.getContext(), cursor);

            } else if (holder instanceof MainSwitchViewHolder) {
                ((MainSwitchViewHolder)holder).bind(ControlLightFragment.this.getContext(), cursor);

            } else {
                Log.e("check holder");
            }
        }

        // view types are the values of Cgp.mControlDevice
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each card is inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            if (viewType == Cgp.DEVICE_LIGHT) {
                CardControlLightBinding binding = CardControlLightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LightViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_DIMMER) {
                CardControlDimmerBinding binding = CardControlDimmerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LightDimmerViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_MAIN_SWITCH) {
                CardControlMainSwitchBinding binding = CardControlMainSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MainSwitchViewHolder(binding);

            } else {
                // Thrown for -1 or for any Cgp.mControlDevice value other than light, dimmer or
                // main switch.
                throw new UnsupportedOperationException("Check view type : " + viewType);
            }
        }
    }
}
