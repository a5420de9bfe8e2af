/*
 * Builds the layout state of a horizontal or vertical stack item from its stack property and a
 * generation config. Each constructor copies the identity fields, takes the state factory and
 * coroutine scope from the config, and turns alignment, arrangement, spacing and intrinsic into
 * ValueSource objects through that factory. Background, action and dropdown states exist only when
 * the property carries them. The two constructors differ only in parameter order, the stack type
 * they take and the variant they record.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.InputParamBase
import app.binding.ItemNode
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.component.ItemComponent
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPHStack
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1

open class StackItemState :
    ItemComponent,
    ItemNode {

    val context: ComponentState
    val backgroundState: BackgroundImageItem?
    val actionState: CommonActionBinding?
    val parent: ItemLayoutState
    val dropdownState: Dropdown?
    final override val key: String
    private val state: ItemDetails

    override fun getState(): ItemDetails = state

    // 0 for a horizontal stack, 1 for a vertical stack
    private val variant: Int

    /**
     * Horizontal-stack constructor; the vertical one below repeats the same steps for ZPVStack.
     */
    constructor(
        context: ComponentState,
        property: ZPHStack,
        key: String,
        config: ViewStateGenerationData,
        parent: ItemLayoutState,
        state: ItemDetails
    ) {
        this.variant = 0
        this.key = key
        this.parent = parent
        this.state = state
        this.context = context
        // The factory and scope must be set before the lines below, because every derived value is
        // built through them.
        this.stateFactory = config.getStateVariable
        this.scope = config.coroutineScope
        // Alignment and arrangement fall back to 0 when unset, and the value is wrapped as Static.
        // For example, an absent alignment reaches the factory as a Static 0.
        val alignmentFlow = this.stateFactory(
            ValueParam(o0_2.b(ZPScope.Static, property.alignment?.value ?: 0), TypedValue())
        )
        this.alignmentValue = alignmentFlow as ValueSource
        this.arrangementValue = this.stateFactory(
            ValueParam(o0_2.b(ZPScope.Static, property.arrangement?.value ?: 0), TypedValue())
        ) as ValueSource
        // Spacing and intrinsic go to the factory as given, without a default of their own.
        this.spacingValue = this.stateFactory(
            ValueParam(property.spacing, TypedValue())
        ) as ValueSource
        this.intrinsicValue = this.stateFactory(
            ValueParam(property.intrinsic, TypedValue())
        ) as ValueSource
        // The background gets the same factory and scope as the other values.
        this.backgroundState = property.bgProperty?.let {
            BackgroundImageItem(backgroundProperty = it, getStateVariable = this.stateFactory, bgCoroutineScope = this.scope)
        }
        // actionState stays null unless the property has an action.
        this.actionState = property.action?.let {
            action -> B5_2.a(action, this.stateFactory, this.scope)
        }
        // In a live config the dropdown gets DropdownState over ItemListProcessor(config, 1),
        // otherwise DropdownState over ItemListProcessor(config, 0). Without a dropdown property
        // this stays null.
        this.dropdownState = property.dropdownProperty?.let { dropdown ->
            if (config.isLive) {
                DropdownState(
                    dropdown,
                    ItemListProcessor(config, 1),
                    config
                )
            } else {
                DropdownState(
                    dropdown,
                    ItemListProcessor(config, 0),
                    config
                )
            }
        }
    }

    /**
     * Vertical-stack constructor: it takes the same steps as the one above and records variant 1.
     */
    constructor(
        key: String,
        property: ZPVStack,
        state: ItemDetails,
        parent: ItemLayoutState,
        config: ViewStateGenerationData,
        context: ComponentState
    ) {
        this.variant = 1
        this.key = key
        this.state = state
        this.parent = parent
        this.context = context
        this.stateFactory = config.getStateVariable
        this.scope = config.coroutineScope
        this.alignmentValue = this.stateFactory(
            ValueParam(o0_2.b(ZPScope.Static, property.alignment?.value ?: 0), TypedValue())
        ) as ValueSource
        this.arrangementValue = this.stateFactory(
            ValueParam(o0_2.b(ZPScope.Static, property.arrangement?.value ?: 0), TypedValue())
        ) as ValueSource
        val spacingFlow = this.stateFactory(
            ValueParam(property.spacing, TypedValue())
        )
        this.spacingValue = spacingFlow as ValueSource
        val intrinsicFlow = this.stateFactory(
            ValueParam(property.intrinsic, TypedValue())
        )
        this.intrinsicValue = intrinsicFlow as ValueSource
        this.backgroundState = property.bgProperty?.let {
            BackgroundImageItem(backgroundProperty = it, getStateVariable = this.stateFactory, bgCoroutineScope = this.scope)
        }
        this.actionState = property.action?.let {
            action -> B5_2.a(action, this.stateFactory, this.scope)
        }
        this.dropdownState = property.dropdownProperty?.let { dropdown ->
            if (config.isLive) {
                DropdownState(
                    dropdown,
                    ItemListProcessor(config, 1),
                    config
                )
            } else {
                DropdownState(
                    dropdown,
                    ItemListProcessor(config, 0),
                    config
                )
            }
        }
    }

    val alignmentValue: ValueSource
    val arrangementValue: ValueSource
    val stateFactory: (InputParamBase) -> ValueSource
    val spacingValue: ValueSource
    val intrinsicValue: ValueSource
    val scope: CoroutineScope
    /**
     * Both variants return the same state, so variant does not change the result.
     */
    val parentState: ItemDetails get() = when (variant) {
        0 -> state
        else -> state
    }

    /**
     * Binding a new item does nothing, so stack values are not refreshed from later items.
     */
    override fun bindItem(item: ZPItem) {
    }
}
