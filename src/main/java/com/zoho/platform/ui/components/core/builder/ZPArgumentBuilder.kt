/*
 * Collects named action arguments. Each put method stores a value under a key and returns
 * ZPArgumentBuilder, allowing chained calls. Typed methods cover strings, numbers, colors and
 * fonts, while putList, putStruct and putValue accept any element or value type.
 */
package com.zoho.platform.ui.components.core.builder

import androidx.compose.ui.graphics.Color
import android.graphics.Typeface

interface ZPArgumentBuilder {
    fun putString(key: String, value: String): ZPArgumentBuilder
    fun putBoolean(key: String, value: Boolean): ZPArgumentBuilder
    fun putInt(key: String, value: Int): ZPArgumentBuilder
    fun putLong(key: String, value: Long): ZPArgumentBuilder
    fun putFloat(key: String, value: Float): ZPArgumentBuilder
    fun putDouble(key: String, value: Double): ZPArgumentBuilder
    fun putColor(key: String, value: Color): ZPArgumentBuilder
    fun putFont(key: String, value: Typeface): ZPArgumentBuilder
    fun <T> putList(key: String, value: List<T>): ZPArgumentBuilder
    fun <T> putStruct(key: String, value: Map<String, T>): ZPArgumentBuilder
    fun <T> putValue(key: String, value: T): ZPArgumentBuilder
}
