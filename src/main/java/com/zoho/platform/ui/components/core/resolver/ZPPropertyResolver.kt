package com.zoho.platform.ui.components.core.resolver

import androidx.compose.ui.graphics.Color as w_2
import android.graphics.Typeface
import kotlinx.coroutines.flow.StateFlow as n0_2

/**
 * Same keys and types as ZPParamResolver, but each result is wrapped in n0_2 with a nullable type
 * argument.
 */
interface ZPPropertyResolver {
    fun getString(key: String): n0_2<String?>
    fun getBoolean(key: String): n0_2<Boolean?>
    fun getInt(key: String): n0_2<Int?>
    fun getLong(key: String): n0_2<Long?>
    fun getFloat(key: String): n0_2<Float?>
    fun getDouble(key: String): n0_2<Double?>
    fun getColor(key: String): n0_2<w_2?>
    fun getFont(key: String): n0_2<Typeface?>
    fun getList(key: String): n0_2<List<Any?>?>
    fun getStruct(key: String): n0_2<Map<String, Any?>?>
}
