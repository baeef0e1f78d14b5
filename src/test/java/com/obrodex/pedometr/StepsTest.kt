/*
 * Checks MyService's step counting and the counter tab against a profile of 180 cm, gender 0, a
 * 3000-step goal and 80 kg weighed today. The @Before step adds a step-counter sensor to the
 * shadow SensorManager; step then sends it a cumulative reading, as such a sensor reports totals,
 * for the service's listeners to turn into today's count. Results are read from today's DayActive
 * row, the notification with id 1 and the counter tab's views.
 */
package com.obrodex.pedometr

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Weight
import com.obrodex.pedometr.service.MyService
import com.obrodex.pedometr.ui.main.counter.CounterFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

class StepsTest : AppTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Rows are keyed by this start of today; offsets below are whole multiples of day, 86,400,000
     * ms.
     */
    private val today = Helper.getCurrentDay()
    private val day = 24 * 60 * 60 * 1000L
    private val sensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)

    @Before
    fun profileAndWeight() {
        changeProfile { height = 180; gender = 0; goalSteps = 3000 }
        App.dataBase.weightDao().insert(Weight().apply { time = today; weight = 80f })
        shadowOf(context.getSystemService(SensorManager::class.java)).addSensor(sensor)
    }

    /**
     * Returns the controller so a test can send the same service another start or destroy it.
     */
    private fun startService() = Robolectric.buildService(MyService::class.java, Intent().putExtra("inputExtra", "running"))
        .create().startCommand(0, 1)

    private fun step(total: Int) {
        // The value is the sensor's running total: readings of 5000 then 5012 mean 12 steps
        // between them.
        val event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total.toFloat())).build()
        shadowOf(context.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(event)
    }

    /** The texts of the step notification, in the order steps, distance, calories. */
    private fun notificationTexts(): List<String> {
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1)
        // The notification holds RemoteViews, so its texts exist only once they are applied into a
        // parent view.
        val view = notification.contentView.apply(context, FrameLayout(context))
        return listOf(R.id.notificationSteps, R.id.notificationDistance, R.id.notificationCalories)
            .map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun serviceAddsTheSensorsStepsToToday() {
        App.dataBase.dayActivesDao().insert(DayActive().apply { date = today; count = 100 })
        startService()
        // 100 steps × 0.7434 m ≈ 74 m shows as 0.1 km, and 80 × 0.7434 × 100 / 1000 ≈ 5.9.
        assertEquals(listOf("100", "0.1 km", "5.9"), notificationTexts())

        step(5000)
        step(5012)

        // 100 stored, plus 1 for the service's first reading, plus 12 between 5000 and 5012, gives
        // 113.
        assertEquals(113, App.dataBase.dayActivesDao().getOneDay(today)!!.count)
        // 180 cm and gender 0 make a step of 0.7434 m; calories are weight × step length × steps / 1000.
        assertEquals(listOf("113", "0.1 km", "6.7"), notificationTexts())
    }

    @Test
    fun firstReadingOfADayStartsItsRow() {
        startService()
        step(7000)
        // The first reading adds one step whatever its total, so 7000 does not become 7000 steps.
        assertEquals(1, App.dataBase.dayActivesDao().getOneDay(today)!!.count)
    }

    @Test
    fun stoppedServiceCountsNoMoreSteps() {
        // MainActivity starts the service on each creation; stopping it must release every start's listener.
        startService().startCommand(0, 2).destroy()
        // A reading sent after destroy leaves today without any row, not even one of 0 steps.
        step(7000)
        assertEquals(null, App.dataBase.dayActivesDao().getOneDay(today))
    }

    @Test
    fun counterTabShowsTodayAndPagesThroughWeeks() {
        // A row two weeks back makes the history span three weeks, so the pager has three pages.
        App.dataBase.dayActivesDao().insert(DayActive().apply { date = today - 14 * day; count = 4000 })
        App.dataBase.dayActivesDao().insert(DayActive().apply { date = today; count = 1500 })
        val activity = startMain()
        activity.selectTab(R.id.counter)
        val counter = activity.tabScreen() as CounterFragment
        val root = counter.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.viewPager)
        waitUntil("weeks") { pager.adapter!!.itemCount == 3 }

        val ring = (root as android.view.ViewGroup).findAll(CircularProgressIndicator::class.java).single()
        // 1500 of the 3000 goal is 50%, and the ring's maximum is 1.25 × 3000 = 3750.
        assertEquals("50%", ring.progressTextAdapter.formatText(ring.progress))
        assertEquals(3750.0, ring.maxProgress, 0.0)
        val texts = root.findAll(TextView::class.java).map { it.text.toString() }
        // 1500 × 0.7434 m ≈ 1115 m shows as 1.1km, and 80 × 0.7434 × 1500 / 1000 ≈ 89.2kcal.
        assertEquals(listOf("1500", "1.1km", "89.2kcal"), texts.take(3))

        // The pager opens on this week: seven bars, today's the enabled one.
        assertEquals(2, pager.currentItem)
        // Pages sit inside ViewPager2's inner RecyclerView; the last nested RecyclerView found
        // depth first holds this week's bars.
        val week = (pager.getChildAt(0) as RecyclerView).findAll(RecyclerView::class.java).last()
        waitUntil("bars") { week.childCount == 7 }
        val todayBars = (0 until 7).map { week.getChildAt(it) }.filter { bar -> bar.findAll(android.widget.ImageView::class.java).single().isEnabled }
        assertEquals(1, todayBars.size)

        // The arrows are TextViews found by their text; each click moves one page, and a looper
        // pass runs before currentItem is read.
        root.findAll(TextView::class.java).first { it.text == "<" }.performClick()
        waitUntil { true }
        assertEquals(1, pager.currentItem)
        root.findAll(TextView::class.java).first { it.text == ">" }.performClick()
        waitUntil { true }
        assertEquals(2, pager.currentItem)
    }
}

