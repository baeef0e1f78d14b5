/*
 * Calls the binding adapters of Pedometr, Water, Settings and WaterReport, and DayValueFormatter,
 * on plain views made in the Robolectric application context. It then checks the progress,
 * weights, enabled state and texts they set.
 */
package com.obrodex.pedometr

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.obrodex.pedometr.bind.Pedometr
import com.obrodex.pedometr.bind.Settings
import com.obrodex.pedometr.bind.Water
import com.obrodex.pedometr.bind.WaterReport
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.DayValueFormatter
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Profile
import me.itangqi.waveloadingview.WaveLoadingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The binding adapters' rules, on plain views. */
class AdaptersTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()
    private val today = Helper.getCurrentDay()
    /**
     * One day in ms is 86,400,000. today - day is the previous day's key, and today + day is the
     * next day's key.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun ringCountsTodayAgainstTheGoalAndCapsItsLabel() {
        val ring = CircularProgressIndicator(context)
        // When there is no row for today and no profile, the ring gets no text adapter.
        Pedometr.setCounter(ring, listOf(DayActive().apply { date = today - day; count = 900 }), null)
        assertNull(ring.progressTextAdapter)

        // With a default Profile, 3600 steps set a progress of 3600 against a maximum of 3750. The
        // label reads "100%" for 3600 and "41%" for 1234, a whole percentage that stops at 100.
        Pedometr.setCounter(ring, listOf(DayActive().apply { date = today; count = 3600 }), Profile())
        assertEquals(listOf(3600.0, 3750.0), listOf(ring.progress, ring.maxProgress))
        assertEquals("100%", ring.progressTextAdapter.formatText(ring.progress))
        assertEquals("41%", ring.progressTextAdapter.formatText(1234.0))
    }

    @Test
    fun onlyTodaysBarIsEnabledAndBarsScaleToTheBusiestDay() {
        val column = LinearLayout(context)
        val bar = ImageView(context).also { column.addView(it) }
        val space = View(context).also { column.addView(it) }
        // Only the bar whose day is today is enabled. The space gets weight 2000 - 500 = 1500,
        // while the bar for 500 expects 600.
        Pedometr.setStick(bar, 2000, 500, today)
        Pedometr.setStickNegative(space, 2000, 500)
        assertTrue(bar.isEnabled)
        assertEquals(listOf(600f, 1500f), listOf((bar.layoutParams as LinearLayout.LayoutParams).weight, (space.layoutParams as LinearLayout.LayoutParams).weight))
        Pedometr.setStick(bar, 2000, 0, today - day)
        assertFalse(bar.isEnabled)
    }

    @Test
    fun waterTextIsCappedButTheWaveIsNot() {
        val waters = listOf(3000, 1500).map { ml -> com.obrodex.pedometr.models.Water().apply { amount = ml } }
        val wave = WaveLoadingView(context)
        val text = TextView(context)
        // 3000 + 1500 = 4500 ml with no profile gives a wave of 150, which is 4500 against 3000.
        // The text stops at "100.00%". With a goal of 4000, 3000 ml reads "75.00%".
        Water.setProgress(wave, waters, null)
        Water.setProgress(text, waters, null)
        assertEquals(150, wave.progressValue)
        assertEquals("100.00%", text.text.toString())
        Water.setProgress(text, waters.take(1), Profile().apply { goalDrinks = 4000 })
        assertEquals("75.00%", text.text.toString())
    }

    @Test
    fun settingsValuesFallBackToAutoAndOff() {
        val view = TextView(context)
        // A language code with no label of its own, such as 7, shows "auto". A profile with all
        // seven day flags at 0 shows "off".
        Settings.setLang(view, 2)
        assertEquals(context.getString(R.string.ru), view.text.toString())
        Settings.setLang(view, 7)
        assertEquals(context.getString(R.string.auto), view.text.toString())
        Settings.setReminderString(view, Profile().apply { day1 = 0; day2 = 0; day3 = 0; day4 = 0; day5 = 0; day6 = 0; day7 = 0 })
        assertEquals(context.getString(R.string.off), view.text.toString())
        Settings.setAge(view, 9)
        assertEquals(context.getString(R.string.age2), view.text.toString())
    }

    @Test
    fun reportAveragesAndFrequenciesUseThePeriodsLength() {
        val cal = Calendar.getInstance()
        // Forty drinks of 100 ml, all within today. Each report divides with whole numbers by the
        // current month's or year's length. In a 30-day month that gives 4000 / 30 = 133 and 40 /
        // 30 = 1. An unknown period such as "day" gives "0".
        val waters = (1..40).map { com.obrodex.pedometr.models.Water().apply { time = today + it; amount = 100 } }
        val view = TextView(context)
        WaterReport.averageWater(view, waters, Const.MONTH)
        assertEquals((4000 / cal.getActualMaximum(Calendar.DAY_OF_MONTH)).toString(), view.text.toString())
        WaterReport.frequencyWater(view, waters, Const.MONTH)
        assertEquals((40 / cal.getActualMaximum(Calendar.DAY_OF_MONTH)).toString(), view.text.toString())
        WaterReport.averageWater(view, waters, Const.YEAR)
        assertEquals((4000 / cal.getActualMaximum(Calendar.DAY_OF_YEAR)).toString(), view.text.toString())
        WaterReport.frequencyWater(view, waters, "day")
        assertEquals("0", view.text.toString())
    }

    @Test
    fun weekLabelsStopAfterSevenDays() {
        val labels = DayValueFormatter()
        // Positions 0 to 6 give seven different labels, and position 7 is already past the week,
        // so it gets "".
        assertEquals(7, (0..6).map { labels.getFormattedValue(it.toFloat()) }.distinct().size)
        assertEquals("", labels.getFormattedValue(7f))
    }
}
