// Extends the standard library's internal coroutine base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.MutableState
import trigger.ScreenTrigger

/**
 * Coroutine body that copies a locale selection into a locale state and, when the value changes,
 * runs the screen action's method with the new locale.
 */
internal class LocaleUpdateCoroutine(
    private val localeState: MutableState<String?>,
    private val screen: ActionHandler2,
    private val action: ZPScreenAction,
    private val localeSelection: MutableState<String?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * Each start gets a fresh instance carrying the same captured states; the incoming value is
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LocaleUpdateCoroutine(localeState, screen, action, localeSelection, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as LocaleUpdateCoroutine)
            .invokeSuspend(Result.success(Unit))

    /**
     * Finishes without suspending and ignores the result passed in.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = localeState.value
        val selected = localeSelection.value
        // Comparing first means a run with an unchanged selection does nothing, so the method runs
        // once for each change of selection.
        if (current != selected) {
            localeState.value = localeSelection.value
            val methodId = action.methodId
            // A null selection is sent under the $locale key as an empty string, while localeState
            // itself is set to null.
            val localeValue = TypedValue(localeSelection.value ?: "")
            val paramsWithLocale = hashMapOf("\$locale" to localeValue)
            val source = ScreenTrigger
            val executor = screen.screenHandlerLazy.value
            // The call is tagged with ScreenTrigger as its source.
            executor.executeMethod(methodId, paramsWithLocale, source)
        }
        return Unit
    }
}
