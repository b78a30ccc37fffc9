/*
 * Feeds fake accelerometer events through the shadow SensorManager to a ShakeService built
 * directly with Robolectric. A launched MainActivity runs beside it and acts on the service's
 * broadcasts. A jump of 100 in x across two readings must switch the torch on, and a jump of 20
 * must not. Each run also checks that destroying the service removes its detector.
 */
package ru.mivarex.lighty

import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

class ShakeTest : AppTest() {

    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java)!!)
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    /** Starts the app and its shake service, then feeds two readings 150 ms apart, x changing by x. */
    private fun shake(x: Float) {
        // The sensor must be added before the service is created, or the service's
        // getDefaultSensor lookup finds no accelerometer.
        sensors.addSensor(accelerometer)
        launch()
        val service = Robolectric.buildService(ShakeService::class.java).create()
        for (reading in floatArrayOf(0f, x)) {
            // ShakeDetector reads the wall clock and takes one reading per 100 ms.
            Thread.sleep(150)
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(reading, 0f, 9.8f)).build())
        }
        settle()
        // single() throws unless exactly one listener, the service's detector, is registered.
        val detector = sensors.listeners.single()
        service.destroy()
        assertFalse(sensors.hasListener(detector))
    }

    @Test
    fun aShakeSwitchesTheLight() {
        shake(100f)
        assertTrue(torch())
    }

    @Test
    fun aSlowMoveDoesNothing() {
        shake(20f)
        assertEquals("On", label().text.toString())
    }

    @Test
    fun theNotificationsExitClosesTheApp() {
        launch()
        val service = Robolectric.buildService(ShakeService::class.java).create().get()
        shadowOf(service).lastForegroundNotification.actions[0].actionIntent.send()
        settle()
        assertTrue(activity.isFinishing)
    }
}
