/*
 * Wraps one entry of the scene device list. An entry is either a section header holding only a
 * title, or a device row holding a root device, its checked flag and its sub-devices, each with
 * its own checked flag. Instances come from createRow or createSection. Row fields stay unset on
 * headers, so callers check isRow first.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.Context;
import android.text.TextUtils;

import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;

import java.util.ArrayList;

public class AddSceneSectionRow {

    /**
     * True for device rows, false for section headers. section is set only on headers and
     * rootDeviceData only on rows.
     */
    private boolean isRow;
    private String section;
    private RootDeviceData rootDeviceData;
    private ArrayList<SceneSubDeviceData> subDeviceList = new ArrayList<>();

    private boolean rootDeviceChecked;

    public static AddSceneSectionRow createRow(RootDeviceData data) {
        AddSceneSectionRow row = new AddSceneSectionRow();
        row.isRow = true;
        row.rootDeviceData = data;
        row.rootDeviceChecked = false;
        return row;
    }

    public static AddSceneSectionRow createSection(String section) {
        AddSceneSectionRow row = new AddSceneSectionRow();
        row.section = section;
        row.isRow = false;
        return row;
    }

    public boolean getRootDeviceChecked() {return rootDeviceChecked; }

    public RootDeviceData getRootDeviceData() {
        return rootDeviceData;
    }

    /**
     * Falls back to landarioDevice when the nickname is empty. Valid only on rows, since headers
     * have no root device.
     */
    public String getRow() {
        if (TextUtils.isEmpty(rootDeviceData.nickName)) {
            return rootDeviceData.landarioDevice;
        }
        return rootDeviceData.nickName;
    }

    public String getSection() {
        return section;
    }

    public ArrayList<SceneSubDeviceData> getSubDeviceData() {
        return subDeviceList;
    }

    public boolean isRow() {
        return isRow;
    }

    /**
     * True as soon as any sub-device is checked; false for an empty list.
     */
    public boolean isSubDeviceDataCheck() {
        for (SceneSubDeviceData data : subDeviceList) {
            if(data.checked)
                return true;
        }
        return false;
    }

    public void initSubDeviceDataCheck() {
        for (SceneSubDeviceData data : subDeviceList) {
            data.checked = false;
        }
    }


    public void setRootDeviceChecked(boolean checked) { this.rootDeviceChecked = checked; }

    public void setRootDeviceData(RootDeviceData data) {
        this.rootDeviceData = data;
    }

    /**
     * Appends one unchecked entry for each sub-device found for the root's rootUuid, so calling it
     * twice duplicates entries. A null lookup adds nothing.
     */
    public void setSubDeviceData(Context ctx, RootDeviceData rootDeviceData) {
        SubDeviceData[] subDevices = SubDeviceData.getSubDevices(ctx, rootDeviceData.rootUuid);
        if (subDevices != null) {
            for (SubDeviceData data : subDevices) {
                subDeviceList.add(new SceneSubDeviceData(data, false));
            }
        }
    }

    /**
     * Replaces the first entry with a matching subUuid with a new wrapper. With no match, the list
     * is unchanged.
     */
    public void updateSubDeviceData(SubDeviceData data, boolean checked) {
        for (int i = 0; i < subDeviceList.size(); i++) {
            if (subDeviceList.get(i).subDeviceData.subUuid.equals(data.subUuid)) {
                SceneSubDeviceData newData = new SceneSubDeviceData(data, checked);
                subDeviceList.set(i, newData);
                break;
            }
        }
    }
}
