/*
 * Wraps a one-argument back-press callback that takes a String and always returns Unit. It hands
 * its stored controller and dispatcher to one of two `performBackPress` implementations, and
 * `argument` decides which one.
 */
package app.screen

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class BackPressReference(
    val loginRequest: u2.D_2,
    scopedDispatcher: Function1<*, *>,
    val argument: Int,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "performBackPress",
    "invoke\$performBackPress(Landroidx/navigation/NavHostController;Lkotlin/jvm/functions/Function1;Ljava/lang/String;)V",
    0
), Function1<Any?, Any?> {
    /**
     * The cast runs at construction, so passing a function that is not a `FunctionReferenceImpl`
     * throws `ClassCastException` there.
     */
    val scopedDispatcher: FunctionReferenceImpl = scopedDispatcher as FunctionReferenceImpl

    override fun invoke(parameterizedType: Any?): Any? {
        var str = parameterizedType as String
        // `argument` values 0, 1 and 2 go to `ScreenNavHost`. Any other value goes to
        // `DrawerNavHost`, for example the 3 that `ScreenContentLambda4` passes.
        when (this.argument) {
            0, 1, 2 -> ScreenNavHost.performBackPress(loginRequest, scopedDispatcher as Function1<*, *>, str)
            else -> DrawerNavHost.performBackPress(loginRequest, scopedDispatcher as Function1<*, *>, str)
        }
        return Unit
    }
}
