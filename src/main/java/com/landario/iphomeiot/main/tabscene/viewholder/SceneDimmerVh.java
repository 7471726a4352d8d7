package com.landario.iphomeiot.main.tabscene.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.landario.custom.app.dialog.CmxValueCtrlDialog;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardSceneBinding;
import com.landario.iphomeiot.main.tabscene.AddSceneData;
import com.landario.iphomeiot.main.tabscene.AddSceneDetailActivity;
import com.landario.iphomeiot.main.tabscene.AddSceneSectionRow;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

import java.util.ArrayList;

public class SceneDimmerVh extends SceneViewHolder implements SceneViewHolderListener {

    private CardSceneBinding binding;

    private SceneSubDeviceData dimmerData;

    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    public SceneDimmerVh(CardSceneBinding binding, boolean isNew) {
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
        dimmerData = null;
        binding.includeLine2.main.setVisibility(View.GONE);

        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, sub, position));
            } else if(sub.subDeviceData.sort.equals("switchDimmer")) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                dimmerData = sub;
                setDimming(context, getHolderData(binding.includeLine2, sub, position), CmxValueCtrlDialog.Type.DIMMER_DS485);
            }
        }

        binding.includeClose.ivClose.setOnClickListener(v -> deleteListItem(context, position, v));
    }

    @Override
    public void setPowerUpdateView(boolean isPowerOff) {
        // Power off clears checked on the entry itself, not only on the checkbox. Power on does
        // not set checked back.
        if(isPowerOff) {
            if(dimmerData != null) {
                dimmerData.checked = false;
                binding.includeLine2.checkbox.setChecked(false);
                binding.includeLine2.tvSubValue.setText("");
            }
            binding.includeLine2.main.setVisibility(View.GONE);
        } else {
            if(dimmerData != null) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
            }
        }
    }
}
