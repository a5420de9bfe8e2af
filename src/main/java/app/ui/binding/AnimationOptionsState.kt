/*
 * Holds two value sources, autoReverse and repeatCount, each obtained once at construction by
 * passing an input param to the caller's getStateVariable lookup. The two getters return those
 * same objects unchanged, and nothing in the class replaces them later.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.ColorParam
import app.binding.FontParam
import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.AnimationOptions
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import kotlinx.coroutines.CoroutineScope

open class AnimationOptionsState {

    private val autoReverse : ValueSource
    private val repeatCount : ValueSource

    constructor(property : ZPIconProperty?, getStateVariable: (InputParamBase) -> ValueSource) {
        autoReverse = getStateVariable(ColorParam(property?.tintColor))
        repeatCount = getStateVariable(FontParam(property?.font))
    }

    /**
     * Each ValueParam pairs a property value with a default TypedValue: false for autoReverse and
     * an int of 0 for repeatCount. The property value is null when property is null.
     */
    constructor(property : AnimationOptions?, getStateVariable: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) {
        autoReverse = getStateVariable(ValueParam(property?.autoreverse, TypedValue(boolValue = false)))
        repeatCount = getStateVariable(ValueParam(property?.repeatCount,TypedValue(intValue = 0)))
    }

    fun getRepeatCount(): ValueSource {
        return repeatCount
    }

    fun getAutoReverse() : ValueSource {
        return autoReverse
    }
}
