package com.obrodex.pedometr.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

class YearValueFormatter() : ValueFormatter() {



    override fun getFormattedValue(value: Float): String? {
        val calendar = Calendar.getInstance()
        // On the 1st, so a month shorter than today's day of month doesn't roll into the next.
        Helper.clearMonthTime(calendar)
        // The value is a zero-based month in the current year, e.g. 0 gives January.
        calendar.set(Calendar.MONTH, value.roundToInt())
        return SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.time)
    }

}
