/*
 * Builds a zero-argument function reference whose reported name and signature switch between
 * closeDrawer and openDrawer by variant. Invoking it either launches a drawer action on the given
 * scope or delegates to U4_2.c with the drawer state and scope.
 */
package app.screen

import androidx.compose.material3.Z0_2
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reference to the drawer's close function (variants 1, 3, 5) or open function (other variants). */
class DrawerOpenAction(
    val drawerState: Z0_2,
    val scope: p8.f_2,
    val variant: Int, // 1, 3, 5: close; otherwise open
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    if (variant == 1 || variant == 3 || variant == 5) "closeDrawer" else "openDrawer",
    if (variant == 1 || variant == 3 || variant == 5) {
        "ZPDrawerDynamicScreen\$closeDrawer(Landroidx/compose/material3/DrawerState;Lkotlinx/coroutines/CoroutineScope;)Z"
    } else {
        "ZPDrawerDynamicScreen\$openDrawer(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/DrawerState;)V"
    },
    0,
), () -> Any? {
    // Variants 0, 2 and 4 launch DrawerActionLambda (variant 2, null second argument) on scope and
    // return Unit at once, without waiting. Every other variant returns the result of U4_2.c.
    override fun invoke(): Any? = when (variant) {
        0, 2, 4 -> {
            @Suppress("UNCHECKED_CAST")
            val block = DrawerActionLambda(drawerState, null, 2) as suspend CoroutineScope.() -> Unit
            scope.launch(block = block)
            Unit
        }

        else -> U4_2.c(drawerState, scope)
    }
}
