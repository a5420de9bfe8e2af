package com.google.mlkit.common.sdkinternal

import app.ui.binding.AbstractLiveCheckBox
import app.ui.binding.CheckBoxActionNew
import app.ui.binding.CheckBoxDelegate
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The base of the checkbox states (default checkbox, switch, radio button): it holds what the
 * three kinds share, read from whichever kind the view gives. [a] is the coroutine scope, [b] the
 * checked flag as a flow of input params (unchecked when the view does not set it) and [c] the
 * check-change action. A newer view reaches the state through [onBind].
 */
abstract class e_2(
    view: ZPCheckboxView,
    dispatch: Function1<*, Any?>,
    coroutineScope: CoroutineScope
) : AbstractLiveCheckBox, CheckBoxDelegate {
    @JvmField
    val a: Any = coroutineScope

    @JvmField
    val b: MutableStateFlow<ZPInputParam> = MutableStateFlow(
        (view.defaultCheckBox?.isChecked ?: view.switchButton?.isChecked ?: view.radioButton?.isChecked)
            ?: o0_2.b(ZPScope.Static, false)
    )

    @JvmField
    val c: Any = CheckBoxActionNew(
        (view.defaultCheckBox?.action ?: view.switchButton?.action ?: view.radioButton?.action)
            ?.onCheckChange?.let { B5_2.g(it, dispatch, coroutineScope) }
    )

    override fun getAction(): CheckBoxActionNew = c as CheckBoxActionNew

    /** The legacy states keep what they bound at construction; the live ones rebind here. */
    override fun onBind(zPCheckboxView: ZPCheckboxView) {}
}
