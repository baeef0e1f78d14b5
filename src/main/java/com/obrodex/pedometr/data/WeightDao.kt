/*
 * Room queries over weight entries by time: live lists of all or a range, blocking lookups by
 * exact time or latest, and insert-or-replace.
 */
package com.obrodex.pedometr.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrodex.pedometr.models.Weight

@Dao
interface WeightDao {

    @Query("SELECT * FROM weight")
    fun getWeight(): LiveData<List<Weight>>

    /**
     * BETWEEN includes both ends, which fits a to bound set by Helper.maxDayTime or maxMonthTime.
     */
    @Query("SELECT * FROM weight WHERE time BETWEEN :from AND :to")
    fun getWeightInRange(from: Long, to: Long): LiveData<List<Weight>>

    @Query("SELECT * FROM weight WHERE time = :timeInMillis")
    fun getWeightByDate(timeInMillis: Long): Weight?

    @Query("SELECT * FROM weight ORDER BY time DESC LIMIT 1")
    fun getLastWeight(): Weight?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(weight: Weight)

}
