/*
 * Implements a one-argument callback whose behaviour is chosen by kind. Each branch casts the same
 * eight untyped fields to different types. Kind 0 reacts to a Boolean. Kind 1 works out menu
 * offsets and passes them to U_2.f. Every other kind checks typed date digits, stores an error
 * message and reports a value or null to a callback. If a field holds the wrong type for the
 * chosen kind, the cast throws ClassCastException.
 */
package app.screen

import android.content.Context

import androidx.compose.material3.C_2
import androidx.compose.material3.a0_2
import androidx.compose.material3.internal.P_2
import androidx.compose.material3.internal.T_2
import androidx.compose.material3.r_2
import androidx.compose.ui.layout.L_2
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.V_2
import androidx.compose.ui.text.input.D_2

import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError

import java.util.Arrays
import java.util.Locale

import app.bridge4.ResultLauncher
import app.cache.ScreenCameraEvent
import app.cache.ScreenEvent
import app.dispatch.MultiLambda
import kotlin.math.roundToInt
import kotlin.text.StringsKt

/**
 * Fields change meaning by kind: callback is a Context for kind 0, a u0.e0_2 for kind 1 and a
 * (Long?) -> Unit otherwise, while locale is a MultiLambda for kind 0 and a Locale otherwise.
 */
@Suppress("UNCHECKED_CAST")
class DatePickerLambda(
    val kind: Int,
    val valueState: Any?,
    val outputState: Any?,
    val inputState: Any?,
    val callback: Any?,
    val extra: Any?,
    val formatState: Any?,
    val locale: Any?,
) : Function1<Any?, Unit> {
    override operator fun invoke(input: Any?) {
        when (kind) {
            // A true input acts only when the stored event is a ScreenCameraEvent; a null or other
            // event does nothing.
            0 -> if (input as Boolean) {
                val event = (valueState as u0.a0_2<*>).value as ScreenEvent?
                if (event != null && event is ScreenCameraEvent) {
                    Z4_2.j(
                        callback as Context,
                        extra as ResultLauncher,
                        formatState as ResultLauncher,
                        outputState as u0.a0_2<*>,
                        event
                    )
                }
            } else {
                // A false input passes the three states and the MultiLambda held in locale to
                // Z4_2.o, with false and the unauthorised picker error.
                Z4_2.o(
                    valueState as u0.a0_2<*>,
                    outputState as u0.a0_2<*>,
                    inputState as u0.a0_2<*>,
                    locale as MultiLambda,
                    false,
                    ZPSystemPickerError.unauthorised
                )
            }

            1 -> {
                val scope = input as U_2
                val sizes = valueState as V_2
                val bounds = sizes.a
                // isRtl is true only when sizes.a exceeds what outputState.P returns for t0.a_2.a;
                // then r_2.a and r_2.b are used, otherwise r_2.c serves for both.
                val isRtl = bounds > (outputState as L_2).P(t0.a_2.a)
                val anchor = if (isRtl) {
                    r_2.a
                } else {
                    r_2.c
                }
                val menuAnchor =
                    if (isRtl) r_2.b else r_2.c

                val menuPlaceable = inputState as V_2

                U_2.f(
                    scope,
                    menuPlaceable,
                    0,
                    0
                )
                val menuLeft = menuPlaceable.a - outputState.P(anchor)
                val menuTop = -sizes.b + outputState.P(menuAnchor)

                // The values read from callback and extra shift the local top and right edge
                // before these are compared with the limits read from formatState and locale.
                val desiredMenuTop = (callback as u0.e0_2).i() + menuTop
                val actualMenuRight = (extra as u0.e0_2).i() + menuLeft + sizes.a
                val rightOverflow =
                    (formatState as u0.e0_2).i() - actualMenuRight
                // Pull the menu back inside the bounds where it overflows them.
                val adjustedMenuLeft =
                    if (rightOverflow < 0f) {
                        // Example: limit 100, extra 50, menuLeft 40 and width 30 give a right edge
                        // of 120 and an overflow of -20, so the left offset becomes 20.
                        menuLeft + rightOverflow.roundToInt()
                    } else {
                        menuLeft
                    }

                val bottomOverflow = desiredMenuTop - (locale as u0.e0_2).i()

                // A negative bottomOverflow raises y by its size: callback 10, menuTop -30 and
                // limit 0 give an overflow of -20 and a y of -10.
                U_2.f(
                    scope,
                    sizes,
                    adjustedMenuLeft,
                    if (bottomOverflow < 0f) menuTop - bottomOverflow.roundToInt() else menuTop
                )
            }

            else -> {
                // Input longer than inputState.c, or with any non-digit, is dropped, and the
                // output state, error and callback are left untouched.
                if (
                    (input as D_2).a.a.length <= (inputState as T_2).c.length
                ) {
                    val digitsOnly =
                        input.a.a.all { Character.isDigit(it) }
                    // Stored text is therefore all digits and at most inputState.c long; empty
                    // text passes, since all() is true when there are no characters.
                    if (digitsOnly) {
                        (outputState as u0.a0_2<Any?>).value =
                            input

                        val typedText = StringsKt.f0(input.a.a).toString()
                        callback as (Long?) -> Unit
                        val errorState = valueState as u0.a0_2<Any?>
                        // Until typedText reaches the length of inputState.c (for example, 4
                        // characters against 8), the error is cleared and the callback gets null.
                        if (typedText.length == 0 || typedText.length < inputState.c.length) {
                            errorState.value = ""
                            callback(null)
                        } else {
                            // P_2.j returns null or a parsed value; the three outcomes below pick
                            // message template e, f or g.
                            val validDate =
                                (extra as P_2).j(typedText, inputState.c)
                            val errorFormat = formatState as a0_2
                            val formattedError =
                                if (validDate == null) {
                                    String.format(
                                        errorFormat.e,
                                        *Arrays.copyOf(
                                            arrayOfNulls<Any>(1).apply {
                                                // Upper-casing with Locale.ROOT keeps the argument
                                                // independent of the device locale.
                                                this[0] = errorFormat.c.a.uppercase(
                                                    Locale.ROOT
                                                )
                                            },
                                            1
                                        )
                                    )
                                } else {
                                    val isYearValid =
                                        errorFormat.a.contains(validDate.a)
                                    if (!isYearValid) {
                                        // A value whose a lies outside errorFormat.a uses template
                                        // f, filled with errorFormat.a.a and errorFormat.a.b, each
                                        // passed through C_2.a with 0 and 7.
                                        String.format(
                                            errorFormat.f,
                                            *Arrays.copyOf(
                                                arrayOf<Any?>(
                                                    C_2.a(
                                                        errorFormat.a.a,
                                                        0,
                                                        7
                                                    ),
                                                    C_2.a(
                                                        errorFormat.a.b,
                                                        0,
                                                        7
                                                    )
                                                ),
                                                2
                                            )
                                        )
                                    } else {
                                        val isDaySelectable =
                                            errorFormat.b.a(validDate.a)
                                        // The message is empty only when both errorFormat.b.a and
                                        // errorFormat.b.b accept the value; otherwise template g
                                        // gets validDate.d rendered by errorFormat.d.a.
                                        if (isDaySelectable && errorFormat.b.b(validDate.d)) {
                                            ""
                                        } else {
                                            String.format(
                                                errorFormat.g,
                                                *Arrays.copyOf(
                                                    arrayOfNulls<Any>(1).apply {
                                                        this[0] = errorFormat.d.a(
                                                            validDate.d,
                                                            locale as Locale,
                                                            false
                                                        )
                                                    },
                                                    1
                                                )
                                            )
                                        }
                                    }
                                }

                            errorState.value = formattedError
                            // The callback gets validDate.d only when the stored message is empty
                            // and a value was parsed; any message yields null.
                            callback(
                                if ((errorState.value as CharSequence).length == 0 && validDate != null) {
                                    validDate.d
                                } else {
                                    null
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
