package com.obrodex.pedometr.ui

import androidx.lifecycle.ViewModel

/**
 * Holds a MainNavigator that must be assigned before it is read.
 */
class MainViewModel : ViewModel() {

    lateinit var navigator: MainNavigator

}
