/*
 * Bundles four composable bodies behind one Function2, chosen by kind. Kind 0 emits one tab per
 * entry of a tab list, kinds 1 and 2 forward to Material composables, and kind 3 forwards to
 * SurfaceComposables.surface. The private constructor stores its arguments in untyped slots whose
 * meaning differs per kind. Each public constructor fixes the kind and the slot layout, and invoke
 * casts the slots back in the matching branch. Any change to a constructor's slot order must be
 * mirrored in its branch, or the casts fail at runtime.
 */
package app.ui.compose

import androidx.compose.material3.M2_2
import androidx.compose.material3.N0_2
import androidx.compose.material3.O0_2
import androidx.compose.material3.b0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.l3_2
import androidx.compose.material3.p3_2
import app.ui.binding.StateProperty
import app.compose.lambdas.ComposeContent
import app.container.ContainerState
import app.interaction.InteractionSource
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.ComposerImpl
import app.runtime.IntState
import app.runtime.RecomposeFlags
import app.runtime.SnapshotIntState
import app.component.TabItemData
import app.screen2.TabRowConfig
import app.surface.SurfaceColors
import app.surface.SurfaceComposables
import app.tabs.TabEntry
import app.tabs.TabsData
import app.ui.Alignment
import app.ui.Modifier
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView

/**
 * Composable wrapper with four variants: kind 0 renders the tabs of a scrollable tab view,
 * kinds 1 to 3 re-invoke their composables on recomposition.
 */
@Suppress("UNCHECKED_CAST")
class TabRowLambda private constructor(
    val kind: Int,
    val state: Any?,
    val modifier: Any?,
    val colors: Any?,
    val content: Any?,
    val contentBlock: Any?,
    val enabled: Boolean,
    val view: Any?,
    /** Changed flags; for kind 0 the selected tab index. */
    val flags: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 1: the slots hold the arguments in the order that N0_2.b takes them.
     */
    constructor(
        colorScheme: O0_2,
        modifier: Modifier,
        colors: i0_2,
        content: Function2<*, *, *>,
        contentBlock: Function2<*, *, *>,
        enabled: Boolean,
        view: b0_2,
        flags: Int,
    ) : this(1, colorScheme, modifier, colors, content, contentBlock, enabled, view, flags)

    /**
     * Kind 2: the interaction source goes into the content slot, and the kind 2 branch casts it
     * back to InteractionSource.
     */
    constructor(
        state: p3_2,
        modifier: Modifier,
        enabled: Boolean,
        colors: M2_2,
        interactionSource: InteractionSource,
        contentBlock: Function3<*, *, *, *>,
        view: Function3<*, *, *, *>,
        flags: Int,
    ) : this(2, state, modifier, colors, interactionSource, contentBlock, enabled, view, flags)

    /**
     * Kind 0: the tabs go into the modifier slot, config into colors, item into content and
     * property into contentBlock, and the selected index is kept in flags.
     */
    constructor(
        selectedState: IntState,
        tabs: TabsData,
        selectedIndex: Int,
        config: TabRowConfig,
        enabled: Boolean,
        item: ZPItem,
        property: StateProperty,
        view: ZPScrollableTabView,
    ) : this(0, selectedState, tabs, config, item, property, enabled, view, selectedIndex)

    /**
     * Kind 3: the alignment goes into the content slot and the content into the view slot.
     */
    constructor(
        enabled: Boolean,
        containerState: ContainerState,
        modifier: Modifier,
        colors: SurfaceColors,
        alignment: Alignment,
        contentBlock: Function3<*, *, *, *>,
        content: ComposeContent,
        flags: Int,
    ) : this(3, containerState, modifier, colors, alignment, contentBlock, enabled, content, flags)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The state's current value only keys the movable group below; which tab
                    // counts as selected is decided by flags, the index given at construction.
                    val selected = (state as SnapshotIntState).currentValue()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startMovableGroup(-1348437311, selected)
                    val tabs = modifier as TabsData
                    val size = tabs.entries.size
                    for (index in 0 until size) {
                        val b = (tabs.entries[index] as TabEntry).content
                        // Each tab's remembered TabItemData is rebuilt when its selected flag
                        // differs from the last composition or when nothing is stored yet. With
                        // flags = 2, tab 2 is built selected and every other tab unselected.
                        val changed = composerImpl.changed(flags == index)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === ComposerEmpty.EMPTY) {
                            val isSelected = flags == index
                            val callback = IndexedCallbackLambda(contentBlock as StateProperty, index, 1)
                            val wrap = TabItemData(tabs, colors as TabRowConfig, isSelected, enabled, content as ZPItem, b, callback)
                            composerImpl.updateRememberedValue(wrap)
                            remembered = wrap
                        }
                        val tabView = view as ZPScrollableTabView
                        // Each tab gets two TabActionLambda callbacks for the same index, one of
                        // kind 2 and one of kind 3.
                        Components.renderTab(remembered as TabItemData, TabActionLambda(tabs, index, tabView, 2), TabActionLambda(tabs, index, tabView, 3), composerImpl, 0)
                    }
                    // This closes the movable group opened before the loop; the start and end
                    // calls must stay paired.
                    composerImpl.end(false)
                }
            }
            1 -> {
                // Kinds 1 to 3 set the lowest bit of the stored flags, pass them through
                // RecomposeFlags and call their composable with the composer from p1; p2 is not
                // read in these branches.
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                N0_2.b(state as O0_2, modifier as Modifier, colors as i0_2, content as Function2<Any?, Any?, Unit>, contentBlock as Function2<Any?, Any?, Unit>, enabled, view as b0_2, p1 as Composer, changed)
            }
            2 -> {
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                l3_2.f(state as p3_2, modifier as Modifier, enabled, colors as M2_2, content as InteractionSource, contentBlock as Function3<Any?, Any?, Any?, Unit>, view as Function3<Any?, Any?, Any?, Unit>, p1 as Composer, changed)
            }
            else -> {
                val changed = RecomposeFlags.updateChangedFlags(flags or 1)
                SurfaceComposables.surface(enabled, state as ContainerState, modifier as Modifier, colors as SurfaceColors, content as Alignment, contentBlock as Function3<Any?, Any?, Any?, Unit>, view as ComposeContent, p1 as Composer, changed)
            }
        }
    }
}
