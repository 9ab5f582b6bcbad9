package b.d.d;

/**
 * Stand-in for the Firestore timestamp: seconds and nanoseconds since the epoch, ordered in time.
 * In the data file it is an object with a "seconds" key and, optionally, "nanoseconds".
 */
public class e_2 implements Comparable<e_2> {

    public final long seconds;
    public final int nanoseconds;

    public e_2(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    @Override
    public int compareTo(e_2 other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds)
                : Integer.compare(nanoseconds, other.nanoseconds);
    }
}
