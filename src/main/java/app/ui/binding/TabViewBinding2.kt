/*
 * Binds a tab view item. Each constructor picks one of three tab implementations, native,
 * scrollable or fixed, from the tab view proto, builds its tab item list through a
 * TabItemListFactory and keeps the result in tabViewData. The two constructors differ only in the
 * order of the owner and state parameters, the variant they record and the last number given to
 * the factory. bindItem later forwards a newer tab view to whichever implementation was built, and
 * pagerData exposes that same object cast to PagerData.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.InputParamBase
import app.binding.ItemNode
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.component.ItemComponent
import app.component.TabItemList
import app.factory.TabItemListFactory
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlinx.coroutines.CoroutineScope

class TabViewBinding2 : ItemComponent, ItemNode {

    // Set by the constructor that was used; each constructor builds its own set of tab view states.
    val variant: Int
    override val key: String
    val owner: ItemLayoutState
    private val state: ItemDetails

    override fun getState(): ItemDetails = state
    val context: ComponentState
    /**
     * Holds the helper's getStateVariable lookup, which is passed to whichever tab state gets
     * built.
     */
    val tabChangeListener: (InputParamBase) -> ValueSource
    val coroutineScope: CoroutineScope
    /**
     * Typed Any; it holds exactly one of TabViewBinding, ScrollableTabState or FixedTabState, and
     * bindItem and pagerData both depend on which one it is.
     */
    val tabViewData: Any

    /**
     * Records variant 1. Owner comes before state here, and that type order is what lets overload
     * resolution tell the two constructors apart.
     */
    constructor(
        key: String,
        tabView: ZPTabView,
        owner: ItemLayoutState,
        state: ItemDetails,
        itemProcessor: ItemListProcessor,
        stateVariablesHelper: ViewStateGenerationData,
        context: ComponentState,
    ) {
        this.variant = 1
        this.key = key
        this.owner = owner
        this.state = state
        this.context = context
        this.tabChangeListener = stateVariablesHelper.getStateVariable
        this.coroutineScope = stateVariablesHelper.coroutineScope
        
        // The factory receives this while tabViewData is still unassigned.
        val tabItemListFactory = TabItemListFactory(itemProcessor, stateVariablesHelper, this, 4)
        
        // The native tab view takes precedence over the scrollable one, and both take precedence
        // over the fixed one. With none of them set, construction fails with
        // IllegalArgumentException.
        tabViewData = when {
            tabView.nativeTabView != null -> {
                val nativeTabView = tabView.nativeTabView!!
                // As in the other branches, the factory gets the tab view's item, tabView.view.
                val tabItemList = tabItemListFactory(tabView.view) as TabItemList
                TabViewBinding(
                    nativeTabView, 
                    tabChangeListener, 
                    coroutineScope, 
                    tabItemList
                )
            }
            tabView.scrollableTabView != null -> {
                val scrollableTabView = tabView.scrollableTabView!!
                val tabItemList = tabItemListFactory(tabView.view) as TabItemList
                // Unlike TabViewBinding, the scrollable and fixed states take the item list before
                // the listener and the scope.
                ScrollableTabState(
                    scrollableTabView, 
                    tabItemList, 
                    tabChangeListener, 
                    coroutineScope
                )
            }
            tabView.fixedTabView != null -> {
                val fixedTabView = tabView.fixedTabView!!
                val tabItemList = tabItemListFactory(tabView.view) as TabItemList
                FixedTabState(
                    fixedTabView, 
                    tabItemList, 
                    tabChangeListener, 
                    coroutineScope
                )
            }
            else -> throw IllegalArgumentException("TabView must have either nativeTabView, scrollableTabView or fixedTabView")
        }
    }

    /**
     * Records variant 0, with state before owner; apart from the factory's last argument, the
     * build steps match the first constructor.
     */
    constructor(
        key: String,
        tabView: ZPTabView,
        state: ItemDetails,
        owner: ItemLayoutState,
        itemProcessor: ItemListProcessor,
        stateVariablesHelper: ViewStateGenerationData,
        context: ComponentState,
    ) {
        this.variant = 0
        this.key = key
        this.state = state
        this.owner = owner
        this.context = context
        this.tabChangeListener = stateVariablesHelper.getStateVariable
        this.coroutineScope = stateVariablesHelper.coroutineScope

        val tabItemListFactory = TabItemListFactory(itemProcessor, stateVariablesHelper, this, 3)

        tabViewData = when {
            tabView.nativeTabView != null -> {
                val nativeTabView = tabView.nativeTabView!!
                val tabItemList = tabItemListFactory(tabView.view) as TabItemList
                TabViewBinding(
                    nativeTabView,
                    tabChangeListener,
                    coroutineScope,
                    tabItemList
                )
            }
            tabView.scrollableTabView != null -> {
                val scrollableTabView = tabView.scrollableTabView!!
                val tabItemList = tabItemListFactory(tabView.view) as TabItemList
                ScrollableTabState(
                    scrollableTabView,
                    tabItemList,
                    tabChangeListener,
                    coroutineScope
                )
            }
            tabView.fixedTabView != null -> {
                val fixedTabView = tabView.fixedTabView!!
                val tabItemList = tabItemListFactory(tabView.view) as TabItemList
                FixedTabState(
                    fixedTabView,
                    tabItemList,
                    tabChangeListener,
                    coroutineScope
                )
            }
            else -> throw IllegalArgumentException("TabView must have either nativeTabView, scrollableTabView or fixedTabView")
        }
    }

    /**
     * Reading this throws ClassCastException whenever the built tab state does not implement
     * PagerData.
     */
    val pagerData: PagerData
        get() = tabViewData as PagerData

    /**
     * An item without a tab view is ignored. Otherwise the new tab view goes to the state built at
     * construction, through the method that kind provides, so the kind never changes.
     */
    override fun bindItem(item: ZPItem) {
        item.tabView?.let { tabView ->
            when (val tabs = tabViewData) {
                is FixedTabState -> tabs.bindTabView(tabView)
                is ScrollableTabState -> tabs.onTabViewAttached(tabView)
                is TabViewBinding -> tabs.setTabView(tabView)
            }
        }
    }
}
