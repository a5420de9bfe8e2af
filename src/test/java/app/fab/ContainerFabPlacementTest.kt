/*
 * Checks applyContainerFabGroupPosition, which writes a horizontal and a vertical offset for a
 * floating button group into two float states. A fake LayoutCoordinates supplies only the group's
 * pixel size. The offsets are read after placing the group at start and then at end, with a 16 dp
 * margin, empty insets and a bottom value of 24.
 */
package app.fab

import android.content.res.Resources
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ContainerFabPlacementTest {
    /** A laid-out group of the given pixel size. */
    private fun measured(width: Int, height: Int) = object : LayoutCoordinates {
        // Only size matters to the placement; the other members return identity or empty values so
        // that the fake can stand in for a laid-out node.
        override val size = IntSize(width, height)
        override val providedAlignmentLines = emptySet<AlignmentLine>()
        override val parentLayoutCoordinates: LayoutCoordinates? = null
        override val parentCoordinates: LayoutCoordinates? = null
        override val isAttached = true
        override fun windowToLocal(relativeToWindow: Offset) = relativeToWindow
        override fun localToWindow(relativeToLocal: Offset) = relativeToLocal
        override fun localToRoot(relativeToLocal: Offset) = relativeToLocal
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset) = relativeToSource
        override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean) = Rect.Zero
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    }

    @Test
    fun containerGroupIsPlacedFromItsWidthAndLiftedByTheBottomMargin() {
        // The placement writes its result into these states, so each place call overwrites the
        // previous offsets.
        val offsetX = mutableFloatStateOf(0f)
        val offsetY = mutableFloatStateOf(0f)
        // The group is 200 x 120 px at density 2, that is 100 x 60 dp, with a margin of 16, no
        // insets, left-to-right layout and a final bottom value of 24.
        val place = { alignment: ZPHorizontalAlignment ->
            applyContainerFabGroupPosition(
                measured(200, 120), Density(2f), alignment, 16f, WindowInsets(0, 0, 0, 0),
                LayoutDirection.Ltr, ApplicationProvider.getApplicationContext(), offsetX, offsetY, 24f
            )
        }
        place(ZPHorizontalAlignment.start)
        assertEquals(16f, offsetX.floatValue)
        // At start, x equals the margin and y is the negative of the bottom value.
        assertEquals(-24f, offsetY.floatValue)
        // At the end the 100 dp wide group (200 px at density 2) keeps the margin to the right edge.
        place(ZPHorizontalAlignment.end)
        // The expected end x is screen width minus group width minus margin. For a 360 dp screen
        // that is 360 - 100 - 16 = 244.
        val screenWidth = Resources.getSystem().configuration.screenWidthDp
        assertEquals(screenWidth - 116f, offsetX.floatValue)
    }
}
