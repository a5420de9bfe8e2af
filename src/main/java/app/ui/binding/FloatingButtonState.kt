package app.ui.binding

import app.bridge4.DelegatingAdapter
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty

/**
 * Floating action button state built from a [ZPFloatingActionButtonProperty].
 */
class FloatingButtonState(
    property: ZPFloatingActionButtonProperty?,
    getStateVariable: Function1<*, *>
) : FloatingButtonProperties {
    /**
     * All button values come from DelegatingAdapter. property may be null and is passed on
     * unchanged.
     */
    private val buttonState = DelegatingAdapter(property, getStateVariable)
    fun getButtonState(): FloatingButtonValues = buttonState
}
