/*
 * Forwards each action id to Q4_2.a, together with the held controller holder and callback;
 * variant plays no part in the call.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.Q4_2
import navigation.NavControllerHolder

class NavBackPressHandler(
    val navController: NavControllerHolder,
    val callback: (String) -> Unit,
    val variant: Int
) : (String) -> Unit {

    override fun invoke(actionId: String) {
        Q4_2.a(navController, callback, actionId)
    }
}
