/*
 * Marker interface with no members; MainFragment implements it and registers itself as
 * MainViewModel's navigator.
 */
package com.obrodex.pedometr.ui.main

interface MainNavigator
