/*
 * Renders a text field when invoked with a composer. When the checked bits of `changed` equal 2
 * and the composer's A check passes, it calls N and returns without drawing. Otherwise it works
 * out the enabled flag, keyboard type, focus actions, single-line mode, cursor brush and visual
 * transformation from the stored fields. It then passes these, with the current value from
 * `parseable`, to the field composable. The value-change handler is kept in a composer slot and
 * rebuilt only on the condition described below.
 */
package app.ui.compose

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.input.D_2
import androidx.compose.ui.text.input.M_2
import androidx.compose.ui.text.input.N_2
import animation.transition.ItemRenderLambda
import app.fab2.ThemeResolver
import app.screen2.ScreenState
import app.ui.binding.TextInputImpl
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty

internal class TextInputContent(
    private val state: G0.r_2,
    private val parseable: u0.a0_2<D_2>,
    private val registry: TextInputImpl,
    private val binding: Boolean,
    private val viewModel: ZPInputProperty.ZPTextInputType,
    private val isVisible: Int,
    private val observer: Long,
    private val listeners: Boolean,
    private val onChange: (Any?, Any?) -> Unit,
    private val callback: L_2,
    private val focusOwner: K0.j_2,
    private val textInputState: u0.a0_2<Any?>,
    private val onDeclared: ScreenState
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3; for example, `changed` 6 masks to 2 and may
        // return early, while 3 masks to 3 and always renders.
        if ((changed and 0xb) == 2 && (composer as u0.p_2).A()) {
            composer.N()
            return
        }
        val modifier = androidx.compose.foundation.layout.b_2.o(state, IntrinsicSize.Min)
        val value = parseable.value
        // `true` is passed as the fallback for the bound enabled property, and a false `binding`
        // disables the field whatever that property resolves to.
        val active = ThemeResolver.resolveBooleanOr(
            registry.textFieldProperty.enabled,
            true,
            composer,
            48,
            0
        ) && binding
        // keyboard type codes
        val hasBindings = when (viewModel) {
            // Any input type not listed here, plain text for example, falls back to keyboard code
            // 1.
            ZPInputProperty.ZPTextInputType.number -> 3
            ZPInputProperty.ZPTextInputType.decimal -> 9
            ZPInputProperty.ZPTextInputType.phone -> 4
            ZPInputProperty.ZPTextInputType.email -> 6
            ZPInputProperty.ZPTextInputType.url -> 5
            ZPInputProperty.ZPTextInputType.password -> 7
            else -> 1
        }
        val keyboardOptions = l0.S_2(null, hasBindings, 0, 123)
        val onSubmit = focusOwner
        // All five focus lambdas share the one focus owner and differ only by their index, 0
        // through 4.
        val bindings = l0.Q_2(
            FocusActionLambda(onSubmit, 0),
            FocusActionLambda(onSubmit, 1),
            FocusActionLambda(onSubmit, 2),
            FocusActionLambda(onSubmit, 3),
            FocusActionLambda(onSubmit, 4),
            8
        )
        // Only `isVisible` equal to 1 makes the field single-line; the same number is also passed
        // on as the next argument.
        val singleLine = isVisible == 1
        val cursorColor = M0.w_2(observer)
        // When `observer` matches the `i` constant, `colors` is null and the brush is built from
        // `b`; otherwise it is built from the wrapped `observer` value.
        val colors = if (M0.w_2.c(
                observer,
                M0.w_2.i
            )
        ) null else cursorColor
        val color = colors?.a ?: M0.w_2.b
        val brush = M0.Z_2(color)
        val visualTransformation4: N_2 = if (listeners) {
            androidx.compose.ui.text.input.w_2()
        } else {
            M_2.a
        }
        val composerImpl = composer as u0.p_2
        // A new QrCodeResultHandler wrapping `onChange` is built and passed to d0 only when
        // `f(onChange)` is true or J returned `u0.l.a`; otherwise the object J returned is used as
        // it is.
        val handlerChanged = composerImpl.f(onChange)
        var onValueChanged = composerImpl.J()
        if (handlerChanged || onValueChanged == u0.l.a) {
            onValueChanged = QrCodeResultHandler(onChange, 0)
            composerImpl.d0(onValueChanged)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = onValueChanged as (D_2) -> Unit
        // The renderer lambda is keyed by a fixed integer and captures `registry`,
        // `textInputState` and `onDeclared`.
        val textInputRenderer = C0.h_2.b(
            -1129584337,
            ItemRenderLambda(registry, textInputState, onDeclared),
            composerImpl
        )
        // The value is read from `parseable` once per call, and the trailing three integers are
        // fixed flag words passed through unchanged.
        l0.h_2.a(
            value,
            onValueChange,
            modifier,
            active,
            false,
            callback,
            keyboardOptions,
            bindings,
            singleLine,
            isVisible,
            0,
            visualTransformation4,
            null,
            null,
            brush,
            textInputRenderer,
            composerImpl,
            0,
            196608,
            13328
        )
    }
}
