// Stand-in for the video-call SDK core: hands the signaling events EventNotifier routes on to the API layer.
package io.dorvotec.signaling.observer;

import io.dorvotec.Log;
import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.observer.ApiCallInfo;
import io.dorvotec.api.observer.ApiMessageInfo;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;

/**
 * Call state goes to ConnectManager, everything the app sees to ConnectAction's observers. Message
 * arrivals are sorted by detail: responseList is the CCTV list, offer a camera's stream for
 * ConnectManager, responseOpen the door's answer (given as info); any other is a plain message.
 */
public class SignalingAction {
    private static SignalingAction instance;

    public static synchronized SignalingAction getInstance() {
        if (instance == null) {
            instance = new SignalingAction();
        }
        return instance;
    }

    private SignalingAction() {
    }

    public void onRegistrationSuccessObserver() {
        ConnectAction.getInstance().notifyRegistration(ConnectObserver.RegistrationObserver::onRegistrationSuccess);
    }

    public void onRegistrationFailureObserver() {
        ConnectAction.getInstance().notifyRegistration(ConnectObserver.RegistrationObserver::onRegistrationFailure);
    }

    public void onUnRegistrationSuccessObserver() {
        ConnectAction.getInstance().notifyRegistration(ConnectObserver.RegistrationObserver::onUnRegistrationSuccess);
    }

    public void onIncomingCallObserver(SignalingCallInfo callInfo) {
        ApiCallInfo call = new ApiCallInfo(callInfo);
        ConnectManager.getInstance().callArrived(call);
        ConnectAction.getInstance().notifyCall(observer -> observer.onIncomingCall(call));
    }

    public void onCallConnectedObserver(SignalingCallInfo callInfo) {
        ApiCallInfo call = new ApiCallInfo(callInfo);
        ConnectManager.getInstance().callConnected();
        ConnectAction.getInstance().notifyCall(observer -> observer.onIncomingCallConnected(call));
    }

    public void onTerminatedObserver(SignalingCallInfo callInfo) {
        ApiCallInfo call = new ApiCallInfo(callInfo);
        ConnectManager.getInstance().callEnded();
        ConnectAction.getInstance().notifyCall(observer -> observer.onTerminated(call));
    }

    /**
     * The caller gave up before the call rang; for the app the call is over.
     */
    public void onCancelCallBefore180Observer(SignalingCallInfo callInfo) {
        onTerminatedObserver(callInfo);
    }

    public void onFailureObserver(SignalingCallInfo callInfo) {
        ApiCallInfo call = new ApiCallInfo(callInfo);
        ConnectManager.getInstance().callEnded();
        ConnectAction.getInstance().notifyCall(observer -> observer.onFailure(call));
    }

    /**
     * A second call while one is running; the core turned it away.
     */
    public void onBusyOnIncomingCallObserver(SignalingCallInfo callInfo) {
        Log.w("busy, caller=" + callInfo.getCaller());
    }

    /**
     * A new offer within a running call; the media session stays as it is.
     */
    public void onOfferObserver(SignalingCallInfo callInfo) {
        Log.i("offer from " + callInfo.getCounterpart());
    }

    public void onInfoObserver(SignalingCallInfo callInfo) {
        String info = callInfo.getMessage();
        ConnectAction.getInstance().notifyInfo(observer -> observer.onInfo(info));
    }

    public void onMessageArrivalObserver(SignalingMessageInfo messageInfo) {
        ApiMessageInfo message = new ApiMessageInfo(messageInfo);
        String text = message.getMessage();
        MessageDetail detail = message.getMessageDetail();
        if (detail == MessageDetail.responseList) {
            ConnectAction.getInstance().notifyMessage(observer -> observer.onCctvList(text), observer -> observer.onCctvList(text));
        } else if (detail == MessageDetail.offer) {
            ConnectManager.getInstance().cctvOffer(message);
        } else if (detail == MessageDetail.responseOpen) {
            ConnectAction.getInstance().notifyInfo(observer -> observer.onInfo(text));
        } else {
            ConnectAction.getInstance().notifyMessage(observer -> observer.onMessageArrival(message),
                    observer -> observer.onMessageArrival(message));
        }
    }

    public void onMessageSendSuccessObserver(SignalingMessageInfo messageInfo) {
        ApiMessageInfo message = new ApiMessageInfo(messageInfo);
        ConnectAction.getInstance().notifyMessage(observer -> observer.onMessageSendSuccess(message),
                observer -> observer.onMessageSendSuccess(message));
    }

    public void onMessageSendFailureObserver(SignalingMessageInfo messageInfo) {
        ApiMessageInfo message = new ApiMessageInfo(messageInfo);
        ConnectAction.getInstance().notifyMessage(observer -> observer.onMessageSendFailure(message),
                observer -> observer.onMessageSendFailure(message));
    }
}
