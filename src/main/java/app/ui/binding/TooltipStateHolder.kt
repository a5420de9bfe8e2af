/*
 * Resolves a tooltip's disableAutoDismissal setting into a value source once, at construction.
 */
package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPTooltip
import coroutines.Scope

/**
 * Holds the auto-dismissal state of a tooltip property.
 */
class TooltipStateHolder(
    property: ZPTooltip.TooltipProperty?,
    getStateVariable: (ValueParam) -> ValueSource,
    private val coroutineScope: Scope
) : TooltipStyle, TooltipBehavior {
    /**
     * A null property still makes a lookup with ValueParam(null); the same result is returned on
     * every getValueSource call.
     */
    private val stateVariable = getStateVariable(ValueParam(property?.disableAutoDismissal))
    override fun getValueSource(): ValueSource? {
        return stateVariable
    }

    override fun setParam(param: ZPInputParam) {}
}
