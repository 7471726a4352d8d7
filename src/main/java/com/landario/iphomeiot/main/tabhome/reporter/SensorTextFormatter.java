/*
 * Turns device readings into display strings for the reporter rows. It resolves device names,
 * detection and door states, and metering and kWh values. It also maps numeric air quality
 * readings to a four-step grade and VOC level words to a four-step level. Grades and levels become
 * SpannableStringBuilder words, colored with spans and worded with strings that the constructor
 * resolves once, so rows do not look up these colors and words again. Helpers that cover a whole
 * device type return a two-element list of label and value, and leave both entries empty for a
 * sort they do not recognize.
 */
package com.landario.iphomeiot.main.tabhome.reporter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;

import java.util.ArrayList;

class SensorTextFormatter {
    private Context context;
    /**
     * One span per color, handed to every builder this instance returns; toGradeSpan and
     * toVocLevelSpan pick among them by grade or level.
     */
    private ForegroundColorSpan goodSpan;
    private ForegroundColorSpan normalSpan;
    private ForegroundColorSpan badSpan;
    private ForegroundColorSpan veryBadSpan;
    private ForegroundColorSpan sensorValueSpan;

    private String goodText;
    private String normalText;
    private String badText;
    private String veryBadText;
    private String weaknessText;
    private String strongText;
    private String veryStrongText;

    /**
     * Four-step level for the word-valued VOC reading; toVocLevelSpan draws its colors from the
     * grade palette.
     */
    enum VocLevel {
        WEAKNESS,
        NORMAL,
        STRONG,
        VERYSTRONG
    }

    enum AirQualityGrade {
        GOOD,
        NORMAL,
        BAD,
        VERYBAD
    }


    SensorTextFormatter(Context context) {
        this.context = context;

        goodSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.good));
        normalSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.normal));
        badSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.bad));
        veryBadSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.very_bad));
        sensorValueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.sensor_value));

        goodText = context.getString(R.string.good);
        normalText = context.getString(R.string.normal);
        badText = context.getString(R.string.bad);
        veryBadText = context.getString(R.string.very_bad);

        weaknessText = context.getString(R.string.weakness);
        strongText = context.getString(R.string.strong);
        veryStrongText = context.getString(R.string.very_strong);
    }

    /**
     * Shifts the decimal point of an integer reading by precision digits. Precision 2 and value
     * 1234 give 1234 / 100 = 12.34, printed as "12.34", and precision 1 with value 120 prints
     * "12.0". A precision of 0 or less returns value unchanged. A non-integer precision or value
     * is logged and also returns value unchanged, so a reading such as 12.5 is shown exactly as
     * received.
     */
    String formatPrecision(@NonNull String precision, @NonNull String value) {
        String result = value;
        try {
            int p = Integer.parseInt(precision);
            if(p > 0) {
                result = String.format("%s", ((double)Integer.parseInt(value) / (int)Math.pow(10, p)));
            }
        } catch (NumberFormatException|NullPointerException e) {
            Log.e(e);
        }

        return result;
    }

    /**
     * An empty or null value counts as unknown. Only the exact string detected counts as detected,
     * and every other value is shown as not detected.
     */
    String getDetectionState(SubDeviceData subDeviceData) {
        if(TextUtils.isEmpty(subDeviceData.value)) {
            return context.getString(R.string.device_unknown);
        }
        else if(subDeviceData.value.equals("detected")) {
            return context.getString(R.string.sub_device_value_detect);
        }

        return context.getString(R.string.sub_device_value_undetect);
    }

    ArrayList<String> getDetectSensorTexts(RootDeviceData rootDeviceData, SubDeviceData subDeviceData) {
        String name = getDeviceName(rootDeviceData);
        String main = "";
        String sub = "";

        // Only humidity, temperature and motion sorts produce text; any other sort returns two
        // empty entries.
        if(subDeviceData.sort.equals("humidity")) { // 상대습도센서
            main = context.getString(R.string.device_air_quality_humidity) + name;
            sub  = String.format(context.getString(R.string.percent_str), subDeviceData.value);
        }
        else if(subDeviceData.sort.equals("airTemperature")) { // 온도센서
            main = context.getString(R.string.device_air_quality_temp) + name;
            sub  = String.format(context.getString(R.string.celsius_str), subDeviceData.value);
        }
        else if(subDeviceData.sort.equals("motion")) { // 모션센서
            main = context.getString(R.string.device_value_motion) + name;
            // Calls equals on the literal, so a null value yields the not-detected text instead of
            // throwing.
            sub  = "detected".equals(subDeviceData.value) ? context.getString(R.string.sub_device_value_detect) : context.getString(R.string.sub_device_value_undetect);
        }

        ArrayList<String> texts = new ArrayList<>(2);
        texts.add(main);
        texts.add(sub);

        return texts;
    }

    /**
     * The default branch serves GOOD, giving the good word in the good color. Each span covers the
     * whole word, and a null grade throws NullPointerException at the switch.
     */
    SpannableStringBuilder toGradeSpan(AirQualityGrade grade) {
        SpannableStringBuilder texts;

        switch (grade) {
            case NORMAL:
                texts = new SpannableStringBuilder(normalText);
                texts.setSpan(normalSpan, 0, normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case BAD:
                texts = new SpannableStringBuilder(badText);
                texts.setSpan(badSpan, 0, badText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case VERYBAD:
                texts = new SpannableStringBuilder(veryBadText);
                texts.setSpan(veryBadSpan, 0, veryBadText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                texts = new SpannableStringBuilder(goodText);
                texts.setSpan(goodSpan, 0, goodText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }

        return texts;
    }

    /**
     * Parses value as an integer, so a decimal or empty reading throws NumberFormatException.
     * Values up to 500 are GOOD, 501 to 1000 NORMAL, 1001 to 2000 BAD, and above 2000 VERYBAD; for
     * example, 1500 fails the first two tests and stops at BAD.
     */
    AirQualityGrade getCo2Grade(String value) {
        AirQualityGrade result = AirQualityGrade.NORMAL;
        int v = Integer.parseInt(value);

        if(v <= 500) {
            result = AirQualityGrade.GOOD;
        }
        else if(v <=1000) {
            result = AirQualityGrade.NORMAL;
        }
        else if(v <= 2000) {
            result = AirQualityGrade.BAD;
        }
        else if(v > 2000) {
            result = AirQualityGrade.VERYBAD;
        }

        return result;
    }

    /**
     * Falls back to the device type string when no nickname is set. Either value is wrapped in the
     * device_name format string, which the rows append after their label prefix.
     */
    String getDeviceName(RootDeviceData rootDeviceData) {
        if(TextUtils.isEmpty(rootDeviceData.nickName)) {
            return String.format(context.getString(R.string.device_name), rootDeviceData.landarioDevice);
        }

        return String.format(context.getString(R.string.device_name), rootDeviceData.nickName);
    }

    /**
     * Values up to 15 are GOOD, 17 to 50 NORMAL, 51 to 100 BAD, and above 100 VERYBAD. A value of
     * 16 passes none of the tests and keeps the initial NORMAL.
     */
    AirQualityGrade getPm10Grade(String value) {
        AirQualityGrade result = AirQualityGrade.NORMAL;
        int v = Integer.parseInt(value);

        if(v <= 15) {
            result = AirQualityGrade.GOOD;
        }
        else if(16 < v && v <= 50) {
            result = AirQualityGrade.NORMAL;
        }
        else if(50 < v && v <= 100) {
            result = AirQualityGrade.BAD;
        }
        else if(100 < v) {
            result = AirQualityGrade.VERYBAD;
        }

        return result;
    }

    /**
     * Values up to 30 are GOOD, up to 80 NORMAL, up to 150 BAD, and above 150 VERYBAD; for
     * example, 90 stops at BAD.
     */
    AirQualityGrade getPm100Grade(String value) {
        AirQualityGrade result = AirQualityGrade.NORMAL;
        int v = Integer.parseInt(value);

        if(v <= 30) {
            result = AirQualityGrade.GOOD;
        }
        else if(v <= 80) {
            result = AirQualityGrade.NORMAL;
        }
        else if(v <= 150) {
            result = AirQualityGrade.BAD;
        }
        else if(v > 150) {
            result = AirQualityGrade.VERYBAD;
        }

        return result;
    }

    /**
     * Values up to 15 are GOOD, up to 35 NORMAL, up to 75 BAD, and above 75 VERYBAD; for example,
     * 40 fails the first two tests and is BAD.
     */
    AirQualityGrade getPm25Grade(String value) {
        AirQualityGrade result = AirQualityGrade.NORMAL;
        int v = Integer.parseInt(value);

        if(v <= 15) {
            result = AirQualityGrade.GOOD;
        }
        else if(v <= 35) {
            result = AirQualityGrade.NORMAL;
        }
        else if(v <= 75) {
            result = AirQualityGrade.BAD;
        }
        else if(v > 75) {
            result = AirQualityGrade.VERYBAD;
        }

        return result;
    }

    /**
     * Values up to 1499 are GOOD, up to 1841 NORMAL, up to 2077 BAD, and above that VERYBAD; for
     * example, 1900 is BAD.
     */
    AirQualityGrade getVocsGrade(String value) {
        AirQualityGrade result = AirQualityGrade.NORMAL;
        int v = Integer.parseInt(value);

        if(v <= 1499) {
            result = AirQualityGrade.GOOD;
        }
        else if(v <= 1841) {
            result = AirQualityGrade.NORMAL;
        }
        else if(v <= 2077) {
            result = AirQualityGrade.BAD;
        }
        else if(v > 2077) {
            result = AirQualityGrade.VERYBAD;
        }

        return result;
    }

    /**
     * Maps the word reading in two steps: the word becomes an index, then the index becomes a
     * level. low gives WEAKNESS, high STRONG and veryHigh VERYSTRONG, while medium and any
     * unrecognized word keep the initial NORMAL. A null value throws NullPointerException at the
     * string switch.
     */
    VocLevel getVocLevel(String value) {
        VocLevel result = VocLevel.NORMAL;
        int idx = -1;

        switch (value) {
            case "low":
                idx = 0;
                break;
            case "medium":
                idx = 1;
                break;
            case "high":
                idx = 3;
                break;
            case "veryHigh":
                idx = 4;
                break;
            default:
                break;
        }

        switch (idx) {
            case 0:
                result = VocLevel.WEAKNESS;
                break;
            case 3:
                result = VocLevel.STRONG;
                break;
            case 4:
                result = VocLevel.VERYSTRONG;
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Borrows the grade colors for levels: STRONG is colored like BAD and VERYSTRONG like VERYBAD.
     * The default branch, reached by WEAKNESS, uses the good color with its own word.
     */
    SpannableStringBuilder toVocLevelSpan(VocLevel grade) {
        SpannableStringBuilder texts;

        switch (grade) {
            case NORMAL:
                texts = new SpannableStringBuilder(normalText);
                texts.setSpan(normalSpan, 0, normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case STRONG:
                texts = new SpannableStringBuilder(strongText);
                texts.setSpan(badSpan, 0, strongText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case VERYSTRONG:
                texts = new SpannableStringBuilder(veryStrongText);
                texts.setSpan(veryBadSpan, 0, veryStrongText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                texts = new SpannableStringBuilder(weaknessText);
                texts.setSpan(goodSpan, 0, weaknessText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }

        return texts;
    }

    /**
     * Reads the detected value as a door state: detected is shown as open, any other non-empty
     * value as closed, and an empty or null value as unknown.
     */
    String getDoorState(SubDeviceData subDeviceData) {
        if(TextUtils.isEmpty(subDeviceData.value)) {
            return context.getString(R.string.device_unknown);
        }
        else if(subDeviceData.value.equals("detected")) {
            return context.getString(R.string.device_value_open);
        }

        return context.getString(R.string.device_value_close);
    }

    /**
     * Each meter sort has its own label. Electricity uses the watt format, heat the kilowatt
     * format, and gas, hot water and water the volume flow rate format. Non-empty values pass
     * through formatPrecision first, so precision 3 and value 2500 show as 2.5 in the unit string.
     */
    ArrayList<String> getSmartMeteringTexts(RootDeviceData rootDeviceData, SubDeviceData subDeviceData) {
        String name = getDeviceName(rootDeviceData);
        String main = "";
        String sub = "";

        if(subDeviceData.sort.equals("electricMeter")) {
            main = context.getString(R.string.device_smart_metering_eletric) + name;

            if(TextUtils.isEmpty(subDeviceData.value)) {
                sub = context.getString(R.string.device_unknown);
            }
            else {
                String value = formatPrecision(subDeviceData.precision, subDeviceData.value);
                sub  = String.format(context.getString(R.string.watt_str), value);
            }
        }
        else if(subDeviceData.sort.equals("gasMeter")) {
            main = context.getString(R.string.device_smart_metering_gas) + name;
            if(TextUtils.isEmpty(subDeviceData.value)) {
                sub = context.getString(R.string.device_unknown);
            }
            else {
                String value = formatPrecision(subDeviceData.precision, subDeviceData.value);
                sub  = String.format(context.getString(R.string.volume_flow_rate_str), value);
            }
        }
        else if(subDeviceData.sort.equals("heatMeter")) {
            main = context.getString(R.string.device_smart_metering_heat) + name;
            if(TextUtils.isEmpty(subDeviceData.value)) {
                sub = context.getString(R.string.device_unknown);
            }
            else {
                String value = formatPrecision(subDeviceData.precision, subDeviceData.value);
                sub  = String.format(context.getString(R.string.kwatt_str), value);
            }
        }
        else if(subDeviceData.sort.equals("warmMeter")) {
            main = context.getString(R.string.device_smart_metering_hotwater) + name;
            if(TextUtils.isEmpty(subDeviceData.value)) {
                sub = context.getString(R.string.device_unknown);
            }
            else {
                String value = formatPrecision(subDeviceData.precision, subDeviceData.value);
                sub  = String.format(context.getString(R.string.volume_flow_rate_str), value);
            }
        }
        else if(subDeviceData.sort.equals("waterMeter")) {
            main = context.getString(R.string.device_smart_metering_water) + name;
            if(TextUtils.isEmpty(subDeviceData.value)) {
                sub = context.getString(R.string.device_unknown);
            }
            else {
                String value = formatPrecision(subDeviceData.precision, subDeviceData.value);
                sub  = String.format(context.getString(R.string.volume_flow_rate_str), value);
            }
        }

        // Always two entries, so callers can read index 0 and 1 directly.
        ArrayList<String> texts = new ArrayList<>(2);
        texts.add(main);
        texts.add(sub);

        return texts;
    }

    /**
     * Only electricMeter sub devices produce text; any other sort returns an empty string, which
     * the row shows as a blank value.
     */
    String getPlugKwh(SubDeviceData subDeviceData) {
        String result = "";
        if(subDeviceData.sort.equals("electricMeter")) {
            result = String.format(context.getString(R.string.electric_meter_kwh_str), subDeviceData.value);
        }

        return result;
    }

    /**
     * Same rule as getPlugKwh: the raw value goes into the kWh format string only for the
     * electricMeter sort.
     */
    String getIrKwh(SubDeviceData subDeviceData) {
        String result = "";
        if(subDeviceData.sort.equals("electricMeter")) {
            result = String.format(context.getString(R.string.electric_meter_kwh_str), subDeviceData.value);
        }

        return result;
    }

    /**
     * Covers humidity and temperature only; any other sort leaves both entries empty.
     */
    ArrayList<String> getTemperatureHumidityTexts(RootDeviceData rootDeviceData, SubDeviceData subDeviceData) {
        String name = getDeviceName(rootDeviceData);
        String main = "";
        String sub = "";
        if(subDeviceData.sort.equals("humidity")) { // 상대습도센서
            main = context.getString(R.string.device_air_quality_humidity) + name;
            sub  = String.format(context.getString(R.string.percent_str), subDeviceData.value);
        }
        else if(subDeviceData.sort.equals("airTemperature")) { // 온도센서
            main = context.getString(R.string.device_air_quality_temp) + name;
            sub  = String.format(context.getString(R.string.celsius_str), subDeviceData.value);
        }

        ArrayList<String> texts = new ArrayList<>(2);
        texts.add(main);
        texts.add(sub);

        return texts;
    }

}
