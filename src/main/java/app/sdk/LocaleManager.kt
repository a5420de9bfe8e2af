/*
 * Holds the app's locale as a StateFlow. The starting value is the first application locale from
 * AppCompatDelegate, else the given default. init then reads the stored locale once on the IO
 * dispatcher, and if one is found it replaces the value, possibly after observers have already
 * seen the starting one. setLocale changes and stores it.
 */
package app.sdk

import androidx.appcompat.app.AppCompatDelegate
import app.fab2.toWarpLocale
import app.storage.KeyValueStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale

class LocaleManager(defLocale: String,private val appId:String,private val config: KeyValueStore) {
    var changed = false
    private val defaultLocale : String? = defLocale.toWarpLocale()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val currentLocale =
        MutableStateFlow<String?>(getSystemLocale() ?: defaultLocale)

    /** The app's locale; a locale set at run time is kept in the app's DataStore. */
    val locale: StateFlow<String?> = currentLocale

    init {
        scope.launch {
            config.observeAs<String>(AppFileNames.getLocaleKey(appId)).first()?.toWarpLocale()?.let { currentLocale.value = it }
        }
    }

    companion object {
        // First application locale tag, normalized; null when none is set
        private fun getSystemLocale(): String? {
            // Takes the first tag of the comma-separated list; an empty list yields null before
            // normalizing.
            val firstTag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
                .split(',').
                firstOrNull()?.trim()?.takeIf { it.isNotEmpty() }
            return firstTag.toWarpLocale()
        }
    }

    /**
     * An input that does not normalize falls back to the default; the value is stored only when it
     * changes, with an empty string stored for null.
     */
    fun setLocale(appLocale: String): String? {

        val sanitizedAppLocale = appLocale.toWarpLocale()

        val resolvedLocale = sanitizedAppLocale ?: defaultLocale
        if (currentLocale.value != resolvedLocale) {
            currentLocale.value = resolvedLocale
            scope.launch { config.putJson(AppFileNames.getLocaleKey(appId), resolvedLocale.orEmpty()) }
        }

        val isDefaultLang = getSystemLocale() == resolvedLocale

        return resolvedLocale
    }

    /**
     * Splits on '_', e.g. "en_US" gives Locale("en", "US"); parts past the third are ignored, and
     * null is returned when neither input nor default normalizes.
     */
    fun toLocale(locale: String?): Locale? = run {
        val finalLocaleString = (locale.toWarpLocale() ?: defaultLocale).toWarpLocale()
            ?: return@run null

        val parts = finalLocaleString.split('_')
        // Locale(language[, country[, variant]])
        when (parts.size) {
            1 -> Locale(parts[0])
            2 -> Locale(parts[0], parts[1])
            else -> Locale(parts[0], parts[1], parts[2])
        }
    }
}
