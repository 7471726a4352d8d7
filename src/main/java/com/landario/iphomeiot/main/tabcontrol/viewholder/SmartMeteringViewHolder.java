/*
 * Shows a smart metering card in which each sub device appears as one tile in a two-column grid.
 * bind reads the root row and loads the sub devices, using an empty array when the lookup returns
 * null. It then sets the name and battery icon and hands the array to a new MeteringAdapter. The
 * adapter maps each sub device's sort to an icon, a title and a unit and formats its value, giving
 * one tile per sub device in array order.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlSmartMeteringBinding;
import com.landario.iphomeiot.databinding.RecyclerDeviceSensorItemBinding;

public class SmartMeteringViewHolder extends DeviceCardViewHolder {
    private CardControlSmartMeteringBinding binding;

    public SmartMeteringViewHolder(CardControlSmartMeteringBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Context context, Cursor rootCursor) {
        RootDeviceData rootData = new RootDeviceData();
        rootData.setData(rootCursor);

        // A null result becomes an empty array, so the grid shows no tiles and the rest of the
        // card is still bound.
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootData.rootUuid);
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null.");
            subDeviceArray = new SubDeviceData[0];
        }

        if (rootData.nickName.isEmpty()) {
            binding.includeFavorite.tvDeviceName.setText(rootData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(rootData.nickName);
        }

        // Sub device 를 위한 RecyclerView
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // A new layout manager and adapter are made on every bind, so a recycled card never shows
        // tiles from the device bound before.
        MeteringAdapter meteringAdapter = new MeteringAdapter(subDeviceArray);
        binding.recyclerView.setAdapter(meteringAdapter);

        // 배터리 표시
        binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);
        // The icon is hidden just above and shown again only for a battery event of exactly "low",
        // so a recycled card does not keep the icon.
        if (rootData.batteryEvent.equals("low")) {
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        }

        // 즐겨찾기 bind
        bindFavorite(context, binding.includeFavorite, rootData);
    }

    /**
     * Holds the array passed in by bind, and getItemCount returns its length.
     */
    private class MeteringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SubDeviceData[] subDevices;

        private MeteringAdapter(SubDeviceData[] subDevices) {
            this.subDevices = subDevices;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MeteringItemHolder(RecyclerDeviceSensorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MeteringItemHolder meteringHolder = (MeteringItemHolder) holder;

            int icon, title, unit;
            // A null or empty value becomes "", which only the default case shows. Every named
            // meter sort replaces it with the formatScaledValue result built from the raw value
            // and the precision.
            String value = TextUtils.isEmpty(subDevices[position].value) ? "" : subDevices[position].value;
            // electricMeter uses the watt unit and heatMeter the kilowatt unit. waterMeter,
            // warmMeter and gasMeter use the volume flow rate unit. Any other sort falls to
            // default.
            switch (subDevices[position].sort) {
                case "electricMeter":
                    icon = R.drawable.ic_sensor_smart_elec;
                    title = R.string.device_electric;
                    unit = R.string.watt;

                    value = formatScaledValue(subDevices[position].precision, subDevices[position].value);

                    break;
                case "waterMeter":
                    icon = R.drawable.ic_sensor_smart_water;
                    title = R.string.device_water;
                    unit = R.string.volume_flow_rate;

                    value = formatScaledValue(subDevices[position].precision, subDevices[position].value);

                    break;
                case "warmMeter":
                    icon = R.drawable.ic_sensor_smart_hotwater;
                    title = R.string.device_hot_water;
                    unit = R.string.volume_flow_rate;

                    value = formatScaledValue(subDevices[position].precision, subDevices[position].value);

                    break;
                case "heatMeter":
                    icon = R.drawable.ic_sensor_smart_heat;
                    title = R.string.device_heater;
                    unit = R.string.kwatt;

                    value = formatScaledValue(subDevices[position].precision, subDevices[position].value);

                    break;
                case "gasMeter":
                    icon = R.drawable.ic_sensor_smart_gas;
                    title = R.string.device_gas;
                    unit = R.string.volume_flow_rate;

                    value = formatScaledValue(subDevices[position].precision, subDevices[position].value);

                    break;
                // An unmatched sort is shown as a water tile, with the water icon, title and flow
                // unit, and its value is not scaled.
                default:
                    icon = R.drawable.ic_sensor_smart_water;
                    title = R.string.device_water;
                    unit = R.string.volume_flow_rate;

                    break;
            }

            meteringHolder.binding.ivIcon.setImageResource(icon);
            meteringHolder.binding.tvTitle.setText(title);
            meteringHolder.binding.tvValue.setText(value);
            meteringHolder.binding.tvUnit.setText(unit);
        }

        @Override
        public int getItemCount() {
            return subDevices.length;
        }

        private class MeteringItemHolder extends RecyclerView.ViewHolder {
            RecyclerDeviceSensorItemBinding binding;

            private MeteringItemHolder(RecyclerDeviceSensorItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
