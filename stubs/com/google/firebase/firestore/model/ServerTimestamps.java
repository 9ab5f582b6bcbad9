package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.Map;

/**
 * Stand-in for the server timestamp helper: isServerTimestamp tells a field value that waits for a
 * server timestamp, written as a map whose __type__ is "server_timestamp".
 */
public class ServerTimestamps {

    public static boolean isServerTimestamp(Value value) {
        return value.value instanceof Map
                && "server_timestamp".equals(((Map<?, ?>) value.value).get("__type__"));
    }
}
