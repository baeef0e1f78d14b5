/*
 * Application subclass that runs once at process start and publishes itself, a LocalStorage and a
 * Room database named "statistics" through companion lateinit fields. It also makes sure a default
 * Profile row exists and starts Lingver with the device language. The fields are only set here, so
 * code that reads them must run after onCreate.
 */
package com.obrodex.pedometr

import android.app.Application
import androidx.room.Room
import com.obrodex.pedometr.data.DataBase
import com.obrodex.pedometr.data.LocalStorage
import com.obrodex.pedometr.models.Profile
import com.yariksoffice.lingver.Lingver
import java.util.Locale

class App : Application() {


    companion object {
        lateinit var instance: App
        lateinit var dataBase: DataBase
        lateinit var localStorage: LocalStorage

    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        localStorage = LocalStorage(this)
        // allowMainThreadQueries lets the count and insert just below, and other DAO calls, run on
        // the calling thread.
        dataBase = Room.databaseBuilder(
            instance.applicationContext,
            DataBase::class.java, "statistics"
        ).allowMainThreadQueries().build()
        // The app reads the profile as one row from the start: a new install gets the defaults.
        if (dataBase.profileDao().count() == 0) dataBase.profileDao().insert(Profile())
        Lingver.init(this, Locale.getDefault().language)
    }


}
