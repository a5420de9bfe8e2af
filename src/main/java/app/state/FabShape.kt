package app.state

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource

/** A default or menu fab's shape: rounded by half of its current height in dp, so a change in height changes the shape. */
fun toShape(height: ValueSource): Shape {
    val value = when (height) {
        is StateValue -> height.resolveValue()
        is StaticValue -> height.staticValue ?: height.defaultValue
        else -> null
    }
    return RoundedCornerShape(((value?.floatValue ?: 0f) / 2).dp)
}
