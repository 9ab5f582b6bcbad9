package b.d.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the task executors: a runs on the main thread.
 */
public class i {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
