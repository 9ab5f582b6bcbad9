package b.d.b.b.k;

/**
 * Stand-in for a task: a result that arrives later. c0 is the one kind there is.
 */
public abstract class g_2<T> {
}
