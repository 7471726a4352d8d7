/*
 * Exposes the signed-in account's name, icon and initial and the product summary text by
 * forwarding to AccountDisplayHelper, and owns the fixed palette of account colours the icon
 * indexes into.
 */
package com.landario.iphomeiot.accountdisplay;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AccountDisplayDelegate {
    private static final int[] accountColors = {
            0xFF858DFC,
            0xFF63B6FF,
            0xFFFD9651,
            0xFF82E6D0,
            0xFFFFD561
    };
    private Context context;
    private AccountDisplayHelper helper;

    public AccountDisplayDelegate(Context context) {
        this.context = context;
        helper = new AccountDisplayHelper(context);
    }

    /**
     * Returns a copy, so callers cannot change the shared static palette.
     */
    public static int[] getAccountColor() {
        return accountColors.clone();
    }

    public String getAccountName() {
        return helper.getAccountName();
    }

    public Drawable getIcon() {
        return helper.getIcon();
    }

    /**
     * Returns the palette index taken from the profile, not an ARGB colour; index into
     * getAccountColor() to get the colour.
     */
    public int getIconColor() {
        return helper.getIconColorIndex();
    }

    public String getIconText() {
        return helper.getIconText();
    }

    public String getModel(String resourceId) {
        return helper.getModel(resourceId);
    }

    public String getModelAndNameWithCount() {
        return helper.getModelAndNameWithCount();
    }
}
