// Stand-in for the ad SDK's initialiser: no ad service is rebuilt, so initialising does nothing.
package b.b.b.a.e.a;

import android.content.Context;

public class lb2 {

    private static final lb2 instance = new lb2();

    public static lb2 a() {
        return instance;
    }

    public void a(Context context, String applicationId, Object listener) {
    }
}
