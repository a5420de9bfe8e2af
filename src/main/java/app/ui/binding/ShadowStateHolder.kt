/*
 * Keeps two ShadowPropertyState objects, one for the style's outer shadow and one for its inner
 * shadow, both built from the style at construction. C updates the inner one and F the outer one
 * field by field, while q and r hand them out. Callers that hold these objects therefore see later
 * updates without asking again.
 */
package app.ui.binding

import androidx.work.r_2
import app.resolve.DispatchLambda
import com.zoho.desk.platform.proto.ui.item.ShadowStyle
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import coroutines.Scope

/**
 * Binds a [ShadowStyle] to its outer and inner shadow property states.
 */
class ShadowStateHolder(
    style: ShadowStyle?,
    getStateVariable: DispatchLambda,
    private val coroutineScope: Scope
) : r_2(style, getStateVariable,coroutineScope) {

    private val shadowState = ShadowPropertyState(
        style?.shadow,
        getStateVariable,coroutineScope
    )
    private val innerShadowState =  ShadowPropertyState(
        style?.innerShadow,
        getStateVariable,coroutineScope
    )
    /**
     * A null property, or one without an offset, passes null to the affected setters instead of
     * skipping them.
     */
    override fun C(property : ZPShadowProperty?){
        innerShadowState.setColor(property?.color)
        innerShadowState.setRadius(property?.radius)
        innerShadowState.setOffsetX(property?.shadowOffset?.x)
        innerShadowState.setOffsetY(property?.shadowOffset?.y)
        innerShadowState.setOpacity(property?.opacity)
    }

    override fun F(property: ZPShadowProperty?){
        shadowState.setColor(property?.color)
        shadowState.setRadius(property?.radius)
        shadowState.setOffsetX(property?.shadowOffset?.x)
        shadowState.setOffsetY(property?.shadowOffset?.y)
        shadowState.setOpacity(property?.opacity)
    }


    override fun q(): ShadowParam {
        return innerShadowState
    }

    override fun r(): ShadowParam {
        return shadowState
    }
}
