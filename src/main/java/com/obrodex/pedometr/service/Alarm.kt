/*
 * Broadcast receiver that posts a "time to walk" reminder notification. It reads the stored
 * profile at once and returns early if the profile is missing or today's weekday flag is 0.
 * Otherwise it makes sure the notification channel exists on Android O and later, and posts a
 * notification that opens MainActivity when tapped.
 */
package com.obrodex.pedometr.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.ui.MainActivity

import java.util.Calendar

class Alarm : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val currentDayofWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // This is a synchronous database read done inside onReceive. If there is no profile, no
        // reminder is shown.
        val profile = App.dataBase.profileDao().getProfileSync()
        if(profile!=null){
            // DAY_OF_WEEK starts on Sunday, but day1..day7 run Monday to Sunday, so Sunday checks
            // day7 and the rest shift by one. A 0 flag skips today's reminder.
            if (currentDayofWeek == Calendar.SUNDAY && profile.day7 == 0 ||
                currentDayofWeek == Calendar.MONDAY && profile.day1 == 0 ||
                currentDayofWeek == Calendar.TUESDAY && profile.day2 == 0 ||
                currentDayofWeek == Calendar.WEDNESDAY && profile.day3 == 0 ||
                currentDayofWeek == Calendar.THURSDAY && profile.day4 == 0 ||
                currentDayofWeek == Calendar.FRIDAY && profile.day5 == 0 ||
                currentDayofWeek == Calendar.SATURDAY && profile.day6 == 0) {

                return
            }

            val mNotificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id "CHANNEL" must match the channel created below. On Android O and
            // later, the channel's IMPORTANCE_HIGH sets how it behaves, and the builder's priority
            // does not.
            val mBuilder = NotificationCompat.Builder(context, "CHANNEL")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(context.resources.getString(R.string.walk))
                .setContentText(context.resources.getString(R.string.time_to_walk))
                .setOngoing(false)
                .setPriority(Notification.PRIORITY_DEFAULT).setAutoCancel(true)

            val resultIntent = Intent(context, MainActivity::class.java)
            // Request code 0 and no flags, so each reminder reuses the same PendingIntent that
            // opens MainActivity.
            val resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)


            // The light is an ARGB colour that turns on for 1000 ms and off for 2000 ms.
            mBuilder.setLights(0xFFB71C1C.toInt(), 1000, 2000)
            mBuilder.setContentIntent(resultPendingIntent)
            // The channel must exist before notify on API 26 and later. Creating it again with the
            // same id does not make a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel("CHANNEL", "CHANNEL", importance)
                mNotificationManager.createNotificationChannel(mChannel)
            }
            val mNotification = mBuilder.build()
            // The fixed id 11 means a new reminder replaces the previous one rather than stacking.
            mNotificationManager.notify(11, mNotification)
        }


    }
}
