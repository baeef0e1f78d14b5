/*
 * Wraps the private SharedPreferences file named by SETTINGS with typed read and write pairs, plus
 * Gson JSON storage for objects and lists. Every write uses apply(), so disk writes are
 * asynchronous while later reads already see the new value in memory. All types share one key
 * space, and reading a key with a type other than the one written throws ClassCastException.
 */
package com.obrodex.pedometr.data

import android.content.Context

import com.google.gson.Gson

import java.lang.reflect.Type

class LocalStorage(private val context: Context) {

    private val SETTINGS = "settings"

    fun writeString(key: String, value: String) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmOverloads
    fun readString(key: String, defValue: String = ""): String {
        // The default is non-null, so a missing key returns defValue and the !! holds.
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, defValue)!!
    }

    fun writeBoolean(key: String, value: Boolean?) {
        val editor = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit()
        // A null value throws NullPointerException here before anything is stored; the Long, Int
        // and Float writers behave the same.
        editor.putBoolean(key, value!!).apply()
    }

    @JvmOverloads
    fun readBoolean(key: String, def: Boolean = false): Boolean? {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getBoolean(key, def)
    }

    fun writeLong(key: String, value: Long?) {
        val editor = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit()
        editor.putLong(key, value!!).apply()
    }

    fun remove(key: String) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    fun readLong(key: String): Long {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getLong(key, 0)
    }

    fun writeInteger(key: String, value: Int?) {
        val editor = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit()
        editor.putInt(key, value!!).apply()
    }

    fun readInteger(key: String): Int {
        // Missing key reads as -1, unlike readLong and readFloat, which default to 0.
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getInt(key, -1)
    }

    fun writeFloat(key: String, value: Float?) {
        val editor = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit()
        editor.putFloat(key, value!!).apply()
    }

    fun readFloat(key: String): Float? {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getFloat(key, 0F)
    }

    fun writeObject(key: String, obj: Any) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(obj)).apply()
    }

    fun <T> readObject(key: String, type: Class<T>): T {
        // For a missing key Gson parses an empty string and returns null despite the non-null T.
        return Gson().fromJson(context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, ""), type)
    }

    /**
     * The Type argument lets generic collections keep their element type through Gson; this
     * context parameter, not the field, picks the preferences.
     */
    fun writeList(context: Context, key: String, obj: Any, type: Type) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(obj, type)).apply()
    }

    fun <T> readList(context: Context, key: String, type: Type): T {
        return Gson().fromJson(context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, ""), type)
    }

    fun clearData() {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().clear().apply()
    }


}
