package com.obrodex.pedometr.ui

import androidx.lifecycle.Observer
import com.obrodex.pedometr.helpers.setUpAlarm

internal object ReminderObserver : Observer<String?> {

    /**
     * Each emitted reminder time is passed straight to setUpAlarm. Before a profile is saved the
     * query has no row and emits null, which schedules nothing.
     */
    override fun onChanged(t: String?) {
        t?.let { setUpAlarm(it) }
    }
}
