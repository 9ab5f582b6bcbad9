package b.d.d.m.d0;

import b.d.d.m.f0.d_2;
import b.d.e.a.h0;

import java.util.List;

/**
 * Stand-in for a query cursor: the values b of a position, one for each order-by; a tells whether
 * the position lies just before those values (start at) or just after them (start after).
 */
public class e_2 {

    public final List<h0> b;
    public final boolean a;

    public e_2(List<h0> position, boolean before) {
        b = position;
        a = before;
    }

    /** Whether the cursor sorts before the document in the given order. */
    public boolean a(List<z> orderBy, d_2 document) {
        int comparison = 0;
        for (int k = 0; k < b.size() && comparison == 0; k++) {
            comparison = orderBy.get(k).a(b.get(k), document.a(orderBy.get(k).b_4));
        }
        return a ? comparison <= 0 : comparison < 0;
    }
}
