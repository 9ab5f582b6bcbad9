package b.d.d.m.f0;

/**
 * Stand-in for a field path: a top-level field name, or c, the document key.
 */
public class j {

    public static final j c = new j("__name__");
    public final String a;

    public j(String name) {
        a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && a.equals(((j) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
