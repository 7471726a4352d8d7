package com.landario.iphomeiot.main.tabhome.reporter;

/**
 * Click on a sensor reporter item; the argument names the device, or is empty for the card.
 */
public interface ReporterListener {
    void onReporterItemClick(String item);
}
