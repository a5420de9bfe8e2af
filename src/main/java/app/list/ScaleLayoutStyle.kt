/*
 * Holds the off-screen scale and opacity sources of a scale layout; CardListComponent.onViewBound
 * uses each param flow separately, only when it is non-null and its matching source is a
 * StateValue.
 */
package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.flow.MutableStateFlow

internal class ScaleLayoutStyle(
    offScreenScale: ValueSource,
    offScreenOpacity: ValueSource,
    val offScreenScaleParam: MutableStateFlow<ZPInputParam>? = null,
    val offScreenOpacityParam: MutableStateFlow<ZPInputParam>? = null,
) : LayoutStyle {

    val offScreenScale: ValueSource = offScreenScale

    val offScreenOpacity: ValueSource = offScreenOpacity

}
