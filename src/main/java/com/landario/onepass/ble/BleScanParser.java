package com.landario.onepass.ble;

/**
 * A lock or lobby QR code, parsed from its JSON text with Gson, e.g.
 * {"name":"CMXDDL…","model":"…","macAddress":"…","bleType":"scan"}. A name starting "CMXDDL" is a
 * door lock, "CMXLOB" a lobby device; a wallpad code carries "resourceNo" instead.
 */
public class BleScanParser {
    public String name;
    public String model;
    public String macAddress;
    public String bleType;
}
