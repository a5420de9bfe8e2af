/*
 * Renders screen-defined groups of floating action buttons with Compose. renderFabGroups picks the
 * groups that have view details. renderFabGroup positions each group and builds its render data.
 * renderFabGroupContent stacks the group's buttons in a column, and renderFabButtons,
 * renderFabButton and renderFab send each button to the default, custom or menu renderer. A
 * bottom-bar group shares one FabOffsetHolder among its binding effect, its group positioning
 * callback and its anchor button; a notched placement makes the first visible button that anchor,
 * which reports its position to the screen controller. Container groups follow the same path with
 * no holder, anchor or per-button offset, and each button's isHidden property drives an animated
 * show and hide.
 */
package app.fab2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.I6_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z6_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import androidx.compose.ui.draw.clip
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup
import com.zoho.desk.platform.proto.ui.ZPMenuItem
import com.zoho.desk.platform.proto.ui.item.BackGroundColor
import com.zoho.desk.platform.proto.ui.item.CornerRadius
import com.zoho.desk.platform.proto.ui.item.CornerRadiusValue
import com.zoho.desk.platform.proto.ui.item.Gradient
import com.zoho.desk.platform.proto.ui.item.ZPGradientStyle
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPLinearGradient
import com.zoho.desk.platform.proto.ui.item.ZPOffset
import com.zoho.desk.platform.proto.ui.item.ZPRadialGradient
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import com.zoho.desk.platform.proto.ui.item.ZPShadowStyle
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.platform.data.state.property.BottomBarFabGroupViewInterface
import com.zoho.platform.data.state.property.ContainerFabGroupViewInterface
import com.zoho.platform.data.state.property.CustomFabViewInterface
import com.zoho.platform.data.state.property.DefaultFabViewInterface
import com.zoho.platform.data.state.property.FabGroupViewInterface
import com.zoho.platform.data.state.property.IconViewInterface
import com.zoho.platform.data.state.property.LinearGradientInterface
import com.zoho.platform.data.state.property.MenuFabViewInterface
import com.zoho.platform.data.state.property.MenuItemViewInterface
import com.zoho.platform.data.state.property.NotchedFabPlacement
import com.zoho.platform.data.state.property.RadialGradientInterface
import com.zoho.platform.data.state.property.StackedFabPlacement
import app.fab.BottomBarFabGroupEntry
import app.fab.ContainerFabGroupEntry
import app.fab.CustomFabData
import app.fab.DefaultFabData
import app.fab.FabButtonData
import app.fab.FabGroupData
import app.fab.FabGroupRenderData
import app.fab.FabItemData
import app.fab.applyContainerFabGroupPosition
import app.fab.applyFabGroupPosition
import app.fab.applyFabPosition
import app.fab.bindFabGroup
import app.fab.dispatchFabPosition
import app.screen2.ScreenState as ItemActionHandler
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.FabGroupListData as BottomBarFabGroupListData
import app.state.ZPContainerFabGroupListData as ContainerFabGroupListData
import app.state.FabOffset
import app.state.FabOffsetHolder
import app.state.ZPlatformScreenData as ScreenData
import app.state.toShape
import app.binding.ValueSource
import app.ui.compose.ItemRenderers.renderIcon
import app.ui.binding.IconViewState
import app.ui.binding.FloatingButtonItem

/**
 * Boxes a custom fab with the caller's modifier and hands its item to the shared item renderer.
 * The generation data is remembered per item key, so it is rebuilt only when the key changes, not
 * on every recomposition.
 */
@Composable
fun renderCustomFab(modifier: Modifier, fabItem: CustomFabData) {
    val item = fabItem.item
    Box(modifier) {
        val viewData = remember(item.key) {
            // The fab's own handler is passed in with the item, so whatever the rendered item
            // raises goes to that handler.
            ViewGenerationData(item.key, item, null, fabItem.handler, null)
        }
        renderItem(viewData)
    }
}

/**
 * Draws a built-in fab. It clips the fab to a shape, adds click handling only when a click action
 * exists, passes the result with the fab's width and height to a7_2.f, and centers the fab's icon
 * in that box.
 */
@Composable
fun renderDefaultFab(modifier: Modifier, state: DefaultFabData) {
    val fabKey = state.key
    val fabState = state.fabState
    // The clip shape is derived from the height property alone, so changing the width leaves the
    // corner shape unchanged.
    var fabModifier = modifier.then(Modifier.clip(toShape(fabState.properties.height)))
    // This is resolved once per composition. The captured value decides both the handler the click
    // lambda hands out and which ripple is used.
    val isEnabled = state.properties.isEnabled.resolveBoolean(true)
    val handler = state.handler
    // With no click action no click modifier is added. When the fab is disabled, the lambda yields
    // null instead of the handler and the ripple gets a 0 dp radius, so a tap shows no ripple.
    fabState.clickAction?.let { action ->
        fabModifier = fabModifier.then(
            Z6_2.a(
                action,
                { if (isEnabled) handler else null },
                if (isEnabled) ripple(bounded = true) else ripple(radius = 0.dp),
                true
            )
        )
    }
    // Width and height come from fabState.properties, while isEnabled above comes from
    // state.properties, so the two can be read from different property objects.
    Box(
        modifier = a7_2.f(fabModifier, fabState.properties.width, fabState.properties.height),
        contentAlignment = Alignment.Center
    ) {
        val viewData = remember(fabKey) {
            // The item passed here is an empty ZPItem. The icon comes from fabState.iconItem
            // below, and the view data is kept for as long as fabKey stays the same.
            ViewGenerationData(fabKey, ZPItem(), null, handler, null)
        }
        // The icon may be an IconViewInterface or an IconViewState. Any other type draws nothing,
        // which leaves an empty sized box.
        when (val icon = fabState.iconItem) {
            is IconViewInterface -> renderIcon(Modifier, viewData, icon)
            is IconViewState -> renderIcon(Modifier, viewData, icon)
        }
    }
}

/**
 * Lays out a menu's expanded entries in a right-aligned column. The column has spacing dp between
 * entries and the same amount below the last one, so it sits apart from the toggle button drawn
 * after it. Entries follow the order of items, and each entry's state is looked up by key in
 * menuItems.
 */
@Composable
fun renderMenuItems(
    menuItems: Map<String?, MenuItemViewInterface>,
    items: List<ZPMenuItem>,
    spacing: Float,
    handler: ItemActionHandler,
    alignment: ZPHorizontalAlignment
) {
    Column(
        modifier = Modifier.padding(bottom = spacing.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.End
    ) {
        // If an item's key has no state in menuItems, it is skipped without a row. For example,
        // items a, b, c with states only for a and c give two rows.
        items.forEach { item ->
            val menuItem = menuItems[item.key] ?: return@forEach
            // Each entry fades in over 300 ms while scaling in, and scales and fades out.
            // Visibility follows its isHidden property, which defaults to false.
            AnimatedVisibility(
                visible = !menuItem.itemState.properties.isHidden.resolveBoolean(false),
                enter = fadeIn(tween(300)) + scaleIn(),
                exit = scaleOut() + fadeOut()
            ) {
                // A click action is passed only when the state is a DefaultFabViewInterface, and
                // override text only when it is a FloatingButtonItem. Otherwise null is passed and
                // the entry falls back to the item's static text.
                renderMenuItemContent(item, alignment, handler, (menuItem as? DefaultFabViewInterface)?.clickAction, (menuItem as? FloatingButtonItem)?.text)
            }
        }
    }
}

// One menu entry: its text on a small extended fab, on the menu's side; a tap sends the entry's
// click action to the screen.
@Composable
fun renderMenuItemContent(item: ZPMenuItem, alignment: ZPHorizontalAlignment, handler: ItemActionHandler, action: Any?, text: ValueSource? = null) {
    // Only start alignment puts the button at CenterStart. Both centerHorizontally and end give
    // CenterEnd.
    Box(contentAlignment = if (alignment == ZPHorizontalAlignment.start) Alignment.CenterStart else Alignment.CenterEnd) {
        // When the action is null, the tap is accepted but nothing is sent to the handler.
        ExtendedFloatingActionButton(onClick = { action?.let { handler.onAction(it) } }) {
            // Text resolved from the state wins. Otherwise the item's static string is used, and a
            // null anywhere along that chain gives an empty label.
            Text(text?.resolveString() ?: item.textContent?.text?.value_?.stringValue.orEmpty())
        }
    }
}

/**
 * Draws the toggle button of a menu fab. It is sized from the fab's width and height, taps call
 * the caller's onClick, and it shows the collapsed or expanded icon according to isExpanded.
 */
@Composable
fun renderMenuFab(
    modifier: Modifier,
    fabItem: MenuFabViewInterface,
    fabKey: String,
    handler: ItemActionHandler,
    onClick: () -> Unit,
    isExpanded: Boolean
) {
    val sizedModifier = a7_2.f(modifier, fabItem.properties.width, fabItem.properties.height)
    // The wrapper is remembered per onClick. The clickable modifier gets the same lambda until the
    // caller passes a new onClick.
    val clickAction: () -> Unit = remember(onClick) { { onClick() } }
    Box(
        modifier = sizedModifier.clickable(onClick = clickAction),
        contentAlignment = Alignment.Center
    ) {
        // The collapsed state shows the normal icon, the expanded state the alternate one
        val iconItem = if (!isExpanded) fabItem.iconItem else fabItem.expandedIconItem
        // The icon is a typed view only when it is an IconViewInterface. An IconViewState gives
        // null here, and the generation data then uses the empty ZPItem's key.
        val icon = iconItem as? IconViewInterface
        // buildFabItem is used here only for its key, which becomes the remember key of the view
        // data below.
        val item = (if (icon == null) null else buildFabItem(icon)) ?: ZPItem()
        // Switching between the collapsed and expanded icon changes the key when their keys
        // differ, and that rebuilds the view data.
        val viewData = remember(item.key) {
            ViewGenerationData(item.key, ZPItem(), null, handler, null)
        }
        (iconItem as? IconViewInterface)?.let {
            renderIcon(Modifier, viewData, it)
        }
        (iconItem as? IconViewState)?.let { renderIcon(Modifier, viewData, it) }
    }
}

/**
 * Wraps one group's buttons in a column with spacing dp between them, aligned horizontally by the
 * group's alignment property. Group types other than the two entries draw nothing.
 */
@Composable
fun renderFabGroupContent(modifier: Modifier, data: FabGroupRenderData) {
    when (val group = data.group) {
        is BottomBarFabGroupEntry -> {
            val details = group.details
            val placement = details.properties.placement
            val spacing = details.properties.spacing.resolveFloat()
            // The resolved integer maps 0 to start, 1 to center and 2 to end. Any other value,
            // such as 5 or -1, falls back to start.
            val alignment = when (details.properties.alignment.resolveInt()) {
                0 -> ZPHorizontalAlignment.start
                1 -> ZPHorizontalAlignment.centerHorizontally
                2 -> ZPHorizontalAlignment.end
                else -> ZPHorizontalAlignment.start
            }
            // Only a stacked placement adds bottom padding equal to the spacing. For example,
            // spacing 8 gives 8 dp between buttons and 8 dp under the column, while a notched
            // placement gets no extra padding.
            val groupModifier = if (placement is StackedFabPlacement) {
                modifier.padding(bottom = spacing.dp)
            } else {
                modifier
            }
            // This when covers all three values the mapping above can produce.
            val horizontalAlignment = when (alignment) {
                ZPHorizontalAlignment.start -> Alignment.Start
                ZPHorizontalAlignment.centerHorizontally -> Alignment.CenterHorizontally
                ZPHorizontalAlignment.end -> Alignment.End
            }
            Column(
                modifier = groupModifier,
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
                horizontalAlignment = horizontalAlignment
            ) {
                renderFabButtons(data)
            }
        }

        is ContainerFabGroupEntry -> {
            // Container groups never get the stacked bottom padding. Only the column spacing
            // applies.
            val details = group.details
            val spacing = details.properties.spacing.resolveFloat()
            val alignment = when (details.properties.alignment.resolveInt()) {
                0 -> ZPHorizontalAlignment.start
                1 -> ZPHorizontalAlignment.centerHorizontally
                2 -> ZPHorizontalAlignment.end
                else -> ZPHorizontalAlignment.start
            }
            val horizontalAlignment = when (alignment) {
                ZPHorizontalAlignment.start -> Alignment.Start
                ZPHorizontalAlignment.centerHorizontally -> Alignment.CenterHorizontally
                ZPHorizontalAlignment.end -> Alignment.End
            }
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
                horizontalAlignment = horizontalAlignment
            ) {
                renderFabButtons(data)
            }
        }

        else -> Unit
    }
}

/**
 * Emits every button of a group that has a state entry, in reverse list order. For a bottom-bar
 * group, the button whose key equals anchorKey also gets a positioning callback that feeds the
 * group's offset holder and the screen.
 */
@Composable
fun renderFabButtons(data: FabGroupRenderData) {
    val density = LocalDensity.current
    val context: Context = LocalContext.current
    val insets = WindowInsets.navigationBars
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current
    val group = data.group
    val handler = data.handler
    when (group) {
        is BottomBarFabGroupEntry -> {
            // The button list comes from the group definition, and each button's live state comes
            // from details.fabs by key.
            val fabGroup = group.group
            val details = group.details
            val placement = details.properties.placement
            // Buttons are laid out bottom-up
            val fabs = remember(fabGroup) { fabGroup.fabList.asReversed() }
            fabs.forEachIndexed { _, button ->
                val fabState = details.fabs[button.key]
                if (fabState != null) {
                    // Each button gets its own offset state, keyed by the group key and starting
                    // as FabOffset(). Only the anchor's state is passed to applyFabPosition, and
                    // its value goes into the FabButtonData built below.
                    val offset = remember(fabGroup.key) { mutableStateOf(FabOffset()) }
                    // The same 0, 1, 2 mapping as the group column, recomputed per button because
                    // applyFabPosition takes the alignment.
                    val alignment = when (details.properties.alignment.resolveInt()) {
                        0 -> ZPHorizontalAlignment.start
                        1 -> ZPHorizontalAlignment.centerHorizontally
                        2 -> ZPHorizontalAlignment.end
                        else -> ZPHorizontalAlignment.start
                    }
                    // The group margin is passed to applyFabPosition with the alignment, insets
                    // and layout direction.
                    val margin = details.properties.margin.resolveFloat()
                    // Only the three known state types have an isHidden property. Any other type
                    // counts as visible. The value is captured into the callback at composition
                    // time.
                    val isHidden = when (fabState) {
                        is DefaultFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                        is CustomFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                        is MenuFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                        else -> false
                    }
                    // Non-anchor buttons keep the plain Modifier and report no position.
                    var buttonModifier: Modifier = Modifier
                    // Only the anchor button reports its position
                    run {
                        // renderFabGroup sets anchorKey only for notched placements, so under
                        // other placements this branch is not taken in practice.
                        if (button.key == data.anchorKey) {
                            // The callback captures density, insets, layout direction and context
                            // from this composition, and renderFabGroup's onPositioned forwards
                            // results to dispatchFabPosition.
                            buttonModifier = Modifier.onGloballyPositioned { coordinates ->
                                applyFabPosition(
                                    coordinates,
                                    density,
                                    alignment,
                                    margin,
                                    insets,
                                    layoutDirection,
                                    context,
                                    offset,
                                    button,
                                    placement,
                                    fabState,
                                    isHidden,
                                    data.onPositioned
                                )
                                // This runs after each placement, so the holder gets the offset
                                // value computed at that moment.
                                data.offsetHolder?.notchedFab?.value = offset.value
                            }
                        }
                    }
                    // Rebuilt when the button, its state or the offset value changes, so it
                    // carries the latest offset.
                    val buttonData = remember(group, handler, fabState, button, offset.value) {
                        FabButtonData(group, handler, fabState, button, offset.value)
                    }
                    // The anchor's modifier goes only to the visible fab inside renderFabButton's
                    // AnimatedVisibility.
                    renderFabButton(buttonModifier, buttonData)
                }
            }
        }

        is ContainerFabGroupEntry -> {
            // Container groups skip anchor selection and position reporting. Each button only gets
            // its data and a plain Modifier.
            val fabGroup = group.group
            val fabs = remember(fabGroup) { fabGroup.fabList.asReversed() }
            fabs.forEachIndexed { _, button ->
                val fabState = group.details.fabs[button.key]
                if (fabState != null) {
                    // Rebuilt when the button or its state changes. Container buttons carry no offset.
                    val buttonData = remember(group, handler, fabState, button) {
                        FabButtonData(group, handler, fabState, button, null)
                    }
                    // Every container button is drawn with the plain Modifier.
                    renderFabButton(Modifier, buttonData)
                }
            }
        }

        else -> Unit
    }
}

/**
 * Positions one group on screen and builds the render data its content reads. The group's measured
 * coordinates and the saveable X and Y offsets are passed to the position helpers, and the offsets
 * are then applied to the group column.
 */
@Composable
fun renderFabGroup(data: FabGroupData, padding: PaddingValues) {
    val density = LocalDensity.current
    val insets = WindowInsets.navigationBars
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current
    val context: Context = LocalContext.current
    val group = data.group
    val screenController = data.controller
    val handler = data.handler
    when (group) {
        is BottomBarFabGroupEntry -> {
            val fabGroup = group.group
            // One holder per group key. The binding effect, the group positioning callback and the
            // render data all share it, and the anchor button writes its offset into it.
            val offsetHolder = remember(fabGroup.key) { FabOffsetHolder() }
            // The effect runs bindFabGroup when the group key enters composition, and again with a
            // fresh coroutine whenever the key changes.
            LaunchedEffect(fabGroup.key) {
                bindFabGroup(screenController, fabGroup, offsetHolder)
            }
            // The X and Y offsets start at 0 and survive configuration changes through
            // rememberSaveable. The state objects themselves are passed to applyFabGroupPosition,
            // and their floatValue is read at the offset call below.
            var offsetX = rememberSaveable(fabGroup.key) { mutableFloatStateOf(0f) }
            var offsetY = rememberSaveable(fabGroup.key) { mutableFloatStateOf(0f) }
            val details = group.details
            ZPHorizontalAlignment.fromValue(details.properties.alignment.resolveInt())
            // Alignment mapping again: 0, 1, 2 map to start, center and end, and anything else
            // maps to start.
            val alignment = when (details.properties.alignment.resolveInt()) {
                0 -> ZPHorizontalAlignment.start
                1 -> ZPHorizontalAlignment.centerHorizontally
                2 -> ZPHorizontalAlignment.end
                else -> ZPHorizontalAlignment.start
            }
            // The margin is resolved here and passed to applyFabGroupPosition with the other
            // inputs.
            val margin = details.properties.margin.resolveFloat()
            // Rebuilt when the density, alignment, margin, insets, direction or offset states
            // change, so the callback uses the current values.
            val groupModifier = remember(
                density, alignment, offsetHolder, margin, insets, layoutDirection, context, offsetX, offsetY, details
            ) {
                Modifier.onGloballyPositioned { coordinates ->
                    applyFabGroupPosition(
                        coordinates,
                        density,
                        alignment,
                        offsetHolder,
                        margin,
                        insets,
                        layoutDirection,
                        context,
                        offsetX,
                        offsetY,
                        details
                    )
                }
            }
            // The placement decides below whether any button anchors the group.
            val placement = details.properties.placement
            // The first visible button anchors a notched placement
            val firstVisible = fabGroup.fabList.firstOrNull { button ->
                val hidden = when (val fabState = details.fabs[button.key]) {
                    is DefaultFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                    is CustomFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                    is MenuFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                    else -> false
                }
                !hidden
            }
            // Any placement other than NotchedFabPlacement leaves the group without an anchor.
            val anchorButton = if (placement is NotchedFabPlacement) firstVisible else null
            // The saved value is reset whenever the group key or the current anchor key changes. A
            // newly visible first button therefore becomes the anchor on the next composition.
            val anchorKey = rememberSaveable(fabGroup.key, anchorButton?.key, key = fabGroup.key) {
                mutableStateOf(anchorButton?.key)
            }.value
            // Rebuilt when the group, anchorKey or offsetHolder changes, so the current values
            // are passed here.
            val renderData = remember(group, handler, offsetHolder, anchorKey, screenController) {
                // The render data's position callback forwards each key and position pair to
                // dispatchFabPosition with this screen's controller.
                FabGroupRenderData(group, handler, offsetHolder, anchorKey) { key, position ->
                    dispatchFabPosition(screenController, key, position)
                }
            }
            // The bottom-bar group does not apply the padding argument. Only the container branch
            // below uses it.
            renderFabGroupContent(
                groupModifier.offset(offsetX.floatValue.dp, offsetY.floatValue.dp),
                renderData
            )
        }

        is ContainerFabGroupEntry -> {
            // Container groups have no offset holder, no binding effect and no anchor. They only
            // get the saveable X and Y offsets and their own positioning helper.
            val fabGroup = group.group
            var offsetX = rememberSaveable(fabGroup.key) { mutableFloatStateOf(0f) }
            var offsetY = rememberSaveable(fabGroup.key) { mutableFloatStateOf(0f) }
            val details = group.details
            val alignment = when (details.properties.alignment.resolveInt()) {
                0 -> ZPHorizontalAlignment.start
                1 -> ZPHorizontalAlignment.centerHorizontally
                2 -> ZPHorizontalAlignment.end
                else -> ZPHorizontalAlignment.start
            }
            val margin = details.properties.margin.resolveFloat()
            // The bottom margin is read as a nullable ValueSource before it is resolved, and it is
            // passed to applyContainerFabGroupPosition. The bottom-bar branch has no such value.
            val bottomMargin = (details.properties.bottomMargin as ValueSource?).resolveFloat()
            // Rebuilt when the density, alignment, margins, insets, direction or offset states
            // change, so the callback uses the current values.
            val groupModifier = remember(
                density, alignment, margin, insets, layoutDirection, context, offsetX, offsetY, bottomMargin
            ) {
                Modifier.onGloballyPositioned { coordinates ->
                    applyContainerFabGroupPosition(
                        coordinates,
                        density,
                        alignment,
                        margin,
                        insets,
                        layoutDirection,
                        context,
                        offsetX,
                        offsetY,
                        bottomMargin
                    )
                }
            }
            val renderData = remember(group, handler, screenController) {
                // A null holder and a null anchorKey mean renderFabButtons builds no positioning
                // callback for any container button.
                FabGroupRenderData(group, handler, null, null) { key, position ->
                    dispatchFabPosition(screenController, key, position)
                }
            }
            // The caller's padding is applied after the positioning modifier and the offset, so it
            // is inset inside the offset group.
            renderFabGroupContent(
                groupModifier.offset(offsetX.floatValue.dp, offsetY.floatValue.dp).padding(padding),
                renderData
            )
        }

        else -> Unit
    }
}

/**
 * Wraps one button in an animated visibility driven by its isHidden property, then hands renderFab
 * the group key, button, state, handler, offset and alignment. Both group kinds follow the same
 * steps.
 */
@Composable
fun renderFabButton(modifier: Modifier, data: FabButtonData) {
    val group = data.group
    val handler = data.handler
    val fabState = data.fabState
    val button = data.button
    val offset = data.offset
    when (group) {
        is BottomBarFabGroupEntry -> {
            val fabGroup = group.group
            // A state type without an isHidden property is treated as visible.
            val isHidden = when (fabState) {
                is DefaultFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                is CustomFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                is MenuFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                else -> false
            }
            // The enter transition fades over 300 ms while scaling in. Exit uses the default
            // scale-out and fade-out timing.
            AnimatedVisibility(
                visible = !isHidden,
                enter = fadeIn(tween(300)) + scaleIn(),
                exit = scaleOut() + fadeOut()
            ) {
                // The alignment is mapped inside the visible content, so it is computed only while
                // the button is shown.
                val alignment = when (group.details.properties.alignment.resolveInt()) {
                    0 -> ZPHorizontalAlignment.start
                    1 -> ZPHorizontalAlignment.centerHorizontally
                    2 -> ZPHorizontalAlignment.end
                    else -> ZPHorizontalAlignment.start
                }
                // offset is the anchor's current FabOffset, or the initial value for other
                // bottom-bar buttons.
                renderFab(modifier, FabItemData(fabGroup.key, button, fabState, handler, offset, alignment))
            }
        }

        is ContainerFabGroupEntry -> {
            val fabGroup = group.group
            val isHidden = when (fabState) {
                is DefaultFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                is CustomFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                is MenuFabViewInterface -> fabState.properties.isHidden.resolveBoolean(false)
                else -> false
            }
            AnimatedVisibility(
                visible = !isHidden,
                enter = fadeIn(tween(300)) + scaleIn(),
                exit = scaleOut() + fadeOut()
            ) {
                val alignment = when (group.details.properties.alignment.resolveInt()) {
                    0 -> ZPHorizontalAlignment.start
                    1 -> ZPHorizontalAlignment.centerHorizontally
                    2 -> ZPHorizontalAlignment.end
                    else -> ZPHorizontalAlignment.start
                }
                // Container buttons pass a null offset, since their FabButtonData was built with
                // null.
                renderFab(modifier, FabItemData(fabGroup.key, button, fabState, handler, offset, alignment))
            }
        }

        else -> Unit
    }
}

/**
 * Entry point for a screen's fab groups. The concrete list data type decides the group kind, and
 * each group whose key has details in the group view is rendered through renderFabGroup.
 */
@Composable
fun renderFabGroups(
    fabGroupListData: I6_2,
    fabGroupView: Any?,
    screenData: ScreenData,
    padding: PaddingValues
) {
    // The screen's own state takes the actions its fabs raise.
    val handler = screenData.binder.screenState
    // The screen's fab view manager becomes the controller each group binds to and reports
    // positions through.
    val screenController = screenData.fabViewManager
    when (fabGroupListData) {
        is BottomBarFabGroupListData -> {
            // Only ZPBottomBarFABGroup entries are kept. An empty result returns before anything
            // is drawn.
            val groups = fabGroupListData.fabGroupList.filterIsInstance<ZPBottomBarFABGroup>().takeIf { it.isNotEmpty() } ?: return
            // The view object is read as the bottom-bar group view, and its groups map supplies
            // each group's details by key.
            val groupView = fabGroupView as BottomBarFabGroupViewInterface
            groups.forEachIndexed { _, fabGroup ->
                val details = groupView.groups[fabGroup.key]
                // A group whose key is missing from the view's map is skipped without output.
                if (details != null) {
                    // The group data is rebuilt only when the group, its details, the controller
                    // or the handler changes, so renderFabGroup's keyed remembers see the same
                    // objects across recompositions.
                    val data = remember(fabGroup, details, screenController, handler) {
                        FabGroupData(BottomBarFabGroupEntry(fabGroup, details), screenController, handler)
                    }
                    renderFabGroup(data, padding)
                }
            }
        }

        is ContainerFabGroupListData -> {
            // The container path keeps only ZPContainerFABGroup entries and returns early when
            // none remain.
            val groups = fabGroupListData.fabGroupList.filterIsInstance<ZPContainerFABGroup>().takeIf { it.isNotEmpty() } ?: return
            val groupView = fabGroupView as ContainerFabGroupViewInterface
            groups.forEachIndexed { _, fabGroup ->
                val details = groupView.groups[fabGroup.key]
                if (details != null) {
                    val data = remember(fabGroup, details, screenController, handler) {
                        FabGroupData(ContainerFabGroupEntry(fabGroup, details), screenController, handler)
                    }
                    renderFabGroup(data, padding)
                }
            }
        }

        else -> Unit
    }
}

/**
 * Sends one button to the renderer for its state type. Custom fabs need button.customFab, default
 * fabs need button.defaultFab, and menu fabs keep a saveable expanded flag and draw their entries
 * above the toggle.
 */
@Composable
fun renderFab(modifier: Modifier, data: FabItemData) {
    val fabState = data.fabState
    val button = data.button
    val handler = data.handler
    when (fabState) {
        is CustomFabViewInterface -> {
            val customFab = button.customFab
            // With no custom definition on the button, the custom state draws nothing.
            if (customFab != null) {
                val customData = remember(customFab, handler) { CustomFabData(customFab, handler) }
                renderCustomFab(modifier, customData)
            }
        }

        is DefaultFabViewInterface -> {
            // A missing defaultFab returns from renderFab entirely, so nothing is drawn for this
            // button.
            val defaultFab = button.defaultFab ?: return
            // The data is remembered per button key, definition, state and handler, and the
            // state's properties are handed in alongside the state.
            val defaultData = remember(button.key, defaultFab, fabState, handler) {
                DefaultFabData(button.key, defaultFab, fabState, fabState.properties, handler)
            }
            renderDefaultFab(modifier, defaultData)
        }

        is MenuFabViewInterface -> {
            // The expanded flag starts false, is keyed by the button key, and survives
            // configuration changes.
            val isExpanded = rememberSaveable(button.key) { mutableStateOf(false) }
            // Each tap flips the flag. The lambda is remembered per state object, so it stays
            // stable for renderMenuFab's own remember.
            val onClick: () -> Unit = remember(isExpanded) {
                { isExpanded.value = !isExpanded.value }
            }
            // Entries come first in the column, so they appear above the toggle, right-aligned.
            Column(horizontalAlignment = Alignment.End) {
                if (isExpanded.value) {
                    val menu = button.menuFab?.menu ?: return@Column
                    // The menu spacing is read as a nullable ValueSource before it is resolved.
                    val spacing = (fabState.properties.menuSpacing as ValueSource?).resolveFloat()
                    // Entry alignment comes from the group's alignment carried in FabItemData, not
                    // from the menu fab's own properties.
                    renderMenuItems(fabState.menuItems, menu, spacing, handler, data.alignment)
                }
                // Only the toggle gets the caller's modifier, so an anchor positioning callback
                // measures the toggle and not the entries.
                renderMenuFab(modifier, fabState, button.key, handler, onClick, isExpanded.value)
            }
        }

        else -> Unit
    }
}

/**
 * Turns a resolved icon view into a ZPItem whose values are all fixed ZPInputParams. Most values
 * use ZPScope.Static, while the tint and rendering mode use ZPScope.Resource.
 */
@Composable
fun buildFabItem(icon: IconViewInterface): ZPItem {
    val scope = ZPScope.Static
    // A single dimension sets both width and height, so the item is square. A dimension of 24
    // gives 24 by 24.
    val dimension = icon.itemProperties.size.dimension.resolveFloat()
    val sizeParam = ZPInputParam(value_ = TypedValue(floatValue = dimension), scope = scope)
    val staticValue = ZPSize.ZPItemSizeType.staticValue
    val itemSize = ZPItemSize(
        width = ZPSize(type = staticValue, value_ = sizeParam),
        height = ZPSize(type = staticValue, value_ = sizeParam)
    )
    // Visibility and, further down, enabled are resolved with true passed, the same value
    // renderDefaultFab passes for its enabled flag.
    val visible = icon.style.isVisible.resolveBoolean(true)
    val visibleParam = ZPInputParam(value_ = TypedValue(boolValue = visible), scope = scope)
    val backgroundColor = icon.style.backgroundColor.resolveThemeColor()
    val backgroundColorParam = ZPInputParam(value_ = TypedValue(colorValue = backgroundColor), scope = scope)

    // A linear or a radial gradient gives a gradient style. Any other gradient gives null, and the
    // style then has no gradient.
    val gradientStyle = when (icon.style.background.gradient) {
        is LinearGradientInterface -> {
            val colorStops = HashMap<Int, ZPInputParam>().apply {
                (icon.style.background.gradient as? LinearGradientInterface)?.colorStops?.forEach { stop ->
                    val position = (stop.first as Number).toFloat().toInt()
                    val color = (stop.second as ValueSource?).resolveThemeColor()
                    put(position, ZPInputParam(value_ = TypedValue(colorValue = color), scope = ZPScope.Static))
                }
            }
            val startX = (icon.style.background.gradient as? LinearGradientInterface)?.startX.resolveFloat()
            val startXParam = ZPInputParam(value_ = TypedValue(floatValue = startX), scope = scope)
            val startY = (icon.style.background.gradient as? LinearGradientInterface)?.startY.resolveFloat()
            val startYParam = ZPInputParam(value_ = TypedValue(floatValue = startY), scope = scope)
            val start = ZPOffset(x = startXParam, y = startYParam)
            val endX = (icon.style.background.gradient as? LinearGradientInterface)?.endX.resolveFloat()
            val endXParam = ZPInputParam(value_ = TypedValue(floatValue = endX), scope = scope)
            val endY = (icon.style.background.gradient as? LinearGradientInterface)?.endY.resolveFloat()
            val endYParam = ZPInputParam(value_ = TypedValue(floatValue = endY), scope = scope)
            val end = ZPOffset(x = endXParam, y = endYParam)
            // Start and end offsets keep the resolved floats as they are. Only the stop positions
            // are truncated.
            val gradient = ZPLinearGradient(colorStops = colorStops, startOffset = start, endOffset = end)
            ZPGradientStyle(linearGradient = gradient)
        }

        is RadialGradientInterface -> {
            // Radial stops are keyed by the truncated position written as a string, so 40.6
            // becomes "40", with the same overwrite on collisions.
            val colorStops = HashMap<String, ZPInputParam>().apply {
                (icon.style.background.gradient as? RadialGradientInterface)?.colorStops?.forEach { stop ->
                    val position = (stop.first as Number).toFloat().toInt()
                    val color = (stop.second as ValueSource?).resolveThemeColor()
                    put(position.toString(), ZPInputParam(value_ = TypedValue(colorValue = color), scope = ZPScope.Static))
                }
            }
            // The plain color list keeps its source order, separate from the keyed stops.
            val colors = ArrayList<ZPInputParam>().apply {
                (icon.style.background.gradient as? RadialGradientInterface)?.colors?.forEach { source ->
                    val color = (source as ValueSource?).resolveThemeColor()
                    add(ZPInputParam(value_ = TypedValue(colorValue = color), scope = ZPScope.Static))
                }
            }
            val centerX = (icon.style.background.gradient as? RadialGradientInterface)?.centerX.resolveFloat()
            val centerXParam = ZPInputParam(value_ = TypedValue(floatValue = centerX), scope = scope)
            val centerY = (icon.style.background.gradient as? RadialGradientInterface)?.centerY.resolveFloat()
            val centerYParam = ZPInputParam(value_ = TypedValue(floatValue = centerY), scope = scope)
            val center = ZPOffset(x = centerXParam, y = centerYParam)
            val radius = (icon.style.background.gradient as? RadialGradientInterface)?.radius.resolveFloat()
            val radiusParam = ZPInputParam(value_ = TypedValue(floatValue = radius), scope = scope)
            val gradient = ZPRadialGradient(colorStops = colorStops, colors = colors, center = center, radius = radiusParam)
            ZPGradientStyle(radialGradient = gradient)
        }

        else -> null
    }

    // The primary shadow becomes the outer shadow and the secondary one the inner shadow, each
    // with color, radius and an X and Y offset.
    val primaryColor = icon.style.shadow.primary.color.resolveThemeColor()
    val primaryColorParam = ZPInputParam(value_ = TypedValue(colorValue = primaryColor), scope = scope)
    val primaryRadius = icon.style.shadow.primary.radius.resolveFloat()
    val primaryRadiusParam = ZPInputParam(value_ = TypedValue(floatValue = primaryRadius), scope = scope)
    val primaryOffsetX = icon.style.shadow.primary.offsetX.resolveFloat()
    val primaryOffsetXParam = ZPInputParam(value_ = TypedValue(floatValue = primaryOffsetX), scope = scope)
    val primaryOffsetY = icon.style.shadow.primary.offsetY.resolveFloat()
    val primaryOffsetYParam = ZPInputParam(value_ = TypedValue(floatValue = primaryOffsetY), scope = scope)
    val primaryShadow = ZPShadowProperty(
        color = primaryColorParam,
        radius = primaryRadiusParam,
        shadowOffset = ZPOffset(x = primaryOffsetXParam, y = primaryOffsetYParam)
    )
    val secondaryColor = icon.style.shadow.secondary.color.resolveThemeColor()
    val secondaryColorParam = ZPInputParam(value_ = TypedValue(colorValue = secondaryColor), scope = scope)
    val secondaryRadius = icon.style.shadow.secondary.radius.resolveFloat()
    val secondaryRadiusParam = ZPInputParam(value_ = TypedValue(floatValue = secondaryRadius), scope = scope)
    val secondaryOffsetX = icon.style.shadow.secondary.offsetX.resolveFloat()
    val secondaryOffsetXParam = ZPInputParam(value_ = TypedValue(floatValue = secondaryOffsetX), scope = scope)
    val secondaryOffsetY = icon.style.shadow.secondary.offsetY.resolveFloat()
    val secondaryOffsetYParam = ZPInputParam(value_ = TypedValue(floatValue = secondaryOffsetY), scope = scope)
    val secondaryShadow = ZPShadowProperty(
        color = secondaryColorParam,
        radius = secondaryRadiusParam,
        shadowOffset = ZPOffset(x = secondaryOffsetXParam, y = secondaryOffsetYParam)
    )
    val shadowStyle = ZPShadowStyle(shadow = primaryShadow, innerShadow = secondaryShadow)

    // Start and end corners map to left and right: topStart to topLeft, topEnd to topRight, and
    // the bottom corners alike.
    val topStart = icon.style.cornerRadius.topStart.resolveFloat()
    val topStartParam = ZPInputParam(value_ = TypedValue(floatValue = topStart), scope = scope)
    val topEnd = icon.style.cornerRadius.topEnd.resolveFloat()
    val topEndParam = ZPInputParam(value_ = TypedValue(floatValue = topEnd), scope = scope)
    val bottomStart = icon.style.cornerRadius.bottomStart.resolveFloat()
    val bottomStartParam = ZPInputParam(value_ = TypedValue(floatValue = bottomStart), scope = scope)
    val bottomEnd = icon.style.cornerRadius.bottomEnd.resolveFloat()
    val bottomEndParam = ZPInputParam(value_ = TypedValue(floatValue = bottomEnd), scope = scope)
    val cornerRadius = CornerRadius(
        topLeft = CornerRadiusValue(value_ = topStartParam),
        topRight = CornerRadiusValue(value_ = topEndParam),
        bottomLeft = CornerRadiusValue(value_ = bottomStartParam),
        bottomRight = CornerRadiusValue(value_ = bottomEndParam)
    )
    val enabled = icon.style.isEnabled.resolveBoolean(true)
    val enabledParam = ZPInputParam(value_ = TypedValue(boolValue = enabled), scope = scope)
    val style = ZPStyle(
        visibility = visibleParam,
        bgColor = BackGroundColor(color = backgroundColorParam),
        gradient = gradientStyle?.let { Gradient(value_ = it) },
        shadowStyle = shadowStyle,
        cornerRadius = cornerRadius,
        isEnabled = enabledParam
    )

    // The icon name is resolved to a string and stored with static scope.
    val iconName = icon.icon.resolveString()
    val iconParam = ZPInputParam(value_ = TypedValue(stringValue = iconName), scope = scope)
    val resourceScope = ZPScope.Resource
    val tintColor = icon.iconProperties.tintColor.resolveThemeColor()
    // Tint and rendering mode are the only values built with the Resource scope.
    val tintColorParam = ZPInputParam(value_ = TypedValue(colorValue = tintColor), scope = resourceScope)
    val renderingMode = icon.iconProperties.renderingMode.resolveString()
    val renderingModeParam = ZPInputParam(value_ = TypedValue(stringValue = renderingMode), scope = resourceScope)
    val iconProperty = ZPIconProperty(tintColor = tintColorParam, renderingMode = renderingModeParam)
    val iconView = ZPIconView(icon = iconParam, property_ = iconProperty)

    // The item takes the icon's key, and renderMenuFab uses that key to remember its view data.
    return ZPItem(key = icon.key, style = style, size = itemSize, iconView = iconView)
}
