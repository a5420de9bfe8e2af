/*
 * Box content that, unless the composer can skip it, reads the current visibility flag and counter
 * value and forwards them, with the box scope and content spec, to pagerConfig.
 */
package app.ui.compose2

import app.composable.ComposableLambda
import app.content.ContentSpec
import app.layout.BoxWithConstraintsScope
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.Counter
import app.runtime.IntState
import app.runtime.MutableState

class BoxWithConstraintsContent(
    private val pagerConfig: ComposableLambda,
    private val boxContent: ContentSpec,
    private val localState: IntState,
    private val changed: Int,
    private val visibilityState: MutableState<Boolean>
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changedIn: Int) {
        var lambdaComposerImplInsert = changedIn
        // With none of the bits in 14 set, adds 4 when the composer reports the scope changed and
        // 2 otherwise; for example, changedIn 0 with an unchanged scope gives 2.
        if ((lambdaComposerImplInsert and 14) == 0) {
            lambdaComposerImplInsert = lambdaComposerImplInsert or if ((composer as ComposerImpl).changed(scope)) 4 else 2
        }
        // Skipping needs the bits under 91 to equal 18; the value 2 from the example masks to 2,
        // so the content runs.
        if ((lambdaComposerImplInsert and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val value: Boolean = visibilityState.value
            val count = (localState as Counter).intValue()
            // Only bits 1 to 3 of the local flags and bits 13 to 15 of the captured changed value
            // reach pagerConfig.
            pagerConfig.invoke(scope, boxContent, value, count, composer, (lambdaComposerImplInsert and 14) or (changed and 57344))
        }
    }

}
