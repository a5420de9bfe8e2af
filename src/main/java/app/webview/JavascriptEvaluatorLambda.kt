package app.webview

import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import web.editor.EditorWebView

class JavascriptEvaluatorLambda private constructor(
    val kind: Int,
    val source: Channel<String>?,
    val target: Any,
) : suspend (Any?) -> Unit {

    constructor(source: Channel<String>, view: EditorWebView, kind: Int) : this(kind, source, view)

    /**
     * This form always has kind 2, so invoke takes the copy branch.
     */
    constructor(reader: Function1<ByteArray, Any?>) : this(2, null, reader)

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            // Evaluates each received script and waits for its result before taking the next one.
            0, 1 -> {
                val iterator = source!!.iterator()
                while (iterator.hasNext()) {
                    val script = iterator.next()
                    // Suspending until the callback resumes keeps the scripts strictly one at a
                    // time.
                    suspendCancellableCoroutine<Any?> { cont ->
                        (target as EditorWebView).evaluateJavascript(script, ScriptResultCallback(cont, kind))
                    }
                }
            }
            // Copies chunks from the reader into the writer's channel until the reader returns a negative count.
            else -> {
                val writer = p1 as WriterScope
                val buf = ByteArray(4096)
                while (true) {
                    val n: Int = ((target as Function1<ByteArray, Any?>).invoke(buf) as Number).toInt()
                    // A count of 0 keeps looping; only a negative count ends the copy.
                    if (n < 0) break
                    // Only the first n bytes of the reused 4096-byte buffer are written.
                    writer.channel.writeFully(buf, 0, n)
                }
            }
        }
    }
}
