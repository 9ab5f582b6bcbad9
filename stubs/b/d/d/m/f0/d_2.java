package b.d.d.m.f0;

import b.d.e.a.h0;

import java.util.Map;

/**
 * Stand-in for a stored document: its key a and its fields b.
 */
public class d_2 {

    public final n a;
    public final Map<String, Object> b;

    public d_2(n key, Map<String, Object> fields) {
        a = key;
        b = fields;
    }

    /** The value at the field path, the key for j.c; null when the document has no such field. */
    public h0 a(j field) {
        if (field.equals(j.c)) {
            return new h0(a);
        }
        return b.containsKey(field.a) ? new h0(b.get(field.a)) : null;
    }
}
