package com.obrodex.pedometr.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.obrodex.pedometr.models.Water

@Dao
interface WaterDao {

    /**
     * The drinks of the day that starts at the given midnight, in the order they were logged. The
     * LiveData re-queries whenever the water table changes.
     */
    @Query("SELECT * FROM water WHERE time >= :time AND time < :time + 86400000 ORDER BY time")
    fun getDayWater(time: Long): LiveData<List<Water>>

    @Query("SELECT * FROM water")
    fun getWaterStats(): LiveData<List<Water>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(dayActive: Water)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dayActive: Water)

}
