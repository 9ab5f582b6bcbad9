/*
 * SQLite access to favorite.db at schema version 1, shared through a lazily built singleton bound
 * to the application context. Entries are matched by the id column only, and the table has no key,
 * so the same id can be stored twice: isFavorite stays true while any copy exists, and
 * removeFavorite deletes every copy.
 */
package app.listeners.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Favorites store: table hindiShayari holds the text and id of each saved shayari.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static DatabaseHelper instance;
    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, "favorite.db", null, 1);
        this.context = context;
    }

    /**
     * Synchronized so that two first calls can't both see null and build two helpers; keeping only
     * the application context stops the singleton from holding an activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE hindiShayari (shayari TEXT, id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String id) {
        // Only the match count matters, and try-with-resources closes the cursor on every path.
        try (Cursor cursor = getReadableDatabase().query("hindiShayari", new String[]{"id"}, "id = ?",
                new String[]{id}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public void removeFavorite(String id) {
        getWritableDatabase().delete("hindiShayari", "id = ?", new String[]{id});
    }
}
