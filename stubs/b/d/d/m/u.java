package b.d.d.m;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import b.d.d.m.d0.ViewSnapshot;
import b.d.d.m.d0.a0;
import b.d.d.m.d0.z;
import b.d.d.m.f0.DocumentSet;
import b.d.d.m.f0.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firestore query a on the client b_4.
 */
public class u {

    public final a0 a;
    public final i b_4;

    public enum a_2 {
        ASCENDING, DESCENDING
    }

    public u(a0 query, i firestore) {
        a = query;
        b_4 = firestore;
    }

    /** This query, then ordered by the field. */
    public u a(String field, a_2 direction) {
        final List<z> orderBy = new ArrayList<>(a.a);
        orderBy.add(new z(direction, new j(field)));
        return new u(new a0(a.e, a.f, a.d, orderBy, a.g, a.h, a.i, a.j_2), b_4);
    }

    /** This query, limited to its first documents. */
    public u a(long limit) {
        return new u(new a0(a.e, a.f, a.d, a.a, limit, a0.a_2.LIMIT_TO_FIRST, a.i, a.j_2), b_4);
    }

    /** Runs the query; the task completes a moment later on the main thread. */
    public Task<w> a() {
        final Task<w> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.setResult(new w(new ViewSnapshot(new DocumentSet(a.a(b_4.b())))));
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
