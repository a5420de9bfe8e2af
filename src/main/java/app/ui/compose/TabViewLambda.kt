/*
 * Draws each tab index by passing item.a(index, true), NaN (0f / 0f), zero and tabColor to
 * R3_2.a.a, with fixed flag values 0x30 and 0x14.
 */
package app.ui.compose

import androidx.compose.material3.N3_2
import androidx.compose.material3.R3_2
import app.runtime.ComposeContext
import kotlin.jvm.internal.Lambda

class TabViewLambda(val tabColor: Long) : Lambda<Unit>(4), (N3_2, Int, ComposeContext, Int) -> Unit {
    override fun invoke(item: N3_2, index: Int, composer: ComposeContext, changed: Int) {
        R3_2.a.a(item.a(index, true), 0f / 0f, 0.toFloat(), tabColor, null, composer, 0x30, 0x14)
    }
}
