/*
 * Composable content lambda that lays out a ScreenContent as a lazy grid. Kind 0 builds a vertical
 * grid whose cells come from StaggeredGridItemComposer, and any other kind builds a horizontal
 * grid filled by GridItemComposer. Both branches take the same path: they compute change flags for
 * the four arguments and skip when nothing changed. Then they resolve the column count, remember
 * the total item count and the grid semantics, read padding, spacing, reverse and scroll settings
 * from items.layout(), and pass state and the cell composer to LazyGridLists. Remembered values
 * are read back in call order, so each branch must keep its remember calls in the same sequence on
 * every recomposition.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.list.ScreenContent
import app.screen2.ScreenSizeModifier
import app.screen2.ViewGenerationData
import app.ui.common.LazyGridLists
import app.ui.common.ValueResolver
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import d0.u_2
import f0.C_2
import f0.a_2

/**
 * Holds the content, the base modifier and the handlers shared by every cell. The kind set at
 * construction fixes the orientation for this instance.
 */
class LazyGridItemsContent(
    val items: ScreenContent,
    val modifier: Modifier,
    val handlers: ViewGenerationData,
    val kind: Int
) : Function6<u_2, C_2, Boolean, Int, Composer, Int, Unit> {
    /**
     * scope, state, isReverse and itemCount each take one 3-bit slot of changed, starting at bit 1
     * and advancing by a factor of 8.
     */
    override fun invoke(
        scope: u_2,
        state: C_2,
        isReverse: Boolean,
        itemCount: Int,
        composer: Composer,
        changed: Int
    ) {
        if (kind == 0) {
            // Track which arguments changed since the last composition
            var dirty = changed
            // A slot the caller left at 0 is filled by asking the composer. The higher value of
            // each pair (4, 32, 256, 2048) marks the argument changed, and the lower value (2, 16,
            // 128, 1024) marks it unchanged.
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(isReverse)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(itemCount)) 2048 else 1024)
            }
            // 0xb6db masks the four slots plus a fifth slot that only the caller sets. 9362 is
            // 2+16+128+1024+8192, the pattern where every slot reports unchanged, so only that
            // case skips, and only while the composer is skipping.
            if ((dirty and 0xb6db) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // gridCount feeds both the grid's cell argument and the row calculation below.
                val gridCount = ValueResolver.resolveInt(items.layout().columnCount(), 1, composer, 48, 0)

                // Keyed only on itemCount, so the section sum is computed on first composition and
                // again only when itemCount changes, not when pageData alone changes.
                val totalInvalid = composer.changed(itemCount as Any)
                var total = composer.rememberedValue()
                if (totalInvalid || total === Composer.Empty) {
                    // Total item count over all sections
                    var count = 0
                    // The loop visits every section index, so an empty section list gives a total
                    // of 0.
                    for (i in 0 until items.pageData().sections.size) {
                        count += items.pageData().itemCountAt(i)
                    }
                    total = count
                    composer.updateRememberedValue(total)
                }
                // Rows needed, rounded up
                val gridRow = ((total as Number).toInt() + gridCount - 1) / gridCount

                // The caller's modifier is wrapped with ScreenSizeModifier through composed, with
                // no inspector info.
                val listCustomModifier = modifier.composed(NoInspectorInfo, ScreenSizeModifier)
                // gridRow is a ceiling division: 10 items in 3 columns give (10+3-1)/3 = 4 rows,
                // and 9 items give 11/3 = 3. The non-short-circuit or runs both changed calls
                // every time, and the semantics lambda is rebuilt only when either value changes.
                val semanticsInvalid = composer.changed(gridRow as Any) or composer.changed(gridCount as Any)
                var gridSemantics = composer.rememberedValue()
                if (semanticsInvalid || gridSemantics === Composer.Empty) {
                    // Rows first, then columns, with kind 1. The horizontal branch passes the same
                    // two values in the other order with kind 2.
                    gridSemantics = GridSemanticsLambda(gridRow, gridCount, 1)
                    composer.updateRememberedValue(gridSemantics)
                }
                // The remembered value comes back as Any and is cast to a semantics receiver
                // lambda. Passing false leaves descendants' semantics unmerged.
                @Suppress("UNCHECKED_CAST")
                val listModifier = listCustomModifier.semantics(
                    false,
                    gridSemantics as SemanticsPropertyReceiver.() -> Unit
                )
                // a_2 is built from gridCount and passed as the first argument to the grid.
                val gridStaggerCell = a_2(gridCount)
                val contentPadding = a7_2.h(items.layout().contentPadding(), composer)
                val verticalArrangement = Arrangement.spacedBy(
                    ValueResolver.resolveDp(items.layout().verticalSpacing(), 0f, composer, 0, 1)
                )
                val horizontalArrangement = Arrangement.spacedBy(
                    ValueResolver.resolveDp(items.layout().horizontalSpacing(), 0f, composer, 0, 1)
                )
                val reverseLayout = ValueResolver.resolveBoolean(items.layout().reverseLayout(), false, composer, 0, 1)
                val userScrollEnabled = ValueResolver.resolveBoolean(items.layout().scroll().enabled(), true, composer, 48, 0)

                // state's flags sit at 0x70 in dirty, and shifting left by 3 moves them to 0x380,
                // the slot of state's position as the third argument here. The cell composer also
                // receives the full dirty value and scope.
                LazyGridLists.verticalGrid(
                    gridStaggerCell,
                    listModifier,
                    state,
                    contentPadding,
                    reverseLayout,
                    verticalArrangement,
                    horizontalArrangement,
                    null,
                    userScrollEnabled,
                    StaggeredGridItemComposer(
                        items,
                        gridCount,
                        isReverse,
                        itemCount,
                        dirty,
                        scope,
                        handlers
                    ),
                    composer,
                    dirty shl 3 and 0x380,
                    128
                )
            }
        } else {
            // Track which arguments changed since the last composition
            var dirty = changed
            // The flag handling is identical to the vertical branch, slot for slot.
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(isReverse)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(itemCount)) 2048 else 1024)
            }
            if ((dirty and 0xb6db) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val gridCount = ValueResolver.resolveInt(items.layout().columnCount(), 1, composer, 48, 0)

                val totalInvalid = composer.changed(itemCount as Any)
                var total = composer.rememberedValue()
                if (totalInvalid || total === Composer.Empty) {
                    // Total item count over all sections
                    var count = 0
                    for (i in 0 until items.pageData().sections.size) {
                        count += items.pageData().itemCountAt(i)
                    }
                    total = count
                    composer.updateRememberedValue(total)
                }
                // Rows needed, rounded up
                val gridRow = ((total as Number).toInt() + gridCount - 1) / gridCount

                val listCustomModifier = modifier.composed(NoInspectorInfo, ScreenSizeModifier)
                // The keys are checked in the opposite order from the vertical branch. The
                // non-short-circuit or still runs both changed calls each time.
                val semanticsInvalid = composer.changed(gridCount as Any) or composer.changed(gridRow as Any)
                var gridSemantics = composer.rememberedValue()
                if (semanticsInvalid || gridSemantics === Composer.Empty) {
                    // Columns first, then rows, with kind 2, the reverse of the vertical branch's
                    // call.
                    gridSemantics = GridSemanticsLambda(gridCount, gridRow, 2)
                    composer.updateRememberedValue(gridSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val listModifier = listCustomModifier.semantics(
                    false,
                    gridSemantics as SemanticsPropertyReceiver.() -> Unit
                )
                val gridStaggerCell = a_2(gridCount)
                val contentPadding = a7_2.h(items.layout().contentPadding(), composer)
                val verticalArrangement = Arrangement.spacedBy(
                    ValueResolver.resolveDp(items.layout().verticalSpacing(), 0f, composer, 0, 1)
                )
                val horizontalArrangement = Arrangement.spacedBy(
                    ValueResolver.resolveDp(items.layout().horizontalSpacing(), 0f, composer, 0, 1)
                )
                val reverseLayout = ValueResolver.resolveBoolean(items.layout().reverseLayout(), false, composer, 0, 1)
                val userScrollEnabled = ValueResolver.resolveBoolean(items.layout().scroll().enabled(), true, composer, 48, 0)

                // The arrangements go in the opposite order to the vertical call. GridItemComposer
                // receives neither itemCount nor dirty, and state's flags move to 0x380 the same
                // way.
                LazyGridLists.horizontalGrid(
                    gridStaggerCell,
                    listModifier,
                    state,
                    contentPadding,
                    reverseLayout,
                    horizontalArrangement,
                    verticalArrangement,
                    null,
                    userScrollEnabled,
                    GridItemComposer(
                        items,
                        gridCount,
                        isReverse,
                        scope,
                        handlers
                    ),
                    composer,
                    dirty shl 3 and 0x380
                )
            }
        }
    }
}
