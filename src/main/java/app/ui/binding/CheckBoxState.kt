/*
 * Holds the bindable state of a default checkbox: four colors, an enabled flag, a checked flag and
 * an action handler. The constructor wraps each ZPInputParam from the view in a MutableStateFlow,
 * builds a StateValue over it, and the getters hand out those StateValue objects. onBind later
 * writes a new view's params into the same flows and then passes the view's action to the handler.
 * Because of that, the ValueSource objects callers hold stay the same across binds.
 */
package app.ui.binding

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueSource
import kotlinx.coroutines.CoroutineScope
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxProperty
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import com.zoho.desk.platform.proto.ui.item.ZPDefaultCheckBox

import androidx.compose.runtime.MutableState
class CheckBoxState(
    view: ZPCheckboxView,
    dispatch: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : e_2(view, dispatch, coroutineScope) {
    /**
     * Each input comes as a pair. The Source flow is the object onBind writes into, and the State
     * is built once over that flow and is what callers read.
     */
    private val uncheckedBackgroundColorSource: MutableStateFlow<ZPInputParam>
    private val uncheckedBackgroundColorState: ValueSource
    private val checkedBackgroundColorSource: MutableStateFlow<ZPInputParam>
    private val checkedBackgroundColorState: ValueSource
    private val checkMarkColorSource: MutableStateFlow<ZPInputParam>
    private val checkMarkColorState: ValueSource
    private val borderColorSource: MutableStateFlow<ZPInputParam>
    private val borderColorState: ValueSource
    private val enabledSource: MutableStateFlow<ZPInputParam>
    private val enabledState: ValueSource
    /**
     * checkedState has no flow field of its own: it is built over the inherited b, which onBind
     * also writes.
     */
    private val checkedState: ValueSource
    private val componentActionHandler: CheckBoxActionNew
    val checkedBackgroundColor: ValueSource
        get() = checkedBackgroundColorState
    val uncheckedBackgroundColor: ValueSource
        get() = uncheckedBackgroundColorState
    val borderColor: ValueSource
        get() = borderColorState
    val checkMarkColor: ValueSource
        get() = checkMarkColorState
    /**
     * This overrides the superclass member, so callers that reach it through e_2 get the same
     * checked StateValue.
     */
    override fun isChecked(): ValueSource = checkedState
    fun isEnabled(): ValueSource = enabledState
    fun getActionHandler(): CheckBoxActionNew = componentActionHandler

    init {
        val zPDefaultCheckBox: ZPDefaultCheckBox? = view.defaultCheckBox
        // If the default checkbox or the color is missing, the flow starts from a param built from
        // ZPScope.Resource and an empty ZPThemeColor, so it is never null. The StateValue's second
        // argument is still null in that case, because it reads the raw value_ straight from the
        // view.
        val zPInputParamBgColor: ZPInputParam = zPDefaultCheckBox?.property_?.unCheckedBackgroundColor
            ?: o0_2.b(ZPScope.Resource, ZPThemeColor())
        this.uncheckedBackgroundColorSource = MutableStateFlow(zPInputParamBgColor)
        // Color inputs go through g5_2.d, while enabled and checked below go through g5_2.f.
        this.uncheckedBackgroundColorState = StateValue(
            g5_2.d(uncheckedBackgroundColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.unCheckedBackgroundColor?.value_, null
        )
        val zPInputParamBgColor1: ZPInputParam = zPDefaultCheckBox?.property_?.checkedBackgroundColor
            ?: o0_2.b(ZPScope.Resource, ZPThemeColor())
        this.checkedBackgroundColorSource = MutableStateFlow(zPInputParamBgColor1)
        this.checkedBackgroundColorState = StateValue(
            g5_2.d(checkedBackgroundColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.checkedBackgroundColor?.value_, null
        )
        val zPInputParamMarkColor: ZPInputParam = zPDefaultCheckBox?.property_?.checkMarkColor
            ?: o0_2.b(ZPScope.Resource, ZPThemeColor())
        this.checkMarkColorSource = MutableStateFlow(zPInputParamMarkColor)
        this.checkMarkColorState = StateValue(
            g5_2.d(checkMarkColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.checkMarkColor?.value_, null
        )
        val zPInputParamBorderColor: ZPInputParam = zPDefaultCheckBox?.property_?.borderColor
            ?: o0_2.b(ZPScope.Resource, ZPThemeColor())
        this.borderColorSource = MutableStateFlow(zPInputParamBorderColor)
        this.borderColorState = StateValue(
            g5_2.d(borderColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.borderColor?.value_, null
        )
        val zPInputParamEnable: ZPInputParam = zPDefaultCheckBox?.property_?.isEnabled
            ?: o0_2.b(ZPScope.Static, java.lang.Boolean.TRUE)
        this.enabledSource = MutableStateFlow(zPInputParamEnable)
        this.enabledState = StateValue(
            g5_2.f(enabledSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.isEnabled?.value_, null
        )
        this.checkedState = StateValue(
            g5_2.f(b, dispatch, coroutineScope),
            view.defaultCheckBox?.isChecked?.value_, null
        )
        // The handler is the inherited c taken as a CheckBoxActionNew; no new handler is created
        // here.
        this.componentActionHandler = c as CheckBoxActionNew
    }

    override fun onBind(view: ZPCheckboxView) {
        // A missing defaultCheckBox, or a missing property_, ends the bind with nothing changed.
        // In that case the checked flag and the action also keep their old values, even though
        // neither lives in property_.
        val zPDefaultCheckBox: ZPDefaultCheckBox = view.defaultCheckBox ?: return

        val zPBaseCheckBoxProperty: ZPCheckBoxProperty? = zPDefaultCheckBox.property_
        if (zPBaseCheckBoxProperty == null) {
            return
        }
        // onBind takes its scope from the inherited a, because the constructor's coroutineScope
        // parameter is not stored in this class.
        val coroutineScope: CoroutineScope = a as CoroutineScope
        // Each call passes the same flow created in init, together with the new param, to g5_2.c.
        // Here the param can be null, because unlike init these reads have no fallback.
        g5_2.c(uncheckedBackgroundColorSource, zPBaseCheckBoxProperty.unCheckedBackgroundColor, coroutineScope)
        g5_2.c(checkedBackgroundColorSource, zPBaseCheckBoxProperty.checkedBackgroundColor, coroutineScope)
        g5_2.c(checkMarkColorSource, zPBaseCheckBoxProperty.checkMarkColor, coroutineScope)
        g5_2.c(borderColorSource, zPBaseCheckBoxProperty.borderColor, coroutineScope)
        g5_2.c(enabledSource, zPBaseCheckBoxProperty.isEnabled, coroutineScope)
        g5_2.c(b, zPDefaultCheckBox.isChecked, coroutineScope)
        // The action goes to the handler only after all six flows have been handed their new
        // params.
        componentActionHandler.dispatchCheckChange(zPDefaultCheckBox.action)
    }
}
