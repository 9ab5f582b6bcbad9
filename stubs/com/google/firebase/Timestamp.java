package com.google.firebase;

/**
 * Stand-in for the Firestore timestamp: seconds and nanoseconds since the epoch, ordered in time.
 * In the data file it is an object with a "seconds" key and, optionally, "nanoseconds".
 */
public class Timestamp implements Comparable<Timestamp> {

    public final long seconds;
    public final int nanoseconds;

    /**
     * Takes any values, unlike the Firebase Timestamp, which throws on out-of-range seconds or
     * nanoseconds.
     */
    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    @Override
    public int compareTo(Timestamp other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds)
                : Integer.compare(nanoseconds, other.nanoseconds);
    }
}
