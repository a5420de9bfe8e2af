package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.ColorParam
import app.binding.FontParam
import app.binding.InputParamBase
import app.binding.ValueParam
import app.binding.ValueSource
import app.ui.binding.TextAnnotationStyleNew
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty

/** Binds the style of a label annotation (the text that its regEx matches). */
object C5_2 {
    /**
     * Each style member resolved through [getStateVariable]; a member the style does not give
     * resolves to its default (no decoration, normal baseline, no url).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(style: ZPTextProperty?, getStateVariable: Function1<*, Any?>): TextAnnotationStyleNew {
        val resolve = getStateVariable as (InputParamBase) -> Any?
        return TextAnnotationStyleNew(
            fontId = resolve(FontParam(style?.font, TypedValue())) as ValueSource,
            color = resolve(ColorParam(style?.color, TypedValue())) as ValueSource,
            bgColor = resolve(ColorParam(style?.bgColor, TypedValue())) as ValueSource,
            letterSpacing = resolve(ValueParam(style?.letterSpacing, TypedValue(floatValue = 0f))) as ValueSource,
            textDecoration = resolve(ValueParam(style?.textDecoration, TypedValue(intValue = 0))) as ValueSource,
            baseline = resolve(ValueParam(style?.baseline, TypedValue(intValue = 0))) as ValueSource,
            url = resolve(ValueParam(style?.url, TypedValue(stringValue = ""))) as ValueSource,
        )
    }
}
