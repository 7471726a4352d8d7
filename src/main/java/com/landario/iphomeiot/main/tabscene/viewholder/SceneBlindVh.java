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

public class SceneBlindVh extends SceneViewHolder {

    private CardSceneBinding binding;

    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    public SceneBlindVh(CardSceneBinding binding, boolean isNew) {
        super(binding.getRoot(), isNew);
        this.binding = binding;
    }

    /**
     * context must be an AddSceneDetailActivity or the cast throws ClassCastException.
     */
    private static void deleteListItem(Context context, int position, View view) {
        ((AddSceneDetailActivity)context).deleteList(position);
    }

    private void bindSwitchLines(Context context, int position) {
        for(SceneSubDeviceData sub : subDeviceList) {
            if(sub.subDeviceData.sort.equals("switchBinary")) {
                setOpen(context, getHolderData(binding.includeLine1, sub, position));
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

        // rootDevice is the receiver of equals and must be non-null. Only the exact value "switch"
        // binds any sub-device line.
        if(deviceData.rootDevice.equals("switch")) {
            bindSwitchLines(context, position);
        }
        else {
            binding.includeLine1.tvSubValue.setText(context.getString(R.string.device_unknown));
        }

        binding.includeClose.ivClose.setOnClickListener(v -> deleteListItem(context, position, v));
    }
}
