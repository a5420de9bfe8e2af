/*
 * Button content with two kinds, picked by the constructor used: the one taking onClick first
 * builds kind 0, and the one taking colorScheme first builds kind 1. Kind 0 emits the button
 * through h0_2.a with a content lambda built from BaseSeparatorState. Kind 1 calls
 * Components.renderButton with the same fields.
 */
package app.ui.compose

import androidx.compose.material3.O0_2
import androidx.compose.material3.h0_2
import app.compose.lambdas.ComposableLambdas
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.RecomposeFlags
import app.semantics.SemanticsModifiers
import app.ui.EmptyModifier
import app.ui.Modifier

/**
 * Composable button content. Kind 0 renders a Material button whose content shows the label in
 * the resolved color; kind 1 re-invokes the button composable on recomposition.
 */
class ThemedContentLambda private constructor(
    val kind: Int,
    val colorScheme: O0_2,
    val label: String,
    val color: Long,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val flags: Int,
) : Function2<Any?, Any?, Unit> {

    constructor(colorScheme: O0_2, label: String, color: Long, modifier: Modifier, onClick: () -> Unit, flags: Int) :
        this(1, colorScheme, label, color, modifier, onClick, flags)

    constructor(onClick: () -> Unit, flags: Int, label: String, colorScheme: O0_2, modifier: Modifier, color: Long) :
        this(0, colorScheme, label, color, modifier, onClick, flags)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The button's own modifier is a semantics modifier on the empty modifier; the
                    // modifier field is passed to the content state instead.
                    val buttonModifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, SemanticsLambda.DEFAULT)
                    val content = ComposableLambdas.composableLambda(956943026, BaseSeparatorState(label, colorScheme, modifier, color, flags), composer)
                    // The flags passed on are the stored flags shifted right by 12 and masked,
                    // combined with fixed bits.
                    h0_2.a(onClick, buttonModifier, null, null, 0.0f, null, null, content, composer, flags shr 12 and 0xe or 0x6000030)
                }
            }
            else -> {
                // Kind 1 sets the lowest bit of flags before passing them through RecomposeFlags,
                // and uses only p1 as the composer.
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                Components.renderButton(colorScheme, label, color, modifier, onClick, p1 as Composer, changed)
            }
        }
    }
}
