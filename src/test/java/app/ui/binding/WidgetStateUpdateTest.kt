/*
 * Builds item states from item definitions wrapped in one vertical stack. The tests check that
 * each state reads its values through the bound sources, and that bindItem with a newer definition
 * of the same key rebinds only what that definition gives. Screen-scoped params share one
 * MutableStateFlow per variable name in the screen map, so a write to that flow after building
 * must show up in the state; this is how the tests tell a live binding from a copied value.
 * Several states are reached by reflection on getter names, so renaming those getters breaks the
 * tests at run time rather than at compile time.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.binding.ZPItemWithPrefix
import app.component.ItemComponent
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.AnimationOptions
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.ColorAnimation
import com.zoho.desk.platform.proto.ui.item.EnterColorEffect
import com.zoho.desk.platform.proto.ui.item.ValueAnimation
import com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl
import com.zoho.desk.platform.proto.ui.item.ZPDashSeparator
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPFixedTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import com.zoho.desk.platform.proto.ui.item.ZPImageView
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import com.zoho.desk.platform.proto.ui.item.ZPSliderLabel
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPTextInputAction
import com.zoho.desk.platform.proto.ui.item.ZPTextInputView
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import com.zoho.desk.platform.proto.ui.item.ZPTimeHourAndMinutes
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import com.zoho.desk.platform.proto.ui.item.ZPTimePickerProperty
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePickerProperty
import com.zoho.desk.platform.proto.ui.item.ZPUrlAuthorization
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import com.zoho.desk.platform.proto.ui.item.Gradient
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPGradientStyle
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPLinearGradient
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayerAction
import com.zoho.desk.platform.proto.ui.item.ZPOffset
import com.zoho.desk.platform.proto.ui.item.ZPRadialGradient
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import com.zoho.desk.platform.proto.ui.item.ZPShadowStyle
import com.zoho.platform.data.action.MediaFailedEvent
import com.zoho.platform.data.state.property.WebViewSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Item states as the item factory builds them, bound to screen variables, and rebound by newer items. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WidgetStateUpdateTest {
    /** Screen variables by name; other params resolve to their own value. */
    private val screen = HashMap<String, MutableStateFlow<TypedValue?>>()
    /**
     * getOrPut creates a flow the first time a name is resolved and seeds it with that param's
     * value. Later params with the same name share that flow and their own value is ignored. A
     * test that writes screen[name] before any item has resolved that name would find no entry
     * there.
     */
    private val resolve: (InputParamBase) -> ValueSource = { p ->
        val param = p.variable
        if (param?.scope == ZPScope.Screen) StateValue(screen.getOrPut(param.name) { MutableStateFlow(param.value_) }, p.defaultValue)
        else StaticValue(param?.value_, p.defaultValue)
    }

    private fun static(value: Any?): ZPInputParam = o0_2.b(ZPScope.Static, value)
    /**
     * resolve tells screen params apart by name alone, so two calls with the same name share one
     * flow even if their starting values differ.
     */
    private fun variable(name: String, value: Any?): ZPInputParam = o0_2.b(ZPScope.Screen, value).copy(name = name)
    /**
     * The cast fails with ClassCastException for anything that is not a ValueSource, so each
     * assertion must pass a source exactly as the state exposes it.
     */
    private fun value(source: Any?): TypedValue? = o0_2.c(source as ValueSource)

    /**
     * Wraps the items in one vertical stack keyed "content" with an empty prefix and returns the
     * itemStates map from the data. The tests index that map by each item's own key. The setValue
     * and logMethod callbacks do nothing here.
     */
    private fun build(vararg items: ZPItem): Map<String, Any?> {
        val data = ViewStateGenerationData(
            items = listOf(ZPItemWithPrefix(ZPItem(key = "content", vStack = ZPVStack(items = items.toList())), "")),
            itemStates = LinkedHashMap(),
            getStateVariable = resolve,
            coroutineScope = CoroutineScope(Dispatchers.Unconfined),
            uiPatterns = null,
            arguments = LinkedHashMap(),
            invokeMethodCall = {},
            chunkSize = 1,
            setValue = { _, _, _, _ -> },
            logMethod = { _, _, _, _ -> },
            parentArgs = emptyList(),
            isDarkTheme = MutableStateFlow(false),
        )
        f5_2.a(data)
        return data.itemStates
    }

    /**
     * Only the label changes between calls; the key "volume" and the static value 30 stay fixed so
     * a rebind targets the same slider.
     */
    private fun labelled(label: ZPSliderLabel) =
        ZPItem(key = "volume", slider = ZPSlider(defaultSlider = ZPDefaultSlider(value_ = static(30f), sliderLabel = label)))

    @Test
    fun aNewerSliderLabelRebindsTheLabelsStyleSizeAndTextAndKeepsWhatItDoesNotGive() {
        val states = build(labelled(ZPSliderLabel(
            style = ZPStyle(visibility = static(true), isEnabled = static(false)),
            size = ZPItemSize(width = ZPSize(ZPSize.ZPItemSizeType.staticValue, static(40f))),
            property_ = ZPTextProperty(maxLines = static(1), lineSpacing = static(2f)),
        )))
        val slider = states["volume"] as ItemComponent
        // The label keeps its style in cacheValue, its layout in dataValue and its text properties
        // in extraValue, and the casts below depend on that layout.
        val label = (slider.javaClass.getMethod("getSliderData").invoke(slider) as SliderBinder).getSliderLabel()
        val style = label.cacheValue as StyleState
        val width = (label.dataValue as ItemLayoutState).spacingValue as SizeData
        val text = label.extraValue as TextPropertyState
        assertEquals(true, value(style.getVisibilityState())?.boolValue)
        assertEquals(40f, value(width.value)?.floatValue)
        assertEquals(1, value(text.getMaxLines())?.intValue)

        // The style, width and text objects read above are kept and checked again after this call,
        // so the rebind must update those existing objects rather than replace them.
        slider.bindItem(labelled(ZPSliderLabel(
            style = ZPStyle(visibility = static(false)),
            size = ZPItemSize(width = ZPSize(ZPSize.ZPItemSizeType.staticValue, static(60f))),
            property_ = ZPTextProperty(maxLines = static(2)),
        )))

        // The changes: visibility goes from true to false, width from 40 to 60, and max lines from
        // 1 to 2.
        assertEquals(false, value(style.getVisibilityState())?.boolValue)
        assertEquals(60f, value(width.value)?.floatValue)
        assertEquals(2, value(text.getMaxLines())?.intValue)
        // What the newer label does not give keeps its binding.
        assertEquals(false, value(style.isEnabled())?.boolValue)
        // Line spacing 2 was given only by the first label.
        assertEquals(2f, value(text.getLineSpacing())?.floatValue)
    }

    @Test
    fun aNewerPickerViewReachesTheChosenTimePicker() {
        fun picker(hour: Int) = ZPItem(key = "alarm", pickerView = ZPPickerView(timePicker = ZPTimePicker(
            timeInHourAndMinutes = ZPTimeHourAndMinutes(hour = static(hour), minute = static(30)),
        )))
        // The hour is static, so only the rebind with 18 can change it.
        val state = build(picker(9))["alarm"] as ItemComponent
        // The TimePickerItem is taken once, before the rebind. Reading 18 from that same object
        // afterwards shows the newer picker view reached it. The minute is 30 in both definitions,
        // so its check only confirms it was not lost.
        val time = state.javaClass.getMethod("getPickerView").invoke(state) as TimePickerItem
        assertEquals(9, value(time.getHour())?.intValue)
        state.bindItem(picker(18))
        assertEquals(18, value(time.getHour())?.intValue)
        assertEquals(30, value(time.getMinute())?.intValue)
    }

    @Test
    fun aTimePickerPropertysCompactViewFollowsItsVariable() {
        // The TimePicker is built straight from its property with resolve, without going through
        // the item factory.
        val picker = TimePicker(ZPTimePickerProperty(isCompactView = variable("compact", true)), resolve)
        assertEquals(true, value(picker.getCompactView())?.boolValue)
        // Only the shared flow changes, so the second read proves the compact view holds the
        // screen source rather than its first value.
        screen["compact"]!!.value = TypedValue(boolValue = false)
        assertEquals(false, value(picker.getCompactView())?.boolValue)
    }

    @Test
    fun aTimeAndADatePickerItemTakeTheirCompactViewFromItsVariable() {
        // Both pickers name the variable "compact", so resolve gives them one flow and a single
        // write below must reach both.
        val states = build(
            ZPItem(key = "time", pickerView = ZPPickerView(timePicker = ZPTimePicker(property_ = ZPTimePickerProperty(isCompactView = variable("compact", true))))),
            ZPItem(key = "date", pickerView = ZPPickerView(datePicker = ZPDatePicker(property_ = ZPDateTimePickerProperty(isCompactView = variable("compact", true))))),
        )
        // Both items expose their picker through the same reflected getter.
        fun picker(key: String) = states[key]!!.javaClass.getMethod("getPickerView").invoke(states[key])
        // The time picker's property state is read from propertyState, while the date picker's is
        // read from property.
        val time = (picker("time") as TimePickerItem).propertyState
        val date = (picker("date") as DatePickerItem2).property
        screen["compact"]!!.value = TypedValue(boolValue = false)
        assertEquals(false, value(time.compactView())?.boolValue)
        assertEquals(false, value(date.compactView())?.boolValue)
    }

    @Test
    fun aWebViewerWithAUrlAndHtmlKeepsShowingItsUrlWhenRebound() {
        // This viewer gives both a url and html.
        val page = ZPItem(key = "page", webView = ZPWebView(viewer = ZPWebViewer(
            url = ZPAuthorisedUrl(url = static("https://example.invalid/a")), html = static("<p>Hi</p>"),
        )))
        val state = build(page)["page"] as WebViewBinding
        val viewer = state.getWebData() as WebViewerState
        // Rebinding with the identical definition must leave the source state on URL, the same as
        // the first build.
        state.bindItem(page)
        assertEquals(WebViewSource.URL, viewer.sourceState.value)
    }

    @Test
    fun aNewerTabViewSelectsTheTabItGivesAndABoundIndexIsFollowed() {
        // A null index gives a fixed tab view with no selectedIndex at all.
        fun tabs(index: ZPInputParam?) = ZPItem(key = "tabs", tabView = ZPTabView(fixedTabView = ZPFixedTabView(selectedIndex = index)))
        val state = build(tabs(static(0)))["tabs"] as TabViewBinding2
        val selected = (state.tabViewData as FixedTabState).selectedIndexState
        assertEquals(0, selected.value?.intValue)
        // Moving from a static 0 to a static 2 shows the newer view sets the selection on the same
        // state flow read above.
        state.bindItem(tabs(static(2)))
        assertEquals(2, selected.value?.intValue)
        // Switching to a screen variable seeds "page" with 1. The write of 3 below then shows the
        // selection now follows that flow.
        state.bindItem(tabs(variable("page", 1)))
        assertEquals(1, selected.value?.intValue)
        screen["page"]!!.value = TypedValue(intValue = 3)
        assertEquals(3, selected.value?.intValue)
        // A newer view without an index keeps the selection.
        state.bindItem(tabs(null))
        assertEquals(3, selected.value?.intValue)
    }

    @Test
    fun aDashSeparatorsAnimationsCarryTheirOwnSpecsAndEffectColours() {
        // The colour is later compared by equality with the value the enter effect resolves.
        val red = ZPThemeColor(colorName = "brand")
        val states = build(ZPItem(key = "rule", separatorView = ZPSeparatorView(dash = ZPDashSeparator(
            dashWidth = static(4f),
            dashWidthAnimation = ValueAnimation(onChange = AnimationSpec(duration = static(300), options = AnimationOptions(repeatCount = static(2)))),
            dashGapAnimation = ValueAnimation(onChange = AnimationSpec(duration = static(90))),
            colorAnimation = ColorAnimation(enter = EnterColorEffect(spec = AnimationSpec(duration = static(150)), fromColor = o0_2.b(ZPScope.Resource, red))),
        ))))
        // The dash gives width, gap and colour animations but no height animation.
        val dash = (states["rule"] as SeparatorItem).separator as DashSeparatorState
        // The width animation gives a duration of 300 and a repeat count of 2 but no delay, so the
        // delay must read 0.
        val width = dash.getDashWidthAnimator()!!
        assertEquals(300, value(width.duration)?.intValue)
        assertEquals(0, value(width.delay)?.intValue)
        assertEquals(2, value(width.options.getRepeatCount())?.intValue)
        // The gap animation gives only a duration of 90.
        assertEquals(90, value(dash.getDashGapAnimator()!!.duration)?.intValue)
        // A dash animation that is not given comes back as null rather than as an empty animator.
        assertNull(dash.getDashHeightAnimator())
        // Only the enter effect is given, so the exit effect must be null.
        val enter = dash.getColorAnimator()!!.enterEffect!!
        assertEquals(150, value(enter.spec.duration)?.intValue)
        assertEquals(red, value(enter.colorValue)?.colorValue)
        assertNull(dash.getColorAnimator()!!.exitEffect)
    }

    @Test
    fun anImagesUrlHeadersAndAuthorizationKeyFollowTheirScreenVariables() {
        // The avatar's url and authorization key are screen variables and its header is static.
        // The logo has a static url and no authorization.
        val states = build(
            ZPItem(key = "avatar", imageView = ZPImageView(url = ZPAuthorisedUrl(
                url = variable("photo", "https://example.invalid/a.png"),
                authorization = ZPUrlAuthorization(authorizationKey = variable("token", "Bearer one")),
                headers = mapOf("X-Org" to static("7")),
            ))),
            ZPItem(key = "logo", imageView = ZPImageView(url = ZPAuthorisedUrl(url = static("https://example.invalid/logo.png")))),
        )
        val avatar = states["avatar"] as ImageViewItem
        // The avatar gives an authorization, so hasAuthorization is true and the key reads its
        // starting value "Bearer one".
        assertTrue(avatar.hasAuthorization)
        assertEquals("Bearer one", value(avatar.authorizationValue)?.stringValue)
        assertEquals("7", value(avatar.headers["X-Org"])?.stringValue)
        // Both flows are written after build, and the checks below read the same avatar object, so
        // its url and key must be bound to these flows.
        screen["token"]!!.value = TypedValue(stringValue = "Bearer two")
        screen["photo"]!!.value = TypedValue(stringValue = "https://example.invalid/b.png")
        assertEquals("Bearer two", value(avatar.authorizationValue)?.stringValue)
        assertEquals("https://example.invalid/b.png", value(avatar.urlValue)?.stringValue)
        // An image without authorization sends no key.
        assertFalse((states["logo"] as ImageViewItem).hasAuthorization)
    }

    @Test
    fun aTextInputBindsItsTextPropertiesAndItsDebouncedTextChange() {
        // The text is the screen variable "name". The change action's debounce time is a static
        // 300.
        val states = build(ZPItem(key = "name", textInputView = ZPTextInputView(
            text = variable("name", "Ann"),
            property_ = ZPInputProperty(maxCharacterLength = static(5), isSecureText = static(true)),
            action = ZPTextInputAction(onTextChange = ZPDebounceAction(actionKey = "typed", methodId = "onTyped", debounceTime = static(300))),
        )))
        val input = states["name"] as TextInputImpl
        assertEquals("Ann", value(input.getTextValue())?.stringValue)
        screen["name"]!!.value = TypedValue(stringValue = "Bob")
        assertEquals("Bob", value(input.getTextValue())?.stringValue)
        assertEquals(5, value(input.textFieldProperty.n())?.intValue)
        assertEquals(true, value(input.textFieldProperty.r())?.boolValue)
        // Unset properties take their defaults: editable, plain text input.
        assertEquals(true, value(input.textFieldProperty.q())?.boolValue)
        // The debounce time is given as a static param of 300 and comes back as the Long 300 on
        // the action state, and the method id carries over unchanged.
        val onTextChange = input.getActions().onTextChange as DebounceActionState
        assertEquals("onTyped", onTextChange.methodId)
        assertEquals(300L, onTextChange.debounceTime)
    }

    @Test
    fun aNewerLabelStyleRebindsItsGradientsAndShadowsAndKeepsWhatItDoesNotGive() {
        fun slider(key: String, style: ZPStyle) =
            ZPItem(key = key, slider = ZPSlider(defaultSlider = ZPDefaultSlider(value_ = static(30f), sliderLabel = ZPSliderLabel(style = style))))
        // The Int keys of the stops map become the stop offsets, and each colour name is wrapped
        // in a static param.
        fun linear(x: Float, stops: Map<Int, String>, shadow: ZPShadowStyle) = ZPStyle(
            gradient = Gradient(value_ = ZPGradientStyle(linearGradient = ZPLinearGradient(
                startOffset = ZPOffset(x = static(x)), colorStops = stops.mapValues { static(it.value) },
            ))),
            shadowStyle = shadow,
        )
        fun radial(radius: Float, colors: List<String>) =
            ZPStyle(gradient = Gradient(value_ = ZPGradientStyle(radialGradient = ZPRadialGradient(radius = static(radius), colors = colors.map { static(it) }))))
        // "volume" gets a linear gradient with two stops and a shadow of radius 4 and opacity 0.5.
        // "balance" gets a radial gradient of radius 10 with two colours.
        val states = build(
            slider("volume", linear(0f, mapOf(0 to "red", 100 to "blue"), ZPShadowStyle(shadow = ZPShadowProperty(radius = static(4f), opacity = static(0.5f))))),
            slider("balance", radial(10f, listOf("red", "blue"))),
        )
        fun styleOf(key: String): Pair<ItemComponent, StyleState> {
            val state = states[key] as ItemComponent
            val label = (state.javaClass.getMethod("getSliderData").invoke(state) as SliderBinder).getSliderLabel()
            return state to label.cacheValue as StyleState
        }
        val (volume, style) = styleOf("volume")
        // The gradient and shadow states are taken before the rebind and checked again after it,
        // so the rebind must update them in place.
        val linear = style.getGradientState().gradient as LinearGradientState
        val shadow = style.getShadowState()
        assertEquals(4f, value(shadow.shadow.radius)?.floatValue)

        // The rebind moves the start x to 12, grows the stops from two to three, changes the
        // shadow radius to 8 and adds an inner shadow of radius 2. It leaves opacity out.
        volume.bindItem(slider("volume", linear(12f, mapOf(0 to "green", 50 to "red", 100 to "blue"),
            ZPShadowStyle(shadow = ZPShadowProperty(radius = static(8f)), innerShadow = ZPShadowProperty(radius = static(2f))))))

        assertEquals(12f, value(linear.startX2)?.floatValue)
        // The offsets must come back as the floats 0, 50 and 100 in that order. The first stop's
        // colour must now be green, and the stop count must follow the new list: 3.
        assertEquals(listOf(0f, 50f, 100f), linear.colorStops.map { it.first })
        assertEquals("green", value(linear.colorStops[0].second)?.stringValue)
        assertEquals(3, value(linear.stopCount)?.intValue)
        assertEquals(8f, value(shadow.shadow.radius)?.floatValue)
        assertEquals(2f, value(shadow.innerShadow.radius)?.floatValue)
        // What the newer style does not give keeps its binding.
        assertEquals(0.5f, value(shadow.shadow.opacity)?.floatValue)

        // The radial case checks the same in-place update: the radius goes from 10 to 20 and the
        // colours go from two to three, in the order given.
        val (balance, balanceStyle) = styleOf("balance")
        val round = balanceStyle.getGradientState().gradient as RadialGradientState
        balance.bindItem(slider("balance", radial(20f, listOf("green", "red", "blue"))))
        assertEquals(20f, value(round.radius)?.floatValue)
        assertEquals(listOf("green", "red", "blue"), round.colors.map { value(it)?.stringValue })
    }

    @Test
    fun anIconsNameAndTintFollowTheirScreenVariables() {
        val brand = ZPThemeColor(colorName = "brand")
        // The icon name and the tint are both screen variables, and the tint is a theme colour
        // stored as a colour value.
        val icon = build(ZPItem(key = "bell", iconView = ZPIconView(
            icon = variable("bellIcon", "ic_bell"),
            property_ = ZPIconProperty(tintColor = variable("bellTint", brand)),
        )))["bell"] as IconViewState
        assertEquals("ic_bell", value(icon.icon)?.stringValue)
        assertEquals(brand, value(icon.iconDisplayState.tint)?.colorValue)
        val alert = ZPThemeColor(colorName = "alert")
        // Writing both flows must change the name and tint read from the same IconViewState.
        screen["bellIcon"]!!.value = TypedValue(stringValue = "ic_bell_ringing")
        screen["bellTint"]!!.value = TypedValue(colorValue = alert)
        assertEquals("ic_bell_ringing", value(icon.icon)?.stringValue)
        assertEquals(alert, value(icon.iconDisplayState.tint)?.colorValue)
    }

    @Test
    fun aMediaPlayerIsAudioByDefaultFollowsItsUrlAndKeyAndItsFailureRunsItsMethod() {
        // The definition gives no media type, a url and key bound to screen variables, and only an
        // onFailed action.
        val player = build(ZPItem(key = "clip", mediaPlayer = ZPMediaPlayer(
            url = ZPAuthorisedUrl(
                url = variable("clipUrl", "https://example.invalid/a.mp3"),
                authorization = ZPUrlAuthorization(authorizationKey = variable("clipToken", "Bearer one")),
            ),
            action = ZPMediaPlayerAction(onFailed = ZPAction(actionKey = "failed", methodId = "onFailed")),
        )))["clip"] as MediaPlayerState
        // With no media type given, the state must report the audio type's value.
        assertEquals(ZPMediaPlayer.MediaType.audio.value, value(player.mediaTypeState)?.intValue)
        screen["clipUrl"]!!.value = TypedValue(stringValue = "https://example.invalid/b.mp3")
        screen["clipToken"]!!.value = TypedValue(stringValue = "Bearer two")
        assertEquals("https://example.invalid/b.mp3", value(player.urlState)?.stringValue)
        assertEquals("Bearer two", value(player.authorizationKeyState)?.stringValue)
        // toRequest builds a request that carries the method id of the onFailed action and the
        // event passed in as its type.
        val failed = player.mediaPlayerActions!!.onFailed!!.toRequest(MediaFailedEvent)
        assertEquals("onFailed", failed.methodId)
        assertEquals(MediaFailedEvent, failed.type)
        // An action the definition does not give is not bound.
        assertNull(player.mediaPlayerActions!!.onMediaEnded)
    }
}
