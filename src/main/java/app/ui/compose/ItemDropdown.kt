package app.ui.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import app.adapter.SectionedListAdapter
import app.fab2.ThemeResolver
import app.list.ProviderHolder
import app.ui.binding.Dropdown
import app.ui.binding.DropdownState
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2.rows
import app.screen2.ZPViewGenerationData as ViewGenerationData

/**
 * An item with a dropdown: [content] gets a callback that opens the dropdown when the key of the
 * action the item just ran (a tap, a focus, an edit) is the dropdown's trigger key. The open dropdown shows the rows of its list under
 * the item; a tap on a row closes it unless dismissOnClick is off. Without a dropdown only the
 * content is drawn.
 */
@Composable
internal fun ItemDropdown(data: ViewGenerationData, dropdown: Dropdown?, content: @Composable (onAction: (actionKey: String?) -> Unit) -> Unit) {
    val state = dropdown as? DropdownState
    if (state == null) {
        content {}
        return
    }
    var expanded by remember { mutableStateOf(false) }
    Box {
        content { actionKey -> if ((actionKey ?: "") == state.clickActionKey) expanded = true }
        val controller = (state.triggerMultiState as? ProviderHolder)?.provider ?: return@Box
        val background = state.propertyState.bgColorState?.let { ThemeResolver.resolveColorOrNull(it) }
        val dismissOnClick = state.propertyState.dismissOnClickState?.let { ThemeResolver.resolveBooleanOr(it, true) } ?: true
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = background ?: MenuDefaults.containerColor,
        ) {
            var version by remember(controller) { mutableIntStateOf(0) }
            DisposableEffect(controller) {
                controller.listener = SectionedListAdapter { version++ }
                onDispose { controller.listener = null }
            }
            val rows = remember(controller, version) { controller.rows() }
            rows.forEach { row ->
                // Watches taps on the row without taking them from the row's own items.
                Box(
                    Modifier.pointerInput(dismissOnClick) {
                        awaitEachGesture {
                            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                            if (waitForUpOrCancellation(PointerEventPass.Initial) != null && dismissOnClick) expanded = false
                        }
                    },
                ) {
                    L5_2.RowContent(controller, data, row)
                }
            }
        }
    }
}
