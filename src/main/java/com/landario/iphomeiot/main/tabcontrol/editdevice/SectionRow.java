/*
 * A list entry that is either a section header, carrying a title and a Type category, or a device
 * row wrapping one RootDeviceData. The two static factories are the only places rowFlag is set,
 * and callers use isRow() to tell the kinds apart. Fields that belong to the other kind stay null:
 * a header has no device, and a row has no section or type.
 */
package com.landario.iphomeiot.main.tabcontrol.editdevice;

import com.landario.iphomeiot.data.RootDeviceData;

public class SectionRow {
    /**
     * True for a device row and false for a section header. It is assigned only by createRow and
     * createSection.
     */
    private boolean rowFlag;
    private String section;
    private Type type;
    private RootDeviceData rootDeviceData;

    protected enum Type {
        LIGHT, INNER, SAFETY, ENERGY, ETC
    }

    /**
     * Builds a device row. getSection() and getType() return null for it.
     */
    public static SectionRow createRow(RootDeviceData rootDeviceData) {
        SectionRow item = new SectionRow();
        item.rowFlag = true;
        item.rootDeviceData = rootDeviceData;
        return item;
    }

    /**
     * Builds a header. getRootDeviceData() returns null for it.
     */
    public static SectionRow createSection(String section, Type type) {
        SectionRow item = new SectionRow();
        item.section = section;
        item.rowFlag = false;
        item.type = type;
        return item;
    }

    public RootDeviceData getRootDeviceData() {
        return rootDeviceData;
    }

    public String getSection() {
        return section;
    }

    public Type getType() {
        return type;
    }

    public boolean isRow() {
        return rowFlag;
    }
}
