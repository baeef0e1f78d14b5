package com.obrodex.pedometr.ui

import androidx.lifecycle.Observer
import com.obrodex.pedometr.helpers.setUpAlarm

/**
 * Passes every reminder time string the observed LiveData emits to setUpAlarm.
 */
internal object ReminderObserver : Observer<String> {

    override fun onChanged(t: String) {
        setUpAlarm(t)
    }
}
