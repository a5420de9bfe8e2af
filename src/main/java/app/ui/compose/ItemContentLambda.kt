/*
 * Adapts a pager page callback: for each page it remembers a TabItemState built from the stored
 * items, callback and item, then calls pagerState with the page and that state.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.component.TabItemList
import app.compose.lambdas.ComposeContent
import app.screen2.ScreenState
import app.screen2.TabItemState
import app.ui.binding.PagerData
import com.zoho.desk.platform.proto.ui.item.ZPItem

class ItemContentLambda(
    private val pagerState: ComposeContent,
    private val flags: Int,
    private val itemsState: TabItemList,
    private val itemCallback: ScreenState,
    private val enabled: Boolean,
    private val zpItem: ZPItem,
    private val itemState: PagerData
) : (Int, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        page: Int,
        pageMode: Boolean,
        composer2: Composer,
        composerChanged: Int
    ) {
        val pageModeChanged = composer2.changed(pageMode)
        var tabItemState: Any? = composer2.rememberedValue()
        // Only a change of pageMode or an empty slot rebuilds the state, so a new page with the
        // same pageMode keeps the state built for the earlier page; page must also be a valid
        // index into tabItems.
        if (pageModeChanged || tabItemState === Composer.Empty) {
            tabItemState = TabItemState(
                items = itemsState,
                itemCallback = itemCallback,
                activeItem = pageMode,
                enabled = enabled,
                zpItem = zpItem,
                dataPool = itemsState.tabItems[page].dataPool,
                itemState = { itemState.value = page }
            )
            composer2.updateRememberedValue(tabItemState)
        }

        pagerState(
            page,
            tabItemState as TabItemState,
            composer2,
            (composerChanged and 14) or (flags shr 21 and 896)
        )
    }
}
