package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.binding.ItemNode
import app.fab2.ThemeResolver
import app.fab2.buildItemKey
import app.screen.ItemContent
import app.tooltip.TooltipConfig
import app.ui.binding.TooltipKey
import kotlinx.coroutines.launch
import app.screen2.ZPViewGenerationData as ViewGenerationData

/** Whether [this] holds a tooltip item to show. */
internal fun TooltipConfig?.hasTooltip(): Boolean = (this?.config as? TooltipKey)?.item != null

/**
 * An item with a tooltip: [content] gets a callback that shows the tooltip item above the item when
 * the key of the action the item just ran is the tooltip's trigger key. The tooltip hides by itself
 * unless disableAutoDismissal is set. The tooltip item is drawn with its state from the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ItemTooltip(data: ViewGenerationData, tooltip: TooltipConfig?, content: @Composable (onAction: (actionKey: String?) -> Unit) -> Unit) {
    val key = tooltip?.config as? TooltipKey
    val item = key?.item
    if (item == null) {
        content {}
        return
    }
    val persistent = key.property.getDisableAutoDismissalState()?.let { ThemeResolver.resolveBooleanOr(it, false) } ?: false
    val state = rememberTooltipState(isPersistent = persistent)
    // The tooltip's background colour, and its caret when showCaret is set.
    val property = key.property as? app.ui.binding.TooltipPropertyState
    val background = property?.bgColorState?.let { ThemeResolver.resolveColorOrNull(it) } ?: TooltipDefaults.plainTooltipContainerColor
    val caret = property?.showCaretState?.let { ThemeResolver.resolveBooleanOr(it, false) } ?: false
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(caretShape = if (caret) TooltipDefaults.caretShape() else null, containerColor = background) {
                val itemState = data.componentListener.containerStateMap[item.buildItemKey(data.itemKeyPrefix)] as? ItemNode
                if (itemState != null) {
                    ItemContent(Modifier, ViewGenerationData(item.key, item, data.scope, data.componentListener, data.itemKeyPrefix), itemState)
                }
            }
        },
        state = state,
        // Only the trigger action shows it, not a long press.
        enableUserInput = false,
    ) {
        content { actionKey -> if ((actionKey ?: "") == (tooltip.triggerActionKey ?: "")) scope.launch { state.show() } }
    }
}
