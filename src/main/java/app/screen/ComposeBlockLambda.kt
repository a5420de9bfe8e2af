/*
 * Puts six composable bodies behind one two-argument lambda, chosen by caseIndex. The six stored
 * values are untyped, and each branch casts them back to the types its constructor took, so a
 * caseIndex that does not match the stored values throws ClassCastException. Cases 0 and 1 check
 * the change flags and may skip. Case 0 remembers a setter built from two state holders, and case
 * 1 emits a layout node and fills it. The other branches pass the stored values, the composer and
 * a flag derived from shellState to one content call.
 */
package app.screen

import androidx.compose.material3.J4_2
import androidx.compose.material3.q4_2

import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import com.zoho.desk.platform.proto.screen.ZPScreenConfig

import kotlin.Function
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import app.bridge.TabViewInterface
import app.state.ScreenData
import app.state.Action
import app.ui.ScreenComposables

class ComposeBlockLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * The typed constructors fix this to 0, 2, 3 or 4. Only the general constructor can set 1 or
     * another value, which is the only way to reach case 1 or the default branch.
     */
    val caseIndex: Int
    /**
     * These fields take different roles in each case, and each branch casts them to a different
     * type, so read the casts rather than the names.
     */
    val scrollState: Any?
    val interactionSource: Any?
    val showBottomSheet: Boolean
    val topAppBarState: Any?
    val settings: Any?
    val shellState: Int

    /**
     * Stores caseIndex as given. Nothing here checks that the other values match what the chosen
     * branch casts them to.
     */
    constructor(
        scrollState: Any?,
        interactionSource: Any?,
        topAppBarState: Any?,
        showBottomSheet: Boolean,
        settings: Function<*>,
        shellState: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.scrollState = scrollState
        this.interactionSource = interactionSource
        this.topAppBarState = topAppBarState
        this.showBottomSheet = showBottomSheet
        this.settings = settings
        this.shellState = shellState
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p0 as u0.m_2
                val composerImpl = composer as u0.p_2
                // Nothing changed and the composer may skip this group
                if (((p1 as Number).toInt() and 0xb) == 2 && composerImpl.A()) {
                    // For example, p1 = 6 gives 6 and 0xb = 2, so the skip is taken when A() also
                    // returns true, while p1 = 3 gives 3 and composes.
                    composerImpl.N()
                } else {
                    val state = topAppBarState as u0.a0_2
                    // `or` does not short-circuit, so f runs for both state holders, and the
                    // combined result decides whether the setter is rebuilt.
                    val changed = composerImpl.f(state)
                    val state1 = settings as u0.a0_2
                    val hidden = changed or composerImpl.f(state1)
                    var rememberObject = composerImpl.J()

                    // The setter is rebuilt when either check is true or J returns the u0.l.a
                    // marker, and is then stored with d0, so a later pass gets it back from J.
                    if (hidden || rememberObject == u0.l.a) {
                        rememberObject = StateSetterLambda(state, state1, 0)
                        composerImpl.d0(rememberObject)
                    }
                    val function1 = rememberObject as Function1<*, *>

                    // Keeps bits 1 to 3 of shellState and sets 0x40; for example, shellState 7
                    // gives 6 or 0x40 = 0x46.
                    val scaffoldflags = (this.shellState and 0xe) or 0x40
                    S4_2.g(
                        this.scrollState as ScreenData,
                        this.interactionSource as ZPScreenConfig,
                        this.showBottomSheet,
                        function1,
                        composerImpl,
                        scaffoldflags
                    )
                }
                return Unit
            }

            1 -> {
                val composer = p0 as u0.m_2
                val composerImpl = composer as u0.p_2
                if (((p1 as Number).toInt() and 0xb) == 2 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val modifier = G0.a_2.b(
                        androidx.compose.foundation.layout.c_2.a,
                        c1.o_2.k,
                        d0.X_2(3, 6)
                    )
                    val boxMeasurePolicy = d0.p_2.e(G0.b_2.a, false)
                    val restartGroup = composerImpl.P
                    val localMap = composerImpl.m()
                    val composeContent = G0.a_2.d(modifier, composer)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    val applier = composerImpl.a
                    // From X() to q(true) the node is bracketed. l(nodeFactory) runs when O is
                    // true and g0() otherwise, then each E call applies a value with a key from
                    // androidx.compose.ui.node.k, and q(true) runs last, after the child content.
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    u0.d_2.E(
                        boxMeasurePolicy,
                        androidx.compose.ui.node.k.g,
                        composer
                    )
                    u0.d_2.E(
                        localMap,
                        androidx.compose.ui.node.k.f,
                        composer
                    )
                    val setHash = androidx.compose.ui.node.k.j
                    // t runs only when O is true or J() differs from restartGroup, which was read
                    // from P before X().
                    if (composerImpl.O || composerImpl.J() != restartGroup) {
                        B.f_2.t(
                            restartGroup,
                            composerImpl,
                            restartGroup,
                            setHash
                        )
                    }
                    u0.d_2.E(
                        composeContent,
                        androidx.compose.ui.node.k.d,
                        composer
                    )

                    // Here interactionSource and topAppBarState must both be d0.p0, whereas case 0
                    // stores a ZPScreenConfig and a u0.a0_2 in them.
                    val pvValues = Z4_2.e(
                        this.interactionSource as d0.p0,
                        this.topAppBarState as d0.p0,
                        composer
                    )
                    // Masks shellState with 0x1f8e; for example, shellState 0x0f gives 0x0e.
                    val isLandscape = this.shellState and 0x1f8e
                    val settings = this.settings as Function1<*, *>
                    q7_2.b(
                        this.scrollState as ScreenData,
                        pvValues,
                        this.showBottomSheet,
                        settings,
                        composer,
                        isLandscape,
                        0
                    )
                    composerImpl.q(true)
                }
                return Unit
            }

            2 -> {
                val settings = p0 as u0.m_2
                (p1 as Number).toInt()
                // This branch and the ones after it never run the skip test and always compose;
                // they pass J(shellState or 1), so shellState 4 gives J(5).
                val theme = u0.d_2.J(this.shellState or 1)
                // As set by the case 2 constructor, interactionSource and topAppBarState hold the
                // two Action values and settings holds the C0.g_2.
                val app = this.interactionSource as Action
                val screen = this.topAppBarState as Action
                val currentPlatform = this.settings as C0.g_2

                ScreenComposables.TabViewContent(
                    this.scrollState as TabViewInterface,
                    this.showBottomSheet,
                    app,
                    screen,
                    currentPlatform,
                    settings,
                    theme
                )
                return Unit
            }

            3 -> {
                val settings = p0 as u0.m_2
                (p1 as Number).toInt()
                val theme = u0.d_2.J(this.shellState or 1)
                // The locals reuse field names for other values: this scrollState is the
                // interactionSource field, and this interactionSource is the settings field.
                val scrollState = this.interactionSource as C0.g_2
                val interactionSource = this.settings as C0.g_2

                ScreenComposables.ActionContent(
                    this.scrollState as g4.l,
                    scrollState,
                    this.topAppBarState as Function0<*>,
                    interactionSource,
                    this.showBottomSheet,
                    settings,
                    theme
                )
                return Unit
            }

            4 -> {
                val settings = p0 as u0.m_2
                (p1 as Number).toInt()
                val theme = u0.d_2.J(this.shellState or 1)
                // The locals swap roles again: scrollState is the settings field, topAppBarState
                // is the scrollState field and navState is the interactionSource field. The
                // topAppBarState field itself is passed as q4_2.
                val scrollState = this.settings as C0.g_2
                val topAppBarState = this.scrollState as k0.f_2
                val navState = this.interactionSource as Function0<*>

                J4_2.h(
                    this.showBottomSheet,
                    topAppBarState,
                    navState,
                    this.topAppBarState as q4_2,
                    scrollState,
                    settings,
                    theme
                )
                return Unit
            }

            else -> {
                // Reached for any caseIndex outside 0 to 4.
                val settings = p0 as u0.m_2
                (p1 as Number).toInt()
                val theme = u0.d_2.J(this.shellState or 1)
                // Expected types here: settings is a C0.g_2, interactionSource a material3 S4_2,
                // topAppBarState a p8.f_2 and scrollState a K6.Q0_2.
                val scrollState = this.settings as C0.g_2
                val topAppBarState = this.interactionSource as androidx.compose.material3.S4_2
                val navState = this.topAppBarState as p8.f_2

                androidx.compose.material3.internal.q_2.d(
                    this.scrollState as K6.Q0_2,
                    topAppBarState,
                    navState,
                    this.showBottomSheet,
                    scrollState,
                    settings,
                    theme
                )
                return Unit
            }
        }
    }

    /**
     * Typed constructor for case 4; its parameter types match that branch's casts.
     */
    constructor(
        showBottomSheet: Boolean,
        scrollState: k0.f_2,
        interactionSource: Function0<*>,
        topAppBarState: q4_2,
        settings: C0.g_2,
        shellState: Int
    ) : super(2) {
        this.caseIndex = 4
        this.showBottomSheet = showBottomSheet
        this.scrollState = scrollState
        this.interactionSource = interactionSource
        this.topAppBarState = topAppBarState
        this.settings = settings
        this.shellState = shellState
    }

    /**
     * Typed constructor for case 0, holding the two state holders that feed the remembered setter.
     */
    constructor(
        scrollState: ScreenData,
        interactionSource: ZPScreenConfig,
        showBottomSheet: Boolean,
        topAppBarState: u0.a0_2,
        settings: u0.a0_2,
        shellState: Int
    ) : super(2) {
        this.caseIndex = 0
        this.scrollState = scrollState
        this.interactionSource = interactionSource
        this.showBottomSheet = showBottomSheet
        this.topAppBarState = topAppBarState
        this.settings = settings
        this.shellState = shellState
    }

    /**
     * Typed constructor for case 3. In this signature showBottomSheet comes after settings.
     */
    constructor(
        scrollState: g4.l,
        interactionSource: C0.g_2,
        topAppBarState: Function0<*>,
        settings: C0.g_2,
        showBottomSheet: Boolean,
        shellState: Int
    ) : super(2) {
        this.caseIndex = 3
        this.scrollState = scrollState
        this.interactionSource = interactionSource
        this.topAppBarState = topAppBarState
        this.settings = settings
        this.showBottomSheet = showBottomSheet
        this.shellState = shellState
    }

    /**
     * Typed constructor for case 2, whose values go to ScreenComposables.TabViewContent.
     */
    constructor(
        scrollState: TabViewInterface,
        showBottomSheet: Boolean,
        interactionSource: Action,
        topAppBarState: Action,
        settings: C0.g_2,
        shellState: Int
    ) : super(2) {
        this.caseIndex = 2
        this.scrollState = scrollState
        this.showBottomSheet = showBottomSheet
        this.interactionSource = interactionSource
        this.topAppBarState = topAppBarState
        this.settings = settings
        this.shellState = shellState
    }
}
