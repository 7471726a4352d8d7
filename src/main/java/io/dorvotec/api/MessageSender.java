/*
 * Sends signaling messages through CallCore. sendMessage2 passes a null detail to
 * sendMessageDetailed, which builds a hash id from targetId and the current time. dispatchMessage
 * then forwards sender, message, hash id, type name and detail name to CallCore.sendMessage and
 * returns its int result.
 */
package io.dorvotec.api;

import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.enum_class.MessageType;
import io.dorvotec.api.util.AuthenticationUtil;
import io.dorvotec.signaling.callJni.CallCore;

class MessageSender {
    String generateHashId(String targetId) {
        // The hash input is targetId followed by the millisecond clock, e.g. target "t1" at time
        // 1234 hashes "t11234".
        return AuthenticationUtil.getEncryptedHashId(targetId + System.currentTimeMillis());
    }

    int sendMessage2(String senderId, String message, String targetId, MessageType mtype) {
        return sendMessageDetailed(senderId, message, targetId, mtype, null);
    }

    int sendMessageDetailed(String senderId, String message, String targetId, MessageType mtype, MessageDetail messageDetail) {
        String hashId = generateHashId(targetId);
        return dispatchMessage(senderId, message, targetId, hashId, mtype, messageDetail);
    }

    int dispatchMessage(String senderId, String message, String targetId, String hashId, MessageType mtype, MessageDetail messageDetail) {
        // Stays -1 for any message type not listed below, so the caller gets -1 without anything
        // being sent.
        int result = -1;
        switch(mtype){
            case userId:
            case uuid:
            case group:
            case control:
            case cctv:
                // A null detail is sent as an empty string; the enum names are sent as plain
                // strings.
                result = CallCore.getInstance().sendMessage(senderId, message, hashId, mtype.toString(), messageDetail == null ? "" : messageDetail.toString());
            default:
                break;
        }
        return result;
    }

}
