package com.obrodex.crypto_coins.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Plain mutable holder; until assigned, fields hold 0 and empty strings.
 */
@Entity(tableName = "save_data")
class SaveDataModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    @ColumnInfo(name = "data_key")
    var dataKey: String = ""
    var value: String = ""
}
