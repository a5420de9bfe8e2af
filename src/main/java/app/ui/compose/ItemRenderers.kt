/*
 * Draws each kind of screen item as Compose UI from its bound state. The item dispatcher passes a
 * modifier, the item's view generation data and its state; each renderer resolves the bound values
 * through ThemeResolver and draws Material widgets, Canvas drawings or wrapped Android views.
 * styled builds the shared modifier (effects, layout, accessibility, borders, backgrounds,
 * padding) that the renderers receive. Containers such as stacks, scroll views, tabs and patterns
 * call renderItem again with child view data that carries the container's layout scope, listener
 * and key prefix. Taps and value changes leave as action requests through the perform overloads to
 * the screen state's proceedDoPerform, and screen commands for views arrive through
 * CollectViewEvents.
 */
package app.ui.compose

import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt
import android.graphics.BitmapFactory
import app.viewaction.ScreenEvent
import app.viewaction.ScrollViewScrollBy
import app.viewaction.ScrollViewScrollTo
import app.viewaction.PlayOrPause
import app.viewaction.StopMedia
import app.viewaction.SeekTo
import app.viewaction.FastForwardOrRewind
import app.viewaction.PlaybackSpeed
import com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.binding.ValueParam
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.RectangleShape
import app.ui.binding.CornerRadiusState
import androidx.camera.camera2.internal.ComponentState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.onClick
import app.ui.binding.ItemLayoutState
import app.ui.binding.SizeData
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import app.ui.binding.TextAnnotationPropertyNew
import com.zoho.desk.platform.proto.ui.item.ZPBaseline
import androidx.compose.foundation.layout.Spacer
import com.zoho.desk.platform.proto.ui.item.ZPSliderLabel
import app.ui.binding.SpacingState
import app.ui.binding.TextInputImpl
import app.ui.binding.WebViewBinding
import com.zoho.desk.platform.proto.ui.item.ZPSize
import app.action.ActionEnvironment
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import app.pending.ScreenPending
import app.screen.ScreenScaffoldBody
import app.screen.ScreenViewModel
import app.screen.ScreenViewModelFactory
import app.sdk.AppRegistry
import app.ui.binding.PagerItemState
import com.zoho.desk.platform.proto.ui.item.ZPPager
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import app.binding.ItemNode
import app.items.PatternItemState
import app.component.TabItemList
import app.binding.ValueSource
import app.ui.binding.FixedTabState
import app.ui.binding.ScrollableTabState
import app.ui.binding.TabViewBinding
import app.ui.binding.TabViewBinding2
import com.zoho.desk.platform.proto.type.TypedValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Button
import app.ui.binding.ButtonItem
import app.ui.binding.CustomViewWidget
import customview.CustomViewRenderer
import kotlinx.coroutines.flow.StateFlow
import property.PropertyValue
import android.media.MediaPlayer
import android.net.Uri
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.binding.MediaPlayerState
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.binding.ItemDetails
import app.ui.binding.SeparatorItem
import com.zoho.platform.data.state.property.DashSeparatorInterface
import com.zoho.platform.data.state.property.DotSeparatorInterface
import com.zoho.platform.data.state.property.LineSeparatorInterface
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.ui.res.stringResource
import com.zoho.platform.data.action.DateChangeEvent
import com.zoho.platform.data.action.DateTimeChangeEvent
import com.zoho.platform.data.action.TimeChangeEvent
import app.ui.binding.DatePickerItem2
import app.ui.binding.DateTimePickerState
import app.ui.binding.PickerState
import app.ui.binding.TimePickerBinding
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.compose.foundation.Image
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.events.BottomSheetEvent
import com.zoho.platform.data.action.SliderChangeEvent
import com.zoho.platform.data.action.SliderChangeEndEvent
import com.zoho.platform.data.action.RangeChangeEvent
import com.zoho.platform.data.action.RangeEndEvent
import com.zoho.platform.data.action.RangeStartEndEvent
import app.ui.binding.ActionState
import app.events.ZPActionHandler
import app.ui.binding.CheckBoxState
import app.ui.binding.CheckBoxStateHolder
import app.ui.binding.IconViewState
import com.zoho.platform.data.state.property.IconViewInterface
import app.ui.binding.ImageViewItem
import app.ui.binding.RangeSliderImpl
import app.ui.binding.SliderBinder
import app.ui.binding.SliderItemState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.platform.data.action.CheckChangeEvent
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty
import com.zoho.platform.data.state.property.ImageType
import kotlinx.coroutines.delay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zoho.platform.data.action.TapEvent
import com.zoho.platform.data.action.ScrollEvent
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import app.fab2.ThemeResolver
import app.fab2.renderItem
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData
import app.ui.binding.ActionHolder
import app.ui.binding.CircularLoaderItem
import app.ui.binding.CommonActionBinding
import app.ui.binding.LabelItem2
import app.ui.binding.LinearProgressState2
import app.ui.binding.LoaderItem
import app.ui.binding.ProgressItemState
import app.ui.binding.ScrollViewItem
import app.ui.binding.StackItemState
import app.ui.binding.TextPropertyState
import app.ui.binding.ZStackItem
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPArrangement
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import com.zoho.desk.platform.proto.ui.item.ZPVerticalAlignment

/**
 * The renderers the item dispatcher calls, one per view type of an item. Each draws the item from
 * its bound state; the modifier carries the item's size and style.
 */
object ItemRenderers {

    /**
     * A pattern item: the item tree of the UI pattern it names, drawn with the pattern's own item
     * states. An argument missing for one of the pattern's method params fails with an exception.
     */
    @Composable
    fun renderPattern(modifier: Modifier, data: ViewGenerationData, state: PatternItemState) {
        // Without a resolved pattern nothing is drawn, and the argument check below never runs.
        val pattern = state.pattern ?: return
        // A pattern whose root item is unset also draws nothing and skips the argument check.
        val item = pattern.item ?: return
        // The argument check is keyed to the pattern object: it runs once when the pattern is
        // first shown and again only when a different pattern arrives, never on plain
        // recomposition. It runs inside the effect's coroutine scope.
        LaunchedEffect(pattern) { ArgumentValidationLambda(state.patternItem, pattern, data.zpItem)(this) }
        // The unchecked cast lets the same map object serve both as the container state map of the
        // copied listener and as the state map handed to renderItem. It is also one of the
        // remember keys of that listener.
        @Suppress("UNCHECKED_CAST")
        val states = state.itemStates as MutableMap<String, ItemNode>
        // Items inside the pattern's stacks find their states in the pattern's states too; their actions name keys of its methods map.
        val listener = remember(data.componentListener, states) { data.componentListener.copyWith(onSnapshotChange = app.items.PatternMethodRouter(state.patternItem, data.componentListener), containerStateMap = states) }
        // The pattern item's own modifier wraps the whole tree, and the pattern's root gets this
        // Box as its layout scope.
        Box(modifier) {
            // The root is rendered with a null key prefix, so keys inside the pattern are looked
            // up in the pattern's states without the container's prefix.
            renderItem(ViewGenerationData(item.key, item, this, listener, null), states)
        }
    }

    /**
     * The item's modifier with its layout and style: null while the style hides the item; else its
     * margin, weight (in a stack), width and height with their bounds, accessibility, corner radius,
     * shadow, background colour and gradient, inner shadow, line, dash or dot border and padding, and for the parallax child of a parallax card
     * ([LocalParallaxChild]) the card's parallax shift ([ThemeResolver.sizeWhenMeasured]).
     */
    @Composable
    fun styled(modifier: Modifier, data: ViewGenerationData, state: ItemNode): Modifier? {
        // The key is compared with the parallax child key that a parallax card list provides
        // through LocalParallaxChild.
        val key = data.zpItem.key
        // Only the card's parallax child gets the measured-size modifier, and it goes first, so
        // the parallax shift wraps every other modifier of this item; all other items start from
        // the plain modifier.
        var result = if (key == LocalParallaxChild.current) with(ThemeResolver) { modifier.sizeWhenMeasured(key, data.componentListener) } else modifier
        // A state without a style has no effects, no colour animation and no style drawing; only
        // its layout and accessibility parts apply.
        val style = state.getState()
        // A missing style, or a visibility value that does not resolve, counts as shown.
        val shown = style == null || ThemeResolver.resolveBooleanOr(style.getVisibilityState(), true)
        // The return inside let leaves styled with null: when the style has size info and
        // appearance reports the item hidden with its exit effects finished, the item is not drawn
        // at all. Without size info effectLayer is simply null and the check below decides.
        val effectLayer = style?.getSizeInfo()?.let { appearance(it, shown) ?: return null }
        // The background's enter colour effect starts from its fromColor, its exit effect ends at its toColor.
        val colorEffects = style?.getAnimationState()?.takeIf { it.enterEffect != null || it.exitEffect != null }
        // Shown picks the enter effect and hidden the exit effect; the chosen one can be null
        // while the other exists.
        val colorEffect = colorEffects?.let { if (shown) it.enterEffect else it.exitEffect }
        // colorShown is null when the style has no colour effects. Otherwise it moves between 0
        // and 1 by the chosen effect's spec, or jumps at once through tween(0) when that direction
        // has no effect.
        val colorShown = colorEffects?.let { visibilityProgress(shown, colorEffect?.let { effect -> tweenOf<Float>(effect.spec) } ?: tween(0)) }
        // A hidden item is dropped only when no visibility effect layer exists and the background
        // colour progress is 0 or absent; while an exit colour effect is still above 0 the item
        // keeps being drawn.
        if (!shown && effectLayer == null && (colorShown ?: 0f) == 0f) return null
        // The effect layer wraps everything added after it, so fade, scale, translation and
        // rotation apply to the item's margin, background, borders and content alike.
        if (effectLayer != null) result = result.then(effectLayer)
        // partsOf hands back the layout state only when its type is 0; any other layout type skips
        // margin, size and padding here.
        val (layout, accessibility) = partsOf(state)
        // The spacing from infiniteScroll goes outside the size, so width, height and weight
        // measure the item without it; the spacing from scrollEndAction is added at the very end,
        // inside the background and borders. Both are cast to SpacingState and fail for another
        // type.
        if (layout != null) result = result.padding(spacing(layout.infiniteScroll as SpacingState)).itemSize(data.scope, layout)
        // Accessibility semantics apply only for a component state of kind 12; any other kind
        // leaves the semantics untouched.
        if (accessibility != null && accessibility.kind == 12) result = result.accessibility(accessibility)
        // Everything in this block needs the item style state: shape, shadows, borders,
        // backgrounds and clip.
        if (style != null) {
            // The corner state is read only when it is a CornerRadiusState.
            val corners = style.getCornerRadiusState() as? CornerRadiusState
            // A rounded shape needs both a corner radius state and a cornerRadius in the item's
            // proto style; otherwise everything is drawn on a rectangle. The four values go
            // clockwise from the top start corner, each unresolved one 0 dp.
            val shape = if (corners == null || data.zpItem.style?.cornerRadius == null) RectangleShape else RoundedCornerShape(
                topStart = ThemeResolver.resolveFloatOr(corners.dataValue, 0f).dp, topEnd = ThemeResolver.resolveFloatOr(corners.extraValue, 0f).dp,
                bottomEnd = ThemeResolver.resolveFloatOr(corners.dataTarget, 0f).dp, bottomStart = ThemeResolver.resolveFloatOr(corners.dataHistory, 0f).dp,
            )
            // The drop shadow is added before border and backgrounds, so it lies under them; it
            // needs a shadow in the item's proto style.
            if (data.zpItem.style?.shadowStyle?.shadow != null) result = result.dropShadow(shape, shadowOf(style.getShadowState().shadow))
            // Only a line border is drawn here; dash and dot borders are drawn further down, after
            // the backgrounds.
            val line = style.getBorderBinding() as? LineSeparatorInterface
            // The bound line border also needs a line in the proto style to be drawn.
            if (line != null && data.zpItem.style?.borderStyle?.line != null) {
                // A line whose colour does not resolve draws no border.
                val color = ThemeResolver.resolveColorOrNull(line.color)
                // The border's thickness defaults to 1 dp and follows the item's shape.
                if (color != null) result = result.border(ThemeResolver.resolveFloatOr(line.thickness, 1f).dp, color, shape)
            }
            // The solid background needs a resolvable background colour.
            ThemeResolver.resolveColorOrNull(style.getBgColorState())?.let {
                // The background colour moves to each new value by the style's on-change colour
                // effect when it has one.
                val color = animatedColor(it, style.getAnimationState()?.changeEffect)
                // edge is the colour the enter effect starts from or the exit effect ends at.
                val edge = colorEffect?.colorValue?.let { value -> ThemeResolver.resolveColorOrNull(value) }
                // With a colour effect running, the background is interpolated from edge (progress
                // 0) to the animated colour (progress 1); at colorShown 0.25 the colour is a
                // quarter of the way from edge to background. Without an effect or edge colour the
                // animated colour is used.
                result = result.background(if (colorShown == null || edge == null) color else androidx.compose.ui.graphics.lerp(edge, color, colorShown), shape)
            }
            // The gradient is layered after the solid colour, so where both are set the gradient
            // covers it; its stop colours animate with the exit animation state's change effect.
            gradientBrush(style.getGradientState().gradient, style.getExitAnimationState()?.changeEffect)?.let { result = result.background(it, shape) }
            // The inner shadow follows the backgrounds so it is drawn over them, and needs an
            // innerShadow in the proto style.
            if (data.zpItem.style?.shadowStyle?.innerShadow != null) result = result.innerShadow(shape, shadowOf(style.getShadowState().innerShadow))
            // Dash and dot borders are drawn by patternBorder after the item's content, so they
            // lie over it; a line border was handled above.
            when (val border = style.getBorderBinding()) {
                is DashSeparatorInterface -> ThemeResolver.resolveColorOrNull(border.color)?.let { color ->
                    result = result.patternBorder(shape, color, ThemeResolver.resolveFloatOr(border.thickness, 1f), ThemeResolver.resolveFloatOr(border.dashWidth, 0f), ThemeResolver.resolveFloatOr(border.gapWidth, 0f), StrokeCap.Butt)
                }
                is DotSeparatorInterface -> ThemeResolver.resolveColorOrNull(border.color)?.let { color ->
                    val dot = ThemeResolver.resolveFloatOr(border.dotSize, 1f)
                    // A dot border is a dash of width 0 (raised to 0.01 in patternBorder) with
                    // round caps, so each dash becomes a dot of the stroke width; the interval is
                    // spacing plus dot size so dot centres sit that far apart. Dot 4 and spacing 2
                    // give a dot every 6 dp.
                    result = result.patternBorder(shape, color, dot, 0f, ThemeResolver.resolveFloatOr(border.spacing, 0f) + dot, StrokeCap.Round)
                }
            }
            // The clip comes after shadows, backgrounds and borders, so those stay unclipped while
            // the padding and content inside are cut to the shape; a rectangle needs no clip.
            if (shape != RectangleShape) result = result.clip(shape)
        }
        // This spacing is applied innermost, inside the background, borders and clip, so it pads
        // the content.
        return if (layout != null) result.padding(spacing(layout.scrollEndAction as SpacingState)) else result
    }

    /**
     * The item's enter and exit effects (fade, scale, translate in dp, rotate) as its visibility
     * changes: each effect's value goes from its "from" value to its "to" value (an enter effect's
     * "from" and an exit effect's "to" are the hidden values),
     * over the longest duration and delay of the effects; null once the item is hidden and its exit
     * effects have run.
     */
    @Composable
    private fun appearance(info: app.security.pinning.ItemSizeInfo, shown: Boolean): Modifier? {
        // Effects whose enabled flag resolves false are left out; an unresolved flag counts as
        // enabled.
        val effects = (if (shown) info.enterStates else info.exitStates).filter { ThemeResolver.resolveBooleanOr(it.isEnabled(), true) }
        // All effects share one progress value, so they run for the longest duration among them; a
        // fade of 200 ms with a scale that gives no duration (300 ms default) runs 300 ms. No
        // effects give 0.
        val duration = effects.maxOfOrNull { ThemeResolver.resolveIntOr(it.spec.duration, DEFAULT_EFFECT_MILLIS) } ?: 0
        // The delay is the largest among the effects, 0 when none sets one.
        val delay = effects.maxOfOrNull { ThemeResolver.resolveIntOr(it.spec.delay, 0) } ?: 0
        // The curve and repeat options are those of the longest effect.
        val longest = effects.maxByOrNull { ThemeResolver.resolveIntOr(it.spec.duration, DEFAULT_EFFECT_MILLIS) }
        // With no effects a tween of 0 ms makes the progress jump to its end at once.
        val progress = visibilityProgress(shown, if (longest == null) tween(duration, delay) else tweenOf(longest.spec, duration, delay))
        // Hidden with progress at 0 means the exit effects are done, and styled drops the item.
        if (!shown && progress == 0f) return null
        // An enter effect runs from "from" (hidden) to "to" (shown); an exit effect from "from" (shown) to "to" (hidden).
        val at: @Composable (ValueSource, Float, ValueSource, Float) -> Float = { from, hidden, to, rest ->
            val hiddenValue = if (shown) ThemeResolver.resolveFloatOr(from, hidden) else ThemeResolver.resolveFloatOr(to, hidden)
            val shownValue = if (shown) ThemeResolver.resolveFloatOr(to, rest) else ThemeResolver.resolveFloatOr(from, rest)
            hiddenValue + (shownValue - hiddenValue) * progress
        }
        // These neutral values leave a property untouched when no effect of its kind is present;
        // when several effects of one kind are listed, the last one sets the value.
        var alpha = 1f; var scaleX = 1f; var scaleY = 1f; var dx = 0f; var dy = 0f; var angle = 0f; var width = 1f; var height = 1f
        // Each effect writes its properties from the same progress computed above.
        effects.forEach { effect ->
            when (effect) {
                is app.ui.binding.FadeAnimationState -> alpha = at(effect.fromAlphaValue, 0f, effect.toAlphaValue, 1f)
                is app.ui.binding.ScaleEffectState -> { scaleX = at(effect.fromX, 1f, effect.toX, 1f); scaleY = at(effect.fromY, 1f, effect.toY, 1f) }
                is app.ui.binding.TranslateEffectState -> { dx = at(effect.fromXState, 0f, effect.toXState, 0f); dy = at(effect.fromYState, 0f, effect.toYState, 0f) }
                is app.ui.binding.RotateState -> angle = at(effect.fromAngle, 0f, effect.toAngle, 0f)
                // A size effect grows the item from nothing (or shrinks it away) along the sides it names.
                is app.ui.binding.SizeEffectState -> { if (effect.widthState != null) width = progress; if (effect.heightState != null) height = progress }
            }
        }
        // Translations are given in dp, while graphicsLayer takes pixels, so they are multiplied
        // by the density.
        val density = LocalDensity.current.density
        // Alpha is clamped because bound from and to values, or overshooting curves, can leave the
        // 0 to 1 range.
        return Modifier.graphicsLayer(
            alpha = alpha.coerceIn(0f, 1f), scaleX = scaleX, scaleY = scaleY, translationX = dx * density, translationY = dy * density, rotationZ = angle,
        ).then(if (width == 1f && height == 1f) Modifier else Modifier.clipToBounds().layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // The reported size is the child's size times the size effect's progress while the
            // child is placed at full size; clipToBounds cuts what falls outside. A 200 px tall
            // item at progress 0.25 takes 50 px.
            layout((placeable.width * width).roundToInt(), (placeable.height * height).roundToInt()) { placeable.place(0, 0) }
        })
    }

    /** [value], moving to each new value by the definition's on-change animation [spec] when it has one. */
    @Composable
    private fun animated(value: Float, spec: app.animation.AnimationSpecState?): Float =
        if (spec == null) value else androidx.compose.animation.core.animateFloatAsState(value, tweenOf(spec)).value

    /**
     * Like animated, for colours: without a change spec the colour switches at once.
     */
    @Composable
    private fun animatedColor(value: Color, spec: app.animation.AnimationSpecState?): Color =
        if (spec == null) value else androidx.compose.animation.animateColorAsState(value, tweenOf(spec)).value

    /** 1 while the item is shown and 0 once it is hidden, moving between them by [motion]. */
    @Composable
    private fun visibilityProgress(shown: Boolean, motion: androidx.compose.animation.core.AnimationSpec<Float>): Float {
        // The Animatable is created once with the visibility at first composition, so an item
        // first composed shown starts at 1 and plays no enter effect, and one first composed
        // hidden starts at 0.
        val progress = remember { androidx.compose.animation.core.Animatable(if (shown) 1f else 0f) }
        // Each change of shown restarts the animation from the current value, so reversing midway
        // continues from where it is, using the motion spec given at that change.
        LaunchedEffect(shown) { progress.animateTo(if (shown) 1f else 0f, motion) }
        // Reading value here makes the caller recompose on every animation frame.
        return progress.value
    }

    /**
     * An animation spec as a Compose animation: its duration and delay (milliseconds; [duration] and
     * [delay] when given), its easing curve, and its repeat count (repeats after the first run; a
     * negative count repeats for ever) with autoreverse. A spring curve without repeat or delay is a spring.
     */
    @Composable
    private fun <T> tweenOf(
        spec: app.animation.AnimationSpecState,
        duration: Int = ThemeResolver.resolveIntOr(spec.duration, DEFAULT_EFFECT_MILLIS),
        delay: Int = ThemeResolver.resolveIntOr(spec.delay, 0),
    ): androidx.compose.animation.core.AnimationSpec<T> {
        // The curve is a tuple: first holds its type, fourth its key frames, fifth to tenth its
        // numeric values.
        val curve = spec.curve
        // An unresolved repeat count is 0, a single run.
        val repeats = ThemeResolver.resolveIntOr(spec.options.getRepeatCount(), 0)
        // With autoreverse every other run plays backwards; without it each run restarts from the
        // beginning.
        val mode = if (ThemeResolver.resolveBooleanOr(spec.options.getAutoReverse(), false)) androidx.compose.animation.core.RepeatMode.Reverse else androidx.compose.animation.core.RepeatMode.Restart
        // The six numeric values are resolved to floats with 0 for unset; the spring reads the
        // first two as damping ratio and stiffness, the cubic Bezier the last four as its two
        // control points.
        val values = listOf(curve.fifth, curve.sixth, curve.seventh, curve.eighth, curve.ninth, curve.tenth).map { ThemeResolver.resolveFloatOr(it as ValueSource, 0f) }
        // Types other than those below, and a spring with repeat or delay, use EaseInOut.
        val easing = when (curve.first) {
            com.zoho.platform.data.state.property.AnimationCurveType.Linear -> androidx.compose.animation.core.LinearEasing
            com.zoho.platform.data.state.property.AnimationCurveType.EaseIn -> androidx.compose.animation.core.EaseIn
            com.zoho.platform.data.state.property.AnimationCurveType.EaseOut -> androidx.compose.animation.core.EaseOut
            // CubicBezierEasing takes x1, y1, x2, y2 of the two control points.
            com.zoho.platform.data.state.property.AnimationCurveType.CubicBezier -> androidx.compose.animation.core.CubicBezierEasing(values[2], values[3], values[4], values[5])
            // The key frames are cast unchecked to pairs of time percent and value percent.
            @Suppress("UNCHECKED_CAST")
            com.zoho.platform.data.state.property.AnimationCurveType.KeyFrame -> keyFrameEasing(curve.fourth as List<Pair<Int?, Int?>>)
            // A spring cannot carry a delay or repeat, so only without both does this return a
            // spring directly, skipping the tween and repeat below; damping or stiffness of 0 or
            // less falls back to no bounce and medium stiffness.
            com.zoho.platform.data.state.property.AnimationCurveType.Spring -> if (repeats == 0 && delay == 0) return androidx.compose.animation.core.spring(
                values[0].takeIf { it > 0f } ?: androidx.compose.animation.core.Spring.DampingRatioNoBouncy, values[1].takeIf { it > 0f } ?: androidx.compose.animation.core.Spring.StiffnessMedium,
            ) else androidx.compose.animation.core.EaseInOut
            else -> androidx.compose.animation.core.EaseInOut
        }
        // One run: the duration, delay and easing, as given by the caller or the spec.
        val once = tween<T>(duration, delay, easing)
        // The repeat wrapping applies to every curve except a spring returned above.
        return when {
            // A negative repeat count repeats without end.
            repeats < 0 -> androidx.compose.animation.core.infiniteRepeatable(once, mode)
            // repeatable counts every run including the first, so a repeat count of 2 plays three
            // runs.
            repeats > 0 -> androidx.compose.animation.core.repeatable(repeats + 1, once, mode)
            else -> once
        }
    }

    /** Key frames (time percent, value percent) as an easing through them, from 0 to 1. */
    private fun keyFrameEasing(frames: List<Pair<Int?, Int?>>): androidx.compose.animation.core.Easing {
        // Frames are bracketed by (0,0) and (1,1) and sorted by time; a missing time or value
        // counts as 0. Frames (50, 80) give points (0,0), (0.5,0.8), (1,1).
        val points = (listOf(0f to 0f) + frames.map { (it.first ?: 0) / 100f to (it.second ?: 0) / 100f } + listOf(1f to 1f)).sortedBy { it.first }
        // The easing maps an animation fraction t to a value by linear interpolation between
        // neighbouring points.
        return androidx.compose.animation.core.Easing { t ->
            val i = points.indexOfLast { it.first <= t }.coerceIn(0, points.size - 2)
            // t0 and v0 are the segment's start time and value.
            val (t0, v0) = points[i]
            // t1 and v1 are its end time and value.
            val (t1, v1) = points[i + 1]
            // Two points at the same time would divide by zero, so the later value is taken. With
            // the points above, t 0.75 lies between (0.5,0.8) and (1,1): 0.8 + 0.2 * 0.25 / 0.5 =
            // 0.9.
            if (t1 <= t0) v1 else v0 + (v1 - v0) * (t - t0) / (t1 - t0)
        }
    }

    /** The duration of an enter or exit effect whose spec gives none, in milliseconds. */
    private const val DEFAULT_EFFECT_MILLIS = 300

    /** A style shadow: its colour at its opacity, blur radius and offset, in dp. */
    @Composable
    private fun shadowOf(values: app.ui.binding.ShadowStyleState.ShadowValues) = androidx.compose.ui.graphics.shadow.Shadow(
        radius = ThemeResolver.resolveFloatOr(values.radius, 0f).dp, color = ThemeResolver.resolveColorOrNull(values.color) ?: Color.Black,
        offset = androidx.compose.ui.unit.DpOffset(ThemeResolver.resolveFloatOr(values.offsetX, 0f).dp, ThemeResolver.resolveFloatOr(values.offsetY, 0f).dp),
        alpha = ThemeResolver.resolveFloatOr(values.opacity, 1f),
    )

    /**
     * The style's linear or radial gradient; a stop's key is its place in percent of the way, offsets
     * and radius are in dp (unset: the whole item, from its top start corner or around its centre).
     */
    @Composable
    private fun gradientBrush(gradient: app.ui.binding.GradientContract?, change: app.animation.AnimationSpecState? = null): androidx.compose.ui.graphics.Brush? {
        // Gradient coordinates are given in dp and the brush needs pixels.
        val density = LocalDensity.current.density
        // A value that does not resolve comes back as NaN and is replaced by the caller's unset
        // value; startX 10 at density 2 gives 20 px.
        val px: @Composable (ValueSource, Float) -> Float = { source, unset -> ThemeResolver.resolveFloatOr(source, Float.NaN).takeUnless { it.isNaN() }?.times(density) ?: unset }
        // A newer style's stops and colours are announced by the gradient; each announcement reads its lists again.
        val changes: kotlinx.coroutines.flow.Flow<Any>? = when (gradient) {
            is app.ui.binding.LinearGradientState -> gradient.events
            is app.ui.binding.RadialGradientState -> gradient.updateChannel
            else -> null
        }
        // The counter belongs to the gradient object and restarts at 0 for a new one.
        var redraws by remember(gradient) { mutableStateOf(0) }
        // Each announcement bumps the counter, which keys the remembered copies of the stop and
        // colour lists, so the lists are copied again; a new flow restarts the collection.
        LaunchedEffect(changes) { changes?.collect { redraws++ } }
        // The gradient's animation moves each stop's colour to a new value by its on-change spec.
        val stops: @Composable (List<Pair<Float, ValueSource>>) -> Array<Pair<Float, Color>> = { list ->
            remember(list, redraws) { list.toList() }.map { (at, color) -> (at / 100f).coerceIn(0f, 1f) to animatedColor(ThemeResolver.resolveColorOrNull(color) ?: Color.Transparent, change) }.sortedBy { it.first }.toTypedArray()
        }
        // A gradient that is neither linear nor radial gives no brush.
        return when (gradient) {
            is app.ui.binding.LinearGradientState -> stops(gradient.colorStops).takeIf { it.size > 1 }?.let {
                // A linear gradient needs at least two stops. Unset end coordinates are infinite,
                // which Compose reads as the far edge, so an unset gradient runs from the top
                // start to the bottom end corner.
                androidx.compose.ui.graphics.Brush.linearGradient(
                    *it, start = androidx.compose.ui.geometry.Offset(px(gradient.startX2, 0f), px(gradient.startY2, 0f)),
                    end = androidx.compose.ui.geometry.Offset(px(gradient.endX2, Float.POSITIVE_INFINITY), px(gradient.endY2, Float.POSITIVE_INFINITY)),
                )
            }
            is app.ui.binding.RadialGradientState -> {
                // An unset centre component stays NaN; Compose's unspecified offset is the same
                // NaN pair.
                val center = androidx.compose.ui.geometry.Offset(px(gradient.centerX, Float.NaN), px(gradient.centerY, Float.NaN))
                // A radius of 0 or unset becomes infinite, which the radial brush reads as half
                // the item's smaller side.
                val radius = px(gradient.radius, 0f).takeIf { it > 0f } ?: Float.POSITIVE_INFINITY
                // Stops are percent keys turned into fractions and sorted.
                val stopped = stops(gradient.colorStopList)
                // The plain colour list is copied again on each change announcement, like the
                // stops.
                val colors = remember(gradient.colors, redraws) { gradient.colors.toList() }.map { animatedColor(ThemeResolver.resolveColorOrNull(it) ?: Color.Transparent, change) }
                when {
                    // Stops win over the plain colour list when there are at least two.
                    stopped.size > 1 -> androidx.compose.ui.graphics.Brush.radialGradient(*stopped, center = center, radius = radius)
                    // Plain colours are spread evenly from the centre outwards; fewer than two
                    // colours and two stops give no brush.
                    colors.size > 1 -> androidx.compose.ui.graphics.Brush.radialGradient(colors, center = center, radius = radius)
                    else -> null
                }
            }
            else -> null
        }
    }

    /** A dashed (or, with round caps and no dash, dotted) border along the item's shape, over its content. */
    private fun Modifier.patternBorder(shape: androidx.compose.ui.graphics.Shape, color: Color, width: Float, dash: Float, gap: Float, cap: StrokeCap) =
        drawWithContent {
            // The content is drawn first, so the border lies over it.
            drawContent()
            // Dash and gap are raised to at least 0.01 px so no interval is zero; the phase is 0,
            // so the pattern starts at the outline's start.
            val effect = PathEffect.dashPathEffect(floatArrayOf(dash.dp.toPx().coerceAtLeast(0.01f), gap.dp.toPx().coerceAtLeast(0.01f)), 0f)
            // The stroke is centred on the shape's outline, so half its width lies outside the
            // outline.
            drawOutline(shape.createOutline(size, layoutDirection, this), color, style = androidx.compose.ui.graphics.drawscope.Stroke(width.dp.toPx(), cap = cap, pathEffect = effect))
        }

    /** The item's size state and accessibility state, as the item-state factory handed them to its state. */
    private fun partsOf(state: ItemNode): Pair<ItemLayoutState?, ComponentState?> = when (state) {
        is LabelItem2 -> state.sizeState to state.itemState
        is ButtonItem -> state.sizeState to state.itemState
        is IconViewState -> state.container to state.ownerScope
        is ImageViewItem -> state.owner to state.context
        is CheckBoxStateHolder -> state.getLayoutState() to state.getComponentState()
        is TextInputImpl -> state.getParent() to state.getStateController()
        is SliderItemState -> state.container to state.host
        is SeparatorItem -> state.parent to state.directionHolder
        is StackItemState -> state.parent to state.context
        is ZStackItem -> state.owner to state.context
        is ScrollViewItem -> state.getParent() to state.getPresenter()
        is ProgressItemState -> state.parent to state.context
        is PickerState -> state.getStyle() to state.getBaseState()
        is TabViewBinding2 -> state.owner to state.context
        is PagerItemState -> state.container to state.host
        is CustomViewWidget -> state.propertyState() to state.renderer()
        is MediaPlayerState -> state.view to state.dispatcher
        is WebViewBinding -> state.getParent() to state.getBinding()
        is app.list.KeyedListItemBinder -> state.stateOutput to state.viewState
        is app.list.SimpleListItemBinder -> state.stateOutput to state.viewState
        is app.ui.binding.MapState -> state.getBinder() to state.getViewState()
        else -> null to null
    }.let { (layout, accessibility) -> layout?.takeIf { it.type == 0 } to accessibility }

    /** A size or spacing value in dp, given as a float or an int. */
    @Composable
    private fun dpOf(source: Any?): Dp? = (source as? ValueSource)?.let {
        (ThemeResolver.resolveFloatOrNull(it) ?: ThemeResolver.resolveIntOrNull(it)?.toFloat())?.dp
    }

    /**
     * Each unresolved side is 0 dp; dpOf reads a float and falls back to an int, so 8 given as an
     * int still yields 8 dp.
     */
    @Composable
    private fun spacing(spacing: SpacingState) = PaddingValues(
        start = dpOf(spacing.startState) ?: 0.dp, top = dpOf(spacing.topState) ?: 0.dp,
        end = dpOf(spacing.endState) ?: 0.dp, bottom = dpOf(spacing.bottomState) ?: 0.dp,
    )

    /** The weight (in a row or column stack), the min and max bounds, and the width and height by their size types. */
    @Composable
    private fun Modifier.itemSize(scope: Any?, layout: ItemLayoutState): Modifier {
        // The modifiers are added in order: weight, then bounds, then width and height.
        var result = this
        // The weight is read through dpOf and used as its raw number; it applies only above 0.
        // Weights 1 and 2 in a row split its free width one third to two thirds.
        dpOf(layout.direction)?.value?.takeIf { it > 0f }?.let { weight ->
            if (scope is RowScope) result = with(scope) { result.weight(weight) }
            // Outside a row or column scope the weight is ignored.
            if (scope is ColumnScope) result = with(scope) { result.weight(weight) }
        }
        // sizeIn takes min width, min height, max width and max height in that order; each
        // unresolved bound is unspecified and leaves that side free.
        result = result.sizeIn(
            dpOf(layout.axisCountValue) ?: Dp.Unspecified, dpOf(layout.pagingMode) ?: Dp.Unspecified,
            dpOf(layout.pagingModeValue) ?: Dp.Unspecified, dpOf(layout.layoutEffect) ?: Dp.Unspecified,
        )
        // Width comes from spacingValue and height from axisCount, both cast to SizeData; they
        // follow sizeIn, so a fixed or fill size is still held within the min and max bounds.
        return result.dimension(layout.spacingValue as SizeData, true).dimension(layout.axisCount as SizeData, false)
    }

    /**
     * Size type 0, and any type other than the two below, keeps the item's own size on that axis.
     */
    @Composable
    private fun Modifier.dimension(size: SizeData, horizontal: Boolean): Modifier =
        when (ZPSize.ZPItemSizeType.fromValue(ThemeResolver.resolveIntOr(size.type, 0))) {
            // Stretch fills the parent on that axis.
            ZPSize.ZPItemSizeType.stretchToParent -> if (horizontal) fillMaxWidth() else fillMaxHeight()
            // A static size without a resolvable number also keeps the item's own size.
            ZPSize.ZPItemSizeType.staticValue -> dpOf(size.value)?.let { if (horizontal) width(it) else height(it) } ?: this
            else -> this
        }

    /**
     * The item's accessibility (ComponentState kind 12): its description, value description, action
     * hint (the tap action's label) and heading; an accessibility element merges its children, hidden elements leave the tree.
     */
    @Composable
    private fun Modifier.accessibility(state: ComponentState): Modifier {
        // The hidden flag clears the semantics of the item and all its children and overrides
        // every other field.
        if (ThemeResolver.resolveBooleanOr(state.flagValue as ValueSource, false)) return clearAndSetSemantics {}
        // Each field is cast to ValueSource; unresolved strings are empty and unresolved flags
        // false.
        val description = ThemeResolver.resolveStringOrEmpty(state.mainValue as ValueSource)
        val valueDescription = ThemeResolver.resolveStringOrEmpty(state.cacheValue as ValueSource)
        val heading = ThemeResolver.resolveBooleanOr(state.stateValue as ValueSource, false)
        // element makes the item and its children one accessibility node.
        val element = ThemeResolver.resolveBooleanOr(state.extraValue as ValueSource, false)
        val actionHint = ThemeResolver.resolveStringOrEmpty(state.dataValue as ValueSource)
        // With nothing set the modifier comes back unchanged, without an empty semantics node.
        if (description.isEmpty() && valueDescription.isEmpty() && !heading && !element && actionHint.isEmpty()) return this
        // mergeDescendants is the element flag, so children are merged into this node only for an
        // element.
        return semantics(mergeDescendants = element) {
            // Only the label is set for the click; the action is null, so this node adds no click
            // handling of its own.
            if (actionHint.isNotEmpty()) onClick(label = actionHint, action = null)
            if (description.isNotEmpty()) contentDescription = description
            if (valueDescription.isNotEmpty()) stateDescription = valueDescription
            // heading marks the node as a heading for navigation by headings.
            if (heading) heading()
        }
    }

    /** The key of the parallax child in the rows of a parallax card list; null elsewhere. */
    val LocalParallaxChild = staticCompositionLocalOf<String?> { null }

    /** Styled, truncatable text with the label's tap actions; selectable when copying is enabled. */
    @Composable
    fun renderLabel(modifier: Modifier, data: ViewGenerationData, state: LabelItem2) {
        // Annotations are applied to the resolved text, which is empty when unset.
        val text = annotated(ThemeResolver.resolveStringOrEmpty(state.text), state.annotations)
        // The text property must be a TextPropertyState; another type fails with a cast exception.
        val property = state.textProperty as TextPropertyState
        // An unset max line count leaves the text unlimited.
        val maxLines = ThemeResolver.resolveIntOr(property.getMaxLines(), Int.MAX_VALUE)
        // Only the clip type clips; every other value, unset included, ends with an ellipsis.
        val overflow = when (ZPTextProperty.ZPTruncateType.fromValue(ThemeResolver.resolveIntOr(property.getTruncateType(), 0))) {
            ZPTextProperty.ZPTruncateType.clip -> TextOverflow.Clip
            else -> TextOverflow.Ellipsis
        }
        // The style, with the font the property names from the screen's fonts (createTextStyle).
        val style = app.fab2.createTextStyle(data.componentListener, property)
        // Copying is off unless the bound flag resolves true.
        val copyable = ThemeResolver.resolveBooleanOr(state.enableTextCopy, false)
        // ItemDropdown draws the dropdown when the label has one; otherwise it only calls this
        // content.
        ItemDropdown(data, state.dropdown) { openDropdown ->
        val onTap: ((ZPAction?) -> Unit)? = if (state.dropdown != null) ({ action -> openDropdown(action?.actionKey) }) else null
        // With a dropdown, a tap hands the tap action's key on so a matching trigger key opens it;
        // the label's bound actions run as well.
        val labelModifier = modifier.itemActions(data, state.action, data.zpItem.label?.action, onTap)
        // A copyable label sits in a SelectionContainer, so the user can select and copy its text.
        if (copyable) {
            SelectionContainer {
                Text(text, labelModifier, overflow = overflow, maxLines = maxLines, style = style)
            }
        } else {
            // Without copying, the same text, modifier and style are drawn directly.
            Text(text, labelModifier, overflow = overflow, maxLines = maxLines, style = style)
        }
        }
    }

    /**
     * The label's text with the style of each annotation on the parts its pattern matches: colour,
     * background, letter spacing, decoration (1 underline, 2 line-through), baseline and a link.
     */
    @Composable
    private fun annotated(text: String, annotations: List<TextAnnotationPropertyNew>): AnnotatedString {
        // Without annotations a plain string is returned, with nothing built or remembered.
        if (annotations.isEmpty()) return AnnotatedString(text)
        // Styles are resolved on every composition outside remember because the resolving
        // functions are composable; only the built string is remembered.
        val spans = annotations.map { annotation ->
            val style = annotation.annotationStyle
            // Unset fields stay unspecified so the label's own style shows through; a letter
            // spacing of 0 or below is ignored.
            val span = SpanStyle(
                color = ThemeResolver.resolveColorOrNull(style.color) ?: Color.Unspecified,
                background = ThemeResolver.resolveColorOrNull(style.bgColor) ?: Color.Unspecified,
                letterSpacing = ThemeResolver.resolveFloatOrNull(style.letterSpacing)?.takeIf { it > 0f }?.sp ?: TextUnit.Unspecified,
                textDecoration = when (ThemeResolver.resolveIntOr(style.textDecoration, 0)) { 1 -> TextDecoration.Underline; 2 -> TextDecoration.LineThrough; else -> null },
                baselineShift = when (ZPBaseline.fromValue(ThemeResolver.resolveIntOr(style.baseline, 0))) {
                    // Superscript raises the matched text.
                    ZPBaseline.superscript -> BaselineShift.Superscript
                    // Subscript lowers the matched text.
                    ZPBaseline.subscript -> BaselineShift.Subscript
                    else -> null
                },
            )
            // Each annotation becomes its pattern, span and URL; unset pattern and URL are empty
            // strings.
            Triple(ThemeResolver.resolveStringOrEmpty(annotation.regEx), span, ThemeResolver.resolveStringOrEmpty(style.url))
        }
        // Keyed by the text and the resolved spans, which compare by value, so equal annotations
        // reuse the previous string.
        return remember(text, spans) {
            // The whole text is appended once, and styles are laid over ranges of it.
            buildAnnotatedString {
                append(text)
                // An empty or invalid pattern is skipped, so one bad annotation does not stop the
                // others.
                spans.forEach { (pattern, span, url) ->
                    val regex = pattern.takeIf { it.isNotEmpty() }?.let { runCatching { Regex(it) }.getOrNull() } ?: return@forEach
                    // match.range is inclusive, so its last index + 1 is the builder's exclusive
                    // end. Pattern \d+ on "a 12 b" matches range 2..3, styled from 2 to 4.
                    regex.findAll(text).forEach { match ->
                        addStyle(span, match.range.first, match.range.last + 1)
                        // A link is added only with a non-empty URL, over the same range as the
                        // style.
                        if (url.isNotEmpty()) addLink(LinkAnnotation.Url(url), match.range.first, match.range.last + 1)
                    }
                }
            }
        }
    }

    /**
     * An indeterminate spinner in the loader's size and colour; a linear or circular loader as an
     * indeterminate bar or ring in its property's colour, track colour, cap (and ring width).
     */
    @Composable
    fun renderLoader(modifier: Modifier, data: ViewGenerationData, state: LoaderItem) {
        // Linear and circular loader kinds return at once with their own indicator; only a loader
        // of neither kind reaches the sized spinner below.
        when (val kind = state.kind) {
            is LinearProgressState2 -> return LinearProgressIndicator(modifier,
                color = ThemeResolver.resolveColorOrNull(kind.color) ?: ProgressIndicatorDefaults.linearColor,
                trackColor = ThemeResolver.resolveColorOrNull(kind.trackColor) ?: ProgressIndicatorDefaults.linearTrackColor,
                strokeCap = strokeCapOf(ThemeResolver.resolveIntOr(kind.strokeCap, 0)))
            is CircularLoaderItem -> return CircularProgressIndicator(modifier,
                color = ThemeResolver.resolveColorOrNull(kind.color) ?: ProgressIndicatorDefaults.circularColor,
                strokeWidth = ThemeResolver.resolveFloatOr(kind.trackWidth, 0f).takeIf { it > 0f }?.dp ?: ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = ThemeResolver.resolveColorOrNull(kind.trackColor) ?: ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = strokeCapOf(ThemeResolver.resolveIntOr(kind.strokeCap, 0)))
        }
        // An unresolved colour uses the Material default.
        val color = ThemeResolver.resolveColorOrNull(state.getValue())
        // The size is the loader size enum: 1 small, 2 large, anything else the medium default.
        val size = when (ThemeResolver.resolveFloatOr(state.getSize(), 0f).toInt()) {
            // Size 1 is the small spinner.
            1 -> 24.dp
            // Size 2 is the large spinner.
            2 -> 56.dp
            else -> 40.dp
        }
        // The fixed size is added after the item's modifier.
        CircularProgressIndicator(modifier.size(size), color = color ?: ProgressIndicatorDefaults.circularColor)
    }

    /** A linear or circular progress bar showing the bound value (0 to 1). */
    @Composable
    fun renderProgress(modifier: Modifier, data: ViewGenerationData, state: ProgressItemState) {
        // Values outside 0 to 1 are clamped; an unset value shows an empty bar.
        val progress = ThemeResolver.resolveFloatOr(state.valueFlow, 0f).coerceIn(0f, 1f)
        // The binding decides the shape: a circular ring, a linear bar, or a plain linear bar when
        // neither.
        when (val binding = state.progressBinding) {
            is CircularLoaderItem -> {
                val color = ThemeResolver.resolveColorOrNull(binding.color)
                val trackColor = ThemeResolver.resolveColorOrNull(binding.trackColor)
                // A track width of 0 or less keeps the Material default stroke width.
                val trackWidth = ThemeResolver.resolveFloatOr(binding.trackWidth, 0f)
                // The progress lambda reads the value clamped above.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = modifier,
                    color = color ?: ProgressIndicatorDefaults.circularColor,
                    strokeWidth = if (trackWidth > 0f) trackWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                    trackColor = trackColor ?: ProgressIndicatorDefaults.circularDeterminateTrackColor,
                    strokeCap = strokeCapOf(ThemeResolver.resolveIntOr(binding.strokeCap, 0)),
                )
            }
            is LinearProgressState2 -> {
                // Unresolved colours fall back to the Material linear defaults.
                val color = ThemeResolver.resolveColorOrNull(binding.color)
                val trackColor = ThemeResolver.resolveColorOrNull(binding.trackColor)
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = modifier,
                    color = color ?: ProgressIndicatorDefaults.linearColor,
                    trackColor = trackColor ?: ProgressIndicatorDefaults.linearTrackColor,
                    strokeCap = strokeCapOf(ThemeResolver.resolveIntOr(binding.strokeCap, 0)),
                )
            }
            else -> LinearProgressIndicator(progress = { progress }, modifier = modifier)
        }
    }

    /** A row of the stack's items with its vertical alignment, arrangement and spacing. */
    @Composable
    fun renderHStack(modifier: Modifier, data: ViewGenerationData, state: StackItemState) {
        // Without an hStack in the item there is nothing to lay out.
        val stack = data.zpItem.hStack ?: return
        // An unset spacing is 0 dp.
        val spacing = ThemeResolver.resolveFloatOr(state.spacingValue, 0f).dp
        // Unset or unknown alignment is top.
        val alignment = when (ZPVerticalAlignment.fromValue(ThemeResolver.resolveIntOr(state.alignmentValue, 0))) {
            ZPVerticalAlignment.centerVertically -> Alignment.CenterVertically
            ZPVerticalAlignment.bottom -> Alignment.Bottom
            else -> Alignment.Top
        }
        // Spacing applies only to the spacedBy arrangements; fill-equal and space-between ignore
        // it.
        val arrangement = horizontalArrangement(
            ZPArrangement.ZPHorizontalArrangement.fromValue(ThemeResolver.resolveIntOr(state.arrangementValue, 0)),
            spacing,
        )
        // Children get the row as their scope, so their size modifiers can take weights.
        Row(modifier.itemActions(data, state.actionState, stack.action), arrangement, alignment) {
            // Each child keeps the stack's listener and key prefix, with the row as scope.
            stack.items.forEach { child -> renderItem(childData(data, child, this)) }
        }
    }

    /** A column of the stack's items with its horizontal alignment, arrangement and spacing. */
    @Composable
    fun renderVStack(modifier: Modifier, data: ViewGenerationData, state: StackItemState) {
        // Without a vStack in the item there is nothing to lay out.
        val stack = data.zpItem.vStack ?: return
        // An unset spacing is 0 dp.
        val spacing = ThemeResolver.resolveFloatOr(state.spacingValue, 0f).dp
        // Unset or unknown alignment is start.
        val alignment = when (ZPHorizontalAlignment.fromValue(ThemeResolver.resolveIntOr(state.alignmentValue, 0))) {
            ZPHorizontalAlignment.centerHorizontally -> Alignment.CenterHorizontally
            ZPHorizontalAlignment.end -> Alignment.End
            else -> Alignment.Start
        }
        // As in the row, spacing applies only to the spacedBy arrangements.
        val arrangement = verticalArrangement(
            ZPArrangement.ZPVerticalArrangement.fromValue(ThemeResolver.resolveIntOr(state.arrangementValue, 0)),
            spacing,
        )
        // Children get the column as their scope, so their size modifiers can take weights.
        Column(modifier.itemActions(data, state.actionState, stack.action), arrangement, alignment) {
            // Each child keeps the stack's listener and key prefix, with the column as scope.
            stack.items.forEach { child -> renderItem(childData(data, child, this)) }
        }
    }

    /** The stack's items drawn over each other, the first at the bottom. */
    @Composable
    fun renderZStack(modifier: Modifier, data: ViewGenerationData, state: ZStackItem) {
        // Without a zStack in the item there is nothing to lay out.
        val stack = data.zpItem.zStack ?: return
        // The stack's own tap actions sit on the Box around the children.
        Box(modifier.itemActions(data, state.action, stack.action)) {
            // Later children are drawn over earlier ones, and each gets the Box as its scope.
            stack.items.forEach { child -> renderItem(childData(data, child, this)) }
        }
    }

    /**
     * The scroll view's one item in a scroll container along the view's direction; it follows the
     * scroll commands sent to its key and reports finished scrolls and reaching the end.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderScrollView(modifier: Modifier, data: ViewGenerationData, state: ScrollViewItem) {
        // Without a scroll view in the item nothing is drawn.
        val scrollView = data.zpItem.scrollView ?: return
        // A scroll view without its one item draws nothing.
        val child = scrollView.item ?: return
        // The scroll position lives as long as the item stays in composition.
        val scrollState = rememberScrollState()
        // The scroll property's isScrollEnabled (unset: enabled).
        val enabled = ThemeResolver.resolveBooleanOr(state.getController().scrollEnabled(), true)
        // Only vertical scrolls vertically; any other direction, unset included, scrolls
        // horizontally.
        val scrollModifier = if (scrollView.property_?.direction == ZPDirection.vertical) {
            // A disabled scroll keeps the position but ignores the user's gestures.
            modifier.verticalScroll(scrollState, enabled)
        } else {
            modifier.horizontalScroll(scrollState, enabled)
        }
        // A finished scroll sends onScroll with the position; coming to the end sends onReachEnd.
        val actions = scrollView.action
        // The listener is captured for the coroutine below.
        val listener = data.componentListener
        // The collector is launched only when at least one of the two actions is defined.
        if (actions?.onScroll != null || actions?.onReachEnd != null) {
            // Keyed by the scroll state, so the collector runs once for the item's life.
            LaunchedEffect(scrollState) {
                // drop(1) skips the first false, distinctUntilChanged passes only changes, and the
                // return ignores starts, so each gesture or fling is reported once when it stops:
                // false, true, false gives one onScroll.
                snapshotFlow { scrollState.isScrollInProgress }.distinctUntilChanged().drop(1).collect { scrolling ->
                    if (scrolling) return@collect
                    // The position is the scroll offset in pixels, as a float.
                    actions.onScroll?.let { perform(listener, ZPActionData(ZPActionHandler(it.actionKey, ScrollEvent(scrollState.value.toFloat()), it.methodId, it.arguments), it)) }
                    // A maxValue of 0 means the content fits, so a view that cannot scroll never
                    // reports reaching the end.
                    if (scrollState.maxValue > 0 && scrollState.value == scrollState.maxValue) {
                        // onReachEnd comes after onScroll, with the same position.
                        actions.onReachEnd?.let { perform(listener, ZPActionData(ZPActionHandler(it.actionKey, ScrollEvent(scrollState.value.toFloat()), it.methodId, it.arguments), it)) }
                    }
                }
            }
        }
        // The scroll-to and scroll-by commands of the screen's methods that name this scroll view.
        val key = data.zpItem.key
        // Scroll commands may run animations; they run inside the collecting coroutine with this
        // view's key, an adapter over the scroll state and a suspending scroll and animation for
        // each.
        CollectViewEvents(data) { event ->
            when (event) {
                is ScrollViewScrollTo -> event.animateScrollTo(key, SliderValueAdapter(0, scrollState), AnimateProgressCoroutine(scrollState, 2))
                is ScrollViewScrollBy -> event.animateScrollBy(key, { scrollState.scrollBy(it) }, { offset, duration -> scrollState.animateScrollBy(offset, tween(duration.toInt())) })
            }
        }
        // With pullToRefresh set, pulling the view down sends its onRefresh action.
        val onRefresh = actions?.onRefresh?.takeIf { ThemeResolver.resolveBooleanOr(state.getController().pullToRefresh(), false) }
        // The refresh box draws around the scroll view only when onRefresh is set and
        // pullToRefresh resolves true.
        if (onRefresh != null) {
            // isRefreshing is fixed at false, so a pull sends the action without the indicator
            // staying shown.
            androidx.compose.material3.pulltorefresh.PullToRefreshBox(isRefreshing = false, onRefresh = {
                perform(listener, ZPActionData(ZPActionHandler(onRefresh.actionKey, com.zoho.platform.data.action.PullToRefreshEvent, onRefresh.methodId, onRefresh.arguments), onRefresh))
            }) {
                // The scroll view and its item are drawn inside the refresh box.
                Box(scrollModifier) { renderItem(childData(data, child, this)) }
            }
            // The return stops the plain scroll view below from being drawn a second time.
            return
        }
        // Without pull-to-refresh the scroll view is drawn on its own.
        Box(scrollModifier) {
            // The child gets the scroll Box as its scope.
            renderItem(childData(data, child, this))
        }
    }

    /** Hands each command that the screen's methods send to its views to [onEvent], while the item is shown. */
    @Composable
    internal fun CollectViewEvents(data: ViewGenerationData, onEvent: suspend (ScreenEvent) -> Unit) {
        // A listener without an item flow collects nothing.
        val events = data.componentListener.itemFlow ?: return
        // The running collector always calls the latest onEvent, so a new lambda does not restart
        // the collection.
        val handler by rememberUpdatedState(onEvent)
        // Collection is keyed by the flow and ends when the item leaves composition.
        LaunchedEffect(events) { events.collect { handler(it) } }
    }

    /**
     * A checkbox, switch or radio button by the item's checkbox kind. A tap flips the shown state at
     * once and sends the check-change action; the bound value takes over when it changes.
     */
    @Composable
    fun renderCheckbox(modifier: Modifier, data: ViewGenerationData, state: CheckBoxStateHolder) {
        // Without a checkbox in the item nothing is drawn.
        val view = data.zpItem.checkbox ?: return
        // The checkbox state is one of the kinds cast below.
        val checkBox = state.getCheckBox()
        // An unset bound value is unchecked.
        val boundChecked = ThemeResolver.resolveBooleanOr(checkBox.isChecked(), false)
        // checked is keyed by the bound value, so a new bound value replaces the tapped state; if
        // the bound value stays the same after a tap, the tapped state stays shown.
        var checked by remember(boundChecked) { mutableStateOf(boundChecked) }
        // Each kind's state (live or not) gives its enabled flag and colours.
        val colors = checkBox as? CheckBoxState
        val legacy = checkBox as? app.ui.binding.CheckBoxItem
        val switch = checkBox as? app.ui.binding.SwitchCheckboxItem
        val liveSwitch = checkBox as? app.ui.binding.CheckboxPresenter
        val radio = checkBox as? app.ui.binding.RadioCheckboxWidget
        val legacyRadio = checkBox as? app.ui.binding.RadioCheckboxFallback
        val color: @Composable (ValueSource?) -> Color? = { source -> source?.let { ThemeResolver.resolveColorOrNull(it) } }
        // The first kind the state matches gives the enabled source.
        val enabledSource = colors?.isEnabled() ?: legacy?.isEnabled() ?: switch?.isEnabled() ?: liveSwitch?.isEnabled() ?: radio?.isEnabled() ?: legacyRadio?.isEnabled()
        // An unresolved flag, or no matching kind, counts as enabled.
        val enabled = enabledSource?.let { ThemeResolver.resolveBooleanOr(it, true) } ?: true
        // The proto action is taken from whichever checkbox kind the item has, in this order.
        val action = view.defaultCheckBox?.action ?: view.switchButton?.action ?: view.radioButton?.action
        // The listener is captured for the change callback.
        val listener = data.componentListener
        // The shown state flips before the action is sent, even when the bound action is disabled;
        // the event carries false as its second argument.
        val onCheckedChange: (Boolean) -> Unit = { value ->
            checked = value
            Components.notifyIfEnabled(checkBox.getAction().checkChange, CheckChangeEvent(value, false)) { request ->
                perform(listener, request.copy(action = action?.onCheckChange))
            }
        }
        when {
            // A switch in the item wins over a radio button; any other item draws a plain
            // checkbox.
            view.switchButton != null -> {
                // Material's defaults fill every colour the bound state does not resolve.
                val defaults = androidx.compose.material3.SwitchDefaults.colors()
                // Each colour comes from the switch state, then the live switch state, then the
                // default.
                Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = androidx.compose.material3.SwitchDefaults.colors(
                    checkedThumbColor = color(switch?.getCheckedThumbColor() ?: liveSwitch?.getCheckedTrackColorValue()) ?: defaults.checkedThumbColor,
                    checkedTrackColor = color(switch?.getCheckedTrackColor() ?: liveSwitch?.getCheckedTrackValue()) ?: defaults.checkedTrackColor,
                    checkedBorderColor = color(switch?.getCheckedBorderColor() ?: liveSwitch?.getUncheckedThumbValue()) ?: defaults.checkedBorderColor,
                    uncheckedThumbColor = color(switch?.getUncheckedThumbColor() ?: liveSwitch?.getUncheckedThumbColorValue()) ?: defaults.uncheckedThumbColor,
                    uncheckedTrackColor = color(switch?.getUncheckedTrackColor() ?: liveSwitch?.getUncheckedTrackColorValue()) ?: defaults.uncheckedTrackColor,
                    uncheckedBorderColor = color(switch?.getUncheckedBorderColor() ?: liveSwitch?.getUncheckedBorderColorValue()) ?: defaults.uncheckedBorderColor,
                ))
            }
            // A radio button is drawn when the item has one and no switch.
            view.radioButton != null -> {
                // Defaults for unresolved radio colours.
                val defaults = androidx.compose.material3.RadioButtonDefaults.colors()
                // A tap toggles, so tapping a checked radio button unchecks it.
                RadioButton(checked, { onCheckedChange(!checked) }, modifier, enabled = enabled, colors = androidx.compose.material3.RadioButtonDefaults.colors(
                    selectedColor = color(radio?.selectedColor() ?: legacyRadio?.selectedColor()) ?: defaults.selectedColor,
                    unselectedColor = color(radio?.unSelectedColor() ?: legacyRadio?.unSelectedColor()) ?: defaults.unselectedColor,
                ))
            }
            else -> {
                // Colours come from the checkbox state first, then the legacy state.
                val checkedColor = color(colors?.checkedBackgroundColor ?: legacy?.getCheckedBackgroundColor())
                val uncheckedColor = color(colors?.uncheckedBackgroundColor ?: legacy?.getUncheckedBackgroundColor())
                val checkmarkColor = color(colors?.checkMarkColor ?: legacy?.getCheckMarkColor())
                // Material's defaults fill any colour that does not resolve.
                val defaults = CheckboxDefaults.colors()
                // checkedColor fills the box when checked; the unchecked colour is the box border.
                Checkbox(
                    checked, onCheckedChange, modifier, enabled = enabled,
                    colors = CheckboxDefaults.colors(
                        checkedColor = checkedColor ?: defaults.checkedBoxColor,
                        uncheckedColor = uncheckedColor ?: defaults.uncheckedBorderColor,
                        checkmarkColor = checkmarkColor ?: defaults.checkedCheckmarkColor,
                    ),
                )
            }
        }
    }

    /**
     * A slider, or a range slider, over the bound bounds. Moves send the value-change action after
     * its debounce time; letting go sends the change-end action.
     */
    @Composable
    internal fun renderSlider(modifier: Modifier, data: ViewGenerationData, state: SliderItemState) {
        // Without a slider in the item nothing is drawn.
        val view = data.zpItem.slider ?: return
        // The slider data decides between a single slider and a range slider; any other kind draws
        // nothing.
        when (val slider = state.sliderData) {
            is SliderBinder -> {
                // The single slider needs its proto default slider.
                val proto = view.defaultSlider ?: return
                val actions = slider.getActions()
                // Unset bounds are 0 to 100.
                val min = ThemeResolver.resolveFloatOr(slider.getMinValue(), 0f)
                val max = ThemeResolver.resolveFloatOr(slider.getMaxValue(), 100f)
                // An unset value starts at the minimum.
                val bound = ThemeResolver.resolveFloatOr(slider.getValue(), min)
                // value and moved are keyed by the bound value, so a new bound value moves the
                // thumb and clears moved, which stops a pending debounced send.
                var value by remember(bound) { mutableFloatStateOf(bound) }
                // moved marks that the user has moved the thumb since the last bound value.
                var moved by remember(bound) { mutableStateOf(false) }
                // dragging shows the value label while the thumb moves.
                var dragging by remember { mutableStateOf(false) }
                // The listener is captured for the change sends.
                val listener = data.componentListener
                // Each new value restarts this effect and cancels the previous delay, so only a
                // value that rests for the full debounce time is sent. With 300 ms debounce and
                // moves at 0, 100 and 200 ms, one send goes out at 500 ms with the last value.
                LaunchedEffect(value) {
                    // Values that come from the bound value are no user move and send nothing.
                    if (!moved) return@LaunchedEffect
                    // Without a value-change action there is nothing to send.
                    val change = actions.onValueChange ?: return@LaunchedEffect
                    // An unset debounce time sends at once.
                    delay(change.debounceTime ?: 0L)
                    // The proto action is rebuilt as a plain ZPAction from its key, method id and
                    // arguments.
                    perform(listener, change, SliderChangeEvent(value), proto.action?.onValueChange?.let { ZPAction(it.actionKey, it.methodId, arguments = it.arguments) })
                }
                // The value label sits above the slider.
                Column(modifier) {
                // The label gets the current value and whether a drag is in progress.
                SliderLabel(data, slider.getSliderLabel(), value, slider.getShowOnlyOnValueChange(), dragging)
                // maxOf keeps the value range from running backwards, and negative step counts
                // become 0. Lifting the finger ends the drag and sends the change-end action at
                // once, without any debounce.
                Slider(
                    value = value.coerceIn(min, max),
                    onValueChange = { moved = true; dragging = true; value = it },
                    colors = sliderColors(slider.getSliderProperty()),
                    steps = ThemeResolver.resolveIntOr(slider.getSliderProperty().stepCount(), 0).coerceAtLeast(0),
                    valueRange = min..maxOf(min, max),
                    onValueChangeFinished = {
                        dragging = false
                        perform(listener, actions.onValueChangeEnd, SliderChangeEndEvent(value), proto.action?.onValueChangeEnd)
                    },
                )
                }
            }
            is RangeSliderImpl -> {
                // The range slider needs its proto range slider.
                val proto = view.rangeSlider ?: return
                val actions = slider.actions
                // Unset bounds are 0 to 100.
                val min = ThemeResolver.resolveFloatOr(slider.minValue, 0f)
                val max = ThemeResolver.resolveFloatOr(slider.maxValue, 100f)
                // An unset lower value is the minimum and an unset upper value the maximum.
                val lower = ThemeResolver.resolveFloatOr(slider.lowerValue, min)
                val upper = ThemeResolver.resolveFloatOr(slider.upperValue, max)
                // range and previous reset together when a bound end changes, so the effect then
                // sees both ends unchanged and sends nothing.
                var range by remember(lower, upper) { mutableStateOf(lower..upper) }
                var previous by remember(lower, upper) { mutableStateOf(lower..upper) }
                // These flags record which thumb moved since the last release; they show that
                // thumb's label and choose the end actions on release.
                var lowerMoved by remember { mutableStateOf(false) }
                var upperMoved by remember { mutableStateOf(false) }
                val listener = data.componentListener
                // The proto range slider actions, passed alongside each bound action.
                val debounced = proto.action
                // A moved lower thumb sends the lower-value change, a moved upper thumb the
                // upper-value change; each after its own debounce time.
                LaunchedEffect(range) {
                    // last is the range before this change.
                    val last = previous
                    // previous is updated before any delay, so a cancelled run still leaves the
                    // next run comparing with this range.
                    previous = range
                    // Both ends go into each change event.
                    val event = RangeChangeEvent(range.start, range.endInclusive)
                    // A changed start marks the lower thumb moved and sends the lower change.
                    if (range.start != last.start) {
                        lowerMoved = true
                        // Both ends are checked in order with their own delays, so when both
                        // change, the upper send waits for both; with lower debounce 100 ms and
                        // upper 200 ms it goes out 300 ms after the change.
                        delay(actions.onLowerValueChange.debounceTime ?: 0L)
                        // The lower proto action is rebuilt as a plain ZPAction.
                        perform(listener, actions.onLowerValueChange, event, debounced?.onLowerValueChange?.let { ZPAction(it.actionKey, it.methodId, arguments = it.arguments) })
                    }
                    // A changed end marks the upper thumb moved and sends the upper change.
                    if (range.endInclusive != last.endInclusive) {
                        upperMoved = true
                        delay(actions.onUpperValueChange.debounceTime ?: 0L)
                        // A new range before this point cancels the pending upper send.
                        perform(listener, actions.onUpperValueChange, event, debounced?.onUpperValueChange?.let { ZPAction(it.actionKey, it.methodId, arguments = it.arguments) })
                    }
                }
                // The two value labels sit above the slider.
                Column(modifier) {
                // The lower label is at the start and the upper at the end of the row.
                Row {
                    SliderLabel(data, slider.lowerLabelController, range.start, slider.lowerLabelVisible, lowerMoved)
                    // The weighted spacer pushes the two labels apart.
                    Spacer(Modifier.weight(1f))
                    SliderLabel(data, slider.upperLabelController, range.endInclusive, slider.upperLabelVisible, upperMoved)
                }
                // On release each moved end sends its own end event once, and then both flags
                // clear.
                RangeSlider(
                    value = range,
                    onValueChange = { range = it },
                    colors = sliderColors(slider.property),
                    steps = ThemeResolver.resolveIntOr(slider.property.stepCount(), 0).coerceAtLeast(0),
                    valueRange = min..maxOf(min, max),
                    onValueChangeFinished = {
                        if (lowerMoved) perform(listener, actions.onLowerValueChangeEnd, RangeStartEndEvent(range.start), debounced?.onLowerValueChangeEnd)
                        if (upperMoved) perform(listener, actions.onUpperValueChangeEnd, RangeEndEvent(range.endInclusive), debounced?.onUpperValueChangeEnd)
                        lowerMoved = false
                        upperMoved = false
                    },
                )
                }
            }
        }
    }

    /** The slider property's colours (active track, inactive track, thumb) over the Material defaults. */
    @Composable
    private fun sliderColors(property: app.ui.binding.PropertyBinder): SliderColors {
        // Material's defaults fill every colour that does not resolve.
        val defaults = SliderDefaults.colors()
        // The active track colour is read from the property's third value, cast to ValueSource.
        return SliderDefaults.colors(
            thumbColor = ThemeResolver.resolveColorOrNull(property.thumbColor()) ?: defaults.thumbColor,
            activeTrackColor = ThemeResolver.resolveColorOrNull(property.third as ValueSource) ?: defaults.activeTrackColor,
            inactiveTrackColor = ThemeResolver.resolveColorOrNull(property.trackColor()) ?: defaults.inactiveTrackColor,
        )
    }

    /**
     * A slider's value label (ComponentState kind 21, absent without a label): the value through
     * the label's format method, its plain text without one; with show-only-on-value-change it
     * shows only while the value moves.
     */
    @Composable
    private fun SliderLabel(data: ViewGenerationData, label: ComponentState, value: Float, onlyOnChange: ValueSource, moving: Boolean) {
        // A label whose main value is not a slider label proto draws nothing.
        val proto = label.mainValue as? ZPSliderLabel ?: return
        // The resolved state holds the text shown, updated by the effect below.
        val text = label.resolvedState()!!
        // The text is recomputed on each value change.
        LaunchedEffect(value) {
            // An empty format method id means no format method.
            val format = proto.valueFormatMethodId.takeIf { it.isNotEmpty() }
            // Without a format method the text is the float as text, such as 42.0; with one, the
            // label's environment runs the method on the value and a TypedValue result is passed
            // through r0_2.a, any other result an empty text.
            text.value = if (format == null) value.toString()
                else ((label.stateValue as ActionEnvironment)(format, TypedValue(floatValue = value)) as? TypedValue)?.let { r0_2.a(it) } ?: ""
        }
        // The label shows while moving, or always when show-only-on-value-change resolves false or
        // unset.
        if (moving || !ThemeResolver.resolveBooleanOr(onlyOnChange, false)) {
            // The label's text style comes from its extra value, cast to TextPropertyState.
            Text(text.value as String, style = app.fab2.createTextStyle(data.componentListener, label.extraValue as TextPropertyState))
        }
    }

    /**
     * An image from a URL (with the item's headers and authorization key), the app's drawables or
     * assets by name, or raw bytes, in the item's scale type and tint.
     */
    @Composable
    fun renderImage(modifier: Modifier, data: ViewGenerationData, state: ImageViewItem) {
        // Without an image view in the item nothing is drawn.
        val view = data.zpItem.imageView ?: return
        // The context resolves drawable names and builds image requests.
        val context = LocalContext.current
        // The image type is collected as state, so a new type redraws with its branch.
        val type by state.imageType.collectAsState()
        // An unset scale type is fit.
        val contentScale = Components.toContentScale(view.property_?.scaleType ?: ZPImageProperty.ZPImageScaleType.fit)
        // The tint comes from the properties state, cast to ValueSource.
        val tint = ThemeResolver.resolveColorOrNull(state.propertiesState.c as ValueSource)
        // SrcIn paints the tint over the image's opaque pixels and keeps its transparency.
        val colorFilter = tint?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
        // The tooltip wraps the dropdown; with either, a tap hands the tap action's key to both.
        ItemTooltip(data, state.tooltip) { showTooltip ->
        ItemDropdown(data, state.dropdown) { openDropdown ->
            val onTap: ((ZPAction?) -> Unit)? = if (state.dropdown != null || state.tooltip.hasTooltip()) {
                { action -> showTooltip(action?.actionKey); openDropdown(action?.actionKey) }
            } else null
            // The image's own tap actions run alongside that tap.
            val imageModifier = modifier.itemActions(data, state.action, view.action, onTap)
            // The image type picks the branch: a URL, raw bytes, or a named drawable or asset.
            when (type) {
                // A URL image is loaded through Coil with the item's headers.
                ImageType.URL -> {
                    // An unset URL is an empty string.
                    val url = ThemeResolver.resolveStringOrEmpty(state.urlValue)
                    // The headers are resolved on each composition.
                    val headers = LinkedHashMap<String, String>()
                    // An unresolved header value is an empty string.
                    for ((name, value) in state.headers) headers[name] = ThemeResolver.resolveStringOrEmpty(value)
                    // The authorization value is read only when the state has one.
                    val authorization = if (state.hasAuthorization) ThemeResolver.resolveStringOrNull(state.authorizationValue) else null
                    // Each retry makes the request again (the count is one of its parameters).
                    val retries by state.retryCount.collectAsState()
                    // The request is rebuilt when URL, headers, authorization or retry count
                    // change; headers is a new map each composition but maps compare by content.
                    val request = remember(url, headers, authorization, retries) {
                        // The retry parameter has a null cache key, so it makes the request new
                        // without changing what is cached.
                        ImageRequest.Builder(context).data(url).setParameter("retry", retries, null).apply {
                            // The item's headers are added first.
                            headers.forEach { (name, value) -> addHeader(name, value) }
                            // The authorization value is added as an Authorization header after
                            // the item's headers.
                            authorization?.let { addHeader("Authorization", it) }
                        }.build()
                    }
                    // The listener is captured for the load callbacks.
                    val listener = data.componentListener
                    // The placeholder image (an app drawable) shows while loading and after a failure.
                    val placeholderName = ThemeResolver.resolveStringOrEmpty(state.placeholderImageValue)
                    // getIdentifier gives 0 when no drawable has that name, an empty name
                    // included.
                    val placeholderId = remember(placeholderName) { context.resources.getIdentifier(placeholderName, "drawable", context.packageName) }
                    // Without a placeholder drawable nothing shows while loading or on error.
                    val placeholder = if (placeholderId != 0) painterResource(placeholderId) else null
                    // The placeholder text replaces the image after a failure.
                    val placeholderText = ThemeResolver.resolveStringOrEmpty(state.placeholderTextValue)
                    // failed is keyed by the request, so each retry starts as not failed.
                    var failed by remember(request) { mutableStateOf(false) }
                    // After a failure a tap retries: on the placeholder text when there is one, else on the image.
                    val retryModifier = if (failed) imageModifier.clickable { state.retryAction() } else imageModifier
                    // After a failure with placeholder text, the text replaces the image;
                    // otherwise the image shows, with the placeholder drawable while loading and
                    // on error.
                    if (failed && placeholderText.isNotEmpty()) Text(placeholderText, retryModifier) else AsyncImage(
                        request, null, retryModifier, placeholder = placeholder, error = placeholder, contentScale = contentScale, colorFilter = colorFilter,
                        onSuccess = { perform(listener, state.loadSuccessAction, com.zoho.platform.data.action.ImageLoadSuccessEvent, view.url?.onImageLoadSuccess) },
                        onError = { failed = true; perform(listener, state.loadFailureAction, com.zoho.platform.data.action.ImageLoadFailureEvent, view.url?.onImageLoadFailure) },
                    )
                }
                // Raw image data comes as bytes from the typed value.
                ImageType.RAW_DATA -> {
                    // Without a byte value nothing is drawn.
                    val bytes = ThemeResolver.resolveTypedValue(state.rawDataValue)?.byteValue
                    // The bytes are decoded once per value; bytes BitmapFactory cannot decode give
                    // no bitmap.
                    val bitmap = remember(bytes) { bytes?.toByteArray()?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
                    // Nothing is drawn when decoding gives no bitmap.
                    if (bitmap != null) Image(bitmap, null, imageModifier, contentScale = contentScale, colorFilter = colorFilter)
                }
                else -> {
                    // Any other type draws an image named by the image value.
                    val name = ThemeResolver.resolveStringOrEmpty(state.imageValue)
                    // The drawable's id is looked up once per name; 0 when none exists.
                    val drawable = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
                    // An app drawable of that name wins over an asset.
                    if (drawable != 0) {
                        // The drawable is drawn with the item's scale type and tint.
                        Image(painterResource(drawable), null, imageModifier, contentScale = contentScale, colorFilter = colorFilter)
                    } else if (name.isNotEmpty()) {
                        // A non-empty name that is no drawable is loaded from the app's assets
                        // folder by Coil; an empty name draws nothing.
                        AsyncImage("file:///android_asset/$name", null, imageModifier, contentScale = contentScale, colorFilter = colorFilter)
                    }
                }
            }
        }
        }
    }

    /** The app drawable the icon names, in the icon's tint, with its tap action. */
    @Composable
    fun renderIcon(modifier: Modifier, data: ViewGenerationData, state: IconViewState) {
        // The icon view proto may be absent; then only the bound actions run.
        val view = data.zpItem.iconView
        val context = LocalContext.current
        // An unset icon name is empty.
        val name = ThemeResolver.resolveStringOrEmpty(state.icon)
        val tint = ThemeResolver.resolveColorOrNull(state.iconDisplayState.tint)
        // The drawable's id is looked up once per name.
        val drawable = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
        // Without a drawable of that name, no icon, tooltip or dropdown is drawn.
        if (drawable == 0) return
        ItemTooltip(data, state.tooltip) { showTooltip ->
            ItemDropdown(data, state.dropdown) { openDropdown ->
                val onTap: ((ZPAction?) -> Unit)? = if (state.dropdown != null || state.tooltip.hasTooltip()) {
                    { action -> showTooltip(action?.actionKey); openDropdown(action?.actionKey) }
                } else null
                // The icon's name serves as its content description; an unresolved tint uses the
                // current content colour.
                Icon(
                    painterResource(drawable),
                    contentDescription = name,
                    modifier = modifier.tapAction(data, state.action, view?.action, onTap),
                    tint = tint ?: LocalContentColor.current,
                )
            }
        }
    }

    /** A fab's icon: the app drawable it names, in its tint colour; a fab carries no tooltip, dropdown or tap action. */
    @Composable
    fun renderIcon(modifier: Modifier, data: ViewGenerationData, state: IconViewInterface) {
        // A fab icon has no tooltip, dropdown or actions to wire up.
        val context = LocalContext.current
        // An unset icon name is empty.
        val name = ThemeResolver.resolveStringOrEmpty(state.icon)
        // The drawable's id is looked up once per name.
        val drawable = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
        // Without a drawable of that name nothing is drawn.
        if (drawable == 0) return
        // The tint comes from the icon properties.
        val tint = ThemeResolver.resolveColorOrNull(state.iconProperties.tintColor)
        // An unresolved tint uses the current content colour.
        Icon(painterResource(drawable), contentDescription = name, modifier = modifier, tint = tint ?: LocalContentColor.current)
    }

    /**
     * A date, time or date-time picker: a field showing the bound value in the picker's locale;
     * a tap opens the Material picker dialog, and confirming sends the value-change action.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun renderPicker(modifier: Modifier, data: ViewGenerationData, state: PickerState) {
        // Without a picker view in the item nothing is drawn.
        val view = data.zpItem.pickerView ?: return
        // The listener is captured for the change sends.
        val listener = data.componentListener
        // The enum records which dialog is open; at most one is open at a time.
        var dialog by remember { mutableStateOf(PickerDialog.None) }
        // The picker state decides the kind: date, date-time or time.
        when (val picker = state.getPickerView()) {
            is DatePickerItem2 -> {
                // An unset date shows an empty field.
                val millis = ThemeResolver.resolveLongOrNull(picker.dateState)
                // An empty or unset locale tag uses the device's default locale.
                val locale = pickerLocale(ThemeResolver.resolveStringOrNull(picker.localeState))
                // The date is shown in the medium date style of that locale.
                val text = millis?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date(it)) } ?: ""
                // A tap opens the date dialog.
                Text(text, modifier.clickable { dialog = PickerDialog.Date })
                if (dialog == PickerDialog.Date) {
                    // Confirming closes the dialog first and then sends the picked day.
                    DateDialog(millis, dateRange(picker.property), picker.property, onDismiss = { dialog = PickerDialog.None }) { picked ->
                        dialog = PickerDialog.None
                        // The date event carries the picked day, with false as its second
                        // argument.
                        perform(listener, picker.action.onValueChange, DateChangeEvent(picked, false), view.datePicker?.action?.onValueChange)
                    }
                }
            }
            is DateTimePickerState -> {
                // An unset value shows an empty field.
                val millis = ThemeResolver.resolveLongOrNull(picker.getDateTime())
                // The locale follows the same rules as the date picker.
                val locale = pickerLocale(ThemeResolver.resolveStringOrNull(picker.getLocale()))
                // The value is shown as a medium date with a short time.
                val text = millis?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(Date(it)) } ?: ""
                // pickedDate holds the day chosen in the date dialog until the time is confirmed.
                var pickedDate by remember { mutableStateOf<Long?>(null) }
                // A tap always starts with the date dialog.
                Text(text, modifier.clickable { dialog = PickerDialog.Date })
                // The dialog state walks from date to time.
                when (dialog) {
                    // Confirming the date opens the time dialog and sends nothing yet.
                    PickerDialog.Date -> DateDialog(millis, dateRange(picker.getProperty()), picker.getProperty(), onDismiss = { dialog = PickerDialog.None }) { picked ->
                        pickedDate = picked
                        // Moving to the time dialog closes the date dialog.
                        dialog = PickerDialog.Time
                    }
                    // The time dialog finishes the date-time pick.
                    PickerDialog.Time -> {
                        // Hours and minutes are read and combined in the device's time zone.
                        val zone = TimeZone.getDefault()
                        // Without a bound value the time dialog starts at the current time.
                        val base = millis ?: System.currentTimeMillis()
                        // The dialog starts at the hour and minute of that moment.
                        TimeDialog(Components.getHourOfDay(base, zone), Components.getMinuteInZone(base, zone), onDismiss = { dialog = PickerDialog.None }) { hour, minute ->
                            dialog = PickerDialog.None
                            // A time confirmed without a picked date sends nothing.
                            val date = pickedDate ?: return@TimeDialog
                            // combineDateTime sets the picked day at the chosen hour and minute in
                            // the device zone.
                            perform(listener, picker.getAction().onValueChange, DateTimeChangeEvent(Components.combineDateTime(date, hour, minute, zone), false), view.dateTimePicker?.action?.onValueChange)
                        }
                    }
                    else -> {}
                }
            }
            is TimePickerBinding -> {
                // An unset hour or minute shows 0.
                val hour = ThemeResolver.resolveIntOr(picker.getHour(), 0)
                val minute = ThemeResolver.resolveIntOr(picker.getMinute(), 0)
                // Both are zero-padded: hour 9 and minute 5 show 09:05.
                Text("%02d:%02d".format(hour, minute), modifier.clickable { dialog = PickerDialog.Time })
                // The time dialog opens on a tap.
                if (dialog == PickerDialog.Time) {
                    // The dialog starts at the bound hour and minute.
                    TimeDialog(hour, minute, onDismiss = { dialog = PickerDialog.None }) { pickedHour, pickedMinute ->
                        dialog = PickerDialog.None
                        // Without an onValueChange in the item's time picker nothing is sent.
                        val action = view.timePicker?.action?.onValueChange ?: return@TimeDialog
                        // The request is built from the proto action and sent with no bound
                        // action, so no enabled flag is checked.
                        perform(listener, ZPActionData(ZPActionHandler(action.actionKey, TimeChangeEvent(pickedHour, pickedMinute, false), action.methodId, action.arguments), action))
                    }
                }
            }
        }
    }

    /**
     * None, Date and Time mean no dialog, the date dialog and the time dialog.
     */
    private enum class PickerDialog { None, Date, Time }

    /** The picker's minimum to maximum date (date-time picker property), in milliseconds. */
    @Composable
    private fun dateRange(property: app.ui.binding.PropertyBinder): LongRange =
        (ThemeResolver.resolveLongOrNull(property.minimumDate()) ?: Long.MIN_VALUE)..(ThemeResolver.resolveLongOrNull(property.maximumDate()) ?: Long.MAX_VALUE)

    /**
     * The tag is parsed as a BCP 47 language tag; a missing or empty tag uses the device's default
     * locale.
     */
    private fun pickerLocale(tag: String?): Locale =
        tag?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    /**
     * Picks a day in the Material date picker dialog.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DateDialog(millis: Long?, range: LongRange, property: app.ui.binding.PropertyBinder, onDismiss: () -> Unit, onConfirm: (Long) -> Unit) {
        // Only the days from the picker's minimum to its maximum date can be picked.
        val selectable = remember(range) {
            // The selectable dates are kept per range.
            object : SelectableDates {
                /**
                 * The picker gives each day as its UTC midnight, so a minimum in the middle of a
                 * day excludes that day.
                 */
                override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis in range
            }
        }
        // The dialog opens with the bound day selected, or none.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = millis, selectableDates = selectable)
        // Confirming without a selected day acts as dismissal.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { pickerState.selectedDateMillis?.let(onConfirm) ?: onDismiss() }) {
                    // The buttons use the platform's own OK and Cancel strings.
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        ) {
            // The picker property's colour marks the selected day and today.
            val color = ThemeResolver.resolveColorOrNull(property.color())
            // Without a colour the Material defaults apply.
            DatePicker(pickerState, colors = if (color == null) androidx.compose.material3.DatePickerDefaults.colors()
                else androidx.compose.material3.DatePickerDefaults.colors(selectedDayContainerColor = color, todayDateBorderColor = color))
        }
    }

    /**
     * Picks an hour and minute in a Material time picker inside an alert dialog.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TimeDialog(hour: Int, minute: Int, onDismiss: () -> Unit, onConfirm: (Int, Int) -> Unit) {
        // The dialog starts at the given hour and minute.
        val pickerState = rememberTimePickerState(initialHour = hour, initialMinute = minute)
        // Confirming hands on the picked hour and minute and does not close the dialog itself; the
        // callers close it.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onConfirm(pickerState.hour, pickerState.minute) }) {
                    // The buttons use the platform's own OK and Cancel strings.
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { TimePicker(pickerState) },
        )
    }

    /**
     * A line, dashed or dotted separator across the item in the separator's direction. Without a
     * colour of its own the separator takes the item's background colour.
     */
    @Composable
    fun renderSeparator(modifier: Modifier, data: ViewGenerationData, state: SeparatorItem, style: ItemDetails?) {
        // An unset or unknown direction is horizontal.
        val direction = ZPDirection.fromValue(ThemeResolver.resolveIntOr(state.directionState, 0)) ?: ZPDirection.horizontal
        // The fallback colour is the item's background colour.
        val fallbackColor = style?.let { ThemeResolver.resolveColorOrNull(it.getBgColorState()) }
        // The separator state is one of the line, dash or dot kinds below.
        val border = state.separator
        // A line's colour, a dash's colour, height, width and gap, a dot's colour, size and gap move to new values by their on-change animations.
        val dash = border as? app.ui.binding.DashSeparatorState
        // Dash and dot states carry their own on-change animations.
        val dot = border as? app.ui.binding.DotSeparatorState
        // The colour's change effect comes from the dash, then the dot, then a plain separator
        // binding.
        val colorChange = dash?.getColorAnimator()?.changeEffect ?: dot?.getColorAnimation()?.changeEffect ?: (border as? app.ui.binding.SeparatorBinding)?.colorAnimator
        // The separator's own colour comes first, then the item's background colour, then the
        // current content colour.
        val color = (when (border) {
            is LineSeparatorInterface -> ThemeResolver.resolveColorOrNull(border.color)
            is DashSeparatorInterface -> ThemeResolver.resolveColorOrNull(border.color)
            is DotSeparatorInterface -> ThemeResolver.resolveColorOrNull(border.color)
            else -> null
        } ?: fallbackColor ?: LocalContentColor.current).let { animatedColor(it, colorChange) }
        // A dash is dashHeight tall and dashWidth wide: across a horizontal line its height is the thickness, across a vertical one its width.
        val dashWidth = if (border is DashSeparatorInterface) animated(ThemeResolver.resolveFloatOr(border.dashWidth, 0f), dash?.getDashWidthAnimator()) else 0f
        // A line's thickness is unanimated; a dash's and a dot's animate. Unset thickness and dot
        // size are 1.
        val thickness = when (border) {
            is LineSeparatorInterface -> ThemeResolver.resolveFloatOr(border.thickness, 1f)
            is DashSeparatorInterface -> animated(ThemeResolver.resolveFloatOr(border.thickness, 1f), dash?.getDashHeightAnimator())
            is DotSeparatorInterface -> animated(ThemeResolver.resolveFloatOr(border.dotSize, 1f), dot?.getDotSizeAnimation())
            else -> 1f
        }
        // A dot separator has no visibility flag and is always drawn.
        val visible = when (border) {
            is LineSeparatorInterface -> ThemeResolver.resolveBooleanOr(border.isVisible, true)
            is DashSeparatorInterface -> ThemeResolver.resolveBooleanOr(border.isVisible, true)
            else -> true
        }
        // A hidden separator draws nothing and takes no space.
        if (!visible) return
        // Each kind has its own drawing lambda.
        val draw: (DrawScope) -> Unit = when (border) {
            // Rounded edges draw each dash with round caps.
            is DashSeparatorInterface -> CanvasDividerLambda(
                direction, if (dash?.getRoundedEdgeState()?.let { ThemeResolver.resolveBooleanOr(it, false) } == true) ROUND_CAP else 0, dashWidth, thickness,
                animated(ThemeResolver.resolveFloatOr(border.gapWidth, 0f), dash?.getDashGapAnimator()), color.value.toLong(),
            )
            is DotSeparatorInterface -> DividerDrawLambda(direction, thickness, animated(ThemeResolver.resolveFloatOr(border.spacing, 0f), dot?.getDotGapAnimation()), color.value.toLong())
            else -> DividerLineDrawer(StrokeCap.Butt, thickness.dp, direction, color)
        }
        // The canvas's size across the line: a vertical dashed separator is dashWidth wide, every
        // other separator thickness across. A horizontal dashed separator with thickness 2 and
        // dash width 6 is 2 dp tall.
        val across = if (border is DashSeparatorInterface && direction == ZPDirection.vertical) dashWidth else thickness
        // The separator fills its container along its direction.
        val extent = if (direction == ZPDirection.vertical) Modifier.fillMaxHeight().width(across.dp) else Modifier.fillMaxWidth().height(across.dp)
        // The canvas takes the item's modifier plus that size.
        Canvas(modifier.then(extent), onDraw = draw)
    }

    /**
     * An inline video (or audio) player for the item's URL, with its request headers and
     * authorization key, in the item's scale type. A tap plays or pauses; loading, buffering,
     * playback progress, end and failure run the item's media actions.
     */
    @Composable
    fun renderMediaPlayer(modifier: Modifier, data: ViewGenerationData, state: MediaPlayerState) {
        // Without a media player in the item nothing is drawn.
        val player = data.zpItem.mediaPlayer ?: return
        val context = LocalContext.current
        val density = LocalDensity.current
        // The URL wins; the source is used only when the URL is empty.
        val url = ThemeResolver.resolveStringOrEmpty(state.urlState)
        val source = url.ifEmpty { ThemeResolver.resolveStringOrEmpty(state.sourceState) }
        // Without a URL or source no player is drawn.
        if (source.isEmpty()) return
        // The headers are resolved on each composition.
        val headers = LinkedHashMap<String, String>()
        // The options map provides the request headers, each cast to ValueSource.
        for ((name, value) in state.optionsMap) headers[name] = ThemeResolver.resolveStringOrEmpty(value as ValueSource)
        // A non-empty authorization key is put as the Authorization header, replacing an option of
        // that name.
        ThemeResolver.resolveStringOrNull(state.authorizationKeyState)?.takeIf { it.isNotEmpty() }?.let { headers["Authorization"] = it }
        // An unset or unknown scale type is fit.
        val scaleType = ZPMediaPlayer.VideoScaleType.fromValue(ThemeResolver.resolveIntOr(state.scaleTypeState, 0))
            ?: ZPMediaPlayer.VideoScaleType.fit
        // A retry (a tap after a failure) counts up and opens the media again in a new player.
        val retries by state.retryCount.collectAsState()
        // key() drops all remembered views and state below when the source or retry count changes,
        // so a retry builds a new container, video view and player.
        key(source, retries) {
            // failed records a playback error and turns the next tap into a retry.
            val failed = remember { mutableStateOf(false) }
            // The container and video view are created once per source and retry.
            val container = remember { FrameLayout(context) }
            val videoView = remember { VideoView(context) }
            // The native player is kept here for speed commands.
            val nativePlayer = remember { mutableStateOf<MediaPlayer?>(null) }
            // playing mirrors whether the video view is playing.
            val playing = remember { mutableStateOf(false) }
            // Playback progress is reported while the video plays.
            player.action?.onPlayback?.let { onPlayback ->
                LaunchedEffect(playing.value) { VideoProgressLambda(state, videoView, playing, data, onPlayback)(this) }
            }
            // The play, pause, stop, seek, skip and speed commands that name this media player.
            val key = data.zpItem.key
            // Each command is checked against this item's key and ignored when it names another
            // player.
            CollectViewEvents(data) { event ->
                when (event) {
                    is PlayOrPause -> if (event.mediaPlayerViewKey == key) {
                        // The play mode picks the action.
                        val play = when (event.playMode) {
                            ZPMediaPlayerUIAction.ZPPlayMedia.ZPPlayMode.play -> true
                            ZPMediaPlayerUIAction.ZPPlayMedia.ZPPlayMode.pause -> false
                            else -> !videoView.isPlaying
                        }
                        // The view is started or paused to match.
                        if (play) videoView.start() else videoView.pause()
                        // The playing flag follows the command.
                        playing.value = play
                    }
                    is StopMedia -> if (event.mediaPlayerViewKey == key) {
                        // Stop pauses and rewinds to the start.
                        videoView.pause()
                        videoView.seekTo(0)
                        playing.value = false
                    }
                    is SeekTo -> if (event.mediaPlayerViewKey == key) videoView.seekTo(event.positionInMillis.toInt())
                    is FastForwardOrRewind -> if (event.mediaPlayerViewKey == key) {
                        // A negative interval rewinds; the position never goes below 0.
                        videoView.seekTo((videoView.currentPosition + event.intervalInMillis).coerceAtLeast(0L).toInt())
                    }
                    is PlaybackSpeed -> if (event.mediaPlayerViewKey == key) {
                        // Before the native player is set the speed command does nothing.
                        nativePlayer.value?.let { it.playbackParams = it.playbackParams.setSpeed(event.speed) }
                    }
                }
            }
            // The factory sets up the container and video view for the parsed source and headers.
            val factory = VideoViewFactoryLambda(density, container, videoView, false, scaleType, state, player, nativePlayer, data, Uri.parse(source), headers, playing)
            // The wrapped container goes into Compose as an Android view.
            AndroidView(
                factory = { viewContext ->
                    factory(viewContext).also {
                        // The error listener here reports the failure through the item's media
                        // actions.
                        val onError = MediaErrorListener(data, player, playing, state)
                        // It replaces the one set by the factory, marking the player failed before
                        // handing the error on.
                        videoView.setOnErrorListener { mp, what, extra -> failed.value = true; onError.onError(mp, what, extra) }
                    }
                },
                modifier = modifier.clickable {
                    // After a failure a tap asks for a retry instead of toggling playback.
                    if (failed.value) return@clickable state.retryAction()
                    // A tap otherwise toggles playback.
                    if (videoView.isPlaying) videoView.pause() else videoView.start()
                    // The flag is read back from the view after the toggle.
                    playing.value = videoView.isPlaying
                },
            )
        }
    }

    /**
     * The app's own view that the item names by class ([CustomViewRenderer]), fed the item's input
     * params; an action it raises runs the item's action of that key with the values it hands on. A class that is not a custom
     * view of the app draws nothing.
     */
    @Composable
    fun renderCustomView(modifier: Modifier, data: ViewGenerationData, state: CustomViewWidget) {
        // The class name comes from the widget state.
        val className = state.frameworkClassName()
        // The class is loaded by name once per name.
        val renderer = remember(className) {
            // It is built through its no-argument constructor; any failure, or a class that is no
            // CustomViewRenderer, gives null and nothing is drawn.
            runCatching { Class.forName(className).getDeclaredConstructor().newInstance() as? CustomViewRenderer }.getOrNull()
        } ?: return
        // The property flows are cast unchecked to state flows of property values.
        @Suppress("UNCHECKED_CAST")
        val properties = state.propertyFlows() as Map<String, StateFlow<PropertyValue?>>
        // The view's actions run through the item's action handler (in a list row, the row's), with the values the view hands on.
        renderer.renderLegacy(modifier, properties) { key, values -> state.onAction(key, values)?.let { perform(data.componentListener, it) } }
    }

    /**
     * A Material button with the bound label; a tap runs the button's action. The button is
     * disabled while its bound action is disabled.
     */
    @Composable
    fun renderButton(modifier: Modifier, data: ViewGenerationData, state: ButtonItem) {
        // Without a button in the item nothing is drawn.
        val button = data.zpItem.button ?: return
        // An unset label is empty.
        val label = ThemeResolver.resolveStringOrEmpty(state.getText())
        // The bound action holder may be absent.
        val holder = state.action
        // A button without a bound action is enabled; a bound action is disabled only when its
        // flag resolves false.
        val enabled = holder?.let { ThemeResolver.resolveBooleanOr(it.isEnabled(), true) } ?: true
        // The listener is captured for the click.
        val listener = data.componentListener
        // With a dropdown, the click hands the action's key on so a matching trigger key opens it.
        ItemDropdown(data, state.dropdown) { onTap ->
            Button(
                onClick = {
                    onTap(button.action?.actionKey)
                    perform(listener, holder, button.action)
                },
                modifier = modifier,
                enabled = enabled,
                // A style's background or gradient (drawn by [styled]) shows through the button.
                colors = if (data.zpItem.style?.bgColor == null && data.zpItem.style?.gradient == null) androidx.compose.material3.ButtonDefaults.buttonColors()
                    else androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            ) {
                // The button's icon, an app drawable by name in its tint, goes before the label.
                val context = LocalContext.current
                // An unset icon name is empty.
                val iconName = ThemeResolver.resolveStringOrEmpty(state.icon)
                // An empty name skips the resource lookup; a name with no drawable also gives 0.
                val icon = remember(iconName) { if (iconName.isEmpty()) 0 else context.resources.getIdentifier(iconName, "drawable", context.packageName) }
                // Without a drawable no icon is drawn.
                if (icon != 0) {
                    // An unresolved tint uses the current content colour.
                    Icon(painterResource(icon), iconName, tint = ThemeResolver.resolveColorOrNull(state.iconProperty.tint) ?: LocalContentColor.current)
                }
                // The label's style comes from the button's text property.
                Text(label, style = app.fab2.createTextStyle(listener, state.textProperty))
            }
        }
    }

    /**
     * A fixed or scrollable row of tabs, one for each entry of the tab view's data; each tab draws
     * the tab view's item with that entry's item states. A tap selects the tab: the tab that loses
     * the selection runs its deselect method and the new one its select method.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderTabView(modifier: Modifier, data: ViewGenerationData, state: TabViewBinding2) {
        // Without a tab view in the item nothing is drawn.
        val view = data.zpItem.tabView ?: return
        // The tab data is one of the three tab state kinds below.
        val tabs = state.tabViewData
        val binder: TabItemList
        val selectedFlow: StateFlow<TypedValue?>
        val select: (Int) -> Unit
        // Only fixed and scrollable tabs carry an indicator state.
        var indicator: ComponentState? = null
        // Each kind gives its item list, selected-index flow and index setter; any other kind
        // draws nothing.
        when (tabs) {
            is FixedTabState -> { binder = tabs.binder; selectedFlow = tabs.selectedIndex; select = tabs::setSelectedIndex; indicator = tabs.tabIndicator }
            is ScrollableTabState -> { binder = tabs.getBinder(); selectedFlow = tabs.selectedIndexFlow; select = tabs::setSelectedIndex; indicator = tabs.tabIndicatorState }
            is TabViewBinding -> { binder = tabs.binder; selectedFlow = tabs.selectedIndexFlow; select = tabs::setSelectedIndex }
            else -> return
        }
        // The selected index is collected, so a change redraws the row.
        val selectedValue by selectedFlow.collectAsState()
        // The items are copied into a list for this composition.
        val items = binder.items.toList()
        // An empty tab list draws nothing.
        if (items.isEmpty()) return
        // The index is clamped into the list, unset as the first tab: index 7 with 3 tabs selects
        // the last one.
        val selected = (selectedValue?.intValue ?: 0).coerceIn(0, items.size - 1)
        // The select and deselect methods come from the scrollable tab view proto.
        val actions = view.scrollableTabView?.tabView
        // A tap on the selected tab does nothing.
        val onSelect: (Int) -> Unit = { index -> if (index != selected) moveTabSelection(binder, actions, selected, index, select) }
        // The item each tab draws.
        val tabItem = view.view
        // Each tab draws its entry's item states.
        val tabsContent: @Composable () -> Unit = {
            items.forEachIndexed { index, tab ->
                Tab(selected = index == selected, onClick = { onSelect(index) }) {
                    // Without a tab item each tab is empty.
                    if (tabItem != null) {
                        // Items inside the tab's stacks find their states in the tab's states too.
                        @Suppress("UNCHECKED_CAST")
                        val states = tab.dataPool.values as MutableMap<String, ItemNode>
                        // Each tab's listener is a copy of the screen listener with that tab's
                        // states as container map, kept per states map.
                        val listener = remember(data.componentListener, states) { data.componentListener.copyWith(containerStateMap = states) }
                        // Tabs get no layout scope and the tab view's key prefix.
                        renderItem(ViewGenerationData(tabItem.key, tabItem, null, listener, data.itemKeyPrefix), states)
                    }
                }
            }
        }
        // The indicator line in the tab indicator's colour (ComponentState kind 23).
        val indicatorColor = (indicator?.cacheValue as? ValueSource)?.let { ThemeResolver.resolveColorOrNull(it) } ?: TabRowDefaults.primaryContentColor
        // The indicator matches the width of the selected tab's content.
        val indicatorContent: @Composable TabIndicatorScope.() -> Unit = {
            TabRowDefaults.PrimaryIndicator(Modifier.tabIndicatorOffset(selected, matchContentSize = true), width = Dp.Unspecified, color = indicatorColor)
        }
        // Scrollable tab data draws a scrollable row; every other kind a fixed row.
        if (tabs is ScrollableTabState) {
            PrimaryScrollableTabRow(selectedTabIndex = selected, modifier = modifier, indicator = indicatorContent, tabs = tabsContent)
        } else {
            PrimaryTabRow(selectedTabIndex = selected, modifier = modifier, indicator = indicatorContent, tabs = tabsContent)
        }
    }

    /** Moves a tab view's selection: the tab that loses it runs its deselect method, the new one its select method. */
    private fun moveTabSelection(binder: TabItemList, actions: com.zoho.desk.platform.proto.ui.item.ZPTabViewAction?, from: Int, to: Int, select: (Int) -> Unit) {
        // The tab that loses the selection runs its deselect method first; neither method gets
        // arguments.
        binder.deselectItem(from, actions?.onDeselected?.methodId, emptyList())
        // Then the selected index moves.
        select(to)
        // Then the new tab runs its select method.
        binder.selectItem(to, actions?.onSelected?.methodId, emptyList())
    }

    /**
     * A horizontal pager with one page for each screen of the pager, each drawn with its own
     * screen state and arguments. The bound selected position picks the page shown.
     */
    @Composable
    internal fun renderPager(modifier: Modifier, data: ViewGenerationData, state: PagerItemState) {
        // The pages are the pager's screens.
        val pages = state.pager.screens
        // A pager with no pages draws nothing.
        if (pages.isEmpty()) return
        // A pager linked to a tab view (tabViewKey) shows the tab's selected page, and a swipe selects that tab.
        val tabKey = state.tabViewKey.takeIf { it.isNotEmpty() }?.let { key -> data.itemKeyPrefix?.let { "$it.$key" } ?: key }
        // Only a TabViewBinding2 found at that key in the container state map links the pager.
        // Inside a container with a key prefix the key is prefixed with a dot: prefix row3 and key
        // tabs give row3.tabs.
        val tabs = tabKey?.let { (data.componentListener.containerStateMap[it] as? TabViewBinding2)?.tabViewData }
        val tabSelection: Pair<StateFlow<TypedValue?>, (Int) -> Unit>? = when (tabs) {
            is FixedTabState -> tabs.selectedIndex to tabs::setSelectedIndex
            is ScrollableTabState -> tabs.selectedIndexFlow to tabs::setSelectedIndex
            is TabViewBinding -> tabs.selectedIndexFlow to tabs::setSelectedIndex
            else -> null
        }
        // A swipe runs the tab view's deselect and select methods, as a tap on the tab does.
        val tabBinder = when (tabs) { is FixedTabState -> tabs.binder; is ScrollableTabState -> tabs.getBinder(); is TabViewBinding -> tabs.binder; else -> null }
        // Only scrollable tabs carry the actions whose methods run on a swipe; for other kinds the
        // method ids are null.
        val tabActions = (tabs as? ScrollableTabState)?.tabActions
        // The linked tab's selected index is collected, so a tab change moves the pager.
        val tabIndex = tabSelection?.first?.collectAsState()?.value?.intValue
        // The linked tab's index takes the place of the bound selected position, and either is
        // clamped into the pages.
        val selected = (tabIndex ?: ThemeResolver.resolveIntOr(state.selectedPositionState, 0)).coerceIn(0, pages.size - 1)
        // The pager starts on the selected page.
        val pagerState = rememberPagerState(initialPage = selected) { pages.size }
        // A new selection animates the pager to it.
        LaunchedEffect(selected) {
            // When the pager already shows the page, as after a swipe, nothing moves.
            if (pagerState.currentPage != selected) pagerState.animateScrollToPage(selected)
        }
        // A swipe selects a tab only when the pager is linked to a tab view.
        if (tabSelection != null) {
            // The setter and the selection are read at the time of each swipe.
            val selectTab by rememberUpdatedState(tabSelection.second)
            // current is the selection when the swipe settles.
            val current by rememberUpdatedState(selected)
            // Keyed by the pager state, so the collector runs once for the pager's life.
            LaunchedEffect(pagerState) {
                // drop(1) skips the page the pager starts on.
                snapshotFlow { pagerState.settledPage }.drop(1).collect { page ->
                    if (page == current) return@collect
                    // A settled page that differs from the selection moves the tab: with deselect
                    // and select methods when both indices are tab positions, else by setting the
                    // index only.
                    if (tabBinder != null && page in tabBinder.items.indices && current in tabBinder.items.indices) moveTabSelection(tabBinder, tabActions, current, page, selectTab) else selectTab(page)
                }
            }
        }
        // Pages are composed as they come into view.
        HorizontalPager(pagerState, modifier) { index ->
            PagerPage(data, state, pages[index], index)
        }
    }

    /** One page of a pager: the normal screen the page names, from the app that defines it. */
    @Composable
    private fun PagerPage(data: ViewGenerationData, state: PagerItemState, page: ZPPager.ZPScreenData, index: Int) {
        // The context builds the page screen's pending state.
        val context = LocalContext.current
        // The app that defines the screen is looked up once per screen id.
        val owner = remember(page.screenId) {
            AppRegistry.apps.entries.firstOrNull { (_, manager) ->
                manager.appData?.screens?.any { it.screenId == page.screenId } == true
            }
        } ?: return
        // The owning app's id is its key in the registry.
        val appId = owner.key
        // A screen id no registered app defines draws an empty page.
        val screen = owner.value.appData?.screens?.firstOrNull { it.screenId == page.screenId } ?: return
        // Each argument is read from the pager state's variable for its param; one that does not
        // resolve maps to null.
        val arguments = page.arguments.associate { argument ->
            argument.argumentName to ThemeResolver.resolveTypedValue(state.getStateVariable(ValueParam(argument.param_, TypedValue())) as? ValueSource)
        }
        // The view model key joins the pager item's key, page index and screen id, so each page
        // keeps its own view model, even when two pages show the same screen.
        val viewModel: ScreenViewModel = viewModel(
            key = data.key + "/" + index + "/" + page.screenId,
            factory = ScreenViewModelFactory(appId, page.screenId, arguments, ScreenPending(context, appId)),
        )
        // Only the normal screen's layout is drawn.
        ScreenScaffoldBody(screen.normalScreen?.layout, viewModel)
    }

    /**
     * The dash pattern of a dashed separator, its dash [strokeWidth] wide and [dashLength] tall: along
     * a vertical line dashes of [dashLength] (the line [strokeWidth] thick), along a horizontal line
     * dashes of [strokeWidth] (the line [dashLength] thick), with [gapLength] between them. Round caps
     * grow each dash by half the line's thickness at both ends, so the gap is widened by the thickness.
     */
    @JvmStatic
    fun buildFadeStops(cap: Int, direction: ZPDirection, strokeWidth: Float, dashLength: Float, gapLength: Float): PathEffect {
        // A vertical line runs along dashLength, a horizontal line along strokeWidth; the other
        // value is the line's thickness.
        val (along, across) = if (direction == ZPDirection.vertical) dashLength to strokeWidth else strokeWidth to dashLength
        // Only round caps widen the gap.
        val capGrowth = if (cap == ROUND_CAP) across else 0f
        // Horizontal, strokeWidth 6, dashLength 2, gap 4, round caps: along 6, across 2, so 6 dash
        // and 6 gap.
        return PathEffect.dashPathEffect(floatArrayOf(along.coerceAtLeast(0.01f), gapLength + capGrowth), 0f)
    }

    /** The proto's stroke cap values: 0 butt, 1 round, 2 square. */
    private const val ROUND_CAP = 1

    /**
     * Stroke caps for the loader and progress bars.
     */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        // 1 gives round caps.
        ROUND_CAP -> StrokeCap.Round
        // 2 gives square caps; any other value butt caps.
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /**
     * Maps a row's arrangement; spacing applies only to the spacedBy cases.
     */
    private fun horizontalArrangement(arrangement: ZPArrangement.ZPHorizontalArrangement?, spacing: Dp): Arrangement.Horizontal =
        when (arrangement) {
            // Centred children keep the spacing between them.
            ZPArrangement.ZPHorizontalArrangement.centerHorizontally -> Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
            // End and right both pack the children at the end.
            ZPArrangement.ZPHorizontalArrangement.end, ZPArrangement.ZPHorizontalArrangement.right -> Arrangement.spacedBy(spacing, Alignment.End)
            // Equal spacing ignores the given spacing.
            ZPArrangement.ZPHorizontalArrangement.fillEqualHorizontally -> Arrangement.SpaceEvenly
            // Space between puts the first and last child at the edges.
            ZPArrangement.ZPHorizontalArrangement.spaceBetweenHorizontally -> Arrangement.SpaceBetween
            else -> Arrangement.spacedBy(spacing, Alignment.Start)
        }

    /**
     * Maps a column's arrangement; spacing applies only to the spacedBy cases.
     */
    private fun verticalArrangement(arrangement: ZPArrangement.ZPVerticalArrangement?, spacing: Dp): Arrangement.Vertical =
        when (arrangement) {
            // Centred children keep the spacing between them.
            ZPArrangement.ZPVerticalArrangement.centerVertically -> Arrangement.spacedBy(spacing, Alignment.CenterVertically)
            // Bottom packs the children at the bottom.
            ZPArrangement.ZPVerticalArrangement.bottom -> Arrangement.spacedBy(spacing, Alignment.Bottom)
            // Equal spacing ignores the given spacing.
            ZPArrangement.ZPVerticalArrangement.fillEqualVertically -> Arrangement.SpaceEvenly
            // Space between puts the first and last child at the edges.
            ZPArrangement.ZPVerticalArrangement.spaceBetweenVertically -> Arrangement.SpaceBetween
            else -> Arrangement.spacedBy(spacing, Alignment.Top)
        }

    /**
     * The view data of a child item, in the same screen and key prefix as its container, with the
     * container's layout scope.
     */
    private fun childData(data: ViewGenerationData, child: ZPItem, scope: Any?): ViewGenerationData =
        ViewGenerationData(child.key, child, scope, data.componentListener, data.itemKeyPrefix)

    /**
     * Runs an item's tap, double-tap and long-press actions. Without any bound action the
     * modifier is returned unchanged.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Modifier.itemActions(data: ViewGenerationData, binding: CommonActionBinding?, action: ZPCommonAction?, onTap: ((ZPAction?) -> Unit)? = null): Modifier {
        // Without a bound tap, double tap or long press, only onTap gets a plain click, with the
        // tap action; otherwise the modifier is unchanged.
        if (binding == null || (binding.tap == null && binding.doubleTap == null && binding.longPress == null)) {
            return if (onTap != null) clickable { onTap(action?.onTap) } else this
        }
        // An action that is not bound counts as disabled; a bound one whose flag does not resolve
        // counts as enabled.
        val tapEnabled = binding.tap?.let { ThemeResolver.resolveBooleanOr(it.isEnabled(), true) } ?: false
        val doubleTapEnabled = binding.doubleTap?.let { ThemeResolver.resolveBooleanOr(it.isEnabled(), true) } ?: false
        val longPressEnabled = binding.longPress?.let { ThemeResolver.resolveBooleanOr(it.isEnabled(), true) } ?: false
        // The listener is captured for the click callbacks.
        val listener = data.componentListener
        // The click area is enabled when any of the three actions is, and every click then calls
        // onTap while the tap action is sent only when enabled; with a double tap set, single
        // clicks wait for the double-tap timeout.
        return combinedClickable(
            enabled = tapEnabled || doubleTapEnabled || longPressEnabled,
            onDoubleClick = if (doubleTapEnabled) ({ perform(listener, binding.doubleTap, action?.onDoubleTap) }) else null,
            onLongClick = if (longPressEnabled) ({ perform(listener, binding.longPress, action?.onLongPress) }) else null,
            onClick = {
                onTap?.invoke(action?.onTap)
                if (tapEnabled) perform(listener, binding.tap, action?.onTap)
            },
        )
    }

    /** Runs an item's one tap action, when it is bound and enabled. */
    @Composable
    private fun Modifier.tapAction(data: ViewGenerationData, holder: ActionHolder?, action: ZPAction?, onTap: ((ZPAction?) -> Unit)? = null): Modifier {
        // Without a holder only onTap gets a plain click, with the action.
        if (holder == null) return if (onTap != null) clickable { onTap(action) } else this
        // A disabled holder disables the whole click, onTap included.
        val enabled = ThemeResolver.resolveBooleanOr(holder.isEnabled(), true)
        // The listener is captured for the click.
        val listener = data.componentListener
        // A click hands the action to onTap first and then sends the bound action.
        return clickable(enabled = enabled) {
            onTap?.invoke(action)
            perform(listener, holder, action)
        }
    }

    /** Hands one bound action to the screen, which runs the method it names. */
    private fun perform(listener: app.screen2.ScreenState, holder: ActionHolder?, action: ZPAction?) {
        // Without a holder there is nothing to send.
        if (holder == null) return
        // This overload always sends a TapEvent and checks no enabled flag; its callers guard it
        // through their enabled click modifiers.
        perform(listener, ZPActionData(holder.toRequest(TapEvent), action))
    }

    /** Hands a bound action to the screen with the event it answers, when the action is enabled. */
    private fun perform(listener: app.screen2.ScreenState, holder: ActionHolder?, event: BottomSheetEvent, action: ZPAction?) {
        // Without a holder there is nothing to send.
        if (holder == null) return
        // Only an enabled flag that resolves false drops the request; an unresolved flag sends.
        if (ThemeResolver.resolveTypedValue(holder.isEnabled())?.boolValue == false) return
        perform(listener, ZPActionData(holder.toRequest(event), action))
    }

    /**
     * Every request of the renderers ends here and goes to the screen's handler on the spot.
     */
    private fun perform(listener: app.screen2.ScreenState, request: ZPActionData) {
        // The screen state's proceedDoPerform is cast unchecked to a handler of action requests
        // and called with the request.
        @Suppress("UNCHECKED_CAST")
        (listener.proceedDoPerform as (ZPActionData) -> Unit).invoke(request)
    }
}
