/*
 * Holds the arguments for the navigation graph screen so that a recomposition can call the screen
 * again with the same values.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.R4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph

/** Recomposes the navigation graph screen with the captured arguments. */
class NavGraphScreenLambda(
    val app: ZPApp,
    val graph: ZPNavigationGraph,
    val route: String,
    val header: NavCallbackLambda,
    val arguments: Bundle,
    val label: String,
    val startContent: ActionCallback3,
    val endContent: ActionCallback3,
    val footer: NavCallbackLambda,
    val changed: Int,
    val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, value: Int) {
        // Every captured value goes straight to R4_2.b. changed has its lowest bit forced on
        // before conversion, for example 6 becomes 7, while flags is passed through u0.d_2.J
        // unchanged.
        R4_2.b(
            app,
            graph,
            route,
            header,
            arguments,
            label,
            startContent,
            endContent,
            footer,
            composer,
            u0.d_2.J(changed or 1),
            u0.d_2.J(flags),
        )
    }
}
