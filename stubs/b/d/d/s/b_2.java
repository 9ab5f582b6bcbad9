package b.d.d.s;

import java.util.Map;

/**
 * Stand-in for an incoming message: c() is its data.
 */
public class b_2 {

    private final Map<String, String> data;

    public b_2(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> c() {
        return data;
    }
}
