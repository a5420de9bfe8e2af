/*
 * Holds the barrel layout's curvature and unfocused-card-scale sources;
 * CardListComponent.onViewBound passes unFocusedCardScaleParam to g5_2.c only when that source is
 * a StateValue.
 */
package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.flow.MutableStateFlow

internal class BarrelLayoutStyle(
    barrelCurvature: ValueSource,
    unFocusedCardScale: ValueSource,
    val unFocusedCardScaleParam: MutableStateFlow<ZPInputParam>? = null,
) : LayoutStyle {
    val barrelCurvature: ValueSource = barrelCurvature

    val unFocusedCardScale: ValueSource = unFocusedCardScale
}
