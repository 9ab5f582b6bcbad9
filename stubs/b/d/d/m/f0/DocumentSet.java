package b.d.d.m.f0;

import java.util.List;

/**
 * Stand-in for the documents of a query result, b in query order.
 */
public class DocumentSet {

    public final List<d_2> b;

    public DocumentSet(List<d_2> documents) {
        b = documents;
    }

    public int size() {
        return b.size();
    }
}
