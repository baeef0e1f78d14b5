/*
 * Holds the water screen's state: the chosen vessel size, the profile and today's water entries.
 * addWater stores one entry using the current vessel size. changeWaterVessel passes the request to
 * the navigator.
 */
package com.obrodex.pedometr.ui.main.water

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrodex.pedometr.App
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.models.Water

class WaterViewModel(): ViewModel() {
    /**
     * Must be assigned before changeWaterVessel runs, or the lateinit access throws.
     */
    lateinit var navigator: WaterNavigator
    // Falls back to 200 when no vessel size has been stored yet
    var waterAmount: MutableLiveData<Int> =
        MutableLiveData(if (App.localStorage.readInteger(Const.WATER_SELECTED) == -1) 200 else App.localStorage.readInteger(Const.WATER_SELECTED))
    var date: MutableLiveData<Long> = MutableLiveData(Helper.getCurrentDay())
    var profile: LiveData<Profile> = App.dataBase.profileDao().getProfile()
    /**
     * The day is fixed when the ViewModel is created, so this query keeps showing that day after
     * midnight.
     */
    var waters: LiveData<List<Water>> = App.dataBase.waterDao().getDayWater(Helper.getCurrentDay())

    fun addWater() {
        val water = Water()
        // The value is set when the ViewModel is created, so it is non-null unless null is posted
        // later.
        water.amount = waterAmount.value!!
        water.time = System.currentTimeMillis()
        App.dataBase.waterDao().insert(water)
    }

    fun changeWaterVessel() {
        navigator.openChangeVesselDialog()
    }
}
