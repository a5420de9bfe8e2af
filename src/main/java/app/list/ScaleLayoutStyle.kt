package app.list

import app.binding.ValueSource

/**
 * Both values are rebound on view bind, but only when each is a StateValue.
 */
internal class ScaleLayoutStyle(
    offScreenScale: ValueSource,
    offScreenOpacity: ValueSource,
) : LayoutStyle {

    val offScreenScale: ValueSource = offScreenScale

    val offScreenOpacity: ValueSource = offScreenOpacity

}
