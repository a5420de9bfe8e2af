package app.storage

import app.background.SuspendTask
import app.bridge.MultiRoleAdapter
import app.flow.FlowCollector
import app.platform.KeyQuery
import app.platform.ObjectFlow
import app.platform.ProtoWrite
import app.platform.StringSetterCoroutine
import app.platform.ValueFlow
import app.transaction.Transaction2
import android.util.Base64
import com.google.gson.Gson
import com.zoho.desk.platform.proto.type.TypedValue

/**
 * Key-value store that reads entries as flows and writes JSON- or
 * Base64-encoded proto values in transactions.
 */
class PreferenceStore(collector: FlowCollector) : ActionHolder {

    private val client = MultiRoleAdapter(collector, 21)
    private val gson = Gson()

    // ── Reads: flows over a single key ──
    fun observe(key: String): ValueFlow = ValueFlow(KeyQuery(client.target.openFlow(), key, 0), 0)

    fun <T : Any> observeAs(type: Class<T>, key: String): ObjectFlow<T> =
        ObjectFlow(KeyQuery(client.target.openFlow(), key, 1), this, type)

    // ── Writes: each one runs in a transaction ──
    suspend fun putJson(key: String, value: Any) {
        client.target.runTransaction(Transaction2(StringSetterCoroutine(key, gson.toJson(value), null), null))
    }

    // ── TypedValue serialization: encoded bytes stored as Base64 ──
    suspend fun putProto(key: String, value: TypedValue?) {
        // A null value writes nothing and leaves any entry already stored under the key in place.
        // Only remove clears it.
        if (value != null) {
            val bytes = value.encode()
            // Base64.DEFAULT wraps its output with newlines, so the stored string can contain line
            // breaks that readers must accept.
            val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
            client.target.runTransaction(Transaction2(ProtoWrite(key, encoded, null), null))
        }
    }

    suspend fun remove(key: String) {
        client.target.runTransaction(Transaction2(SuspendTask(key, null, 23), null))
    }
}
