/*
 * Turns an app definition's navigation paths into Compose destinations. Each destination's
 * content, PlatformScreen, finds its ZPScreen, gets a ScreenViewModel tied to the back stack entry
 * and draws it as a drawer, bottom-bar or normal screen. Drawer and bottom-bar screens hold an
 * inner NavHost of their own paths, whose screens get the outer controller as their parent. The
 * view model drives the UI through state it exposes. Navigation and back requests are carried out
 * and then cleared by ScreenNavigation, and ScreenScaffoldBody draws the layout, bottom sheets,
 * alert dialog, snackbars and FAB groups. ScreenItem finds each item's state and hands it to
 * ItemContent.
 */
package app.screen

import app.methods.ActionBinding
import app.items.PatternMethodRouter
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navDeepLink
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.binding.ItemNode
import app.binding.StateValue
import app.fab2.ColorConverter
import app.fab2.ThemeResolver
import app.content.ItemData
import app.pending.ScreenPending
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.navigation.ZPDrawerDirection
import com.zoho.desk.platform.proto.screen.ZPBottomBarScreen
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.base.manager.ui.BottomSheetTransition
import com.zoho.platform.base.manager.ui.BottomSheetType
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import app.events.OnBottomSheetStateChange
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.ui.ZPCollapsingHeader
import com.zoho.platform.data.action.ScrollEvent
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import app.data.MapParamResolver
import app.fab.notchedBarShape
import app.fab2.renderFabGroups
import app.state.FabGroupListData
import app.state.ZPContainerFabGroupListData
import app.state.ZPlatformScreenData

/** Key under which a navigation request's arguments travel to the destination's back stack entry. */
const val NAVIGATION_ARGUMENTS = "platform_navigation_arguments"

/** Path id that opens a drawer; it is no entry of the drawer's own graph. */
private const val OPEN_DRAWER = "openDrawer"

/**
 * One destination of a definition's navigation graph: the screen [path] leads to, drawn as a
 * drawer, a bottom-bar or a normal screen (in that order of precedence), with its own
 * [ScreenViewModel]. [parentNavController] is the graph around a drawer's or bottom bar's inner
 * graph; a navigation id the inner graph does not hold goes there.
 */
@Composable
fun PlatformScreen(
    app: ZPApp,
    path: NavigationPath,
    entry: NavBackStackEntry,
    initialArguments: Bundle?,
    navController: NavHostController,
    parentNavController: NavHostController? = null,
) {
    // When no screen has the path's toScreen id, nothing is drawn and no view model is created.
    val screen = app.screens.firstOrNull { it.screenId == path.toScreen } ?: return
    val context = LocalContext.current
    // The view model lives in the back stack entry's store under the navigation id, so it outlives
    // recompositions. The factory, and with it the arguments read by screenArguments, is used only
    // when that entry has no such view model yet.
    val viewModel: ScreenViewModel = viewModel(
        viewModelStoreOwner = entry,
        key = path.navigationId,
        factory = ScreenViewModelFactory(
            app.appId,
            screen.screenId,
            screenArguments(initialArguments, entry),
            ScreenPending(context, app.appId),
        ),
    )
    val locale = LocalAppLocale.current
    // shownLocale starts at the locale of the first composition, so the first composition runs no
    // onLocaleChanged. For example, a screen composed under "en" whose locale then becomes "fr"
    // restarts the effect, finds "fr" != "en", records "fr" and calls onLocaleChanged("fr") once.
    val shownLocale = remember { mutableStateOf(locale) }
    LaunchedEffect(locale) {
        if (shownLocale.value != locale) {
            shownLocale.value = locale
            viewModel.onLocaleChanged(locale)
        }
    }
    // Back is taken over only while the screen defines a back-pressed method; otherwise back goes
    // to the enclosing handlers or to navigation.
    BackHandler(enabled = viewModel.backPressedMethodId != null) { viewModel.onBackPressed() }
    ScreenPickerHost(viewModel)
    val drawer = screen.drawerScreen
    val bottomBar = screen.bottomBarScreen
    val normal = screen.normalScreen
    // A drawer screen runs ScreenNavigation inside DrawerScreenContent, beneath its own
    // LocalDrawerState provider. Bottom-bar and normal screens run it here and see the drawer
    // state of any enclosing drawer, so their openDrawer and closeDrawer requests act on that
    // drawer.
    when {
        drawer != null -> DrawerScreenContent(app, drawer, viewModel, navController, parentNavController)
        bottomBar != null -> {
            ScreenNavigation(app, viewModel, navController, parentNavController)
            BottomBarScreenContent(app, bottomBar, viewModel, navController)
        }
        normal != null -> {
            ScreenNavigation(app, viewModel, navController, parentNavController)
            SafeDrawing(normal.screenConfiguration, viewModel)
            ScreenScaffoldBody(normal.layout, viewModel)
        }
    }
    // A UI state a method renders (RenderUIState) lies over the whole screen.
    viewModel.uiState.value?.let { ui ->
        // Its items' actions name keys of its methods map, as those of a pattern item do.
        val asPattern = remember(ui) { PatternMethodRouter.uiStatePattern(ui.uiState, ui.methods) }
        // Nothing is drawn when the app data or the named UI pattern is missing. The UI state's
        // stateMap supplies its items' states, and asPattern routes their actions.
        viewModel.appHandle.appData?.uiPatterns?.get(ui.uiState)?.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxSize(), ui.stateMap, asPattern) }
    }
}

/** The app's current locale; a change runs each shown screen's onLocaleChanged method. */
val LocalAppLocale = staticCompositionLocalOf<String?> { null }

/** The drawer around the current screen, if any: "openDrawer" opens it and back closes it. */
private val LocalDrawerState = staticCompositionLocalOf<DrawerState?> { null }

/** Arguments of a destination: the route's own, the caller's navigation arguments, then [initial]. */
private fun screenArguments(initial: Bundle?, entry: NavBackStackEntry): Map<String, Any?> {
    // Later puts overwrite earlier ones, so on a shared key the initial bundle beats the
    // navigation arguments, which beat the route's own. For example, id=1 in the route, id=2 in
    // the saved state handle and id=3 in initial give id=3.
    val arguments = LinkedHashMap<String, Any?>()
    entry.arguments?.let { bundle -> bundle.keySet().forEach { arguments[it] = bundle.get(it) } }
    // These are the arguments ScreenNavigation stores on the entry it has just navigated to.
    entry.savedStateHandle.get<HashMap<String, Any?>>(NAVIGATION_ARGUMENTS)?.let { arguments.putAll(it) }
    initial?.let { bundle -> bundle.keySet().forEach { arguments[it] = bundle.get(it) } }
    return arguments
}

/** Carries out the screen's navigation and back requests on the graph that holds the route. */
@Composable
private fun ScreenNavigation(
    app: ZPApp,
    viewModel: ScreenViewModel,
    navController: NavHostController,
    parentNavController: NavHostController?,
) {
    val drawerState = LocalDrawerState.current
    val activity = LocalContext.current as? Activity
    val request = viewModel.navigationState.value
    // The effect is keyed on the request, and every path through it ends with clearNavigation.
    // After the clear, the key goes back to null, so a later request equal to this one changes the
    // key again and runs.
    LaunchedEffect(request) {
        if (request == null) return@LaunchedEffect
        // With no drawer around the screen, the close does nothing and the request is still
        // cleared.
        if (request.navigationId == ActionBinding.CLOSE_DRAWER) {
            drawerState?.close()
            viewModel.clearNavigation()
            return@LaunchedEffect
        }
        // openDrawer with no drawer state does not return here; it falls through and is navigated
        // to like any route id.
        if (request.navigationId == OPEN_DRAWER && drawerState != null) {
            drawerState.open()
            viewModel.clearNavigation()
            return@LaunchedEffect
        }
        // The route goes to the current graph when it holds a node of that id. Otherwise it goes
        // to the parent graph, or to the current graph when there is no parent.
        val target = if (navController.graph.findNode(request.navigationId) != null || parentNavController == null) {
            navController
        } else {
            parentNavController
        }
        // The transition type is looked up among the app graph's top-level paths by id; when no
        // path matches, the navigation pushes without popping.
        val path = app.navigationGraph?.paths?.firstOrNull { it.navigationId == request.navigationId }
        target.navigate(request.navigationId) {
            // A ROOT transition starts the graph afresh at the new screen.
            if (path?.transitionType == NavigationPath.TransitionType.ROOT) {
                // Popping up to the target graph's own id, inclusive, empties that graph's back
                // stack before the new screen is pushed.
                popUpTo(target.graph.id) { inclusive = true }
            }
        }
        // The arguments go to the entry that navigate has just made current, where screenArguments
        // reads them when that entry's view model is first created.
        target.currentBackStackEntry?.savedStateHandle?.set(NAVIGATION_ARGUMENTS, HashMap(request.arguments))
        viewModel.clearNavigation()
    }
    val back = viewModel.backNavigationState.value
    LaunchedEffect(back) {
        if (back == null) return@LaunchedEffect
        // While a drawer is open, back only closes it and pops nothing.
        if (drawerState?.isOpen == true) {
            drawerState.close()
            viewModel.clearNavigation()
            return@LaunchedEffect
        }
        val destination = back.destination
        // A null or empty destination pops one entry; otherwise the stack pops down to the
        // destination route and keeps that route's entry, since inclusive is false.
        val popped = if (destination.isNullOrEmpty()) {
            navController.popBackStack()
        } else {
            navController.popBackStack(destination, false)
        }
        // Leaving the first screen of an inner graph goes back in the outer graph; leaving the
        // first screen of the app closes it.
        if (!popped) {
            if (parentNavController != null) parentNavController.popBackStack() else activity?.finish()
        }
        viewModel.clearNavigation()
    }
}

/**
 * A screen's layout: top bar, container (floating header, collapsing header and body), snackbar
 * hosts on top and bottom, the open bottom sheets and the alert dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffoldBody(
    layout: ZPLayout?,
    viewModel: ScreenViewModel,
    bottomBar: @Composable () -> Unit = {},
) {
    // Without a container, the floating header, collapsing header and body are all left out, while
    // the bars, sheets and dialog are still drawn.
    val container = layout?.container
    Scaffold(
        topBar = {
            Column {
                // The top navigation item sits above the top snackbar host, so a top snackbar
                // appears below the bar.
                layout?.topNavigationBar?.topNavigationSegment?.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxWidth()) }
                ScreenSnackBar(viewModel.topSnackBar, viewModel)
            }
        },
        bottomBar = {
            Column {
                bottomBar()
                Box {
                    // The bottom navigation item is clipped to the shape the screen's FAB manager
                    // gives, and the FAB groups are drawn in a box over it.
                    layout?.bottomNavigationBar?.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxWidth().clip(viewModel.fabViewManager.notchedBarShape())) }
                    // The bar's FAB groups sit on its top edge, measured freely and drawn above it.
                    Box(Modifier.matchParentSize().wrapContentSize(Alignment.TopStart, unbounded = true)) {
                        ScreenFabGroups(viewModel, bottomBar = true, PaddingValues())
                    }
                }
            }
        },
        snackbarHost = { ScreenSnackBar(viewModel.bottomSnackBar, viewModel) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The floating header lies outside CollapsingHeader, so it never collapses. The
            // collapsing header and body share the remaining height through weight(1f).
            container?.floatingHeader?.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxWidth()) }
            CollapsingHeader(container?.collapsingHeader, viewModel, Modifier.weight(1f).fillMaxWidth()) {
                container?.containerSegment?.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxSize()) }
            }
        }
        // Container FAB groups fill the scaffold content aligned bottom-start and get the scaffold
        // padding, which keeps them clear of the bars.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) { ScreenFabGroups(viewModel, bottomBar = false, padding) }
    }
    // Each open sheet is composed after the Scaffold, with the sheet's own flows for transition
    // and type.
    val sheets by viewModel.bottomSheets.collectAsState()
    sheets.forEach { sheet ->
        val transition by sheet.transition.collectAsState()
        val type by sheet.sheetType.collectAsState()
        // A Hidden sheet is not composed at all, so its ModalBottomSheet and the state-change
        // effect below leave the composition.
        if (transition != BottomSheetTransition.Hidden) {
            // Only the partial types have a partially expanded stop.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = type != BottomSheetType.PartialExpand && type != BottomSheetType.AutoExpand,
            )
            // The effect restarts on each transition change and moves the sheet state to the
            // matching stop.
            LaunchedEffect(transition) {
                when (transition) {
                    BottomSheetTransition.Full -> sheetState.expand()
                    BottomSheetTransition.Partial -> sheetState.partialExpand()
                    BottomSheetTransition.Hidden -> Unit
                }
            }
            // Style values are read through current(), so a change of a bound style recomposes the
            // sheet.
            val styles = sheet.styles
            val corner = styles.cornerRadiusValue.current()?.floatValue
            val background = styles.bgColorValue.current()?.colorValue
            // The dark or light colour is chosen by the resolved theme. A missing background or
            // colour falls back to the Material default container colour.
            val dark = ThemeResolver.isDarkTheme()
            // Dismissing only sets the transition flow to Hidden; the sheet then leaves the
            // composition on the next recomposition.
            ModalBottomSheet(
                onDismissRequest = { sheet.transition.value = BottomSheetTransition.Hidden },
                sheetState = sheetState,
                shape = corner?.let { RoundedCornerShape(topStart = it.dp, topEnd = it.dp) } ?: BottomSheetDefaults.ExpandedShape,
                containerColor = ColorConverter.toComposeColor(if (dark) background?.darkColor else background?.lightColor)
                    ?: BottomSheetDefaults.ContainerColor,
                properties = ModalBottomSheetProperties(
                    shouldDismissOnBackPress = styles.dismissOnBackPressValue.current()?.boolValue ?: true,
                    shouldDismissOnClickOutside = styles.dismissOnClickOutsideValue.current()?.boolValue ?: true,
                ),
            ) {
                // The sheet's items find their states in the sheet's own params map.
                sheet.sheet.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxWidth(), sheet.params) }
            }
            // The sheet's onSheetStateChange action runs with the state it left and the one it
            // reached; Hidden is not kept as the state left.
            LaunchedEffect(sheetState) {
                var previous: SheetValue? = null
                snapshotFlow { sheetState.currentValue }.collect { value ->
                    val left = previous
                    val onChange = sheet.action.onSheetStateChange
                    // A worked case: Hidden to Expanded sends nothing, because previous is still
                    // null. Expanded to PartiallyExpanded sends (Expanded, PartiallyExpanded), and
                    // PartiallyExpanded to Hidden sends (PartiallyExpanded, Hidden) while previous
                    // stays PartiallyExpanded. An enablement that does not resolve to false counts
                    // as enabled.
                    if (left != null && left != value && onChange != null &&
                        ThemeResolver.resolveTypedValue(onChange.isEnabled())?.boolValue != false
                    ) {
                        viewModel.doPerform(onChange.toRequest(OnBottomSheetStateChange(left.name, value.name)))
                    }
                    if (value != SheetValue.Hidden) previous = value
                }
            }
        }
    }
    val alert = viewModel.alertDialogState
    // Visibility is read from the alert's state flow. With no flow or no boolean value, the alert
    // counts as hidden.
    val alertVisible = alert.stateData.flow?.collectAsState()?.value?.boolValue == true
    val alertItem = alert.item
    if (alertVisible && alertItem != null) {
        val property = alert.dialog?.property_
        // Dismissal goes through setAlertDialogVisible with the alert's id instead of changing
        // visibility here, so the state flow above decides when the dialog leaves.
        Dialog(
            onDismissRequest = { viewModel.setAlertDialogVisible(alert.alertId, false) },
            properties = DialogProperties(
                dismissOnBackPress = viewModel.resolveBoolean(property?.dismissOnBackPress) ?: true,
                dismissOnClickOutside = viewModel.resolveBoolean(property?.dismissOnClickOutside) ?: true,
            ),
        ) {
            // The alert's items find their states in the alert's itemStates map.
            ScreenItem(alertItem, viewModel, Modifier, alert.itemStates)
        }
    }
}

/**
 * The container's body under its collapsing header: scrolling the body up first collapses the
 * header, scrolling down expands it again once the body is back at its top. The header's onScroll
 * action runs with the collapsed height in dp, its onScrollEnd when the scroll comes to rest.
 */
@Composable
private fun CollapsingHeader(
    header: ZPCollapsingHeader?,
    viewModel: ScreenViewModel,
    modifier: Modifier,
    body: @Composable () -> Unit,
) {
    val item = header?.collapsingHeaderSegment?.item
    val density = LocalDensity.current
    // headerHeight is measured in pixels during layout. offset stays between minus that height and
    // 0, where 0 means fully expanded.
    val headerHeight = remember { mutableIntStateOf(0) }
    val offset = remember { mutableFloatStateOf(0f) }
    // Both actions are built once per header and read state variables through the view model.
    val onScroll = remember(header) {
        header?.action?.onScroll?.let { B5_2.g(it, viewModel::getStateVariable, viewModel.viewModelScope) }
    }
    val onScrollEnd = remember(header) {
        header?.action?.onScrollEnd?.let { B5_2.g(it, viewModel::getStateVariable, viewModel.viewModelScope) }
    }
    val connection = remember(header) {
        object : NestedScrollConnection {
            fun collapse(delta: Float): Offset {
                val old = offset.floatValue
                // A worked case: with a 200 px header at offset -150, a delta of -80 gives -230,
                // which is clamped to -200. That consumes only -50, and the remaining -30 is left
                // for the body.
                offset.floatValue = (old + delta).coerceIn(-headerHeight.intValue.toFloat(), 0f)
                // At either limit nothing is consumed, so the whole scroll reaches the body and
                // onScroll does not run.
                if (offset.floatValue == old) return Offset.Zero
                // onScroll gets the collapsed amount as a positive dp value.
                onScroll?.let { viewModel.doPerform(it.toRequest(ScrollEvent(with(density) { -offset.floatValue.toDp().value }))) }
                return Offset(0f, offset.floatValue - old)
            }

            /**
             * Upward scrolls (negative y) collapse the header before the body scrolls.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource) =
                if (available.y < 0) collapse(available.y) else Offset.Zero

            /**
             * Downward scroll left over after the body has scrolled, meaning the body is at its
             * top, expands the header.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
                if (available.y > 0) collapse(available.y) else Offset.Zero

            // A scroll of the body that has come to rest runs onScrollEnd with the collapsed height.
            override suspend fun onPostFling(consumed: androidx.compose.ui.unit.Velocity, available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity {
                // This runs after every fling of the body, also when the offset did not change.
                // Returning zero leaves no velocity consumed by the header.
                onScrollEnd?.let { viewModel.doPerform(it.toRequest(ScrollEvent(with(density) { -offset.floatValue.toDp().value }))) }
                return androidx.compose.ui.unit.Velocity.Zero
            }
        }
    }
    Column(modifier.nestedScroll(connection)) {
        if (item != null) {
            Box(
                Modifier.fillMaxWidth().clipToBounds().layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The full measured height is recorded while the box is laid out shorter by
                    // the shift. For example, a 200 px header at offset -50 gives a 150 px box,
                    // with the content placed 50 px up and clipped.
                    headerHeight.intValue = placeable.height
                    val shift = offset.floatValue.roundToInt()
                    layout(placeable.width, (placeable.height + shift).coerceAtLeast(0)) { placeable.place(0, shift) }
                },
            ) { ScreenItem(item, viewModel, Modifier.fillMaxWidth()) }
        }
        // The body takes all the height the header leaves.
        Box(Modifier.weight(1f).fillMaxWidth()) { body() }
    }
}

/**
 * The container's or the bottom bar's FAB groups of the screen, drawn by the FAB renderer once the
 * screen's item states (those of the custom FABs among them) are built.
 */
@Composable
private fun ScreenFabGroups(viewModel: ScreenViewModel, bottomBar: Boolean, padding: PaddingValues) {
    // Nothing is drawn until the view model reports its states built; the flow recomposes this
    // when that happens.
    val built by viewModel.statesBuilt.collectAsState()
    // Only a normal or drawer screen's layout is used, so a screen with neither draws no FAB
    // groups here.
    val layout = viewModel.currentScreen.normalScreen?.layout ?: viewModel.currentScreen.drawerScreen?.layout ?: return
    // Missing FAB groups for the chosen place draw nothing.
    val groups: Any = (if (bottomBar) viewModel.bottomBarFabGroups else viewModel.containerFabGroups)
        ?.takeIf { built } ?: return
    // The screen data is built once per view model, with the layout and group lists as they are at
    // that time.
    val screenData = remember(viewModel) {
        ZPlatformScreenData(
            viewModel.screenId, layout, viewModel, viewModel, MapParamResolver(3), null,
            viewModel.appHandle.appData ?: ZPApp(), null, viewModel.fabViewManager, null,
            viewModel.containerStates, viewModel.bottomBarFabGroups, viewModel.containerFabGroups,
        )
    }
    // The bottom bar's and the container's FAB group lists are wrapped in different list types
    // before rendering.
    val list = if (bottomBar) {
        FabGroupListData(layout.bottomNavigationBar?.fabGroupView?.fabGroupList.orEmpty())
    } else {
        ZPContainerFabGroupListData(layout.container?.fabGroupView?.fabGroupList.orEmpty())
    }
    renderFabGroups(list, groups, screenData, padding)
}

/** The current value of a bound style, recomposing when its state changes. */
@Composable
private fun StateValue?.current(): TypedValue? {
    // Collecting the flow subscribes this composable so that a change recomposes it; the value
    // itself comes from resolveValue.
    this?.flow?.collectAsState()
    return this?.resolveValue()
}

/** A snackbar host showing the item of the layout snackbar that is up. */
@Composable
private fun ScreenSnackBar(host: ScreenSnackBarHost, viewModel: ScreenViewModel) {
    // The host draws the current layout snackbar's item for any snackbar data it shows.
    SnackbarHost(host.hostState) {
        host.snackBar?.item?.let { ScreenItem(it, viewModel, Modifier.fillMaxWidth()) }
    }
}

/** One item of the screen with its state from [states] (the screen's item states by default). */
@Composable
fun ScreenItem(item: ZPItem, viewModel: ScreenViewModel, modifier: Modifier, states: Map<String, Any?>? = null, pattern: ZPPatternItem? = null) {
    val screenStates by viewModel.itemStates.collectAsState()
    // An item with no state, or a state that is no ItemNode, draws nothing.
    val state = (states ?: screenStates)[item.key] as? ItemNode ?: return
    // The items inside a sheet, alert or UI state find their states in that item's own map.
    // A UI state's items call the methods that their actions name through [pattern]'s methods map.
    @Suppress("UNCHECKED_CAST")
    val screenState = if (states == null) viewModel.screenState else remember(states) {
        // With a pattern, actions route through PatternMethodRouter over the screen state;
        // otherwise they keep the screen state's own handler.
        val onAction = pattern?.let { PatternMethodRouter(it, viewModel.screenState) } ?: viewModel.screenState.onSnapshotChange
        viewModel.screenState.copyWith(onSnapshotChange = onAction, containerStateMap = states.filterValues { it is ItemNode } as Map<String, ItemNode>)
    }
    // The item's key is its key in ItemData, and it runs in the view model's scope.
    ItemContent(modifier, ItemData(item.key, item, viewModel.viewModelScope, screenState, null), state)
}

/**
 * A side drawer showing the drawer layout, beside an inner graph of the drawer's paths that starts
 * at its start destination. A RIGHT drawer opens from the end.
 */
@Composable
private fun DrawerScreenContent(
    app: ZPApp,
    drawer: ZPDrawerScreen,
    viewModel: ScreenViewModel,
    navController: NavHostController,
    parentNavController: NavHostController?,
) {
    SafeDrawing(drawer.screenConfiguration, viewModel)
    // The drawer starts closed. It is provided so that this screen's ScreenNavigation and the
    // screens of its inner graph can open and close it.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    CompositionLocalProvider(LocalDrawerState provides drawerState) {
        ScreenNavigation(app, viewModel, navController, parentNavController)
        DrawerLayout(app, drawer, viewModel, drawerState, navController)
    }
}

/**
 * Draws the drawer and its inner graph, flipping the layout direction only for the drawer's
 * placement.
 */
@Composable
private fun DrawerLayout(
    app: ZPApp,
    drawer: ZPDrawerScreen,
    viewModel: ScreenViewModel,
    drawerState: DrawerState,
    parentNavController: NavHostController,
) {
    // The openDrawer path is kept out of the inner graph, since that id opens the drawer instead.
    val paths = drawer.paths.filter { it.navigationId != OPEN_DRAWER }
    val outer = LocalLayoutDirection.current
    // A RIGHT drawer is placed under right-to-left direction so it opens from the right in a
    // left-to-right app; otherwise the outer direction is kept.
    val side = if (drawer.property_?.direction == ZPDrawerDirection.RIGHT) LayoutDirection.Rtl else outer
    CompositionLocalProvider(LocalLayoutDirection provides side) {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides outer) {
                    // The drawer's contents and the inner graph are put back to the outer
                    // direction, so only the drawer's side changes.
                    ModalDrawerSheet { ScreenScaffoldBody(drawer.layout, viewModel) }
                }
            },
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides outer) {
                // parentNavController here is the drawer screen's own controller, so routes
                // unknown to the inner graph go there.
                InnerGraph(app, paths, drawer.startDestination, parentNavController)
            }
        }
    }
}

/** A bottom navigation bar of the bar's items over an inner graph of the screen's paths. */
@Composable
private fun BottomBarScreenContent(
    app: ZPApp,
    bottomBarScreen: ZPBottomBarScreen,
    viewModel: ScreenViewModel,
    parentNavController: NavHostController,
) {
    SafeDrawing(bottomBarScreen.screenConfiguration, viewModel)
    // The inner controller is made here so that the bar can read the current route and navigate,
    // and it is handed to InnerGraph.
    val innerNavController = rememberNavController()
    val current by innerNavController.currentBackStackEntryAsState()
    val items = bottomBarScreen.bottomBar?.items.orEmpty()
    Scaffold(
        bottomBar = {
            NavigationBar {
                items.forEach { barItem ->
                    val route = barItem.navigationId ?: return@forEach
                    // Items with no navigation id, or whose visibility resolves to false, are left
                    // out; an unresolved visibility shows the item.
                    if (viewModel.resolveBoolean(barItem.visibility) == false) return@forEach
                    NavigationBarItem(
                        selected = current?.destination?.route == route,
                        enabled = viewModel.resolveBoolean(barItem.isEnabled) ?: true,
                        onClick = {
                            innerNavController.navigate(route) {
                                // Popping to the start destination with saved state, with
                                // single-top and restored state, keeps one back stack per tab.
                                // Going back to a tab restores where it was.
                                popUpTo(bottomBarScreen.startDestination) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        icon = {
                            val selected = current?.destination?.route == route
                            val name = viewModel.resolveString(if (selected) barItem.selectedIcon else barItem.unSelectedIcon)
                            val badge = viewModel.resolveString(barItem.badge)
                            BadgedBox(badge = { if (!badge.isNullOrEmpty()) Badge { Text(badge) } }) {
                                // An unknown icon name draws no icon, but the badge still shows.
                                DrawableIcon(name)
                            }
                        },
                        label = { Text(viewModel.resolveString(barItem.title).orEmpty()) },
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            InnerGraph(app, bottomBarScreen.paths, bottomBarScreen.startDestination, parentNavController, innerNavController)
        }
    }
}

/**
 * An inner NavHost of the given paths whose screens get [parentNavController] for routes they do
 * not hold.
 */
@Composable
private fun InnerGraph(
    app: ZPApp,
    paths: List<NavigationPath>,
    startDestination: String,
    parentNavController: NavHostController,
    navController: NavHostController = rememberNavController(),
) {
    // Without paths, no NavHost is made.
    if (paths.isEmpty()) return
    // A start destination missing from the paths falls back to the first path's id; for example,
    // "home" with paths [list, detail] starts at "list".
    val start = startDestination.takeIf { id -> paths.any { it.navigationId == id } } ?: paths.first().navigationId
    NavHost(navController = navController, startDestination = start) {
        // Only the first path of each navigation id becomes a destination.
        paths.distinctBy { it.navigationId }.forEach { path ->
            platformDestination(path) { entry ->
                PlatformScreen(app, path, entry, null, navController, parentNavController)
            }
        }
    }
}

/** An icon of the app's drawables by name; nothing when the app has no drawable of that name. */
@Composable
private fun DrawableIcon(name: String?) {
    val context = LocalContext.current
    // getIdentifier returns 0 for an unknown name, and a null name also gives 0; both draw
    // nothing.
    val id = name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
    if (id != 0) Icon(painterResource(id), contentDescription = name)
}

/**
 * Adds [path] to the graph: an ALERT path as a dialog over the current screen, any other as a
 * screen with the path's transitions and deep link.
 */
fun NavGraphBuilder.platformDestination(path: NavigationPath, content: @Composable (NavBackStackEntry) -> Unit) {
    // An empty pattern gives no deep link.
    val deepLinks = path.deepLinkUriPattern.takeIf { it.isNotEmpty() }
        ?.let { pattern -> listOf(navDeepLink { uriPattern = pattern }) }
        .orEmpty()
    // An ALERT path is a dialog destination, so the path's transitions are not used for it.
    if (path.presentationStyle == NavigationPath.PresentationStyle.ALERT) {
        dialog(route = path.navigationId, deepLinks = deepLinks) { entry -> content(entry) }
    } else {
        composable(
            route = path.navigationId,
            deepLinks = deepLinks,
            enterTransition = { NavigationTransitions.enterTransition(path) },
            exitTransition = { NavigationTransitions.exitTransition(path) },
            popEnterTransition = { NavigationTransitions.popEnterTransition(path) },
            popExitTransition = { NavigationTransitions.popExitTransition(path) },
        ) { entry -> content(entry) }
    }
}

/** Applies the screen's safe-drawing configuration to the status and navigation bars. */
@Composable
private fun SafeDrawing(config: ZPScreenConfig?, viewModel: ScreenViewModel) {
    // Nothing is applied without a safe-drawing config or when the view's context is no Activity.
    val safeDrawing = config?.safeDrawing ?: return
    val view = LocalView.current
    val window = (view.context as? Activity)?.window ?: return
    // The values are resolved once when the effect starts. It only runs again when the safeDrawing
    // object changes, not when a bound value changes.
    LaunchedEffect(safeDrawing) {
        val controller = WindowCompat.getInsetsController(window, view)
        safeDrawing.statusBar?.let { bar ->
            viewModel.resolveBoolean(bar.isLightAppearance)?.let { controller.isAppearanceLightStatusBars = it }
            // A value that does not resolve leaves the bar's visibility as it is.
            when (viewModel.resolveBoolean(bar.preferSystemBarHidden)) {
                true -> controller.hide(WindowInsetsCompat.Type.statusBars())
                false -> controller.show(WindowInsetsCompat.Type.statusBars())
                null -> Unit
            }
        }
        safeDrawing.bottomSystemBar?.let { bar ->
            viewModel.resolveBoolean(bar.isLightAppearance)?.let { controller.isAppearanceLightNavigationBars = it }
            when (viewModel.resolveBoolean(bar.preferSystemBarHidden)) {
                true -> controller.hide(WindowInsetsCompat.Type.navigationBars())
                false -> controller.show(WindowInsetsCompat.Type.navigationBars())
                null -> Unit
            }
        }
    }
}

/**
 * Parameters are resolved with an empty map and null as the second and third arguments of
 * resolveParam; a null parameter gives null.
 */
private fun ScreenViewModel.resolve(param: ZPInputParam?): TypedValue? =
    param?.let { methodExecutor.resolveParam(it, emptyMap(), null) }

private fun ScreenViewModel.resolveBoolean(param: ZPInputParam?): Boolean? = resolve(param)?.boolValue

private fun ScreenViewModel.resolveString(param: ZPInputParam?): String? = resolve(param)?.stringValue
