/*
 * Shows a vertical list of control device cards, read by a CursorLoader from RootDeviceData's
 * content URI and filtered to the device types in Cgp.getCategoryInner(). onCreateView gets the
 * loader manager from the host activity and starts the loader once per fragment instance. onResume
 * restarts it, and onLoadFinished and onLoaderReset pass the resulting cursor, or null, to
 * DeviceCursorAdapter. The adapter looks up each row's landarioDevice in Cgp.mControlDevice to get
 * a view type, builds the card holder for that type and binds the row according to the holder's
 * class. A content observer on the same URI is registered for each created view and removed in
 * onDestroyView, and onDestroy destroys the loader.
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
import com.landario.iphomeiot.databinding.CardControlAirSensorBinding;
import com.landario.iphomeiot.databinding.CardControlAirconBinding;
import com.landario.iphomeiot.databinding.CardControlBoilerBinding;
import com.landario.iphomeiot.databinding.CardControlCurtainBinding;
import com.landario.iphomeiot.databinding.CardControlDetectSensorBinding;
import com.landario.iphomeiot.databinding.CardControlFanBinding;
import com.landario.iphomeiot.databinding.CardControlFcuBinding;
import com.landario.iphomeiot.databinding.CardControlOxygenSupplyBinding;
import com.landario.iphomeiot.databinding.CardControlSensorBinding;
import com.landario.iphomeiot.databinding.CardControlTemperatureHumiditySensorBinding;
import com.landario.iphomeiot.databinding.FragmentControlTabItemBinding;
import com.landario.iphomeiot.main.tabcontrol.viewholder.AirSensorViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.AirconViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.BlindViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.BoilerViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.CurtainViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.DetectSensorViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.FanViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.FcuViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.OxygenSupplyViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SensorViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.TemperatureHumidityViewHolder;
import com.landario.protocol.cgp.Cgp;

/**
 * Lists the non-light control devices from the device provider, one card per row. The card is
 * chosen from the device type string in column landarioDevice. The loader and the observer belong to
 * the fragment instance, not to its view.
 */
public class ControlInnerFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Kept together with rootView for the whole fragment instance, so a later onCreateView reuses
     * the same inflated layout and RecyclerView instead of inflating again.
     */
    private FragmentControlTabItemBinding binding;
    /**
     * Non-null once the layout is inflated; the null check in onCreateView relies on it.
     */
    private View rootView;

    /**
     * Assigned in each onCreateView from getActivity(). It supplies the Context for the layout
     * manager, the divider and the content resolver, and onDestroyView uses it to unregister the
     * observer.
     */
    private AppCompatActivity activity;
    /**
     * A new adapter replaces this one on every onCreateView; the loader callbacks and the observer
     * always use the current one.
     */
    private DeviceCursorAdapter adapter;
    /**
     * Taken from the activity, so the loader it manages is scoped to the activity. It is null
     * until the first onCreateView and again after onDestroy, and onResume uses that to tell
     * whether the loader exists.
     */
    private LoaderManager loaderManager;
    /**
     * Created once per fragment instance. Its Handler on the main looper makes onChange run on the
     * UI thread, where the adapter may be touched.
     */
    private final DeviceObserver observer = new DeviceObserver(new Handler(Looper.getMainLooper()));

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemClick(int position);
    }

    /**
     * The loader manager calls this when initLoader or restartLoader needs a loader for an id; any
     * id other than LOADER_CONTROL_INNER throws.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(final int id, @Nullable final Bundle bundle) {
        if (id == Constant.LOADER_CONTROL_INNER) {
            // The selection has one placeholder per entry of getCategoryInner(), so both must come
            // from the same array. A null projection returns every column, which getDeviceViewType
            // needs for landarioDevice. A null sort order leaves row order to the provider.
            return new CursorLoader(
                    getActivity(),
                    RootDeviceData.Columns.CONTENT_URI,
                    null,
                    Cgp.selection(Cgp.getCategoryInner().length),
                    Cgp.getCategoryInner(),
                    null
            );
        }

        throw new UnsupportedOperationException("Unknown loader id: " + id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        Log.v();
        // Inflates only the first time; when the fragment's view is recreated, the saved binding
        // and root are returned again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_tab_item, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity)getActivity();
        // initLoader runs once per fragment instance. When the view is recreated, the existing
        // loader is kept, and the restartLoader in onResume fills the new adapter.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_CONTROL_INNER, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A reused RecyclerView already carries the divider, so one is added only when it has
        // none; otherwise every recreation would stack another divider.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));

        // Starts with no cursor, and rows appear only when onLoadFinished swaps in the loader's
        // result.
        adapter = new DeviceCursorAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // notifyForDescendants is true, so changes reported for the content URI or any URI below
        // it reach the observer. Each registration here is matched by the unregister in
        // onDestroyView.
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);

        return rootView;
    }

    /**
     * Stops change callbacks once the view is gone. The loader stays alive until onDestroy, so a
     * recreated view can reuse it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * The loader must be destroyed here because the activity's loader manager would otherwise keep
     * it after this fragment is gone. Destroying it triggers onLoaderReset, which clears the
     * adapter's cursor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();

        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_CONTROL_INNER);
            loaderManager = null;
        }
    }

    /**
     * Called when the loader's data is released, for example through destroyLoader in onDestroy.
     * The adapter drops its cursor so that no row reads it afterwards.
     */
    @Override
    public void onLoaderReset(@NonNull final Loader<Cursor> loader) {
        if (loader.getId() == Constant.LOADER_CONTROL_INNER) {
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

    /**
     * Runs the query again each time the fragment resumes, so the list shows the provider's
     * current rows. The null check skips this until onCreateView has set up the loader manager.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v();
        if (loaderManager != null)
            loaderManager.restartLoader(Constant.LOADER_CONTROL_INNER, null, this);
    }

    /**
     * Passes each new query result to the adapter, which then serves rows to getItemViewType and
     * onBindViewHolder.
     */
    @Override
    public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor cursor) {
        if (loader.getId() == Constant.LOADER_CONTROL_INNER) {
            adapter.swapCursor(cursor);
            return;
        }

        throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }

    /**
     * Does not run a new query; notifyDataSetChanged only rebinds the visible rows from the cursor
     * the adapter already holds.
     */
    private class DeviceObserver extends ContentObserver {
        private DeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * getItemViewType picks a type from the row, onCreateViewHolder builds a holder for that type,
     * and onBindViewHolder fills it from the row.
     */
    private class DeviceCursorAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
        /**
         * Returns -1 for a null cursor or for a landarioDevice value with no entry in
         * Cgp.mControlDevice. onCreateViewHolder throws on -1, so every device selected by
         * getCategoryInner() must map to one of the types handled there.
         */
        private int getDeviceViewType(Cursor cursor) {
            if (cursor == null)
                return -1;

            // Throws IllegalArgumentException if the query result has no landarioDevice column.
            String landarioDevice = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));
            if (Cgp.mControlDevice.containsKey(landarioDevice)) {
                return Cgp.mControlDevice.get(landarioDevice);
            }

            return -1;
        }

        private DeviceCursorAdapter(Cursor c) {
            super(c);
        }

        /**
         * For example, a row whose landarioDevice maps in Cgp.mControlDevice to
         * Cgp.DEVICE_FAN_SYSTEM returns that value, and onCreateViewHolder then builds a
         * FanViewHolder for it.
         */
        @Override
        public int getItemViewType(int position) {
            Cursor cursor = getItemByPosition(position);
            return getDeviceViewType(cursor);
        }

        /**
         * Dispatches on the holder's runtime class, and the first matching instanceof wins, so a
         * holder class that extends another listed here must be tested before it. An air cleaner
         * row reaches the FanViewHolder branch because onCreateViewHolder builds a FanViewHolder
         * for that type.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            if (holder instanceof AirconViewHolder) {
                ((AirconViewHolder)holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof AirSensorViewHolder) {
                ((AirSensorViewHolder)holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof BoilerViewHolder) {
                ((BoilerViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof CurtainViewHolder) {
                ((CurtainViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof DetectSensorViewHolder) {
                ((DetectSensorViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof FanViewHolder) {
                ((FanViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof FcuViewHolder) {
                ((FcuViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof SensorViewHolder) {
                ((SensorViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof BlindViewHolder) {
                ((BlindViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof TemperatureHumidityViewHolder) {
                ((TemperatureHumidityViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else if (holder instanceof OxygenSupplyViewHolder) {
                ((OxygenSupplyViewHolder) holder).bind(ControlInnerFragment.this.getContext(), cursor);

            } else {
                // Reached only for a holder class with no branch here; the row is logged and left
                // unbound.
                Log.e("check holder");
            }
        }

        // view types are the values of Cgp.mControlDevice
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Log.v("viewType=" + viewType);

            // Every branch inflates with attachToRoot false because RecyclerView attaches the item
            // view itself.
            if (viewType == Cgp.DEVICE_AIRCON) {
                CardControlAirconBinding binding = CardControlAirconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AirconViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_AIR_QUALITY_SENSOR) {
                CardControlAirSensorBinding binding = CardControlAirSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AirSensorViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_BOILER) {
                CardControlBoilerBinding binding = CardControlBoilerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BoilerViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_CURTAIN) {
                CardControlCurtainBinding binding = CardControlCurtainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CurtainViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_DETECT_SENSORS) {
                CardControlDetectSensorBinding binding = CardControlDetectSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DetectSensorViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_FAN_SYSTEM) {
                CardControlFanBinding binding = CardControlFanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FanViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_FCU) {
                CardControlFcuBinding binding = CardControlFcuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FcuViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_WATER_SENSOR) {
                // Water sensor rows use the generic sensor card and SensorViewHolder.
                CardControlSensorBinding binding = CardControlSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SensorViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_BLIND) {
                // Blind rows reuse the curtain layout but get their own holder class.
                CardControlCurtainBinding binding = CardControlCurtainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BlindViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_TEMPERATURE_HUMIDITY) {
                CardControlTemperatureHumiditySensorBinding binding = CardControlTemperatureHumiditySensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TemperatureHumidityViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_AIR_CLEANER) {
                // Air cleaner rows share the fan layout and FanViewHolder, so they are bound by
                // the fan branch in onBindViewHolder.
                CardControlFanBinding binding = CardControlFanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FanViewHolder(binding);

            } else if (viewType == Cgp.DEVICE_OXYGEN_SUPPLY) {
                CardControlOxygenSupplyBinding binding = CardControlOxygenSupplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OxygenSupplyViewHolder(binding);

            } else {
                // Reached for the -1 that getDeviceViewType returns on a null cursor or an
                // unmapped landarioDevice, and for any mapped type without a branch here.
                throw new UnsupportedOperationException("Check view type : " + viewType);
            }
        }
    }
}
