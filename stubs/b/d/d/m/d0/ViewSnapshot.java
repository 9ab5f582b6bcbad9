package b.d.d.m.d0;

import b.d.d.m.f0.DocumentSet;

/**
 * Stand-in for a query's view: b_4 holds the documents that match it.
 */
public class ViewSnapshot {

    public final DocumentSet b_4;

    public ViewSnapshot(DocumentSet documents) {
        b_4 = documents;
    }
}
