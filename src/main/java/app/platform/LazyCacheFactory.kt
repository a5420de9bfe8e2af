/*
 * A function object that builds a PreferenceStore over one of two AppManager data stores, chosen
 * by kind. Kind 0 picks dataStore read with the first entry of AppManager.properties. Any other
 * kind picks notificationDataStore read with the second entry.
 */
package app.platform

import app.sdk.AppManager
import app.storage.PreferenceStore
import kotlin.reflect.KProperty

class LazyCacheFactory(
    private val owner: AppManager,
    private val kind: Int,
) : () -> PreferenceStore {

    override fun invoke(): PreferenceStore = when (kind) {
        0 -> {
            val context = owner.context
            val property: KProperty<*> = AppManager.properties[0]
            val store = owner.dataStore.getValue(context, property)
            PreferenceStore(store)
        }
        else -> {
            val context = owner.context
            val property: KProperty<*> = AppManager.properties[1]
            val store = owner.notificationDataStore.getValue(context, property)
            PreferenceStore(store)
        }
    }
}
