/*
 * Binds one reporter card row in a RecyclerView. bind chooses a label and a value for a root
 * device and one of its sub devices by comparing the root's device type and, for some types, the
 * sub device's sort. Wording and grading come from a SensorTextFormatter that each holder creates
 * for itself. The label goes to tvMain, and the value goes to tvSub as plain text or as a colored
 * grade span, with the span used whenever one was built. Card clicks go to a ReporterListener that
 * setListener can attach at any time, because the handler checks for null when the click happens.
 */
package com.landario.iphomeiot.main.tabhome.reporter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.RecyclerReporterCardItemBinding;

import java.util.ArrayList;

public class ReporterCardHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until setListener is called; until then card clicks are dropped by the null check
     * in onCardClick.
     */
    private ReporterListener listener;
    private RecyclerReporterCardItemBinding binding;
    private Context context;
    /**
     * Built once per holder, so its cached color spans and grade words serve every row this holder
     * is rebound to.
     */
    private SensorTextFormatter formatter;

    ReporterCardHolder(Context context, RecyclerReporterCardItemBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;

        this.formatter = new SensorTextFormatter(context);

        // Registered once here rather than in bind because the handler does not depend on which
        // row is bound.
        binding.llReporterItem.setOnClickListener(this::onCardClick);
    }

    private void onCardClick(View view) {
        if(listener != null) {
            // Passes an empty string rather than a device type, since this holder keeps no
            // reference to the data last bound.
            listener.onReporterItemClick("");
        }
    }

    /**
     * Both strings start empty, so an unrecognized device type, or an unrecognized sort inside a
     * recognized type, blanks out text left from the row this holder showed before. For example, a
     * root of type airQualitySensor with sort co2 and value 800 gets the CO2 label plus the device
     * name in tvMain and the NORMAL grade word in tvSub.
     */
    public void bind(RootDeviceData rootDeviceData, SubDeviceData subDeviceData) {
        String subDevice  = "";
        String mainDevice = "";
        SpannableStringBuilder gradeTextSpan = null;

        // Air quality sensors report several readings. The sub device sort picks the label prefix
        // and decides whether the value is shown raw with a unit or replaced by a grade. Grading
        // parses the value as an integer, so a non-integer reading throws NumberFormatException
        // out of bind.
        if(rootDeviceData.landarioDevice.equals("airQualitySensor")) {
            String name = formatter.getDeviceName(rootDeviceData);
            if(subDeviceData.sort.equals("humidity")) { // 상대습도센서
                mainDevice = context.getString(R.string.device_air_quality_humidity) + name;
                // Humidity and temperature show the raw value through a unit format string and
                // leave gradeTextSpan null, so tvSub gets this plain text.
                subDevice  = String.format(context.getString(R.string.percent_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("airTemperature")) { // 온도센서
                mainDevice = context.getString(R.string.device_air_quality_temp) + name;
                subDevice  = String.format(context.getString(R.string.celsius_str), subDeviceData.value);
            }
            else if(subDeviceData.sort.equals("co2")) { // CO2센서
                mainDevice = context.getString(R.string.device_air_quality_co2) + name;
                // Graded sorts leave subDevice empty, so the card shows only the colored grade
                // word and not the measured number.
                gradeTextSpan = formatter.toGradeSpan(formatter.getCo2Grade(subDeviceData.value));
            }
            else if(subDeviceData.sort.equals("airQuality1.0")) { // PM10센서
                mainDevice = context.getString(R.string.device_air_quality_pm10) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getPm10Grade(subDeviceData.value));
            }
            else if(subDeviceData.sort.equals("airQuality2.5")) { // PM2.5센서
                mainDevice = context.getString(R.string.device_air_quality_pm25) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getPm25Grade(subDeviceData.value));
            }
            else if(subDeviceData.sort.equals("airQuality10")) { // PM100센서
                mainDevice = context.getString(R.string.device_air_quality_pm100) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getPm100Grade(subDeviceData.value));
            }
            else if(subDeviceData.sort.equals("airQualityVOCs")) { // VOCS센서
                mainDevice = context.getString(R.string.device_air_quality_vocs) + name;
                gradeTextSpan = formatter.toGradeSpan(formatter.getVocsGrade(subDeviceData.value));
            }
            else if(subDeviceData.sort.equals("airQualityVOCsLevel")) { // VOCS센서 레벨
                mainDevice = context.getString(R.string.device_air_quality_vocs_level) + name;
                // The VOC level reading is a word such as low or high rather than a number, so it
                // goes through getVocLevel instead of an integer threshold.
                gradeTextSpan = formatter.toVocLevelSpan(formatter.getVocLevel(subDeviceData.value));
            }
        }
        else if(rootDeviceData.landarioDevice.equals("detectSensors")) {
            // The formatter returns a two-element list with the label at index 0 and the value at
            // index 1, so get(0) and get(1) stay in range.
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

        binding.tvMain.setText(mainDevice);
        // A non-null span means a graded reading was chosen, and it is shown instead of the plain
        // string, which no graded branch fills.
        if(gradeTextSpan == null) {
            binding.tvSub.setText(subDevice);
        }
        else {
            binding.tvSub.setText(gradeTextSpan);
        }
    }

    public void setListener(ReporterListener listener) {
        this.listener = listener;
    }
}
