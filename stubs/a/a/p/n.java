// Stand-in for the obfuscated appcompat text view (appcompat is not served as a jar): Android's own TextView.
package a.a.p;

import android.content.Context;
import android.widget.TextView;

public class n extends TextView {

    public n(Context context) {
        super(context);
    }
}
