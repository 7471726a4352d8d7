// Stand-in for the video-call SDK core: reads a call push (FCM data without "mps").
package io.dorvotec.api;

import java.util.Map;

/**
 * Data keys: "event" (call or cancel), "caller", "callee", "outboundProxy".
 */
public class PushParser {
    public enum EventType {
        call, cancel
    }

    private EventType eventType;
    private String caller;
    private String callee;
    private String outboundProxy;

    /**
     * Returns false when the map has no known event.
     */
    public boolean setPushMap(Map<String, String> map) {
        if (map == null || map.get("event") == null) {
            return false;
        }
        try {
            eventType = EventType.valueOf(map.get("event"));
        } catch (IllegalArgumentException e) {
            return false;
        }
        caller = map.get("caller");
        callee = map.get("callee");
        outboundProxy = map.get("outboundProxy");
        return true;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getCaller() {
        return caller;
    }

    public String getCallee() {
        return callee;
    }

    public String getOutboundProxy() {
        return outboundProxy;
    }
}
