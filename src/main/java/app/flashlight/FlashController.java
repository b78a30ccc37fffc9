package app.flashlight;

import android.content.Context;
import android.os.Build;

/**
 * Chooses an implementation by API level once and forwards every call to it unchanged.
 */
public final class FlashController implements CameraControl {
    public final CameraControl impl;

    public c.f.a.a_2<? super Boolean, c.c_2> onTorchChanged;

    public FlashController(Context context) {
        CameraControl  control;
        if (context == null) {
            c.f.b.c_2.a("context");
            throw null;
        }
        // API 23 and up use TorchController. Older versions use CameraController, which never
        // calls onTorchChanged.
        if (Build.VERSION.SDK_INT >= 23) {
            TorchController torch = new TorchController(context);
            final class TorchListener extends c.f.b.d_2 implements c.f.a.a_2<Boolean, c.c_2> {
                @Override
                public Object a(Object arg) {
                    boolean enabled = (Boolean) arg;
                    // The callback is read on each event, so one set after construction still
                    // receives events. When it is null the event is dropped.
                    c.f.a.a_2<? super Boolean, c.c_2> callback = FlashController.this.onTorchChanged;
                    if (callback != null) {
                        callback.a(enabled);
                    }

                    return c.c_2.a;
                }

                public TorchListener() {
                    super(1);
                }
            }
            torch.listener = new TorchListener();
            control = torch;
        } else {
            control = new CameraController();
        }
        this.impl = control;
    }

    @Override
    public void release() {
        this.impl.release();
    }

    @Override
    public void open() {
        this.impl.open();
    }

    @Override
    public void startPreview() {
        this.impl.startPreview();
    }
}
