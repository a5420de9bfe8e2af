/*
 * Looks up named parameters by key, with one getter per type mirroring ZPArgumentBuilder's put
 * methods. Every result is nullable, and lists and structs come back typed with Any? values.
 */
package com.zoho.platform.ui.components.core.resolver

import androidx.compose.ui.graphics.Color
import android.graphics.Typeface

interface ZPParamResolver {
    fun getString(key: String): String?
    fun getBoolean(key: String): Boolean?
    fun getInt(key: String): Int?
    fun getLong(key: String): Long?
    fun getFloat(key: String): Float?
    fun getDouble(key: String): Double?
    fun getColor(key: String): Color?
    fun getFont(key: String): Typeface?
    fun getList(key: String): List<Any?>?
    fun getStruct(key: String): Map<String, Any?>?
}
