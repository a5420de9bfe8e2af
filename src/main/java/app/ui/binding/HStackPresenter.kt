/*
 * Supplies the state of an HStack item on top of StackItemState: alignment, arrangement,
 * intrinsic, spacing, background, action and dropdown. Each scalar property gets a state built
 * from the ZPHStack value or a Static-scoped default, wrapped in a StateValue made with the
 * inherited getStateVariable and coroutineScope. bindItem later hands a new item's hStack fields
 * to those states and to the background and action presenters. Alignment is instead left to
 * bindAlignmentCoRoutine, passed to K_2.m. Constructor arguments are copied into private fields so
 * the getter overrides can return them.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPHStack
import com.zoho.desk.platform.proto.ui.item.ZPItem
import k8.K_2
import n8.c0_2

class HStackPresenter(
    componentState: ComponentState,
    stack: ZPHStack,
    key: String,
    vsgData: ViewStateGenerationData,
    layoutState: ItemLayoutState,
    details: ItemDetails
) :
    StackItemState(componentState, stack, key, vsgData, layoutState, details) {
    private val key2: String = key
    private val parent2: ItemDetails = details
    private val itemModel: ItemLayoutState = layoutState
    private val stateContext = componentState
    /**
     * Built with e6_2.a directly from stack.alignment?.value, defaulting to
     * Alignments.TOP_ALIGNMENT. Arrangement below goes through o0_2.b and c0_2.c instead.
     */
    private val alignmentState =
        e6_2.a(
            stack.alignment?.value ?: Alignments.TOP_ALIGNMENT,
            ZPScope.Static
        )
    /**
     * Passes null as the raw value, unlike intrinsic and spacing, which pass the view's value_.
     */
    private val alignmentValue2 = StateValue(
        g5_2.f(
            alignmentState,
            getStateVariable,
            coroutineScope
        ),
        null,
        null
    )
    private val arrangementState =
        c0_2.c(
            o0_2.b(
                ZPScope.Static, stack.arrangement?.value ?: Alignments.START_ARRANGEMENT
            )
        )
    private val arrangementValue2 = StateValue(
        g5_2.f(
            arrangementState,
            getStateVariable,
            coroutineScope
        ),
        null,
        null
    )
    /**
     * When the stack has no intrinsic, the fallback carries null as its value.
     */
    private val intrinsicState =
        c0_2.c(stack.intrinsic ?: o0_2.b(ZPScope.Static, null))
    private val intrinsicValue2 =
        StateValue(
            g5_2.f(
                intrinsicState,
                getStateVariable,
                coroutineScope
            ),
            stack.intrinsic?.value_,
            null
        )
    /**
     * Null when the stack has no bgProperty. bindItem then skips background updates through the
     * safe call, even if a later item brings a bgProperty.
     */
    private val backgroundPresenter: BackgroundPropertyState? = stack.bgProperty?.let { bgProperty ->
        BackgroundPropertyState(bgProperty, getStateVariable, coroutineScope)
    }
    private val backgroundContract = backgroundPresenter
    override fun getBackgroundState() = backgroundContract
    private val spacingState = c0_2.c(stack.spacing ?: o0_2.b(ZPScope.Static, 0f))
    private val spacingValue2 = StateValue(
        g5_2.f(spacingState, getStateVariable, coroutineScope),
        stack.spacing?.value_,
        null
    )
    /**
     * Nullable, as the safe call in bindItem shows. A later item's action reaches dispatchAction
     * only if a presenter was made here.
     */
    private val actionPresenter =
        B5_2.d(
            stack.action,
            getStateVariable,
            coroutineScope
        )
    /**
     * Null without a dropdownProperty. A live vsgData gets a DropdownState with
     * ItemListProcessor(vsgData, 1); otherwise it gets a ViewStateHolder with
     * ItemListProcessor(vsgData, 0). The dropdown is fixed at construction, because bindItem never
     * revisits it.
     */
    private val dropdownPresenter = stack.dropdownProperty?.let {
        if (vsgData.isLive) DropdownState(
            it,
            ItemListProcessor(vsgData, 1),
            vsgData
        ) else ViewStateHolder(
            it,
            ItemListProcessor(vsgData, 0), vsgData
        )
    }
    override fun getKey(): String = key2
    override fun getParentState(): ItemDetails {
        return parent2
    }

    override fun getParent(): ItemLayoutState {
        return itemModel
    }

    override fun getContext(): ComponentState {
        return stateContext
    }

    override fun getAlignmentValue(): ValueSource {
        return alignmentValue2
    }

    override fun getArrangementValue(): ValueSource {
        return arrangementValue2
    }

    override fun getIntrinsicValue(): ValueSource {
        return intrinsicValue2
    }

    override fun getSpacingValue(): ValueSource {
        return spacingValue2
    }

    override fun getActionState(): CommonActionBinding? {
        return actionPresenter
    }

    override fun getDropdownState(): Dropdown? {
        return dropdownPresenter
    }

    /**
     * Items without an hStack are ignored. Arrangement is not rebound here, so it keeps its
     * construction value. Alignment is left to bindAlignmentCoRoutine, which receives the hstack
     * and this presenter.
     */
    override fun bindItem(item: ZPItem) {
        val hstack = item.hStack ?: return
        g5_2.c(spacingState, hstack.spacing, coroutineScope)
        g5_2.c(intrinsicState, hstack.intrinsic, coroutineScope)
        backgroundPresenter?.updateProperty(hstack.bgProperty)
        actionPresenter?.dispatchAction(hstack.action)
        K_2.m(coroutineScope, null, null, bindAlignmentCoRoutine(hstack, this), 3)
    }

}
