/*
 * Lists the root devices whose category is in Cgp's etc category list and shows Zigbee repeater
 * and smart IR devices as cards. It follows the same flow as the energy tab: an activity-scoped
 * CursorLoader queries the root-device content URI with Cgp.selection and the category names, and
 * its cursor is swapped into EtcAdapter. The loader is started when the view is first made,
 * restarted on each resume and destroyed with the fragment, and a content observer makes the
 * adapter rebind when root-device data changes.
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
import com.landario.iphomeiot.databinding.CardControlSmartIrBinding;
import com.landario.iphomeiot.databinding.CardControlZigbeeRepeaterBinding;
import com.landario.iphomeiot.databinding.FragmentControlTabItemBinding;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartIrViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.ZigbeeRepeaterViewHolder;
import com.landario.protocol.cgp.Cgp;

import org.jetbrains.annotations.NotNull;

public class ControlEtcFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private FragmentControlTabItemBinding binding;
    private View rootView;
    private LoaderManager loaderManager;
    private ControlEtcFragment.EtcAdapter adapter;
    private AppCompatActivity activity;
    /**
     * One observer instance lives with the fragment so it can be unregistered before each new
     * registration; its handler keeps onChange on the main thread.
     */
    private final ControlEtcFragment.EtcObserver observer = new ControlEtcFragment.EtcObserver(new Handler(Looper.getMainLooper()));

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
        // The placeholder count and the argument array both come from getCategoryEtc, so they
        // match.
        if (id == Constant.LOADER_CONTROL_ETC) {
            return new CursorLoader(
                    getActivity(),
                    RootDeviceData.Columns.CONTENT_URI,
                    null,
                    Cgp.selection(Cgp.getCategoryEtc().length),
                    Cgp.getCategoryEtc(),
                    null);
        }
        throw new UnsupportedOperationException("Unknown loader id: " + id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();
        // Reuses the view from an earlier onCreateView, so the binding is inflated at most once
        // per instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_tab_item, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity) getActivity();
        if (loaderManager == null) {
            // Activity-scoped, so LOADER_CONTROL_ETC has to differ from the energy tab's loader id
            // in the same activity.
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_CONTROL_ETC, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Guards against adding a second divider to the reused RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        // Starts empty; the restart in onResume delivers a cursor to it.
        adapter = new ControlEtcFragment.EtcAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // Keeps exactly one registration across repeated onCreateView calls.
        activity.getContentResolver().unregisterContentObserver(observer);
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
        // Clearing loaderManager lets a later onCreateView start the loader again and makes
        // onResume skip the restart.
        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_CONTROL_ETC);
            loaderManager = null;
        }
        // Null when no view was made, and in that case no observer was registered.
        if (activity != null)
            activity.getContentResolver().unregisterContentObserver(observer);
    }
    /**
     * Both interfaces declare onItemClick(int pos), taking an adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnItemLongClickListener {
        void onItemClick(int pos);
    }
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Releases the adapter's hold on the cursor before the loader closes it.
        if (loader.getId() == Constant.LOADER_CONTROL_ETC)
            adapter.swapCursor(null);
        else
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

        // Queries again on every resume so the list is current after returning to the tab.
        if (loaderManager != null)
            loaderManager.restartLoader(Constant.LOADER_CONTROL_ETC, null, this);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == Constant.LOADER_CONTROL_ETC)
            adapter.swapCursor(data);
        else
            throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }

    private class EtcObserver extends ContentObserver {
        private EtcObserver(Handler handler) {
            super(handler);
        }
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Rebinds from the current cursor without running a new query.
            adapter.notifyDataSetChanged();
        }
    }

    private class EtcAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
        private EtcAdapter(Cursor cursor) {
            super(cursor);
        }
        /**
         * A null cursor gives 0 and a landarioDevice missing from Cgp.mControlDevice gives -1; the
         * device value of every row passed in is logged at debug level.
         */
        private int getDeviceType(Cursor cursor) {
            String landarioDevice;
            if (cursor == null)
                return 0;
            landarioDevice = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));
            Log.d("landarioDevice=" + landarioDevice);
            if (Cgp.mControlDevice.containsKey(landarioDevice)) {
                return Cgp.mControlDevice.get(landarioDevice);
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // The row at the position picks the card type.
            return getDeviceType(getItemByPosition(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            // Dispatches by holder class; the two holder kinds made by onCreateViewHolder are the
            // ones bound here.
            if (holder instanceof ZigbeeRepeaterViewHolder) {
                ((ZigbeeRepeaterViewHolder) holder).bind(ControlEtcFragment.this.getContext(), cursor);
            } else if (holder instanceof SmartIrViewHolder) {
                ((SmartIrViewHolder) holder).bind(ControlEtcFragment.this.getContext(), cursor);
            } else {
                Log.e("check holder");
            }
        }

        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Log.v("viewType=" + viewType);
            // Inflates without attaching to the parent, since RecyclerView attaches the card
            // itself.
            if (viewType == Cgp.DEVICE_ZIGBEE_REPEATER) {
                CardControlZigbeeRepeaterBinding binding = CardControlZigbeeRepeaterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ZigbeeRepeaterViewHolder(binding);
            } else if (viewType == Cgp.DEVICE_SMART_IR) {
                CardControlSmartIrBinding binding = CardControlSmartIrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SmartIrViewHolder(binding);
            }
            // Any type other than the two device constants, including -1 for an unknown device,
            // throws here.
            throw new UnsupportedOperationException("Check view type : " + viewType);
        }
    }
}
