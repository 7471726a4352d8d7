// Stand-in for the video-call SDK core's WebRTC peer connection: no media flows here.
package io.dorvotec.p2p;

import android.content.Context;

import io.dorvotec.Log;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;
import io.dorvotec.api.view.ConnectView;

import org.webrtc.RendererCommon;

/**
 * Answers a remote description with a local one and then reports the connection to ConnectAction's
 * peer-connection observers; disconnect reports it closed.
 */
public class P2PManager {
    private Context context;
    private boolean audio;
    private boolean video;
    private ConnectView renderer;
    private RendererCommon.ScalingType scaleType;
    private boolean connected;

    public void setParameters(Context context, boolean enableAudio, boolean enableVideo) {
        this.context = context;
        this.audio = enableAudio;
        this.video = enableVideo;
    }

    public void setRenderer(ConnectView view) {
        this.renderer = view;
    }

    public void initRenderer() {
        Log.v("renderer=" + renderer);
    }

    public void setScaleType(RendererCommon.ScalingType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * A null remote description makes this side the offerer, which waits for an answer; otherwise
     * it answers and connects.
     */
    public void startCall(boolean isCaller, String remoteSdp, SDPListener listener) {
        listener.onLocalDescription(localDescription());
        if (!isCaller && remoteSdp != null) {
            connected = true;
            ConnectAction.getInstance().notifyPeer(ConnectObserver.PeerConnectionObserver::onPeerConnectionConnected);
        }
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            ConnectAction.getInstance().notifyPeer(ConnectObserver.PeerConnectionObserver::onPeerConnectionClosed);
        }
    }

    private String localDescription() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.currentTimeMillis() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (audio) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
        }
        if (video) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n");
        }
        return sdp.toString();
    }
}
