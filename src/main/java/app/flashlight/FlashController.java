/*
 * Picks a camera backend once, at construction, and forwards open, startPreview and release to it
 * unchanged. On API level 23 or later it uses TorchController and relays that controller's torch
 * on/off reports to whatever onTorchChanged holds at that moment. Older devices get
 * CameraController, and onTorchChanged is never called from here.
 */
package app.flashlight;

import android.content.Context;
import android.os.Build;

public final class FlashController implements CameraControl {
    public final CameraControl impl;

    /**
     * Optional callback that may be set or replaced after construction, because the listener reads
     * it on each event; while it is null, reports are dropped.
     */
    public kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onTorchChanged;

    public FlashController(Context context) {
        CameraControl  control;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            TorchController torch = new TorchController(context);
            final class TorchListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
                @Override
                public kotlin.Unit invoke(Boolean arg) {
                    boolean enabled = arg;
                    kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = FlashController.this.onTorchChanged;
                    if (callback != null) {
                        callback.invoke(enabled);
                    }

                    return kotlin.Unit.INSTANCE;
                }

                public TorchListener() {
                    super(1);
                }
            }
            torch.setTorchListener(new TorchListener());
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
