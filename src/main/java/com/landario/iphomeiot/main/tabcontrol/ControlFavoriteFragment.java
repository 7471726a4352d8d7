/*
 * Shows the devices marked as favourites as a vertical list of control cards. A CursorLoader
 * queries the root device content URI for rows with favorite=1, and onLoadFinished hands each new
 * cursor to DeviceCardAdapter. A ContentObserver redraws the list whenever that URI or its
 * descendants change, and onResume restarts the loader so the query runs again. For each row, the
 * adapter turns the landarioDevice name into a view type through Cgp.mControlDevice.
 * onCreateViewHolder inflates a card for that type, and onBindViewHolder passes the row to the
 * matching holder's bind method.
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
import com.landario.iphomeiot.databinding.CardControlDimmerBinding;
import com.landario.iphomeiot.databinding.CardControlFanBinding;
import com.landario.iphomeiot.databinding.CardControlFcuBinding;
import com.landario.iphomeiot.databinding.CardControlGasLockBinding;
import com.landario.iphomeiot.databinding.CardControlInductionLockBinding;
import com.landario.iphomeiot.databinding.CardControlLightBinding;
import com.landario.iphomeiot.databinding.CardControlMainSwitchBinding;
import com.landario.iphomeiot.databinding.CardControlOxygenSupplyBinding;
import com.landario.iphomeiot.databinding.CardControlSensorBinding;
import com.landario.iphomeiot.databinding.CardControlSmartIrBinding;
import com.landario.iphomeiot.databinding.CardControlSmartMeteringBinding;
import com.landario.iphomeiot.databinding.CardControlSmartOutletBinding;
import com.landario.iphomeiot.databinding.CardControlSmartPlugBinding;
import com.landario.iphomeiot.databinding.CardControlSmartPlugIrBinding;
import com.landario.iphomeiot.databinding.CardControlStandbyPowerBinding;
import com.landario.iphomeiot.databinding.CardControlTemperatureHumiditySensorBinding;
import com.landario.iphomeiot.databinding.CardControlZigbeeRepeaterBinding;
import com.landario.iphomeiot.databinding.FragmentControlFavoriteTabBinding;
import com.landario.iphomeiot.main.tabcontrol.viewholder.AirSensorViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.AirconViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.BlindViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.BoilerViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.CurtainViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.DetectSensorViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.FanViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.FcuViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.GasLockViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.InductionLockViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.LightDimmerViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.LightViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.MainSwitchViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.OxygenSupplyViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SensorViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartIrViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartMeteringViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartOutletViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartPlugIrViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.SmartPlugViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.StandbyPowerViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.TemperatureHumidityViewHolder;
import com.landario.iphomeiot.main.tabcontrol.viewholder.ZigbeeRepeaterViewHolder;
import com.landario.protocol.cgp.Cgp;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own loader callback, so onCreateLoader, onLoadFinished and onLoaderReset all run on
 * this instance and must each handle the same loader id.
 */
public class ControlFavoriteFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Set from getActivity() in every onCreateView; onDestroyView checks it for null because it
     * stays unset until the first view is created.
     */
    private AppCompatActivity activity;
    /**
     * Inflated once and kept with rootView, so a later onCreateView on the same instance reuses
     * the existing views instead of inflating new ones.
     */
    private FragmentControlFavoriteTabBinding binding;
    private View rootView;
    private DeviceCardAdapter adapter;
    /**
     * Null until the first onCreateView and again after onDestroy; the next onCreateView checks
     * for null to decide whether it must initialise the loader.
     */
    private LoaderManager loaderManager;
    /**
     * Final so the same instance that onCreateView registers is the one onDestroyView unregisters;
     * unregistering a different instance would leave the registered one attached. The main-looper
     * handler makes onChange run on the UI thread, where the adapter may be touched.
     */
    private final RootDeviceObserver observer = new RootDeviceObserver(new Handler(Looper.getMainLooper()));

    /**
     * Redraws the list from the cursor the adapter already holds; it does not run the query again.
     */
    private class RootDeviceObserver extends ContentObserver {
        private RootDeviceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // adapter is assigned in onCreateView before this observer is registered, so it is
            // non-null whenever onChange fires.
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();
        // The view is inflated only when none is cached; a returning call skips inflation and
        // reconfigures the same RecyclerView below.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_favorite_tab, container, false);
            rootView = binding.getRoot();
        }
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        activity = (AppCompatActivity) getActivity();
        if (loaderManager == null) {
            // The loader is scoped to the activity, not the fragment, so it outlives this
            // fragment's views and must be destroyed explicitly in onDestroy.
            loaderManager = LoaderManager.getInstance(activity);
            // The initial load arrives later through onLoadFinished, which uses the adapter
            // created a few lines below.
            loaderManager.initLoader(Constant.LOADER_CONTROL_FAVORITE, null, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Because the RecyclerView can be reused across onCreateView calls, this check stops a
        // second divider being stacked on top of the first each time the view returns.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, 1));
        }
        // A new adapter starts with no cursor and shows no rows until the loader next delivers
        // data, for example after restartLoader in onResume.
        adapter = new DeviceCardAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // Passing true for notifyForDescendants makes changes to URIs beneath CONTENT_URI also
        // trigger onChange. This is registered on every onCreateView and balanced by the
        // unregister in onDestroyView.
        activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, observer);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so a fragment whose view is gone no longer
        // redraws a detached list.
        super.onDestroyView();
        if (activity != null) {
            activity.getContentResolver().unregisterContentObserver(observer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.v();

        // Destroying the activity-scoped loader ends its query and callbacks; nulling the field
        // makes a new onCreateView start a fresh loader.
        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_CONTROL_FAVORITE);
            loaderManager = null;
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Only LOADER_CONTROL_FAVORITE is ever requested by this class, so any other id falls
        // through to the throw.
        switch (id) {
            case Constant.LOADER_CONTROL_FAVORITE:
                // The null projection returns all columns, which includes landarioDevice, the column
                // getDeviceType reads. The selection keeps only rows whose favorite column equals
                // 1.
                return new CursorLoader(getActivity(), RootDeviceData.Columns.CONTENT_URI,
                        null,
                        "favorite=1",
                        null,
                        null);
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // The adapter begins reading rows from the new cursor, and the list takes its rows and
        // view types from it.
        switch (loader.getId()) {
            case Constant.LOADER_CONTROL_FAVORITE:
                adapter.swapCursor(cursor);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The loader is about to release its data, so the adapter is given null and stops reading
        // from the old cursor.
        switch (loader.getId()) {
            case Constant.LOADER_CONTROL_FAVORITE:
                adapter.swapCursor(null);
                break;
            default:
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

        // Runs the favourites query again on each resume, replacing the current loader, so
        // favourites changed while paused are shown. The null check covers resumes after onDestroy
        // has cleared the field.
        if (loaderManager != null) {
            loaderManager.restartLoader(Constant.LOADER_CONTROL_FAVORITE, null, this);
        }
    }

    /**
     * Cursor-backed adapter where each row's card type is chosen from the device name in its
     * landarioDevice column.
     */
    private class DeviceCardAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
        /**
         * Callers pass null here; rows only appear once onLoadFinished swaps in a cursor.
         */
        private DeviceCardAdapter(Cursor cursor) {
            super(cursor);
        }

        @Override
        public int getItemViewType(int position) {
            // The row's view type is decided by its landarioDevice string, so two rows with the same
            // device name always get the same card layout.
            Cursor cursor = getItemByPosition(position);
            return (getDeviceType(cursor));
        }

        // view type is the device's value in Cgp.mControlDevice, or -1 if unknown
        private int getDeviceType(Cursor cursor) {
            // With no cursor there is no device name to look up, so the unknown-type value is
            // returned.
            if (cursor == null) {
                return -1;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if the landarioDevice column is
            // missing, rather than returning -1.
            String deviceName = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));
            // The map turns a device name into a view type. If the map sends a row's name to
            // Cgp.DEVICE_LIGHT, that value is returned and onCreateViewHolder then builds a
            // LightViewHolder for it.
            if (Cgp.mControlDevice.containsKey(deviceName)) {
                return Cgp.mControlDevice.get(deviceName);
            }

            // Returning -1 is not a safe fallback, because onCreateViewHolder has no case for it
            // and throws. A favourite row whose landarioDevice is missing from the map stops the
            // list from rendering.
            return -1;
        }

        /**
         * Every holder that onCreateViewHolder creates has a matching branch here, so a new device
         * type needs a case there and a branch here. The first branch whose instanceof test passes
         * wins, so if one holder class ever extends another, the subclass must be tested first.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            if (holder instanceof LightViewHolder) {
                ((LightViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof LightDimmerViewHolder) {
                ((LightDimmerViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof MainSwitchViewHolder) {
                ((MainSwitchViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof AirconViewHolder) {
                ((AirconViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof AirSensorViewHolder) {
                ((AirSensorViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof BoilerViewHolder) {
                ((BoilerViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof CurtainViewHolder) {
                ((CurtainViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof DetectSensorViewHolder) {
                ((DetectSensorViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof FanViewHolder) {
                ((FanViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof FcuViewHolder) {
                ((FcuViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof SmartPlugViewHolder) {
                ((SmartPlugViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof SmartPlugIrViewHolder) {
                ((SmartPlugIrViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof SmartIrViewHolder) {
                ((SmartIrViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof SmartOutletViewHolder) {
                ((SmartOutletViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof StandbyPowerViewHolder) {
                ((StandbyPowerViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof GasLockViewHolder) {
                ((GasLockViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof ZigbeeRepeaterViewHolder) {
                ((ZigbeeRepeaterViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof InductionLockViewHolder) {
                ((InductionLockViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof BlindViewHolder) {
                ((BlindViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof TemperatureHumidityViewHolder) {
                ((TemperatureHumidityViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof SensorViewHolder) {
                ((SensorViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof SmartMeteringViewHolder) {
                ((SmartMeteringViewHolder) holder).bind(getContext(), cursor);
            } else if (holder instanceof OxygenSupplyViewHolder) {
                ((OxygenSupplyViewHolder) holder).bind(getContext(), cursor);
            } else {
                // A holder of none of these classes is only logged and left showing whatever it
                // held before.
                Log.w("check holder");
            }

        }

        /**
         * Each case inflates its card with attachToParent false, because the RecyclerView attaches
         * the returned holder's view itself.
         */
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case Cgp.DEVICE_AIRCON:
                    CardControlAirconBinding cardControlAirconBinding = CardControlAirconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new AirconViewHolder(cardControlAirconBinding);
                case Cgp.DEVICE_AIR_QUALITY_SENSOR:
                    CardControlAirSensorBinding cardControlAirSensorBinding = CardControlAirSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new AirSensorViewHolder(cardControlAirSensorBinding);
                case Cgp.DEVICE_BOILER:
                    CardControlBoilerBinding cardControlBoilerBinding = CardControlBoilerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new BoilerViewHolder(cardControlBoilerBinding);
                // These seven sensor types share one card layout and SensorViewHolder, so they
                // look alike and differ only in what SensorViewHolder.bind shows for the row.
                case Cgp.DEVICE_CONTACT_SENSOR:
                case Cgp.DEVICE_DOOR_SENSOR:
                case Cgp.DEVICE_FIRE_SENSOR:
                case Cgp.DEVICE_GAS_SENSOR:
                case Cgp.DEVICE_MOTION_SENSOR:
                case Cgp.DEVICE_WATER_SENSOR:
                case Cgp.DEVICE_EMERGENCY_DEVICE:
                    CardControlSensorBinding cardControlSensorBinding = CardControlSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SensorViewHolder(cardControlSensorBinding);
                case Cgp.DEVICE_CURTAIN:
                    CardControlCurtainBinding cardControlCurtainBinding = CardControlCurtainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new CurtainViewHolder(cardControlCurtainBinding);
                case Cgp.DEVICE_DETECT_SENSORS:
                    CardControlDetectSensorBinding cardControlDetectSensorBinding = CardControlDetectSensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new DetectSensorViewHolder(cardControlDetectSensorBinding);
                case Cgp.DEVICE_DIMMER:
                    CardControlDimmerBinding cardControlDimmerBinding = CardControlDimmerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new LightDimmerViewHolder(cardControlDimmerBinding);
                case Cgp.DEVICE_FAN_SYSTEM:
                    CardControlFanBinding cardControlFanBinding = CardControlFanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new FanViewHolder(cardControlFanBinding);
                case Cgp.DEVICE_FCU:
                    CardControlFcuBinding cardControlFcuBinding = CardControlFcuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new FcuViewHolder(cardControlFcuBinding);
                case Cgp.DEVICE_GAS_LOCK:
                    CardControlGasLockBinding cardControlGasLockBinding = CardControlGasLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new GasLockViewHolder(cardControlGasLockBinding);
                case Cgp.DEVICE_LIGHT:
                    CardControlLightBinding cardControlLightBinding = CardControlLightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new LightViewHolder(cardControlLightBinding);
                case Cgp.DEVICE_MAIN_SWITCH:
                    CardControlMainSwitchBinding cardControlMainSwitchBinding = CardControlMainSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new MainSwitchViewHolder(cardControlMainSwitchBinding);
                case Cgp.DEVICE_SMART_IR:
                    CardControlSmartIrBinding cardControlSmartIrBinding = CardControlSmartIrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SmartIrViewHolder(cardControlSmartIrBinding);
                case Cgp.DEVICE_SMART_METERING:
                    CardControlSmartMeteringBinding cardControlSmartMeteringBinding = CardControlSmartMeteringBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SmartMeteringViewHolder(cardControlSmartMeteringBinding);
                case Cgp.DEVICE_SMART_PLUG:
                    CardControlSmartPlugBinding cardControlSmartPlugBinding = CardControlSmartPlugBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SmartPlugViewHolder(cardControlSmartPlugBinding);
                case Cgp.DEVICE_SMART_PLUG_IR:
                    CardControlSmartPlugIrBinding cardControlSmartPlugIrBinding = CardControlSmartPlugIrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SmartPlugIrViewHolder(cardControlSmartPlugIrBinding);
                case Cgp.DEVICE_SMART_OUTLET:
                    CardControlSmartOutletBinding cardControlSmartOutletBinding = CardControlSmartOutletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new SmartOutletViewHolder(cardControlSmartOutletBinding);
                case Cgp.DEVICE_STANDBY_POWER_SWITCH:
                    CardControlStandbyPowerBinding cardControlStandbyPowerBinding = CardControlStandbyPowerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new StandbyPowerViewHolder(cardControlStandbyPowerBinding);
                case Cgp.DEVICE_ZIGBEE_REPEATER:
                    CardControlZigbeeRepeaterBinding cardControlZigbeeRepeaterBinding = CardControlZigbeeRepeaterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new ZigbeeRepeaterViewHolder(cardControlZigbeeRepeaterBinding);
                // Blinds reuse the curtain card layout but are bound through BlindViewHolder,
                // which holds a CardControlCurtainBinding.
                case Cgp.DEVICE_BLIND:
                    CardControlCurtainBinding cardControlBlindBinding = CardControlCurtainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new BlindViewHolder(cardControlBlindBinding);
                case Cgp.DEVICE_INDUCTION_LOCK:
                    CardControlInductionLockBinding cardControlInductionLockBinding = CardControlInductionLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new InductionLockViewHolder(cardControlInductionLockBinding);
                case Cgp.DEVICE_TEMPERATURE_HUMIDITY:
                    CardControlTemperatureHumiditySensorBinding cardControlTemperatureHumiditySensorBinding = CardControlTemperatureHumiditySensorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new TemperatureHumidityViewHolder(cardControlTemperatureHumiditySensorBinding);
                // Air cleaners reuse the fan card and FanViewHolder, so onBindViewHolder binds
                // them through the fan branch.
                case Cgp.DEVICE_AIR_CLEANER:
                    CardControlFanBinding cardControlFanBinding1 = CardControlFanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new FanViewHolder(cardControlFanBinding1);
                case Cgp.DEVICE_OXYGEN_SUPPLY:
                    CardControlOxygenSupplyBinding cardControlOxygenSupplyBinding = CardControlOxygenSupplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new OxygenSupplyViewHolder(cardControlOxygenSupplyBinding);
                // An unmapped device name reaches this case as -1 and ends with the message "Check
                // view type : -1".
                default:
                    throw new UnsupportedOperationException("Check view type : " + viewType);
            }
        }
    }

    /**
     * Takes the clicked item's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Its method has the same name and signature as OnItemClickListener's, so a class implementing
     * both interfaces provides one onItemClick that serves both clicks and long clicks.
     */
    public interface OnItemLongClickListener {
        void onItemClick(int position);
    }
}
