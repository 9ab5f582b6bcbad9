package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.ResourcePath;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Firestore client, with no server: its documents come from a JSON file,
 * stubs/firestore.json unless the system property firestore.file names another. The file maps each
 * collection to its documents by id, and each document to its fields.
 */
public class FirebaseFirestore {

    /** The database id. */
    public final String databaseId;
    private File file;

    public FirebaseFirestore(String databaseId) {
        this.databaseId = databaseId;
    }

    /** Sets the client up on first use: it picks the data file. */
    public void ensureClientConfigured() {
        if (file == null) {
            file = new File(System.getProperty("firestore.file", "stubs/firestore.json"));
        }
    }

    /** Every document of the data file, read afresh. */
    public List<Document> documents() throws IOException, JSONException {
        final JSONObject collections = new JSONObject(new String(Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8));
        final List<Document> documents = new ArrayList<>();
        for (Iterator<String> names = collections.keys(); names.hasNext(); ) {
            final String collection = names.next();
            final JSONObject byId = collections.getJSONObject(collection);
            for (Iterator<String> ids = byId.keys(); ids.hasNext(); ) {
                final String id = ids.next();
                documents.add(new Document(ResourcePath.fromString(collection + "/" + id),
                        fields(byId.getJSONObject(id))));
            }
        }
        return documents;
    }

    private static Map<String, Object> fields(JSONObject object) throws JSONException {
        final Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            final String name = names.next();
            fields.put(name, value(object.get(name)));
        }
        return fields;
    }

    private static Object value(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            final JSONObject object = (JSONObject) json;
            // Any map with a seconds key becomes a Timestamp here, so a plain map field holding
            // that key reads differently than in Firestore.
            return object.has("seconds")
                    ? new Timestamp(object.getLong("seconds"), object.optInt("nanoseconds"))
                    : fields(object);
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        // An array stays a JSONArray, unlike Firestore, which gives a List for an array field.
        return json == JSONObject.NULL ? null : json;
    }
}
