package com.obrodex.pedometr.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

class YearValueFormatter() : ValueFormatter() {



    override fun getFormattedValue(value: Float): String? {
        val calendar = Calendar.getInstance()
        Helper.clearDayTime(calendar)
        // The value is a zero-based month in the current year, e.g. 0 gives January.
        calendar.set(Calendar.MONTH, value.roundToInt())
        return SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.time)
    }

}
