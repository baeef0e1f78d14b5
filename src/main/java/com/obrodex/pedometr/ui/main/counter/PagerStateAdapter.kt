/*
 * Supplies one PagerFragment per WeekActivity in items, passing its position and activities; each
 * created fragment is kept in fragments for customNotify.
 */
package com.obrodex.pedometr.ui.main.counter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obrodex.pedometr.models.WeekActivity

class PagerStateAdapter(fragment: Fragment, val items: MutableList<WeekActivity>) : FragmentStateAdapter(fragment) {
    var fragments = mutableListOf<PagerFragment>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = PagerFragment()
        fragment.position = position
        fragment.setDayActivities(items[position].activities!!)
        fragments.add(fragment)
        return fragment
    }

    /**
     * Re-sends each kept fragment the activities now stored at its position, then rebinds the
     * pager.
     */
    fun customNotify() {
        fragments.forEach {
            it.notify(items[it.position].activities!!)
        }
        notifyDataSetChanged()
    }
}
