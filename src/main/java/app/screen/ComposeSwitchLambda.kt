// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import android.os.Bundle
import androidx.compose.material3.H2_2
import androidx.compose.material3.N0_2
import androidx.compose.material3.b0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.internal.P_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen
import e0.x_2

/**
 * One class serves three different composable calls. The label records which public constructor
 * built the object, and the ten Any? fields hold that call's arguments until invoke casts them
 * back.
 */
class ComposeSwitchLambda private constructor(
    private val label: Int,
    private val flags: Int,
    private val units: Any?,
    private val params: Any?,
    private val filters: Any?,
    private val targetScreen: Any?,
    private val sources: Any?,
    private val conditions: Any?,
    private val onNavigateTo: Any?,
    private val onNavigateToDetail: Any?,
    private val onBackRequest: Any?
) : (Composer, Int) -> Unit {
    /**
     * Label 0 stores the arguments for Z4_2.h. onToggleForm goes into targetScreen and onValidate
     * into sources, and screenId becomes the flags passed on recomposition.
     */
    constructor(
        actionHandler: ActionEventHandler,
        actionEvent: NavEvent,
        onHeighChange: Function1<*, *>,
        onValidate: Function0<*>,
        onClear: Function0<*>,
        onPinClick: Function0<*>,
        onToggleForm: Function1<*, *>,
        onQuickAssignAgent: Function0<*>,
        callback: Function1<*, *>,
        screenId: Int
    ) : this(
        label = 0,
        flags = screenId,
        units = actionHandler,
        params = actionEvent,
        filters = onHeighChange,
        targetScreen = onToggleForm,
        sources = onValidate,
        conditions = onClear,
        onNavigateTo = onPinClick,
        onNavigateToDetail = onQuickAssignAgent,
        onBackRequest = callback
    )

    /**
     * Label 1 stores the arguments for U4_2.b. Here targetScreen holds the String onValidate and
     * conditions holds the Bundle onPinClick, so what a field contains depends on the label.
     */
    constructor(
        actionHandler: ZPApp,
        actionEvent: ZPScreen,
        onHeighChange: List<Any?>,
        onValidate: String,
        onClear: Function1<*, *>,
        onPinClick: Bundle,
        onToggleForm: ActionCallback3,
        onQuickAssignAgent: ActionCallback3,
        callback: Function1<*, *>,
        screenId: Int
    ) : this(
        label = 1,
        flags = screenId,
        units = actionHandler,
        params = actionEvent,
        filters = onHeighChange,
        targetScreen = onValidate,
        sources = onClear,
        conditions = onPinClick,
        onNavigateTo = onToggleForm,
        onNavigateToDetail = onQuickAssignAgent,
        onBackRequest = callback
    )

    /**
     * Label 2 stores the arguments for N0_2.f, keeping actionEvent as a nullable Long and
     * onPinClick as an IntRange.
     */
    constructor(
        actionHandler: x_2,
        actionEvent: Long?,
        onHeighChange: Function1<*, *>,
        onValidate: Function1<*, *>,
        onClear: P_2,
        onPinClick: IntRange,
        onToggleForm: i0_2,
        onQuickAssignAgent: H2_2,
        callback: b0_2,
        screenId: Int
    ) : this(
        label = 2,
        flags = screenId,
        units = actionHandler,
        params = actionEvent,
        filters = onHeighChange,
        targetScreen = onValidate,
        sources = onClear,
        conditions = onPinClick,
        onNavigateTo = onToggleForm,
        onNavigateToDetail = onQuickAssignAgent,
        onBackRequest = callback
    )

    /**
     * The private constructor sets label only together with that constructor's field contents, so
     * each cast below targets the type stored by the matching constructor. Casts to List<*> or
     * Function1<*, *> check only the raw type, not the element or argument types.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (label) {
            0 -> {
                // Arguments go out in the label 0 constructor's parameter order: sources
                // (onValidate) fourth, then conditions and onNavigateTo, then targetScreen
                // (onToggleForm) seventh. The field names therefore do not match the call
                // positions.
                Z4_2.h(
                    units as ActionEventHandler,
                    params as NavEvent,
                    filters as Function1<*, *>,
                    sources as Function0<*>,
                    conditions as Function0<*>,
                    onNavigateTo as Function0<*>,
                    targetScreen as Function1<*, *>,
                    onNavigateToDetail as Function0<*>,
                    onBackRequest as Function1<*, *>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            1 -> {
                // Branch 1 passes the label 1 constructor's parameters back in their original
                // order, each cast to the type that constructor declared, followed by the composer
                // and the forced flags.
                U4_2.b(
                    units as ZPApp,
                    params as ZPScreen,
                    filters as List<*>,
                    targetScreen as String,
                    sources as Function1<*, *>,
                    conditions as Bundle,
                    onNavigateTo as ActionCallback3,
                    onNavigateToDetail as ActionCallback3,
                    onBackRequest as Function1<*, *>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }

            else -> {
                // Any label other than 0 or 1 reaches this branch. Only the third constructor sets
                // label 2, and its fields are cast back to the x_2, Long?, P_2, IntRange, i0_2,
                // H2_2 and b0_2 types.
                N0_2.f(
                    units as x_2,
                    params as Long?,
                    filters as Function1<*, *>,
                    targetScreen as Function1<*, *>,
                    sources as P_2,
                    conditions as IntRange,
                    onNavigateTo as i0_2,
                    onNavigateToDetail as H2_2,
                    onBackRequest as b0_2,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
