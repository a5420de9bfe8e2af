/*
 * Lays out a stack item's children as a row when branch is 0 and as a column otherwise. Each path
 * first remembers a copy of menuItems bound to the layout scope with resolved item data. It then
 * decides whether width and height wrap their content and remembers a StackItemsMeta keyed on all
 * its inputs. Both results go to Components.runEffect. The composer's remembered slots are read in
 * a fixed order, child data and then meta, and that order must not change between recompositions.
 */
package app.ui.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.screen2.ViewGenerationData
import app.screen2.ScreenState
import app.screen2.StackItemsMeta
import app.ui.binding.StackItemState
import app.ui.compose.RowAlignment
import app.ui.compose.ColumnAlignment
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.platform.ui.util.LayoutType

/**
 * When branch is 0, trustedSuffixCache must be a RowAlignment. Otherwise it must be a
 * ColumnAlignment and composeModifier a ColumnItemScope, or the casts throw.
 */
class StackLayoutLambda(
    private val menuItems: ViewGenerationData,
    private val groupCache: ScreenState,
    private val modifier: StackItemState,
    private val iconCache: Boolean,
    private val overlay: Float,
    private val trustedSuffixCache: Any?,
    private val branch: Int
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(composeModifier: Any?, index: Composer, dataSource: Int) {
        if (branch == 0) {
            // The scoped copy is rebuilt only on first composition or when menuItems changes. A
            // new composeModifier on its own keeps the old copy.
            val childChanged = index.changed(menuItems)
            var remembered = index.rememberedValue()
            if (childChanged || remembered === Composer.Empty) {
                remembered = menuItems.copy(
                    scope = composeModifier,
                    itemData = ItemDataResolver.resolve(menuItems.componentListener, modifier.getItemConfig())
                )
                index.updateRememberedValue(remembered)
            }
            val childData = remembered as ViewGenerationData
            val wrapWidth: Boolean
            // In safe-scrollable mode, a dimension marked fill never counts as wrap. Otherwise
            // fill is ignored. For example, size type wrapContent with fill set gives true when
            // not scrollable and false when scrollable.
            if (groupCache.isSafeScrollable) {
                // Each arm opens its own replaceable group with a distinct key, so the composer
                // keeps the two arms apart if isSafeScrollable flips.
                index.startReplaceableGroup(-1907044606)
                // A dimension wraps if its size value, read as an int, equals wrapContent's
                // number, or if its size type is wrapContent.
                val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getWidth().getSizeValue(), 0, index, 0, 1)
                val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                wrapWidth = (sizeValue == wrapContent.value || modifier.getItemConfig().getWidth().getSizeType().value == wrapContent)
                        && !modifier.getItemConfig().getWidth().getFill().value
                index.endReplaceableGroup()
            } else {
                index.startReplaceableGroup(-1907044330)
                val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getWidth().getSizeValue(), 0, index, 0, 1)
                val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                wrapWidth = sizeValue == wrapContent.value || modifier.getItemConfig().getWidth().getSizeType().value == wrapContent
                index.endReplaceableGroup()
            }
            val wrapHeight: Boolean
            // Height follows the same rule as width, including the fill exclusion in
            // safe-scrollable mode.
            if (groupCache.isSafeScrollable) {
                index.startReplaceableGroup(-1907044046)
                val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getHeight().getSizeValue(), 0, index, 0, 1)
                val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                wrapHeight = (sizeValue == wrapContent.value || modifier.getItemConfig().getHeight().getSizeType().value == wrapContent)
                        && !modifier.getItemConfig().getHeight().getFill().value
                index.endReplaceableGroup()
            } else {
                index.startReplaceableGroup(-1907043773)
                val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getHeight().getSizeValue(), 0, index, 0, 1)
                val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                wrapHeight = sizeValue == wrapContent.value || modifier.getItemConfig().getHeight().getSizeType().value == wrapContent
                index.endReplaceableGroup()
            }
            // Wrapping overlay in Spacing lets the spacing be compared as a remember key.
            val spacingKey = Spacing(overlay)
            val arrangement = trustedSuffixCache as RowAlignment
            // There are six keys. Every key is passed to changed with a non-short-circuit or, so
            // each one is checked on every pass and the composer's change tracking stays aligned.
            val keys = arrayOf<Any?>(menuItems, wrapWidth, wrapHeight, iconCache, spacingKey, arrangement)
            var invalid = false
            for (key in keys) {
                invalid = invalid or index.changed(key)
            }
            var meta = index.rememberedValue()
            if (invalid || meta === Composer.Empty) {
                // For a row, wrapAndFixed is true only when width wraps and iconCache is false.
                // For example, wrapWidth true with iconCache true gives false.
                val wrapAndFixed = wrapWidth && !iconCache
                val isSpaceBetween = arrangement == Alignments.spaceBetween
                val spacedModifier = c_2.p(EmptyModifier, overlay)
                // A spacing equal to zero gives null, so no spacing modifier is applied. Any other
                // value keeps the one built by c_2.p.
                val spacingModifier = if (Spacing.isEqual(overlay, 0f)) null else spacedModifier
                val isSpaceAround = arrangement == Alignments.spaceAround
                // Row meta leads with wrapHeight, then wrapAndFixed, and carries the horizontal
                // direction and the HStack type.
                meta = StackItemsMeta(
                    wrapHeight,
                    wrapAndFixed,
                    isSpaceBetween,
                    spacingModifier,
                    overlay,
                    ZPDirection.horizontal,
                    isSpaceAround,
                    LayoutType.HStack,
                    rightState = menuItems.componentListener.isSafeScrollable
                )
                index.updateRememberedValue(meta)
            }
            // runEffect gets the scoped child data and the remembered meta, both read from the
            // composer's slots above.
            Components.runEffect(childData, meta as StackItemsMeta, index, 0)
        } else {
            // The column path needs composeModifier to be a ColumnItemScope, or this cast throws.
            val columnScope = composeModifier as ColumnItemScope
            var dirty = dataSource
            // If the scope's bits in dataSource are zero (unknown), the composer is asked. 4 is
            // recorded if the scope changed, 2 if it did not.
            if ((dataSource and 0xe) == 0) {
                dirty = dataSource or (if (index.changed(columnScope)) 4 else 2)
            }
            // When the masked flags match the unchanged pattern and the composer is skipping, the
            // whole body is skipped.
            if ((dirty and 0x5b) == 18 && index.skipping) {
                index.skipToGroupEnd()
            } else {
                // From here the steps match the row path, except that the copy is bound to the
                // column scope and the groups use their own keys.
                val childChanged = index.changed(menuItems)
                var remembered = index.rememberedValue()
                if (childChanged || remembered === Composer.Empty) {
                    remembered = menuItems.copy(
                        scope = columnScope,
                        itemData = ItemDataResolver.resolve(menuItems.componentListener, modifier.getItemConfig())
                    )
                    index.updateRememberedValue(remembered)
                }
                val childData = remembered as ViewGenerationData
                val wrapWidth: Boolean
                if (groupCache.isSafeScrollable) {
                    index.startReplaceableGroup(-844741108)
                    val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getWidth().getSizeValue(), 0, index, 0, 1)
                    val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                    wrapWidth = (sizeValue == wrapContent.value || modifier.getItemConfig().getWidth().getSizeType().value == wrapContent)
                            && !modifier.getItemConfig().getWidth().getFill().value
                    index.endReplaceableGroup()
                } else {
                    index.startReplaceableGroup(-844740832)
                    val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getWidth().getSizeValue(), 0, index, 0, 1)
                    val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                    wrapWidth = sizeValue == wrapContent.value || modifier.getItemConfig().getWidth().getSizeType().value == wrapContent
                    index.endReplaceableGroup()
                }
                val wrapHeight: Boolean
                if (groupCache.isSafeScrollable) {
                    index.startReplaceableGroup(-844740549)
                    val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getHeight().getSizeValue(), 0, index, 0, 1)
                    val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                    wrapHeight = (sizeValue == wrapContent.value || modifier.getItemConfig().getHeight().getSizeType().value == wrapContent)
                            && !modifier.getItemConfig().getHeight().getFill().value
                    index.endReplaceableGroup()
                } else {
                    index.startReplaceableGroup(-844740276)
                    val sizeValue = SizeStates.collectAsInt(modifier.getItemConfig().getHeight().getSizeValue(), 0, index, 0, 1)
                    val wrapContent = ZPSize.ZPItemSizeType.wrapContent
                    wrapHeight = sizeValue == wrapContent.value || modifier.getItemConfig().getHeight().getSizeType().value == wrapContent
                    index.endReplaceableGroup()
                }
                val spacingKey = Spacing(overlay)
                val arrangement = trustedSuffixCache as ColumnAlignment
                val keys = arrayOf<Any?>(menuItems, wrapWidth, wrapHeight, iconCache, spacingKey, arrangement)
                var invalid = false
                for (key in keys) {
                    invalid = invalid or index.changed(key)
                }
                var meta = index.rememberedValue()
                if (invalid || meta === Composer.Empty) {
                    // For a column, wrapAndFixed follows height instead of width.
                    val wrapAndFixed = wrapHeight && !iconCache
                    val isSpaceBetween = arrangement == Alignments.spaceBetween
                    // Spacing here comes from c_2.c, where the row used c_2.p. A zero spacing
                    // again gives null.
                    val spacedModifier = c_2.c(EmptyModifier, overlay)
                    val spacingModifier = if (Spacing.isEqual(overlay, 0f)) null else spacedModifier
                    val isSpaceAround = arrangement == Alignments.spaceAround
                    // The first two meta arguments swap relative to the row: wrapAndFixed leads
                    // and wrapWidth follows. The direction is vertical and the type is VStack.
                    meta = StackItemsMeta(
                        wrapAndFixed,
                        wrapWidth,
                        isSpaceBetween,
                        spacingModifier,
                        overlay,
                        ZPDirection.vertical,
                        isSpaceAround,
                        LayoutType.VStack,
                        rightState = menuItems.componentListener.isSafeScrollable
                    )
                    index.updateRememberedValue(meta)
                }
                Components.runEffect(childData, meta as StackItemsMeta, index, 0)
            }
        }
    }
}
