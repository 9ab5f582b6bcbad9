package b.d.b.b.a;

/**
 * Stand-in for the ad listener: a(int) failed to load, d() loaded, e() opened, a() closed; c()
 * and o() are the left-application and click callbacks, which the stand-in ads never give.
 */
public abstract class b_2 {

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void o() {
    }

    public void a() {
    }
}
