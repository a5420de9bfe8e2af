/*
 * Builds one gradient state, linear or radial, from a gradient style and later rebinds its parts
 * from newer styles. The kind is picked once in init, and update only forwards fields of that same
 * kind to the state that was built, using the state-variable lookup and coroutine scope given at
 * construction.
 */
package app.ui.binding

import app.binding.ValueSource
import app.binding.InputParamBase
import com.zoho.desk.platform.proto.ui.item.ZPGradientStyle
import kotlinx.coroutines.CoroutineScope

class GradientHolder(
    style: ZPGradientStyle?,
    val getStateVariable: (InputParamBase) -> ValueSource,
    val coroutineScope: CoroutineScope,
    // Selects which pair of gradient implementations is built.
    val variant: Int,
) {
    /**
     * Set once in init; update changes the built state but never replaces it, so a holder never
     * switches between linear and radial.
     */
    private val _gradient: GradientContract?

    val gradient: GradientContract?
        get() = _gradient

    init {
        val linearGradient = style?.linearGradient
        // Linear wins when both are set; with neither, or a null style, the gradient stays null
        // and update does nothing.
        _gradient = when (variant) {
            1 -> if (linearGradient != null) {
                LinearGradientState(linearGradient, getStateVariable, coroutineScope)
            } else {
                style?.radialGradient?.let { RadialGradientState(it, getStateVariable, coroutineScope) }
            }
            else -> if (linearGradient != null) {
                LinearGradientState(linearGradient, getStateVariable, coroutineScope)
            } else {
                style?.radialGradient?.let { RadialGradientState(it, getStateVariable, coroutineScope) }
            }
        }
    }

    /**
     * A newer gradient rebinds the offsets, radius, colours and stops it gives on the gradient of
     * the kind chosen at construction; what it does not give keeps its binding.
     */
    fun update(style: ZPGradientStyle) {
        // Only the part of the new style that matches the built kind is read, so a linear holder
        // given a radial-only style changes nothing.
        when (val gradient = _gradient) {
            is LinearGradientState -> style.linearGradient?.let {
                gradient.setStartX(it.startOffset?.x)
                gradient.setStartY(it.startOffset?.y)
                gradient.setEndX(it.endOffset?.x)
                gradient.setEndY(it.endOffset?.y)
                // An empty stop list keeps the current stops, while the radial branch passes
                // colours and stops on even when they are empty.
                if (it.colorStops.isNotEmpty()) gradient.set(it.colorStops)
            }
            is RadialGradientState -> style.radialGradient?.let {
                gradient.setCenterAnchor(it.center?.x)
                gradient.setCenterOffset(it.center?.y)
                gradient.setRadiusParam(it.radius)
                gradient.setColors(it.colors, it.colorStops)
            }
        }
    }
}
