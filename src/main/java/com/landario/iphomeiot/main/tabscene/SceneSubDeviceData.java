package com.landario.iphomeiot.main.tabscene;

import com.landario.iphomeiot.data.SubDeviceData;

/**
 * A sub device as a line of a scene being edited, with whether the scene includes it. The view
 * holders write the chosen value into subDeviceData.value.
 */
public class SceneSubDeviceData {
    public SubDeviceData subDeviceData;
    public boolean checked;

    public SceneSubDeviceData(SubDeviceData subDeviceData, boolean checked) {
        this.subDeviceData = subDeviceData;
        this.checked = checked;
    }
}
