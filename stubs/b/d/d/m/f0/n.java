package b.d.d.m.f0;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a resource path, such as a collection ("Love Shayari") or a document key
 * ("Love Shayari/doc1"). Paths order segment by segment.
 */
public class n implements Comparable<n> {

    public final List<String> a;

    public n(List<String> segments) {
        a = segments;
    }

    public static n b(String path) {
        return new n(Arrays.asList(path.split("/")));
    }

    /** The parent path: a document's collection. */
    public n c() {
        return new n(a.subList(0, a.size() - 1));
    }

    @Override
    public int compareTo(n other) {
        for (int k = 0; k < Math.min(a.size(), other.a.size()); k++) {
            final int comparison = a.get(k).compareTo(other.a.get(k));
            if (comparison != 0) {
                return comparison;
            }
        }
        return Integer.compare(a.size(), other.a.size());
    }

    @Override
    public String toString() {
        return String.join("/", a);
    }
}
