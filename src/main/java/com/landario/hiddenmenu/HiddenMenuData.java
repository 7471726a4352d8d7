package com.landario.hiddenmenu;

/**
 * Hidden-menu settings shared by the whole process. HiddenMenuFragment sets the log flag from the
 * encrypted "HiddenMenu"/"log_enable" preference; common.Log reads it on every call.
 */
public class HiddenMenuData {
    /** Off until the hidden menu turns it on. */
    public static boolean USE_LOG_ENABLED = false;

    /** Recipients put into the log mail; none are named in the code, so the mail app asks. */
    public static final String[] EMAIL_RECIPIENTS = new String[]{};
}
