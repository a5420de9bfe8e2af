/*
 * Holds the layout state of a vertical stack on top of StackItemState, using the inherited
 * stateFactory and getScope(). Kotlin initializes the base class first, so both are ready when the
 * initializers here run. Alignment, arrangement, spacing and intrinsic size each get a static
 * default when the stack omits them, and are exposed as StateValues built by g5_2.f. The
 * background image, action state and dropdown exist only when the stack defines them. bindItem
 * later feeds a new ZPVStack into the spacing, intrinsic, background and action state, then
 * launches StackPropertiesAction for the rest.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import androidx.camera.camera2.internal.ComponentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VStackItem(
    private val key6: String?,
    private val stack: ZPVStack,
    private val stackProperty: ItemDetails,
    private val owner: ItemLayoutState,
    viewState: ViewStateGenerationData,
    private val scope4: ComponentState
) :
    StackItemState(key6, stack, stackProperty, owner, viewState, scope4) {

    override val context: ComponentState
        get() = this.scope4
    override val parentState: ItemDetails
        get() = this.stackProperty


    /**
     * A missing alignment defaults to START_ALIGNMENT.
     */
    private val alignmentState =
        e6_2.a(
            stack.alignment?.value ?: Alignments.START_ALIGNMENT,
            ZPScope.Static
        )

    /**
     * Unlike spacing and intrinsic, alignment and arrangement pass null rather than the raw value
     * as the second argument.
     */
    override val alignmentValue = StateValue(
        g5_2.f(
            this.alignmentState,
            stateFactory,
            this.getScope()
        ), null, null
    )


    /**
     * A missing arrangement defaults to TOP_ARRANGEMENT.
     */
    private val arrangementState =
        MutableStateFlow(
            o0_2.b(
                ZPScope.Static, stack.arrangement?.value ?: Alignments.TOP_ARRANGEMENT
            )
        )

    override val arrangementValue = StateValue(
        g5_2.f(
            this.arrangementState,
            stateFactory,
            this.getScope()
        ), null, null
    )

    /**
     * A missing spacing starts at 0.0f.
     */
    private val spacingState =
        MutableStateFlow(
            stack.spacing ?: o0_2.b(
                ZPScope.Static, 0.0f
            )
        )

    override val spacingValue = StateValue(
        g5_2.f(
            this.spacingState,
            stateFactory,
            this.getScope()
        ), stack.spacing?.value_, null
    )


    /**
     * A missing intrinsic setting is wrapped as a static null.
     */
    private val intrinsicState = MutableStateFlow(
        stack.intrinsic ?: o0_2.b(ZPScope.Static, null)
    )

    override val intrinsicValue = StateValue(
        g5_2.f(
            this.intrinsicState,
            stateFactory,
            this.getScope()
        ), stack.intrinsic?.value_, null
    )

    /**
     * Null when the stack has no bgProperty. The getter below returns it as a BackgroundImageItem.
     */
    private val backgroundImage =
        stack.bgProperty?.let { property ->
            BackgroundPropertyState(
                property,
                this.stateFactory,
                this.getScope()
            )
        }

    override val backgroundImageAlias: BackgroundImageItem?
        get() = this.backgroundImage

    override val actionState = B5_2.d(
        stack.action,
        stateFactory,
        this.getScope()
    )

    override val parent: ItemLayoutState
        get() = this.owner

    /**
     * A live viewState gets a DropdownState whose ItemListProcessor is given 1. Otherwise a
     * ViewStateHolder is used with 0. A stack without dropdownProperty gets null.
     */
    override val dropdownState =
        stack.dropdownProperty?.let { dropdownProperty ->
            if (viewState.isLive)
                DropdownState(
                    dropdown = dropdownProperty,
                    parentVS = ItemListProcessor(
                        viewState,
                        1
                    ),
                    vState = viewState
                )
            else
                ViewStateHolder(
                    dropdown = dropdownProperty,
                    parentVS = ItemListProcessor(
                        viewState,
                        0
                    ),
                    vState = viewState
                )
        }

    /**
     * An item without a vStack is ignored, and the old state is left as it is.
     */
    override fun bindItem(item: ZPItem) {
        val stack: ZPVStack = item.vStack ?: return

        // Only spacing and intrinsic are written directly here. Alignment and arrangement are not
        // touched at this point.
        g5_2.c(this.spacingState, stack.spacing, this.getScope())
        g5_2.c(this.intrinsicState, stack.intrinsic, this.getScope())

        //update bg property
        this.backgroundImage?.updateProperty(stack.bgProperty)

        // update action
        this.actionState?.dispatchAction(stack.action)

        // StackPropertiesAction runs as a coroutine in getScope(), so bindItem can return before
        // that work is done.
        this.getScope().launch(
            block = StackPropertiesAction(
                stack,
                this
            )
        )
    }

    override val key: String?
        get() = this.key6
}
