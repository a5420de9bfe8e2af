/*
 * Replaces the owner's color stops from a map of numeric stop positions to ZPInputParam colors,
 * resolving each color through the owner's stateVariableGetter.
 */
package app.ui.binding

import app.binding.ColorParam
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the color gradient state when a new color map is received.
 */
internal class OptionsUpdateLambda(
    private val optionMap: Map<*, *>?,
    private val owner: RadialGradientState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A non-Number key or non-ZPInputParam value throws ClassCastException.
        val colors = optionMap?.entries?.map { (key, value) ->
            val floatKey = (key as Number).toFloat()
            val input = value as ZPInputParam
            val colorValue = owner.stateVariableGetter(ColorParam(input))
            Pair(floatKey, colorValue)
        }?.toList()

        owner.colorStopPairs.clear()
        owner.colorStopCountState.value = TypedValue(null, 0)
        // The update signal is emitted after the clear and zero count but before the refill; a
        // two-entry map then ends with two pairs and count 2, while a null map leaves the list
        // empty with count 0.
        owner.updateChannel.emit(true)

        if (colors != null) {
            owner.colorStopPairs.addAll(colors)
            owner.colorStopCountState.value = TypedValue(null, colors.size)
        }
    }
}
