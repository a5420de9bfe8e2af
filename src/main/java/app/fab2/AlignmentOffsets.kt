/*
 * Computes a view's x offset from its horizontal alignment and a margin. The inputs are the screen
 * width in dp, read from the system resources rather than from context, the view width, and the
 * left and right safe-drawing insets, each passed through OptionalValues.pxToDp.
 */
package app.fab2

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.WindowInsets
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment

// 화면 너비와 안전 영역 인셋을 기준으로 정렬 위치에 따른 가로 오프셋을 계산한다.
fun horizontalOffset(
    position: ZPHorizontalAlignment,
    viewWidth: Float,
    margin: Float,
    density: Density,
    safeDrawing: WindowInsets,
    layoutDirection: LayoutDirection,
    context: Context,
): Float = when (position) {
    // The view sits the margin past the left inset. For example, an inset result of 24 with margin
    // 16 gives 40.
    ZPHorizontalAlignment.start -> OptionalValues.pxToDp(safeDrawing.getLeft(density, layoutDirection), context) + margin
    // Halves the width left after removing the view and both insets. The margin is not used in
    // this case.
    ZPHorizontalAlignment.centerHorizontally ->
        ((android.content.res.Resources.getSystem().configuration.screenWidthDp - viewWidth) -
                OptionalValues.pxToDp(safeDrawing.getLeft(density, layoutDirection), context) -
                OptionalValues.pxToDp(safeDrawing.getRight(density, layoutDirection), context)) / 2
    // Measures back from the full screen width. For example, width 360, right inset 0, view 100
    // and margin 16 give 244.
    ZPHorizontalAlignment.end -> android.content.res.Resources.getSystem().configuration.screenWidthDp -
            (OptionalValues.pxToDp(safeDrawing.getRight(density, layoutDirection), context) + (viewWidth + margin))
}
