// Stand-in for the video-call SDK core: one SIP event as the native core reports it to EventNotifier.
package io.dorvotec.signaling.callJni;

import io.dorvotec.api.enum_class.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * from is a SIP URI ("sip:id@host"), body the message text, msg the event header that CallCore
 * writes as JSON: event, status, cause, reason, method, caller, sdp, extend, messageId,
 * messageType, messageDetail.
 */
public class SipMessage {
    private final String from;
    private final String body;
    private final JSONObject header;

    public SipMessage(String from, String to, String body, String msg) {
        this.from = from;
        this.body = body;
        JSONObject parsed;
        try {
            parsed = new JSONObject(msg);
        } catch (JSONException | NullPointerException e) {
            parsed = new JSONObject();
        }
        header = parsed;
    }

    public int getEventCode() {
        return header.optInt("event");
    }

    public int getStatusCode() {
        return header.optInt("status");
    }

    public int getCause() {
        return header.optInt("cause");
    }

    public String getReason() {
        return text("reason");
    }

    public String getMethod() {
        return text("method");
    }

    public String getCaller() {
        return text("caller");
    }

    public String getSdp() {
        return text("sdp");
    }

    public String getCmxExtend() {
        return text("extend");
    }

    public String getMessageId() {
        return text("messageId");
    }

    public MessageType getMessageType() {
        String type = text("messageType");
        return type == null ? null : MessageType.valueOf(type);
    }

    public String getMessageDetail() {
        return text("messageDetail");
    }

    public String getMessage() {
        return body;
    }

    /**
     * The id part of the From URI: "sip:door1@host" gives "door1".
     */
    public String getFromId() {
        if (from == null) {
            return null;
        }
        String id = from.startsWith("sip:") ? from.substring(4) : from;
        int at = id.indexOf('@');
        return at < 0 ? id : id.substring(0, at);
    }

    private String text(String key) {
        return header.isNull(key) ? null : header.optString(key);
    }
}
