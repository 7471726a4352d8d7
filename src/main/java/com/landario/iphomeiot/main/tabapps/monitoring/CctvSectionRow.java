/*
 * One entry of the monitoring list, built only by the static factories: either a section header
 * with a name, or a selectable row with a target key, position, type and door count. The
 * doorButtonShown flag is the only state meant to change afterwards, and it is turned on and off
 * while a door session runs.
 */
package com.landario.iphomeiot.main.tabapps.monitoring;

public class CctvSectionRow {

    private String rowName;
    private String sectionName;
    private boolean isRowItem;

    private boolean doorButtonShown;
    /**
     * Stays 0 unless the five-argument factory or setDoorCount sets it.
     */
    private int doorCount;

    private String targetKey;
    /**
     * The row's number, used in the formatted label and passed as message arg1; it is -1 for
     * sections.
     */
    private int position;
    private Type type;

    /**
     * Leaves doorCount at 0, so a door row built this way shows a single open button.
     */
    public static CctvSectionRow createRow(String row, Type type,
                                           int position, String target) {
        CctvSectionRow tmp = new CctvSectionRow();
        tmp.rowName = row;
        tmp.isRowItem = true;
        tmp.type = type;
        tmp.position = position;
        tmp.doorButtonShown = false;
        tmp.targetKey = target;
        return tmp;
    }

    public static CctvSectionRow createRow(String row, Type type,
                                           int position, String target, int count) {
        CctvSectionRow tmp = new CctvSectionRow();
        tmp.rowName = row;
        tmp.isRowItem = true;
        tmp.type = type;
        tmp.position = position;
        tmp.doorButtonShown = false;
        tmp.targetKey = target;
        tmp.doorCount = count;
        return tmp;
    }

    /**
     * A section gets a type but no row name or target key, and those fields stay null.
     */
    public static CctvSectionRow createSection(String section, Type type) {
        CctvSectionRow tmp = new CctvSectionRow();
        tmp.sectionName = section;
        tmp.isRowItem = false;
        tmp.type = type;
        tmp.position = -1;
        return tmp;
    }

    String getTargetKey() {
        return targetKey;
    }

    public boolean getDoorBtn() {
        return doorButtonShown;
    }

    public int getDoorCount() {
        return this.doorCount;
    }

    public int getPosition() {
        return position;
    }

    public String getRow() {
        return rowName;
    }

    public String getSection() {
        return sectionName;
    }

    public Type getType() {
        return type;
    }

    public boolean isRow() {
        return isRowItem;
    }

    public void setDoorBtn(boolean show) {
        doorButtonShown = show;
    }

    public void setDoorCount(int count) {
        this.doorCount = count;
    }

    /**
     * The ordinals, CCTV 0 and DOOR 1, travel in message arg2 and view arguments, so reordering
     * the constants changes those values.
     */
    protected enum Type {CCTV, DOOR}
}
