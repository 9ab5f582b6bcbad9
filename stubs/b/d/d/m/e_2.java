package b.d.d.m;

import b.d.d.m.f0.d_2;

/**
 * Stand-in for a document snapshot: c is the document.
 */
public class e_2 {

    public final d_2 c;

    public e_2(d_2 document) {
        c = document;
    }
}
