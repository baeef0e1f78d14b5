/*
 * Starts MainActivity under Robolectric using startMain, selectTab, tabScreen, toolbarTitle,
 * waitUntil and nextAlarm. It checks each tab's screen and toolbar title, the profile made on
 * first start along with its alarm and settings, the service start and the permission request, and
 * the auto-start prompt for a maker screen that the phone resolves.
 */
package com.obrodex.pedometr

import android.Manifest
import android.app.AlarmManager
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.service.MyService
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.main.counter.CounterFragment
import com.obrodex.pedometr.ui.main.dialogs.AutoStartDialog
import com.obrodex.pedometr.ui.main.settings.SettingsFragment
import com.obrodex.pedometr.ui.main.water.WaterFragment
import com.obrodex.pedometr.ui.main.weight.WeightFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


class MainScreenTest : AppTest() {

    @Test
    fun tabsShowTheirScreensAndTitles() {
        val activity = startMain()
        // The counter and water tabs expect today's date as their title in this pattern, for
        // example "Monday, 03 June". The weight and settings tabs show their string titles
        // instead.
        val today = SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(Date(Helper.getCurrentDay()))
        assertTrue(activity.tabScreen() is WeightFragment)
        assertEquals(activity.getString(R.string.weight), activity.toolbarTitle())

        activity.selectTab(R.id.counter)
        assertTrue(activity.tabScreen() is CounterFragment)
        assertEquals(today, activity.toolbarTitle())

        activity.selectTab(R.id.water)
        assertTrue(activity.tabScreen() is WaterFragment)
        assertEquals(today, activity.toolbarTitle())

        activity.selectTab(R.id.settings)
        assertTrue(activity.tabScreen() is SettingsFragment)
        assertEquals(activity.getString(R.string.settings), activity.toolbarTitle())

        // Going back to the weight tab must show a WeightFragment that is visible again.
        activity.selectTab(R.id.weight)
        val weight = activity.tabScreen()
        assertTrue(weight is WeightFragment && weight.isVisible)
        assertEquals(activity.getString(R.string.weight), activity.toolbarTitle())
    }

    @Test
    fun firstStartMakesTheDefaultProfileOnce() {
        App.dataBase.close()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertEquals(1, App.dataBase.profileDao().count())

        val activity = startMain()
        val texts = { activity.tabScreen().requireView().findAll(TextView::class.java).map { it.text.toString() } }
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        waitUntil("index and alarm") { texts().contains("0.0") && alarms.peekNextScheduledAlarm() != null }
        // nextAlarm is expected to be 13, 0 and a one-day interval, which matches the "13:00"
        // daily reminder shown by default in settings. The weight tab shows "0.0".
        assertEquals(listOf(13L, 0L, AlarmManager.INTERVAL_DAY), activity.nextAlarm())
        activity.selectTab(R.id.settings)
        waitUntil("defaults") { texts().containsAll(listOf("3000", "3000 ml", activity.getString(R.string.daily), "13:00")) }
    }

    @Test
    fun startRunsTheStepServiceAndAsksForActivityRecognition() {
        val activity = startMain()
        assertEquals(MyService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        // Starting the activity launches MyService and asks for ACTIVITY_RECOGNITION and no other
        // permission.
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun autoStartDialogOpensTheMakersScreenOnce() {
        // Only the third maker screen resolves on this phone, so it is the first one found and the
        // one the dialog opens.
        val intent = Const.POWERMANAGER_INTENTS[2]
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = intent.component!!.packageName; name = intent.component!!.className }
        })
        val activity = startMain()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AutoStartDialog") as AutoStartDialog
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }

        assertEquals(intent.component, shadowOf(activity).nextStartedActivity.component)
        assertTrue(App.localStorage.readBoolean("auto_start")!!)
        // Once "auto_start" is stored as true, a new MainActivity does not show the dialog again.
        assertNull(startMain().supportFragmentManager.findFragmentByTag("AutoStartDialog"))
    }
}
