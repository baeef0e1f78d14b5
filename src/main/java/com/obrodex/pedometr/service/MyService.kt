/*
 * Foreground service that counts today's steps from the step-counter sensor and shows steps,
 * distance and calories in a custom notification. Each start through startService loads today's
 * DayActive, the profile and the latest weight, builds the first notification, then calls
 * stepCounter. stepCounter registers a listener that adds sensor deltas to the cached record,
 * redraws notification 1 and saves the count. previousValue and dayActive are shared between
 * starts and sensor events. onDestroy unregisters the listener.
 */
package com.obrodex.pedometr.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.ui.MainActivity

import java.util.Calendar

class MyService : Service() {
    private val CHANNEL_ID = "PedoCounter"
    lateinit var sensorManager: SensorManager
    lateinit var manager: NotificationManager
    lateinit var notification: Notification
    lateinit var notificationIntent: Intent
    lateinit var pendingIntent: PendingIntent
    /**
     * Last cumulative sensor reading, where -1 means no reading has arrived since the service
     * object was created.
     */
    var previousValue = -1
    /**
     * Cached record for the current day. The listener reloads it when the date changes.
     */
    var dayActive: DayActive? = null
    /** The step listener registered last, released when a new start replaces it and at destroy. */
    var sensorListener: SensorEventListener? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val input = intent?.getStringExtra("inputExtra")
        createNotificationChannel()
        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, 0)
        val remoteView = RemoteViews(packageName, R.layout.notification_small)

        dayActive = App.dataBase.dayActivesDao().getOneDay(Helper.getCurrentDay())
        val profile = App.dataBase.profileDao().getProfileSync()
        // today's weight, or the last recorded one
        val lastWeight = {
            val calendar = Calendar.getInstance().also { Helper.clearDayTime(it) }
            App.dataBase.weightDao().getWeightByDate(calendar.timeInMillis)?.weight
                ?: App.dataBase.weightDao().getLastWeight()?.weight ?: 0f
        }()
        if (profile != null) {
            remoteView.setTextViewText(
                R.id.notificationSteps, (dayActive?.count ?: 0).toString())
            remoteView.setTextViewText(
                R.id.notificationDistance, String.format(
                    "%.1f", profile.getDistanceFromSteps(dayActive?.count ?: 0)
                )+" "+ App.instance.resources.getString(R.string.km))
            remoteView.setTextViewText(
                R.id.notificationCalories, String.format(
                    "%.1f",((lastWeight.toDouble()*profile.stepLong)*(dayActive?.count ?: 0))/1000))
        }


        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Foreground Service Kotlin Example")
            .setContentText(input)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteView)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(App.instance, R.color.colorPrimary))
            .setContentIntent(pendingIntent)
            .build()
        // stepCounter assigns manager, which the listener needs, and it registers the listener
        // before the service goes foreground.
        stepCounter()
        // Id 1 is the same id the listener posts to, so later updates replace this foreground
        // notification.
        startForeground(1, notification)
        // If the system kills the service, it restarts it and delivers the last intent again,
        // which runs this setup once more.
        return START_REDELIVER_INTENT
    }

    companion object {
        fun startService(context: Context, message: String) {
            val startIntent = Intent(context, MyService::class.java)
            startIntent.putExtra("inputExtra", message)
            // Starts the service as a foreground service, so onStartCommand must call
            // startForeground soon after.
            ContextCompat.startForegroundService(context, startIntent)
        }

        fun stopService(context: Context) {
            val stopIntent = Intent(context, MyService::class.java)
            context.stopService(stopIntent)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "PedoCounter",
                NotificationManager.IMPORTANCE_NONE
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(serviceChannel)
        }
    }

    private fun stepCounter() {
        sensorManager = applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager
        // The listener builds every update from this single RemoteViews object, which keeps
        // setting the same three text fields.
        val remoteView = RemoteViews(applicationContext.packageName, R.layout.notification_small)
        val profile = App.dataBase.profileDao().getProfileSync()
        // today's weight, or the last recorded one
        val lastWeight = {
            val calendar = Calendar.getInstance().also { Helper.clearDayTime(it) }
            App.dataBase.weightDao().getWeightByDate(calendar.timeInMillis)?.weight
                ?: App.dataBase.weightDao().getLastWeight()?.weight ?: 0f
        }()

        // Each start registers anew, so the earlier listener goes first.
        sensorManager.unregisterListener(sensorListener)
        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // The step counter reports a running total since boot, so a count is taken from
                // the difference between readings.
                val sensor = event!!.sensor
                var currentValue = 1
                if (sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    val currentDayTime = Helper.getCurrentDay()
                    // A new date drops the cached record so that today's record is loaded.
                    // previousValue is not reset, so steps taken around midnight count toward the
                    // new day.
                    if (dayActive == null || dayActive!!.date != currentDayTime) dayActive = null
                    if (dayActive == null) {
                        dayActive = App.dataBase.dayActivesDao().getOneDay(currentDayTime)
                    }
                    if (dayActive != null) {
                        // On the first reading only 1 is added. After that the delta is added:
                        // with previousValue 5000, a reading of 5012 and a count of 100, the count
                        // becomes 112.
                        if (previousValue==-1) dayActive!!.count++ else dayActive!!.count =
                            dayActive!!.count+event.values[0].toInt() - previousValue
                        previousValue = event.values[0].toInt()
                        // When no record exists for today, currentValue stays 1 and that is what
                        // gets displayed and saved.
                        currentValue = dayActive!!.count
                    }
                    if (profile != null) {
                        remoteView.setTextViewText(R.id.notificationSteps, currentValue.toString())
                        remoteView.setTextViewText(
                            R.id.notificationDistance, String.format(
                                "%.1f", profile.getDistanceFromSteps(dayActive?.count ?: 0)
                            )+" "+App.instance.resources.getString(R.string.km))
                        remoteView.setTextViewText(
                            R.id.notificationCalories, String.format(
                                "%.1f",((lastWeight.toDouble()*profile.stepLong)*(dayActive?.count ?: 0))/1000))
                    }

                    // "PedoCounter" is the CHANNEL_ID created in createNotificationChannel.
                    notification = NotificationCompat.Builder(applicationContext, "PedoCounter")
                        .setCustomContentView(remoteView)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(App.instance, R.color.colorPrimary))
                        .build()
                    manager.notify(1, notification)

                    // Each sensor event writes a new DayActive with today's date and the displayed
                    // count.
                    dbWork(currentValue,currentDayTime)
                }
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(
            Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL)

        notificationIntent = Intent(applicationContext, MainActivity::class.java)
        pendingIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, 0)
        // manager is assigned after registration, and the listener reads it on each event.
        manager = ContextCompat.getSystemService(applicationContext, NotificationManager::class.java)!!

    }

    override fun onDestroy() {
        // sensorManager is set in stepCounter, so this relies on onStartCommand having run first.
        sensorManager.unregisterListener(sensorListener)
        super.onDestroy()
    }

    /**
     * Builds a fresh DayActive rather than the cached one, carrying only count and date.
     */
    private fun dbWork(count: Int, date: Long) {
        val dayActive = DayActive()
        dayActive.count = count
        dayActive.date = date
        App.dataBase.dayActivesDao().insert(dayActive)
    }
}
