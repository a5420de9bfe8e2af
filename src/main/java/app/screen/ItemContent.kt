/*
 * Picks the renderer for one item of a definition from the view field its ZPItem has set, after
 * the shared item styling has been applied. The styling call can end drawing before any renderer
 * runs, and each branch casts the given ItemNode to the state class its renderer takes. The item
 * and its state must therefore have been built for the same view type.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.binding.ItemNode
import app.content.ItemData
import app.items.ButtonItemState
import app.items.CheckboxItemState
import app.items.CustomItemState
import app.items.IconItemState
import app.items.ImageItemState
import app.items.LabelItemState
import app.items.LoaderItemState
import app.items.MapItemState
import app.items.MediaPlayerItemState
import app.items.PagerItemState
import app.items.PatternItemState
import app.items.PickerItemState
import app.items.ProgressItemState
import app.items.ScrollItemState
import app.items.SeparatorItemState
import app.items.SliderItemState
import app.items.TabItemState
import app.items.TextInputItemState
import app.items.WebItemState
import app.items.ZStackItemState
import app.lists.ListItemState
import app.ui.binding.StackItemState
import app.ui.compose.ItemRenderers
import app.ui.compose.TextInputRenderer
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.N5_2
import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2

/**
 * Draws one item of a definition with the renderer of its view type. The first type present wins,
 * in this order: pattern, label, loader, separator, button, hStack, vStack, zStack, scrollView,
 * slider, checkbox, text input, icon, progress, list, image, web, picker, tab, pager, custom, map,
 * media player. [itemState] must be the state type matching that view. An item with no view type
 * fails with an exception naming its key.
 */
@Composable
fun ItemContent(modifier: Modifier, itemData: ItemData, itemState: ItemNode) {
    val item = itemData.zpItem
    // The item's style (visibility, background, corners, border) and card parallax; a hidden item draws nothing.
    val modifier = ItemRenderers.styled(modifier, itemData, itemState) ?: return
    // Branch order decides items with more than one view field set: only the earliest matching
    // branch runs, so an item with both label and button set is drawn as a label. Text area and
    // text input share one branch, and either field sends the item to TextInputRenderer.
    when {
        // Each `as` cast throws ClassCastException when itemState was built for another view type,
        // so a mismatch fails here rather than inside the renderer.
        item.pattern != null -> ItemRenderers.renderPattern(modifier, itemData, itemState as PatternItemState)
        item.label != null -> ItemRenderers.renderLabel(modifier, itemData, itemState as LabelItemState)
        item.loader != null -> ItemRenderers.renderLoader(modifier, itemData, itemState as LoaderItemState)
        // The separator's style is read from its state here and passed to the renderer as a
        // separate argument.
        item.separatorView != null -> {
            val separatorState = itemState as SeparatorItemState
            ItemRenderers.renderSeparator(modifier, itemData, separatorState, separatorState.style())
        }
        item.button != null -> ItemRenderers.renderButton(modifier, itemData, itemState as ButtonItemState)
        item.hStack != null -> ItemRenderers.renderHStack(modifier, itemData, itemState as StackItemState)
        item.vStack != null -> ItemRenderers.renderVStack(modifier, itemData, itemState as StackItemState)
        item.zStack != null -> ItemRenderers.renderZStack(modifier, itemData, itemState as ZStackItemState)
        item.scrollView != null -> ItemRenderers.renderScrollView(modifier, itemData, itemState as ScrollItemState)
        item.slider != null -> ItemRenderers.renderSlider(modifier, itemData, itemState as SliderItemState)
        item.checkbox != null -> ItemRenderers.renderCheckbox(modifier, itemData, itemState as CheckboxItemState)
        (item.textArea ?: item.textInputView) != null ->
            TextInputRenderer.render(modifier, itemData, itemState as TextInputItemState)
        item.iconView != null -> ItemRenderers.renderIcon(modifier, itemData, itemState as IconItemState)
        item.progressView != null -> ItemRenderers.renderProgress(modifier, itemData, itemState as ProgressItemState)
        item.listView != null -> L5_2.a(modifier, itemData, itemState as ListItemState)
        item.imageView != null -> ItemRenderers.renderImage(modifier, itemData, itemState as ImageItemState)
        item.webView != null -> d6_2.d(modifier, itemData, itemState as WebItemState)
        item.pickerView != null -> ItemRenderers.renderPicker(modifier, itemData, itemState as PickerItemState)
        item.tabView != null -> ItemRenderers.renderTabView(modifier, itemData, itemState as TabItemState)
        item.pager != null -> ItemRenderers.renderPager(modifier, itemData, itemState as PagerItemState)
        item.customView != null -> ItemRenderers.renderCustomView(modifier, itemData, itemState as CustomItemState)
        item.mapView != null -> N5_2.a(modifier, itemData, itemState as MapItemState)
        // The final else only runs when every view field checked above is null.
        item.mediaPlayer != null ->
            ItemRenderers.renderMediaPlayer(modifier, itemData, itemState as MediaPlayerItemState)
        else -> throw Exception("No view found for the item with key: ${item.key}.")
    }
}
