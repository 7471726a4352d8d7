package com.landario.iphomeiot.main.tabscene.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardSceneBinding;
import com.landario.iphomeiot.main.tabscene.AddSceneData;
import com.landario.iphomeiot.main.tabscene.AddSceneDetailActivity;
import com.landario.iphomeiot.main.tabscene.AddSceneSectionRow;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

import java.util.ArrayList;

public class SceneBoilerVh extends SceneViewHolder implements SceneViewHolderListener {

    private CardSceneBinding binding;

    private SceneSubDeviceData setpointData;

    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    public SceneBoilerVh(CardSceneBinding binding, boolean isNew) {
        super(binding.getRoot(), isNew);
        this.binding = binding;
    }

    private static void deleteListItem(Context context, int position, View view) {
        ((AddSceneDetailActivity)context).deleteList(position);
    }

    private void bindThermostatLines(Context context, int position) {
        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("thermostatMode")) {
                setPower(context, getHolderData(binding.includeLine1, sub, position));
            } else if(sub.subDeviceData.sort.equals("thermostatSetpoint")) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                setpointData = sub;
                setTemperature(context, getHolderData(binding.includeLine2, sub, position));
            }
        }
    }
    /**
     * A switch boiler has no setpoint line, so only switchBinary is bound.
     */
    private void bindSwitchLines(Context context, int position) {
        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, sub, position));
            }
        }
    }

    public void bind(Context context, RootDeviceData deviceData, int position) {
        if (TextUtils.isEmpty(deviceData.nickName)) {
            binding.includeClose.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeClose.tvDeviceName.setText(deviceData.nickName);
        }
        subDeviceList = ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(position)).getSubDeviceData();
        setpointData = null;
        binding.includeLine2.main.setVisibility(View.GONE);

        // The listener is registered only for thermostats, the one case with a detail line to
        // toggle.
        if(deviceData.rootDevice.equals("thermostat")) {
            setListener(this);
            bindThermostatLines(context, position);
        }
        else if(deviceData.rootDevice.equals("switch")) {
            bindSwitchLines(context, position);
        }
        else {
            Log.w("invalid device");
            binding.includeLine1.tvSubValue.setText(context.getString(R.string.device_unknown));
        }

        binding.includeClose.ivClose.setOnClickListener(v -> deleteListItem(context, position, v));
    }

    @Override
    public void setPowerUpdateView(boolean isPowerOff) {
        if(isPowerOff) {
            if(setpointData != null) {
                setpointData.checked = false;
                binding.includeLine2.checkbox.setChecked(false);
                binding.includeLine2.tvSubValue.setText("");
            }
            binding.includeLine2.main.setVisibility(View.GONE);
        } else {
            if(setpointData != null) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
            }
        }
    }
}
