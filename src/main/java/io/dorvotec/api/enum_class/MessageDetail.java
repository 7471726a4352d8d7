/*
 * Enumerates eight message details, such as list requests, offer, answer and end.
 */
package io.dorvotec.api.enum_class;

public enum MessageDetail {
    requestList, responseList, request, offer, answer, end, requestOpen, responseOpen
}
