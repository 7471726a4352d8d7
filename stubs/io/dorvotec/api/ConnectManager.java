// Stand-in for the video-call SDK core: the app-facing manager of SIP registration, calls, CCTV streams and door opening.
package io.dorvotec.api;

import android.content.Context;
import android.text.TextUtils;

import io.dorvotec.Log;
import io.dorvotec.api.enum_class.CallState;
import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.enum_class.MessageType;
import io.dorvotec.api.observer.ApiCallInfo;
import io.dorvotec.api.observer.ApiMessageInfo;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;
import io.dorvotec.api.view.ConnectView;
import io.dorvotec.signaling.callJni.CallCore;

/**
 * Registration and signaling go to CallCore, whose answers come back through EventNotifier and
 * SignalingAction; media runs in CallManager2. The incoming call is held in CallManager, the CCTV
 * stream here.
 */
public class ConnectManager {
    private static ConnectManager instance;

    private String restServer;
    private String sipServer;
    private String stunServer;
    private String turnServer;

    private CallManager2 cctv;
    private String cctvTarget;

    public static synchronized ConnectManager getInstance() {
        if (instance == null) {
            instance = new ConnectManager();
        }
        return instance;
    }

    private ConnectManager() {
    }

    public void setRestServer(String restServer) {
        this.restServer = restServer;
    }

    public void setSipServer(String sipServer) {
        this.sipServer = sipServer;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public void setTurnServer(String turnServer) {
        this.turnServer = turnServer;
    }

    /**
     * The access token is the SIP password and outboundProxy the server registered with. The
     * result arrives as onRegistrationSuccess or onRegistrationFailure.
     */
    public void startRegistration(Context context, String deviceId, String userId, String ucAppId, String appId,
                                  String accessToken, String fcmToken, String outboundProxy) {
        Log.i("userId=" + userId + ", outboundProxy=" + outboundProxy);
        CallCore.getInstance().register(userId, accessToken, outboundProxy);
    }

    public void stopRegistration() {
        CallCore.getInstance().unregister();
    }

    public boolean isRegistered() {
        return CallCore.getInstance().isRegistered();
    }

    /**
     * Registers the device for call pushes with the REST server; without that server, a device id
     * and a token nothing is sent and no callback comes.
     */
    public void deviceRegistration(String deviceId, String userId, String ucAppId, String appId,
                                   String accessToken, String fcmToken) {
        if (TextUtils.isEmpty(restServer) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(accessToken)) {
            Log.w("device registration needs the REST server, device id and access token");
            return;
        }
        ConnectAction.getInstance().notifyRegistration(ConnectObserver.RegistrationObserver::onDeviceRegistrationSuccess);
    }

    public void deviceUnRegistration(String deviceId, String accessToken) {
        if (TextUtils.isEmpty(restServer) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(accessToken)) {
            Log.w("device unregistration needs the REST server, device id and access token");
            return;
        }
        ConnectAction.getInstance().notifyRegistration(ConnectObserver.RegistrationObserver::onDeviceUnRegistrationSuccess);
    }

    public void acceptCall(Context context, ConnectView view) {
        CallSession session = CallManager.getInstance().get();
        if (session == null) {
            Log.w("no call to accept");
            return;
        }
        CallManager2 call = session.manager;
        call.setContext(context);
        call.attachRenderer(view);
        call.markInitialized();
        call.setCallState(CallState.ACCEPT_PENDING);
        call.acceptCall2();
    }

    /**
     * Rejects a call still ringing and hangs up an accepted one; onTerminated follows. Does
     * nothing without a call.
     */
    public void end() {
        CallSession session = CallManager.getInstance().get();
        if (session == null) {
            return;
        }
        CallManager2 call = session.manager;
        boolean ringing = call.getCallState() == CallState.INCOMING_CONNECT_READY;
        call.setCallState(CallState.END_PENDING);
        if (ringing) {
            call.rejectCall2();
        } else {
            call.hangupCall2();
        }
    }

    /**
     * SIP INFO within the current call, e.g. the door-open request; the answer arrives as onInfo.
     */
    public void sendInfo(String info) {
        CallSession session = CallManager.getInstance().get();
        if (session == null) {
            Log.w("no call to send info in");
            return;
        }
        session.manager.sendInfo2(info);
    }

    /**
     * The list arrives as onCctvList. Returns CallCore's send result: 0 sent, -1 not sent.
     */
    public int requestCctvList(String resourceNo, String appId, String mobileUuid) {
        return new MessageSender().sendMessageDetailed(mobileUuid, "", resourceNo, MessageType.cctv, MessageDetail.requestList);
    }

    /**
     * Asks the camera with targetKey for a stream; its offer comes back through cctvOffer and the
     * stream shows in view.
     */
    public void requestCctv(Context context, String resourceNo, String appId, String mobileUuid, ConnectView view,
                            String targetKey) {
        cctvEnd();
        cctv = new CallManager2();
        cctv.setContext(context);
        cctv.setSenderId(mobileUuid);
        cctv.attachRenderer(view);
        cctv.markInitialized();
        cctvTarget = resourceNo;
        new MessageSender().sendMessageDetailed(mobileUuid, targetKey, resourceNo, MessageType.cctv, MessageDetail.request);
    }

    public void cctvEnd() {
        if (cctv == null) {
            return;
        }
        if (cctv.getCallState() == CallState.CCTV) {
            cctv.sendEndMessage();
        }
        cctv.disconnectP2P();
        cctv = null;
    }

    /**
     * The message carries the door request; the answer arrives as onInfo.
     */
    public void openDoor(Context context, String resourceNo, String appId, String mobileUuid, String message) {
        new MessageSender().sendMessageDetailed(mobileUuid, message, resourceNo, MessageType.control, MessageDetail.requestOpen);
    }

    // Called by the signaling layer (SignalingAction).

    public void callArrived(ApiCallInfo callInfo) {
        CallManager2 call = new CallManager2();
        call.setCallInfo(callInfo);
        call.setCallState(CallState.INCOMING_CONNECT_READY);
        CallManager.getInstance().add(new CallSession(call));
    }

    public void callConnected() {
        CallSession session = CallManager.getInstance().get();
        if (session != null) {
            session.manager.setCallState(CallState.CONNECTED);
        }
    }

    public void callEnded() {
        CallSession session = CallManager.getInstance().get();
        if (session != null) {
            session.manager.disconnectP2P();
            session.manager.setCallState(CallState.DISCONNECTED);
            CallManager.getInstance().clearCall();
        }
    }

    public void cctvOffer(ApiMessageInfo offer) {
        if (cctv == null) {
            Log.w("cctv offer without a request");
            return;
        }
        cctv.setMessageInfo(offer);
        cctv.setMessageId(offer.getMessageId());
        cctv.startCctvCall(cctvTarget);
    }
}
