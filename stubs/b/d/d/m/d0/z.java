package b.d.d.m.d0;

import b.d.d.m.f0.j;
import b.d.d.m.u;
import b.d.e.a.h0;

/**
 * Stand-in for a query's order-by: field b_4 in direction a.
 */
public class z {

    public final u.a_2 a;
    public final j b_4;

    public z(u.a_2 direction, j field) {
        a = direction;
        b_4 = field;
    }

    /** Compares two values of the field in this order-by's direction. */
    public int a(h0 one, h0 two) {
        final int comparison = one.compareTo(two);
        return a == u.a_2.ASCENDING ? comparison : -comparison;
    }
}
