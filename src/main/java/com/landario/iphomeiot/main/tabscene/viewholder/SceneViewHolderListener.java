package com.landario.iphomeiot.main.tabscene.viewholder;

/**
 * Told by a power line whether the scene now turns the device off, so the card can hide or show
 * its other lines.
 */
public interface SceneViewHolderListener {
    void setPowerUpdateView(boolean isPowerOff);
}
