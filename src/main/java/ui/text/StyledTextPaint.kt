/*
 * A TextPaint that applies text decoration, draw style, blend mode, shadow and brush settings, and
 * remembers the last value of each so that a repeated call with an equal value leaves the paint
 * untouched. Some settings go straight to the inherited Paint setters, and others go through a
 * DatePickerUnused wrapper around this paint that is created lazily. A brush either sets a solid
 * color or builds a shader state tied to that brush and a size, and the color path clears the
 * shader state again.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.material3.x0_2
import app.json.internal.DatePickerUnused
import com.google.android.gms.internal.mlkit_vision_barcode.C0_2
import ui.geometry.Size
import ui.graphics.Brush
import ui.graphics.ShaderBrush
import ui.graphics.Shadow
import ui.graphics.SolidColorBrush
import ui.graphics.isSameBlendMode
import ui.graphics.toArgb
import ui.graphics.drawing.DrawStyle
import ui.graphics.drawing.FillStyle
import ui.graphics.drawing.StrokeStyle
import ui.state.State
import ui.state.createShaderState
import ui.text.style.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    /**
     * These fields hold the last applied values, and each setter compares against them before it
     * changes the paint.
     */
    private var textDecoration: TextDecoration? = null
    private var drawStyle: DrawStyle? = null
    private var blendMode = 0
    private var shadow: Shadow? = null
    private var brush: Brush? = null
    private var shaderState: State<Shader?>? = null
    private var shaderSize: Size? = null

    private var delegate: DatePickerUnused? = null
    /**
     * Created on first use and then reused, always wrapping this same paint.
     */
    val paintDelegate: DatePickerUnused
        get() = delegate ?: DatePickerUnused(this).also { delegate = it }

    fun setBlendMode(value: Int) {
        if (value.isSameBlendMode(blendMode)) return
        paintDelegate.setBlendMode(value)
        blendMode = value
    }

    fun applyBrush(
        brush: Brush?,
        size: Size,
        alpha: Float
    ) {
        when (brush) {
            null -> {
                shaderState = null
                this.brush = null
                shaderSize = null
                shader = null
            }
            is SolidColorBrush -> applyColor(C0_2.a(alpha, brush.color))
            is ShaderBrush -> {
                // The shader is rebuilt only for a different brush or a changed size, and an
                // Unspecified size keeps the previous shader state.
                if (this.brush != brush || shaderSize == null || shaderSize != size) {
                    if (size != Size.Unspecified) {
                        this.brush = brush
                        shaderSize = size
                        // Shader is derived lazily from the brush and the current size
                        shaderState = createShaderState(x0_2(brush, 2, size))
                    }
                }
                // Runs on every call, so the delegate gets the current shader even when nothing
                // was rebuilt.
                paintDelegate.shader = shaderState?.value
                AdapterProvider.setAlpha(this, alpha)
            }
        }
    }

    fun applyColor(color: Long) {
        // 16 is the packed value of an unspecified color
        if (color == 16L) return
        setColor(color.toArgb())
        // Clearing the cached brush and size makes a later ShaderBrush, even the same one, build a
        // fresh shader.
        shaderState = null
        this.brush = null
        shaderSize = null
        shader = null
    }

    fun setDrawStyle(value: DrawStyle?) {
        // Null leaves the current style in place, and setShadow and setTextDecoration treat null
        // the same way.
        if (value == null) return
        if (drawStyle != value) {
            drawStyle = value
            if (value == FillStyle) {
                style = Paint.Style.FILL
                return
            }
            if (value is StrokeStyle) {
                paintDelegate.apply {
                    // 1 selects the stroke painting style
                    style = 1
                    strokeWidth = value.width
                    paint.strokeMiter = value.miter
                    strokeJoin = value.join
                    strokeCap = value.cap
                    pathEffect = value.pathEffect
                }
            }
        }
    }

    fun setShadow(value: Shadow?) {
        if (value == null) return
        if (shadow != value) {
            shadow = value
            if (value == Shadow.None) {
                clearShadowLayer()
            } else {
                // Android drops the shadow layer when the radius is zero, so a zero blur becomes
                // the smallest positive float and the shadow stays.
                setShadowLayer(
                    value.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it },
                    value.offset.offsetX,
                    value.offset.offsetY,
                    value.color.toArgb()
                )
            }
        }
    }

    fun setTextDecoration(value: TextDecoration?) {
        if (value == null) return
        if (textDecoration != value) {
            textDecoration = value
            // Bit 1 marks underline, bit 2 marks line-through
            isUnderlineText = (value.mask or 1) == value.mask
            isStrikeThruText = (value.mask or 2) == value.mask
        }
    }
}
