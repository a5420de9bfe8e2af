/*
 * Packs eight unrelated one-argument callbacks into one class: kind selects a branch of invoke,
 * and the five untyped fields are cast to whatever that branch needs, so each construction must
 * put values of matching types in matching slots. The branches launch a navigation job, toggle a
 * flag and launch a scroll job, register an activity-result launcher, draw a text cursor, merge
 * text styles over a range, fill a text-field layout state, choose navigation transitions with a
 * z-index, and attach a drag window. Most return Unit; the two registering branches return a
 * ResolveLambda over their holder, and the transition branch returns the chosen transition.
 */
package app.screen

import androidx.compose.ui.unit.LayoutDirection
import animation.EnterTransition
import animation.ExitTransition
import animation.ItemTransition
import animation.NavHostScope
import app.chat.internal.DensityHolder
import app.chat.internal.LocalDensity
import app.resolve.DispatchLambda
import app.resolve.ResolveLambda
import com.google.android.gms.internal.mlkit_vision_barcode.A6_2
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
import com.zoho.gc.util.StateLambda
import e.LauncherHolder
import e0.ScrollSpec
import g.ResultRegistry
import h.ResultCallback
import k8.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import l0.CursorDefaults
import l0.SelectionLayout
import l0.TextFieldEditor
import l0.TextFieldScroll
import l0.TextPainter
import L0.PointerContext
import L0.Size2
import M0.Brush2
import n0.CursorState
import n0.LayoutState
import n0.NavigationHolder
import O0.DrawScope
import p8.Presenter
import u0.MutableState
import u0.State
import u2.BackStackEntry
import u2.NavController
import app.navigation.ReorderState
import x1.DragHost
import x1.DragState2

class ComposeActionLambda(
    private val scope: Any?,
    private val state: Any?,
    private val holder: Any?,
    private val map: Any?,
    private val function: Any?,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Navigation variant: launches the navigation job and handles its completion
    constructor(
        offsetParent: Presenter,
        layoutListener: androidx.compose.material3.Z0_2,
        density: NavController,
        lines: LinkedHashMap<*, *>,
        drawTextField: Function1<*, *>
    ) : this(offsetParent, layoutListener, density, lines, drawTextField as FunctionReferenceImpl, kind = 0)

    /**
     * p1 is cast per branch; branch 2 and the last branch ignore it.
     */
    override fun invoke(p1: Any?): Any? = run {
        when (kind) {

            // A FileChooserViewModel built from state is launched on the Presenter in scope, and
            // register attaches a DispatchLambda carrying the NavController in holder, the map,
            // this route and the callback in function.
            0 -> {
                val composeView = p1 as NavigationRoute
                val fileChooserViewModel = FileChooserViewModel(state as androidx.compose.material3.Z0_2, null, 3)
                CoroutineLauncher.launch(
                    this.scope as Presenter,
                    null,
                    null,
                    fileChooserViewModel,
                    3
                ).register(
                    DispatchLambda(
                        this.holder as NavController,
                        this.map as LinkedHashMap<*, *>,
                        composeView,
                        this.function as Function1<*, *>
                    )
                )
                Unit
            }

            // toInt truncates, so 2.9 selects index 2; the flag in state flips on every call, so
            // two calls restore it.
            1 -> {
                val index = (p1 as Number).toInt()
                (this.state as MutableState<Boolean>).value =
                    !this.state.value
                CoroutineLauncher.launch(
                    this.scope as Presenter,
                    null,
                    null,
                    androidx.compose.material3.p0(
                        holder as ScrollSpec,
                        index,
                        this.map as IntRange,
                        this.function as androidx.compose.material3.internal.S_2,
                        null
                    ),
                    3
                )
                Unit
            }


            // The launcher registered under the key in holder is stored on the LauncherHolder
            // before that holder is wrapped in the returned ResolveLambda.
            2 -> {
                val launcherHolder = this.scope as LauncherHolder
                launcherHolder.launcher = (this.state as ResultRegistry).register(
                    this.holder as String,
                    this.map as ResultCallback<*>,
                    StateLambda(this.function as MutableState<Boolean>, 2)
                )
                ResolveLambda(launcherHolder, 5)
            }


            3 -> {
                val drawWithContent = p1 as androidx.compose.ui.node.K_2
                drawWithContent.b()
                val cursorAlpha = (this.scope as CursorState).alpha.floatValue()
                // An alpha of exactly 0 skips all cursor work, including the layout lookup.
                if (cursorAlpha != 0.0f) {
                    // shr 32 keeps the upper half of the packed Long: (5L shl 32) or 9L gives 5.
                    val startPosition =
                        ((this.holder as androidx.compose.ui.text.input.D_2).b shr 32).toInt()

                    val transformedStartPosition =
                        (this.state as androidx.compose.ui.text.input.u_2).e(startPosition)

                    // Without a layout result every edge is 0, so the cursor lands at halfWidth
                    // with zero height.
                    val startHandlePosition = (this.map as SelectionLayout).layoutResult()?.let {
                        it.value.c(transformedStartPosition)
                    } ?: PointerContext(0.0f, 0.0f, 0.0f, 0.0f)

                    // Keep the cursor line fully inside the drawn width
                    val cursorWidth = drawWithContent.z(CursorDefaults.thickness)
                    val halfWidth = cursorWidth / 2
                    // Example: width 100, cursor 2 wide, left 99.5 gives 100.5, capped to 99 and
                    // kept at least 1. The cap runs first, so when the width is below cursorWidth
                    // the lower bound halfWidth wins.
                    val cursorX = (startHandlePosition.left + halfWidth)
                        .coerceAtMost(Size2.width(drawWithContent.a.d()) - halfWidth)
                        .coerceAtLeast(halfWidth)

                    DrawScope.drawLine(
                        drawWithContent,
                        this.function as Brush2,
                        q5_2.a(cursorX, startHandlePosition.top),
                        q5_2.a(cursorX, startHandlePosition.bottom),
                        cursorWidth,
                        0,
                        cursorAlpha,
                        432
                    )
                }
                Unit
            }


            // The flags in holder, map and function each enable one style from painter.a(), and
            // each non-null earlier style is combined through its c with the next, in the order
            // base, holder, map, function. Only the final result reaches the builder, with range.b
            // and range.c; with no base style and all flags false it stays null and nothing is
            // applied.
            4 -> {
                val textLayoutResult = p1 as TextPainter
                val range = this.state as androidx.compose.ui.text.e_2
                val painter = range.a
                val style = (painter as androidx.compose.ui.text.l).a()
                val initialSelectionStyles = style?.a

                var compositionStyle =
                    if ((this.holder as MutableState<Boolean>).value) {
                        painter.a()?.b
                    } else null

                if (initialSelectionStyles != null) {
                    compositionStyle = initialSelectionStyles.c(compositionStyle)
                }

                var linkStyle =
                    if ((this.map as MutableState<Boolean>).value) painter.a()?.c else null

                if (compositionStyle != null) {
                    linkStyle = compositionStyle.c(linkStyle)
                }

                var selectionStyle: androidx.compose.ui.text.D_2? = null
                if ((this.function as MutableState<Boolean>).value) {
                    selectionStyle = painter.a()?.d
                }

                if (linkStyle != null) {
                    selectionStyle = linkStyle.c(selectionStyle)
                }

                if (selectionStyle != null) {
                    textLayoutResult.builder.a(selectionStyle, range.b, range.c)
                }
                Unit
            }



            // The slot values are copied as given; left, right and density all come from the
            // holder's node and all become null when that node is null, density being looked up on
            // it by LocalDensity.key.
            5 -> {
                val textfiledModifier = p1 as LayoutState
                val layoutResult = (this.state as NavigationHolder).node
                textfiledModifier.textInput = this.scope as androidx.compose.ui.text.input.D_2
                textfiledModifier.inputState = this.holder as androidx.compose.ui.text.input.n_2
                textfiledModifier.editor = this.map as TextFieldEditor
                textfiledModifier.scroll = this.function as TextFieldScroll
                textfiledModifier.left = layoutResult?.start
                textfiledModifier.right = layoutResult?.end

                textfiledModifier.density = if (layoutResult != null) (
                    androidx.compose.ui.node.g_2.f(layoutResult, LocalDensity.key)) as DensityHolder else null
                Unit
            }


            6 -> {

                val animatedContentScope = p1 as NavHostScope
                // Only targets listed in the state in function get the computed transition; any
                // other gets A6_2.c with EnterTransition.NONE and ExitTransition.NONE.
                val result = if (((this.function as State<*>).value as List<*>).contains(animatedContentScope.current())) {
                    var offset = 0.0f
                    val transitionSpec = this.state as ReorderState
                    val targetState = animatedContentScope.current() as BackStackEntry
                    val currentId = targetState.id
                    val map = this.scope as MutableMap<String, Float>
                    // let returns Unit, so the elvis stores 0 only when the current entry has no
                    // offset yet.
                    map[currentId]?.let {
                        offset = it
                    } ?: map.put(targetState.id, 0.0f)

                    // Each step between different entries moves the z-index by one
                    val currentTargetState = animatedContentScope.previous() as BackStackEntry
                    if (currentTargetState.id != targetState.id) {
                        if ((transitionSpec.reversed.value as Boolean)) {
                            offset--
                        } else {
                            offset++
                        }
                    }
                    // The moved value is stored under the previous entry's id: with current b at
                    // 2, previous a and not reversed, offset becomes 3, map[a] is 3 and
                    // ItemTransition gets 3. Matching ids store the offset unchanged.
                    map[currentTargetState.id] = offset
                    val enter = (this.holder as (NavHostScope) -> EnterTransition)(animatedContentScope)
                    val exit = (this.map as (NavHostScope) -> ExitTransition)(animatedContentScope)
                    ItemTransition(enter, exit, offset, 8)
                } else {
                    A6_2.c(EnterTransition.NONE, ExitTransition.NONE)
                }

                result
            }


            else -> {
                // The host is added to its window manager with its own layout params before attach
                // receives the callback, drag state, string and layout direction from the other
                // slots.
                val host = this.scope as DragHost
                val layoutParams = host.layoutParams
                host.windowManager.addView(host, layoutParams)
                host.attach(
                    this.state as () -> Unit,
                    this.holder as DragState2,
                    this.map as String,
                    this.function as LayoutDirection
                )
                ResolveLambda(host, 12)
            }
        }
    }


}
