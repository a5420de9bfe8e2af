/*
 * Holds the models of a z-stack item: an optional background image, a common action binding and an
 * optional dropdown. All three are built once at construction from the view's properties, using
 * the config's state-variable callback and coroutine scope. bindItem ignores its item, so these
 * models are never replaced after construction. The open getters let subclasses supply different
 * models.
 */
package app.ui.binding

import app.binding.ViewStateGenerationData

import androidx.camera.camera2.internal.ComponentState
import app.ui.binding.ItemDetails
import app.binding.ItemNode
import app.component.ItemComponent
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPZStack

open class StackWidget(
    override val key: String,
    view: ZPZStack,
    private val owner: ItemState,
    private val provider: ItemLayoutState,
    config: ViewStateGenerationData,
    private val renderer: ComponentState
) : ItemComponent, ItemNode {

    override fun getState(): ItemDetails = owner

    private val callback = config.getStateVariable
    private val scope = config.coroutineScope

    /**
     * Null when the view has no background property.
     */
    private val bgModel: BackgroundImageItem? = view.bgProperty
        ?.let { BackgroundImageItem(it, callback, scope) }
    private val actionModel: CommonActionBinding = B5_2.a(view.action, callback, scope)
    /**
     * Null when there is no dropdown property. The config flag chooses DropdownState over
     * DropdownState, and the list processor is given 1 or 0 to match.
     */
    private val dropdownModel: Dropdown? = view.dropdownProperty?.let {
        if (config.isLive)
            DropdownState(it, ItemListProcessor(config, 1), config)
        else
            DropdownState(it, ItemListProcessor(config, 0), config)
    }

    /**
     * Binding a new item changes nothing here.
     */
    override fun bindItem(item: ZPItem) = Unit
    fun itemState(): ItemState = owner
    fun propertyState(): ItemLayoutState = provider
    fun renderer(): ComponentState = renderer
    open fun background(): BackgroundImageItem? = bgModel
    /**
     * Delegates to background(), so a subclass that overrides background() changes both results.
     */
    open fun backgroundItem(): BackgroundImageItem? = background()
    open fun actionHandler(): CommonActionBinding = actionModel
}
