/*
 * Enumerates the five message types: group, userId, uuid, cctv and control.
 */
package io.dorvotec.api.enum_class;

public enum MessageType {
    group, userId, uuid, cctv, control
}
