/*
 * Fills one scene card for a light. bind stores the device, takes the row's sub-devices from the
 * shared AddSceneData list by position, and picks a layout from rootDevice. "switch" shows only
 * the power line. "dimmer" binds power and dimming, plus a sensor line for Zigbee. Any other value
 * shows an unknown-device text. For dimmers the holder registers itself as listener.
 * setPowerUpdateView then uses the stored deviceData, comType, dimmerDevice and sensorDevice to
 * hide and reset the extra lines, or show them again, when power is set.
 */
package com.landario.iphomeiot.main.tabscene.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.landario.custom.app.dialog.CmxValueCtrlDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardSceneBinding;
import com.landario.iphomeiot.main.tabscene.AddSceneData;
import com.landario.iphomeiot.main.tabscene.AddSceneDetailActivity;
import com.landario.iphomeiot.main.tabscene.AddSceneSectionRow;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

import java.util.ArrayList;

/**
 * 추가된 조명 뷰홀더
 * rootDevice가 dimmer일 때
 *     comType 이 Zigbee면 on/off, 디밍, 센서
 *     ds485면 on/off, 디밍
 * 스위치일때 on/off
 */
public class SceneLightVh extends SceneViewHolder implements SceneViewHolderListener {

    /**
     * Kept from bind so setPowerUpdateView can tell a dimmer from any other kind of light.
     */
    private RootDeviceData deviceData;

    private CardSceneBinding binding;

    private ArrayList<SceneSubDeviceData> subDevices = new ArrayList<>();

    /**
     * Only assigned in the dimmer branch; setPowerUpdateView reads it to decide whether the sensor
     * line may be shown again.
     */
    private String comType;

    /**
     * Sub-devices bound to the dimming and sensor lines in the last dimmer bind, or null when none
     * matched; setPowerUpdateView clears their checked flags.
     */
    private SceneSubDeviceData dimmerDevice;
    private SceneSubDeviceData sensorDevice;

    public SceneLightVh(CardSceneBinding binding, boolean isGangnamB) {
        super(binding.getRoot(), isGangnamB);
        this.binding = binding;
    }

    public void bind(Context context, RootDeviceData data, int position) {
        this.deviceData = data;
        if (TextUtils.isEmpty(data.nickName)) {
            binding.includeClose.tvDeviceName.setText(deviceData.landarioDevice);
        } else {
            binding.includeClose.tvDeviceName.setText(deviceData.nickName);
        }
        subDevices = ((AddSceneSectionRow)AddSceneData.getInstance().getDeviceList().get(position)).getSubDeviceData();
        // rootDevice must be non-null, since equals is called on it.
        if (deviceData.rootDevice.equals("switch")) {
            //스위치일 때
            bindSwitchOnly(context, position);

        } else if (deviceData.rootDevice.equals("dimmer")) {
            //디머일 때
            comType = deviceData.comType;
            // Reset before matching so a recycled holder never clears the checked flag of a
            // sub-device that belongs to an earlier row.
            dimmerDevice = null;
            sensorDevice = null;
            // Any comType other than "Zigbee" or "DS485" takes the Zigbee layout; a null comType
            // throws here.
            if (comType.equals("Zigbee")) {
                //zigbee
                bindDimmerZigbee(context, position);
            } else if (comType.equals("DS485")) {
                //ds485
                bindDimmerDs485(context, position);
            } else {
                //기본 zigbee
                bindDimmerZigbee(context, position);
            }
        } else {
            binding.includeLine1.tvSubValue.setText(context.getString(R.string.device_unknown));
        }
        binding.includeClose.ivClose.setOnClickListener(v -> SceneLightVh.removeItem(context, position, v));
    }

    private void bindSwitchOnly(Context context, int position) {
        binding.includeLine2.main.setVisibility(View.GONE);
        binding.includeLine3.main.setVisibility(View.GONE);
        for (SceneSubDeviceData subDevice : subDevices) {
            if (subDevice.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, subDevice, position));
            }
        }
    }

    private void bindDimmerZigbee(Context context, int position) {
        // Registers this holder as the SceneViewHolderListener, whose setPowerUpdateView override
        // is defined below.
        setListener(this);
        for (SceneSubDeviceData subDevice : subDevices) {
            if (subDevice.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, subDevice, position));
            } else if (subDevice.subDeviceData.sort.equals("switchDimmer")) {
                dimmerDevice = subDevice;
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                setDimming(context, getHolderData(binding.includeLine2, subDevice, position), CmxValueCtrlDialog.Type.DIMMER_ZIGBEE);
            } else if (subDevice.subDeviceData.sort.equals("switchBinarySensor")) {
                sensorDevice = subDevice;
                binding.includeLine3.main.setVisibility(View.VISIBLE);
                setSensor(context, getHolderData(binding.includeLine3, subDevice, position));
            }
        }
    }

    private void bindDimmerDs485(Context context, int position) {
        setListener(this);
        binding.includeLine3.main.setVisibility(View.GONE);
        for (SceneSubDeviceData subDevice : subDevices) {
            if (subDevice.subDeviceData.sort.equals("switchBinary")) {
                setPower(context, getHolderData(binding.includeLine1, subDevice, position));
            } else if (subDevice.subDeviceData.sort.equals("switchDimmer")) {
                dimmerDevice = subDevice;
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                binding.includeLine2.tvSubDevice.setText(context.getString(R.string.sub_device_value_dimming));
                setDimming(context, getHolderData(binding.includeLine2, subDevice, position), CmxValueCtrlDialog.Type.DIMMER_DS485);
            }
        }
    }

    @Override
    public void setPowerUpdateView(boolean isChecked) {
        //조명이 꺼졌을때는 디밍, 센서 없애고 아닐때는 띄움
        if (deviceData.rootDevice.equals("dimmer")) {
            // True hides both extra lines and takes the dimmer and sensor out of the scene by
            // clearing their checked flag, checkbox and value text. Example: a Zigbee dimmer with
            // both lines checked ends with both unchecked and blank.
            if (isChecked) {
                binding.includeLine2.main.setVisibility(View.GONE);
                binding.includeLine3.main.setVisibility(View.GONE);
                if (dimmerDevice != null) {
                    dimmerDevice.checked = false;
                    binding.includeLine2.checkbox.setChecked(false);
                    binding.includeLine2.tvSubValue.setText("");
                }
                if (sensorDevice != null) {
                    sensorDevice.checked = false;
                    binding.includeLine3.checkbox.setChecked(false);
                    binding.includeLine3.tvSubValue.setText("");
                }
            } else {
                binding.includeLine2.main.setVisibility(View.VISIBLE);
                if (!comType.equals("DS485")) {
                    binding.includeLine3.main.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The context must be an AddSceneDetailActivity, or this cast throws ClassCastException.
     */
    private static void removeItem(Context context, int position, View view) {
        //리스트 아이템 삭제
        ((AddSceneDetailActivity) context).deleteList(position);
    }
}
