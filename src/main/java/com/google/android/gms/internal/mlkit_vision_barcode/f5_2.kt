package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.camera.camera2.internal.ComponentState
import app.action.ActionEnvironment
import app.binding.ViewStateGenerationData
import app.fab2.TypedValueConverter
import app.items.PatternItemState
import app.list.KeyedListItemBinder
import app.list.SimpleListItemBinder
import app.state.ZPActionData
import app.binding.ZPItemWithPrefix
import app.ui.binding.ButtonItem
import app.ui.binding.CustomViewWidget
import app.ui.binding.CheckBoxStateHolder
import app.ui.binding.IconViewState
import app.ui.binding.ImageViewItem
import app.ui.binding.ItemLayoutState
import app.ui.binding.ItemListProcessor
import app.ui.binding.LabelItem2
import app.ui.binding.LoaderItem
import app.ui.binding.MapState
import app.ui.binding.MediaPlayerState
import app.ui.binding.PagerItemState
import app.ui.binding.PickerState
import app.ui.binding.ProgressItemState
import app.ui.binding.ScrollViewItem
import app.ui.binding.SeparatorItem
import app.ui.binding.SliderItemState
import app.ui.binding.StackItemState
import app.ui.binding.StyleState
import app.security.pinning.ItemSizeInfo
import app.ui.binding.TabViewBinding2
import app.ui.binding.TextInputImpl
import app.ui.binding.WebViewBinding
import app.ui.binding.ZStackItem
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewProperty
import com.zoho.platform.data.action.CustomEvent

/**
 * Builds the state objects of a tree of items: one state per item, stored in the generation
 * data's item states under the item's prefixed key. Each state gets the item's layout (size),
 * style and accessibility states; the items inside stacks and scroll views are built the same way.
 */
object f5_2 {
    @JvmStatic
    fun a(data: ViewStateGenerationData) {
        @Suppress("UNCHECKED_CAST")
        val states = data.itemStates as MutableMap<String, Any?>
        val pending = ArrayDeque(data.items)
        while (pending.isNotEmpty()) {
            val entry = pending.removeFirst()
            val item = entry.item
            val key = entry.keyPrefix + item.key
            states[key] = build(key, item, data)
            children(item).forEach { pending.addLast(ZPItemWithPrefix(it, entry.keyPrefix)) }
        }
    }

    private fun children(item: ZPItem): List<ZPItem> =
        item.hStack?.items ?: item.vStack?.items ?: item.zStack?.items ?: listOfNotNull(item.scrollView?.item,
            // The items an icon's or image's tooltip shows.
            item.iconView?.tooltipProperty?.tooltip?.item, item.imageView?.tooltipProperty?.tooltip?.item)

    /** The first view type present wins, in the order the renderers check them. */
    private fun build(key: String, item: ZPItem, data: ViewStateGenerationData): Any? {
        val getter = data.getStateVariable
        val scope = data.coroutineScope
        val layout = ItemLayoutState(item.size, getter, scope)
        val style = StyleState(item.style, getter, scope)
        item.visibilityAnimation?.let { style.visibilityAnimation = ItemSizeInfo(it, getter, scope) }
        @Suppress("UNCHECKED_CAST")
        val component = ComponentState(item.accessibility ?: ZPAccessibilityProperty(), getter as (Any) -> Any?, scope)
        return when {
            item.pattern != null -> PatternItemState(key, item.pattern, item, data)
            item.label != null -> LabelItem2(key, item.label, layout, style, data, component)
            item.loader != null -> LoaderItem(item.loader, getter, scope)
            item.separatorView != null -> SeparatorItem(key, layout, style, item.separatorView, getter, scope, component)
            item.button != null -> ButtonItem(key, item.button, layout, style, data, component)
            item.hStack != null -> StackItemState(component, item.hStack, key, data, layout, style)
            item.vStack != null -> StackItemState(key, item.vStack, style, layout, data, component)
            item.zStack != null -> ZStackItem(key, item.zStack, style, layout, data, component)
            item.scrollView != null -> ScrollViewItem(key, style, layout, item.scrollView.property_ ?: ZPScrollViewProperty(), getter, scope, component)
            item.slider != null -> SliderItemState(key, item.slider, layout, style, getter, scope, formatter(data), component)
            item.checkbox != null -> CheckBoxStateHolder(key, item.checkbox, style, layout, getter, scope, component, if (data.isLive) 0 else 1)
            item.textArea != null -> TextInputImpl(key, item.textArea, style, layout, data, component)
            item.textInputView != null -> TextInputImpl(key, item.textInputView, style, layout, data, component)
            item.iconView != null -> IconViewState(key, item.iconView, style, layout, data, component)
            item.progressView != null -> ProgressItemState(key, item.progressView, layout, style, getter, scope, component)
            // As with dropdowns, a live item's list follows later views (keyed family); others read theirs once.
            item.listView != null -> if (data.isLive) KeyedListItemBinder(key, style, layout, item.listView, ItemListProcessor(data, 1), data, component)
                else SimpleListItemBinder(key, style, layout, item.listView, ItemListProcessor(data, 0), data, component)
            item.imageView != null -> ImageViewItem(key, item.imageView, style, layout, data, component)
            item.webView != null -> WebViewBinding(key, item.webView, style, layout, data, component)
            item.pickerView != null -> PickerState(key, item.pickerView, layout, style, getter, scope, component)
            item.tabView != null -> TabViewBinding2(key, item.tabView, layout, style, ItemListProcessor(data, if (data.isLive) 1 else 0), data, component)
            item.pager != null -> PagerItemState(key, item.pager, layout, style, getter, scope, component)
            item.customView != null -> CustomViewWidget(
                key, item.customView, style, layout, getter, scope, data.isDarkTheme,
                // Values the view changes are written to the screen's variables of those names.
                { values -> values.forEach { (name, value) -> data.setValue(null, TypedValueConverter.toTypedValue(value), name.toString(), null) } },
                // The view's action of that key with the view's values as a custom event, which the
                // renderer hands to the item's action handler (in a list row, the row's).
                { actionKey, values ->
                    item.customView.actions.values.firstOrNull { it.actionKey == actionKey }?.let { action ->
                        val event = CustomEvent(values.mapValues { TypedValueConverter.toTypedValue(it.value) })
                        ZPActionData(B5_2.i(action, getter, scope).toRequest(event), action)
                    }
                },
                component,
            )
            item.mapView != null -> MapState(key, style, layout, item.mapView, data, component)
            item.mediaPlayer != null -> MediaPlayerState(key, item.mediaPlayer, style, layout, data, component)
            else -> null
        }
    }

    /**
     * Runs a slider label's format method with the slider's value and hands back the result; without
     * the screen's method runner the label keeps its value unformatted.
     */
    private fun formatter(data: ViewStateGenerationData): ActionEnvironment = data.runMethod ?: ActionEnvironment { _, value -> value }
}
