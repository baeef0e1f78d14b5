/*
 * Paging callbacks that CounterFragment implements and registers as CounterViewModel's navigator.
 */
package com.obrodex.pedometr.ui.main.counter

interface CounterNavigator {

    fun clickLeft()

    fun clickRight()
}
