package com.zoho.platform.ui.components.core.resolver

import androidx.compose.ui.graphics.Color
import android.graphics.Typeface
import kotlinx.coroutines.flow.StateFlow

/**
 * Same keys and types as ZPParamResolver, but each result is wrapped in StateFlow with a nullable type
 * argument.
 */
interface ZPPropertyResolver {
    fun getString(key: String): StateFlow<String?>
    fun getBoolean(key: String): StateFlow<Boolean?>
    fun getInt(key: String): StateFlow<Int?>
    fun getLong(key: String): StateFlow<Long?>
    fun getFloat(key: String): StateFlow<Float?>
    fun getDouble(key: String): StateFlow<Double?>
    fun getColor(key: String): StateFlow<Color?>
    fun getFont(key: String): StateFlow<Typeface?>
    fun getList(key: String): StateFlow<List<Any?>?>
    fun getStruct(key: String): StateFlow<Map<String, Any?>?>
}
