/*
 * Holds the profile, weight history and selected chart period for the weight screen. The current
 * weight is kept as functions that query the database each time they are called, not as a stored
 * number. The fragment reads lastWeight2 when it opens the weight dialog and replaces it after
 * saving a new weight.
 */
package com.obrodex.pedometr.ui.main.weight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrodex.pedometr.App
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.models.Weight
import java.util.Calendar

class WeightViewModel : ViewModel() {

    lateinit var navigator: WeightNavigator
    var profile: LiveData<Profile> = App.dataBase.profileDao().getProfile()
    /**
     * Starts at WEEK; the click handlers switch it among WEEK, MONTH and YEAR.
     */
    var position = MutableLiveData(Const.WEEK)
    var weightData: LiveData<List<Weight>> = App.dataBase.weightDao().getWeight()
    // Today's weight, else the latest recorded one, else 0
    var lastWeight: () -> Float = {
        val calendar = Calendar.getInstance()
        Helper.clearDayTime(calendar)
        App.dataBase.weightDao().let {
            it.getWeightByDate(calendar.timeInMillis)?.weight ?: App.dataBase.weightDao().getLastWeight()?.weight
            ?: 0f
        }
    }
    /**
     * Same lookup as lastWeight, wrapped in MutableLiveData so the fragment can swap the function
     * and observers get notified.
     */
    var lastWeight2 = MutableLiveData<() -> Float>( {
        val calendar = Calendar.getInstance()
        // Clearing the time of day makes the lookup key equal the start-of-today time that
        // WeightFragment stores with each entry.
        Helper.clearDayTime(calendar)
        App.dataBase.weightDao().let {
            it.getWeightByDate(calendar.timeInMillis)?.weight ?: App.dataBase.weightDao().getLastWeight()?.weight
            ?: 0f
        }
    }
    )

    fun clickWeek() {
        position.value = Const.WEEK
        position.postValue(position.value)
    }

    fun clickMonth() {
        position.value = Const.MONTH
        position.postValue(position.value)
    }

    fun clickYear() {
        position.value = Const.YEAR
        position.postValue(position.value)
    }
}
