package app.screen

import app.dispatch.SwitchLambda
import kotlinx.coroutines.CoroutineScope

/** Passes each float value on to [callback]. */
class FloatCallbackLambda(val callback: SwitchLambda) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, floatValue: Float) {
        // The scope argument is ignored; only the float is forwarded.
        callback.invoke(floatValue)
    }
}
