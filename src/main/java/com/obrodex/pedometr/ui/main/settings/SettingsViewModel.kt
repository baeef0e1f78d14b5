/*
 * Holds what the settings layout binds to: the click navigator and the stored profile as LiveData.
 */
package com.obrodex.pedometr.ui.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obrodex.pedometr.App
import com.obrodex.pedometr.models.Profile

class SettingsViewModel : ViewModel() {
    lateinit var navigator: SettingsNavigator
    /**
     * Queried once when the view model is created. Later writes to the profile are delivered
     * through this LiveData.
     */
    var profile: LiveData<Profile> = App.dataBase.profileDao().getProfile()
}
