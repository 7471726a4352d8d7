/*
 * Binds one row of the reporter settings list. Like the card holder, it builds a label and a value
 * from the root device type and the sub device sort through its own SensorTextFormatter. It also
 * shows the raw reading with its unit beneath graded values, plus a checkbox that reflects the sub
 * device's useReporter flag. bind re-registers the checkbox and row click handlers with lambdas
 * that capture the bound row's data. Checkbox toggles go to an OnItemCheckedListener and row taps
 * go to a ReporterListener along with the device type; either listener may be null, and then that
 * event is dropped.
 */
package com.landario.iphomeiot.main.tabhome.reporter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.RecyclerReporterListItemBinding;

import java.util.ArrayList;

public class ReporterListHolder extends RecyclerView.ViewHolder {
    /**
     * Set by the owner through setCheckedListener; while it is null, checkbox toggles are not
     * reported.
     */
    private OnItemCheckedListener checkedListener;
    private ReporterListener listener;
    private RecyclerReporterListItemBinding binding;
    private Context context;
    private SensorTextFormatter formatter;

    ReporterListHolder(Context context, RecyclerReporterListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.formatter = new SensorTextFormatter(context);
    }

    /**
     * Reads isChecked when the click arrives, after the checkbox has already toggled itself, so
     * the reported state is the new one.
     */
    private void onCheckClick(SubDeviceData item, View view) {
        notifyChecked(item, binding.checkReporter.isChecked());
    }

    /**
     * Reports the bound root device's type string, so the receiver can tell which kind of device
     * the tapped row belongs to.
     */
    private void onItemClick(RootDeviceData item, View view) {
        if(listener != null) {
            listener.onReporterItemClick(item.landarioDevice);
        }
    }

    private void notifyChecked(SubDeviceData subDeviceData, boolean isSelected) {
        if(checkedListener != null) {
            checkedListener.onChecked(subDeviceData, isSelected);
        }
    }

    void setCheckedListener(OnItemCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * All three strings start empty, so a device type or sort with no matching branch blanks out
     * the text this holder showed for an earlier row.
     */
    public void bind(RootDeviceData rootDeviceData, SubDeviceData subDeviceData) {
        String mainDevice = "";
        String subBottomDevice = "";
        String subDevice  = "";
        SpannableStringBuilder gradeTextSpan = null;

        // For numeric air quality readings, the grade span goes to the top value line and the raw
        // number with its unit goes to subBottomDevice. For example, sort airQuality2.5 with value
        // 40 gets the BAD grade word on top and the density string built from 40 below it.
        if(rootDeviceData.landarioDevice.equals("airQualitySensor")) {
            String name = formatter.getDeviceName(rootDeviceData);
            if(subDeviceData.sort.equals("humidity")) { // 상대습도센서
                mainDevice = context.getString(R.string.device_air_quality_humidity) + name;
                // Humidity and temperature produce no span, so only the top line is used and the
                // bottom line stays hidden.
                subDevice  = String.format(context.getString(R.string.percent_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airTemperature")) { // 온도센서
                mainDevice = context.getString(R.string.device_air_quality_temp) + name;
                subDevice  = String.format(context.getString(R.string.celsius_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("co2")) { // CO2센서
                mainDevice = context.getString(R.string.device_air_quality_co2) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getCo2Grade(subDeviceData.value));
                // CO2 and VOC readings are formatted with the ppm string, and particle readings
                // with the density string.
                subBottomDevice  = String.format(context.getString(R.string.ppm_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airQuality1.0")) { // PM10센서
                mainDevice = context.getString(R.string.device_air_quality_pm10) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getPm10Grade(subDeviceData.value));
                subBottomDevice  = String.format(context.getString(R.string.density_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airQuality2.5")) { // PM2.5센서
                mainDevice = context.getString(R.string.device_air_quality_pm25) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getPm25Grade(subDeviceData.value));
                subBottomDevice  = String.format(context.getString(R.string.density_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airQuality10")) { // PM100센서
                mainDevice = context.getString(R.string.device_air_quality_pm100) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getPm100Grade(subDeviceData.value));
                subBottomDevice  = String.format(context.getString(R.string.density_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airQualityVOCs")) { // VOCS센서
                mainDevice = context.getString(R.string.device_air_quality_vocs) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getVocsGrade(subDeviceData.value));
                subBottomDevice  = String.format(context.getString(R.string.ppm_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airQualityVOCsLevel")) { // VOCS센서 레벨
                mainDevice = context.getString(R.string.device_air_quality_vocs_level) + name;
                // This value is a level word rather than a number, so no bottom text is built and
                // the bottom line stays hidden.
                gradeTextSpan = formatter.toVocLevelSpan(formatter.getVocLevel(subDeviceData.value));
            }
        }
        else if(rootDeviceData.landarioDevice.equals("detectSensors")) {
            // The formatter returns a two-element list: the label first, then the value.
            ArrayList<String> sensors = formatter.getDetectSensorTexts(rootDeviceData, subDeviceData);
            mainDevice = sensors.get(0);
            subDevice  = sensors.get(1);
        }
        else if(rootDeviceData.landarioDevice.equals("waterSensor")) {
            mainDevice = context.getString(R.string.device_water_sensor) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDetectionState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("doorSensor")) {
            mainDevice = context.getString(R.string.device_door_sensor) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDoorState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("contactSensor")) {
            mainDevice = context.getString(R.string.device_contact_sensor) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDetectionState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("gasSensor")) {
            mainDevice = context.getString(R.string.device_gas_sensor) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDetectionState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("smartPlug")) {
            mainDevice = context.getString(R.string.device_smart_plug) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getPlugKwh(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("smartPlugIR") && subDeviceData.sort.equals("electricMeter")) {
            mainDevice = context.getString(R.string.device_smart_ir) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getIrKwh(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("temperatureHumidity")) {
            ArrayList<String> sensors = formatter.getTemperatureHumidityTexts(rootDeviceData, subDeviceData);
            mainDevice = sensors.get(0);
            subDevice  = sensors.get(1);
        }
        else if(rootDeviceData.landarioDevice.equals("motionSensor")) {
            mainDevice = context.getString(R.string.device_value_motion) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDetectionState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("fireSensor")) {
            mainDevice = context.getString(R.string.device_value_fire) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDetectionState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("emergencyDevice")) {
            mainDevice = context.getString(R.string.device_value_emergency) + formatter.getDeviceName(rootDeviceData);
            subDevice  = formatter.getDetectionState(subDeviceData);
        }
        else if(rootDeviceData.landarioDevice.equals("smartMetering")) {
            ArrayList<String> sensors = formatter.getSmartMeteringTexts(rootDeviceData, subDeviceData);
            mainDevice = sensors.get(0);
            subDevice  = sensors.get(1);
        }

        // The bottom line is hidden at the start of every bind, so a recycled holder never keeps a
        // bottom line from an earlier graded row. Only the span branch below shows it again.
        binding.tvSubBottom.setVisibility(View.GONE);
        binding.tvMain.setText(mainDevice);
        if(gradeTextSpan == null) {
            binding.tvSubTop.setText(subDevice);
        }
        else {
            binding.tvSubTop.setText(gradeTextSpan);

            // Handles the VOC level case, which sets a span but leaves subBottomDevice empty.
            if(!TextUtils.isEmpty(subBottomDevice)) {
                binding.tvSubBottom.setVisibility(View.VISIBLE);
                binding.tvSubBottom.setText(subBottomDevice);
            }
            else {
                binding.tvSubBottom.setVisibility(View.GONE);
            }
        }

        // setChecked does not fire an OnClickListener, so restoring the saved state here is not
        // reported as a user toggle.
        binding.checkReporter.setChecked(subDeviceData.useReporter);
        // The lambdas capture the current sub device and root device, so they must be attached
        // again on every bind. Otherwise a recycled holder would report the first row it was bound
        // to.
        binding.checkReporter.setOnClickListener(view -> onCheckClick(subDeviceData, view));
        binding.llReporterItem.setOnClickListener(view -> onItemClick(rootDeviceData, view));
    }

    /**
     * Implemented by the owner of this holder to receive the sub device together with the
     * checkbox's new state.
     */
    protected interface OnItemCheckedListener {
        void onChecked(SubDeviceData subDeviceData, boolean isSelected);
    }

    public void setListener(ReporterListener listener) {
        this.listener = listener;
    }
}
