/*
 * Keeps MainFragment's navigator and its selected bottom tab id across view recreation.
 */
package com.obrodex.pedometr.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    lateinit var navigator: MainNavigator

    var selectedItemId: Int = 0

}
