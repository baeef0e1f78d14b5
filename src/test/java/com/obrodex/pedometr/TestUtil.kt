package com.obrodex.pedometr

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.main.dialogs.OneParameterDialogFragment
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/**
 * Room runs LiveData queries on its own threads: runs the main looper, its clock moving on with real
 * time, until [done] holds.
 */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The value the LiveData delivers once [done] holds for it. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    var value: T? = null
    var delivered = false
    val observer = Observer<T> { value = it; delivered = true }
    observeForever(observer)
    try {
        waitUntil("LiveData value") { delivered && done(value) }
    } finally {
        removeObserver(observer)
    }
    return value
}

/** Tests run on App as Android starts it; each closes App's database when done. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun closeDatabase() = App.dataBase.close()
}

/** Changes the profile row that App makes at the first start. */
fun changeProfile(change: Profile.() -> Unit) = App.dataBase.profileDao().run { update(getProfileSync()!!.apply(change)) }

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { waitUntil { true } }

/** Hour, minute and interval of the next alarm scheduled. */
fun MainActivity.nextAlarm(): List<Long> {
    val alarm = shadowOf(getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
    val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
    return listOf(at[Calendar.HOUR_OF_DAY].toLong(), at[Calendar.MINUTE].toLong(), alarm.interval)
}

fun MainActivity.toolbarTitle() = findViewById<Toolbar>(R.id.toolbar).title.toString()

fun MainActivity.selectTab(itemId: Int) {
    findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
    waitUntil { true }
}

/** The screen the selected tab shows. */
fun MainActivity.tabScreen(): Fragment {
    val main = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    return main.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
}

/** Every view of the type below this one, this one included, depth first. */
fun <T : View> View.findAll(type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    if (type.isInstance(this)) found.add(type.cast(this)!!)
    if (this is ViewGroup) for (i in 0 until childCount) found.addAll(getChildAt(i).findAll(type))
    return found
}

/** The dialog the activity shows now, found by its class. */
inline fun <reified T : DialogFragment> MainActivity.shownDialog(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single { it.isAdded && !it.isRemoving }

/** Types [text] into the number dialog and presses OK. */
fun MainActivity.enterNumber(text: String) {
    val dialog = shownDialog<OneParameterDialogFragment>().requireView()
    dialog.findViewById<EditText>(R.id.value).setText(text)
    dialog.findViewById<TextView>(R.id.ok).performClick()
    waitUntil { true }
}
