/*
 * Supplies shared empty composable content. The seven prebuilt instances differ only in variant,
 * and invoke never reads variant, so every instance behaves the same.
 */
package app.ui.compose

import androidx.compose.runtime.Composer

class RecomposeGuardLambda(val variant: Int) :
    Function2<Composer, Int, Unit> {

    companion object {
        val VARIANT_0 = RecomposeGuardLambda(variant = 0)
        val VARIANT_1 = RecomposeGuardLambda(variant = 1)
        val VARIANT_2 = RecomposeGuardLambda(variant = 2)
        val VARIANT_3 = RecomposeGuardLambda(variant = 3)
        val VARIANT_4 = RecomposeGuardLambda(variant = 4)
        val VARIANT_5 = RecomposeGuardLambda(variant = 5)
        val VARIANT_6 = RecomposeGuardLambda(variant = 6)
    }

    // Empty content: only skips the group when nothing has changed.
    override operator fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. For example, changed 6 gives 2 and may skip,
        // while changed 1 gives 1 and does nothing, since there is nothing to emit.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
