// Stand-in for the video-call SDK core: the observer interfaces the app registers with ConnectAction.
package io.dorvotec.api.observer;

public interface ConnectObserver {

    interface RegistrationObserver {
        void onRegistrationSuccess();

        void onRegistrationFailure();

        void onUnRegistrationSuccess();

        void onDeviceRegistrationSuccess();

        void onDeviceUnRegistrationSuccess();

        void onSocketClosure();
    }

    interface CallObserver {
        void onIncomingCall(ApiCallInfo apiCallInfo);

        void onIncomingCallConnected(ApiCallInfo apiCallInfo);

        void onTerminated(ApiCallInfo apiCallInfo);

        void onFailure(ApiCallInfo apiCallInfo);
    }

    interface PeerConnectionObserver {
        void onPeerConnectionConnected();

        void onPeerConnectionDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionFailed();

        void onPeerConnectionError(String error);
    }

    interface MessageObserver {
        void onCctvList(String list);

        void onMessageArrival(ApiMessageInfo apiMessageInfo);

        void onMessageSendSuccess(ApiMessageInfo apiMessageInfo);

        void onMessageSendFailure(ApiMessageInfo apiMessageInfo);
    }

    interface InfoObserver {
        void onInfo(String info);

        void onCctvList(String info);

        void onMessageArrival(ApiMessageInfo apiMessageInfo);

        void onMessageSendSuccess(ApiMessageInfo apiMessageInfo);

        void onMessageSendFailure(ApiMessageInfo apiMessageInfo);
    }
}
