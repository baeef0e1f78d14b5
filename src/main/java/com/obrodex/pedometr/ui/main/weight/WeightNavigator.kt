/*
 * Callbacks the weight view model uses to request screen navigation.
 */
package com.obrodex.pedometr.ui.main.weight

interface WeightNavigator {
    fun openProfile()
    fun openDialogWeight()
}
