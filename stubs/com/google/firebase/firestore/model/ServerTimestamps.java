package com.google.firebase.firestore.model;

import b.d.e.a.h0;

import java.util.Map;

/**
 * Stand-in for the server timestamp helper: isServerTimestamp tells a field value that waits for a
 * server timestamp, written as a map whose __type__ is "server_timestamp".
 */
public class ServerTimestamps {

    public static boolean isServerTimestamp(h0 value) {
        return value.a instanceof Map && "server_timestamp".equals(((Map<?, ?>) value.a).get("__type__"));
    }
}
