/*
 * Lays out one page as a row (mode 0) or a column (any other mode) of fixed-size slots. For the
 * given page it computes a page number, wrapped through H5_2.d with pageSize when reverseLayout is
 * set, and a signed offset from state.c.d plus state.j() minus page. The absolute offset, clamped
 * to 0..1, feeds an optional PageLayerTransform. It then emits one node holding itemsPerPage
 * slots, starting at pageNumber * itemsPerPage; each slot is either an E5_2.h item or an empty
 * spacer of the same size.
 */
package app.ui.compose2

import K6.n2_2
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

class PagerItemContent(
    val reverseLayout: Boolean,
    val pageSize: Int,
    val pagerState: h0.d_2,
    val contentPadding: Float,
    val titleWeight: PagerTransformation,
    val pageIndex: PagerGridSpec,
    val itemsCount: Float,
    val inset: Int,
    val pageBudget: w6.l,
    val direction: c7.n_2,
    val slotId: Int,
    val mode: Int,
) : Lambda<Unit>(4), Function4<h0.B_2, Int, u0.m_2, Int, Unit> {

    override fun invoke(scope: h0.B_2, page: Int, composer: u0.m_2, flags: Int) {
        val changedFlags = slotId
        // itemsCount is the size of every slot, whether a real item or a spacer, applied through
        // c_2.p in mode 0 and c_2.c otherwise.
        val itemSize = itemsCount
        // pageIndex is the PagerGridSpec that supplies itemsPerPage, itemCount, itemIds and
        // spacing.
        val spec = pageIndex
        val transformation = titleWeight
        // contentPadding is the size given to the whole page modifier.
        val pageExtent = contentPadding
        val companion = G0.o_2.a
        val state: h0.H_2 = pagerState
        val count = pageSize
        val looping = reverseLayout
        when (mode) {
            // Horizontal pager: each page is a row of items
            0 -> {
                // Wraps the page index when the pager loops
                val pageNumber = if (looping) H5_2.d(page, count) else page
                // Example: with state.j() 3, page 2 and 0.25 read from state.c.d, offset is 1.25
                // and fraction clamps to 1.0; on the page equal to j(), with 0 read, both are 0.
                val pageDelta = (state.j() - page).toFloat()
                val offset = (state.c.d as u0.e0_2).i() + pageDelta
                val fraction = abs(offset).coerceIn(0.0f, 1.0f)
                var modifier = androidx.compose.foundation.layout.c_2.p(companion, pageExtent)
                val transformEnabled = transformation.transformEnabled
                // The layer is added if either flag is set; transformEnabled is also passed on,
                // and the last argument is true here and false in the other branch.
                if (transformEnabled || transformation.layerEnabled) {
                    val layerValue = transformation.layerValue
                    val startValue = transformation.startValue
                    val endValue = transformation.endValue
                    modifier = modifier.p(
                        androidx.compose.ui.graphics.a_2.a(
                            companion,
                            PageLayerTransform(startValue, fraction, endValue, offset, layerValue, transformEnabled, true),
                        ),
                    )
                }
                val perPage = spec.itemsPerPage
                // Example: itemsPerPage 3 and pageNumber 2 give slots 6, 7 and 8; with itemCount 7
                // and no looping, slot 6 shows an item and slots 7 and 8 become spacers. With
                // looping, each index first goes through H5_2.d with itemCount.
                val firstItem = pageNumber * perPage
                val measurePolicy = d0.w0_2.b(d0.l.g(spec.spacing), G0.b_2.j, composer, 0)
                val composerImpl = composer as u0.p_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = G0.a_2.d(modifier, composer)
                val nodeCompanion = androidx.compose.ui.node.l.h0
                val constructor = androidx.compose.ui.node.k.b
                // X() starts the page node: when O is true, l() creates it from the constructor,
                // otherwise g0() is called. The composite key is set through n2_2.w only when O is
                // true or J() differs from P.
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                val setter = n2_2.m(nodeCompanion, composer, measurePolicy, composer, localMap)
                if (composerImpl.O || composerImpl.J() != compositeKey) {
                    n2_2.w(compositeKey, composer, compositeKey, setter)
                }
                u0.d_2.E(materialized, androidx.compose.ui.node.k.d, composer)
                // This group wraps the slot loop and is closed by q(false) after it, before
                // q(true) closes the node started by X().
                composerImpl.U(618374401)
                for (slot in 0 until perPage) {
                    var index = firstItem + slot
                    val total = spec.itemCount
                    if (looping) {
                        index = H5_2.d(index, total)
                    }
                    if (index < total) {
                        // Item and spacer slots open groups with different keys, and each group is
                        // closed by q(false) right after its call.
                        composerImpl.U(-346300233)
                        // Every itemIds entry that is reached must be a String; any other entry
                        // throws ClassCastException at this cast.
                        val itemId = spec.itemIds[index] as String
                        val itemModifier = androidx.compose.foundation.layout.c_2.p(companion, itemSize)
                        // Example: offset 1.25 clamps to 1.0, and with offsetFactor 40 the item
                        // offset is 40.0; s6.q_2 pairs it with offsetTag.
                        val itemOffset = offset.coerceIn(-1.0f, 1.0f) * transformation.offsetFactor
                        val offsetTag = transformation.offsetTag
                        val offsetState = s6.q_2(offsetTag, itemOffset)
                        val loader = pageBudget
                        val itemDirection = direction
                        // The flags argument moves bits 13 to 15 of slotId into bits 10 to 12 and
                        // always sets 0x48000; for example, slotId 0x2000 gives 0x48400.
                        E5_2.h(
                            itemId, index, itemModifier, inset, loader, itemDirection, offsetState, composer,
                            ((changedFlags shr 3) and 0x1c00) or 0x48000, 0,
                        )
                        composerImpl.q(false)
                    } else {
                        // Empty slot keeps the row filled
                        composerImpl.U(-346299482)
                        d0.d_2.b(androidx.compose.foundation.layout.c_2.p(companion, itemSize), composer)
                        composerImpl.q(false)
                    }
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            // Vertical pager: each page is a column of items
            else -> {
                // Same page number, offset and fraction math as mode 0; this branch differs by
                // using c_2.c for sizes, a d0.v_2.a measure policy with G0.b_2.m, and no item
                // offset.
                val pageNumber = if (looping) H5_2.d(page, count) else page
                val pageDelta = (state.j() - page).toFloat()
                val offset = (state.c.d as u0.e0_2).i() + pageDelta
                val fraction = abs(offset).coerceIn(0.0f, 1.0f)
                var modifier = androidx.compose.foundation.layout.c_2.c(companion, pageExtent)
                val transformEnabled = transformation.transformEnabled
                if (transformEnabled || transformation.layerEnabled) {
                    val layerValue = transformation.layerValue
                    val startValue = transformation.startValue
                    val endValue = transformation.endValue
                    modifier = modifier.p(
                        androidx.compose.ui.graphics.a_2.a(
                            companion,
                            PageLayerTransform(startValue, fraction, endValue, offset, layerValue, transformEnabled, false),
                        ),
                    )
                }
                val perPage = spec.itemsPerPage
                val firstItem = pageNumber * perPage
                val measurePolicy = d0.v_2.a(d0.l.g(spec.spacing), G0.b_2.m, composer, 0)
                val composerImpl = composer as u0.p_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = G0.a_2.d(modifier, composer)
                val nodeCompanion = androidx.compose.ui.node.l.h0
                val constructor = androidx.compose.ui.node.k.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                val setter = n2_2.m(nodeCompanion, composer, measurePolicy, composer, localMap)
                if (composerImpl.O || composerImpl.J() != compositeKey) {
                    n2_2.w(compositeKey, composer, compositeKey, setter)
                }
                u0.d_2.E(materialized, androidx.compose.ui.node.k.d, composer)
                composerImpl.U(618377118)
                for (slot in 0 until perPage) {
                    var index = firstItem + slot
                    val total = spec.itemCount
                    if (looping) {
                        index = H5_2.d(index, total)
                    }
                    if (index < total) {
                        composerImpl.U(-346297516)
                        val itemId = spec.itemIds[index] as String
                        val itemModifier = androidx.compose.foundation.layout.c_2.c(companion, itemSize)
                        val loader = pageBudget
                        val itemDirection = direction
                        // Here the offset state is null and the last argument is 64, where mode 0
                        // passes an offset state and 0.
                        E5_2.h(
                            itemId, index, itemModifier, inset, loader, itemDirection, null, composer,
                            ((changedFlags shr 3) and 0x1c00) or 0x48000, 64,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.U(-346297061)
                        d0.d_2.b(androidx.compose.foundation.layout.c_2.c(companion, itemSize), composer)
                        composerImpl.q(false)
                    }
                }
                // Closes the slot-loop group, then the node opened by X().
                composerImpl.q(false)
                composerImpl.q(true)
            }
        }
    }
}
