/*
 * Turns a FAB group definition into renderer state: one entry per FAB keyed by its key, plus the
 * group layout. Position, margin, spacing and anchor distance are all resolved through
 * stateData.getStateVariable with typed defaults. The properties object reads these layout values
 * back for the FAB renderer, so buttons and layout must be built before it is. They are, because
 * they are declared earlier.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.fab.AnimationSpecState
import com.zoho.platform.data.state.property.FabGroupViewInterface

class FabGroupState(
    private val group: ZPContainerFABGroup,
    stateData: ViewStateGenerationData
) : FabGroupSource, FabGroupViewInterface {

    /**
     * Returns the same buttons map, not a copy.
     */
    override val fabs: Map<String, Any> get() = buttons

    val buttons: HashMap<String, Any> = HashMap<String, Any>().apply {
        // A null fabList leaves the map empty. An entry with none of the three kinds set is
        // skipped. When several are set, defaultFab wins over customFab, which wins over menuFab.
        // A repeated key replaces the earlier entry.
        group.fabList?.forEach {
            when {
                it.defaultFab != null -> put(it.key, FloatingButtonItem(it.key, it.defaultFab, it.property_, stateData))
                // Only the FAB's property_ and the state resolver are passed; the customFab value
                // itself is not.
                it.customFab != null -> put(it.key, FloatingButtonState(it.property_, stateData.getStateVariable))
                it.menuFab != null -> put(it.key, FabMenuItem(it.key, it.menuFab, it.property_, stateData))
            }
        }
    }

    val layout = AnimationSpecState().apply {
        val layout = group.property_
        // The position is rewrapped with o0_2.b in static scope. The TypedValue(null, 0) default
        // applies when the layout or its position is missing.
        this.position = stateData.getStateVariable(
            ValueParam(
                layout?.position?.let { o0_2.b(ZPScope.Static, it.value) },
                TypedValue(null, 0)
            )
        ) as ValueSource
        // Margin, spacing and anchor distance all default to 0f. If getStateVariable returns
        // something other than a ValueSource, these casts throw ClassCastException during
        // construction.
        this.fabMargin = stateData.getStateVariable(
            ValueParam(
                layout?.fabMargin,
                TypedValue(null, null, null, 0f)
            )
        ) as ValueSource
        this.fabSpacing = stateData.getStateVariable(
            ValueParam(
                layout?.fabSpacing,
                TypedValue(null, null, null, 0f)
            )
        ) as ValueSource
        this.anchorDistance = stateData.getStateVariable(
            ValueParam(
                layout?.anchorDistance,
                TypedValue(null, null, null, 0f)
            )
        ) as ValueSource
    }

    /** The group's layout as the FAB renderer reads it; the anchor distance lifts it off the bottom. */
    override val properties = object : FabGroupViewInterface.Properties {
        // Placement is always null here.
        override val placement: Any? = null
        // The non-null casts in layout's setup mean these fields are set by the time properties is
        // read, so the !! checks hold.
        override val spacing: ValueSource get() = layout.fabSpacing!!
        override val alignment: ValueSource get() = layout.position!!
        override val margin: ValueSource get() = layout.fabMargin!!
        override val bottomMargin: ValueSource? get() = layout.anchorDistance
    }
}
