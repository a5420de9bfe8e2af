/*
 * Applies one captured string to a semantics scope in the way the mode selects, except in mode 19
 * and the default, which use it for plain string work. The scope modes set a content description,
 * state description, test tag, text or label, some with a role, live region or heading flag.
 * Several modes have identical effects, such as 1 and 10, 5 and 8, 7 and 9, 4 and 6, and 2 and 3.
 * Mode 19 returns a String and the default a Boolean; the rest return Unit.
 */
package app.ui.compose

import androidx.compose.ui.text.AnnotatedString
import app.ui.semantics.SemanticsKeys
import app.ui.semantics.SemanticsPropertyKeys
import app.ui.semantics.SemanticsScope

class SemanticsTextLambda(val text: String, val mode: Int) : (Any) -> Any {
    /**
     * p1 is cast per mode, so callers must pass a SemanticsScope, an IntRange or a String to
     * match, or a ClassCastException follows.
     */
    override fun invoke(p1: Any): Any {
        when (mode) {
            1 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setContentDescription(p, text)
                SemanticsKeys.setRole(p, 5)
                return Unit
            }
            0 -> {
                // The suffix is appended to the raw text, so "Save" yields the tag
                // "Save_Z_PLATFORM_BUTTON_TEXT".
                SemanticsKeys.setTestTag((p1 as SemanticsScope), text + "_Z_PLATFORM_BUTTON_TEXT")
                return Unit
            }
            2 -> {
                SemanticsKeys.setTestTag((p1 as SemanticsScope), text)
                return Unit
            }
            3 -> {
                SemanticsKeys.setTestTag((p1 as SemanticsScope), text)
                return Unit
            }
            4 -> {
                SemanticsKeys.setStateDescription((p1 as SemanticsScope), text)
                return Unit
            }
            5 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setLiveRegion(p, 0)
                SemanticsKeys.setContentDescription(p, text)
                return Unit
            }
            6 -> {
                SemanticsKeys.setStateDescription((p1 as SemanticsScope), text)
                return Unit
            }
            7 -> {
                val p = p1 as SemanticsScope
                // The text goes in as an AnnotatedString without spans, alongside role 0.
                SemanticsKeys.setText(p, AnnotatedString(text = text))
                SemanticsKeys.setRole(p, 0)
                return Unit
            }
            8 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setLiveRegion(p, 0)
                SemanticsKeys.setContentDescription(p, text)
                return Unit
            }
            9 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setText(p, AnnotatedString(text = text))
                SemanticsKeys.setRole(p, 0)
                return Unit
            }
            10 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setContentDescription(p, text)
                SemanticsKeys.setRole(p, 5)
                return Unit
            }
            11 -> {
                SemanticsKeys.setContentDescription((p1 as SemanticsScope), text)
                return Unit
            }
            12 -> {
                SemanticsKeys.setContentDescription((p1 as SemanticsScope), text)
                return Unit
            }
            13 -> {
                SemanticsKeys.setContentDescription((p1 as SemanticsScope), text)
                return Unit
            }
            14 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setHeading(p)
                SemanticsKeys.setContentDescription(p, text)
                return Unit
            }
            15 -> {
                val p = p1 as SemanticsScope
                SemanticsKeys.setRole(p, 3)
                SemanticsKeys.setContentDescription(p, text)
                return Unit
            }
            16 -> {
                SemanticsKeys.setContentDescription((p1 as SemanticsScope), text)
                return Unit
            }
            17 -> {
                val p = p1 as SemanticsScope
                // Unlike modes 5 and 8, this mode uses live region 1 and a state description.
                SemanticsKeys.setLiveRegion(p, 1)
                SemanticsKeys.setStateDescription(p, text)
                return Unit
            }
            18 -> {
                val p = p1 as SemanticsScope
                // Writes the label property directly on the scope instead of through
                // SemanticsKeys.
                p.set(SemanticsPropertyKeys.label, text)
                return Unit
            }
            19 -> {
                val it = p1 as IntRange
                // An IntRange is inclusive at both ends: for "abcdef", 1..3 gives "bcd", and a
                // range past the end throws IndexOutOfBoundsException.
                return text.substring(it)
            }
            20 -> {
                SemanticsKeys.setContentDescription((p1 as SemanticsScope), text)
                return Unit
            }
            else -> {
                // Returns whether p1 equals the text; a non-String p1 throws ClassCastException.
                return if (p1 as String == this.text) true else false
            }
        }
    }
}
