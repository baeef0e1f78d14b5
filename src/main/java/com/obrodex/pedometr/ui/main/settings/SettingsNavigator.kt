/*
 * Lists the actions the settings layout can trigger. SettingsFragment implements them and reaches
 * the layout through the view model.
 */
package com.obrodex.pedometr.ui.main.settings

interface SettingsNavigator {
    fun openProfile()
    fun openDialogStepsGoal()
    fun openDialogDrinkGoal()
    fun openDialogLang()
    fun openDialogUnit()
    fun openDialogReminder()
    fun openTimePicker()
    fun openReport()
    fun openRateUs()
    fun openShare()
    fun openMoreApps()
}
