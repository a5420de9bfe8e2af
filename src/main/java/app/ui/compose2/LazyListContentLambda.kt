/*
 * Passes the e0.g_2 scope to D5_2.a with chatModifier, itemsList.d, direction and the value
 * bottomRequester.i() returns at that moment. Both mode branches make the same call, so mode 0 and
 * any other mode give the same content.
 */
package app.ui.compose2

import com.google.android.gms.internal.mlkit_vision_barcode.D5_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import kotlin.jvm.internal.Lambda

class LazyListContentLambda(
    val chatModifier: w6.c0_2,
    val itemsList: c7.p_2,
    val direction: ZPDirection,
    val bottomRequester: u0.f0_2,
    val mode: Int,
) : Lambda<Unit>(1), Function1<e0.g_2, Unit> {
    override fun invoke(scope: e0.g_2) {
        when (mode) {
            // LazyColumn content
            0 -> {
                val itemDirection = itemsList.d
                val index = bottomRequester.i()
                D5_2.a(scope, chatModifier, itemDirection, direction, index)
            }
            // LazyRow content
            else -> {
                val itemDirection = itemsList.d
                val index = bottomRequester.i()
                D5_2.a(scope, chatModifier, itemDirection, direction, index)
            }
        }
    }
}
