/*
 * Gson model for a device report payload: "commandId" holds a Cgp carrying the command, an object
 * describing a root device and its sub-devices, and a device list. Every leaf value is kept as a
 * String. @Keep stops code shrinking from removing or renaming these classes.
 */
package com.landario.protocol.cgp;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class CgpReportParser
{
    @SerializedName("commandId")
    public Cgp cgp;

    @SerializedName("resourceNo")
    public String resourceNo;

    public final class Cgp
    {
        @SerializedName("command")
        public String command;

        @SerializedName("object")
        public Object object;

        @SerializedName("devices")
        public ArrayList<Devices> devices;
    }

    /**
     * This nested class is named Object, so inside CgpReportParser the field type Object in Cgp
     * means this class, not java.lang.Object.
     */
    public final class Object
    {
        @SerializedName("rootUuid")
        public String rootUuid;

        @SerializedName("landarioDevice")
        public String landarioDevice;

        @SerializedName("rootDevice")
        public String rootDevice;

        @SerializedName("awayMode")
        public String awayMode;

        @SerializedName("subDevice")
        public ArrayList<SubDevice> subDevices;
    }


    public final class SubDevice
    {
        @SerializedName("subUuid")
        public String subUuid;

        @SerializedName("sort")
        public String sort;

        @SerializedName("type")
        public String type;

        @SerializedName("funcCommand")
        public String funcCommand;

        @SerializedName("value")
        public String value;
    }

    /**
     * Has no fields, so Gson reads each device entry but keeps none of its content.
     */
    public final class Devices
    {
    }
}
