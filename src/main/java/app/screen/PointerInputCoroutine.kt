/*
 * Returns a suspend pointer-input block that runs detectPointerGestures on its receiver, handing
 * it variant 0 of LoaderContract built over the four holders.
 */
package app.screen

import androidx.compose.ui.input.pointer.L_2
import gestures.detectPointerGestures
import state.ValueHolder

fun runPointerInput(
    state: ValueHolder<Any?>,
    stateViewScreenViewMargins: ValueHolder<Any?>,
    layoutConfiguration: ValueHolder<Any?>,
    region: ValueHolder<Any?>
): suspend L_2.() -> Unit = {
    detectPointerGestures(
        this,
        null,
        LoaderContract(state, stateViewScreenViewMargins, layoutConfiguration, region, 0),
        7
    )
}
