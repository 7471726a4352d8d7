// Stand-in for the video-call SDK core: its fixed settings.
package io.dorvotec.api.util;

public class APIConfiguration {
    /**
     * SIP domain used when the cloud gives no region; here the stand-in core on this machine.
     */
    public static final String SIP_DOMAIN = "localhost";
}
