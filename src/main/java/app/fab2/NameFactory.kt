package app.fab2

import androidx.datastore.preferences.core.stringPreferencesKey

object NameFactory {
    /**
     * The name is passed to the preferences key as given.
     */
    fun fromName(name: String) = stringPreferencesKey(name)
}
