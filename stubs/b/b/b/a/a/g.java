// Stand-in for the ad SDK's banner view: no ad service is rebuilt, so it is an empty view that shows no ad.
package b.b.b.a.a;

import android.content.Context;
import android.view.View;

public class g extends View {

    public g(Context context) {
        super(context);
    }

    public void setAdSize(e size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad for the request: the stand-in has none to load. */
    public void a(d_2 request) {
    }
}
