// Stand-in for org.webrtc.RendererCommon (google-webrtc, not served).
package org.webrtc;

/**
 * Shared types of the video renderers.
 */
public class RendererCommon {

    /**
     * How a video frame is fitted into its view: whole frame shown, view filled and frame cut, or
     * between the two.
     */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
