/*
 * Keeps a list of day rows and shows it in a RecyclerView, built in code, with a seven-column
 * grid. setDayActivities only stores the list, which the next onCreateView uses. notify also puts
 * a fresh adapter on the view once the view exists.
 */
package com.obrodex.pedometr.ui.main.counter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.pedometr.models.DayActive

/**
 * One page of the counter pager: a week of days, one bar each.
 */
class PagerFragment : Fragment() {

    var position: Int = 0

    private var activities: List<DayActive> = listOf()

    fun setDayActivities(dayActivities: List<DayActive>) {
        activities = dayActivities
    }

    /**
     * Before onCreateView, or after the view is destroyed, view is null. Then only the stored list
     * changes, and the grid picks it up when it is next created.
     */
    fun notify(dayActivities: List<DayActive>) {
        activities = dayActivities
        (view as RecyclerView?)?.adapter = DayActiveAdapter(activities)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 7)
            adapter = DayActiveAdapter(activities)
        }
    }
}
