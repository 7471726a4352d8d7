/*
 * Enumerates ten call states, from IDLE through CONNECTED to DISCONNECTED, plus CCTV.
 */
package io.dorvotec.api.enum_class;

public enum CallState {
    IDLE, ACCEPT_PENDING, REJECT_PENDING, OUTGOING_CONNECT_READY, INCOMING_CONNECT_READY, CONNECTING, CONNECTED, END_PENDING, DISCONNECTED, CCTV
}
