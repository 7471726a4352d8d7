package com.landario.iphomeiot.main.tabscene.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardSceneBinding;
import com.landario.iphomeiot.main.tabscene.AddSceneData;
import com.landario.iphomeiot.main.tabscene.AddSceneDetailActivity;
import com.landario.iphomeiot.main.tabscene.AddSceneSectionRow;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

import java.util.ArrayList;

public class SceneFcuVh extends SceneViewHolder implements SceneViewHolderListener {

    private CardSceneBinding binding;

    private SceneSubDeviceData awayModeData;
    private SceneSubDeviceData runModeData;
    private SceneSubDeviceData coolingData;
    private SceneSubDeviceData heatingData;
    private SceneSubDeviceData fanSpeedData;

    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    public SceneFcuVh(CardSceneBinding binding, boolean isNew) {
        super(binding.getRoot(), isNew);
        this.binding = binding;
    }

    /**
     * context must be an AddSceneDetailActivity or the cast throws ClassCastException.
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
        subDeviceList = ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(position)).getSubDeviceData();
        awayModeData = null;
        runModeData = null;
        coolingData = null;
        heatingData = null;
        fanSpeedData = null;
        binding.includeLine2.main.setVisibility(View.GONE);
        binding.includeLine3.main.setVisibility(View.GONE);
        binding.includeLine4.main.setVisibility(View.GONE);
        binding.includeLine5.main.setVisibility(View.GONE);
        binding.includeLine6.main.setVisibility(View.GONE);
        setListener(this);

        // Only run mode and fan speed get the new-scene subOption check. Away mode and both
        // setpoints are shown whenever they appear, even with an empty subOption.
        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("thermostatMode")) {
                setPower(context, getHolderData(binding.includeLine1, sub, position));
            } else if(sub.subDeviceData.sort.equals("thermostatAwayMode")) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                awayModeData = sub;
                setAway(context, getHolderData(binding.includeLine2, sub, position));
            } else if(sub.subDeviceData.sort.equals("thermostatRunMode")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                runModeData = sub;
                binding.includeLine3.main.setVisibility(View.VISIBLE);
                setRunFcu(context, getHolderData(binding.includeLine3, sub, position));
            } else if(sub.subDeviceData.sort.equals("thermostatSetCoolingpoint")) {
                binding.includeLine4.main.setVisibility(View.VISIBLE);
                coolingData = sub;
                setTemperature(context, getHolderData(binding.includeLine4, sub, position));
                binding.includeLine4.tvSubDevice.setText(context.getString(R.string.sub_device_value_cool_temp));
            } else if(sub.subDeviceData.sort.equals("thermostatSetHeatingpoint")) {
                binding.includeLine5.main.setVisibility(View.VISIBLE);
                setTemperature(context, getHolderData(binding.includeLine5, sub, position));
                heatingData = sub;
                binding.includeLine5.tvSubDevice.setText(context.getString(R.string.sub_device_value_heat_temp));
            } else if(sub.subDeviceData.sort.equals("fanSpeed")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                fanSpeedData = sub;
                binding.includeLine6.main.setVisibility(View.VISIBLE);
                setFanSpeed(context, getHolderData(binding.includeLine6, sub, position));
            }
        }

        // The lambda captures this bind's position, so the removal targets the row index the card
        // had when it was bound.
        binding.includeClose.ivClose.setOnClickListener(v -> deleteListItem(context, position, v));
    }

    @Override
    public void setPowerUpdateView(boolean isPowerOff) {
        if(isPowerOff) {
            if(awayModeData != null) {
                awayModeData.checked = false;
                binding.includeLine2.checkbox.setChecked(false);
                binding.includeLine2.tvSubValue.setText("");
            }
            if(runModeData != null) {
                runModeData.checked = false;
                binding.includeLine3.checkbox.setChecked(false);
                binding.includeLine3.tvSubValue.setText("");
            }
            if(coolingData != null) {
                coolingData.checked = false;
                binding.includeLine4.checkbox.setChecked(false);
                binding.includeLine4.tvSubValue.setText("");
            }
            if(heatingData != null) {
                heatingData.checked = false;
                binding.includeLine5.checkbox.setChecked(false);
                binding.includeLine5.tvSubValue.setText("");
            }
            if(fanSpeedData != null) {
                fanSpeedData.checked = false;
                binding.includeLine6.checkbox.setChecked(false);
                binding.includeLine6.tvSubValue.setText("");
            }
            binding.includeLine2.main.setVisibility(View.GONE);
            binding.includeLine3.main.setVisibility(View.GONE);
            binding.includeLine4.main.setVisibility(View.GONE);
            binding.includeLine5.main.setVisibility(View.GONE);
            binding.includeLine6.main.setVisibility(View.GONE);
        } else {
            if(awayModeData != null) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
            }
            if(runModeData != null) {
                binding.includeLine3.main.setVisibility(View.VISIBLE);
            }
            if(coolingData != null) {
                binding.includeLine4.main.setVisibility(View.VISIBLE);
            }
            if(heatingData != null) {
                binding.includeLine5.main.setVisibility(View.VISIBLE);
            }
            if(fanSpeedData != null) {
                binding.includeLine6.main.setVisibility(View.VISIBLE);
            }
        }
    }
}
