/*
 * Keeps two shadow states, built from the first and last shadow properties with the same state
 * lookup and scope. F copies a new property's colour, radius, offsets and opacity into the first
 * state, and C does the same for the second. r and q return the two states in that same order.
 */
package app.ui.binding

import androidx.work.r_2
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import kotlinx.coroutines.CoroutineScope

class ShadowPropertyPairState(
    first: ZPShadowProperty?,
    last: ZPShadowProperty?,
    getStateVariable: Function1<Any?, Any?>,
    scope: CoroutineScope,
) : r_2(first, last, getStateVariable) {

    private val getStateVariable = getStateVariable
    private val scope = scope

    private val firstShadow = ShadowPropertyState2(first, getStateVariable, scope)

    private val secondShadow = ShadowPropertyState2(last, getStateVariable, scope)

    override fun F(value: ZPShadowProperty?) {
        // A null value, or a value with no shadow offset, passes null to each matching setter.
        firstShadow.setColor(value?.color)
        firstShadow.setRadius(value?.radius)
        firstShadow.setOffsetX(value?.shadowOffset?.x)
        firstShadow.setOffsetY(value?.shadowOffset?.y)
        firstShadow.setOpacity(value?.opacity)
    }

    override fun C(value: ZPShadowProperty?) {
        secondShadow.setColor(value?.color)
        secondShadow.setRadius(value?.radius)
        secondShadow.setOffsetX(value?.shadowOffset?.x)
        secondShadow.setOffsetY(value?.shadowOffset?.y)
        secondShadow.setOpacity(value?.opacity)
    }

    override fun r(): ShadowDataState {
        return firstShadow
    }

    override fun q(): ShadowDataState {
        return secondShadow
    }
}
