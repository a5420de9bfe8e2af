/*
 * Suspends while the registry's calendar is collected, with a CoroutineEmitter built from 7, the
 * registry and the asset manager.
 */
package app.platform

import android.content.res.AssetManager
import app.screen.CoroutineEmitter
import app.screen.FontRegistry

suspend fun FontRegistry.loadAssets(assetManager: AssetManager) {
    calendar.collect(CoroutineEmitter(7, this, assetManager))
}
