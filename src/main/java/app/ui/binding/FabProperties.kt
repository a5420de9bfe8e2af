package app.ui.binding

import app.binding.ValueSource
import com.zoho.platform.data.state.property.MenuFabViewInterface
import com.zoho.platform.data.state.property.MenuItemViewInterface

/** The bound properties of one fab (default, custom, menu or menu entry) as the FAB renderer reads them. */
class FabProperties(
    override val isHidden: ValueSource,
    override val width: ValueSource,
    override val height: ValueSource,
    override val isEnabled: ValueSource,
    override val menuSpacing: ValueSource? = null,
) : MenuFabViewInterface.Properties, MenuItemViewInterface.Properties
