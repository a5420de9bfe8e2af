/*
 * Stores every argument of an animated indicator and replays them into
 * Components.renderAnimatedIndicator when invoked with a composer. This lets the render be passed
 * around as a (Composer, Int) function with its inputs already bound.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.M2_2
import app.compose.lambdas.ComposeContent
import app.resolve.DispatchLambda
import app.ui.compose.DataSource
import app.ui.compose.BasePresenter
import app.ui.compose.Modifier2

class ComponentRenderLambda(
    private val lineSpacing: Float,
    private val streamMeta: BasePresenter,
    private val leadingState: DispatchLambda,
    private val trailingState: Modifier2,
    private val linesMeta: DataSource,
    private val lineCount: Int,
    private val wrapLines: Boolean,
    private val innerPadding: M2_2,
    private val animated: Boolean,
    private val animationItem: Boolean,
    private val animationItemMeta: ComposeContent,
    private val title: Int,
    private val searchHint: Int
) : (Composer, Int) -> Unit {
    override fun invoke(bodyContent: Composer, headerContent: Int) {
        // Only title has its lowest bit set before updateChangedFlags. searchHint goes through
        // updateChangedFlags as it is. The int passed to invoke is not part of the call.
        Components.renderAnimatedIndicator(
            lineSpacing,
            streamMeta,
            leadingState,
            trailingState,
            linesMeta,
            lineCount,
            wrapLines,
            innerPadding,
            animated,
            animationItem,
            animationItemMeta,
            bodyContent,
            updateChangedFlags(title or 1),
            updateChangedFlags(searchHint)
        )
    }
}
