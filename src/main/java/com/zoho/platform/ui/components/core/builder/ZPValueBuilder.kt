/*
 * Receives a single unnamed value through one typed put method. Unlike ZPArgumentBuilder, it takes
 * no key and returns nothing, and putFont accepts null.
 */
package com.zoho.platform.ui.components.core.builder

import androidx.compose.ui.graphics.Color
import android.graphics.Typeface

interface ZPValueBuilder {
    fun putString(value: String)
    fun putBoolean(value: Boolean)
    fun putInt(value: Int)
    fun putLong(value: Long)
    fun putFloat(value: Float)
    fun putDouble(value: Double)
    fun putColor(value: Color)
    fun <T> putList(value: List<T>)
    fun putFont(value: Typeface?)
    fun <T> putStruct(value: Map<String, T>)
    fun <T> putValue(value: T)
}
