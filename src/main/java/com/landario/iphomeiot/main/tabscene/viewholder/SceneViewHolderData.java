package com.landario.iphomeiot.main.tabscene.viewholder;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.main.tabscene.SceneSubDeviceData;

/**
 * The views of one scene card line together with the sub device it edits. pos is the index of
 * the line's root row in AddSceneData's device list.
 */
public class SceneViewHolderData {
    public AppCompatCheckBox checkBox;
    public CmxTextView tvDevice;
    public CmxTextView tvValue;
    public SceneSubDeviceData addSubData;
    public int pos;
}
