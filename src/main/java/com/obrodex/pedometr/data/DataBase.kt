/*
 * Room database declaration that registers five entity tables and exposes one DAO per table; Room
 * generates the implementation, and schema version 2 must be raised whenever an entity's columns
 * change.
 */
package com.obrodex.pedometr.data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.obrodex.crypto_coins.data.SaveDataModel
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.models.Water
import com.obrodex.pedometr.models.Weight

@Database(entities = [Profile::class, DayActive::class, Weight::class, Water::class, SaveDataModel::class], version = 2, exportSchema = false)
abstract class DataBase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
    abstract fun dayActivesDao(): DayActivesDao
    abstract fun weightDao(): WeightDao
    abstract fun waterDao(): WaterDao
    abstract fun saveDataDao(): SaveDataDao
}
