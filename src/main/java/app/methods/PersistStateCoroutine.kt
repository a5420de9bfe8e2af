/*
 * Updates the executor's key-value store according to mode.
 */
package app.methods

import app.sdk.appStoreKey
import com.zoho.platform.base.manager.ZPlatformConstants

class PersistStateCoroutine(
    private val owner: MethodExecutor,
    private val key: String?,
    private val mode: Int
) {
    suspend operator fun invoke() {
        when (mode) {
            // Mode 0 writes key via putJson under the app's store key, or removes that entry when
            // key is null.
            0 -> {
                val store = owner.store
                val key2 = ZPlatformConstants.appStoreKey(owner.appId)
                val keyValue = key
                if (keyValue == null) {
                    store.remove(key2)
                } else {
                    store.putJson(key2, keyValue)
                }
            }
            else -> {
                key?.let { owner.store.remove(it) }
            }
        }
    }
}
