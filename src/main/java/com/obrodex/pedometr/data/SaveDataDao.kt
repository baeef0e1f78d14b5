/*
 * Access to save_data rows keyed by data_key: fetch the first match, insert-or-replace, update,
 * and delete one key or all rows.
 */
package com.obrodex.pedometr.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.obrodex.crypto_coins.data.SaveDataModel

@Dao
interface SaveDataDao {

    /**
     * A null key never matches in SQL, so it returns null like a missing key.
     */
    @Query("SELECT * FROM save_data WHERE data_key = :dataKey LIMIT 1")
    fun getSaveData(dataKey: String?): SaveDataModel?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(saveData: SaveDataModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(saveData: SaveDataModel)

    @Query("DELETE FROM save_data")
    fun deleteAll()

    @Query("DELETE FROM save_data WHERE data_key = :dataKey")
    fun deleteByKey(dataKey: String?)
}
