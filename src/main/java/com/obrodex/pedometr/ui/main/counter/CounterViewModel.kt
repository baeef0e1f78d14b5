/*
 * Supplies the counter screen with day activity records and the profile as Room LiveData from
 * App.dataBase. It also keeps the page index that CounterFragment saves and restores.
 */
package com.obrodex.pedometr.ui.main.counter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrodex.pedometr.App
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Profile
import java.util.Calendar

class CounterViewModel : ViewModel() {

    lateinit var navigator: CounterNavigator

    /**
     * Starting page index, used until CounterFragment saves one in onDestroyView.
     */
    var currentItem: Int = 2

    var dayActives: LiveData<List<DayActive>> = App.dataBase.dayActivesDao().getDayActives()

    var profile: LiveData<Profile> = App.dataBase.profileDao().getProfile()

    /**
     * The initial value is the lambda itself. When invoked, it returns today's weight, using the
     * date cleared to the start of the day, then falls back to the latest weight, then to 0.0f.
     */
    var lastWeight = MutableLiveData {
        val date = Calendar.getInstance()
        Helper.clearDayTime(date)
        App.dataBase.weightDao().getWeightByDate(date.timeInMillis)?.weight ?: App.dataBase.weightDao().getLastWeight()?.weight ?: 0.0f
    }
}
