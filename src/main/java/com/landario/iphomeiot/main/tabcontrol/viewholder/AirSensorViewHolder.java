/*
 * Renders an air-sensor device card. bind reads the root device from a cursor row and loads its
 * sub-devices. It sets the name, low-battery flag and favorite state, then fills a two-column grid
 * with one tile per sensor reading. The inner SensorAdapter turns each sub-device's sort into a
 * title, unit and icon, and threshold helpers pick the icon from the numeric reading. bind stores
 * the root device in a field because the adapter, an inner class, reads its manufacture value to
 * choose between two CO2 scales.
 */
package com.landario.iphomeiot.main.tabcontrol.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.recyclerview.CmxRecycerViewSpace;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.CardControlAirSensorBinding;
import com.landario.iphomeiot.databinding.RecyclerDeviceSensorItemBinding;

import java.util.ArrayList;

public class AirSensorViewHolder extends DeviceCardViewHolder {

    private CardControlAirSensorBinding binding;

    /**
     * Replaced on every bind. SensorAdapter reads it while binding items, so it must be set before
     * the adapter is attached.
     */
    private RootDeviceData deviceData;

    private class SensorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<SubDeviceData> items = new ArrayList<>();

        private class SensorItemViewHolder extends RecyclerView.ViewHolder {
            RecyclerDeviceSensorItemBinding binding;

            private SensorItemViewHolder(RecyclerDeviceSensorItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }

        /**
         * Copies the sub-devices in order and drops any whose sort is airQualityNoise, so that
         * reading gets no tile. Every sort must be non-null, or equals throws.
         */
        private SensorAdapter(SubDeviceData[] devices) {
            for (SubDeviceData item : devices) {
                if (item.sort.equals("airQualityNoise")) // exclude
                    continue;

                items.add(item);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SensorItemViewHolder h = (SensorItemViewHolder) holder;

            String value;
            // A missing or empty reading is treated as "0", so the numeric icon helpers still
            // parse it and show the good icon.
            if (TextUtils.isEmpty(items.get(position).value)) {
                value = "0";
            } else {
                value = items.get(position).value;
            }

            // A unit of -1 means no unit. The check further down then clears tvUnit, which also
            // wipes a unit left by a recycled item.
            int title = R.string.device_unknown;
            int unit = -1;
            switch (items.get(position).sort) {
                case "airTemperature": {
                    title = R.string.device_value_temperature;
                    unit = R.string.celsius;

                    h.binding.ivIcon.setImageResource(R.drawable.ic_sensor_temp);
                }
                break;
                case "humidity": {
                    title = R.string.device_value_humidity;
                    unit = R.string.percent;

                    h.binding.ivIcon.setImageResource(R.drawable.ic_sensor_hum);
                }
                break;
                case "co2": {
                    title = R.string.device_value_co2;
                    unit = R.string.ppm;

                    // Only the "sysclein" manufacturer uses the five-step scale. For example, 1200
                    // ppm gives img_sensor_bad on the default scale but
                    // img_sensor_normal_for_sysclein here.
                    if (TextUtils.equals(deviceData.manufacture, "sysclein"))
                        setSysCleinCo2Icon(h.binding.ivIcon, value);
                    else
                        setCo2Icon(h.binding.ivIcon, value);
                }
                break;
                case "airQuality1.0": { // PM1
                    title = R.string.device_value_pm10;
                    unit = R.string.density;

                    setPm1Icon(h.binding.ivIcon, value);
                }
                break;
                case "airQuality2.5": { // PM2.5
                    title = R.string.device_value_pm25;
                    unit = R.string.density;

                    setPm25Icon(h.binding.ivIcon, value);
                }
                break;
                case "airQuality10": { // PM10
                    title = R.string.device_value_pm100;
                    unit = R.string.density;

                    setPm10Icon(h.binding.ivIcon, value);
                }
                break;
                case "airQualityVOCs": { // TVOC
                    title = R.string.device_air_quality_vocs;
                    unit = R.string.ppm;

                    setVocIcon(h.binding.ivIcon, value);
                }
                break;
                case "airQualityVOCsLevel": { // TVOC 레벨
                    title = R.string.device_air_quality_vocs_level;
                    unit = -1;

                    setVocLevelIcon(h.binding.ivIcon, value);
                    setVocLevelText(h.binding.tvValue, value);

                    // tvValue now holds the level label from setVocLevelText. Emptying value skips
                    // the setText below, so the raw level string does not overwrite that label.
                    value = ""; // hide
                }
                break;
                default: {
                    title = R.string.device_unknown;
                    unit = R.string.celsius;
                }
                break;
            }

            h.binding.tvTitle.setText(title);             // title
            // Only a non-empty value is written, and the VOC level case relies on this to keep its
            // label.
            if (!TextUtils.isEmpty(value)) {
                h.binding.tvValue.setText(value); // value
            }

            if (unit > 0) {
                h.binding.tvUnit.setText(unit);       // unit
            } else {
                h.binding.tvUnit.setText("");
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SensorItemViewHolder(RecyclerDeviceSensorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * The spacing decoration is added once per holder here rather than in bind, because each
     * addItemDecoration call stacks another decoration on the RecyclerView. Only the bottom side
     * of its rectangle is set, to 30.
     */
    public AirSensorViewHolder(CardControlAirSensorBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

        CmxRecycerViewSpace decoration = new CmxRecycerViewSpace(new Rect(0, 0, 0, 30));
        binding.recyclerView.addItemDecoration(decoration);
    }

    /**
     * Uses four bands with inclusive upper bounds: up to 500 is good, up to 1000 normal, up to
     * 2000 bad, and above that very bad. For example, 800 gives img_sensor_normal. The text must
     * be an integer, because Integer.parseInt throws NumberFormatException otherwise.
     */
    private void setCo2Icon(AppCompatImageView iv, String svalue) {
        int value = Integer.parseInt(svalue);
        if (value <= 500) {
            iv.setImageResource(R.drawable.img_sensor_good);
        } else if (value <= 1000) {
            iv.setImageResource(R.drawable.img_sensor_normal);
        } else if (value <= 2000) {
            iv.setImageResource(R.drawable.img_sensor_bad);
        } else {
            iv.setImageResource(R.drawable.img_sensor_very_bad);
        }
    }

    /**
     * Widens the good band to 700 and adds a band between 1000 and 1500 with its own drawable.
     * 1000 is still normal, and 1501 is bad.
     */
    private void setSysCleinCo2Icon(AppCompatImageView iv, String svalue) {
        int value = Integer.parseInt(svalue);
        if (value <= 700) { // 좋음
            iv.setImageResource(R.drawable.img_sensor_good);
        } else if (value <= 1000) { // 보통
            iv.setImageResource(R.drawable.img_sensor_normal);
        } else if (value <= 1500) { // 약간 탁함
            iv.setImageResource(R.drawable.img_sensor_normal_for_sysclein);
        } else if (value <= 2000) { // 나쁨
            iv.setImageResource(R.drawable.img_sensor_bad);
        } else {
            iv.setImageResource(R.drawable.img_sensor_very_bad); // 매우 나쁨
        }
    }

    /**
     * PM1 bands: up to 15 is good, 16 to 50 normal, 51 to 100 bad, and above 100 very bad.
     */
    private void setPm1Icon(AppCompatImageView iv, String svalue) {
        int value = Integer.parseInt(svalue);
        if (value <= 15) {  // 좋음
            iv.setImageResource(R.drawable.img_sensor_good);
        } else if ((value > 15) && (value <= 50)) { // 보통
            iv.setImageResource(R.drawable.img_sensor_normal);
        } else if ((value > 50) && (value <= 100)) { // 나쁨
            iv.setImageResource(R.drawable.img_sensor_bad);
        } else if (value > 100) {  // 매우 나쁨
            iv.setImageResource(R.drawable.img_sensor_very_bad);
        } else {
            iv.setImageResource(R.drawable.img_sensor_good);
        }
    }

    /**
     * PM2.5 bands break at 15, 35 and 75. A reading of 40 falls past 35 and gives img_sensor_bad.
     */
    private void setPm25Icon(AppCompatImageView iv, String svalue) {
        int value = Integer.parseInt(svalue);
        if (value <= 15) { // 좋음
            iv.setImageResource(R.drawable.img_sensor_good);
        } else if (value <= 35) { // 보통
            iv.setImageResource(R.drawable.img_sensor_normal);
        } else if (value <= 75) { // 나쁨
            iv.setImageResource(R.drawable.img_sensor_bad);
        } else {
            iv.setImageResource(R.drawable.img_sensor_very_bad); // 매우나쁨
        }
    }

    /**
     * PM10 bands break at 30, 80 and 150. A reading of 150 is still bad, and 151 is very bad.
     */
    private void setPm10Icon(AppCompatImageView iv, String svalue) {
        int value = Integer.parseInt(svalue);
        if (value <= 30) {
            iv.setImageResource(R.drawable.img_sensor_good);
        } else if (value <= 80) {
            iv.setImageResource(R.drawable.img_sensor_normal);
        } else if (value <= 150) {
            iv.setImageResource(R.drawable.img_sensor_bad);
        } else {
            iv.setImageResource(R.drawable.img_sensor_very_bad);
        }
    }

    /**
     * TVOC bands break at 1499, 1841 and 2077. A reading of 1600 gives img_sensor_normal.
     */
    private void setVocIcon(AppCompatImageView iv, String svalue) {
        int value = Integer.parseInt(svalue);
        if (value <= 1499) {
            iv.setImageResource(R.drawable.img_sensor_good);
        } else if (value <= 1841) {
            iv.setImageResource(R.drawable.img_sensor_normal);
        } else if (value <= 2077) {
            iv.setImageResource(R.drawable.img_sensor_bad);
        } else {
            iv.setImageResource(R.drawable.img_sensor_very_bad);
        }
    }

    /**
     * Maps the level word to the same four icons as the numeric scales. Any word other than low,
     * medium or high, including one with different casing, gets the very-bad icon.
     */
    private void setVocLevelIcon(AppCompatImageView iv, @NonNull String level) {
        switch (level) {
            case "low":
                iv.setImageResource(R.drawable.img_sensor_good);
                break;
            case "medium":
                iv.setImageResource(R.drawable.img_sensor_normal);
                break;
            case "high":
                iv.setImageResource(R.drawable.img_sensor_bad);
                break;
            default: // very
                iv.setImageResource(R.drawable.img_sensor_very_bad);
                break;
        }
    }

    /**
     * Uses the same cases as setVocLevelIcon but sets label strings, so the icon and text agree
     * for any given level.
     */
    private void setVocLevelText(AppCompatTextView tv, @NonNull String level) {
        switch (level) {
            case "low":
                tv.setText(R.string.weakness);
                break;
            case "medium":
                tv.setText(R.string.normal);
                break;
            case "high":
                tv.setText(R.string.strong);
                break;
            default: // very
                tv.setText(R.string.very_strong);
                break;
        }
    }

    /**
     * Reads one cursor row into a new RootDeviceData and rebuilds the card from it.
     */
    public void bind(Context context, Cursor c) {
        deviceData = new RootDeviceData();
        deviceData.setData(c);

        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, deviceData.rootUuid);
        // With no sub-devices the method stops before touching any view, so the card keeps what an
        // earlier bind put there.
        if (subDeviceArray == null) {
            Log.w("subDeviceArray is null.");
            return;
        }

        // nickName must be non-null here. An empty nickName falls back to the landarioDevice name.
        if (deviceData.nickName.isEmpty()) {
            binding.includeFavorite.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeFavorite.tvDeviceName.setText(deviceData.nickName);
        }

        // hide ivLowBattery
        binding.includeFavorite.ivLowBattery.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // A new adapter is built on each bind from the freshly loaded sub-devices. The two grid
        // columns place the tiles in pairs.
        SensorAdapter adapater = new SensorAdapter(subDeviceArray);
        binding.recyclerView.setAdapter(adapater);

        // The flag was hidden just above, so it shows only when batteryEvent is exactly "low". A
        // recycled card therefore never keeps a previous device's flag.
        if (deviceData.batteryEvent.equals("low")) {
            binding.includeFavorite.ivLowBattery.setVisibility(View.VISIBLE);
        }

        bindFavorite(context, binding.includeFavorite, deviceData);
    }
}
