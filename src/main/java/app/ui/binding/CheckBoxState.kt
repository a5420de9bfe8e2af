package app.ui.binding

import app.binding.Binding
import app.binding.ValueBinding
import app.resolve.DispatchLambda
import async.TaskScope
import com.google.android.gms.internal.mlkit_vision_barcode.ParamBinder
import com.google.android.gms.internal.mlkit_vision_barcode.ParamFactory
import com.google.mlkit.common.sdkinternal.ViewStateHolder
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxProperty
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import com.zoho.desk.platform.proto.ui.item.ZPDefaultCheckBox
import state.FlowUtils
import state.MutableState

/**
 * Bindings for a default checkbox's colours and enabled and checked flags. Each colour and the
 * enabled flag keep their own mutable source, so update can swap the input while the binding made
 * here stays the same object.
 */
class CheckBoxState(
    view: ZPCheckboxView,
    dispatch: DispatchLambda,
    coroutineScope: TaskScope
) : ViewStateHolder<ZPCheckboxView>(view, dispatch, coroutineScope), CheckBoxStateContract {
    private val uncheckedBackgroundColorSource: MutableState<ZPInputParam>
    private val uncheckedBackgroundColorState: ValueBinding
    private val checkedBackgroundColorSource: MutableState<ZPInputParam>
    private val checkedBackgroundColorState: ValueBinding
    private val checkMarkColorSource: MutableState<ZPInputParam>
    private val checkMarkColorState: ValueBinding
    private val borderColorSource: MutableState<ZPInputParam>
    private val borderColorState: ValueBinding
    private val enabledSource: MutableState<ZPInputParam>
    private val enabledState: ValueBinding
    private val checkedState: ValueBinding
    private val componentActionHandler: CheckBoxActionNew
    override val checkedBackgroundColor: Binding
        get() = checkedBackgroundColorState
    override val uncheckedBackgroundColor: Binding
        get() = uncheckedBackgroundColorState
    override val borderColor: Binding
        get() = borderColorState
    override val checkMarkColor: Binding
        get() = checkMarkColorState
    override fun isChecked(): Binding = checkedState
    override fun isEnabled(): Binding = enabledState
    override fun getActionHandler(): CheckBoxActionNew = componentActionHandler

    init {
        val zPDefaultCheckBox: ZPDefaultCheckBox? = view.defaultCheckBox
        // A missing colour falls back to a constant theme colour in Resource scope, so every
        // colour binding has a source even when the proto has no property.
        val zPInputParamBgColor: ZPInputParam = zPDefaultCheckBox?.property_?.unCheckedBackgroundColor
            ?: ParamFactory.constant(ZPScope.Resource, ZPThemeColor())
        this.uncheckedBackgroundColorSource = FlowUtils.mutableState(zPInputParamBgColor)
        // The initial value comes from the proto's raw value, which is null when the colour is
        // absent. It does not come from the fallback constant.
        this.uncheckedBackgroundColorState = ValueBinding(
            ParamBinder.bindColor(uncheckedBackgroundColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.unCheckedBackgroundColor?.value_, null
        )
        val zPInputParamBgColor1: ZPInputParam = zPDefaultCheckBox?.property_?.checkedBackgroundColor
            ?: ParamFactory.constant(ZPScope.Resource, ZPThemeColor())
        this.checkedBackgroundColorSource = FlowUtils.mutableState(zPInputParamBgColor1)
        this.checkedBackgroundColorState = ValueBinding(
            ParamBinder.bindColor(checkedBackgroundColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.checkedBackgroundColor?.value_, null
        )
        val zPInputParamMarkColor: ZPInputParam = zPDefaultCheckBox?.property_?.checkMarkColor
            ?: ParamFactory.constant(ZPScope.Resource, ZPThemeColor())
        this.checkMarkColorSource = FlowUtils.mutableState(zPInputParamMarkColor)
        this.checkMarkColorState = ValueBinding(
            ParamBinder.bindColor(checkMarkColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.checkMarkColor?.value_, null
        )
        val zPInputParamBorderColor: ZPInputParam = zPDefaultCheckBox?.property_?.borderColor
            ?: ParamFactory.constant(ZPScope.Resource, ZPThemeColor())
        this.borderColorSource = FlowUtils.mutableState(zPInputParamBorderColor)
        this.borderColorState = ValueBinding(
            ParamBinder.bindColor(borderColorSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.borderColor?.value_, null
        )
        val zPInputParamEnable: ZPInputParam = zPDefaultCheckBox?.property_?.isEnabled
            ?: ParamFactory.constant(ZPScope.Static, java.lang.Boolean.TRUE)
        this.enabledSource = FlowUtils.mutableState(zPInputParamEnable)
        this.enabledState = ValueBinding(
            ParamBinder.bindValue(enabledSource, dispatch, coroutineScope),
            zPDefaultCheckBox?.property_?.isEnabled?.value_, null
        )
        // The checked state has no source of its own. It binds the inherited valueSource, and the
        // cast assumes that source holds ZPInputParam.
        this.checkedState = ValueBinding(
            ParamBinder.bindValue(valueSource as MutableState<ZPInputParam>, dispatch, coroutineScope),
            view.defaultCheckBox?.isChecked?.value_, null
        )
        // This cast fails at construction unless the inherited actionDelegate is a
        // CheckBoxActionNew.
        this.componentActionHandler = actionDelegate as CheckBoxActionNew
    }

    override fun update(view: ZPCheckboxView) {
        // Without a defaultCheckBox, or without its property, nothing is updated, not even the
        // checked state or the action.
        val zPDefaultCheckBox: ZPDefaultCheckBox = view.defaultCheckBox ?: return

        val zPBaseCheckBoxProperty: ZPCheckBoxProperty? = zPDefaultCheckBox.property_
        if (zPBaseCheckBoxProperty == null) {
            return
        }
        val coroutineScope: TaskScope = scope as TaskScope
        // Only the sources are replaced here. The bindings created in init keep observing them.
        ParamBinder.update(uncheckedBackgroundColorSource, zPBaseCheckBoxProperty.unCheckedBackgroundColor, coroutineScope)
        ParamBinder.update(checkedBackgroundColorSource, zPBaseCheckBoxProperty.checkedBackgroundColor, coroutineScope)
        ParamBinder.update(checkMarkColorSource, zPBaseCheckBoxProperty.checkMarkColor, coroutineScope)
        ParamBinder.update(borderColorSource, zPBaseCheckBoxProperty.borderColor, coroutineScope)
        ParamBinder.update(enabledSource, zPBaseCheckBoxProperty.isEnabled, coroutineScope)
        ParamBinder.update(valueSource as MutableState<ZPInputParam>, zPDefaultCheckBox.isChecked, coroutineScope)
        // The check-change action is dispatched last, after every source holds the new item's
        // values.
        componentActionHandler.dispatchCheckChange(zPDefaultCheckBox.action)
    }
}
