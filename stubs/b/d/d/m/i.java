package b.d.d.m;

import b.d.d.m.f0.d_2;
import b.d.d.m.f0.n;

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
public class i {

    /** The database id. */
    public final String b_4;
    private File file;

    public i(String database) {
        b_4 = database;
    }

    /** Sets the client up on first use: it picks the data file. */
    public void a() {
        if (file == null) {
            file = new File(System.getProperty("firestore.file", "stubs/firestore.json"));
        }
    }

    /** Every document of the data file, read afresh. */
    public List<d_2> b() throws IOException, JSONException {
        final JSONObject collections = new JSONObject(new String(Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8));
        final List<d_2> documents = new ArrayList<>();
        for (Iterator<String> names = collections.keys(); names.hasNext(); ) {
            final String collection = names.next();
            final JSONObject byId = collections.getJSONObject(collection);
            for (Iterator<String> ids = byId.keys(); ids.hasNext(); ) {
                final String id = ids.next();
                documents.add(new d_2(n.b(collection + "/" + id), fields(byId.getJSONObject(id))));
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
            return object.has("seconds") ? new b.d.d.e_2(object.getLong("seconds"), object.optInt("nanoseconds"))
                    : fields(object);
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
