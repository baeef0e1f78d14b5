/*
 * Supplies data-binding adapters that turn a list of Water records into a bar chart and two text
 * figures for the current week, month or year, chosen by comparing the position string with
 * Const.WEEK, Const.MONTH and Const.YEAR. waterChart first sums amounts into one total per day
 * key. It then walks each day of the chosen period to build bar entries, and for the year view it
 * groups those days into months. calculateAverage and calculateFrequency use the same period
 * bounds, but they only sum amounts or count records inside them before dividing by the period's
 * day count. Every period is computed from the current clock at binding time, and no state is kept
 * between calls.
 */
package com.obrodex.pedometr.bind

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.DayValueFormatter
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.helpers.MonthValueFormatter
import com.obrodex.pedometr.helpers.YearValueFormatter
import com.obrodex.pedometr.models.Water
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WaterReport {

    /**
     * Colours a period radio button black when it is checked and grey otherwise. Data binding
     * calls it again whenever the bound position changes, so the colours follow the selection.
     */
    @JvmStatic
    @BindingAdapter(value = ["position"], requireAll = true)
    fun report(view: RadioButton, value: String) {
        val trueColor = ContextCompat.getColor(App.instance, R.color.black)
        val falseColor = ContextCompat.getColor(App.instance, R.color.greyText)

        if (view.isChecked) {
            view.setTextColor(trueColor)
        } else {
            view.setTextColor(falseColor)
        }
    }

    /**
     * Rebuilds the chart from scratch on every binding. A new BarChart replaces whatever the
     * layout held, bars are built for the selected period, and then styling and data are applied.
     * A position that matches none of the three constants leaves entries empty.
     */
    @JvmStatic
    @BindingAdapter(value = ["waterData", "position"], requireAll = true)
    fun waterChart(parent: LinearLayout, waterData: List<Water>?, value: String) {
        val barChart = BarChart(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }

        // Turns off touch scaling only; the zoom calls below still set the visible range from
        // code.
        barChart.isScaleEnabled = false
        // Clearing first keeps a single chart in the layout; without it, each rebinding would add
        // another chart below the last one.
        parent.removeAllViews()
        parent.addView(barChart)

        val entries = ArrayList<BarEntry>()
        // Keys are day timestamps from Helper.clearDayTime. monthValue and yearValue hold one
        // entry per day or per month of the shown period.
        val dayValue = mutableMapOf<Long, Int>()
        val monthValue = mutableMapOf<Long, Int>()
        val yearValue = mutableMapOf<Long, Int>()

        // With null data no entries are made, yet the chart is still styled and given an empty
        // data set below.
        if (waterData != null) {
            waterData.forEach {
                val time = Calendar.getInstance().apply {
                    timeInMillis = it.time
                    Helper.clearDayTime(this)
                }

                // Records from the same day add up: 250 at 09:00 and 300 at 15:00 both map to one
                // key holding 550.
                if (dayValue[time.timeInMillis] != null) {
                    dayValue[time.timeInMillis] = dayValue[time.timeInMillis]!! + it.amount
                } else {
                    dayValue[time.timeInMillis] = it.amount
                }
            }

            // Weeks values
            if (value == Const.WEEK) {
                val startTime = Calendar.getInstance()
                val endTime = Calendar.getInstance()
                Helper.clearDayTime(startTime)
                Helper.maxDayTime(endTime)

                // A lenient Calendar resolves firstDayOfWeek + 6 past Saturday. With Monday (2)
                // first, 8 becomes the Sunday that closes that week; with Sunday (1) first, 7 is
                // Saturday. Either way the range covers the current week, future days included.
                startTime.set(Calendar.DAY_OF_WEEK, startTime.firstDayOfWeek)
                endTime.set(Calendar.DAY_OF_WEEK, endTime.firstDayOfWeek + 6)

                val from = startTime.timeInMillis
                val to   = endTime.timeInMillis

                // DAYS.convert truncates, so an end at the last moment of the seventh day gives 6,
                // and 0..6 yields seven bars. The DST offsets take out an hour lost or gained to a
                // clock shift, which would otherwise give 7 when the week gains an hour.
                val diff =
                    TimeUnit.DAYS.convert(to - from + endTime.get(Calendar.DST_OFFSET) - startTime.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS)

                (0..diff).forEach { value ->
                    val date = (startTime.clone() as Calendar).apply {
                        // The loop variable shadows the position parameter here. It is the day
                        // offset 0 to 6 and serves both for the date and as the bar's x.
                        add(Calendar.DAY_OF_YEAR, value.toInt())
                    }

                    // A bar gets its total only when this date's millis exactly equals a key built
                    // from a record above. Both must therefore be normalised the same way by
                    // Helper.clearDayTime.
                    if (dayValue.containsKey(date.timeInMillis)) {
                        entries.add(
                            BarEntry(
                                value.toFloat(),
                                dayValue[date.timeInMillis]?.toFloat()!!
                            )
                        )
                    } else {
                        // Days with no records still get a zero bar, so x runs from 0 through 6
                        // with no gaps.
                        entries.add(
                            BarEntry(
                                value.toFloat(),
                                0f
                            )
                        )
                    }
                }

                // Labels x positions 0 to 6 through DayValueFormatter; fitScreen resets any
                // earlier zoom so all seven bars show.
                barChart.xAxis.valueFormatter = DayValueFormatter()
                barChart.zoom(0f, 0f, 0f, 0f)
                barChart.moveViewToX(0f)
                barChart.fitScreen()
            }
            // End Week Values


            // Month values
            if (value == Const.MONTH) {
                val startTime = Calendar.getInstance()
                val endTime = Calendar.getInstance()
                Helper.clearMonthTime(startTime)
                // The range is the current month as set by Helper.clearMonthTime and maxMonthTime.
                // For a 30-day month diff is 29, so the loop visits 30 days.
                Helper.maxMonthTime(endTime)

                val from = startTime.timeInMillis
                val to   = endTime.timeInMillis

                // The DST offsets take out the hour a month gains when its clocks go back.
                val diff =
                    TimeUnit.DAYS.convert(to - from + endTime.get(Calendar.DST_OFFSET) - startTime.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS)

                (0..diff).forEach { value ->
                    val date = (startTime.clone() as Calendar).apply {
                        add(Calendar.DAY_OF_YEAR, value.toInt())
                    }

                    if (dayValue.containsKey(date.timeInMillis)) {
                        // mutableMapOf keeps insertion order and days are inserted in date order.
                        // The counter below therefore gives day 1 x = 1, day 2 x = 2, and so on.
                        monthValue[date.timeInMillis] = dayValue[date.timeInMillis]!!
                    } else {
                        // Empty days are stored as 0 so every day of the month keeps its x slot.
                        monthValue[date.timeInMillis] = 0
                    }
                }

                barChart.xAxis.valueFormatter = MonthValueFormatter()
                barChart.zoom(0f, 0f, 0f, 0f)
                barChart.fitScreen()
                // After fitScreen resets the view, a 4x horizontal zoom shows about a quarter of
                // the month. Moving to today minus 4 places today inside that window; for example,
                // on the 10th the view starts at x = 6.
                barChart.zoom(4f, 0f, 0f, 0f)
                barChart.moveViewToX(
                    (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 4).toFloat()
                )

                // Counting from 1 makes x equal the day of the month, which the moveViewToX offset
                // above relies on.
                var day = 1f
                monthValue.forEach {
                    entries.add(BarEntry(day, it.value.toFloat()))
                    day++
                }
            }
            // End Month Values


            // Year values
            if (value == Const.YEAR) {
                val startTime = Calendar.getInstance()
                val endTime = Calendar.getInstance()
                Helper.clearMonthTime(startTime)
                Helper.maxMonthTime(endTime)

                // Moves the start to the first day of the current year, keeping the time of day
                // left by clearMonthTime, and moves the end to the last day of the year.
                startTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMinimum(Calendar.DAY_OF_YEAR))
                endTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMaximum(Calendar.DAY_OF_YEAR))

                val from = startTime.timeInMillis
                val to   = endTime.timeInMillis

                val diff =
                    TimeUnit.DAYS.convert(to - from, TimeUnit.MILLISECONDS)

                (0..diff).forEach { value ->
                    val date = (startTime.clone() as Calendar).apply {
                        add(Calendar.DAY_OF_YEAR, value.toInt())
                    }

                    // Normalising each day to its month gives one bucket per month. For example,
                    // 500 on 3 March and 700 on 20 March add up to 1200 in the March bucket.
                    val clearDate = (date.clone() as Calendar).apply {
                        Helper.clearMonthTime(this)
                    }

                    // Pre-inserting zero gives months without records a bar. Because days are
                    // walked in order, the map holds January to December in insertion order.
                    if (!yearValue.containsKey(clearDate.timeInMillis)){
                        yearValue[clearDate.timeInMillis] = 0
                    }

                    if (dayValue.containsKey(date.timeInMillis)) {
                        yearValue[clearDate.timeInMillis] =
                            yearValue[clearDate.timeInMillis]!! + dayValue[date.timeInMillis]!!
                    }
                }

                barChart.xAxis.valueFormatter = YearValueFormatter()
                barChart.zoom(0f, 0f, 0f, 0f)
                barChart.fitScreen()
                // A 2x zoom shows about half the year. Calendar.MONTH is zero-based, so in June
                // (5) the view starts at x = 1.
                barChart.zoom(2f, 0f, 0f, 0f)
                barChart.moveViewToX(
                    (Calendar.getInstance().get(Calendar.MONTH) - 4).toFloat()
                )

                // Starting at 0 matches Calendar.MONTH, so x 0 is January and x 11 is December.
                var day = 0f
                yearValue.forEach {
                    entries.add(BarEntry(day, it.value.toFloat()))
                    day++
                }
            }
            // End Year Values
        }

        // Bars grow in over 700 ms on each axis. Double-tap and pinch zoom are off, so gestures
        // cannot change the zoom set above.
        barChart.animateXY(700, 700)
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.setPinchZoom(false)

        barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            typeface = ResourcesCompat.getFont(App.instance, R.font.jura_bold)
            setDrawGridLines(false)
        }

        barChart.axisLeft.apply {
            typeface = ResourcesCompat.getFont(App.instance, R.font.jura_bold)
            // Pins the value axis at zero so bars are measured from zero rather than from an
            // auto-scaled minimum.
            axisMinimum = 0f
            setDrawAxisLine(false)
        }

        barChart.axisRight.isEnabled = false

        if (barChart.data != null &&  (barChart.data).dataSetCount > 0) {
            val dataSet = barChart.data.getDataSetByIndex(0) as BarDataSet
            dataSet.values = entries
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            // Builds one green data set with value labels and tap highlighting turned off, and
            // wraps it in BarData as the chart's only set.
            val dataSet = BarDataSet(entries, "")
            val barColor = ContextCompat.getColor(App.instance, R.color.green)

            dataSet.apply {
                color = barColor
                setDrawValues(false)
                isHighlightEnabled = false
            }

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)

            barChart.data = BarData(dataSets)
        }

        // Width is in x units, so bars one unit apart are 0.7 wide with a 0.3 gap between them.
        barChart.data.barWidth = 0.7f

        // setFitBars pads the x range by half a bar so the first and last bars are drawn whole.
        barChart.setFitBars(true)
        barChart.invalidate()
    }

    /**
     * Sets the average text only when data is present; with null data the view keeps its current
     * text.
     */
    @JvmStatic
    @BindingAdapter(value = ["waterData", "average"], requireAll = true)
    fun averageWater(textView: TextView, waterData: List<Water>?, value: String) {
        waterData?.let {
            textView.text = calculateAverage(it, value)
        }
    }

    /**
     * Like averageWater, but it shows the record count per day, and null data again leaves the
     * text unchanged.
     */
    @JvmStatic
    @BindingAdapter(value = ["waterData", "frequency"], requireAll = true)
    fun frequencyWater(textView: TextView, waterData: List<Water>?, value: String) {
        waterData?.let {
            textView.text = calculateFrequency(it, value)
        }
    }

    /**
     * Sums the amounts whose time falls inside the current period, inclusive at both ends, and
     * divides by the period's length in days using integer division. Unknown positions give "0".
     */
    private fun calculateAverage(waterData: List<Water>, value: String): String {
        if (value == Const.WEEK) {
            val startTime = Calendar.getInstance()
            val endTime = Calendar.getInstance()
            Helper.clearDayTime(startTime)
            Helper.maxDayTime(endTime)

            startTime.set(Calendar.DAY_OF_WEEK, startTime.firstDayOfWeek)
            endTime.set(Calendar.DAY_OF_WEEK, endTime.firstDayOfWeek + 6)

            val from = startTime.timeInMillis
            val to   = endTime.timeInMillis

            var average = 0

            waterData.forEach {
                if (it.time in from..to) average += it.amount
            }

            // Divides by all seven days even when some are still ahead: 3500 in the week gives
            // 500, and 3499 gives 499.
            return (average / 7).toString()
        }

        if (value == Const.MONTH) {
            val startTime = Calendar.getInstance()
            val endTime = Calendar.getInstance()
            Helper.clearMonthTime(startTime)
            Helper.maxMonthTime(endTime)

            val from = startTime.timeInMillis
            val to   = endTime.timeInMillis

            var average = 0

            waterData.forEach {
                if (it.time in from..to) average += it.amount
            }

            // The divisor is the month's length, so 6000 in a 30-day month gives 200.
            return (average / endTime.getActualMaximum(Calendar.DAY_OF_MONTH)).toString()
        }

        if (value == Const.YEAR) {
            val startTime = Calendar.getInstance()
            val endTime = Calendar.getInstance()
            Helper.clearMonthTime(startTime)
            Helper.maxMonthTime(endTime)
            startTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMinimum(Calendar.DAY_OF_YEAR))
            endTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMaximum(Calendar.DAY_OF_YEAR))

            val from = startTime.timeInMillis
            val to   = endTime.timeInMillis

            var average = 0

            waterData.forEach {
                if (it.time in from..to) average += it.amount
            }

            // The divisor is 365 or 366, the length of the current year.
            return (average / endTime.getActualMaximum(Calendar.DAY_OF_YEAR)).toString()
        }

        return "0"
    }

    /**
     * Counts records in the period instead of summing amounts, then divides by the same day counts
     * with integer division; 15 records in a week give 15 / 7 = 2.
     */
    private fun calculateFrequency(waterData: List<Water>, value: String): String {
        if (value == Const.WEEK) {
            val startTime = Calendar.getInstance()
            val endTime = Calendar.getInstance()
            Helper.clearDayTime(startTime)
            Helper.maxDayTime(endTime)

            startTime.set(Calendar.DAY_OF_WEEK, startTime.firstDayOfWeek)
            endTime.set(Calendar.DAY_OF_WEEK, endTime.firstDayOfWeek + 6)

            val from = startTime.timeInMillis
            val to   = endTime.timeInMillis

            var frequency = 0

            waterData.forEach {
                if (it.time in from..to) frequency++
            }

            return (frequency / 7).toString()
        }

        if (value == Const.MONTH) {
            val startTime = Calendar.getInstance()
            val endTime = Calendar.getInstance()
            Helper.clearMonthTime(startTime)
            Helper.maxMonthTime(endTime)

            val from = startTime.timeInMillis
            val to   = endTime.timeInMillis

            var frequency = 0

            waterData.forEach {
                if (it.time in from..to) frequency++
            }

            return (frequency / endTime.getActualMaximum(Calendar.DAY_OF_MONTH)).toString()
        }

        if (value == Const.YEAR) {
            val startTime = Calendar.getInstance()
            val endTime = Calendar.getInstance()
            Helper.clearMonthTime(startTime)
            Helper.maxMonthTime(endTime)
            startTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMinimum(Calendar.DAY_OF_YEAR))
            endTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMaximum(Calendar.DAY_OF_YEAR))

            val from = startTime.timeInMillis
            val to   = endTime.timeInMillis

            var frequency = 0

            waterData.forEach {
                if (it.time in from..to) frequency++
            }

            return (frequency / endTime.getActualMaximum(Calendar.DAY_OF_YEAR)).toString()
        }

        return "0"
    }
}
