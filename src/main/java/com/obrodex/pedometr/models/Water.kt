package com.obrodex.pedometr.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One drink: the moment it was logged and its amount in ml.
 */
@Entity(tableName = "water")
class Water {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var time: Long = 0
    var amount: Int = 0
}
