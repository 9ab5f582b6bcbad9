package com.google.firebase.firestore.model;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a resource path, such as a collection ("Love Shayari") or a document key
 * ("Love Shayari/doc1"). Paths order segment by segment.
 */
public class ResourcePath implements Comparable<ResourcePath> {

    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    public static ResourcePath fromString(String path) {
        // Empty segments from a leading or doubled slash are kept, where Firestore drops empty
        // segments and rejects "//".
        return new ResourcePath(Arrays.asList(path.split("/")));
    }

    /** The parent path: a document's collection. */
    public ResourcePath popLast() {
        return new ResourcePath(segments.subList(0, segments.size() - 1));
    }

    @Override
    public int compareTo(ResourcePath other) {
        for (int k = 0; k < Math.min(segments.size(), other.segments.size()); k++) {
            final int comparison = segments.get(k).compareTo(other.segments.get(k));
            if (comparison != 0) {
                return comparison;
            }
        }
        return Integer.compare(segments.size(), other.segments.size());
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
