package b.d.b.c.e0;

import b.d.e.a.h0;

import java.util.Map;

/**
 * Stand-in for the preconditions helper: b checks a reference for null, c tells a field value
 * that waits for a server timestamp, written as a map whose __type__ is "server_timestamp".
 */
public class h {

    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static boolean c(h0 value) {
        return value.a instanceof Map && "server_timestamp".equals(((Map<?, ?>) value.a).get("__type__"));
    }
}
