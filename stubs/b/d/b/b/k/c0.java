package b.d.b.b.k;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the task implementation. b(result) or a(exception) completes it once; each
 * listener then runs on its executor, straight away if it comes after the completion.
 */
public class c0<T> extends g_2<T> {

    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void a(Executor executor, e_2 listener) {
        listen(() -> executor.execute(() -> {
            if (exception == null) {
                listener.a(result);
            }
        }));
    }

    public void a(Executor executor, d_2 listener) {
        listen(() -> executor.execute(() -> {
            if (exception != null) {
                listener.a(exception);
            }
        }));
    }

    public void b(T result) {
        this.result = result;
        complete();
    }

    public void a(Exception exception) {
        this.exception = exception;
        complete();
    }

    private void listen(Runnable call) {
        if (complete) {
            call.run();
        } else {
            listeners.add(call);
        }
    }

    private void complete() {
        complete = true;
        for (Runnable call : listeners) {
            call.run();
        }
        listeners.clear();
    }
}
