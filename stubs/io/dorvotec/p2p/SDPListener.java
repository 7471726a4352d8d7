// Stand-in for the video-call SDK core: receives the local session description of a peer connection.
package io.dorvotec.p2p;

public interface SDPListener {
    void onLocalDescription(String sdp);
}
