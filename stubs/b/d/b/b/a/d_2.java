package b.d.b.b.a;

/**
 * Stand-in for an ad request, built by a_2.
 */
public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
