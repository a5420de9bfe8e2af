package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * On view bind only unFocusedCardScale is rebound; barrelCurvature stays as built.
 */
internal class BarrelLayoutStyle(
    barrelCurvature: ValueSource<ZPScope?>,
    unFocusedCardScale: ValueSource<ZPScope?>,
) : LayoutStyle {
    val barrelCurvature: ValueSource<ZPScope?> = barrelCurvature

    val unFocusedCardScale: ValueSource<ZPScope?> = unFocusedCardScale
}
