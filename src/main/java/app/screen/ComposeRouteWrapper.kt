/*
 * Puts two composable bodies behind one two-argument lambda chosen by kind: kind 0 renders a
 * screen with an ActionEngine and a drawer lambda, and any other kind renders a snapping
 * horizontal lazy row. Each public constructor fixes the kind and spreads its arguments over the
 * same ten untyped slots, so what primary, range, bundle and the others hold depends on kind.
 * invoke receives a composer and a changed-flags integer, skips the group when the relevant bits
 * allow it and the composer is skipping, and otherwise casts the slots back to their real types.
 */
package app.screen

import android.os.Bundle
import androidx.compose.material3.H2_2
import androidx.compose.material3.Z0_2
import androidx.compose.material3.b0_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.e0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.internal.O_2
import androidx.compose.material3.internal.P_2
import androidx.compose.material3.internal.S_2
import androidx.compose.material3.v0_2
import androidx.compose.material3.y_2
import app.bridge.AnimationSpecs
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen
import kotlin.jvm.internal.Lambda
import lazy.ListScrollState
import list.LazyRows
import navigation.NavigationController
import runtime.Composer
import runtime.ComposerImpl
import runtime.EmptySlot
import scope.CoroutineContextScope
import semantics.Semantics
import snapping.ListSnapLayoutInfo
import snapping.SnapDefaults
import snapping.SnapFlingBehavior
import snapping.SnapPosition
import ui.EmptyModifier

/**
 * Slots are typed Any? so both constructors can share them; slot names fit only loosely, e.g.
 * range holds a ZPScreen for kind 0 and an IntRange for kind 1.
 */
class ComposeRouteWrapper private constructor(private val kind: Int, private val primary: Any?, private val range: Any?, private val bundle: Any?, private val first: Any?, private val callback: Any?, private val scope: Any?, private val timeout: Any?, private val holder: Any?, private val map: Any?, private val function: Any?)
    : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 1 puts the list state in primary, the selected Long? in timeout, and the other list
     * arguments in order around them.
     */
    constructor(
        listState: ListScrollState,
        range: IntRange,
        p: P_2,
        s: S_2,
        onChange: Function1<*, *>,
        o: O_2,
        selected: Long?,
        i0: i0_2,
        h2: H2_2,
        b0: b0_2
    ) : this(1, listState, range, p, s, onChange, o, selected, i0, h2, b0)

    /**
     * Kind 0 puts the app in primary, the screen in range, the second callback in callback, the
     * sheet state in timeout and the controller in holder.
     */
    constructor(
        app: ZPApp,
        screen: ZPScreen,
        bundle: Bundle,
        first: ActionCallback3,
        second: ActionCallback3,
        scope: CoroutineContextScope,
        sheetState: Z0_2,
        controller: NavigationController,
        map: LinkedHashMap<*, *>,
        function: Function1<*, *>
    ) : this(0, app, screen, bundle, first, second, scope, sheetState, controller, map, function)

    override fun invoke(p1: Any?, p2: Any?) {

        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Mask 0xb keeps bits 0, 1 and 3; the group is skipped only when those bits equal
                // exactly 2 and the composer is skipping, so any other combination forces the body
                // to run.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A new ActionEngine is built on every run of this branch from the scope,
                    // sheet state, controller, map and function slots; it is not stored in a
                    // remembered slot.
                    val c = ActionEngine(
                        scope as CoroutineContextScope,
                        timeout as Z0_2,
                        holder as NavigationController,
                        map as LinkedHashMap<*, *>,
                        function as Function1<*, *>
                    )
                    // The drawer lambda is a kind-0 DrawerOpenLambda over the same sheet state and
                    // scope that the engine uses, and 19137088 is passed as the final argument.
                    S4_2.h(
                        primary as ZPApp, range as ZPScreen, c,
                        DrawerOpenLambda(timeout as Z0_2, scope as CoroutineContextScope, 0), bundle as Bundle,
                        first as ActionCallback3, callback as ActionCallback3, composer, 19137088
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                // Kind 1 checks only the low two bits: flags of exactly 2 with a skipping composer
                // skip the group.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = Semantics.applySemantics(EmptyModifier, false, y_2.i)
                    val materialDefaults = e0_2.a
                    val decay = AnimationSpecs.defaultDecay()
                    val impl = composer as ComposerImpl
                    // The fling behaviour is keyed on the decay spec and the list state, so a
                    // change in either rebuilds it.
                    val decayChanged = impl.changed(decay)
                    val listState = primary as ListScrollState
                    val stateChanged = decayChanged or impl.changed(listState)
                    // Remembered slots are read by position, so this read and the one for the item
                    // content must keep the same order on every composition.
                    var flingBehavior = impl.rememberedValue()
                    val empty = EmptySlot.VALUE
                    // EmptySlot.VALUE marks a slot never written, so the first composition always
                    // builds the fling behaviour.
                    if (stateChanged || flingBehavior === empty) {
                        val position = SnapPosition.ALIGNED
                        val layoutInfo = ListSnapLayoutInfo(listState, position)
                        val snapProvider = d0_2(layoutInfo)
                        val spring = AnimationSpecs.spring(0.0f, 400.0f, null, 5)
                        val velocityThreshold = SnapDefaults.MIN_VELOCITY
                        // SnapFlingBehavior gets a snap provider built over the list's layout info
                        // with ALIGNED position, the decay spec and the spring spec.
                        flingBehavior = SnapFlingBehavior(snapProvider, decay, spring)
                        impl.updateRememberedValue(flingBehavior)
                    }
                    val snapFling = flingBehavior as SnapFlingBehavior
                    // All nine item inputs take part: changedInstance is used for the range, the
                    // P_2 value and the i0_2 value, changed for the rest, and any single change
                    // rebuilds the content.
                    val inputsChanged = impl.changedInstance(range as IntRange) or impl.changedInstance(bundle as P_2) or
                        impl.changed(first as S_2) or impl.changed(callback as Function1<*, *>) or
                        impl.changed(scope as O_2) or impl.changed(timeout as Long?) or
                        impl.changedInstance(holder as i0_2) or impl.changed(map as H2_2) or
                        impl.changed(function as b0_2)
                    var content = impl.rememberedValue()
                    // The content is rebuilt on the first composition or when an input changed;
                    // otherwise the remembered content is reused.
                    if (inputsChanged || content === empty) {
                        content = v0_2(
                            range as IntRange, bundle as P_2, first as S_2, callback as Function1<*, *>,
                            scope as O_2, timeout as Long?, holder as i0_2, map as H2_2, function as b0_2, 0
                        )
                        impl.updateRememberedValue(content)
                    }
                    // The row gets the semantics modifier, the list state, the snapping fling and
                    // the remembered content; the final 0 and 188 are passed as given.
                    LazyRows.lazyRow(modifier, listState, null, false, null, null, snapFling, false, content as Function1<*, *>, impl, 0, 188)
                }
            }
        }
    }
}
