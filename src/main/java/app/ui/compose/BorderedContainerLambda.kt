/*
 * Defers a bordered-container call until Compose invokes it: the chosen constructor fixes a mode,
 * and invoke forwards the stored width, content and modifier to one of two renderers.
 */
package app.ui.compose

import androidx.compose.material3.J4_2
import androidx.compose.runtime.Composer
import app.compose.lambdas.ComposeContent
import app.ui.binding.Modifier2

class BorderedContainerLambda private constructor(
    private val mode: Int,
    private val modifier: Modifier2,
    private val width: Float,
    private val content: ComposeContent,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier2,
        width: Float,
        content: ComposeContent,
        changedFlags: Int
    ) : this(1, modifier, width, content, changedFlags)

    /**
     * Parameter order (width before modifier) is what separates this overload from the one above;
     * it picks mode 0, which routes to Components.renderPaddedContent.
     */
    constructor(
        width: Float,
        modifier: Modifier2,
        content: ComposeContent,
        changedFlags: Int
    ) : this(0, modifier, width, content, changedFlags)

    override fun invoke(
        composer: Composer,
        integer: Int
    ) {
        // The lowest bit is forced on before the call, e.g. 6 becomes 7.
        val invalidationKey = u0.d_2.J(changedFlags or 1)
        when (mode) {
            0 -> Components.renderPaddedContent(width, invalidationKey, content, modifier, composer)
            else -> J4_2.l(width, invalidationKey, content, modifier, composer)
        }
    }
}
