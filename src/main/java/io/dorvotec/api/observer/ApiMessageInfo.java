/*
 * Holds the five fields read from a SignalingMessageInfo when it is built, and exposes them only
 * through getters, with no setters. Later changes to the source object do not reach this copy.
 */
package io.dorvotec.api.observer;

import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.enum_class.MessageType;
import io.dorvotec.signaling.observer.SignalingMessageInfo;

public class ApiMessageInfo {

    private String senderEmail;
    private String message;
    private MessageType messageType;
    private String messageId;
    private MessageDetail messageDetail;

    /**
     * Reads each field once from the given signaling message; passing null throws a
     * NullPointerException on the first getter call.
     */
    public ApiMessageInfo(SignalingMessageInfo messageInfo) {
        senderEmail = messageInfo.getSenderEmail();
        message = messageInfo.getMessage();
        messageType = messageInfo.getMessageType();
        messageId = messageInfo.getMessageId();
        messageDetail = messageInfo.getMessageDetail();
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and enum fields print bare; any null field
        // prints as the word null.
        return "ApiMessageInfo{" +
                "senderEmail='" + senderEmail + '\'' +
                ", message='" + message + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageType=" + messageType +
                ", messageDetail=" + messageDetail +
                '}';
    }
}
