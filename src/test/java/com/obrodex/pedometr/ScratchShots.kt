package com.obrodex.pedometr

import android.graphics.Bitmap
import android.graphics.Canvas
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.models.Water
import com.obrodex.pedometr.models.Weight
import com.obrodex.pedometr.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchShots {
    fun shot(a: MainActivity, name: String) {
        val view = a.window.decorView
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(b))
        File("target/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        val today = Helper.getCurrentDay(); val day = 86400000L
        App.dataBase.profileDao().insert(Profile().apply { height = 180; goalDrinks = 2000 })
        App.dataBase.dayActivesDao().insert(DayActive().apply { date = today; count = 1500 })
        App.dataBase.dayActivesDao().insert(DayActive().apply { date = today - day; count = 2500 })
        App.dataBase.weightDao().insert(Weight().apply { time = today - day; weight = 82f })
        App.dataBase.weightDao().insert(Weight().apply { time = today; weight = 80f })
        App.dataBase.waterDao().insert(Water().apply { time = today + 3600000; amount = 200 })
        App.dataBase.waterDao().insert(Water().apply { time = today + 7200000; amount = 300 })
        val a = startMain()
        waitUntil { true }; Thread.sleep(300); waitUntil { true }
        shot(a, "weight")
        for ((id, n) in listOf(R.id.counter to "counter", R.id.water to "water", R.id.settings to "settings")) {
            a.selectTab(id); Thread.sleep(300); waitUntil { true }; shot(a, n)
        }
    }
}
