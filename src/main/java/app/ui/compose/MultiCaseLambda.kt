/*
 * Holds the bodies of many small Compose lambdas behind one Function3, dispatched on kind, with
 * the single captured value cast to whatever that body needs. Most bodies take (Modifier,
 * Composer, changed Int) and return a new Modifier or a remembered holder object. Kinds 1 and 12
 * are measure policies taking (MeasureScope, Measurable, Constraints), and kind 7 updates a layout
 * node through a SkippableUpdater. Kind 13 builds a kind 12 instance around its TextCache, so
 * those two depend on each other. Wrong argument or captured types throw ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import animation.AnimationState
import channel.ScopeB
import handler.FocusChangeHandler
import holder.BadgeScope
import holder.FunctionHolder
import holder.ListenerHolder
import holder.ListenerWrapper
import holder.LocalSource
import holder.PickerStateHolder
import app.screen2.ScreenState
import holder.SourceHolder
import measure.ItemPlacement
import placement.Placement
import relocation.BringIntoViewState
import select.ScopeA
import selection.SelectionClick
import support.ComposeSupport
import textfield.TextCache
import textfield.TextLayoutCache
import transition.AnimationFlow
import app.bridge.AnimationSpec2
import transition.AnimationSpecs
import transition.AnimationSupport
import app.bridge.Transition
import kotlin.coroutines.EmptyCoroutineContext

/** Several small lambda bodies in one class; [kind] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Where p3 is cast to Number, the cast runs before any group starts, so a non-number throws
     * with the group stack untouched; only kind 3 uses the value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every group a body opens is closed before it returns, and remembered values come back in
        // slot order, so adding, removing or reordering a rememberedValue call inside a group
        // shifts every later slot.
        return when (kind) {
            // Remembers a BringIntoViewState, then a composition-scoped coroutine scope from the
            // next slot. It combines the modifier with that state, then with a FocusChangeHandler
            // built from the captured ItemState, the scope and the same state object.
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(-1488869679)
                var remembered = composer.rememberedValue()
                // Composer.Empty marks a slot not yet filled, so the state is created on the first
                // composition and the same instance is reused afterwards.
                if (remembered === Composer.Empty) {
                    remembered = BringIntoViewState()
                    composer.updateRememberedValue(remembered)
                }
                val view = remembered as BringIntoViewState
                val rememberedScope = composer.rememberedValue()
                // A new scope is created through ComposeSupport.rememberScopeCanceller only when
                // the slot is empty; otherwise the stored canceller is reused, so recompositions
                // keep the same coroutineScope.
                val scope = ((if (rememberedScope === Composer.Empty) ComposeSupport.rememberScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer) else rememberedScope) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                val relocated = androidx.compose.foundation.relocation.a_2.a(modifier, view)
                val focusState = captured as ItemState
                // The handler receives the same BringIntoViewState instance passed to the
                // relocation step, so both share one state object.
                val focusable = androidx.compose.ui.focus.a_2.c(relocated, FocusChangeHandler(focusState, scope, view, 3))
                composer.endReplaceGroup()
                focusable
            }
            // Measure policy that hands the incoming constraints to the child unchanged, reports
            // the child's own width and height as this layout's size, and places it through
            // Placement kind 21 with the captured AnimationState.
            1 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val width = placeable.width
                val height = placeable.height
                val initial = captured as AnimationState
                scope.layout(width, height, emptyMap(), Placement(21, placeable, initial) as Placeable.PlacementScope.() -> Unit)
            }
            // Returns the captured AnimationSpec2 for every transition. The p1 cast only checks
            // its type, and the empty replaceable group keeps this call's group structure the same
            // on every composition.
            2 -> {
                p1 as Transition
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(438406499)
                composer.endReplaceableGroup()
                captured as AnimationSpec2
            }
            3 -> {
                p1 as BadgeScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                // 0x51 masks bits 0, 4 and 6 of the changed flags, and skipping needs bit 4 alone
                // among them plus a skipping composer. For bits 16 the mask gives 16 and the body
                // may skip; for 17 it gives 17 and the content runs; for 80 it gives 80 and the
                // content runs.
                if ((bits and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as androidx.compose.material3.internal.t0_2).invoke(composer, 0)
                }
                Unit
            }
            // One IntSize state, starting at IntSize.Zero, is remembered once and shared by two
            // lambdas. The first is SelectionClick kind 15 over the captured object, and the
            // second is a remembered function built from density, that state and 1. Both are
            // wrapped in ComposeHandler kind 6 and applied through Modifier.composed.
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1914520728)
                val density = composer.consume(LocalDensity)
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    rememberedSize = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                    composer.updateRememberedValue(rememberedSize)
                }
                val cm = rememberedSize as MutableState<IntSize>
                val inner = captured as androidx.compose.foundation.text.selection.b0_2
                // changedInstance compares by reference, so a new but equal captured object still
                // rebuilds SelectionClick. The density check uses changed, so the second lambda is
                // rebuilt only when density is no longer equal.
                val changed = composer.changedInstance(inner)
                var notInserting = composer.rememberedValue()
                if (changed || notInserting === Composer.Empty) {
                    notInserting = SelectionClick(15, inner, cm)
                    composer.updateRememberedValue(notInserting)
                }
                val onClick = notInserting as Function0<*>
                val changedChecker = composer.changed(density)
                var current = composer.rememberedValue()
                if (changedChecker || current === Composer.Empty) {
                    current = androidx.compose.foundation.text.selection.f0_2(density, cm, 1)
                    composer.updateRememberedValue(current)
                }
                val onDown = current as Function1<*, *>
                val r = ComposeHandler(6, onClick, onDown)
                val composedModifier = modifier.composed(NoInspectorInfo, r as @Composable Modifier.() -> Modifier)
                composer.endReplaceableGroup()
                composedModifier
            }
            // Same slot layout as kind 4. The only differences are the captured type,
            // SelectionClick kind 16 and a final argument of 3 when building the second lambda.
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(LocalDensity)
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    rememberedSize = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                    composer.updateRememberedValue(rememberedSize)
                }
                val cm = rememberedSize as MutableState<IntSize>
                val inner = captured as androidx.compose.foundation.text.selection.p0
                val changed = composer.changedInstance(inner)
                var notInserting = composer.rememberedValue()
                if (changed || notInserting === Composer.Empty) {
                    notInserting = SelectionClick(16, inner, cm)
                    composer.updateRememberedValue(notInserting)
                }
                val onClick = notInserting as Function0<*>
                val changedChecker = composer.changed(density)
                var current = composer.rememberedValue()
                if (changedChecker || current === Composer.Empty) {
                    current = androidx.compose.foundation.text.selection.f0_2(density, cm, 3)
                    composer.updateRememberedValue(current)
                }
                val onDown = current as Function1<*, *>
                val r = ComposeHandler(6, onClick, onDown)
                val composedModifier = modifier.composed(NoInspectorInfo, r as @Composable Modifier.() -> Modifier)
                composer.endReplaceableGroup()
                composedModifier
            }
            // Animates two floats on the captured AnimationFlow, each with its own AnimationSpec2
            // obtained for transition.segment(). The first float comes from current() and the
            // second from state.value. Scale maps true to 1.0 and false to 0.8; alpha maps true to
            // 1.0 and false to 0.0. For current true and state false, the pairs are (1.0, 0.8) and
            // (1.0, 0.0).
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1498516085)
                val s = androidx.compose.material3.U_2.l
                val vectorSpec = AnimationSpecs.spec
                val transition = captured as AnimationFlow
                val context = transition.current() as Boolean
                // These inner groups reuse one key, and each wraps exactly one branch; they must
                // open and close the same way on every composition for later slots to line up.
                composer.startReplaceableGroup(-1553362193)
                val displayScale = if (context) 1.0f else 0.8f
                composer.endReplaceableGroup()
                val value = transition.state
                val isOn = value.value as Boolean
                composer.startReplaceableGroup(-1553362193)
                val from = if (isOn) 1.0f else 0.8f
                composer.endReplaceableGroup()
                // Both animate calls pass the same fixed flags and the shared vector spec; only
                // the float pair and the spec differ.
                val transition1 = AnimationSupport.animate(transition, displayScale, from, s.e(transition.segment(), composer, 0) as AnimationSpec2, vectorSpec, composer, 196608)
                val r = androidx.compose.material3.U_2.k
                val visible = transition.current() as Boolean
                composer.startReplaceableGroup(2073045083)
                val displayAlpha = if (visible) 1.0f else 0.0f
                composer.endReplaceableGroup()
                val targetVisible = value.value as Boolean
                composer.startReplaceableGroup(2073045083)
                val from1 = if (!targetVisible) 0.0f else 1.0f
                composer.endReplaceableGroup()
                val transition2 = AnimationSupport.animate(transition, displayAlpha, from1, r.e(transition.segment(), composer, 0) as AnimationSpec2, vectorSpec, composer, 196608)
                // The first animated value is passed twice and the second once after the modifier;
                // the remaining arguments are fixed.
                val layered = androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    (transition1.valueState.value as Number).toFloat(),
                    (transition1.valueState.value as Number).toFloat(),
                    (transition2.valueState.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064
                )
                composer.endReplaceableGroup()
                layered
            }
            // Materializes the captured Modifier against the calling composer (p2), so composed
            // modifiers resolve in that composition. It then writes the modifier and the compound
            // key hash to the node through the updater's own composer, inside a replace group on
            // that composer.
            7 -> {
                val updaterComposer = (p1 as SkippableUpdater<*>).composer
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The hash is read from the calling composer, not from the updater's composer.
                val i = composer.compoundKeyHash
                val modifier = composer.materialize(captured as Modifier)
                updaterComposer.startReplaceGroup(509942095)
                Updater<Any>(updaterComposer).set(modifier, ComposeUiNode.SetModifier)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only while inserting or when the stored slot holds a
                // different value, so a recomposition with the same hash skips this write.
                if (updaterComposer.inserting || updaterComposer.rememberedValue() != i) {
                    ComposeSupport.updateCompositeKeyHash(i, updaterComposer, i, setKeyHash)
                }
                updaterComposer.endReplaceGroup()
                Unit
            }
            // Kinds 8 to 11 share one shape: p1 is ignored, and a holder wrapping the captured
            // value is remembered and returned instead of a Modifier. composer.changed compares by
            // equality, so a new but equal captured value keeps the old holder.
            8 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(788931215)
                val inner = captured as LocalSource
                val changed = composer.changed(inner)
                var text = composer.rememberedValue()
                if (changed || text === Composer.Empty) {
                    text = SourceHolder(inner)
                    composer.updateRememberedValue(text)
                }
                val provider = text as SourceHolder
                composer.endReplaceableGroup()
                provider
            }
            // Wraps the captured ScreenState in a PickerStateHolder, rebuilt only when the state
            // no longer equals the remembered key.
            9 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(114694318)
                val nonBlank = captured as ScreenState
                val changed = composer.changed(nonBlank)
                var list = composer.rememberedValue()
                if (changed || list === Composer.Empty) {
                    list = PickerStateHolder(nonBlank)
                    composer.updateRememberedValue(list)
                }
                val keyboard = list as PickerStateHolder
                composer.endReplaceableGroup()
                keyboard
            }
            // Wraps the captured function in a FunctionHolder; a new lambda instance that is not
            // equal to the previous one rebuilds it.
            10 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1608161351)
                val check = captured as Function1<*, *>
                val changed = composer.changed(check)
                var collectClose = composer.rememberedValue()
                if (changed || collectClose === Composer.Empty) {
                    collectClose = FunctionHolder(check)
                    composer.updateRememberedValue(collectClose)
                }
                val provider = collectClose as FunctionHolder
                composer.endReplaceableGroup()
                provider
            }
            // Wraps the captured ListenerHolder in a ListenerWrapper, rebuilt on an unequal
            // listener.
            11 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-1415685722)
                val inner = captured as ListenerHolder
                val changed = composer.changed(inner)
                var text = composer.rememberedValue()
                if (changed || text === Composer.Empty) {
                    text = ListenerWrapper(inner)
                    composer.updateRememberedValue(text)
                }
                val provider = text as ListenerWrapper
                composer.endReplaceableGroup()
                provider
            }
            // Measure policy that raises only the minimum width and height to the cached size, and
            // keeps the maximums as they are.
            12 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Packed minimum size: width in the high 32 bits, height in the low 32 bits.
                val line = (captured as TextCache).result
                // Each minimum is clamped into the incoming range, so the child is never asked for
                // more than the constraints allow. For a result of (100 shl 32) or 40 with widths
                // 0..80 and heights 0..200, minWidth becomes 80 and minHeight 40.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (line shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (line and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                // Reports the child's measured size and places it through ItemPlacement kind 17.
                scope.layout(placeable.width, placeable.height, emptyMap(), ItemPlacement(placeable, 17) as Placeable.PlacementScope.() -> Unit)
            }
            // Builds a layout modifier whose minimum size comes from the captured TextStyle
            // through three chained remembered steps. The first resolves the style's defaults for
            // the layout direction, the second resolves a font State from that style, and the
            // third is a TextCache handed to a kind 12 lambda.
            13 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(1582736677)
                val density = composer.consume(LocalDensity)
                val resolver = composer.consume(LocalFontFamilyResolver)
                val mark = composer.consume(LocalLayoutDirection)
                val input = captured as TextStyle
                // Uses or rather than ||, so both changed calls always run and the slot positions
                // stay fixed whatever the first result is.
                val changed = composer.changed(input) or composer.changed(mark)
                var text = composer.rememberedValue()
                if (changed || text === Composer.Empty) {
                    text = resolveDefaults(input, mark)
                    composer.updateRememberedValue(text)
                }
                val incomingFirst = text as TextStyle
                val changedChecker = composer.changed(resolver) or composer.changed(incomingFirst)
                var current = composer.rememberedValue()
                if (changedChecker || current === Composer.Empty) {
                    val spanStyle = incomingFirst.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
                    val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.Weight
                    // resolver.resolve returns a State, so a typeface that becomes available later
                    // shows up as a new hour.value, which the comparison below picks up.
                    current = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(current)
                }
                val hour = current as State<*>
                var changedChecker1 = composer.rememberedValue()
                // The cache is created once per slot, with its first result computed immediately;
                // afterwards it is never replaced, only mutated in place.
                if (changedChecker1 === Composer.Empty) {
                    val typeface = hour.value
                    val created = TextCache()
                    changedChecker1 = created
                    created.direction = mark
                    created.density = density
                    created.fontFamily = resolver
                    created.input = input
                    created.value = typeface
                    created.result = TextLayoutCache.compute(input, density, resolver)
                    composer.updateRememberedValue(changedChecker1)
                }
                val s = changedChecker1 as TextCache
                val typeface = hour.value
                // Any difference in direction, density, resolver, resolved style or typeface
                // refreshes all five fields and recomputes result once. For example, density 2.0
                // changing to 3.0 triggers one recompute, and an unchanged composition does no
                // work here.
                if (mark != s.direction || density != s.density || resolver != s.fontFamily || incomingFirst != s.input || typeface != s.value) {
                    s.direction = mark
                    s.density = density
                    s.fontFamily = resolver
                    s.input = incomingFirst
                    s.value = typeface
                    s.result = TextLayoutCache.compute(incomingFirst, density, resolver)
                }
                // The cache keeps its identity, so after the first pass changedInstance is false
                // and the same kind 12 lambda is reused; that lambda reads result at measure time
                // and so sees the in-place update.
                val v3 = composer.changedInstance(s)
                var src = composer.rememberedValue()
                if (v3 || src === Composer.Empty) {
                    src = MultiCaseLambda(s, 12)
                    composer.updateRememberedValue(src)
                }
                val p = Modifier.layout(src as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                composer.endReplaceableGroup()
                p
            }
            else -> {
                val pl = p1 as ScopeA
                val scope = captured as ScopeB
                FocusChangeHandler(p3, scope, pl)
            }
        }
    }
}
