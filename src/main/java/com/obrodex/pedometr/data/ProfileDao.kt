/*
 * Room access to a profile table treated as one row: readers use LIMIT 1 or no filter, and every
 * UPDATE query lacks a WHERE clause, so it rewrites that column in all rows. LiveData getters
 * re-emit when the table changes, while getProfileSync and count run on the calling thread. A row
 * must be inserted before the column updates have anything to change.
 */
package com.obrodex.pedometr.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.obrodex.pedometr.models.Profile

@Dao
interface ProfileDao {

    /**
     * Emits null while the table is empty, despite the non-null type parameter.
     */
    @Query("SELECT * FROM profile LIMIT 1")
    fun getProfile(): LiveData<Profile>

    @Query("SELECT * FROM profile LIMIT 1")
    fun getProfileSync(): Profile?

    @Query("SELECT unit FROM profile LIMIT 1")
    fun getUnit(): LiveData<Int>

    /**
     * No LIMIT, so if several rows exist Room returns the first row's value; the next three
     * getters behave the same.
     */
    @Query("SELECT goal_steps FROM profile")
    fun getStepsGoal(): LiveData<Int>

    @Query("SELECT goal_water FROM profile")
    fun getDrinkGoal(): LiveData<Int>

    @Query("SELECT lang FROM profile")
    fun getLang(): LiveData<Int>

    @Query("SELECT reminder FROM profile")
    fun getReminderTime(): LiveData<String>

    //select count
    @Query("SELECT count(*) FROM profile")
    fun count(): Int

    /**
     * Matches by primary key; with no matching row nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(profile: Profile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: Profile)

    @Query("UPDATE profile SET funny_day1 = :value")
    fun updateDay1(value: Int)

    @Query("UPDATE profile SET funny_day2 = :value")
    fun updateDay2(value: Int)

    @Query("UPDATE profile SET funny_day3 = :value")
    fun updateDay3(value: Int)

    @Query("UPDATE profile SET funny_day4 = :value")
    fun updateDay4(value: Int)

    @Query("UPDATE profile SET funny_day5 = :value")
    fun updateDay5(value: Int)

    @Query("UPDATE profile SET funny_day6 = :value")
    fun updateDay6(value: Int)

    @Query("UPDATE profile SET funny_day7 = :value")
    fun updateDay7(value: Int)

    @Query("UPDATE profile SET unit = :value")
    fun updateUnit(value: Int)

    @Query("UPDATE profile SET lang = :value")
    fun updateLang(value: Int)

    @Query("UPDATE profile SET goal_steps = :value")
    fun updateGoalSteps(value: Int)

    @Query("UPDATE profile SET goal_water = :value")
    fun updateGoalDrink(value: Int)

    @Query("UPDATE profile SET reminder = :time")
    fun updateTime(time: String)

}
