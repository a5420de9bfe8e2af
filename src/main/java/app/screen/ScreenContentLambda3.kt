/*
 * Passes its stored app, screen, two callbacks, handler, bundle and size string, together with the
 * composer, to S4_2.i. Both caseIndex branches make the same call, so caseIndex does not change
 * the result.
 */
package app.screen

import android.os.Bundle

import app.action.ActionHandler

import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ScreenContentLambda3(
    val app: ZPApp,
    val screen: ZPScreen,
    val navState: ActionCallback,
    val navState1: ActionCallback,
    val currentPlatform: ActionHandler,
    val bundle: Bundle,
    val size: String,
    val flags: Int,
    val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val composer = p0 as u0.m_2
                (p1 as Number).toInt()
                // The flag passed on is u0.d_2.J(flags or 1); for example, flags 6 gives J(7).
                val i = u0.d_2.J(this.flags or 1)
                S4_2.i(this.app, this.screen, this.navState, this.navState1, this.currentPlatform, this.bundle, this.size, composer, i)
                return Unit
            }

            else -> {
                // Identical to case 0, including how the flag is derived, so either index works.
                val composer = p0 as u0.m_2
                (p1 as Number).toInt()
                val i = u0.d_2.J(this.flags or 1)
                S4_2.i(this.app, this.screen, this.navState, this.navState1, this.currentPlatform, this.bundle, this.size, composer, i)
                return Unit
            }
        }
    }
}
