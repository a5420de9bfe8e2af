/*
 * Acts as one Compose-style callback whose behaviour depends on kind. Most kinds re-invoke a
 * composable or Content method on the captured target with forced change flags. Kinds 7, 8 and 11
 * instead treat changedFlags as an absolute item index into a lazy list, grid or staggered
 * provider. Kind 2 only opens and closes a restart group and re-registers itself. Each instance is
 * immutable, so a new adapter is built whenever different flags are needed.
 */
package app.resolve

import androidx.compose.foundation.text.selection.p0
import app.chat.internal.ChatContent
import app.fab.FabState
import app.fab2.FabUi
import app.flow.DownloadStatusHolder
import app.layer.LayerContent
import app.layer.LayerHost
import app.lazygrid.GridInterval
import app.lazygrid.GridItemProvider
import app.lazygrid.GridItemScope
import app.lazylist.ListInterval
import app.lazylist.ListItemProvider
import app.memory.MemoryOwner
import app.panel.PanelContent
import app.runtime.ChangedFlags
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.scan.ScanState
import app.scanner.ui.ScanMessage
import app.screen.FontRegistry
import app.selection.SelectionComposables
import app.selection.SelectionContent
import app.staggered.StaggeredInterval
import app.staggered.StaggeredItemProvider
import app.staggered.StaggeredItemScope
import app.view.ContentView
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.l0_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import com.zoho.desk.platform.proto.app.ZPApp
import kotlin.jvm.internal.Lambda

/**
 * Restart lambdas and lazy item-content lambdas for several composables.
 * [kind] selects the body, [target] is the captured value and [changedFlags]
 * is the `$changed` bits, or the item index for kinds 7, 8 and 11.
 */
class ComposeLambdaAdapter(
    @JvmField val target: Any,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every forwarding kind sets the lowest bit of the captured flags. Kind 0 passes this
        // value as is, and the others pass it through updateChangedFlags first.
        val force = changedFlags or 1
        when (kind) {
            0 -> l0_2.b(target as MemoryOwner, composer, force)
            1 -> Z4_2.n(target as DownloadStatusHolder, composer, ChangedFlags.updateChangedFlags(force))
            2 -> {
                val flags = ChangedFlags.updateChangedFlags(force)
                val app = target as ZPApp
                val composerImpl = composer as ComposerImpl
                // The group opens with a fixed key and closes at once with nothing composed
                // inside. If the composer returns a restart scope, a fresh kind-2 adapter carrying
                // the updated flags becomes its block, so a later restart repeats this same step.
                composerImpl.startRestartGroup(775112401)
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeLambdaAdapter(app, flags, 2)
                }
            }
            3 -> ScanMessage(target as String, composer, ChangedFlags.updateChangedFlags(force))
            4 -> (target as PanelContent).Content(composer, ChangedFlags.updateChangedFlags(force))
            5 -> FabUi.render(target as FabState, composer, ChangedFlags.updateChangedFlags(force))
            6 -> (target as ChatContent).Content(composer, ChangedFlags.updateChangedFlags(force))
            7 -> {
                // The item body is skipped when the low two bits of the incoming changed value
                // equal 2 and the composer reports skipping. Kinds 8 and 11 use the same check.
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val binding = target as ListItemProvider
                    val group = binding.content.intervals
                    // intervals.get returns the interval holding the absolute index, and
                    // subtracting its startIndex gives the position inside it. For an interval
                    // starting at 10, index 13 becomes 3.
                    val interval = group.get(changedFlags)
                    val nested = changedFlags - interval.startIndex
                    (interval.value as ListInterval).item.invoke(binding.itemScope, nested, composer, 0)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Unlike the list and staggered kinds, the grid item lambda receives 6 as its
                    // flags rather than 0.
                    val group = (target as GridItemProvider).content.intervals
                    val interval = group.get(changedFlags)
                    val nested = changedFlags - interval.startIndex
                    (interval.value as GridInterval).item.invoke(GridItemScope.INSTANCE, nested, composer, 6)
                }
            }
            9 -> (target as FontRegistry).renderFonts(composer, ChangedFlags.updateChangedFlags(force))
            10 -> (target as ContentView).renderContent(composer, ChangedFlags.updateChangedFlags(force))
            11 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val group = (target as StaggeredItemProvider).content.intervals
                    val interval = group.get(changedFlags)
                    val nested = changedFlags - interval.startIndex
                    val staggeredInterval = interval.value as StaggeredInterval
                    staggeredInterval.item.invoke(StaggeredItemScope.INSTANCE, nested, composer, 0)
                }
            }
            // The target is cast to p0 here, and a target of another class throws
            // ClassCastException, as in every branch.
            12 -> SelectionComposables.render(target as p0, composer, ChangedFlags.updateChangedFlags(force))
            13 -> (target as SelectionContent).Content(composer, ChangedFlags.updateChangedFlags(force))
            14 -> u5_2.a(target as ScanState, composer, ChangedFlags.updateChangedFlags(force))
            15 -> (target as LayerContent).Content(composer, ChangedFlags.updateChangedFlags(force))
            else -> (target as LayerHost).Content(composer, ChangedFlags.updateChangedFlags(force))
        }
    }
}
