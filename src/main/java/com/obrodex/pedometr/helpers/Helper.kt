package com.obrodex.pedometr.helpers

import java.util.Calendar

object Helper {

    @JvmStatic
    fun getCurrentDay(): Long {
        // Midnight today in the default time zone, in milliseconds. HOUR_OF_DAY clears the AM/PM
        // half as well.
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

    /**
     * Sets the last millisecond of the day, for inclusive range ends.
     */
    fun maxDayTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MILLISECOND, 999)
    }

    /**
     * Keeps month and year and moves to the 1st at 00:00:00.000.
     */
    fun clearMonthTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
    }


    fun maxMonthTime(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MILLISECOND, 999)
        // Uses the calendar's current month, e.g. February of a leap year gives 29.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, maxDay)
    }

}
