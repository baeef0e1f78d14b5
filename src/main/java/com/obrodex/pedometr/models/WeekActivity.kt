/*
 * A Serializable holder for a nullable, mutable list of DayActive records.
 */
package com.obrodex.pedometr.models

import java.io.Serializable

class WeekActivity : Serializable {
    var activities: MutableList<DayActive>? = null
}
