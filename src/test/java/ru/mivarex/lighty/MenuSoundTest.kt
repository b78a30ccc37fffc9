/*
 * Drives the settings menu by item index and checks the SoundPool shadow and the stored Config.
 * Item 0 toggles ShakeService and dims to 0.3 when off. Items 1 to 3 act as one choice: the chosen
 * item is at full alpha and disabled, and the others are dimmed. Item 1 plays the chroma notes,
 * and item 3 silences every sound. The save test shows that Config's first flag follows item 0 and
 * its third flag follows item 3.
 */
package ru.mivarex.lighty

import android.media.AudioManager
import android.view.View
import app.flashlight.Config
import app.flashlight.PrefsConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuSoundTest : AppTest() {

    private val chroma = intArrayOf(R.raw.s1, R.raw.s2, R.raw.s3, R.raw.s4, R.raw.s5, R.raw.s6, R.raw.s7)

    /** Opens the menu, picks the item and closes the menu with a tap elsewhere. */
    private fun choose(item: Int) {
        tap(settingsButton())
        tap(menuButton(item))
        tap()
    }

    @Test
    fun eachTapPlaysTheClick() {
        launch()
        tap()
        assertTrue(sounds().wasResourcePlayed(R.raw.sound))
    }

    @Test
    fun chromaPlaysEveryNoteAndNeverTheClick() {
        launch()
        choose(1)
        // 100 taps give room for all seven notes to have played at least once, which the check
        // below requires.
        repeat(100) { tap() }
        assertFalse(sounds().wasResourcePlayed(R.raw.sound))
        assertTrue(chroma.all { sounds().wasResourcePlayed(it) })
    }

    @Test
    fun muteOrASilentRingerPlaysNothing() {
        launch()
        // A silent ringer alone stops the click. The ringer is then set back to normal, so the
        // second half shows that mute alone stops both kinds of sound.
        app.getSystemService(AudioManager::class.java)!!.ringerMode = AudioManager.RINGER_MODE_SILENT
        tap()
        assertFalse(sounds().wasResourcePlayed(R.raw.sound))
        app.getSystemService(AudioManager::class.java)!!.ringerMode = AudioManager.RINGER_MODE_NORMAL
        choose(3)
        tap()
        assertFalse(sounds().wasResourcePlayed(R.raw.sound))
        assertTrue(chroma.none { sounds().wasResourcePlayed(it) })
    }

    @Test
    fun theMenuSlidesInAndItsItemsChooseTheSettings() {
        launch()
        tap(settingsButton())
        assertEquals(View.VISIBLE, menu().visibility)
        assertEquals(0f, menu().translationY)
        tap(menuButton(0))
        assertEquals(ShakeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(0.3f, menuButton(0).alpha)
        // Clears the start from launch, so the next started service can only come from this second
        // tap.
        shadowOf(app).clearStartedServices()
        tap(menuButton(0))
        assertEquals(ShakeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(1f, menuButton(0).alpha)
        tap(menuButton(1))
        assertEquals(listOf(1f, 0.3f, 0.3f), (1..3).map { menuButton(it).alpha })
        assertEquals(listOf(false, true, true), (1..3).map { menuButton(it).isEnabled })
        tap()
        assertEquals(View.GONE, menu().visibility)
    }

    @Test
    fun backClosesTheMenuBeforeItFinishes() {
        launch()
        tap(settingsButton())
        activity.onBackPressed()
        settle()
        assertEquals(View.GONE, menu().visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choicesAreSavedAndReadBackOnTheNextStart() {
        assertEquals(Config(true, false, false), PrefsConfigStore(app).config)
        launch()
        choose(3)
        choose(0)
        controller.pause().stop().destroy()
        assertEquals(Config(false, false, true), PrefsConfigStore(app).config)
        shadowOf(app).clearStartedServices()
        launch()
        // Shake was saved as off, so the relaunch starts no ShakeService.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(listOf(0.3f, 0.3f, 0.3f, 1f), (0..3).map { menuButton(it).alpha })
        assertFalse(menuButton(3).isEnabled)
    }
}
