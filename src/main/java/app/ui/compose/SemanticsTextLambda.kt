package app.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import app.ui.semantics.SemanticsPropertyKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope

/**
 * Applies the captured text to a semantics scope according to mode. Mode 19 returns a substring
 * and unlisted modes return a Boolean, so the result is Unit, String or Boolean.
 */
class SemanticsTextLambda(val text: String, val mode: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (mode) {
            1 -> {
                val p = p1 as SemanticsScope
                p.contentDescription = text
                // Modes 1 and 10 apply the same description and
                // role.
                p.role = Role.Image
                return Unit
            }
            0 -> {
                // The suffix keeps button-text tags apart from tags set from the bare text.
                (p1 as SemanticsScope).testTag = text + "_Z_PLATFORM_BUTTON_TEXT"
                return Unit
            }
            2 -> {
                (p1 as SemanticsScope).testTag = text
                return Unit
            }
            3 -> {
                (p1 as SemanticsScope).testTag = text
                return Unit
            }
            4 -> {
                (p1 as SemanticsScope).stateDescription = text
                return Unit
            }
            5 -> {
                val p = p1 as SemanticsScope
                p.liveRegion = LiveRegionMode.Polite
                p.contentDescription = text
                return Unit
            }
            6 -> {
                (p1 as SemanticsScope).stateDescription = text
                return Unit
            }
            7 -> {
                val p = p1 as SemanticsScope
                p.text = AnnotatedString(text = text)
                p.role = Role.Button
                return Unit
            }
            8 -> {
                val p = p1 as SemanticsScope
                p.liveRegion = LiveRegionMode.Polite
                p.contentDescription = text
                return Unit
            }
            9 -> {
                val p = p1 as SemanticsScope
                p.text = AnnotatedString(text = text)
                p.role = Role.Button
                return Unit
            }
            10 -> {
                val p = p1 as SemanticsScope
                p.contentDescription = text
                p.role = Role.Image
                return Unit
            }
            11 -> {
                (p1 as SemanticsScope).contentDescription = text
                return Unit
            }
            12 -> {
                (p1 as SemanticsScope).contentDescription = text
                return Unit
            }
            13 -> {
                (p1 as SemanticsScope).contentDescription = text
                return Unit
            }
            14 -> {
                val p = p1 as SemanticsScope
                p.heading()
                p.contentDescription = text
                return Unit
            }
            15 -> {
                val p = p1 as SemanticsScope
                p.role = Role.RadioButton
                p.contentDescription = text
                return Unit
            }
            16 -> {
                (p1 as SemanticsScope).contentDescription = text
                return Unit
            }
            17 -> {
                val p = p1 as SemanticsScope
                p.liveRegion = LiveRegionMode.Assertive
                p.stateDescription = text
                return Unit
            }
            18 -> {
                val p = p1 as SemanticsScope
                p.set(SemanticsPropertyKeys.label, text)
                return Unit
            }
            19 -> {
                // The range end is inclusive, so 0..2 of "abcd" gives "abc". A range outside the
                // text throws IndexOutOfBoundsException.
                val it = p1 as IntRange
                return text.substring(it)
            }
            20 -> {
                (p1 as SemanticsScope).contentDescription = text
                return Unit
            }
            else -> {
                // Unlisted modes expect a String and report whether it equals the captured text.
                // Any other argument type throws.
                return if (p1 as String == this.text) true else false
            }
        }
    }
}
