/*
 * Bundles the arguments of a tab or grid render as untyped fields and, on invoke, casts them back
 * and calls either Components.renderItem or u4.w3_2.a. Two public constructors give the typed
 * signatures, and the private one stores their values in one shared field order, so each cast in
 * invoke depends on kind matching the constructor that set it.
 */
package app.ui.compose

import app.screen2.ScreenState
import app.ui.binding.PagerData
import app.ui.grid.GridContent
import com.zoho.desk.platform.proto.ui.item.ZPItem

/**
 * Fields are Any? so both public constructors can share storage; invoke treats kind as the record
 * of which constructor's types the fields hold.
 */
class TabContentLambda private constructor(
    // 0 and 1 render the item, 2 renders the grid
    val kind: Int,
    val modifier: G0.r_2,
    val enabled: Boolean,
    val selected: Boolean,
    val tabState: Any?,
    val item: Any?,
    val binding: Any?,
    val handler: Any?,
    val title: Any?,
    val colors: Any?,
    val content: Any?,
    val changed: Int
) : (u0.m_2, Int) -> Unit {

    /**
     * Used for item tabs; kind comes from the caller and must be 0 or 1, because any other value
     * sends the call to the grid branch, whose casts expect the other constructor's types.
     */
    constructor(
        modifier: G0.r_2,
        enabled: Boolean,
        selected: Boolean,
        tabState: IndicatorData,
        item: ZPItem,
        binding: PagerData,
        handler: ScreenState,
        title: String,
        colors: C0.g_2,
        content: C0.g_2,
        changed: Int,
        kind: Int
    ) : this(kind, modifier, enabled, selected, tabState, item, binding, handler, title, colors, content, changed)

    /**
     * Always sets kind 2, so invoke takes the grid branch; arguments are reordered into the shared
     * field layout, e.g. tabState, first here, becomes the fifth stored field.
     */
    constructor(
        tabState: f0.a_2,
        modifier: G0.r_2,
        item: f0.C_2,
        binding: d0.n0_2,
        enabled: Boolean,
        handler: d0.g_2,
        title: d0.i_2,
        colors: a0.F0_2,
        selected: Boolean,
        content: GridContent,
        changed: Int
    ) : this(2, modifier, enabled, selected, tabState, item, binding, handler, title, colors, content, changed)

    override fun invoke(composer: u0.m_2, p2: Int) {
        // The low bit of changed is set before u0.d_2.J, and the result serves both branches.
        val flags = u0.d_2.J(changed or 1)

        if (kind == 0 || kind == 1) {
            Components.renderItem(
                modifier,
                enabled,
                selected,
                tabState as IndicatorData,
                item as ZPItem,
                binding as PagerData,
                handler as ScreenState,
                title as String,
                colors as C0.g_2,
                content as C0.g_2,
                composer,
                flags
            )
        } else {
            // Each Any? field is cast to the grid types set by the kind 2 constructor.
            u4.w3_2.a(
                tabState as f0.a_2,
                modifier,
                item as f0.C_2,
                binding as d0.n0_2,
                enabled,
                handler as d0.g_2,
                title as d0.i_2,
                colors as a0.F0_2,
                selected,
                content as GridContent,
                composer,
                flags
            )
        }
    }
}
