/*
 * Persists a Config as three booleans in a private SharedPreferences file named "config".
 */
package app.flashlight;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsConfigStore implements ConfigStore {
    public final SharedPreferences prefs;

    @Override
    public void setConfig(Config config) {
        if (config == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
            throw null;
        } else {
            SharedPreferences.Editor editor = this.prefs.edit();
            // These key strings must match the ones read in getConfig; mute is stored under
            // SOUND_MUTE.
            editor.putBoolean("SHAKE", config.shake);
            editor.putBoolean("SOUND_CHROMA", config.soundChroma);
            editor.putBoolean("SOUND_MUTE", config.mute);
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a getConfig right after sees the new values.
            editor.apply();
        }
    }

    @Override
    public Config getConfig() {
        // Defaults used when a key is missing: shake true, soundChroma false, mute false.
        return new Config(this.prefs.getBoolean("SHAKE", true), this.prefs.getBoolean("SOUND_CHROMA", false), this.prefs.getBoolean("SOUND_MUTE", false));
    }

    public PrefsConfigStore(Context context) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…g\", Context.MODE_PRIVATE)");
            this.prefs = sharedPreferences;
        }
    }
}
