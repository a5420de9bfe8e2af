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
    private val _gradient: GradientContract?

    val gradient: GradientContract?
        get() = _gradient

    /**
     * A linear gradient takes precedence over a radial one. A null style, or one with neither
     * gradient, leaves gradient null.
     */
    init {
        val linearGradient = style?.linearGradient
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
}
