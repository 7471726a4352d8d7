/*
 * Shared base for the device control screens. Each helper forwards to the DeviceControl singleton,
 * and onDestroy cancels the shared CmxProgressCgp progress if it is still showing.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.content.Context;

import com.landario.custom.CmxProgressCgp;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;

import java.util.ArrayList;

public class BaseControlActivity extends BaseLockActivity {
    public void deviceControl(Context context, RootDeviceData rootDeviceData, ArrayList<SubDeviceData> subDeviceDataArray) {
        DeviceControl.getInstance().set(context, rootDeviceData, subDeviceDataArray);
    }

    /**
     * Returns DeviceControl.isSingleOption, so a subOption counts as invalid whenever that method
     * reports a single option.
     */
    protected boolean isInvalidSubOption(String subOption) {
        return DeviceControl.getInstance().isSingleOption(subOption);
    }

    public void showInvalidDevice(String deviceName) {
        DeviceControl.getInstance().showInvalidDevice(this, deviceName);
    }

    public void showInvalidDevice() {
        DeviceControl.getInstance().showInvalidDevice(this);
    }

    /**
     * With finish true, the message is shown with a callback that closes this activity; otherwise
     * only the message is shown.
     */
    public void showInvalidDevice(boolean finish) {
        if (finish) {
            DeviceControl.getInstance().showInvalidDevice(this, () -> finish());
        } else {
            DeviceControl.getInstance().showInvalidDevice(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (CmxProgressCgp.getInstance().isShowing()) {
            CmxProgressCgp.getInstance().forceCancel();
        }
    }
}
