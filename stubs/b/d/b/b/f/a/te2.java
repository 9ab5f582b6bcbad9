package b.d.b.b.f.a;

import android.content.Context;

import b.d.b.b.a.u.c_2;

/**
 * Stand-in for the ads SDK entry point. The stand-in ads need no set-up, so a() only takes the
 * call.
 */
public class te2 {

    private static final te2 INSTANCE = new te2();

    public static te2 b() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 listener) {
    }
}
