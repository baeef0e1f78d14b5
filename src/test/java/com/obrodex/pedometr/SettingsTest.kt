/*
 * Drives the settings tab of a started MainActivity under Robolectric and checks that choices made
 * in its dialogs reach Room, the other tabs, the alarm and the notifications. Each test clicks a
 * row, finds the open dialog with shownDialog, changes its widgets and presses OK, then polls with
 * waitUntil because Room answers on its own threads. The @Before step leaves root at the settings
 * tab's view, so the helpers look up ids below it; a test that switches tabs must fetch that tab's
 * view itself.
 */
package com.obrodex.pedometr

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Water
import com.obrodex.pedometr.service.Alarm
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.main.dialogs.LanguageDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.OneParameterDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.ReminderDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.TimePickerDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.UnitDialogFragment
import com.obrodex.pedometr.ui.main.settings.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SettingsTest : AppTest() {

    private lateinit var activity: MainActivity
    private lateinit var root: View

    @Before
    fun openSettings() {
        activity = startMain()
        activity.selectTab(R.id.settings)
        root = activity.tabScreen().requireView()
    }

    /**
     * Reads the label itself, while value reads the text beside it.
     */
    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The value shown in the row of the label [id]. */
    private fun value(id: Int) = (root.findViewById<View>(id).parent as View).findAll(TextView::class.java)[1].text.toString()

    /**
     * Rows answer clicks on the label's parent, not on the label; waitUntil { true } idles the
     * main looper once for 10 ms so the dialog is added before shownDialog looks for it.
     */
    private fun openRow(id: Int) {
        (root.findViewById<View>(id).parent as View).performClick()
        waitUntil { true }
    }

    /**
     * One looper pass follows the click so the work it posts runs before the test goes on.
     */
    private fun pressOk(dialog: View) {
        dialog.findViewById<TextView>(R.id.ok).performClick()
        waitUntil { true }
    }

    @Test
    fun goalsShowOnTheTabTheRingAndTheWater() {
        // Seeds today with 1000 steps and 500 ml so both tabs have a share of the new goals to
        // show.
        App.dataBase.dayActivesDao().insert(DayActive().apply { date = Helper.getCurrentDay(); count = 1000 })
        App.dataBase.waterDao().insert(Water().apply { time = Helper.getCurrentDay(); amount = 500 })
        openRow(R.id.dailyGoalSteps)
        val stepsField = activity.shownDialog<OneParameterDialogFragment>().requireView().findViewById<EditText>(R.id.value)
        // The dialog opens on the stored goal, 3000, once Room has filled the field.
        waitUntil("stored goal") { stepsField.text.toString() == "3000" }
        activity.enterNumber("5000")
        openRow(R.id.dailyGoalDrinks)
        activity.enterNumber("2500")
        waitUntil("goals") { value(R.id.dailyGoalSteps) == "5000" && value(R.id.dailyGoalDrinks) == "2500 ml" }

        activity.selectTab(R.id.counter)
        val ring = activity.tabScreen().requireView().findAll(CircularProgressIndicator::class.java).single()
        // The ring's maximum is 1.25 times the goal, 5000 × 1.25 = 6250, while its text gives 1000
        // of 5000 steps as 20%.
        waitUntil("ring") { ring.maxProgress == 6250.0 }
        assertEquals("20%", ring.progressTextAdapter.formatText(ring.progress))
        activity.selectTab(R.id.water)
        val water = activity.tabScreen().requireView()
        // 500 of 2500 ml shows with two decimals, 20.00%, unlike the ring's 20%.
        waitUntil("water progress") { water.findAll(TextView::class.java).any { it.text == "20.00%" } }
        assertTrue(water.findAll(TextView::class.java).any { it.text == "/2500ml" })
    }

    @Test
    fun languageAndUnitChoicesShow() {
        openRow(R.id.language)
        var dialog = activity.shownDialog<LanguageDialogFragment>().requireView()
        dialog.findViewById<RadioButton>(R.id.lang1).isChecked = true
        pressOk(dialog)
        waitUntil("Ukrainian") { text(R.id.profile) == "Мій профіль" }
        // The label, the row value and the toolbar title all change, so texts already on screen
        // follow the new language.
        assertEquals(listOf("Мова", "Українська", "Налаштування"), listOf(text(R.id.language), value(R.id.language), activity.toolbarTitle()))

        openRow(R.id.language)
        dialog = activity.shownDialog<LanguageDialogFragment>().requireView()
        // lang0 goes back to the device language, whose texts here are the English ones, and the
        // row shows Auto.
        dialog.findViewById<RadioButton>(R.id.lang0).isChecked = true
        pressOk(dialog)
        waitUntil("device language") { text(R.id.profile) == "My profile" }
        assertEquals("Auto", value(R.id.language))

        openRow(R.id.unit)
        dialog = activity.shownDialog<UnitDialogFragment>().requireView()
        dialog.findViewById<RadioButton>(R.id.unit2).isChecked = true
        pressOk(dialog)
        // The buttons count from one while the stored unit and its string count from zero: unit2
        // is saved as 1 and shown as unit1.
        waitUntil("unit") { value(R.id.unit) == activity.getString(R.string.unit1) }
        assertEquals(1, App.dataBase.profileDao().getProfileSync()!!.unit)
    }

    @Test
    fun reminderDaysAndTimeAreStoredAndShown() {
        val days = listOf(R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7)
        openRow(R.id.reminder)
        var dialog = activity.shownDialog<ReminderDialogFragment>().requireView()
        // Indexes 0 and 2 are day1 and day3, Monday and Wednesday; the other five boxes are
        // cleared.
        days.forEachIndexed { i, id -> dialog.findViewById<CheckBox>(id).isChecked = i == 0 || i == 2 }
        pressOk(dialog)
        val format = SimpleDateFormat("EEEEEE", Locale.getDefault())
        // Builds the expected day names with the same pattern and default locale by setting each
        // weekday on a Calendar; the row value is trimmed before it is compared.
        val names = listOf(Calendar.MONDAY, Calendar.WEDNESDAY).map { format.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, it) }.time) }
        waitUntil("Monday and Wednesday") { value(R.id.reminder).trim() == names.joinToString(" ") }

        openRow(R.id.reminder)
        dialog = activity.shownDialog<ReminderDialogFragment>().requireView()
        // Reopening shows the stored days: Monday on, Tuesday off, Wednesday on.
        assertEquals(listOf(true, false, true), days.take(3).map { dialog.findViewById<CheckBox>(it).isChecked })
        days.forEach { dialog.findViewById<CheckBox>(it).isChecked = true }
        pressOk(dialog)
        waitUntil("daily") { value(R.id.reminder) == activity.getString(R.string.daily) }

        // The time is the third TextView of the reminder row and opens its own dialog when
        // clicked.
        val time = (root.findViewById<View>(R.id.reminder).parent as View).findAll(TextView::class.java)[2]
        time.performClick()
        waitUntil { true }
        dialog = activity.shownDialog<TimePickerDialogFragment>().requireView()
        dialog.findViewById<TimePicker>(R.id.timePicker).apply { hour = 8; minute = 30 }
        pressOk(dialog)
        // The time is stored as zero-padded text, so 8 and 30 become 08:30.
        assertEquals("08:30", App.dataBase.profileDao().getProfileSync()!!.reminderTime)
        waitUntil("time") { time.text == "08:30" }
        // The earliest alarm in the shadow AlarmManager fires at 8:30 and repeats every
        // INTERVAL_DAY.
        assertEquals(listOf(8L, 30L, AlarmManager.INTERVAL_DAY), activity.nextAlarm())
    }

    @Test
    fun alarmRemindsOnChosenDaysOnly() {
        val context = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // day1 is Monday; Calendar counts Sunday as 1.
        val today = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7 + 1
        // Maps Calendar's DAY_OF_WEEK onto day1..day7: Sunday, 1, gives (1 + 5) % 7 + 1 = 7 and
        // Monday, 2, gives 0 + 1 = 1, so updates[today - 1] sets today's flag.
        val updates = listOf<(Int) -> Unit>({ App.dataBase.profileDao().updateDay1(it) }, { App.dataBase.profileDao().updateDay2(it) },
            { App.dataBase.profileDao().updateDay3(it) }, { App.dataBase.profileDao().updateDay4(it) }, { App.dataBase.profileDao().updateDay5(it) },
            { App.dataBase.profileDao().updateDay6(it) }, { App.dataBase.profileDao().updateDay7(it) })

        // With today's flag at 0 the receiver posts nothing under id 11.
        updates[today - 1](0)
        Alarm().onReceive(context, Intent())
        assertNull(notifications.getNotification(11))

        // Only today's flag changes between the two calls, so the notification that now appears
        // follows from today being chosen.
        updates[today - 1](1)
        Alarm().onReceive(context, Intent())
        val notification = notifications.getNotification(11)
        assertEquals(context.getString(R.string.walk), shadowOf(notification).contentTitle)
        assertEquals(context.getString(R.string.time_to_walk), shadowOf(notification).contentText)
    }

    @Test
    fun rowsOpenTheProfileAndTheirLinks() {
        // The shadow records each started activity and nextStartedActivity takes them out in
        // order, so each entry belongs to the row clicked just before it.
        val started = listOf(R.id.report, R.id.rateUs, R.id.share, R.id.moreApps).map {
            root.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_SEND, Intent.ACTION_VIEW), started.map { it.action })
        assertEquals("mailto", started[0].data!!.scheme)
        assertEquals("market", started[1].data!!.scheme)
        assertTrue(started[2].getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://"))
        assertEquals("https", started[3].data!!.scheme)

        root.findViewById<View>(R.id.profile).performClick()
        waitUntil { true }
        // The profile is not a tab: it is found one navigation level below the activity's own
        // fragment, above where tabScreen looks.
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment is ProfileFragment)
    }
}
