/*
 * Builds a list for the content slot: mode 0 calls s3_2.a and any other mode calls s3_2.b, each
 * with a LazyListContentLambda of mode 0 or 1. Each branch first caches K0.n_2(scrollState, 6 or
 * 7), keeping the value read by J() unless composer.f(scrollState) returns true or the slot holds
 * u0.l.a. It then applies that function to modifier through i1.n_2.b. When flags and 0xb equals 2
 * and A() returns true, only N() runs.
 */
package app.ui.compose2

import com.zoho.desk.platform.proto.ui.item.ZPDirection
import kotlin.jvm.internal.Lambda
import app.fab2.s3_2

class ScaffoldContentLambda(
    val modifier: G0.r_2,
    val scrollState: Int,
    val itemsList: w6.c0_2,
    val contentSlot: c7.p_2,
    val direction: ZPDirection,
    val bottomRequester: u0.f0_2,
    val mode: Int,
) : Lambda<Unit>(2), Function2<u0.m_2, Int, Unit> {
    override fun invoke(composer: u0.m_2, flags: Int) {
        when (mode) {
            // Vertical list
            0 -> {
                // Example: flags 2 gives flags and 0xb equal to 2, so A() decides; flags 0 or 3
                // fails the test, and the list is always built.
                if ((flags and 0xb) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    val index = scrollState
                    val indexKey: Int = index
                    val composerImpl = composer as u0.p_2
                    val changed = composerImpl.f(indexKey)
                    var remembered = composerImpl.J()
                    if (changed || remembered === u0.l.a) {
                        remembered = K0.n_2(index, 6)
                        composerImpl.d0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val properties = remembered as Function1<Any?, Unit>
                    val listModifier = i1.n_2.b(modifier, false, properties)
                    val requester = bottomRequester
                    val list = itemsList
                    val content = contentSlot
                    val itemDirection = direction
                    // LazyListContentLambda receives itemsList as its chatModifier and contentSlot
                    // as its itemsList, matching the w6.c0_2 and c7.p_2 types.
                    s3_2.a(
                        listModifier, null, null, false, null, null, null, false,
                        LazyListContentLambda(list, content, itemDirection, requester, 0), composerImpl, 0, 254,
                    )
                }
            }
            // Horizontal list
            else -> {
                if ((flags and 0xb) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    val index = scrollState
                    val indexKey: Int = index
                    val composerImpl = composer as u0.p_2
                    val changed = composerImpl.f(indexKey)
                    var remembered = composerImpl.J()
                    if (changed || remembered === u0.l.a) {
                        // Uses 7 where mode 0 uses 6, with the same caching rule.
                        remembered = K0.n_2(index, 7)
                        composerImpl.d0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val properties = remembered as Function1<Any?, Unit>
                    val listModifier = i1.n_2.b(modifier, false, properties)
                    val requester = bottomRequester
                    val list = itemsList
                    val content = contentSlot
                    val itemDirection = direction
                    s3_2.b(
                        listModifier, null, null, false, null, null, null, false,
                        LazyListContentLambda(list, content, itemDirection, requester, 1), composerImpl, 0, 254,
                    )
                }
            }
        }
    }
}
