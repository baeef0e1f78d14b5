/*
 * Actions WaterViewModel hands to the screen that hosts it.
 */
package com.obrodex.pedometr.ui.main.water

interface WaterNavigator{
    fun openReport()
    fun openChangeVesselDialog()
}
