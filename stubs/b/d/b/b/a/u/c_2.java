package b.d.b.b.a.u;

/**
 * Stand-in for the ads initialization listener.
 */
public interface c_2 {
}
