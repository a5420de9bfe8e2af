/*
 * Runs one of two startup steps chosen by kind and returns its result, which is Unit for kind 0.
 */
package app.methods

import app.startup.StartupActions
import app.storage.PreferenceStore
import app.updates.Transaction2
import com.zoho.desk.conversation.a_2

class BootstrapTask(
    private val engine: ActionEngine,
    private val kind: Int
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                (engine.store as PreferenceStore).client.flow.emit(Transaction2(a_2(2, null), null))
                Unit
            }

            else -> {
                val ctx = engine.appConfig.context()
                StartupActions.prepare(ctx)
            }
        }
    }
}
