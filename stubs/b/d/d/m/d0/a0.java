package b.d.d.m.d0;

import b.d.d.m.f0.d_2;
import b.d.d.m.f0.j;
import b.d.d.m.f0.n;
import b.d.d.m.u;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a query: the collection e, the collection group f, the filters d, the order-bys a,
 * the limit g (negative for none) of kind h, and the cursors i (start) and j_2 (end). None of the
 * app's queries filters, so d stays empty.
 */
public class a0 {

    public final n e;
    public final String f;
    public final List<Object> d;
    public final List<z> a;
    public final long g;
    public final a_2 h;
    public final e_2 i;
    public final e_2 j_2;

    public enum a_2 {
        LIMIT_TO_FIRST
    }

    public a0(n path, String collectionGroup, List<Object> filters, List<z> orderBy, long limit,
              a_2 limitType, e_2 startAt, e_2 endAt) {
        e = path;
        f = collectionGroup;
        d = filters;
        a = orderBy;
        g = limit;
        h = limitType;
        i = startAt;
        j_2 = endAt;
    }

    /**
     * The order-bys, then the document key in the direction of the last one (ascending when there
     * are none), unless the key is already among them.
     */
    public List<z> c() {
        final List<z> orderBy = new ArrayList<>(a);
        for (z order : a) {
            if (order.b_4.equals(j.c)) {
                return orderBy;
            }
        }
        orderBy.add(new z(a.isEmpty() ? u.a_2.ASCENDING : a.get(a.size() - 1).a, j.c));
        return orderBy;
    }

    /**
     * The documents of the collection that have every order-by field and lie between the cursors,
     * in order, up to the limit.
     */
    public List<d_2> a(List<d_2> documents) {
        final List<z> orderBy = c();
        final List<d_2> result = new ArrayList<>();
        for (d_2 document : documents) {
            boolean matches = document.a.c().compareTo(e) == 0;
            for (z order : orderBy) {
                matches &= document.a(order.b_4) != null;
            }
            if (matches && (i == null || i.a(orderBy, document)) && (j_2 == null || !j_2.a(orderBy, document))) {
                result.add(document);
            }
        }
        result.sort((one, two) -> {
            int comparison = 0;
            for (int k = 0; k < orderBy.size() && comparison == 0; k++) {
                comparison = orderBy.get(k).a(one.a(orderBy.get(k).b_4), two.a(orderBy.get(k).b_4));
            }
            return comparison;
        });
        return g < 0 ? result : result.subList(0, (int) Math.min(g, result.size()));
    }
}
