/*
 * Renders one sub-device setting row of the scene editor, where the user ticks a setting and picks
 * or enters a value for it. A set* method fills the row's labels from the stored
 * SceneSubDeviceData and binds a click handler on the checkbox. When the box is ticked, that
 * handler opens a radio or value dialog. The dialog's apply* callback writes the raw value back,
 * shows its localized label and marks both the sub entry and its root row in the AddSceneData
 * singleton as checked. Cancel only unticks the box. The list-driven handlers fill subOptions,
 * optionLabels and selectedIndex, and the matching apply* reads them, so the handler must run
 * before its callback.
 */
package com.landario.iphomeiot.main.tabscene.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxRadioGroupDialog;
import com.landario.custom.app.dialog.CmxValueCtrlDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.CardSceneLineBinding;
import com.landario.iphomeiot.main.tabscene.AddSceneData;
import com.landario.iphomeiot.main.tabscene.AddSceneSectionRow;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

/**
 * One holder serves any kind of setting row. The caller picks the set* variant that fits the sub
 * device, and the same holder is rebound when the list recycles it.
 */
public class SceneViewHolder extends RecyclerView.ViewHolder {

    /**
     * When true, every set* method blanks the row through resetValue instead of restoring the
     * stored value and check state.
     */
    protected boolean isNew;

    /**
     * Raw comma-separated entries from the last parsed subOption string. apply* callbacks index it
     * with the dialog's chosen position, so it must hold the list for the dialog that is currently
     * open.
     */
    private String[] subOptions;
    /**
     * Display labels kept in the same order as subOptions. Entries with a known raw value are
     * replaced by localized strings, and any other entry is shown as its raw text.
     */
    private String[] optionLabels;
    /**
     * Optional callback, used only by the power setting to report whether the stored power choice
     * is "off". It is null-checked before each use.
     */
    private SceneViewHolderListener listener;
    /**
     * Position of the stored value within subOptions, passed to the dialog as its initial
     * selection. It is reset to -1 before parsing and stays -1 when parsing throws or the value is
     * not in the list.
     */
    private int selectedIndex;

    /**
     * isNew is fixed for the lifetime of the holder, so a holder built as new always shows blank,
     * unchecked rows.
     */
    public SceneViewHolder(View itemView, boolean isNew) {
        super(itemView);
        this.isNew = isNew;
    }

    /**
     * Package-private. Without a call to this method, listener stays null and the power
     * notifications are skipped.
     */
    void setListener(SceneViewHolderListener listener) {
        this.listener = listener;
    }

    /**
     * Matches "on" in any case to the open label and every other non-empty value to close, so
     * "off" and "xyz" both read as close. A null or empty value gives "", which leaves the row
     * blank.
     */
    protected String getOpenValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("on")) {
                data = context.getString(R.string.device_value_open);
            } else {
                data = context.getString(R.string.device_value_close);
            }
        }
        return data;
    }

    /**
     * Works the other way round from getOpenValue: only "0" reads as closed, and any other text,
     * such as "100" or "50", reads as open. This fits the "100"/"0" values that
     * applyZigbeeCurtainOpen writes.
     */
    protected String getZigbeeCurtainOpenValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("0")) {
                data = context.getString(R.string.device_value_close);
            } else {
                data = context.getString(R.string.device_value_open);
            }
        }
        return data;
    }

    /**
     * Same rule as getOpenValue but with power labels: "ON" or "on" gives power-on, and any other
     * non-empty value gives power-off.
     */
    protected String getPowerValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("on")) {
                data = context.getString(R.string.device_value_power_on);
            } else {
                data = context.getString(R.string.device_value_power_off);
            }
        }
        return data;
    }

    /**
     * Only "lock" in any case gives the lock label, and every other non-empty value gives unlock.
     * Because applyLock always writes "lock", a value chosen in this row always reads as locked.
     */
    protected String getLockValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("lock")) {
                data = context.getString(R.string.device_value_lock);
            } else {
                data = context.getString(R.string.sub_device_value_unlock);
            }
        }
        return data;
    }

    /**
     * Uses the same "lock" test as getLockValue but shows block/supply labels. For example, "lock"
     * gives block and "unlock" gives supply.
     */
    protected String getInductionLockValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("lock")) {
                data = context.getString(R.string.sub_device_value_block);
            } else {
                data = context.getString(R.string.sub_device_value_supply);
            }
        }
        return data;
    }

    /**
     * Puts the raw text into the celsius format string without parsing it, so "24.5" or any other
     * string is shown as it is, inside the unit format.
     */
    protected String getTemperatureValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            data = String.format(context.getString(R.string.celsius_str), value);
        }
        return data;
    }

    /**
     * Case-insensitive lookup across six known speeds. A non-empty value outside that set, such as
     * "max", returns "", so the row shows nothing for it.
     */
    protected String getFanSpeedValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("low")) {
                data = context.getString(R.string.sub_device_value_fan_speed_low);
            } else if (value.equalsIgnoreCase("medium")) {
                data = context.getString(R.string.sub_device_value_fan_speed_medium);
            } else if (value.equalsIgnoreCase("high")) {
                data = context.getString(R.string.sub_device_value_fan_speed_high);
            } else if (value.equalsIgnoreCase("auto")) {
                data = context.getString(R.string.sub_device_value_auto);
            } else if (value.equalsIgnoreCase("turbo")) {
                data = context.getString(R.string.sub_device_value_fan_speed_turbo);
            } else if (value.equalsIgnoreCase("off")) {
                data = context.getString(R.string.device_value_power_off);
            }
        }
        return data;
    }

    /**
     * "on" in any case maps to the sensor auto label, and every other non-empty value maps to the
     * normal label.
     */
    protected String getSensingValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("on")) {
                data = context.getString(R.string.sub_device_value_dimmer_sensor_auto);
            } else {
                data = context.getString(R.string.sub_device_value_dimmer_sensor_normal);
            }
        }
        return data;
    }

    /**
     * Run/stop labels for an on/off value. "on" gives run and anything else non-empty gives stop.
     */
    protected String getPowerRun(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("on")) {
                data = context.getString(R.string.device_value_run);
            } else {
                data = context.getString(R.string.device_value_stop);
            }
        }
        return data;
    }

    /**
     * "0" means the reservation is off. Any other value is read as a whole number of minutes, so
     * "30" becomes the minute format filled with 30.
     */
    protected String getFanReservationValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("0")) {
                data = context.getString(R.string.device_value_power_off);
            } else {
                // Integer.parseInt throws NumberFormatException on text such as "30m" or "1.5",
                // and this method does not catch it.
                data = String.format(context.getString(R.string.scene_time_minute), Integer.parseInt(value));
            }
        }
        return data;
    }

    /**
     * Unlike the aircon mapping, an unrecognized non-empty mode shows the unknown-device label
     * instead of a blank. "ventilation" reuses the fan label.
     */
    protected String getFcuRunModeValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("heat")) {
                data = context.getString(R.string.sub_device_value_heat);
            } else if (value.equalsIgnoreCase("cool")) {
                data = context.getString(R.string.sub_device_value_cool);
            } else if (value.equalsIgnoreCase("ventilation")) {
                data = context.getString(R.string.sub_device_value_fan);
            } else {
                data = context.getString(R.string.device_unknown);
            }
        }
        return data;
    }

    /**
     * Four known modes, matched in any case. Any other non-empty value falls through and returns
     * "".
     */
    protected String getAirconRunModeValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("cool")) {
                data = context.getString(R.string.sub_device_value_cool);
            } else if (value.equalsIgnoreCase("dry")) {
                data = context.getString(R.string.sub_device_value_dry);
            } else if (value.equalsIgnoreCase("fan")) {
                data = context.getString(R.string.sub_device_value_fan);
            } else if (value.equalsIgnoreCase("auto")) {
                data = context.getString(R.string.sub_device_value_auto);
            }
        }
        return data;
    }

    /**
     * Only "on" or "awayOn" ignoring case shows away-on. Every other non-empty value shows away-off.
     */
    protected String getAwayValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("on") || value.equalsIgnoreCase("awayOn")) {
                data = context.getString(R.string.sub_device_value_away_on);
            } else {
                data = context.getString(R.string.sub_device_value_away_off);
            }
        }
        return data;
    }

    /**
     * Five ventilation modes, matched in any case. An unlisted value returns "" rather than a
     * fallback label.
     */
    protected String getFanModeValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("auto")) {
                data = context.getString(R.string.sub_device_value_auto);
            } else if (value.equalsIgnoreCase("manual")) {
                data = context.getString(R.string.sub_device_value_manual);
            } else if (value.equalsIgnoreCase("bypass")) {
                data = context.getString(R.string.sub_device_value_bypass);
            } else if (value.equalsIgnoreCase("cleaning")) {
                data = context.getString(R.string.sub_device_value_cleaning);
            } else if (value.equalsIgnoreCase("sleeping")) {
                data = context.getString(R.string.sub_device_value_sleeping);
            }
        }
        return data;
    }

    /**
     * Only "auto" and "manual" have labels, so any other value leaves the row blank.
     */
    protected String getAutoManualValue(Context context, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase("auto")) {
                data = context.getString(R.string.sub_device_value_auto);
            } else if (value.equalsIgnoreCase("manual")) {
                data = context.getString(R.string.sub_device_value_manual);
            }
        }
        return data;
    }

    /**
     * Checks for "0" before the type, so a zero level shows power-off even for zigbee dimmers.
     * Otherwise zigbee levels go through the percent format ("40" becomes the percent string
     * filled with 40), and other dimmer types show the raw number.
     */
    protected String getDimmingValue(Context context, CmxValueCtrlDialog.Type type, String value) {
        String data = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.equals("0")) {
                data = context.getString(R.string.device_value_power_off);
            } else if (type == CmxValueCtrlDialog.Type.DIMMER_ZIGBEE) {
                data = String.format(context.getString(R.string.unit_percent_str), value);
            } else {
                data = value;
            }

        }

        return data;
    }

    /**
     * Each set* method follows the same three steps: restore or reset the value text and checkbox,
     * set the device label, then rebind the checkbox listener. The listener is replaced on every
     * bind, so a recycled holder's lambda captures the current data.
     */
    protected void setOpen(Context context, SceneViewHolderData data) {

        // resetValue clears only this sub entry and the views. It does not touch the root row flag
        // in AddSceneData.
        if (isNew) {
            resetValue(data);
        } else {
            // The label is rebuilt from the stored raw value only while the entry is checked, so
            // an unchecked entry shows "" even if it still holds an old value.
            if (data.addSubData.checked) {
                data.tvValue.setText(getOpenValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }

            // The checkbox is set from the stored flag after the text. The click listener is bound
            // after this, so it does not see this programmatic change.
            restoreChecked(data);
        }

        // The row title is chosen here, not by the data, so the same title can appear on rows for
        // different sub devices.
        data.tvDevice.setText(context.getString(R.string.device_value_open_close));
        // The tap has already toggled the checkbox before this runs, so the handler reads the new
        // state: ticked means pick a value, unticked means clear.
        data.checkBox.setOnClickListener(v -> {
            onOpenClick(data, context, v);
        });
    }

    /**
     * Curtain variant of setOpen. It shares the open/close title but uses the numeric curtain
     * mapping and a dialog built from subOption.
     */
    protected void setZigbeeCurtainOpen(Context context, SceneViewHolderData data) {

        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getZigbeeCurtainOpenValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }

            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.device_value_open_close));
        data.checkBox.setOnClickListener(v -> {
            onZigbeeCurtainOpenClick(context, data, v);
        });
    }

    /**
     * Also reports the restored power state to the listener so it can update its view while rows
     * are bound.
     */
    protected void setPower(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getPowerValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);

            // Sends true only when the entry is checked and its value is exactly "off". For
            // example, a checked entry holding "off" sends true, and an unchecked one sends false
            // whatever it holds.
            if (listener != null)
                listener.setPowerUpdateView(data.addSubData.checked && data.addSubData.subDeviceData.value.equals("off"));
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_power));
        data.checkBox.setOnClickListener(v -> {
            onPowerClick(data, context, v);
        });
    }

    /**
     * Temperature values are free text from the value dialog, shown through the celsius format.
     */
    protected void setTemperature(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getTemperatureValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.device_value_temperature));
        data.checkBox.setOnClickListener(v -> {
            onTemperatureClick(data, context, v);
        });
    }

    /**
     * The fan speed row is driven by the device's subOption list, so the dialog offers only the
     * speeds that list contains.
     */
    protected void setFanSpeed(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getFanSpeedValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_fan_speed));
        data.checkBox.setOnClickListener(v -> {
            onFanSpeedClick(context, data, v);
        });
    }

    protected void setSensor(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getSensingValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_dimmer_sensor_mode));
        data.checkBox.setOnClickListener(v -> {
            onSensorClick(context, data, v);
        });
    }

    /**
     * Shows the stored reservation in minutes, or off for "0", using the parseInt path of
     * getFanReservationValue.
     */
    protected void setFanReservation(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getFanReservationValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_off_reservation));
        data.checkBox.setOnClickListener(v -> {
            onFanReservationClick(context, data, v);
        });
    }

    /**
     * The row title is the oxygen-generation label, while the value is shown as run/stop.
     */
    protected void setPowerRun(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getPowerRun(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_oxygen_generation));
        data.checkBox.setOnClickListener(v -> {
            onPowerRunClick(context, data, v);
        });
    }

    /**
     * Shares the open/close title with setOpen, but its dialog offers the lock choice only.
     */
    protected void setLock(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getLockValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.device_value_open_close));
        data.checkBox.setOnClickListener(v -> {
            onLockClick(data, context, v);
        });
    }

    /**
     * Uses the power title, and its value is shown as block/supply.
     */
    protected void setInductionLock(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getInductionLockValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_power));
        data.checkBox.setOnClickListener(v -> {
            onInductionLockClick(data, context, v);
        });
    }

    /**
     * The fan mode row takes the run-mode title, like the aircon, FCU and auto/manual rows.
     */
    protected void setFanMode(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getFanModeValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_run_mode));
        data.checkBox.setOnClickListener(v -> {
            onFanModeClick(context, data, v);
        });
    }

    /**
     * Aircon run mode. Its choices come from subOption, and unknown stored modes show blank.
     */
    protected void setRunAircon(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getAirconRunModeValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_run_mode));
        data.checkBox.setOnClickListener(v -> {
            onAirconRunClick(context, data, v);
        });
    }

    /**
     * FCU run mode. Unknown stored modes show the unknown label instead of a blank.
     */
    protected void setRunFcu(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getFcuRunModeValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_run_mode));
        data.checkBox.setOnClickListener(v -> {
            onFcuRunClick(context, data, v);
        });
    }

    /**
     * Two-choice auto/manual run mode. The stored value is written by position, not taken from the
     * subOption entry.
     */
    protected void setRunAuto(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getAutoManualValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_run_mode));
        data.checkBox.setOnClickListener(v -> {
            onAutoManualClick(context, data, v);
        });
    }

    /**
     * type is captured in both the label mapping and the click lambda, so zigbee rows get percent
     * labels and the clamped 10 to 100 range.
     */
    protected void setDimming(Context context, SceneViewHolderData data, CmxValueCtrlDialog.Type type) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getDimmingValue(context, type, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_dimming));

        data.checkBox.setOnClickListener(v -> {
            onDimmingClick(data, type, context, v);
        });
    }

    /**
     * Boiler away row. Its handler reads labels from subOption and writes "awayOn"/"awayOff".
     */
    protected void setBoilerAway(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getAwayValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_away_mode));
        data.checkBox.setOnClickListener(v -> {
            onAwayModeClick(context, data, v);
        });
    }

    /**
     * Same label and text as setBoilerAway, but its handler uses a fixed two-way dialog and writes
     * "on"/"off". getAwayValue accepts both spellings.
     */
    protected void setAway(Context context, SceneViewHolderData data) {
        if (isNew) {
            resetValue(data);
        } else {
            if (data.addSubData.checked) {
                data.tvValue.setText(getAwayValue(context, data.addSubData.subDeviceData.value));
            } else {
                data.tvValue.setText("");
            }
            restoreChecked(data);
        }

        data.tvDevice.setText(context.getString(R.string.sub_device_value_thermostat_away_mode));
        data.checkBox.setOnClickListener(v -> {
            onAwayOnClick(data, context, v);
        });
    }

    // setting dialog
    protected boolean isInvalidSubOption(String subOption) {
        // An empty or null option string is invalid. Otherwise the string must yield at least two
        // entries when split on commas.
        if (TextUtils.isEmpty(subOption)) {
            return true;
        }

        int size = 0;
        try {
            // split drops trailing empty strings. So "auto,manual" gives 2 (valid), "auto" gives 1
            // and "auto," also gives 1 (both invalid), while ",auto" gives 2.
            size = subOption.split(",").length;
        } catch (PatternSyntaxException | NullPointerException e) {
            Log.e(e);
            return true;
        }

        return size < 2;
    }

    /**
     * Fixed two-choice dialog: index 0 is open and index 1 is close. The stored value is not
     * parsed from subOption here.
     */
    private void onOpenClick(SceneViewHolderData data, Context context, View v) {
        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            // Exact, case-sensitive test, so a stored "ON" preselects close even though
            // getOpenValue would show it as open.
            boolean checked = (data.addSubData.subDeviceData.value.equals("on"));
            int selected = checked ? 0 : 1;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.device_value_open_close)).setSelect(selected)
                    .setSelectOption(new String[]{context.getString(R.string.device_value_open), context.getString(R.string.device_value_close)})
                    .setOkButton((dialog, which) -> applyOpen(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelOpen(data, dialog))
                    .setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Validation runs before the checked test, so with an invalid option list a tap in either
     * direction ends unchecked with a toast, and clearValue is not reached.
     */
    private void onZigbeeCurtainOpenClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            // The array is sized by character count and filled with nulls. If a split below
            // throws, subOptions keeps this array.
            subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                // Labels are replaced by position. For example, "on,off" gives [open label, close
                // label], and entries other than on/off keep their raw text.
                String[] s = data.addSubData.subDeviceData.subOption.split(",");
                for (int i = 0; i < s.length; i++) {
                    if (s[i].equalsIgnoreCase("on")) {
                        optionLabels[i] = context.getString(R.string.device_value_open);
                    } else if (s[i].equalsIgnoreCase("off")) {
                        optionLabels[i] = context.getString(R.string.device_value_close);
                    }
                }
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            // Preselects the second entry when the stored value is "0" and the first otherwise, so
            // the list is read as open first and closed second.
            boolean checked = data.addSubData.subDeviceData.value.equals("0");
            int selected = checked ? 1 : 0;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.device_value_open_close)).setSelect(selected)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyZigbeeCurtainOpen(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelZigbeeCurtainOpen(data, dialog))
                    .setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Oxygen generation run/stop. Parsing matches on/off in any case for the labels, but finding
     * the current selection needs an exact, case-sensitive match.
     */
    private void onPowerRunClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            // Cleared before parsing so that a failed parse or an unmatched value leaves -1, not
            // the index from an earlier dialog.
            selectedIndex = -1;
            subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            optionLabels = subOptions;
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                for (int i = 0; i < optionLabels.length; i++) {
                    if (subOptions[i].equalsIgnoreCase("on")) {
                        optionLabels[i] = context.getString(R.string.device_value_run);
                    } else if (subOptions[i].equalsIgnoreCase("off")) {
                        optionLabels[i] = context.getString(R.string.device_value_stop);
                    }
                }
                // indexOf compares with equals. With the list "on,off", a stored "off" gives 1 and
                // "OFF" gives -1.
                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);

            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            // selectedIndex and subOptions are instance fields read later by applyPowerRun, so
            // this holder must not open another list dialog before this one closes.
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_oxygen_generation)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyPowerRun(data, context, dialog, which)).setCancelButton(dialog -> cancelPowerRun(data, dialog))
                    .setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Stores the raw subOption entry at the chosen index, not its label. For example, with
     * "on,off" and which = 1, the value becomes "off" and shows stop.
     */
    private void applyPowerRun(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        // Reads the shared subOptions field, so it depends on onPowerRunClick having parsed this
        // row's list.
        data.addSubData.subDeviceData.value = subOptions[which];
        data.tvValue.setText(getPowerRun(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    /**
     * Undoes the tap that ticked the box. The stored flag and value text are left as they were
     * before the dialog opened.
     */
    private static void cancelPowerRun(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    private static void cancelOpen(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * which 0 stores "on" and any other index stores "off". This matches the open/close order
     * given to the dialog.
     */
    private void applyOpen(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = which == 0 ? "on" : "off";
        // The stored value is "on"/"off" for every sort, so every sort is labelled with on/off
        // semantics.
        data.tvValue.setText(getOpenValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
        dialog.dismiss();
    }

    private static void cancelZigbeeCurtainOpen(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Stores a percentage-like value by position. The first choice writes "100" and any other
     * choice writes "0", whatever text the subOption entries hold.
     */
    private void applyZigbeeCurtainOpen(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        // "0" is the only value getZigbeeCurtainOpenValue reads as closed, so which = 1 shows
        // close and which = 0 ("100") shows open.
        data.addSubData.subDeviceData.value = which == 0 ? "100" : "0";
        data.tvValue.setText(getZigbeeCurtainOpenValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
        dialog.dismiss();
    }

    /**
     * Power on/off in a fixed dialog. When the box is cleared, the listener is also told that
     * power is no longer a stored "off".
     */
    private void onPowerClick(SceneViewHolderData data, Context context, View v) {
        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);

            // Sends false because a cleared entry no longer holds a chosen "off" state.
            if (listener != null)
                listener.setPowerUpdateView(false);
        } else {
            boolean checked = (data.addSubData.subDeviceData.value.equals("on"));
            int selected = checked ? 0 : 1;
            // Index 0 is power-on and index 1 is power-off. The preselection follows an exact "on"
            // match.
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_power)).setSelect(selected)
                    .setOkButton((dialog, which) -> applyPower(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelPower(data, dialog)).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Shared by every click handler when the box is cleared. It resets the label and the sub
     * entry's flag but keeps the old raw value, so the next dialog can preselect it.
     */
    private void clearValue(SceneViewHolderData data) {
        data.tvValue.setText("");
        data.addSubData.checked = false;
        // The root row's flag is cleared only when none of that row's sub devices is checked any
        // more. Otherwise it stays checked.
        if (!((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).isSubDeviceDataCheck())
            ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(false);
    }

    private static void cancelPower(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * which 0 stores "on" and any other index stores "off". The listener then receives true
     * exactly when "off" was picked.
     */
    private void applyPower(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = which == 0 ? "on" : "off";
        data.tvValue.setText(getPowerValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;

        // Called after the value and flag are written, so the listener sees the updated entry.
        if (listener != null)
            listener.setPowerUpdateView(which == 1);

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    /**
     * Single-choice dialog that offers only lock. The current selection is 0 if the stored value
     * is "lock" and -1 otherwise.
     */
    private void onLockClick(SceneViewHolderData data, Context context, View v) {
        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            boolean checked = (data.addSubData.subDeviceData.value.equals("lock"));
            int selected = checked ? 0 : -1;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.device_value_open_close))
                    .setSelect(selected)
                    .setSelectOption(new String[]{context.getString(R.string.device_value_lock)})
                    .setOkButton((dialog, which) -> {
                        applyLock(data, context, dialog, which);
                    }).setCancelButton(dialog -> {
                cancelLock(data, dialog);
            }).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    private static void cancelLock(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Ignores which and always stores "lock", because the dialog has only that one choice.
     */
    private void applyLock(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = "lock";
        data.tvValue.setText(getLockValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    /**
     * Same single-choice shape as onLockClick, but the title is power and the only choice is
     * labelled block.
     */
    private void onInductionLockClick(SceneViewHolderData data, Context context, View v) {
        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            boolean checked = (data.addSubData.subDeviceData.value.equals("lock"));
            int selected = checked ? 0 : -1;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_power))
                    .setSelect(selected)
                    .setSelectOption(new String[]{context.getString(R.string.sub_device_value_block)})
                    .setOkButton((dialog, which) -> {
                        applyInductionLock(data, context, dialog, which);
                    }).setCancelButton(dialog -> {
                cancelInductionLock(data, dialog);
            }).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    private static void cancelInductionLock(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Always stores "lock", which getInductionLockValue shows as block.
     */
    private void applyInductionLock(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = "lock";
        data.tvValue.setText(getInductionLockValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    /**
     * The value dialog gets the stored text as its start value and option1/option2 as minimum and
     * maximum strings, so the device data fixes the range.
     */
    private void onTemperatureClick(SceneViewHolderData data, Context context, View v) {
        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            new CmxValueCtrlDialog(context, data.addSubData.subDeviceData.value, CmxValueCtrlDialog.Type.TEMPERATURE)
                    .setTitle(context.getString(R.string.device_value_temperature)).setMin(data.addSubData.subDeviceData.option1)
                    .setMax(data.addSubData.subDeviceData.option2).setOkButton((dialog, s) -> {
                applyTemperature(data, context, dialog, s);
            }).setCancelButton(dialog -> cancelTemperature(data, dialog)).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * The dialog returns its value as a string, which is stored as it is. For example, "23" is
     * saved and shown through the celsius format.
     */
    private void applyTemperature(SceneViewHolderData data, Context context, DialogInterface dialog, String s) {
        data.addSubData.subDeviceData.value = s;
        data.tvValue.setText(getTemperatureValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        dialog.dismiss();

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelTemperature(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Fan speed choices come from subOption. The switch below replaces only exact lowercase names
     * with labels, so "LOW" would stay as raw text in the dialog.
     */
    private void onFanSpeedClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            selectedIndex = -1;
            subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            optionLabels = subOptions;
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                for (int i = 0; i < optionLabels.length; i++) {
                    // A switch on a String throws NullPointerException for a null entry, and the
                    // catch below swallows it. Entries from split are never null.
                    switch (optionLabels[i]) {
                        case "low":
                            optionLabels[i] = context.getString(R.string.sub_device_value_fan_speed_low);
                            break;
                        case "medium":
                            optionLabels[i] = context.getString(R.string.sub_device_value_fan_speed_medium);
                            break;
                        case "high":
                            optionLabels[i] = context.getString(R.string.sub_device_value_fan_speed_high);
                            break;
                        case "auto":
                            optionLabels[i] = context.getString(R.string.sub_device_value_auto);
                            break;
                        case "turbo":
                            optionLabels[i] = context.getString(R.string.sub_device_value_fan_speed_turbo);
                            break;
                        case "off":
                            optionLabels[i] = context.getString(R.string.device_value_power_off);
                            break;
                    }
                }
                // Finds the stored speed among the raw entries. With "low,medium,high" and value
                // "high", the dialog opens on index 2.
                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);

            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_thermostat_fan_speed)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyFanSpeed(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelFanSpeed(data, dialog))
                    .setCancelableEx(false)
                    .setCanceledOnTouchOutsideEx(false)
                    .show();
        }
    }

    /**
     * Stores the raw speed string at the chosen index, so the saved value stays in the device's
     * own spelling rather than the label.
     */
    private void applyFanSpeed(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = subOptions[which];
        data.tvValue.setText(getFanSpeedValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        dialog.dismiss();

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelFanSpeed(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Reservation times come from subOption as minute counts. Only the "0" entry gets a label
     * (off), and the others are shown as the raw numbers.
     */
    private void onFanReservationClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            selectedIndex = -1;
            optionLabels = subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");
                for (int i = 0; i < subOptions.length; i++) {
                    // The constant comes first in equals, so a null entry would compare false
                    // instead of throwing.
                    if ("0".equals(subOptions[i])) {
                        optionLabels[i] = context.getString(R.string.device_value_power_off);
                    }
                }

                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_off_reservation)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyFanReservation(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelFanReservation(data, dialog))
                    .setCancelableEx(false)
                    .setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Stores the chosen minute string. For example, with "0,30,60" and which = 2, the value
     * becomes "60" and is shown through the minute format.
     */
    private void applyFanReservation(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = subOptions[which];
        data.tvValue.setText(getFanReservationValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        dialog.dismiss();

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelFanReservation(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Ventilation mode choices come from subOption. Exact lowercase names get labels, and the
     * stored mode is found by exact match.
     */
    private void onFanModeClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            selectedIndex = -1;
            optionLabels = subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                for (int i = 0; i < optionLabels.length; i++) {
                    switch (optionLabels[i]) {
                        case "auto":
                            optionLabels[i] = context.getString(R.string.sub_device_value_auto);
                            break;
                        case "manual":
                            optionLabels[i] = context.getString(R.string.sub_device_value_manual);
                            break;
                        case "bypass":
                            optionLabels[i] = context.getString(R.string.sub_device_value_bypass);
                            break;
                        case "cleaning":
                            optionLabels[i] = context.getString(R.string.sub_device_value_cleaning);
                            break;
                        case "sleeping":
                            optionLabels[i] = context.getString(R.string.sub_device_value_sleeping);
                            break;
                    }
                }
                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_thermostat_run_mode)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyFanMode(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelFanMode(data, dialog))
                    .setCancelableEx(false)
                    .setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Stores the raw mode at the chosen position. getFanModeValue then maps it back
     * case-insensitively for display.
     */
    private void applyFanMode(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = subOptions[which];
        data.tvValue.setText(getFanModeValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        dialog.dismiss();

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelFanMode(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Aircon modes come from subOption. The four known lowercase names get labels, and others stay
     * raw in the list.
     */
    private void onAirconRunClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            selectedIndex = -1;
            optionLabels = subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                for (int i = 0; i < optionLabels.length; i++) {
                    switch (optionLabels[i]) {
                        case "cool":
                            optionLabels[i] = context.getString(R.string.sub_device_value_cool);
                            break;
                        case "dry":
                            optionLabels[i] = context.getString(R.string.sub_device_value_dry);
                            break;
                        case "fan":
                            optionLabels[i] = context.getString(R.string.sub_device_value_fan);
                            break;
                        case "auto":
                            optionLabels[i] = context.getString(R.string.sub_device_value_auto);
                            break;
                    }
                }
                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_thermostat_run_mode)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyAirconRunMode(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelAirconRunMode(data, dialog))
                    .setCancelableEx(false)
                    .setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * This is the only apply callback that handles a null entry. It can happen when subOptions is
     * still the pre-sized array of nulls because parsing threw.
     */
    private void applyAirconRunMode(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = subOptions[which];
        // A non-null pick follows the usual path: show the label, then mark the entry and its root
        // row as checked.
        if (data.addSubData.subDeviceData.value != null) {
            data.tvValue.setText(getAirconRunModeValue(context, data.addSubData.subDeviceData.value));
            data.addSubData.checked = true;
            ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
        } else {
            // A null pick unticks the row and sets the root flag to false directly, without the
            // sibling check that clearValue performs.
            data.checkBox.setChecked(false);
            data.addSubData.checked = false;
            ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(false);
        }
        dialog.dismiss();
    }

    private static void cancelAirconRunMode(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * FCU modes come from subOption. heat, cool and ventilation get labels, and ventilation is
     * shown with the fan label.
     */
    private void onFcuRunClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            selectedIndex = -1;
            optionLabels = subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                for (int i = 0; i < optionLabels.length; i++) {
                    switch (optionLabels[i]) {
                        case "heat":
                            optionLabels[i] = context.getString(R.string.sub_device_value_heat);
                            break;
                        case "cool":
                            optionLabels[i] = context.getString(R.string.sub_device_value_cool);
                            break;
                        case "ventilation":
                            optionLabels[i] = context.getString(R.string.sub_device_value_fan);
                            break;
                    }
                }
                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_thermostat_run_mode)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyFcuRunMode(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelFcuRunMode(data, dialog))
                    .setCancelableEx(false)
                    .setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Stores the raw mode. An entry without a known name is later shown as unknown by
     * getFcuRunModeValue.
     */
    private void applyFcuRunMode(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = subOptions[which];
        data.tvValue.setText(getFcuRunModeValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelFcuRunMode(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * The labels come from subOption, but the selection and the stored value are fixed by
     * position: index 0 means "auto" and any other index means "manual".
     */
    private void onAutoManualClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) {// uncheck
            clearValue(data);
        } else {
            subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                String[] s = data.addSubData.subDeviceData.subOption.split(",");
                for (int i = 0; i < s.length; i++) {
                    if (s[i].equalsIgnoreCase("auto")) {
                        optionLabels[i] = context.getString(R.string.sub_device_value_auto);
                    } else if (s[i].equalsIgnoreCase("manual")) {
                        optionLabels[i] = context.getString(R.string.sub_device_value_manual);
                    }
                }
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            // Preselects index 0 only for an exact "auto". Any other stored value, including an
            // empty one, preselects index 1.
            boolean checked = (data.addSubData.subDeviceData.value.equals("auto"));
            int selected = checked ? 0 : 1;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_thermostat_run_mode)).setSelect(selected)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyAutoManual(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelAutoManual(data, dialog))
                    .setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    private void applyAutoManual(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        // The subOption entry is not read, so the labels match what is stored only when the list
        // puts auto first and manual second.
        data.addSubData.subDeviceData.value = which == 0 ? "auto" : "manual";
        data.tvValue.setText(getAutoManualValue(context, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        dialog.dismiss();

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelAutoManual(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Range limits come from option1 and option2 as strings. For zigbee dimmers they are adjusted
     * before the dialog opens.
     */
    private void onDimmingClick(SceneViewHolderData data, CmxValueCtrlDialog.Type type, Context context, View v) {
        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            String min = data.addSubData.subDeviceData.option1;
            String max = data.addSubData.subDeviceData.option2;
            // For zigbee, a minimum of "0" becomes "10" and any maximum becomes "100". For
            // example, option1 "0" and option2 "255" give a dialog range of 10 to 100. Other types
            // keep the device's own limits.
            if (type == CmxValueCtrlDialog.Type.DIMMER_ZIGBEE) {
                if (min.equals("0"))
                    min = "10";

                if (!max.equals("100"))
                    max = "100";
            }
            new CmxValueCtrlDialog(context, data.addSubData.subDeviceData.value, type).setTitle(context.getString(R.string.sub_device_value_dimming))
                    .setMin(min)
                    .setMax(max)
                    .setOkButton((dialog, s) -> applyDimming(data, context, type, dialog, s))
                    .setCancelButton(dialog -> cancelDimming(data, dialog))
                    .setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Stores the dialog's text as it is. getDimmingValue then shows "0" as power-off and, for
     * zigbee, other levels as percentages.
     */
    private void applyDimming(SceneViewHolderData data, Context context, CmxValueCtrlDialog.Type type, DialogInterface dialog, String s) {
        data.addSubData.subDeviceData.value = s;
        data.tvValue.setText(getDimmingValue(context, type, data.addSubData.subDeviceData.value));
        data.addSubData.checked = true;
        dialog.dismiss();
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelDimming(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Boiler away mode. Labels come from subOption entries named awayOn/awayOff in any case, and
     * the value is written by position in applyAwayMode.
     */
    private void onAwayModeClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                String[] s = data.addSubData.subDeviceData.subOption.split(",");
                for (int i = 0; i < s.length; i++) {
                    if (s[i].equalsIgnoreCase("awayOn")) {
                        optionLabels[i] = context.getString(R.string.sub_device_value_away_on);
                    } else if (s[i].equalsIgnoreCase("awayOff")) {
                        optionLabels[i] = context.getString(R.string.sub_device_value_away_off);
                    }
                }
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            // Exact "awayOn" preselects the first entry. A stored "on" from the other away handler
            // preselects the second, even though getAwayValue shows it as away-on.
            boolean checked = (data.addSubData.subDeviceData.value.equals("awayOn"));
            int selected = checked ? 0 : 1;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_away_on)).setSelect(selected)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applyAwayMode(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelAwayMode(data, dialog)).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    private void applyAwayMode(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        // Written as "awayOn"/"awayOff", and getAwayValue reads "awayOn" as away-on.
        data.addSubData.subDeviceData.value = which == 0 ? "awayOn" : "awayOff";
        data.tvValue.setText(getAwayValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelAwayMode(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Fixed two-way away dialog, with index 0 as away-on. Unlike onAwayModeClick, it does not
     * check subOption.
     */
    private void onAwayOnClick(SceneViewHolderData data, Context context, View v) {
        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            // Preselects index 0 only for an exact "on". A stored "awayOn" opens on index 1.
            boolean checked = (data.addSubData.subDeviceData.value.equals("on"));
            int selected = checked ? 0 : 1;
            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_away_on)).setSelect(selected)
                    .setOkButton((dialog, which) -> applyAwayOn(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelAwayOn(data, dialog)).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Writes the "on"/"off" spelling, which getAwayValue reads the same way as "awayOn"/"awayOff".
     */
    private void applyAwayOn(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = which == 0 ? "on" : "off";
        data.tvValue.setText(getAwayValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;

        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelAwayOn(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Dimmer sensor mode. on/off entries in any case get auto/normal labels, and the stored value
     * is found by exact match.
     */
    private void onSensorClick(Context context, SceneViewHolderData data, View v) {
        if (validateSubOption(context, data.checkBox, data.addSubData.subDeviceData.subOption))
            return;

        if (!data.checkBox.isChecked()) { // uncheck
            clearValue(data);
        } else {
            selectedIndex = -1;
            optionLabels = subOptions = new String[data.addSubData.subDeviceData.subOption.length()];
            try {
                subOptions = data.addSubData.subDeviceData.subOption.split(",");
                optionLabels = data.addSubData.subDeviceData.subOption.split(",");

                for (int i = 0; i < optionLabels.length; i++) {
                    if (subOptions[i].equalsIgnoreCase("on")) {
                        optionLabels[i] = context.getString(R.string.sub_device_value_dimmer_sensor_auto);
                    } else if (subOptions[i].equalsIgnoreCase("off")) {
                        optionLabels[i] = context.getString(R.string.sub_device_value_dimmer_sensor_normal);
                    }
                }
                selectedIndex = new ArrayList<>(Arrays.asList(subOptions)).indexOf(data.addSubData.subDeviceData.value);
            } catch (PatternSyntaxException | NullPointerException e) {
                Log.w(e.getMessage());
            }

            new CmxRadioGroupDialog(context).setTitle(context.getString(R.string.sub_device_value_dimmer_sensor_mode)).setSelect(selectedIndex)
                    .setSelectOption(optionLabels)
                    .setOkButton((dialog, which) -> applySensing(data, context, dialog, which))
                    .setCancelButton(dialog -> cancelSensorMode(data, dialog)).setCancelableEx(false).setCanceledOnTouchOutsideEx(false).show();
        }
    }

    /**
     * Stores the raw sensor entry at the chosen index. For example, with "on,off" and which = 0,
     * the value becomes "on" and shows the sensor auto label.
     */
    private void applySensing(SceneViewHolderData data, Context context, DialogInterface dialog, int which) {
        data.addSubData.subDeviceData.value = subOptions[which];
        data.tvValue.setText(getSensingValue(context, data.addSubData.subDeviceData.value));
        dialog.dismiss();
        data.addSubData.checked = true;
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(data.pos)).setRootDeviceChecked(true);
    }

    private static void cancelSensorMode(SceneViewHolderData data, DialogInterface dialog) {
        data.checkBox.setChecked(false);
        dialog.dismiss();
    }

    /**
     * Used only for new rows. Unlike clearValue, it leaves the root row flag and the stored raw
     * value as they are.
     */
    private void resetValue(SceneViewHolderData data) {
        data.addSubData.checked = false;
        data.checkBox.setChecked(false);
        data.tvValue.setText("");
    }

    /**
     * Bundles the row's views with its data entry and list position. pos must index an
     * AddSceneSectionRow in AddSceneData's device list, because every apply and clear step casts
     * the entry at that index.
     */
    protected SceneViewHolderData getHolderData(CardSceneLineBinding v, SceneSubDeviceData addSubData, final int pos) {
        SceneViewHolderData data = new SceneViewHolderData();
        data.checkBox = v.checkbox;
        data.tvDevice = v.tvSubDevice;
        data.tvValue = v.tvSubValue;
        data.addSubData = addSubData;
        data.pos = pos;

        return data;
    }

    /**
     * Copies the stored flag onto the box, so a recycled holder shows this entry's state and not
     * the previous one's.
     */
    private void restoreChecked(SceneViewHolderData data) {
        data.checkBox.setChecked(data.addSubData.checked);
    }

    // validate
    private boolean validateSubOption(Context context, AppCompatCheckBox checkBox, String option) {
        // Returns true when the caller should stop. In that case the box has been unticked and the
        // device-invalid toast shown, and the entry's flag and value text stay unchanged.
        boolean isInvalid = isInvalidSubOption(option);
        if (isInvalid) {
            checkBox.setChecked(false);
            Toast.makeText(context, context.getString(R.string.device_invalid), Toast.LENGTH_SHORT).show();
        }

        return isInvalid;
    }
}
