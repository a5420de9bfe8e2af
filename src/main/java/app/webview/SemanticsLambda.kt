/*
 * Builds the semantics for an input field in one of two ways, chosen by variant. Variant 0 returns
 * a new CalendarView from the stored values, and variant 1 writes flags and text into the
 * semantics object it receives.
 */
package app.webview

import i1.t_2
import i1.v_2
import u0.H_2
import u0.Y_2
import web.editor.EditorWebView

class SemanticsLambda private constructor(
    val variant: Int,
    val isRequired: Boolean,
    val isDisabled: Boolean,
    val label: Any?,
    val stateDescription: Any?,
    val hint: Any?,
) : (Any?) -> Any {

    /**
     * For variant 0 the label field holds the state and hint holds the editor, and invoke casts
     * them back in that order.
     */
    constructor(
        isRequired: Boolean,
        state: Y_2,
        editor: EditorWebView,
        isDisabled: Boolean,
        stateDescription: Y_2,
    ) : this(0, isRequired, isDisabled, state, stateDescription, editor)

    constructor(
        isRequired: Boolean,
        isDisabled: Boolean,
        label: String?,
        stateDescription: String?,
        hint: String?,
    ) : this(1, isRequired, isDisabled, label, stateDescription, hint)

    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                p1 as H_2
                return CalendarView(
                    isRequired,
                    label as Y_2,
                    hint as EditorWebView,
                    isDisabled,
                    stateDescription as Y_2
                )
            }
            else -> {
                val semantics = p1 as i1.l
                if (isRequired) {
                    // The required and disabled flags are set only when true; nothing here clears
                    // them when false.
                    semantics.g(t_2.m, Unit)
                }
                if (isDisabled) {
                    semantics.g(t_2.h, Unit)
                }
                (label as String?)?.let {
                    v_2.h(semantics, it)
                }
                // Example: hint "Date" and state "Empty" give "Date. Empty". A state alone is used
                // as it is, a hint alone becomes the description, and with neither nothing is set.
                val prefix = hint as String?
                val description = stateDescription as String?
                if (description != null) {
                    // Content description is "<hint>. <state>" when a hint is present
                    val accessibilityDescription = buildString {
                        if (prefix != null) {
                            append(prefix)
                            append(". ")
                        }
                        append(description)
                    }
                    t_2.b.a(semantics, accessibilityDescription)
                } else if (prefix != null) {
                    t_2.b.a(semantics, prefix)
                }
                return Unit
            }
        }
    }
}
