package io.dorvotec.signaling.observer;

import io.dorvotec.signaling.callJni.SipMessage;

/**
 * 각 콜백 함수에서 제공되는 수신한 시그널링 메시지에 관한 정보를 담는다.
 */
public class SignalingCallInfo {
    private String counterpart; // 상대방 ID
    private int statusCode; // 수신된 SIP messages의 status code
    private int cause; // 원인 코드
    private String reason; // 이유
    private String message; // 메시지
    private String method; // SIP messages의 method
    private String sdp; // sdp message
    private String cmxExtend; // cmx extend 값
    private String caller; // 발신자

    /**
     * A null message leaves the strings null and statusCode and cause at 0. Callers cannot tell
     * that apart from real zero values.
     */
    public SignalingCallInfo(SipMessage sipMessage) {
        if(sipMessage != null) {
            // counterpart always comes from the From id, whatever the call direction.
            counterpart = sipMessage.getFromId();
            statusCode = sipMessage.getStatusCode();
            cause = sipMessage.getCause();
            reason = sipMessage.getReason();
            message = sipMessage.getMessage();
            method = sipMessage.getMethod();
            sdp = sipMessage.getSdp();
            cmxExtend = sipMessage.getCmxExtend();
            caller = sipMessage.getCaller();
        }
    }

    public String getCaller() {
        return caller;
    }

    public int getCause() {
        return cause;
    }

    public String getCmxExtend() {
        return cmxExtend;
    }

    public String getCounterpart() {
        return counterpart;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod() {
        return method;
    }

    public String getReason() {
        return reason;
    }

    public String getSdp() {
        return sdp;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
