/*
 * Hosts the navigation graph under a toolbar action bar and, on creation, sets up app-wide
 * behavior: it applies the stored language choice, starts the foreground step service, asks for
 * activity recognition permission, schedules the reminder when no alarm is pending, and may offer
 * a power-manager auto-start screen. Stored profile values arrive as LiveData observed with this
 * activity as owner, so their effects rerun whenever those values change while it is alive.
 * setTitle replaces the toolbar title and restyles its text.
 */
package com.obrodex.pedometr.ui

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.service.Alarm
import com.obrodex.pedometr.service.MyService
import com.obrodex.pedometr.ui.main.dialogs.AutoStartDialog
import com.yariksoffice.lingver.Lingver

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Values 0 to 3 pick the system language, Ukrainian, Russian or English; any other value
        // leaves the locale unchanged.
        App.dataBase.profileDao().getLang().observe(this, Observer {
            when (it) {
                0 -> {
                    val defaultLang = Resources.getSystem().configuration.locale.language
                    Lingver.getInstance().setLocale(this, defaultLang)
                }
                1 -> {
                    Lingver.getInstance().setLocale(this, "uk")
                }
                2 -> {
                    Lingver.getInstance().setLocale(this, "ru")
                }
                3 -> {
                    Lingver.getInstance().setLocale(this, "en")
                }
            }
        })

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // The !! relies on setSupportActionBar above having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar!!.setDisplayShowHomeEnabled(true)

        navController = Navigation.findNavController(this, R.id.main)

        appBarConfiguration = AppBarConfiguration.Builder().build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        MyService.startService(this, "Foreground Service is running...")

        // The permission is requested only on API 23 and up, and only while it is denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) == PackageManager.PERMISSION_DENIED
            ) {

                requestPermissions(
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    666
                )
            }
        }

        val alarm = Intent(App.instance, Alarm::class.java)

        // Only set up the reminder when no alarm broadcast is pending yet
        val check = PendingIntent.getBroadcast(this, 0, alarm, PendingIntent.FLAG_NO_CREATE)

        if (check == null) {
            // Each reminder time the profile emits is handed to ReminderObserver while this
            // activity is alive.
            App.dataBase.profileDao().getReminderTime().observe(this, ReminderObserver)
        }
        // Defaults to false; the flag is written only after the user taps OK, so the dialog comes
        // back on each creation until then.
        var autoStart = App.localStorage.readBoolean("auto_start", false)!!

        if (!autoStart) {
            // The first intent that resolves to an activity gets the dialog, and break keeps it to
            // one dialog.
            for (intent in Const.POWERMANAGER_INTENTS) {
                if (packageManager.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ) != null
                ) {
                    val autoStartDialog = AutoStartDialog()

                    autoStartDialog.setOnClickOk {
                        startActivity(intent)
                        App.localStorage.writeBoolean("auto_start", true)
                    }

                    autoStartDialog.show(supportFragmentManager, "AutoStartDialog")
                    break
                }
            }
        }
    }

    /**
     * apply runs onBackPressed and then returns false, so Up behaves like Back.
     */
    override fun onSupportNavigateUp() = false.apply { onBackPressed() }

    fun setTitle(title: String) {
        findViewById<Toolbar>(R.id.toolbar).title = title
        changeToolbarFont(findViewById(R.id.toolbar))

    }

    private fun changeToolbarFont(toolbar: Toolbar) {

        // Looks for the TextView whose text equals the title and sets the bold font on the first
        // match; if none matches, nothing changes.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView)
                if (view.text == toolbar.title) {
                    view.typeface = ResourcesCompat.getFont(toolbar.context, R.font.jura_bold)
                    break
                }
        }
    }

}
