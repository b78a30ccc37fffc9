/*
 * Dialog button handler that finishes the given activity whichever button was pressed.
 */
package app.flashlight.dialog;

import android.content.DialogInterface;

import ru.mivarex.lighty.ui.MainActivity;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
