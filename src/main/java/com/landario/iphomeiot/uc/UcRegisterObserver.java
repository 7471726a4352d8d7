/*
 * Implements the io.dorvotec registration observer by logging each callback only: success events
 * at info level, registration failure and socket closure at error level, with no state kept and no
 * other action taken.
 */
package com.landario.iphomeiot.uc;

import com.landario.common.Log;

import io.dorvotec.api.observer.ConnectObserver;

public class UcRegisterObserver implements ConnectObserver.RegistrationObserver {
    @Override
    public void onDeviceRegistrationSuccess() {
        Log.i();
    }
    @Override
    public void onDeviceUnRegistrationSuccess() {
        Log.i();
    }
    @Override
    public void onRegistrationFailure() {
        Log.e();
    }
    @Override
    public void onRegistrationSuccess() {
        Log.i();
    }
    @Override
    public void onSocketClosure() {
        Log.e();
    }
    @Override
    public void onUnRegistrationSuccess() {
        Log.i();
    }
}
