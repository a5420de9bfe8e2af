/*
 * Two suspending extensions on t7_2 read its a as a theme name and turn it into a preference key.
 * They then collect the stored value for that key from the PreferenceStore held in its e.
 */
package app.platform

import app.sdk.AppFileNames
import app.storage.PreferenceStore
import app.viewaction.ScreenConfigData
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2

suspend fun t7_2.fetchThemeConfig() {
    val name = a as String
    val key = AppFileNames.getThemeKey(name)
    val obs = (e as PreferenceStore).observeAs(ScreenConfigData::class.java, key)
    // ColorAnimationState gets tag 1 for the screen config here and tag 2 for the mode string
    // below.
    obs.collect(ColorAnimationState(this, 1))
}

suspend fun t7_2.fetchThemeMode() {
    val name = a as String
    val key = AppFileNames.getThemeModeKey(name)
    val obs = (e as PreferenceStore).observeAs(String::class.java, key)
    obs.collect(ColorAnimationState(this, 2))
}
