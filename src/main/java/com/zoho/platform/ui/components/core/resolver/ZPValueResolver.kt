/*
 * Reads one value with no key through typed getters that all return nullable results;
 * ZPActionResolver.perform returns this type.
 */
package com.zoho.platform.ui.components.core.resolver

import androidx.compose.ui.graphics.Color
import android.graphics.Typeface

interface ZPValueResolver {
   fun getString(): String?
   fun getBoolean(): Boolean?
   fun getInt(): Int?
   fun getLong(): Long?
   fun getFloat(): Float?
   fun getDouble(): Double?
   fun getColor(): Color?
   fun getFont(): Typeface?
   fun getList(): List<Any?>?
   fun getStruct(): Map<String, Any?>?
}
