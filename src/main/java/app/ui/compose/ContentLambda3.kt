/*
 * Acts as a composable content body that renders the item either as a row (type 0) or through
 * ItemLayout (any other type), using the styles captured at construction.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screen2.ViewGenerationData
import app.state.Modifier2

internal class ContentLambda3(
    private val parentStyle: Modifier2,
    private val item: ViewGenerationData,
    private val backgroundStyle: StackItemState,
    private val scope: Int,
    private val type : Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        when(type){
            // The incoming p2 flags are ignored, and the stored scope with its lowest bit set is
            // passed through updateChangedFlags instead.
            0 -> Components.renderItemRow(parentStyle, item, backgroundStyle, p1, updateChangedFlags(scope or 1))
            else -> Components.ItemLayout(parentStyle, item, backgroundStyle, p1, updateChangedFlags(scope or 1))
        }
    }
}
