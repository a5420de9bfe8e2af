/*
 * Holds four untyped argument slots with a changed value and a kind, so one Function2 class serves
 * as the restart lambda for many composables and as one text-change callback. invoke switches on
 * kind. Kind 2 treats p1 as the new text value and p2 as a Boolean, filters the text by input type
 * and writes three MutableState slots. Every other branch casts p1 to Composer and the slots to
 * its target's parameter types, then calls the target with flags derived from changed. Secondary
 * constructors fix a kind and put any content lambda into first; a slot of the wrong type makes
 * invoke throw ClassCastException.
 */
package app.compose.lambdas

import actions.ActionHandler
import androidx.camera.camera2.internal.ComponentState
import androidx.compose.foundation.text.selection.q_2
import androidx.compose.material3.E1_2
import androidx.compose.material3.J2_2
import androidx.compose.material3.T4_2
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.input.D_2
import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import com.google.android.gms.internal.mlkit_vision_barcode.D5_2
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.K5_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import com.google.android.gms.internal.mlkit_vision_barcode.y5_2
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.resolver.ZPPropertyResolver
import com.zoho.platform.ui.components.mlkit_qrcode_scanner.MLKitScanner
import components.CardStyle
import components.Components
import content.ContentCards
import content.ContentItem
import content.MediaItem
import forms.FormEvents
import forms.FormField
import forms.FormLayout
import icons.IconSpec
import input.InputValue
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0
import kotlin.text.StringsKt
import layout.Arrangement
import layout.ListState
import layout.Spacing
import model.FieldConfig
import model.FieldState
import app.ui.binding.ItemBinding
import model.ItemConfig
import model.ItemData
import model.LabelStyle
import model.ViewContext
import popup.ActionPopup
import popup.PropertyPopup
import runtime.Composer
import runtime.MutableState
import runtime.RecomposeFlags
import scanner.ScannerConfig
import screen.ScreenContext
import screen.ScreenModel
import selection.SelectionContainers
import shapes.ButtonShape
import app.screen.BottomSheetState
import sheet.Sheets
import styles.TextStyleSpec
import tooltip.TooltipWrapper
import ui.Alignment
import ui.Modifier
import widgets.WidgetModel
import widgets.WidgetState

/** Restart lambdas for composables, dispatched by [kind]; each re-invokes its composable with updated flags. */
class ComposeSlotLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * For every restart kind, p2 is cast to Number but its value is discarded, so each call
     * depends only on the stored slots, changed and the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Kind 0 sets the lowest bit after updateChangedFlags, while the later restart
                // branches set it on changed before the call.
                val flags = RecomposeFlags.updateChangedFlags(changed) or 1
                // The lambda in first is invoked with the slots reordered: second first, then
                // third and fourth.
                val input = third as InputValue
                val number = fourth as Int
                val flag = second as Boolean
                (first as RestartableLambda).invoke3(flag, input, number, composer, flags)
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val state = third as WidgetState
                val content = first as RestartableLambda
                val handler = fourth as ActionHandler
                // The content lambda from first is passed third, between the widget state and the
                // handler.
                S4_2.d(second as WidgetModel, state, content, handler, composer, flags)
            }
            2 -> {
                // Kind 2 is built by the input-type constructor: changed holds the value given as
                // maxLength, first the input type, and second, third and fourth the three states.
                // p1 is the edited value and p2 a Boolean that is stored unchanged.
                val newText = p1 as D_2
                val flag = p2 as Boolean
                var text: String = newText.a.a
                // Drops characters the input type does not accept.
                when (first as ZPInputProperty.ZPTextInputType) {
                    // Keeps only characters for which Char.isDigit is true, which also admits
                    // non-ASCII digits; "12ab3" becomes "123".
                    ZPInputProperty.ZPTextInputType.number -> text = text.filter { it.isDigit() }
                    // Keeps digits and only the first dot; "1.2.3a" becomes "1.23", and text with
                    // no digits or dot becomes empty.
                    ZPInputProperty.ZPTextInputType.decimal -> {
                        val builder = StringBuilder()
                        var hasDot = false
                        for (char in text) {
                            if (char.isDigit()) {
                                builder.append(char)
                            } else if (char == '.' && !hasDot) {
                                builder.append(char)
                                hasDot = true
                            }
                        }
                        text = builder.toString()
                    }
                    // Removes every character from 'A' through 'z', which covers both letter cases
                    // and the six marks between 'Z' and 'a'; characters at or above '{', accented
                    // letters included, are kept, so "+1 (55) ab" becomes "+1 (55) ".
                    ZPInputProperty.ZPTextInputType.phone -> text = text.filter { 'A' > it || it >= '{' }
                    else -> {}
                }
                // The filtered text goes through StringsKt.d0 together with changed, and its
                // result is what the states below receive: fourth gets the Boolean, then second
                // gets this string.
                val limited = StringsKt.d0(changed, text)
                (fourth as MutableState).setValue(flag)
                (second as MutableState).setValue(limited)
                // third receives last the D_2.b result built from the incoming newText and the
                // adjusted string.
                val updated = D_2.b(newText, limited)
                (third as MutableState).setValue(updated)
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // This and the later restart branches set the lowest bit on changed before
                // updateChangedFlags; with changed = 4 the input becomes 5.
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                Components.ItemView(first as Modifier, second as ContentItem, third as ItemConfig, fourth as ItemData, composer, flags)
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = first as RestartableLambda
                // first holds the content lambda, passed after the scanner configuration.
                Components.PreviewContainer(second as Modifier, third as ComponentState, fourth as ScannerConfig, content, composer, flags)
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                Components.LabelText(first as String, second as LabelStyle, third as Modifier, fourth as L_2, composer, flags)
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val handler = fourth as ActionHandler
                val content = first as RestartableLambda
                // The content lambda from first is passed after the handler from fourth.
                Components.SectionView(second as Modifier, third as ItemBinding, handler, content, composer, flags)
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val alignment = third as Alignment
                val content = first as RestartableLambda
                y5_2.a(second as Modifier, alignment, fourth as Arrangement, content, composer, flags)
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                // Both first and second are cast to RestartableLambda, so a kind 8 instance needs
                // a lambda in second as well as in first.
                H5_2.f(first as RestartableLambda, second as RestartableLambda, third as TextStyleSpec, fourth as TextStyleSpec, composer, flags)
            }
            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val layout = fourth as FormLayout
                E5_2.f(first as ContentItem, second as IconSpec, third as String, layout, composer, flags)
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                // The List cast checks only the raw List type, not its element type.
                L5_2.c(first as ListState, second as List<*>, third as MediaItem, fourth as String, composer, flags)
            }
            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                K5_2.a(first as String, second as Modifier, third as ContentItem, fourth as FormField, composer, flags)
            }
            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                D5_2.b(first as String, second as Modifier, third as ContentItem, fourth as FormEvents, composer, flags)
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                d6_2.e(first as Modifier, second as ContentItem, third as FieldConfig, fourth as FieldState, composer, flags)
            }
            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // first is the receiver here, not an argument: Render is called on the scanner
                // with the other three slots.
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                (first as MLKitScanner)
                    .Render(second as Modifier, third as ZPPropertyResolver, fourth as ZPActionResolver, composer, flags)
            }
            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                // The Map and Function2 casts check only the raw types, so wrong key, value or
                // parameter types are not caught at this point.
                val values = third as Map<*, *>
                val content = fourth as Function2<*, *, *>
                (first as MLKitScanner).Content(second as Modifier, values, content, composer, flags)
            }
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = fourth as Function1<*, *>
                // Sheet arguments stay in call order, matching the kind 16 constructor, with the
                // content lambda in fourth.
                Sheets.Sheet(first as BottomSheetState, second as Function0<*>, third as Modifier, content, composer, flags)
            }
            17 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = first as RestartableLambda
                val spacing = fourth as Spacing
                // The content lambda from first goes third, before the spacing from fourth.
                q7_2.f(second as ScreenModel, third as Modifier, content, spacing, composer, flags)
            }
            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                B7_2.a(first as ScreenContext, second as ViewContext, third as Function1<*, *>, fourth as String, composer, flags)
            }
            19 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = first as RestartableLambda
                // The content lambda goes last, after the Function1 from fourth.
                SelectionContainers.Container(second as Modifier, third as q_2, fourth as Function1<*, *>, content, composer, flags)
            }
            20 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = first as RestartableLambda
                androidx.compose.material3.k.d(second as Function0<*>, third as Modifier, fourth as ButtonShape, content, composer, flags)
            }
            21 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = first as RestartableLambda
                E1_2.a(second as androidx.compose.material3.L_2, third as J2_2, fourth as T4_2, content, composer, flags)
            }
            22 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val style = second as CardStyle
                val content = first as RestartableLambda
                // The style from second is passed first and the content lambda from first last.
                ContentCards.Card(style, third as Modifier, fourth as ItemBinding, content, composer, flags)
            }
            23 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val onClick = fourth as Function0<*>
                val content = first as RestartableLambda
                // Matches the kind 23 constructor, which stores the content in first and the click
                // callback in fourth.
                ActionPopup.Content(second as Modifier, third as ItemBinding, onClick, content, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                // Any kind not matched above, negatives and values above 23 included, lands here,
                // and first must be a KProperty0.
                PropertyPopup.Content(first as KProperty0<*>, second as Modifier, third as TooltipWrapper, fourth as Function2<*, *, *>, composer, flags)
            }
        }
        return Unit
    }

    /**
     * Moves the content lambda from the last parameter into first, with kind 23.
     */
    constructor(modifier: Modifier, binding: ItemBinding, onClick: Function0<*>, content: RestartableLambda, changed: Int) :
        this(changed, 23, content, modifier, binding, onClick)

    /**
     * Keeps the sheet arguments in order with kind 16, content in fourth.
     */
    constructor(state: BottomSheetState, onDismiss: Function0<*>, modifier: Modifier, content: Function1<*, *>, changed: Int) :
        this(changed, 16, state, onDismiss, modifier, content)

    /**
     * Builds the kind 2 text callback: maxLength is stored in changed, and textState, valueState
     * and flagState go to second, third and fourth.
     */
    constructor(
        type: ZPInputProperty.ZPTextInputType,
        maxLength: Int,
        textState: MutableState,
        valueState: MutableState,
        flagState: MutableState
    ) : this(maxLength, 2, type, textState, valueState, flagState)

    /**
     * Generic form for callers whose content parameter comes third: content goes to first, the
     * others to second, third and fourth, and the caller supplies kind.
     */
    constructor(second: Any?, third: Any?, content: RestartableLambda, fourth: Any?, changed: Int, kind: Int) :
        this(changed, kind, content, second, third, fourth)

    /**
     * Same slot layout as the previous constructor, for callers whose content parameter comes
     * fourth; both build identical objects from the same arguments.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, content: RestartableLambda, changed: Int, kind: Int) :
        this(changed, kind, content, second, third, fourth)
}
