package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.screen.FontRegistry

internal class FontLoadingCoroutine(
    private val host: FontRegistry,
    private val context: Context,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The fonts of the chosen group replace the loaded styles of the same names; an unknown
        // group adds nothing.
        host.fontWeights.putAll(
            host.fonts[host.fontGroup.value]
                ?.mapValues { (_, font) ->
                    FontRegistry.createFont(font, context.assets)
                } ?: emptyMap()
        )
    }
}
