package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.fab.AnimationSpecState
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import app.binding.StaticValue
import com.zoho.platform.data.state.property.CustomFabViewInterface

/**
 * Floating action button state built from a [ZPFloatingActionButtonProperty].
 */
class FloatingButtonState(
    property: ZPFloatingActionButtonProperty?,
    getStateVariable: Function1<*, *>
) : FloatingButtonProperties, CustomFabViewInterface {
    /**
     * The button is enabled unless the property says otherwise, and shown unless hideFab is set.
     * property may be null.
     */
    @Suppress("UNCHECKED_CAST")
    private val buttonState = AnimationSpecState().also {
        val stateVariable = getStateVariable as (ValueParam) -> Any?
        it.enabledState = stateVariable(ValueParam(property?.isEnabled, TypedValue(boolValue = true))) as ValueSource
        it.hideFabState = stateVariable(ValueParam(property?.hideFab, TypedValue(boolValue = false))) as ValueSource
    }
    fun getButtonState(): AnimationSpecState = buttonState

    /** A custom fab takes its size from its item, so it has no width or height of its own. */
    override val properties = FabProperties(buttonState.hideFabState!!, NO_SIZE, NO_SIZE, buttonState.enabledState!!)

    private companion object {
        val NO_SIZE = StaticValue(null, TypedValue(floatValue = 0f), null)
    }
}
