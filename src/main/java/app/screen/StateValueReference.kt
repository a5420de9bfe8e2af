/*
 * Wraps a parameter and its typed value for a state-variable lookup on the view model.
 */
package app.screen

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import app.binding.ColorParam
import app.binding.ValueParam

class StateValueReference(
    val viewModel: ScreenViewModel,
    val variant: Int,
) : (ZPInputParam?, TypedValue) -> Any? {

    override fun invoke(param: ZPInputParam?, value: TypedValue): Any? {
        // Variants 0 and 2 wrap the pair as ValueParam; any other variant, such as 1, wraps it as
        // ColorParam.
        return if (variant != 0 && variant != 2) {
            viewModel.getStateVariable(ColorParam(param, value))
        } else {
            viewModel.getStateVariable(ValueParam(param, value))
        }
    }
}
