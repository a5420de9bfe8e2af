/*
 * Composes a page from captured values. invoke applies the usual skip test to its flags argument.
 * Otherwise it splits pageKey on "/" and picks one segment, then builds a modifier from dataSource
 * and an InsetsPaddingLambda. It calls z5_2.a with that segment, the modifier and a
 * PageContentLambda, which carries every other captured value except dataSource.
 */
package app.screen

import android.os.Bundle

import app.ui.InsetsPaddingLambda

import com.google.android.gms.internal.mlkit_vision_barcode.z5_2
import com.zoho.desk.platform.proto.app.ZPApp

import java.util.LinkedHashMap

import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt

class PageLambda(
    val postResult: u2.D_2,
    val pageKey: String,
    val dataSource: d0.n0_2,
    val cache: LinkedHashMap<*, *>,
    val app: ZPApp,
    val pagerState: u0.a0_2,
    val bundle: Bundle,
    val onBack: ActionCallback,
    val onNext: ActionCallback,
    val screen: List<*>,
    action: Function1<*, *>,
    type: Function1<*, *>,
    val platform: Function0<*>,
    val lastOnly: Function0<*>,
    val shellState: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * action and type must be FunctionReferenceImpl instances; any other Function1 makes
     * construction throw ClassCastException.
     */
    val action: FunctionReferenceImpl = action as FunctionReferenceImpl
    val type: FunctionReferenceImpl = type as FunctionReferenceImpl

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val it = p0 as u0.m_2
        // For example, p1 = 2 passes the mask test, and N() skips only if A() is also true.
        if (((p1 as Number).toInt() and 0xb) == 2 && (it as u0.p_2).A()) {
            it.N()
        } else {
            val splitResult = StringsKt.T(
                this.pageKey,
                arrayOf("/"),
                false,
                6
            )
            val page = CollectionsKt.C(splitResult) as String
            val colModifier = androidx.compose.foundation.layout.b_2.j(G0.o_2.a, this.dataSource)

            val insetsHolder = d0.c_2.e(it)
            val colMeasurePolicy = InsetsPaddingLambda(insetsHolder.c, 8)

            val colMeasurePolicy2 = G0.a_2.b(colModifier, c1.o_2.k, colMeasurePolicy)

            val hash = this.cache
            val app = this.app
            val state = this.pagerState
            val bundle = this.bundle
            val onBack = this.onBack
            val onNext = this.onNext
            val postResult = this.postResult
            val action = this.action
            val type = this.type
            val lastOnly = this.lastOnly
            val key = this.pageKey

            // Apart from the segment, the modifier and the content lambda, only postResult, the
            // composer and two fixed ints are passed; the six other slots are null.
            z5_2.a(
                postResult,
                page,
                colMeasurePolicy2,
                null,
                null,
                null,
                null,
                null,
                null,
                PageContentLambda(shellState, onBack, onNext, bundle, app, key, hash, screen, platform, lastOnly, action as Function1<*, *>, type as Function1<*, *>, state, postResult),
                it,
                8,
                504
            )
        }
        return Unit
    }
}
