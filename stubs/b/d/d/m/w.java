package b.d.d.m;

import b.d.d.m.d0.ViewSnapshot;
import b.d.d.m.f0.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a query result: c is its view, c() and the iterator its documents in order.
 */
public class w implements Iterable<v> {

    public final ViewSnapshot c;
    private final List<v> documents = new ArrayList<>();

    public w(ViewSnapshot view) {
        c = view;
        for (d_2 document : view.b_4.b) {
            documents.add(new v(document));
        }
    }

    public List<e_2> c() {
        return new ArrayList<>(documents);
    }

    @Override
    public Iterator<v> iterator() {
        return documents.iterator();
    }
}
