package com.obrodex.crypto_coins.data

/**
 * Plain mutable holder; until assigned, fields hold 0 and empty strings.
 */
class SaveDataModel {
    var id: Long = 0
    var dataKey: String = ""
    var value: String = ""
}
