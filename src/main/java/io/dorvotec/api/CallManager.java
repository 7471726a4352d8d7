/*
 * Lazily created singleton that holds at most one CallSession: add replaces any current call,
 * clearCall drops it, and get returns it or null.
 */
package io.dorvotec.api;

public class CallManager {

    private static CallManager instance;
    private CallSession currentCall;

    public static CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    private CallManager() {

    }

    void clearCall() {
        currentCall = null;
    }

    public void add(CallSession call) {
        currentCall = call;
    }

    /**
     * Yields 1 or 0, which get uses as a count of held calls.
     */
    int hasCall() {
        return (currentCall == null ? 0 : 1);
    }

    public CallSession get() {
        if (hasCall() != 0) {
            return currentCall;
        } else {
            return null;
        }
    }

}
