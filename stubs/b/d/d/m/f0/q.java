package b.d.d.m.f0;

import b.d.e.a.h0;

/**
 * Stand-in for the Firestore value helpers.
 */
public class q {

    /**
     * The reference value of a document. The stand-in serves one database, so a reference is its
     * document key and orders as keys do.
     */
    public static h0 a(String database, n key) {
        return new h0(key);
    }
}
