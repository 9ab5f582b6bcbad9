package b.d.d.m;

import b.d.d.m.d0.a0;
import b.d.d.m.f0.n;

import java.util.ArrayList;

/**
 * Stand-in for a collection reference: the query for every document of the collection.
 */
public class b_2 extends u {

    public b_2(n path, i firestore) {
        super(new a0(path, null, new ArrayList<>(), new ArrayList<>(), -1, a0.a_2.LIMIT_TO_FIRST, null, null),
                firestore);
    }
}
