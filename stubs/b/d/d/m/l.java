package b.d.d.m;

/**
 * Stand-in for the Firestore component of FirebaseApp: it hands out a client for a database.
 */
public class l {

    public i a(String database) {
        return new i(database);
    }
}
