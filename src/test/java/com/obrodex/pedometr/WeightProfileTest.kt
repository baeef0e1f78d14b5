/*
 * Checks the weight tab, which startMain shows first, and the profile screen. Weights typed into
 * the number dialog must reach Room, the line chart, its marker and the BMI text, and profile
 * fields edited through their dialogs are saved together by one press of save. Input goes through
 * enterNumber, which types into the shown dialog and presses OK, and screen checks are polled
 * since Room answers on other threads.
 */
package com.obrodex.pedometr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.github.mikephil.charting.charts.LineChart
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.helpers.MonthValueFormatter
import com.obrodex.pedometr.helpers.YearValueFormatter
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.main.dialogs.OneParameterDialogFragment
import com.obrodex.pedometr.ui.main.settings.profile.ProfileFragment
import com.obrodex.pedometr.ui.main.weight.WeightFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test


class WeightProfileTest : AppTest() {

    /**
     * New weights are stored under this start of today.
     */
    private val today = Helper.getCurrentDay()

    @Test
    fun enteredWeightShowsInChartAndBmi() {
        // The BMI checked below is worked from this height of 180 cm.
        changeProfile { height = 180 }
        val activity = startMain()
        val weight = activity.tabScreen() as WeightFragment
        val root = weight.requireView()
        val texts = { root.findAll(TextView::class.java).map { it.text.toString() } }
        fun chart() = root.findAll(LineChart::class.java).single()
        // The button is fetched once by its text and clicked again for each new weight.
        val addWeight = root.findAll(TextView::class.java).first { it.text == activity.getString(R.string.add_weight) }

        addWeight.performClick()
        waitUntil { true }
        activity.enterNumber("80")
        // The row is already in Room when enterNumber returns, while the chart is polled for.
        assertEquals(80f, App.dataBase.weightDao().getWeightByDate(today)!!.weight)
        waitUntil("chart of 80") { chart().data.getDataSetByIndex(0).let { it.entryCount == 1 && it.getEntryForIndex(0).y == 80f } }
        // BMI is 80 / 1.8² = 80 / 3.24 ≈ 24.69, shown with one decimal as 24.7.
        assertTrue(texts().contains("24.7"))

        // Touching the chart shows the weight in the marker.
        val c = chart()
        // The chart is drawn once before the tap and once after it, and the marker's text is read
        // only after the second draw.
        c.draw(Canvas(Bitmap.createBitmap(c.width, c.height, Bitmap.Config.ARGB_8888)))
        val time = SystemClock.uptimeMillis()
        // A down and an up at the centre make a tap; with one entry in the chart the marker shows
        // its 80 with one decimal.
        c.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, c.width / 2f, c.height / 2f, 0))
        c.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, c.width / 2f, c.height / 2f, 0))
        c.draw(Canvas(Bitmap.createBitmap(c.width, c.height, Bitmap.Config.ARGB_8888)))
        assertEquals("80.0", (c.marker as android.view.View).findViewById<TextView>(R.id.markerText).text.toString())

        addWeight.performClick()
        waitUntil { true }
        activity.enterNumber("81")
        assertEquals(81f, App.dataBase.weightDao().getLastWeight()!!.weight)
        // The chart's first entry now reads 81, and 81 / 3.24 = 25.0 for the BMI.
        waitUntil("chart of 81") { chart().data.getDataSetByIndex(0).getEntryForIndex(0).y == 81f }
        assertTrue(texts().contains("25.0"))

        // An empty field is not taken.
        addWeight.performClick()
        waitUntil { true }
        activity.enterNumber("")
        // An empty field leaves the dialog open and the weight at 81, so cancel is pressed to
        // close it before the radio buttons are used.
        assertTrue(activity.shownDialog<OneParameterDialogFragment>().isVisible)
        assertEquals(81f, App.dataBase.weightDao().getLastWeight()!!.weight)
        activity.shownDialog<OneParameterDialogFragment>().requireView().findViewById<TextView>(R.id.cancel).performClick()

        root.findViewById<RadioButton>(R.id.month).performClick()
        // The month and year views are told apart by the x axis formatter the chart is given.
        waitUntil("month chart") { chart().xAxis.valueFormatter is MonthValueFormatter }
        root.findViewById<RadioButton>(R.id.year).performClick()
        waitUntil("year chart") { chart().xAxis.valueFormatter is YearValueFormatter }
        assertEquals(81f, chart().data.getDataSetByIndex(0).getEntryForIndex(0).y)
    }

    @Test
    fun profileIsEditedAndSaved() {
        val activity = startMain()
        activity.tabScreen().requireView().findAll(TextView::class.java)
            .first { it.text == activity.getString(R.string.my_profile) }.performClick()
        waitUntil { true }
        // The profile is found one navigation level below the activity's own fragment, not where
        // tabScreen looks.
        val profile = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        val root = profile.requireView()
        assertEquals(activity.getString(R.string.my_profile), activity.toolbarTitle())

        // The ids count from one while saved values count from zero: gender2 saves 1 and age4
        // saves 3.
        root.findViewById<TextView>(R.id.gender2).performClick()
        root.findViewById<TextView>(R.id.age).performClick()
        waitUntil { true }
        // The age dialog is looked up by its tag, AgeDialogFragment.
        val age = activity.supportFragmentManager.findFragmentByTag("AgeDialogFragment")!!.requireView()
        age.findViewById<RadioButton>(R.id.age4).performClick()
        age.findViewById<TextView>(R.id.ok).performClick()
        root.findViewById<TextView>(R.id.height).performClick()
        waitUntil { true }
        activity.enterNumber("180")
        root.findViewById<TextView>(R.id.weight).performClick()
        waitUntil { true }
        activity.enterNumber("80")
        // Height shows bare and weight with one decimal, 80.0.
        waitUntil("edited profile") { root.findViewById<TextView>(R.id.height).text == "180" && root.findViewById<TextView>(R.id.weight).text == "80.0" }
        assertEquals(activity.getString(R.string.age4), root.findViewById<TextView>(R.id.age).text.toString())

        // Save writes gender, age and height to the profile and the weight under today's date,
        // after which the weight tab shows again.
        root.findViewById<TextView>(R.id.save).performClick()
        waitUntil { true }
        val saved = App.dataBase.profileDao().getProfileSync()!!
        assertEquals(listOf(1, 3, 180), listOf(saved.gender, saved.age, saved.height))
        assertEquals(80f, App.dataBase.weightDao().getWeightByDate(today)!!.weight)
        assertTrue(activity.tabScreen() is WeightFragment)
    }
}
