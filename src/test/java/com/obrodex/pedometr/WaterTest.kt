/*
 * Checks the water tab and its report against Room: drinks added with the chosen vessel, the share
 * of the goal, the drink list, the vessel kept across starts, and the report's week, month and
 * year bar charts. Views are found by type and position, not by id, so the indexes below depend on
 * the order in which the layouts hold their TextViews and ImageViews.
 */
package com.obrodex.pedometr

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.Water
import com.obrodex.pedometr.ui.main.dialogs.WaterDialogFragment
import com.obrodex.pedometr.ui.main.water.report.WaterReportFragment
import me.itangqi.waveloadingview.WaveLoadingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class WaterTest : AppTest() {

    @Test
    fun addingDrinksFillsTodaysWater() {
        changeProfile { goalDrinks = 2000 }
        var activity = startMain()
        activity.selectTab(R.id.water)
        var root = activity.tabScreen().requireView()
        val texts = { root.findAll(TextView::class.java).map { it.text.toString() } }
        // The first two ImageViews are the vessel, which opens the vessel dialog, and the add
        // button, which adds one drink of the current vessel.
        val (vessel, add) = root.findAll(ImageView::class.java)

        // Before any choice the vessel adds 200 ml; texts()[0] is today's total.
        add.performClick()
        waitUntil("200 ml") { texts()[0] == "200" }

        vessel.performClick()
        waitUntil { true }
        // The vessel dialog is found by the tag it is shown with, BlankFragment.
        val dialog = activity.supportFragmentManager.findFragmentByTag("BlankFragment") as WaterDialogFragment
        dialog.requireView().findViewById<RadioButton>(R.id.cocktail).performClick()
        dialog.requireView().findViewById<TextView>(R.id.ok).performClick()
        // texts()[3] is the current vessel's label, which the cocktail choice turns to 300 ml.
        waitUntil("300 ml vessel") { texts()[3] == activity.getString(R.string._300ml) }
        add.performClick()
        waitUntil("500 ml") { texts()[0] == "500" }

        // 200 + 300 = 500 ml of the 2000 ml goal gives 25.00% as text and 25 on the wave.
        assertEquals(listOf("500", "/2000ml", "25.00%"), texts().take(3))
        assertEquals(25, root.findAll(WaveLoadingView::class.java).single().progressValue)
        val list = root.findAll(RecyclerView::class.java).single()
        // Drinks are listed newest first, each row's first TextView holding its amount.
        assertEquals(listOf("300 ml", "200 ml"), (0 until list.childCount).map { list.getChildAt(it).findAll(TextView::class.java)[0].text.toString() })

        // The vessel is kept for the next start.
        activity = startMain()
        // texts reads root when called, so after root is reassigned below it looks at the new
        // activity's water tab.
        activity.selectTab(R.id.water)
        root = activity.tabScreen().requireView()
        assertEquals(activity.getString(R.string._300ml), texts()[3])
    }

    @Test
    fun reportShowsWeekMonthAndYear() {
        val today = Calendar.getInstance()
        // Eight drinks of 100 ml, a millisecond apart, all land on today: 800 ml in one day.
        repeat(8) { App.dataBase.waterDao().insert(Water().apply { time = Helper.getCurrentDay() + it; amount = 100 }) }
        val activity = startMain()
        activity.selectTab(R.id.water)
        shadowOf(activity).clickMenuItem(R.id.waterDetails)
        waitUntil { true }
        val report = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as WaterReportFragment
        val root = report.requireView()
        assertEquals(activity.getString(R.string.report), activity.toolbarTitle())

        fun bars() = root.findAll(BarChart::class.java).single().data.getDataSetByIndex(0) as BarDataSet
        fun texts() = root.findAll(TextView::class.java).map { it.text.toString() }
        waitUntil("week bars") { bars().entryCount == 7 && bars().values.sumOf { it.y.toDouble() } == 800.0 }
        // Today's place in a week starting on the locale's first day: a Wednesday, 4, with Sunday,
        // 1, first gives (4 − 1 + 7) % 7 = 3.
        val weekDay = (today[Calendar.DAY_OF_WEEK] - today.firstDayOfWeek + 7) % 7
        assertEquals(800f, bars().values[weekDay].y)
        // Average: the week's 800 ml over 7 days; frequency: 8 drinks over 7 days.
        assertEquals(listOf("114", "1"), texts().filter { it.all(Char::isDigit) && it.isNotEmpty() })

        root.findViewById<RadioButton>(R.id.month).performClick()
        // The month view has one bar per day of this month, so today sits at DAY_OF_MONTH − 1.
        waitUntil("month bars") { bars().entryCount == today.getActualMaximum(Calendar.DAY_OF_MONTH) }
        assertEquals(800f, bars().values[today[Calendar.DAY_OF_MONTH] - 1].y)
        assertEquals(Const.MONTH, report.viewModel.position.value)

        root.findViewById<RadioButton>(R.id.year).performClick()
        waitUntil("year bars") { bars().entryCount == 12 }
        // The year view's twelve bars are indexed by Calendar's zero-based MONTH.
        assertEquals(800f, bars().values[today[Calendar.MONTH]].y)
    }
}
