package b.d.b.b.k;

/**
 * Stand-in for a task's success listener.
 */
public interface e_2 {
    void a(Object result);
}
