package b.d.e.a;

/**
 * Stand-in for a Firestore field value: a string, a whole number (Long), a decimal, a boolean,
 * a timestamp b.d.d.e_2, a map, or, for a reference, the document key b.d.d.m.f0.n. Values of one
 * field compare by their natural order.
 */
public class h0 implements Comparable<h0> {

    public final Object a;

    public h0(Object value) {
        a = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(h0 other) {
        return ((Comparable<Object>) a).compareTo(other.a);
    }
}
