/*
 * Renders a label item in one of two ways chosen by kind: kind 0 wraps a TruncatedTextRecompose
 * body in renderCopyableText, and any other kind wraps a kind 0 ModifierContentLambda in
 * AlignedHeightBox, so the non-zero path nests the zero path.
 */
package app.ui.compose

import app.screen2.ScreenState
import app.ui.binding.LabelItem2

class ModifierContentLambda(
    val tabScope: LabelItem2,
    val content: ScreenState,
    val kind: Int
) : (G0.r_2, u0.m_2, Int) -> Unit {

    override fun invoke(modifier: G0.r_2, composer: u0.m_2, p3: Int) {
        var flags = p3
        // Only when the 0xe bits of the incoming flags are all clear is f called on the composer
        // with modifier, adding 4 if it returns true and 2 otherwise; e.g. p3 0 becomes 4 or 2.
        if ((flags and 0xe) == 0) {
            flags = flags or (if ((composer as u0.p_2).f(modifier)) 4 else 2)
        }
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((flags and 0x5b) == 18 && (composer as u0.p_2).A()) {
            (composer as u0.p_2).N()
        } else if (kind == 0) {
            // The body lambda receives the flags computed above, while renderCopyableText itself
            // gets the constant 48.
            Components.renderCopyableText(
                tabScope.copyEnabledValue,
                C0.h_2.b(-632428084, TruncatedTextRecompose(tabScope, modifier, content, flags), composer),
                composer,
                48
            )
        } else {
            // Keeps only the 0xe bits of flags and adds 0xc40; e.g. flags 4 gives 0xc44.
            Components.AlignedHeightBox(
                modifier,
                tabScope.sizeState.value,
                tabScope.textProperty.size,
                C0.h_2.b(-2071448493, ModifierContentLambda(tabScope, content, 0), composer),
                composer,
                (flags and 0xe) or 0xc40
            )
        }
    }
}
