/*
 * Helper moves Calendar instances in place to day or month boundaries, and top-level functions
 * convert dp to pixels, switch locale, restart an activity in a fresh task and schedule a daily
 * broadcast to Alarm.
 */
package com.obrodex.pedometr.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.TypedValue

import com.obrodex.pedometr.App
import com.obrodex.pedometr.service.Alarm

import java.util.Calendar
import java.util.Locale

object Helper {

    /**
     * Only time fields are reset, so the result is today's local midnight in epoch millis.
     */
    @JvmStatic
    fun getCurrentDay(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun clearDayTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    fun maxDayTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MILLISECOND, 999)
    }

    fun clearMonthTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
    }


    /**
     * The maximum is read for the calendar's current month, so any date in a 30-day month ends on
     * the 30th at 23:59:59.999.
     */
    fun maxMonthTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MILLISECOND, 999)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, maxDay)
    }

}

fun Context.dp(dp: Int): Int {
    // toInt truncates, so 1 dp at density 1.5 gives 1 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}

fun updateResources(language: String, context: Context): Context {
    val locale = Locale(language)
    // Also changes the process default locale, which the chart formatters read through
    // Locale.getDefault().
    Locale.setDefault(locale)

    val resources = context.resources
    val configuration: Configuration = resources.configuration
    configuration.setLocale(locale)

    return context.createConfigurationContext(configuration)
}

fun reload(context: Context, startActivity: Class<*>) {
    val intent = Intent(context, startActivity)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
}

fun setUpAlarm(time: String) {
    val alarmM = App.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val alarmI = Intent(App.instance, Alarm::class.java)
    // Request code 0 with the same intent yields the same PendingIntent each call, so cancel below
    // drops any earlier schedule.
    val broadcastAlarm = PendingIntent.getBroadcast(App.instance, 0, alarmI, 0)

    val calendar = Calendar.getInstance()
    // Expects hour:minute text such as 7:30; seconds and milliseconds keep their current values.
    calendar[Calendar.HOUR_OF_DAY] = time.split(":")[0].toInt()
    calendar[Calendar.MINUTE] = time.split(":")[1].toInt()

    alarmM.cancel(broadcastAlarm)
    // A time already passed today moves to tomorrow, e.g. 7:30 set at 9:00 first fires tomorrow at
    // 7:30.
    if (calendar.timeInMillis < System.currentTimeMillis())
        calendar.add(Calendar.DAY_OF_YEAR, 1)

    alarmM.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, broadcastAlarm)
}
