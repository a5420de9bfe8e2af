package app.webview

import android.webkit.ValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the script evaluation waiting in [JavascriptEvaluatorLambda] with the script's result. */
class ScriptResultCallback(private val continuation: CancellableContinuation<Any?>, @Suppress("unused") private val kind: Int) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (continuation.isActive) continuation.resume(value)
    }
}
