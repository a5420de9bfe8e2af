/*
 * Picks one of three item kinds by type and checks whether that kind's dropdown list has an
 * adapter. If it does, the content is wrapped in Dropdown; if not, the content is rendered
 * directly. The content lambda is called once on each path, but with a different modifier:
 * anchorModifier when it anchors the dropdown, modifier when it stands alone. dropdownModifier
 * goes only to Dropdown.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.binding.ButtonBinding
import app.binding.IconViewBinding
import app.binding.ImageViewBinding
import app.core.ItemBinding
import app.screen2.ViewGenerationData
import app.state.ActionData
import kotlin.jvm.functions.Function1

// Shows the item inside a dropdown when it has a dropdown list adapter, otherwise the plain content.
@Composable
fun DropdownComposable(
    data: ViewGenerationData,
    content: @Composable (Modifier) -> Unit,
    modifier: Modifier,
    binding: ItemBinding,
    dropdownModifier: Modifier,
    onAction: Function1<ActionData, Unit>,
    enabled: Boolean,
    anchorModifier: Modifier,
    type: Int
) {
    // type 0 reads the icon view, 1 the button, and every other value, such as 2 or -1, the image
    // view.
    when (type) {
        0 -> {
            if (data.item.iconView?.dropdownProperty?.dropdown?.list?.adapter_ != null) {
                // When an adapter is present, binding must be an IconViewBinding; any other
                // binding type makes this cast throw. The button and image view branches below
                // have the same rule for their own binding types.
                Dropdown(
                    dropdownModifier,
                    data,
                    onAction,
                    (binding as IconViewBinding).dropdownBinding(),
                    enabled
                ) { content(anchorModifier) }
            } else {
                content(modifier)
            }
        }

        1 -> {
            if (data.item.button?.dropdownProperty?.dropdown?.list?.adapter_ != null) {
                Dropdown(
                    dropdownModifier,
                    data,
                    onAction,
                    (binding as ButtonBinding).dropdownBinding(),
                    enabled
                ) { content(anchorModifier) }
            } else {
                content(modifier)
            }
        }

        else -> {
            if (data.item.imageView?.dropdownProperty?.dropdown?.list?.adapter_ != null) {
                Dropdown(
                    dropdownModifier,
                    data,
                    onAction,
                    (binding as ImageViewBinding).dropdownBinding(),
                    enabled
                ) { content(anchorModifier) }
            } else {
                content(modifier)
            }
        }
    }
}
