/*
 * Pulls a pager screen's id and arguments out of optional screen data; with no data, both the id
 * and the argument list are empty.
 */
package app.ui.binding

import app.binding.ColorParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.ui.item.ZPPager

internal class ScreenArguments(
    data: ZPPager.ZPScreenData?,
    val getStateVariable: (ColorParam) -> ValueSource
) {
    val screenId = data?.screenId.orEmpty()

    val arguments = data?.arguments?.map { ArgumentParam(it, getStateVariable) }.orEmpty()
}
