/*
 * Wraps a one-stream SoundPool. The constructor picks the pool setup by API level and loads eight
 * raw sounds into soundIds. playSound then plays one of them by array index, unless the device
 * ringer is silenced or set to vibrate.
 */
package app.flashlight

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import ru.mivarex.lighty.R

class SoundPlayer(context: Context) {

    val soundPool: SoundPool
    val soundIds: IntArray = IntArray(8)
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    init {
        // Below API 21 the deprecated constructor uses the system stream, while newer devices get
        // game sonification attributes. Both pools allow one stream, so only one sound plays at a
        // time.
        soundPool = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            @Suppress("DEPRECATION")
            SoundPool(1, AudioManager.STREAM_SYSTEM, 0)
        } else {
            val attrib =  AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            SoundPool.Builder()
                .setAudioAttributes(attrib)
                .setMaxStreams(1)
                .build()
        }
        // Loading is asynchronous, so a playSound call made right after construction may play
        // nothing until that sound has finished loading.
        soundIds[0] = soundPool.load(context, R.raw.s1, 1)
        soundIds[1] = soundPool.load(context, R.raw.s2, 1)
        soundIds[2] = soundPool.load(context, R.raw.s3, 1)
        soundIds[3] = soundPool.load(context, R.raw.s4, 1)
        soundIds[4] = soundPool.load(context, R.raw.s5, 1)
        soundIds[5] = soundPool.load(context, R.raw.s6, 1)
        soundIds[6] = soundPool.load(context, R.raw.s7, 1)
        soundIds[7] = soundPool.load(context, R.raw.sound, 1)
    }

    fun playSound(index: Int) {
        // Both silent and vibrate modes skip playback.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) return
        // The index must be 0 to 7 or the array access throws. The sound plays once (loop 0) at
        // full volume and normal rate.
        soundPool.play(soundIds[index], 1f, 1f, 1, 0, 1f)
    }
}
