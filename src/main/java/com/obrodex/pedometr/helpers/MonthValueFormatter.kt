/*
 * Turns an x value, rounded to the nearest day, into a dd/MM label for that day of the current
 * month; 0 or values past month end roll into adjacent months.
 */
package com.obrodex.pedometr.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

class MonthValueFormatter : ValueFormatter() {



    override fun getFormattedValue(value: Float): String? {
        val calendar = Calendar.getInstance()
        Helper.clearDayTime(calendar)
        calendar.set(Calendar.DAY_OF_MONTH, value.roundToInt())
        return SimpleDateFormat("dd/MM", Locale.getDefault()).format(calendar.time)
    }

}
