/*
 * Renders date picker content under the locale named by languageTag, falling back to
 * Components.getCurrentLocale2 when the tag is null. It builds a Configuration carrying that
 * locale and derives a Context from the ambient LocalContext. Both are then provided to
 * DatePickerContentLambda kind 0, so that content reads the localized context and configuration.
 */
package app.ui.compose

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.O0_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.compose.lambdas.ComposableLambdas
import java.util.Locale
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import runtime.provideLocals
import ui.Modifier2

class LocalizedDatePickerLambda(
    val languageTag: String?,
    val datePickerState: O0_2,
    val colors: Modifier2,
    val packed: Long,
    val bits: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only a null languageTag reaches the fallback, since forLanguageTag returns a Locale
            // for any string.
            val locale = languageTag?.let { Locale.forLanguageTag(it) }
            val composerImpl = composer as ComposerImpl
            // The group is opened and closed whether or not a tag was given, so the group
            // structure is the same on every call. Only the fallback lookup runs inside it.
            composerImpl.startReplaceableGroup(1449304842)
            val resolvedLocale = locale ?: Components.getCurrentLocale2(composerImpl)
            composerImpl.end(false)
            // The fresh Configuration sets only the locale. createConfigurationContext applies it
            // on top of the ambient context's configuration.
            val localewrapper = Configuration().apply { setLocale(resolvedLocale) }
            val wrappedContext =
                (composerImpl.consume(LocalContext) as Context).createConfigurationContext(localewrapper)
            provideLocals(
                arrayOf(
                    LocalContext provides wrappedContext,
                    LocalConfiguration provides localewrapper
                ),
                ComposableLambdas.composableLambda(
                    1708097394,
                    DatePickerContentLambda(datePickerState, colors, packed, bits, 0),
                    composerImpl
                ),
                composerImpl,
                56
            )
        }
        return Unit
    }
}
