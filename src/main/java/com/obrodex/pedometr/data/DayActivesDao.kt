/*
 * Room queries for the day_active table: a live list of every row, a blocking single-day lookup,
 * update and insert.
 */
package com.obrodex.pedometr.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.obrodex.pedometr.models.DayActive

@Dao
interface DayActivesDao {

    @Query("SELECT * FROM day_active")
    fun getDayActives(): LiveData<List<DayActive>>

    /**
     * Exact equality, so a time differing by one millisecond from the stored value returns null.
     */
    @Query("SELECT * FROM day_active WHERE time = :date")
    fun getOneDay(date: Long): DayActive?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(dayActive: DayActive)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dayActive: DayActive)

}
