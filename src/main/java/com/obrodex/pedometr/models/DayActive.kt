package com.obrodex.pedometr.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One day's step count. The day's midnight is the key, so a day has one row.
 */
@Entity(tableName = "day_active")
class DayActive : Serializable {
    @PrimaryKey
    @ColumnInfo(name = "time")
    var date: Long = 0
    var count: Int = 0
}
