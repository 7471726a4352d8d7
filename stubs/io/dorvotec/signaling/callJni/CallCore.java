// Stand-in for the video-call SDK core (the native SIP stack); the SIP server, door intercom and cameras it reaches answer here in process.
package io.dorvotec.signaling.callJni;

import android.text.TextUtils;

import io.dorvotec.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every result comes back as an event through EventNotifier, as the native core reports it. Tests
 * set up the far side with the static setters and deliver a call with deliverIncomingCall.
 */
public class CallCore {
    /**
     * A camera or door the far side lists; relayCount only counts for doors.
     */
    public static final class Entry {
        final String name;
        final String key;
        final int relayCount;

        public Entry(String name, String key, int relayCount) {
            this.name = name;
            this.key = key;
            this.relayCount = relayCount;
        }
    }

    private static final String OFFER_SDP = "v=0\r\no=- 0 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n";

    private static final List<Entry> cameras = new ArrayList<>();
    private static final List<Entry> doors = new ArrayList<>();
    private static String doorPassword;
    private static CallCore instance;

    private String userId;
    private String server;
    private boolean registered;
    /** Counterpart of the current call; null when there is none. */
    private String peer;
    private boolean connected;

    public static synchronized CallCore getInstance() {
        if (instance == null) {
            instance = new CallCore();
        }
        return instance;
    }

    /**
     * The cameras and doors the CCTV list shows (both empty by default).
     */
    public static void setCctvList(List<Entry> cctv, List<Entry> door) {
        cameras.clear();
        doors.clear();
        if (cctv != null) {
            cameras.addAll(cctv);
        }
        if (door != null) {
            doors.addAll(door);
        }
    }

    /**
     * The password doors accept; null (the default) accepts any.
     */
    public static void setDoorPassword(String password) {
        doorPassword = password;
    }

    /**
     * An INVITE from caller, e.g. "Door1"; cmxExtend is URL-encoded JSON or null. Returns false when
     * not registered or already in a call.
     */
    public static boolean deliverIncomingCall(String caller, String cmxExtend) {
        return getInstance().incomingCall(caller, cmxExtend);
    }

    /**
     * Forgets registration, call and the far side's set-up.
     */
    public static synchronized void reset() {
        instance = null;
        cameras.clear();
        doors.clear();
        doorPassword = null;
    }

    public boolean register(String userId, String password, String server) {
        registered = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(server);
        if (registered) {
            this.userId = userId;
            this.server = server;
        }
        event(registered ? 1001 : 1002, "registrar", null, header("method", "REGISTER", "status", registered ? 200 : 403));
        return registered;
    }

    public void unregister() {
        if (registered) {
            registered = false;
            event(1036, "registrar", null, header("method", "REGISTER", "status", 200));
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    private boolean incomingCall(String caller, String cmxExtend) {
        if (!registered) {
            return false;
        }
        if (peer != null) {
            event(1034, caller, null, header("method", "INVITE", "caller", caller, "status", 486, "reason", "Busy Here"));
            return false;
        }
        peer = caller;
        connected = false;
        event(1004, caller, null, header("method", "INVITE", "caller", caller, "sdp", OFFER_SDP, "extend", cmxExtend));
        return true;
    }

    public void acceptCall(String sdp) {
        if (peer == null || connected) {
            Log.w("no call ringing");
            return;
        }
        connected = true;
        event(1011, peer, null, header("method", "ACK", "caller", peer, "status", 200));
    }

    public void rejectCall() {
        endCall(603, "Decline");
    }

    public void cancelCall() {
        endCall(487, "Request Terminated");
    }

    public void hangupCall() {
        endCall(200, "BYE");
    }

    /**
     * A re-offer after a network change; the far side keeps the call.
     */
    public void applyNetworkChange(String localIp, String port, String sdp) {
        Log.i("network change in call=" + connected);
    }

    /**
     * A door answers an "openDoor" request with "openDoorReturn" as INFO; other info gets no answer.
     */
    public void sendInfo(String info) {
        if (!connected) {
            Log.w("no call to send info in");
            return;
        }
        if (isOpenDoor(info)) {
            event(1021, peer, doorAnswer(info), header("method", "INFO", "caller", peer, "status", 200));
        }
    }

    /**
     * Returns 0 when sent, -1 when not registered. The far side answers requestList with the CCTV
     * list, request (message = camera key) with a stream offer and requestOpen with the door's answer.
     */
    public int sendMessage(String senderId, String message, String hashId, String messageType, String messageDetail) {
        JSONObject sent = header("method", "MESSAGE", "messageId", hashId, "messageType", messageType,
                "messageDetail", messageDetail);
        if (!registered) {
            event(3002, senderId, message, sent);
            return -1;
        }
        event(3001, senderId, message, sent);
        switch (messageDetail) {
            case "requestList":
                reply(hashId, messageType, "responseList", cctvList());
                break;
            case "request":
                if (hasCamera(message)) {
                    reply(hashId, messageType, "offer", OFFER_SDP);
                }
                break;
            case "requestOpen":
                reply(hashId, messageType, "responseOpen", doorAnswer(message));
                break;
            default:
                break;
        }
        return 0;
    }

    private void endCall(int status, String reason) {
        if (peer == null) {
            return;
        }
        String caller = peer;
        peer = null;
        connected = false;
        event(1013, caller, null, header("method", "BYE", "caller", caller, "status", status, "reason", reason));
    }

    private void reply(String hashId, String messageType, String messageDetail, String body) {
        event(3003, "cctv", body, header("method", "MESSAGE", "messageId", hashId, "messageType", messageType,
                "messageDetail", messageDetail));
    }

    private static boolean hasCamera(String key) {
        List<Entry> all = new ArrayList<>(cameras);
        all.addAll(doors);
        for (Entry entry : all) {
            if (entry.key != null && entry.key.equals(key)) {
                return true;
            }
        }
        return false;
    }

    private String cctvList() {
        JSONObject list = new JSONObject();
        try {
            JSONArray cctv = new JSONArray();
            for (Entry entry : cameras) {
                cctv.put(header("name", entry.name, "key", entry.key));
            }
            JSONArray door = new JSONArray();
            for (Entry entry : doors) {
                door.put(header("name", entry.name, "key", entry.key, "RelayCount", entry.relayCount));
            }
            list.put("cctv", cctv);
            list.put("door", door);
        } catch (JSONException e) {
            Log.e(e);
        }
        return list.toString();
    }

    private static boolean isOpenDoor(String request) {
        try {
            return "openDoor".equals(new JSONObject(request).optString("operationType"));
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    private static String doorAnswer(String request) {
        String password = null;
        try {
            password = new JSONObject(request).getJSONObject("parameter").optString("password", null);
        } catch (JSONException | NullPointerException e) {
            Log.w("door request without password");
        }
        boolean ok = doorPassword == null || doorPassword.equals(password);
        return header("operationType", "openDoorReturn", "parameter", header("result", ok ? "OK" : "FAIL")).toString();
    }

    private void event(int code, String fromId, String body, JSONObject header) {
        try {
            header.put("event", code);
        } catch (JSONException e) {
            Log.e(e);
        }
        String host = server == null ? "" : server;
        EventNotifier.getInstance().eventDispatcher("sip:" + fromId + "@" + host, "sip:" + userId + "@" + host,
                body, header.toString());
    }

    private static JSONObject header(Object... pairs) {
        JSONObject header = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                header.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            Log.e(e);
        }
        return header;
    }
}
