package io.dorvotec.signaling.observer;

import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.enum_class.MessageType;
import io.dorvotec.signaling.callJni.SipMessage;

/**
 * 수신한 메시지에 관한 정보를 캡슐화 한다.
 */
public class SignalingMessageInfo {
    private String senderEmail; // 발신자 이메일
    private String message; // 수신된 메시지
    private String messageId; // 수신된 메시지의 identifier
    private MessageType messageType; // 메시지 타입
    private MessageDetail messageDetail; // 메시지 상세 타입

    /**
     * A null message leaves every field null.
     */
    public SignalingMessageInfo(SipMessage sipMessage) {
        if(sipMessage != null) {
            senderEmail = sipMessage.getFromId();
            message = sipMessage.getMessage();
            messageId = sipMessage.getMessageId();
            messageType = sipMessage.getMessageType();
            // Enum.valueOf throws NullPointerException on null, so that case is skipped. A
            // non-null detail string that is not an exact constant name leaves the detail
            // null.
            if(sipMessage.getMessageDetail() != null) {
                try {
                    messageDetail = MessageDetail.valueOf(sipMessage.getMessageDetail());
                } catch (IllegalArgumentException e) {
                    messageDetail = null;
                }
            }
        }
    }

    public String getMessage() {
        return message;
    }

    public MessageDetail getMessageDetail() {
        return messageDetail;
    }

    public String getMessageId() {
        return messageId;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getSenderEmail() {
        return senderEmail;
    }
}
