/*
 * Room entity for user settings: step and water goals, reminder time, seven weekday reminder
 * flags, age and height. It also derives stride length and walking distance from height and
 * gender.
 */
package com.obrodex.pedometr.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Profile")
class Profile {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var gender: Int = 0
    var lang: Int = 0
    var unit: Int = 0
    @ColumnInfo(name = "goal_steps")
    var goalSteps = 3000
    @ColumnInfo(name = "goal_water")
    var goalDrinks = 3000 //ml

    @ColumnInfo(name = "reminder")
    var reminderTime = "13:00"

    @ColumnInfo(name = "funny_day1")
    var day1 = 1 //monday
    @ColumnInfo(name = "funny_day2")
    var day2 = 1
    @ColumnInfo(name = "funny_day3")
    var day3 = 1
    @ColumnInfo(name = "funny_day4")
    var day4 = 1
    @ColumnInfo(name = "funny_day5")
    var day5 = 1
    @ColumnInfo(name = "funny_day6")
    var day6 = 1
    @ColumnInfo(name = "funny_day7")
    var day7 = 1 //sunday

    var age = 2
    var height = 165

    /**
     * Divides stride times steps by 1000, and the service labels the result km. For example,
     * height 165 with gender 1 gives a stride of 0.68475, so 1000 steps give about 0.68.
     */
    fun getDistanceFromSteps(steps: Int): Double {
        return stepLong * steps / 1000
    }

    val stepLong: Double
        get() = height * (if (gender == 1) 0.00415 else 0.00413)
}
