package b.d.b.b.k;

/**
 * Stand-in for a task's failure listener.
 */
public interface d_2 {
    void a(Exception e);
}
