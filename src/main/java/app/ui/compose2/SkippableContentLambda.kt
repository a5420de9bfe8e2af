/*
 * Provides four shared instances that differ only in kind. When invoked, an instance emits
 * nothing; it skips to the group end only when the composer is skipping.
 */
package app.ui.compose2

import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl

// Empty composable content; it only skips to the group end when nothing changed.
class SkippableContentLambda(
    private val kind: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(p0: Composer?, p1: Int) {
        // Masking bits 0, 1 and 3 and comparing with 2 requires only bit 1 to be set, so any other
        // change mask falls through without skipping.
        if ((p1 and 0xb) == 2) {
            val composerImpl = p0 as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            }
        }
    }
    companion object {
        val firstInstance: SkippableContentLambda = SkippableContentLambda(0)
        val secondInstance: SkippableContentLambda = SkippableContentLambda(1)
        val thirdInstance: SkippableContentLambda = SkippableContentLambda(2)
        val fourthInstance: SkippableContentLambda = SkippableContentLambda(3)
    }
}
