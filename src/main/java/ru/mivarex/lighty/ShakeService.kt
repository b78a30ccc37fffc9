/*
 * Turns accelerometer readings into broadcasts for this app. onCreate gives a ShakeDetector a
 * listener that sends the shake intent, then registers that detector with the sensor manager.
 * onDestroy unregisters the same detector. The sensorManager field is lateinit and is set only in
 * onCreate, so onDestroy relies on onCreate having run first. Every intent is given setPackage, so
 * only receivers in this app's own package get it.
 */
package ru.mivarex.lighty

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import app.flashlight.ShakeDetector

/**
 * Watches the accelerometer while shake is on and sends "ru.example.lighty.SHAKE" for each shake.
 * From Android O on it runs in the foreground, with an Exit action that sends
 * "ru.example.lighty.CLOSE".
 */
class ShakeService : Service() {

    private val detector = ShakeDetector()
    private lateinit var sensorManager: SensorManager

    /**
     * Start-only service: returning null refuses every bind.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("shake", "Shake", NotificationManager.IMPORTANCE_LOW))
            // Request code 0. FLAG_IMMUTABLE means no sender of this PendingIntent can fill in or
            // change the close intent.
            val close = PendingIntent.getBroadcast(this, 0,
                Intent("ru.example.lighty.CLOSE").setPackage(packageName), PendingIntent.FLAG_IMMUTABLE)
            // The addAction overload that takes an int icon is deprecated in newer APIs. Id 1 is
            // the id of the foreground notification.
            @Suppress("DEPRECATION")
            startForeground(1, Notification.Builder(this, "shake")
                .setSmallIcon(R.drawable.logo_white)
                .addAction(0, getString(R.string.Exit), close)
                .build())
        }
        detector.listener = ShakeDetector.OnShakeListener {
            sendBroadcast(Intent("ru.example.lighty.SHAKE").setPackage(packageName))
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(detector,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onDestroy() {
        sensorManager.unregisterListener(detector)
        super.onDestroy()
    }
}
