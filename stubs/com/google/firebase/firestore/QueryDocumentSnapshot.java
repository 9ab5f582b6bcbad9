package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for a document snapshot within a query result.
 */
public class QueryDocumentSnapshot extends DocumentSnapshot {

    public QueryDocumentSnapshot(Document document) {
        super(document);
    }

    /** A new object of the class whose public fields take the document's fields of the same name. */
    public <T> T toObject(Class<T> type) {
        try {
            final T object = type.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : doc.fields.entrySet()) {
                final Field field;
                try {
                    field = type.getField(entry.getKey());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                final Object value = entry.getValue();
                // Only int fields are converted; unlike Firestore's mapper, setters are never used
                // and other numeric types are not converted.
                field.set(object, field.getType() == int.class ? ((Number) value).intValue() : value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type, e);
        }
    }
}
