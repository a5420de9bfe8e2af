/*
 * Holds the runtime state of one bottom sheet: a random id, flows for its transition and type, its
 * style values and its sheet-state-change action. The constructor reads four properties from
 * bottomSheet: corner radius, background colour and the two dismiss flags. Each becomes a flow,
 * with a static fallback when the property is unset. Each flow is then wrapped in a StateValue
 * together with the screen's state-variable lookup and view-model scope. The item and the action
 * are read from the separate sheet parameter. toggle flips between full and partial transitions,
 * and only for the two expandable sheet types.
 */
package app.screen

import androidx.lifecycle.viewModelScope
import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.ZPBottomSheet
import com.zoho.platform.base.manager.ui.BottomSheetTransition
import com.zoho.platform.base.manager.ui.BottomSheetType
import kotlinx.coroutines.flow.MutableStateFlow
import style.AnimationSpecState
import java.util.HashMap
import java.util.UUID

internal class BottomSheetState(
    screen: ScreenViewModel,
    val sheetId: String,
    val sheet: ZPBottomSheet,
    val params: HashMap<String, Any?>,
    bottomSheet: ZPBottomSheet,
) {
    /**
     * A new random id is made for each instance, so two states built for the same sheetId still
     * differ.
     */
    val uuid = UUID.randomUUID().toString()

    val transition = MutableStateFlow(BottomSheetTransition.Hidden)

    val sheetType = MutableStateFlow(BottomSheetType.Auto)

    val styles: AnimationSpecState
    val action: BottomSheetAction

    init {
        val item = sheet.item
        val resolver = screen::getStateVariable
        val lifecycleOwner = screen.viewModelScope

        val flowState = AnimationSpecState()
        // When a property is missing, o0_2.b is called with ZPScope.Static and a literal: 0.0f for
        // the radius, a new ZPThemeColor for the colour, and true for each dismiss flag.
        val cornerRadius = MutableStateFlow(
            bottomSheet.property_?.cornerRadius
                ?: o0_2.b(ZPScope.Static, 0.0f),
        )
        val bgColor = MutableStateFlow(
            bottomSheet.item?.style?.bgColor?.color
                ?: o0_2.b(ZPScope.Static, ZPThemeColor()),
        )
        val dismissOnTouchOutside = MutableStateFlow(
            bottomSheet.property_?.dismissOnClickOutside
                ?: o0_2.b(ZPScope.Static, true),
        )
        val dismissOnBackPress = MutableStateFlow(
            bottomSheet.property_?.dismissOnBackPress
                ?: o0_2.b(ZPScope.Static, true),
        )

        val appliedState = flowState.apply {
            // The second StateValue argument is the property's raw value_, which stays null for an
            // unset property even though the flow holds a fallback.
            cornerRadiusValue = StateValue(
                g5_2.f(cornerRadius, resolver, lifecycleOwner),
                bottomSheet.property_?.cornerRadius?.value_,
                null,
            )
            bgColorValue = StateValue(
                g5_2.d(bgColor, resolver, lifecycleOwner),
                bottomSheet.item?.style?.bgColor?.color?.value_,
                null,
            )
            dismissOnClickOutsideValue = StateValue(
                g5_2.f(dismissOnTouchOutside, resolver, lifecycleOwner),
                bottomSheet.property_?.dismissOnClickOutside?.value_,
                null,
            )
            dismissOnBackPressValue = StateValue(
                g5_2.f(dismissOnBackPress, resolver, lifecycleOwner),
                bottomSheet.property_?.dismissOnBackPress?.value_,
                null,
            )
        }
        styles = appliedState

        val onSheetStateChange = sheet.action
            ?.onSheetStateChange
        // Without an onSheetStateChange handler, BottomSheetAction receives null.
        val actionState =
            if (onSheetStateChange != null) {
                val map = screen::getStateVariable
                val lifecycleOwner2 = screen.viewModelScope
                val sheetAction = B5_2.g(onSheetStateChange, map, lifecycleOwner2)
                sheetAction
            } else {
                null
            }

        val bottomSheetAction = BottomSheetAction(actionState)
        action = bottomSheetAction
    }

    /**
     * The sheet type starts as Auto, so toggle does nothing until the type becomes PartialExpand
     * or AutoExpand. For example, a PartialExpand sheet at Full moves to Partial and returns to
     * Full on the next call; Hidden, or any other transition, is written back unchanged.
     */
    fun toggle() {
        val availableTypes = listOf(BottomSheetType.PartialExpand, BottomSheetType.AutoExpand)
        if (sheetType.value !in availableTypes) {
            return
        }
        val nextTransition = when (transition.value) {
            BottomSheetTransition.Full -> BottomSheetTransition.Partial
            BottomSheetTransition.Partial -> BottomSheetTransition.Full
            else -> {
                transition.value
            }
        }
        transition.value = nextTransition
    }
}
