/*
 * Holds the profile being edited: profile is the stored database LiveData, profile2 is the
 * editable copy the screen fills from it, and lastWeight2 is the weight shown. onClickSave saves
 * both and then hands navigation to navigator, which must be set before it is called.
 */
package com.obrodex.pedometr.ui.main.settings.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrodex.pedometr.App
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.models.Weight
import java.util.Calendar

class ProfileViewModel: ViewModel() {

    lateinit var navigator: ProfileNavigator
    var profile = App.dataBase.profileDao().getProfile()
    var profile2: MutableLiveData<Profile> = MutableLiveData(Profile())


    // Today's weight, else the latest recorded one, else 65
    var lastWeight: () -> Float = {
        val cal = Calendar.getInstance()
        Helper.clearDayTime(cal)
        (
                App.dataBase.weightDao().getWeightByDate(cal.timeInMillis)?.weight
                    ?: (App.dataBase.weightDao().getLastWeight()?.weight ?: 65.0f)
                )
    }

    /**
     * Evaluated once when the model is created; after that, weight changes reach it only through
     * the dialog.
     */
    var lastWeight2 = MutableLiveData(lastWeight())

    fun changeGender(){
        // Any gender value other than 1 becomes 1.
        if(profile2.value!!.gender == 1) profile2.value!!.gender = 0
        else profile2.value!!.gender = 1
        profile2.postValue(profile2.value)
    }


    fun onClickSave(){
        if(profile2.value != null) {
            App.dataBase.profileDao().insert(profile2.value!!)

            val cal = Calendar.getInstance()
            // The weight is stored under today's time with the day part cleared, which is the same
            // date lastWeight looks up.
            Helper.clearDayTime(cal)

            val w = Weight()
            w.weight = lastWeight2.value!!
            w.time = cal.timeInMillis
            App.dataBase.weightDao().insert(w)

            navigator.actionAfterSave()
        }
    }
}
