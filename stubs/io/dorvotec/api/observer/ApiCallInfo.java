// Stand-in for the video-call SDK core: a call event as the app's observers see it.
package io.dorvotec.api.observer;

import io.dorvotec.signaling.observer.SignalingCallInfo;

public class ApiCallInfo {
    private final String caller;
    private final String cmxExtend;
    private final String sdp;

    public ApiCallInfo(SignalingCallInfo callInfo) {
        caller = callInfo.getCaller();
        cmxExtend = callInfo.getCmxExtend();
        sdp = callInfo.getSdp();
    }

    public String getCaller() {
        return caller;
    }

    /**
     * URL-encoded JSON from the caller, e.g. {"RelayCount":2,"NickName":"Door"}.
     */
    public String getCmxExtend() {
        return cmxExtend;
    }

    public String getSdp() {
        return sdp;
    }
}
