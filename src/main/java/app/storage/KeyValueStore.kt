package app.storage

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Key-value store over one preferences DataStore: TypedValues are kept as Base64 of their proto
 * encoding, other objects as JSON.
 */
class KeyValueStore(private val dataStore: DataStore<Preferences>) {

    val gson = Gson()

    /** The stored TypedValue under [key], null when absent. */
    fun observe(key: String): Flow<TypedValue?> = dataStore.data.map { prefs ->
        prefs[stringPreferencesKey(key)]?.let { TypedValue.ADAPTER.decode(Base64.decode(it, Base64.DEFAULT)) }
    }

    /** The JSON object stored under [key] read as [type]; a plain string is returned as is. */
    fun <T : Any> observeAs(type: Class<T>, key: String): Flow<T?> = dataStore.data.map { prefs ->
        prefs[stringPreferencesKey(key)]?.let { json ->
            @Suppress("UNCHECKED_CAST")
            if (type == String::class.java) json as T else gson.fromJson(json, type)
        }
    }

    inline fun <reified T : Any> observeAs(key: String): Flow<T?> = observeAs(T::class.java, key)

    suspend fun putJson(key: String, value: Any) {
        val text = value as? String ?: gson.toJson(value)
        dataStore.edit { it[stringPreferencesKey(key)] = text }
    }

    /** A null value writes nothing; [remove] clears a key. */
    suspend fun putProto(key: String, value: TypedValue?) {
        if (value == null) return
        val encoded = Base64.encodeToString(value.encode(), Base64.DEFAULT)
        dataStore.edit { it[stringPreferencesKey(key)] = encoded }
    }

    suspend fun remove(key: String) {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }

    /** Removes every key. */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
