/*
 * Screen actions the profile view model triggers: dialogs and post-save navigation.
 */
package com.obrodex.pedometr.ui.main.settings.profile

interface ProfileNavigator {
    fun openDialogAge()
    fun openDialogHeight()
    fun openDialogWeight()
    fun actionAfterSave()
}
