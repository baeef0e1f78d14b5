/*
 * Chart axis formatter mapping x indexes 0 to 6 onto weekday names in the default locale,
 * beginning at the calendar's first day of the week. The seven labels are built once in the
 * constructor.
 */
package com.obrodex.pedometr.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DayValueFormatter : ValueFormatter() {

    val format = SimpleDateFormat("EEEEEE", Locale.getDefault())
    val xAxisLabel = ArrayList<String>()

    init {
        // Each label uses a fresh Calendar; DAY_OF_WEEK past SATURDAY rolls leniently into the
        // next week, so with Monday first, firstDayOfWeek + 6 = 8 yields Sunday.
        var calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }
        xAxisLabel.add(format.format(calendar.time))
        calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 1)
        }
        xAxisLabel.add(format.format(calendar.time))
        calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 2)
        }
        xAxisLabel.add(format.format(calendar.time))
        calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 3)
        }
        xAxisLabel.add(format.format(calendar.time))
        calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 4)
        }
        xAxisLabel.add(format.format(calendar.time))
        calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 5)
        }
        xAxisLabel.add(format.format(calendar.time))
        calendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 6)
        }
        xAxisLabel.add(format.format(calendar.time))
    }

    override fun getFormattedValue(value: Float): String? {
        // The float is truncated, so 2.7 picks the third label; 7 and above give an empty string.
        return if (xAxisLabel.size > value.toInt()) {
            xAxisLabel[value.toInt()]
        } else ""
    }

}
