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

public class SceneFanVh extends SceneViewHolder implements SceneViewHolderListener {

    private CardSceneBinding binding;

    private SceneSubDeviceData modeData;
    private SceneSubDeviceData fanSpeedData;
    private SceneSubDeviceData reservationData;

    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    public SceneFanVh(CardSceneBinding binding, boolean isNew) {
        super(binding.getRoot(), isNew);
        this.binding = binding;
    }

    private static void deleteListItem(Context context, int position, View view) {
        ((AddSceneDetailActivity)context).deleteList(position);
    }

    public void bind(Context context, RootDeviceData deviceData, int position) {
        if (TextUtils.isEmpty(deviceData.nickName)) {
            binding.includeClose.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeClose.tvDeviceName.setText(deviceData.nickName);
        }
        subDeviceList = ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(position)).getSubDeviceData();
        setListener(this);
        modeData = fanSpeedData = reservationData = null;
        binding.includeLine2.main.setVisibility(View.GONE);
        binding.includeLine3.main.setVisibility(View.GONE);
        binding.includeLine4.main.setVisibility(View.GONE);

        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, sub, position));
            } else if(sub.subDeviceData.sort.equals("modeBinary")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                modeData = sub;
                setFanMode(context, getHolderData(binding.includeLine2, sub, position));

            } else if(sub.subDeviceData.sort.equals("fanSpeed")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                binding.includeLine3.main.setVisibility(View.VISIBLE);
                fanSpeedData = sub;
                setFanSpeed(context, getHolderData(binding.includeLine3, sub, position));
            } else if(sub.subDeviceData.sort.equals("reservation")) {
                if(isNew && TextUtils.isEmpty(sub.subDeviceData.subOption))
                    continue;   // new scene without a sub option: skip
                binding.includeLine4.main.setVisibility(View.VISIBLE);
                reservationData = sub;
                setFanReservation(context, getHolderData(binding.includeLine4, sub, position));
            }
        }

        // position is captured at bind time for the removal call through AddSceneDetailActivity.
        binding.includeClose.ivClose.setOnClickListener(v -> deleteListItem(context, position, v));
    }

    @Override
    public void setPowerUpdateView(boolean isPowerOff) {
        if(isPowerOff) {
            if(modeData != null) {
                modeData.checked = false;
                binding.includeLine2.checkbox.setChecked(false);
                binding.includeLine2.tvSubValue.setText("");
            }
            if(fanSpeedData != null) {
                fanSpeedData.checked = false;
                binding.includeLine3.checkbox.setChecked(false);
                binding.includeLine3.tvSubValue.setText("");
            }
            if(reservationData != null) {
                reservationData.checked = false;
                binding.includeLine4.checkbox.setChecked(false);
                binding.includeLine4.tvSubValue.setText("");
            }
            binding.includeLine2.main.setVisibility(View.GONE);
            binding.includeLine3.main.setVisibility(View.GONE);
            binding.includeLine4.main.setVisibility(View.GONE);
        } else {
            if(modeData != null) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
            }
            if(fanSpeedData != null) {
                binding.includeLine3.main.setVisibility(View.VISIBLE);
            }
            if(reservationData != null) {
                binding.includeLine4.main.setVisibility(View.VISIBLE);
            }
        }
    }
}
