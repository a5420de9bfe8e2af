/*
 * Holds the bindable state behind a checkbox switch. Each value sits in its own MutableStateFlow,
 * seeded at construction from the view's switchButton properties or from an o0_2.b fallback, and
 * is wrapped in a StateValue that the getters hand out. onBind passes the matching properties of a
 * newly bound ZPCheckboxView to g5_2.c together with those same flows, so the StateValue objects
 * handed out earlier are never replaced. Inside onBind, the switch's action reaches the controller
 * taken from the base class only after all eight flows have been passed on.
 */
package app.ui.binding

import app.binding.InputParamBase

import com.zoho.desk.platform.proto.type.ZPInputParam

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxAction
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import kotlinx.coroutines.CoroutineScope
/**
 * Presents a checkbox's switch. It holds six theme colors plus the checked and enabled flags, each
 * as state that onBind can overwrite.
 */
class CheckboxPresenter(
    view: ZPCheckboxView,
    dispatchLambda: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : e_2(view, dispatchLambda, coroutineScope) {

    /**
     * Seeded with the view's checkedTrackColor. When switchButton, its property_ or the color is
     * null, the flow starts from o0_2.b(ZPScope.Resource, ZPThemeColor()) instead.
     */
    private val checkedTrackColorState =
        MutableStateFlow(
            view.switchButton?.property_?.checkedTrackColor ?: o0_2.b(
                ZPScope.Resource, ZPThemeColor()
            )
        )
    /**
     * The second argument is the raw value_ of the same color, or null when any link in the chain
     * is missing. The flow given to g5_2.d is the one onBind later hands to g5_2.c.
     */
    private val checkedTrackColorValue =
        StateValue(
            g5_2.d(checkedTrackColorState, dispatchLambda, coroutineScope),
            view.switchButton?.property_?.checkedTrackColor?.value_,
            null
        )

    private val checkedThumbColorState =
        MutableStateFlow(
            view.switchButton?.property_?.checkedThumbColor ?: o0_2.b(
                ZPScope.Resource, ZPThemeColor()
            )
        )

    private val checkedThumbColorValue =
        StateValue(
            g5_2.d(checkedThumbColorState, dispatchLambda, coroutineScope),
            view.switchButton?.property_?.checkedThumbColor?.value_,
            null
        )


    private val checkedBorderColorState =
        MutableStateFlow(
            view.switchButton?.property_?.checkedBorderColor ?: o0_2.b(
                ZPScope.Resource, ZPThemeColor()
            )
        )

    private val checkedBorderColorValue =
        StateValue(
            g5_2.d(checkedBorderColorState, dispatchLambda, coroutineScope),
            view.switchButton?.property_?.checkedBorderColor?.value_,
            null
        )


    /**
     * The three unchecked colors repeat the checked pattern field for field: a flow seeded from
     * the view or a Resource-scoped theme-color fallback, then a StateValue over it.
     */
    private val uncheckedTrackColorState =
        MutableStateFlow(
            view.switchButton?.property_?.unCheckedTrackColor ?: o0_2.b(
                ZPScope.Resource, ZPThemeColor()
            )
        )
    private val uncheckedTrackColorValue =
        StateValue(
            g5_2.d(uncheckedTrackColorState, dispatchLambda, coroutineScope),
            view.switchButton?.property_?.unCheckedTrackColor?.value_,
            null
        )

    private val uncheckedThumbColorState =
        MutableStateFlow(
            view.switchButton?.property_?.unCheckedThumbColor ?: o0_2.b(
                ZPScope.Resource, ZPThemeColor()
            )
        )

    private val uncheckedThumbColorValue =
        StateValue(
            g5_2.d(uncheckedThumbColorState, dispatchLambda, coroutineScope),
            view.switchButton?.property_?.unCheckedThumbColor?.value_,
            null
        )


    private val uncheckedBorderColorState =
        MutableStateFlow(
            view.switchButton?.property_?.unCheckedBorderColor ?: o0_2.b(
                ZPScope.Resource, ZPThemeColor()
            )
        )

    private val uncheckedBorderColorValue =
        StateValue(
            g5_2.d(uncheckedBorderColorState, dispatchLambda, coroutineScope),
            view.switchButton?.property_?.unCheckedBorderColor?.value_,
            null
        )


    /**
     * The checked flag is built on b from the base class, not on a state made here. Construction
     * and onBind therefore write to the same state.
     */
    private val checkedValue =
        StateValue(
            g5_2.f(b as MutableStateFlow<ZPInputParam?>, dispatchLambda, coroutineScope),
            view.switchButton?.isChecked?.value_,
            null
        )

    /**
     * Unlike the colors, the fallback here is o0_2.b(ZPScope.Static, true) rather than a
     * Resource-scoped ZPThemeColor.
     */
    private val enabledState =
        MutableStateFlow(
            view?.switchButton?.property_?.isEnabled ?: o0_2.b(
                ZPScope.Static, true
            )
        )

    /**
     * Built with g5_2.f, as checkedValue is, while the six colors go through g5_2.d.
     */
    private val enabledValue = StateValue(
        g5_2.f(enabledState, dispatchLambda, coroutineScope),
        view?.switchButton?.property_?.isEnabled?.value_,
        null
    )

    /**
     * Returns the same StateValue on every call; onBind only changes what enabledState holds and
     * never reassigns enabledValue.
     */
    fun isEnabled(): ValueSource {
        return enabledValue
    }

    fun getUncheckedThumbValue(): ValueSource {
        return checkedBorderColorValue
    }

    fun getUncheckedThumbColorValue(): ValueSource {
        return uncheckedThumbColorValue
    }

    fun getUncheckedBorderColorValue(): ValueSource {
        return uncheckedBorderColorValue
    }

    fun getUncheckedTrackColorValue(): ValueSource {
        return uncheckedTrackColorValue
    }

    fun getCheckedTrackValue(): ValueSource {
        return checkedTrackColorValue
    }

    fun getCheckedTrackColorValue(): ValueSource {
        return checkedThumbColorValue
    }

    /**
     * Cast once, during construction. If the base class's c is not a CheckBoxActionNew,
     * construction fails with ClassCastException and onBind can never run.
     */
    private val switchController =
        c as CheckBoxActionNew

    fun getSwitchController(): CheckBoxActionNew {
        return switchController
    }

    override fun isChecked(): ValueSource {
        return checkedValue
    }

    /**
     * Returns without writing anything when the new view has no switchButton or that button has no
     * property_. In the second case, isChecked and the action are skipped as well, although
     * neither is read from property_.
     */
    override fun onBind(view: ZPCheckboxView) {
        val switchButton = view.switchButton ?: return
        val property_ = switchButton.property_ ?: return
        // Uses the base class's a, cast on every bind, because the constructor's coroutineScope is
        // only visible to initializers. A ClassCastException is thrown if a is not a
        // CoroutineScope.
        val scope = a as CoroutineScope
        g5_2.c(
            checkedTrackColorState, property_.checkedTrackColor, scope
        )
        g5_2.c(
            checkedThumbColorState, property_.checkedThumbColor, scope
        )
        g5_2.c(
            checkedBorderColorState, property_.checkedBorderColor, scope
        )
        g5_2.c(
            uncheckedTrackColorState, property_.unCheckedTrackColor, scope
        )
        g5_2.c(
            uncheckedThumbColorState, property_.unCheckedThumbColor, scope
        )
        g5_2.c(
            uncheckedBorderColorState, property_.unCheckedBorderColor, scope
        )
        // Writes through the same base-class b that checkedValue was built on, using
        // switchButton.isChecked, which may be null.
        g5_2.c(
            b as MutableStateFlow<ZPInputParam?>, switchButton.isChecked, scope
        )
        g5_2.c(enabledState, property_.isEnabled, scope)
        val action: ZPCheckBoxAction? = switchButton.action
        // Runs last, after every flow above has been passed to g5_2.c. A null action is passed on
        // as well.
        switchController.dispatchCheckChange(
            action
        )
    }


}
