// Stand-in for the video-call SDK core: one call as CallManager holds it.
package io.dorvotec.api;

public class CallSession {
    final CallManager2 manager;

    CallSession(CallManager2 manager) {
        this.manager = manager;
    }
}
