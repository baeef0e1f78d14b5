/*
 * Declares the navigation and toast actions a main screen host provides.
 */
package com.obrodex.pedometr.ui

interface MainNavigator {

    fun openSettings()

    fun openAbout()

    fun openMain()

    fun exit()

    fun showToast(message: String)

}
