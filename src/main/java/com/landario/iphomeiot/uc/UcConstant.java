/*
 * Shared string constants: six call-event action names and one call action, each prefixed with the
 * app package, plus four extra keys whose values equal their own names.
 */
package com.landario.iphomeiot.uc;

public class UcConstant {
    public static final String ACTION_CALL_INCOMING = "com.landario.iphomeiot.ACTION_CALL_INCOMING";
    public static final String ACTION_CALL_CONNECTED= "com.landario.iphomeiot.ACTION_CALL_CONNECTED";
    public static final String ACTION_CALL_TERMINATED= "com.landario.iphomeiot.ACTION_CALL_TERMINATED";
    public static final String ACTION_CALL_STOP_SOUND = "com.landario.iphomeiot.ACTION_CALL_STOP_SOUND";
    public static final String ACTION_CALL_FAILURE = "com.landario.iphomeiot.ACTION_CALL_FAILURE";
    public static final String ACTION_CALL_CANCEL = "com.landario.iphomeiot.ACTION_CALL_CANCEL";

    /**
     * ACTION_CALL stands apart from the event actions above it; the EXTRA_ keys that follow have
     * no package prefix.
     */
    public static final String ACTION_CALL = "com.landario.iphomeiot.ACTION_CALL";
    public static final String EXTRA_CALLEE = "EXTRA_CALLEE";
    public static final String EXTRA_CALLER = "EXTRA_CALLER";
    public static final String EXTRA_RELAY_COUNT = "EXTRA_RELAY_COUNT";
    public static final String EXTRA_OUT_BOUND_PROXY = "EXTRA_OUT_BOUND_PROXY";
}
