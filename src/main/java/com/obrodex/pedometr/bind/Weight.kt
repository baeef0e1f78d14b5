/*
 * Data-binding adapters that draw a weight history chart into a LinearLayout and show body-mass
 * index from a weight and a height. The chart adapter builds two entry lists for the chosen range.
 * One holds the visible weight points. The other is a transparent filler series with one entry per
 * x position. Both lists go to setData, which wraps them as "DataSet 1" and "DataSet 2"; the
 * filler set is emptied only after the LineData has been built from it. Both BMI adapters use the
 * same formula and differ only in the target view.
 */
package com.obrodex.pedometr.bind

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.DayValueFormatter
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.helpers.MonthValueFormatter
import com.obrodex.pedometr.helpers.YearValueFormatter
import com.obrodex.pedometr.views.IndicatorBMI
import com.obrodex.pedometr.views.MyMarkerView
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

object Weight {

    /**
     * position picks the range by matching Const.WEEK, Const.MONTH or Const.YEAR. With any other
     * string, or with null weightData, both lists stay empty and only the shared styling below is
     * applied.
     */
    @BindingAdapter(requireAll = true, value = ["weightData", "position"])
    @JvmStatic
    fun weightChart(parent: LinearLayout, weightData: List<com.obrodex.pedometr.models.Weight>?, value: String) {
        // A new chart replaces whatever the layout held, so every bind starts from an empty chart
        // and setData always takes its creation branch.
        val chart = LineChart(parent.context)
        chart.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        chart.setScaleEnabled(false)
        parent.removeAllViews()
        parent.addView(chart)
        val values: ArrayList<Entry> = ArrayList()
        val unVisibleValues = ArrayList<Entry>()
        weightData?.let {
            if (value == Const.WEEK) {

                // toMap keeps the last weight for a duplicate time. The lookup below hits only
                // entries whose time equals a day's computed millisecond exactly.
                val map = weightData.map { it.time to it.weight }.toMap().toMutableMap()
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                Helper.clearDayTime(start)
                Helper.maxDayTime(end)
                // Moves start back to the first day of the current week and end forward six days
                // from it, so the range follows the locale's week start.
                start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
                end.set(Calendar.DAY_OF_WEEK, end.firstDayOfWeek + 6)

                // end is the last millisecond of the week, so the span is 6 days plus almost a
                // day. The conversion truncates it to 6, and 0..6 covers 7 days. The DST offsets
                // take out an hour gained to a clock shift, which would otherwise give 7.
                val days = end.timeInMillis - start.timeInMillis + end.get(Calendar.DST_OFFSET) - start.get(Calendar.DST_OFFSET)
                val daysLong = TimeUnit.DAYS.convert(days, TimeUnit.MILLISECONDS)
                var lastY = 0f
                // x is the day offset from the week's first day, 0 through 6.
                for (day in 0..daysLong) {
                    val item = start.clone() as Calendar
                    item.add(Calendar.DAY_OF_YEAR, day.toInt())
                    // Filler entries take the last list element's weight, or 70 when the list is
                    // empty.
                    if (weightData.isNotEmpty()) {
                        unVisibleValues.add(Entry(day.toFloat(), weightData.last().weight))
                    } else {
                        unVisibleValues.add(Entry(day.toFloat(), 70f))
                    }
                    if (map.containsKey(item.timeInMillis)) {
                        val y = map[item.timeInMillis]!!
                        val time = item.timeInMillis
                        // A weight equal to the last plotted one is skipped. For 80, 80, 81 on
                        // days 0 to 2, points are drawn at days 0 and 2 only. lastY starts at 0,
                        // so the first match is always plotted unless it weighs 0.
                        if (lastY != y && time >= start.timeInMillis && time <= end.timeInMillis) {
                            values.add(Entry(day.toFloat(), y))
                            lastY = y
                        }
                    }
                }

                chart.fitScreen()
                chart.moveViewToX(0f)
                val xAxis = chart.xAxis
                xAxis.valueFormatter = DayValueFormatter()
            }
            if (value == Const.MONTH) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()

                Helper.clearMonthTime(start)
                Helper.maxMonthTime(end)

                val days = end.timeInMillis - start.timeInMillis + end.get(Calendar.DST_OFFSET) - start.get(Calendar.DST_OFFSET)
                // For a 31-day month the span truncates to 30, so +1 gives 31. x then runs 1..31,
                // matching DAY_OF_MONTH. The DST offsets take out an hour gained to a clock shift.
                val daysLong = TimeUnit.DAYS.convert(days, TimeUnit.MILLISECONDS) + 1

                // Filler x runs from 1, matching the DAY_OF_MONTH values used for the real points.
                for (day in 1..daysLong) {
                    if (weightData.isNotEmpty()) {
                        unVisibleValues.add(Entry(day.toFloat(), weightData.last().weight))
                    } else {
                        unVisibleValues.add(Entry(day.toFloat(), 70f))
                    }
                }

                var lastY = 0f
                val tempCal = Calendar.getInstance()
                // The list is walked in its own order, and lastY compares against the previously
                // plotted entry. Two differing weights on the same day both become points at that
                // day's x.
                weightData.forEach {
                    tempCal.timeInMillis = it.time
                    if (lastY != it.weight && it.time >= start.timeInMillis && it.time <= end.timeInMillis) {
                        tempCal.timeInMillis = it.time
                        values.add(Entry(tempCal.get(Calendar.DAY_OF_MONTH).toFloat(), it.weight))
                        lastY = it.weight
                    }
                }
                chart.fitScreen()
                val cal = Calendar.getInstance()
                // The view is moved to four days before today and then zoomed 4x horizontally. On
                // the 10th this gives x = 6.
                val day = cal.get(Calendar.DAY_OF_MONTH) - 4
                chart.moveViewToX(day.toFloat())
                chart.zoom(4f, 0f, 0f, 0f)

                val xAxis = chart.xAxis
                xAxis.valueFormatter = MonthValueFormatter()
            }
            if (value == Const.YEAR) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                Helper.clearMonthTime(start)
                Helper.maxMonthTime(end)
                // Widens the range to the whole current year, first day through last day.
                start[Calendar.DAY_OF_YEAR] = end.getActualMinimum(Calendar.DAY_OF_YEAR)
                end[Calendar.DAY_OF_YEAR] = end.getActualMaximum(Calendar.DAY_OF_YEAR)
                // Twelve filler entries at x 0..11, matching Calendar.MONTH, which counts January
                // as 0.
                for (day in 0..11) {
                    if (weightData.isNotEmpty()) {
                        unVisibleValues.add(Entry(day.toFloat(), weightData.last().weight))
                    } else {
                        unVisibleValues.add(Entry(day.toFloat(), 70f))
                    }
                }
                // Both maps are keyed by the month-start time of each entry, giving one running
                // total and one count per month.
                val sum = HashMap<Long, Float>()
                val count = HashMap<Long, Float>()

                weightData.forEach {
                    if (it.time >= start.timeInMillis && it.time <= end.timeInMillis) {
                        val tempCal = Calendar.getInstance()
                        tempCal.timeInMillis = it.time
                        Helper.clearMonthTime(tempCal)
                        if (sum.containsKey(tempCal.timeInMillis) && count.containsKey(tempCal.timeInMillis)) {
                            sum[tempCal.timeInMillis] = sum[tempCal.timeInMillis]!! + it.weight
                            count[tempCal.timeInMillis] = count[tempCal.timeInMillis]!! + 1
                        } else {
                            sum[tempCal.timeInMillis] = it.weight
                            count[tempCal.timeInMillis] = 1f
                        }
                    }
                }
                // Sorting by month start keeps x ascending. Each point is a monthly average: 80
                // and 82 in March give x = 2, y = 81.
                sum.toSortedMap().forEach {
                    val tempCal = Calendar.getInstance()
                    tempCal.timeInMillis = it.key
                    values.add(Entry(tempCal.get(Calendar.MONTH).toFloat(), it.value / count[it.key]!!))
                }

                chart.fitScreen()
                chart.moveViewToX(0f)
                chart.zoom(2f, 0f, 0f, 0f)
                val cal = Calendar.getInstance()
                // This can be negative early in the year; in January it is -4.
                val day = cal.get(Calendar.MONTH) - 4
                chart.moveViewToX(day.toFloat())
                val xAxis = chart.xAxis
                xAxis.valueFormatter = YearValueFormatter()
            }
        }

        chart.animateX(700)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.isDoubleTapToZoomEnabled = false
        chart.setPinchZoom(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Fonts are loaded through the application instance rather than the chart's context.
        xAxis.typeface = ResourcesCompat.getFont(App.instance, R.font.jura_bold)
        xAxis.setDrawGridLines(false)
        val leftAxis = chart.axisLeft
        leftAxis.typeface = ResourcesCompat.getFont(App.instance, R.font.jura_bold)
        leftAxis.setDrawAxisLine(false)
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        // The marker is tied to this chart so it can draw over it.
        val mv = MyMarkerView(chart.context, R.layout.marker_view)
        mv.chartView = chart
        chart.marker = mv

        setData(values, unVisibleValues, chart)
        // The label lookup ignores case.
        chart.data.getDataSetByLabel("DataSet 2", true).clear()

        chart.invalidate()
    }

    /**
     * If the chart already has at least two data sets, it swaps their values and notifies each
     * layer in turn. Otherwise it creates both sets, styles them and attaches a new LineData.
     */
    private fun setData(values: ArrayList<Entry>, unVisibleValues: ArrayList<Entry>, chart: LineChart) {
        val set1: LineDataSet
        val set2: LineDataSet
        if (chart.data != null && chart.data.dataSetCount > 1) {
            set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set2 = chart.data.getDataSetByIndex(1) as LineDataSet
            set1.values = values
            set2.values = unVisibleValues
            set1.notifyDataSetChanged()
            set2.notifyDataSetChanged()
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {

            set1 = LineDataSet(values, "DataSet 1")
            set2 = LineDataSet(unVisibleValues, "DataSet 2")

            set1.setDrawIcons(false)
            set2.setDrawIcons(false)

            set1.setColor(Color.GREEN)
            set1.setCircleColor(Color.GREEN)
            // The second set is drawn transparent and without values or highlight lines, so it
            // never shows.
            set2.setColor(Color.TRANSPARENT)
            set2.setCircleColor(Color.TRANSPARENT)
            set1.setDrawHighlightIndicators(false)
            set2.setDrawHighlightIndicators(false)
            set1.setLineWidth(1f)
            set1.setCircleRadius(4f)
            set1.setDrawCircleHole(false)
            set1.setDrawValues(false)
            set2.setDrawCircleHole(false)
            set2.setDrawValues(false)
            set1.setFormLineWidth(1f)
            set1.setFormSize(15f)
            set1.setValueTextSize(9f)
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            dataSets.add(set2)
            chart.data = LineData(dataSets)
        }
    }

    @BindingAdapter(requireAll = true, value = ["weight", "height"])
    @JvmStatic
    fun setBmi(view: IndicatorBMI, lastWeight: Float, height: Int) {
        // Height is in centimetres, so height² / 10000 is metres squared. For 70 and 175: 30625 /
        // 10000 = 3.0625, and 70 / 3.0625 ≈ 22.86. A height of 0 divides by 0f and gives Infinity.
        view.setValue(lastWeight / (height * height / 10000f))
    }

    @BindingAdapter(requireAll = true, value = ["weight", "height"])
    @JvmStatic
    fun setBmi(view: TextView, lastWeight: Float, height: Int) {
        // The formula matches the IndicatorBMI overload, rounded to one decimal (22.86 shows as
        // "22.9"). String.format uses the default locale, so the decimal separator follows it.
        val bmi = String.format("%.1f", lastWeight / (height * height / 10000f))
        view.text = bmi
    }

}
