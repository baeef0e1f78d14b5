/*
 * Builds the navigation directions for the main fragment's two actions. Each call returns an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.obrodex.pedometr.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrodex.pedometr.R

class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_profileFragment)

        fun actionMainFragmentToWaterReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_waterReportFragment)
    }
}
