/*
 * Shared action and extra keys that the widget provider, row factory and open runs use for taps
 * and results.
 */
package com.landario.onepass.appwidget;

public interface OnePassAppWidgetContract {
    String ACTION_TEMPLATE = "com.landario.iphomeiot.ACTION_TEMPLATE";
    String ACTION_BLE_OPEN_DONE = "com.landario.iphomeiot.ACTION_BLE_OPEN_DONE";
    String EXTRA_DATA = "EXTRA_DATA";
    String EXTRA_BLE_NAME = "EXTRA_BLE_NAME";
}
