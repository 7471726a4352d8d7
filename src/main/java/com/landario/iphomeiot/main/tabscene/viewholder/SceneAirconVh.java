/*
 * Binds one air-conditioner card in the scene editor. bind loads the device's sub-device entries
 * from the shared AddSceneData list by adapter position, shows the device name, and routes each
 * entry by its sort string to one of four card lines through the inherited set* helpers. The
 * setpoint, run mode and fan speed entries are kept in fields. setPowerUpdateView, the
 * SceneViewHolderListener callback this holder registers on every bind, uses those fields to
 * uncheck and hide the matching lines or show them again.
 */
package com.landario.iphomeiot.main.tabscene.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardSceneBinding;
import com.landario.iphomeiot.main.tabscene.AddSceneData;
import com.landario.iphomeiot.main.tabscene.AddSceneDetailActivity;
import com.landario.iphomeiot.main.tabscene.AddSceneSectionRow;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

import java.util.ArrayList;

public class SceneAirconVh extends SceneViewHolder implements SceneViewHolderListener {

    private CardSceneBinding binding;

    private SceneSubDeviceData setpointData;
    private SceneSubDeviceData runModeData;
    private SceneSubDeviceData fanSpeedData;

    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    public SceneAirconVh(CardSceneBinding binding, boolean isNew) {
        super(binding.getRoot(), isNew);
        this.binding = binding;
    }

    /**
     * context must be an AddSceneDetailActivity, otherwise the cast throws ClassCastException.
     * position is the value captured when bind ran.
     */
    private static void deleteListItem(Context context, int position, View view) {
        ((AddSceneDetailActivity)context).deleteList(position);
    }

    public void bind(Context context, RootDeviceData deviceData, int position) {
        // TextUtils.isEmpty treats null and "" alike, so a missing nickname falls back to
        // landarioDevice.
        if (TextUtils.isEmpty(deviceData.nickName)) {
            binding.includeClose.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeClose.tvDeviceName.setText(deviceData.nickName);
        }
        // The entry at position must be an AddSceneSectionRow or the cast throws. The returned
        // list replaces whatever an earlier bind left in this field.
        subDeviceList = ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(position)).getSubDeviceData();
        setListener(this);

        // Clear the remembered entries and hide the optional lines before the loop. A holder bound
        // again for another device then shows only the lines its own list turns on.
        setpointData = null;
        runModeData = null;
        fanSpeedData = null;
        binding.includeLine2.main.setVisibility(View.GONE);
        binding.includeLine3.main.setVisibility(View.GONE);
        binding.includeLine4.main.setVisibility(View.GONE);

        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("thermostatMode")) {
                setPower(context, getHolderData(binding.includeLine1, sub, position));
            } else if(sub.subDeviceData.sort.equals("thermostatSetpoint")) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                setpointData = sub;
                setTemperature(context, getHolderData(binding.includeLine2, sub, position));
            } else if(sub.subDeviceData.sort.equals("thermostatRunMode")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                binding.includeLine3.main.setVisibility(View.VISIBLE);
                runModeData = sub;
                setRunAircon(context, getHolderData(binding.includeLine3, sub, position));
            } else if(sub.subDeviceData.sort.equals("fanSpeed")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                binding.includeLine4.main.setVisibility(View.VISIBLE);
                fanSpeedData = sub;
                setFanSpeed(context, getHolderData(binding.includeLine4, sub, position));
            }
        }

        binding.includeClose.ivClose.setOnClickListener(v -> deleteListItem(context, position, v));
    }

    @Override
    public void setPowerUpdateView(boolean isPowerOff) {
        // Power off clears checked on the model entry as well as the checkbox, and blanks the
        // value text. Power on only makes the lines visible again and does not restore checked, so
        // a user who turns power back on sees the lines unchecked.
        if(isPowerOff) {
            if(setpointData != null) {
                setpointData.checked = false;
                binding.includeLine2.checkbox.setChecked(false);
                binding.includeLine2.tvSubValue.setText("");
            }
            if(runModeData != null) {
                runModeData.checked = false;
                binding.includeLine3.checkbox.setChecked(false);
                binding.includeLine3.tvSubValue.setText("");
            }
            if(fanSpeedData != null) {
                fanSpeedData.checked = false;
                binding.includeLine4.checkbox.setChecked(false);
                binding.includeLine4.tvSubValue.setText("");
            }
            binding.includeLine2.main.setVisibility(View.GONE);
            binding.includeLine3.main.setVisibility(View.GONE);
            binding.includeLine4.main.setVisibility(View.GONE);
        } else {
            if(setpointData != null) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
            }
            if(runModeData != null) {
                binding.includeLine3.main.setVisibility(View.VISIBLE);
            }
            if(fanSpeedData != null) {
                binding.includeLine4.main.setVisibility(View.VISIBLE);
            }
        }
    }
}
