/*
 * Data-binding adapters that turn a list of DayActive rows and the Profile into the counter
 * screen: today's progress ring, steps, distance and calories, per-day bar weights, week labels
 * and the weekly pager pages. Each "today" lookup scans the list for the entry whose date equals
 * Helper.getCurrentDay(), so dates are compared as exact millisecond values. A null list makes
 * every list adapter return without touching its view. The ring, distance and calorie adapters
 * also keep their view unchanged when there is no entry for today. setWeeks rebuilds every item of
 * the pager's PagerStateAdapter on each call.
 */
package com.obrodex.pedometr.bind

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.helpers.dp
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.models.WeekActivity
import com.obrodex.pedometr.ui.main.counter.PagerStateAdapter
import com.yariksoffice.lingver.Lingver
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object Pedometr {

    @BindingAdapter(requireAll = true, value = ["dayActives", "profile"])
    @JvmStatic fun setCounter(view: CircularProgressIndicator, dayActives: List<DayActive>?, profile: Profile?) {
        if (dayActives == null) return

        val dayActive = dayActives.firstOrNull{ it.date == Helper.getCurrentDay() }
        if (dayActive != null) {
            // The ring's maximum is 125% of the goal, or of 3000 steps when profile is null, so it
            // fills completely only past the goal: a goal of 8000 gives a maximum of 10000.
            view.setProgress(dayActive.count.toDouble(), ((profile?.goalSteps ?: 3000) * 1.25))
            view.setProgressTextAdapter {
                // The label is the percentage of the goal, capped at 100: 6000 of 8000 shows 75%,
                // while 12000 of 8000 computes 150 and shows 100%.
                val v = ((it * 100) / (profile?.goalSteps ?: 3000)).roundToInt()
                if (v > 100)
                    "100%"
                else
                    "$v%"
            }
        }
    }

    @BindingAdapter(requireAll = true, value = ["dayActives"])
    @JvmStatic fun setSteps(stepsView: TextView, dayActives: List<DayActive>?) {
        if (dayActives == null) return
        val dayActive = dayActives.firstOrNull{ it.date == Helper.getCurrentDay() }
        // When there is no entry for today the text becomes 0, whereas the ring, distance and
        // calorie adapters keep their old content.
        stepsView.text = (dayActive?.count ?: 0).toString()
    }

    @BindingAdapter(requireAll = true, value = ["countMax", "count", "date"])
    @JvmStatic fun setStick(view: ImageView, countMax: Int, count: Int, date: Long) {
        // Width is 8dp and height is 0, so the weight sizes the bar. The countMax / 20 base uses
        // integer division and keeps a stub on empty days: countMax 2000 and count 0 give weight
        // 100.
        view.layoutParams = LinearLayout.LayoutParams(view.context.dp(8),
            0,
            (countMax / 20 + count).toFloat())
        // date must be the same day-start value that Helper.getCurrentDay() returns, or no bar is
        // enabled.
        view.isEnabled = date == Helper.getCurrentDay()
    }

    @BindingAdapter(requireAll = true, value = ["countMax", "count"])
    @JvmStatic fun setStickNegative(view: View, countMax: Int, count: Int) {
        // The weight is the gap between the maximum and this day's count, for example 2000 - 1500
        // = 500. The day that holds the maximum gets 0.
        view.layoutParams = LinearLayout.LayoutParams(view.context.dp(8), 0, (countMax.toFloat() - count.toFloat()))
    }

    @BindingAdapter(requireAll = true, value = ["weekDate"])
    @JvmStatic fun setWeekDate(view: TextView, weekDate: Long) {
        // Shows the day of month and the full month name in the locale Lingver holds, not in the
        // device default.
        view.text = SimpleDateFormat("dd MMMMM", Lingver.getInstance().getLocale()).format(Date(weekDate))
    }

    @BindingAdapter(requireAll = true, value = ["dayActivesDistance", "profile"])
    @JvmStatic fun setDistance(view: TextView, dayActives: List<DayActive>?, profile: Profile?) {
        if (dayActives == null) return
        val dayActive = dayActives.firstOrNull{ it.date == Helper.getCurrentDay() }
        if (dayActive != null) {
            if (profile != null) {
                // Profile.getDistanceFromSteps computes the distance. It is printed with one
                // decimal in the default locale, followed by the km string.
                view.text = "${String.format("%.1f", profile.getDistanceFromSteps(dayActive.count))}${view.resources.getString(R.string.km)}"
            }
        }
    }

    @BindingAdapter(requireAll = true, value = ["dayActivesCalories", "profile", "lastWeight"])
    @JvmStatic fun setCalories(view: TextView, dayActives: List<DayActive>?, profile: Profile?, lastWeight: Float) {
        if (dayActives == null) return
        val dayActive = dayActives.firstOrNull{ it.date == Helper.getCurrentDay() }
        if (dayActive != null) {
            if (profile != null) {
                // Calories are lastWeight × stepLong × steps / 1000, with one decimal: weight 70,
                // stepLong 0.7 and 10000 steps give 490.0.
                view.text = "${String.format("%.1f", lastWeight * (profile.stepLong) * dayActive.count / 1000)}${view.resources.getString(R.string.kkal)}"
            }
        }
    }

    @BindingAdapter(requireAll = true, value = ["weeks"])
    @JvmStatic fun setWeeks(viewPager: ViewPager2, dayActives: List<DayActive>?) {
        if (dayActives == null) return
        // The pager must already hold a PagerStateAdapter, or this cast throws.
        val pageAdapter = (viewPager.adapter as PagerStateAdapter)


        var first = 0
        // An empty item list marks the first fill. Only after the first fill does the pager jump
        // to the newest week.
        if (pageAdapter.items.isEmpty()) {
            first = 1
        }

        pageAdapter.items.clear()

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // The list is taken as sorted by date, because its first and last entries bound the range.
        // With no entries, both ends fall in the current week.
        if (dayActives.isNotEmpty()) {
            startDate.time = Date(dayActives[0].date)
            endDate.time = Date(dayActives.last().date)
        }
        // The start moves back to its week's first day, and the end moves to six days after its
        // own week's first day, so the range covers whole weeks.
        startDate.set(Calendar.DAY_OF_WEEK, startDate.firstDayOfWeek)
        endDate.set(Calendar.DAY_OF_WEEK, endDate.firstDayOfWeek + 6)


        Helper.clearDayTime(startDate)
        Helper.clearDayTime(endDate)
        val diffInMillies: Long = endDate.timeInMillis - startDate.timeInMillis
        // For two whole weeks the difference is 13 days, so dayDiff is 14 and the loop below runs
        // i = 0..14.
        val dayDiff: Long = (TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS) + 1)

        var weekDays: MutableList<DayActive> = ArrayList()
        for (i in 0..dayDiff) {
            val currentTime = startDate.clone() as Calendar
            currentTime.add(Calendar.DAY_OF_YEAR, i.toInt())
            Helper.clearDayTime(currentTime)

            // Matching uses exact millisecond equality, so stored dates must be cleared to the
            // start of the day. Missing days get an empty DayActive that carries only the date.
            var act = dayActives.firstOrNull{ it.date == currentTime.timeInMillis }
            if (act == null) {
                act = DayActive().apply {
                    this.date = currentTime.timeInMillis
                }
            }
            weekDays.add(act)

            // Close a page after each full week of days
            if (i == 6L || (i > 7 && (i + 1) % 7 == 0L)) {

                // Pages close at i = 6, 13, 20 and so on. Each page wraps the seven consecutive
                // days gathered since the previous close.
                val weekActivity = WeekActivity().apply {
                    activities = weekDays

                }
                pageAdapter.items.add(weekActivity)
                weekDays = ArrayList()
            }
        }

        if (first != 0) {
            // ViewPager2 clamps an index past the end to the last page, so the first fill opens on
            // the newest week without animation.
            viewPager.setCurrentItem(pageAdapter.itemCount, false)
        }
        pageAdapter.customNotify()
    }
}
