/*
 * Fills one scene card for a standby power cutoff device. bind shows the device name and takes the
 * sub-devices of the AddSceneSectionRow at the same position in the shared AddSceneData list. A
 * "switchBinary" sub-device is bound as power on the first line. A "modeBinary" sub-device makes
 * the second line visible and is bound there through setRunAuto. The close icon deletes that
 * position through the hosting AddSceneDetailActivity.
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

/**
 * 추가된 대기전력차단기 뷰홀더
 * subDeviceData sort 값을 switchBinary면 전원, modeBinary이면 동작방식으로 셋팅
 */
public class SceneStandbyPowerVh extends SceneViewHolder {

    private CardSceneBinding binding;

    /**
     * Replaced by the row's own list each time bind runs.
     */
    private ArrayList<SceneSubDeviceData> subDevices = new ArrayList<>();

    public SceneStandbyPowerVh(CardSceneBinding binding, boolean isGangnamB) {
        super(binding.getRoot(), isGangnamB);
        this.binding = binding;
    }

    public void bind(Context context, RootDeviceData data, int position) {
        // A null or empty nickName falls back to landarioDevice.
        if (TextUtils.isEmpty(data.nickName)) {
            binding.includeClose.tvDeviceName.setText(data.landarioDevice);
        } else {
            binding.includeClose.tvDeviceName.setText(data.nickName);
        }
        // The entry at position must be an AddSceneSectionRow, or this cast throws
        // ClassCastException.
        subDevices = ((AddSceneSectionRow)AddSceneData.getInstance().getDeviceList().get(position)).getSubDeviceData();
        for (SceneSubDeviceData subDevice : subDevices) {
            if (subDevice.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, subDevice, position));
            } else if (subDevice.subDeviceData.sort.equals("modeBinary")) {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                setRunAuto(context, getHolderData(binding.includeLine2, subDevice, position));
            }
        }
        // position is captured at bind time; a click deletes that index.
        binding.includeClose.ivClose.setOnClickListener(v -> SceneStandbyPowerVh.removeItem(context, position, v));
    }

    /**
     * The context must be an AddSceneDetailActivity, or this cast throws ClassCastException.
     */
    private static void removeItem(Context context, int position, View view) {
        //리스트 아이템 삭제
        ((AddSceneDetailActivity) context).deleteList(position);
    }
}
