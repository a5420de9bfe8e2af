/*
 * Supplies composable slot bodies chosen by kind: 0 draws a ValueBinding label at a float value, 1
 * renders one tab item with selection callbacks, 2 binds extras for one page of an ItemGroup, and
 * any other kind shows the screen for a back-stack entry. owner and state are cast differently per
 * kind, so the kind given at construction fixes the types they must hold. Kinds 0 and 1 fold
 * per-argument change bits into the incoming flags and skip their body only when the composer is
 * skipping and a mask test matches.
 */
package app.ui.compose

import animation.AnimatedScope
import app.compose.lambdas.ComposableLambdas
import app.dispatch.EntryStateHolder
import app.screen.ScreenContentLambda
import app.screen2.ScreenState
import app.screen2.TabItemState
import app.screen2.ViewGenerationData
import app.ui.binding.ItemGroup
import app.ui.binding.ScreenArguments
import app.ui.binding.TabsBinding
import app.ui.binding.ValueBinding
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import com.zoho.desk.platform.proto.ui.item.ZPTabViewState
import kotlin.jvm.internal.Lambda
import navigation.BackStackEntry
import runtime.Composer
import runtime.ComposerImpl
import runtime.State

class ComposeSlotLambda(
    val kind: Int,
    val owner: Any?,
    val state: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores p1; p2 is the animated value and must be a Number.
                val value = (p2 as Number).toFloat()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // The value's change bits are filled in only when 0x70 is empty: 32 if the
                // composer sees a change, 16 if not. For example, changed=0 with an unchanged
                // value gives 16, and 16 and 0x2d1 is 16, not 144, so the label is still drawn.
                if ((changed and 0x70) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(value)) 32 else 16
                }
                if ((changed and 0x2d1) == 144 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Components.drawLabel(
                        (owner as ValueBinding<*>).label(),
                        (state as ViewGenerationData).labelStyle,
                        value,
                        composer,
                        changed shl 3 and 0x380 or 0x48
                    )
                }
                return Unit
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val tabItem = p2 as TabItemState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Index bits go into 0xe (4 changed, 2 unchanged) and tabItem bits into 0x70 (32
                // or 16), each only when the caller left that field zero.
                var dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as ComposerImpl).changed(index)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(tabItem)) 32 else 16
                }
                if ((dirty and 0x2db) == 146 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tabs = owner as TabsBinding
                    val tabState = state as ZPTabViewState
                    // Both TabSelectionLambda instances share tabs, index and tabState and differ
                    // only in their kind, 0 or 1.
                    Components.renderStackItem(
                        tabItem,
                        TabSelectionLambda(tabs, index, tabState, 0),
                        TabSelectionLambda(tabs, index, tabState, 1),
                        composer,
                        dirty shr 3 and 0xe
                    )
                }
                return Unit
            }
            2 -> {
                val page = (p2 as Number).toInt()
                // get(page) throws if page is outside pages(), and the element found must be a
                // ScreenArguments.
                Components.bindExtras(
                    (owner as ItemGroup).pages().get(page) as ScreenArguments,
                    state as ScreenState,
                    p3 as Composer,
                    72
                )
                return Unit
            }
            else -> {
                val animatedScope = p1 as AnimatedScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                // Find same backStackEntry in stack
                var match: BackStackEntry? = null
                val list = (state as State<List<BackStackEntry>>).value
                // The scan runs from the top of the stack down, so the most recent entry equal to
                // the given one wins. If none matches, nothing is composed for that entry.
                for (i in list.indices.reversed()) {
                    if (backStackEntry == list[i]) {
                        match = list[i]
                        break
                    }
                }
                match?.let { entry ->
                    val content = ComposableLambdas.composableLambda(
                        -1425390790,
                        ScreenContentLambda(26, entry, animatedScope),
                        composer
                    )
                    // The found entry, owner as an EntryStateHolder and the wrapped
                    // ScreenContentLambda kind 26 are passed on with flags 456.
                    w5_2.a(entry, owner as EntryStateHolder, content, composer, 456)
                }
                return Unit
            }
        }
    }
}
