/*
 * Adapts a four-argument composable callback into a call to S4_2.a with a fixed ScreenData scope
 * and content. The float argument is dropped, and the change flags are rebuilt from the caller's
 * value and the captured flags.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import app.compose.lambdas.ComposeContent
import kotlin.jvm.internal.Lambda
import modifier.Modifier2
import runtime.Composer
import app.state.ScreenData

internal class ModifierContentLambda(
    private val scope: ScreenData,
    private val content: ComposeContent,
    private val flags: Int,
) : Lambda<Unit>(4),
    Function4<Modifier2, Float, Composer, Int, Unit> {
    override fun invoke(
        modifier: Modifier2,
        value: Float,
        composer: Composer,
        changed: Int,
    ) {
        // Worked example: changed = 2 and flags = 1 give 2, then 8, then 0, and the value passed
        // is 10.
        S4_2.a(
            modifier,
            scope,
            content,
            composer,
            // Modifier flags from the caller plus the captured flags moved to the scope and content slots.
            (changed and 0xe) or ((flags shl 3) and 0x70) or ((flags shr 12) and 0x380),
        )
    }
}
