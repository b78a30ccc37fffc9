// Stand-in for the obfuscated appcompat image button (appcompat is not served as a jar): Android's own ImageButton.
package a.a.p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class j extends ImageButton {

    public j(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
