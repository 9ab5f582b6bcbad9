package b.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the interstitial ad, with no network: a load succeeds a moment later on the main
 * thread (listener d()); b() shows a loaded ad, which opens (e()) and closes (a()) at once.
 */
public class i {

    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** The unit id names no ad here, since the stand-in serves none. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        if (listener != null) {
            listener.e();
            listener.a();
        }
    }
}
