/*
 * Helpers for converting dp to pixels by display density and for loading asset typefaces once per
 * path. The View overloads take the Context from the view and defer to the Context versions. The
 * typeface loader keeps a process-wide cache keyed by asset path.
 */
package app.flashlight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import java.util.Hashtable;

public final class UiUtils {
    /**
     * Hashtable is synchronized on its own; loadTypeface also locks the class so that the check
     * and the put happen together.
     */
    public static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static final float dpToPx(Context context, float f) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$dp");
            throw null;
        } else {
            Resources resources = context.getResources();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            // Multiplies by density without rounding; e.g. 16 dp at density 2.75 gives 44.0.
            return f * resources.getDisplayMetrics().density;
        }
    }
    public static final float dpToPx(View view, float dp) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$dp");
            throw null;
        } else {
            Context context = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
            return dpToPx(context, dp);
        }
    }

    public static final int dpToPx(Context context, int value) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$dp");
            throw null;
        } else {
            Resources resources = context.getResources();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            // The cast truncates toward zero: 10 dp at density 1.5 gives 15, but 3 dp gives 4.5,
            // which is returned as 4.
            return (int)(value * resources.getDisplayMetrics().density);
        }
    }

    public static final int dpToPx(View view, int dp) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$dp");
            throw null;
        } else {
            Context context = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
            return dpToPx(context, dp);
        }
    }

    public static final Typeface loadTypeface(Context context, String path) {
        synchronized(UiUtils.class){
            Typeface result = null;
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            } else if (path == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                throw null;
            } else {
                // A failed load caches nothing and returns null, so the same path is tried again
                // on the next call; a loaded face is reused from the cache afterwards.
                if (!typefaceCache.containsKey(path)) {
                    try{
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
                        typefaceCache.put(path, typeface);
                        result = typeface;
                    } catch (Exception ignored) {
                    }
                } else {
                    result = typefaceCache.get(path);
                }
                return result;
            }
        }
    }
}
