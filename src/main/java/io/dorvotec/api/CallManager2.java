/*
 * Holds the state of one call (context, ids, mode, call and message info) and drives a P2PManager
 * peer connection from it. Callers fill the state through the setters, create the P2PManager with
 * attachRenderer or initRenderer, then start with acceptCall2 or startCctvCall. startCall
 * dereferences p2pManager without a null check, so that order is required. Once P2PManager
 * produces a local SDP, the shared sdpListener picks where it goes from callMode and
 * networkChanged: a cctv answer message, CallCore.acceptCall, or CallCore.applyNetworkChange. The
 * cancel, hangup and reject methods signal CallCore first and then disconnect the peer connection.
 */
package io.dorvotec.api;

import android.content.Context;

import io.dorvotec.Log;
import io.dorvotec.api.enum_class.CallState;
import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.enum_class.MessageType;
import io.dorvotec.api.observer.ApiCallInfo;
import io.dorvotec.api.observer.ApiMessageInfo;
import io.dorvotec.api.util.AuthenticationUtil;
import io.dorvotec.api.view.ConnectView;
import io.dorvotec.p2p.P2PManager;
import io.dorvotec.p2p.SDPListener;
import io.dorvotec.signaling.callJni.CallCore;

import org.webrtc.RendererCommon;

class CallManager2 {
    private P2PManager p2pManager;
    /**
     * Starts as IDLE. startCctvCall sets it to CCTV; otherwise it changes only through
     * setCallState.
     */
    private CallState callState;
    private Context context;
    /**
     * Also serves as the hash id of outgoing cctv answer and end messages.
     */
    private String messageId;
    private String hashId;

    /**
     * Chooses where sdpListener sends the local SDP. The call mode matches no case in the
     * listener, so its SDP is only logged.
     */
    private CallMode callMode;
    private String targetId;
    private String senderId;
    private ApiMessageInfo messageInfo;
    private ApiCallInfo callInfo;
    // check if CallManager is initialized properly
    private boolean initialized = false;

    /**
     * Reset to false in the constructor. When it is true, only acceptCall mode forwards the SDP,
     * through applyNetworkChange with two empty strings.
     */
    private boolean networkChanged = false;

    /**
     * Runs when P2PManager has a local SDP, using the targetId, senderId, messageId and callMode
     * stored before startCall.
     */
    private SDPListener sdpListener = new SDPListener() {
        @Override
        public void onLocalDescription(String sdp) {
            Log.i("localSDP=" + sdp + ", isNetworkChanged="+ networkChanged);
            if(!networkChanged) {
                switch(callMode){
                    case cctv:
                        MessageSender messageSender = new MessageSender();
                        messageSender.dispatchMessage(senderId, sdp, targetId, messageId, MessageType.cctv, MessageDetail.answer);
                        break;
                    case acceptCall:
                        CallCore.getInstance().acceptCall(sdp);
                        break;
                }
            } else {
                switch (callMode) {
                    case acceptCall:
                        CallCore.getInstance().applyNetworkChange("", "", sdp);
                        break;
                }
            }
        }
    };


    CallManager2() {
        Log.v();
        // Hashes the creation time in milliseconds, so the id depends on when this instance was
        // built.
        this.hashId = AuthenticationUtil.getEncryptedHashId(String.valueOf(System.currentTimeMillis()));
        this.callState = CallState.IDLE;
        initialized = false;
        networkChanged = false;
    }

    private void startCall(Context context, boolean enableAudio, boolean enableVideo, String sdp) {
        Log.v();
        // A null remote SDP makes this side the caller that produces the offer; a non-null one is
        // treated as the remote offer to answer.
        boolean isCaller = (sdp == null);
        p2pManager.setParameters(context, enableAudio, enableVideo);
        p2pManager.startCall(isCaller, sdp, sdpListener);
    }

    enum CallMode {
        call, acceptCall, cctv;
    }

    void markInitialized() {
        this.initialized = true;
    }

    void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    void setScaleType(RendererCommon.ScalingType mode) {
        if (p2pManager != null)
            p2pManager.setScaleType(mode);
    }

    /**
     * Creates the P2PManager on first use, as initRenderer does. One of the two must run before
     * any call is started.
     */
    void attachRenderer(ConnectView view) {
        Log.v();
        if (p2pManager == null)
            p2pManager = new P2PManager();
        p2pManager.setRenderer(view);
    }

    void acceptCall2() {
        Log.v();
        this.callMode = CallMode.acceptCall;
        // Needs context and callInfo set beforehand; the SDP from callInfo is the remote offer, so
        // a null one would make this side the caller.
        startCall(context, true, true, this.callInfo.getSdp());
    }

    void cancelCall2() {
        Log.v();
        // The P2PManager instance is kept after disconnect, unlike disconnectP2P, which clears it
        // so the next renderer call builds a fresh one.
        CallCore.getInstance().cancelCall();
        if (p2pManager != null) {
            p2pManager.disconnect();
        }
    }

    void disconnectP2P() {
        Log.v();
        if (this.p2pManager != null) {
            this.p2pManager.disconnect();
            // Clearing the field means the next attachRenderer or initRenderer creates a new
            // P2PManager.
            this.p2pManager = null;
        }
    }

    void sendEndMessage() {
        Log.v();
        MessageSender messageSender = new MessageSender();
        // Sends an empty body with detail end, using the stored messageId as hash id.
        messageSender.dispatchMessage(senderId, "", targetId, messageId, MessageType.cctv, MessageDetail.end);
    }

    ApiCallInfo getCallInfo() {
        return callInfo;
    }

    String getHashId() {
        return hashId;
    }

    CallState getCallState() {
        Log.v("callState=" + callState);
        return this.callState;
    }

    Context getContext() {
        return context;
    }

    String getMessageId() {
        Log.v("messageId=" + this.messageId);
        return this.messageId;
    }

    void hangupCall2() {
        Log.v();
        CallCore.getInstance().hangupCall();
        if (p2pManager != null) {
            p2pManager.disconnect();
        }
    }

    void initRenderer() {
        Log.v();
        if (p2pManager == null)
            p2pManager = new P2PManager();
        p2pManager.initRenderer();
    }

    boolean isInitialized() {
        Log.v("isInit="+this.initialized);
        return this.initialized;
    }

    void rejectCall2() {
        Log.v();
        CallCore.getInstance().rejectCall();
        if (p2pManager != null) {
            p2pManager.disconnect();
        }
    }

    void startCctvCall(String targetId) {
        Log.v();
        this.targetId = targetId;
        this.callMode = CallMode.cctv;
        this.callState = CallState.CCTV;
        // Requires messageInfo: its message text is the remote offer SDP. Audio is off and video
        // is on, and the listener later sends the answer to targetId.
        startCall(context, false, true, this.messageInfo.getMessage());
    }

    void sendInfo2(String dtmf) {
        Log.v();
        CallCore.getInstance().sendInfo(dtmf);
    }

    void setCallInfo(ApiCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    void setMessageInfo(ApiMessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    void setCallState(CallState callState) {
        Log.v("callState=" + callState);
        this.callState = callState;
    }

    void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    void setContext(Context context) {
        this.context = context;
    }
}
