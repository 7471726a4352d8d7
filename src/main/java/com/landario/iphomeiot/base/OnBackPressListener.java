package com.landario.iphomeiot.base;

/**
 * A back press offered to a fragment; true means it was handled there.
 */
public interface OnBackPressListener {
    boolean onBackPressed();
}
