package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for a task: a result that arrives later. setResult or setException completes it once;
 * each listener then runs on its executor, straight away if it comes after the completion.
 */
public class Task<TResult> {

    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        listen(() -> executor.execute(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        }));
    }

    public void addOnFailureListener(Executor executor, OnFailureListener listener) {
        listen(() -> executor.execute(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        }));
    }

    /**
     * A second completion overwrites the outcome instead of throwing, unlike TaskCompletionSource
     * in Play services.
     */
    public void setResult(TResult result) {
        this.result = result;
        complete();
    }

    public void setException(Exception exception) {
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
