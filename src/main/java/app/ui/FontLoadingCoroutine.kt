package app.ui

import kotlinx.coroutines.launch

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.platform.AssetLoadCoroutine
import app.screen.CoroutineDispatchTask
import app.screen.FontRegistry

internal class FontLoadingCoroutine(
    private val host: FontRegistry,
    private val context: Context,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Fonts remembered for the current retainObserver value are added before the loaders
        // start; an unknown key adds nothing.
        host.fontWeights.putAll(
            host.remembered[host.retainObserver.value]
                ?.mapValues { (_, font) ->
                    FontRegistry.createFont(font, context.assets)
                } ?: emptyMap()
        )

        val assetManager = context.assets
        // Both jobs are launched on scope, and invoke returns without waiting for them.
        scope.launch(block = CoroutineDispatchTask(host, null, 11) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = AssetLoadCoroutine(host, assetManager, null) as suspend CoroutineScope.() -> Unit)
    }
}
