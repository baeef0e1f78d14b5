/*
 * Exposes stored water statistics and the selected report period to the water report layout.
 */
package com.obrodex.pedometr.ui.main.water.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrodex.pedometr.App
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.models.Water

class WaterReportViewModel : ViewModel() {
    lateinit var navigator : WaterReportNavigator
    /**
     * The DAO query is made once, when the view model is created.
     */
    val waterData: LiveData<List<Water>> = App.dataBase.waterDao().getWaterStats()
    /**
     * Starts at WEEK; the three click handlers switch it among WEEK, MONTH and YEAR.
     */
    var position = MutableLiveData(Const.WEEK)

    fun clickWeek(){
        position.value = Const.WEEK
        position.postValue(position.value)
    }
    fun clickMonth(){
        position.value = Const.MONTH
        position.postValue(position.value)
    }
    fun clickYear(){
        position.value = Const.YEAR
        position.postValue(position.value)
    }
}
