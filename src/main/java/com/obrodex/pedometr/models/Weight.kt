package com.obrodex.pedometr.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One day's weight. The day's midnight is the key, so entering the day's weight again replaces it.
 */
@Entity(tableName = "weight")
class Weight {
    @PrimaryKey
    var time: Long = 0
    var weight: Float = 0f
}
