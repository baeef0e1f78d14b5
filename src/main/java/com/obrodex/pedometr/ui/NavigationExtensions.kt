package com.obrodex.pedometr.ui

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of the bottom navigation its own NavHostFragment in the container, one per graph,
 * whose graph id equals the menu item id. The selected tab's host is attached and the others are
 * detached, so each keeps its back stack; reselecting a tab leaves it as it is. The returned
 * LiveData holds the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()

    val hosts = navGraphIds.map { navGraphId ->
        val tag = "bottomNavigation#$navGraphId"
        fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
    }

    fun select(itemId: Int) {
        val selected = hosts.first { it.navController.graph.id == itemId }
        fragmentManager.beginTransaction().apply {
            hosts.forEach { if (it == selected) attach(it) else detach(it) }
            setPrimaryNavigationFragment(selected)
        }.commitNow()
        selectedNavController.value = selected.navController
    }

    select(selectedItemId)
    selectedNavController.value?.handleDeepLink(intent)
    setOnItemSelectedListener { item ->
        select(item.itemId)
        true
    }
    setOnItemReselectedListener { }
    return selectedNavController
}
