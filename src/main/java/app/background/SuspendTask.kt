/*
 * Runs one of many small UI, networking, persistence and locale actions, chosen by an integer case
 * number. The target object and its input arrive as untyped values, and each branch casts them to
 * the types it expects, so a mismatched pair throws ClassCastException. Several branches launch
 * coroutines on a supplied scope and return before that work finishes. Case 17 builds and runs a
 * new task with case 16 to deliver a message it has found. Any caseId outside 0 to 28 falls
 * through to the database cleanup branch.
 */
package app.background

import app.action.ExecutionTracker
import app.action.ActionHandler
import app.json.internal.JsonBuffer
import app.resolve.DispatchLambda
import app.screen.ComposeActionLambda
import app.screen.ScreenViewModel
import app.screen.NavigationRoute
import app.screen.PlatformActionCoroutine
import app.component.DragEventCallback
import app.state.DragEvent
import app.state.PagerEvent
import app.slider.SliderState
import app.slider.ValueMapper
import app.bridge2.AppViewModel
import app.bridge2.NsdDiscoveryViewModel
import app.bridge2.DispatchAdapter
import app.bridge2.FileLoaderLambda
import app.sdk.AppRegistry
import app.sdk.LocaleManager
import androidx.compose.material3.S4_2
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.conversation.ChatSdkWorker
import com.zoho.desk.conversation.carousel.CarouselLayoutUpdate
import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.chat.view.ChatController
import com.zoho.desk.conversation.map.MapChatViewModel
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.filechooser.FileChooserViewModel
import com.zoho.desk.filechooser.FileItem
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.businesslogic.handler.NotificationPermissionRequester
import app.prefs.ImageCache
import app.pager.ComponentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bridge4.ViewStateHolder
import app.fab2.NameFactory
import app.widget.GridPropertyState
import app.database.DatabaseHelper
import app.methods.MethodExecutor
import app.platform.ConfigFetchCoroutine
import android.content.Context
import android.database.Cursor

/**
 * Holds one deferred action: caseId picks the branch, value is usually the receiver or data and
 * arg the collaborator. value is declared var, but execute never reassigns it.
 */
class SuspendTask(val caseId: Int, var value: Any?, val arg: Any?) {
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantSuspendModifier")
    suspend fun execute() {
        when (caseId) {
            0 -> {
                val p = value as ZPApp
                val ctx = arg as Context
                // The key file is read but not kept
                p.logDetails?.keyFile
                // Both labels are read from string resources through the passed Context and stored
                // in shared ExecutionTracker fields, so later readers see whatever the most recent
                // case 0 task wrote.
                ExecutionTracker.primaryLabel = ctx.getString(2131951649)
                ExecutionTracker.secondaryLabel = ctx.getString(2131951648)
            }
            1 -> {
                val p = value as ScreenViewModel
                val navArgs = arg as ComposeActionLambda
                // sheetState holds a pending route or null. The route is handed to the lambda and
                // then resetState is called, so the same route is handled only once even if this
                // task runs again; a null route does nothing.
                val r = p.sheetState.value as NavigationRoute?
                if (r != null) {
                    navArgs.invoke(r)
                    p.resetState()
                }
            }
            2 -> {
                val p = value
                (p as DispatchLambda).invoke(arg as Map<*, *>)
            }
            3 -> {
                val p = value
                navigateToGraph@ run {
                    val p = p as ScreenViewModel
                    val navigation = arg as ActionHandler
                    // Same consume-once flow as case 1, but the route is delivered through
                    // ActionHandler.navigate instead of a lambda.
                    val r = p.sheetState.value as NavigationRoute?
                    if (r != null) {
                        navigation.navigate(r)
                        p.resetState()
                    }
                }
            }
            4 -> {
                clearImageCache@ run {
                    val ctx = arg as Context
                    // Failures while clearing the caches are ignored
                    runCatching {
                        // The memory cache is cleared before the disk cache, and either one is
                        // skipped when the loader has none.
                        val imageLoader = ctx.imageLoader
                        imageLoader.memoryCache?.clear()
                        imageLoader.diskCache?.clear()
                    }
                }
            }
            5 -> {
                (value as ScreenViewModel).restHandlerLazy.permissionRequester = arg as NotificationPermissionRequester
            }
            6 -> {
                val p = value as DragEvent
                (arg as DragEventCallback).invoke(p)
            }
            7 -> {
                // The callback runs only when a() returns false.
                if (!(value as S4_2).a()) {
                    (arg as () -> Unit).invoke()
                }
            }
            8 -> {
                val p = value
                (p as? PagerEvent)?.let { p ->
                    val renderScope = arg as ComponentState
                    // Builds the event from the current page, the fractional scroll offset and the
                    // settled page as an Int. For example, page 2 with offset 0.25 and settled
                    // page 2 gives DragEvent(2, 0.25, 2).
                    val touchEvent = DragEvent(renderScope.currentPage, renderScope.scrollPosition.offsetFraction.floatValue, (renderScope.settledPage.value as Number).toInt())
                    p.dragState.value = touchEvent
                }
            }
            9 -> {
                // The state must hold a non-null Boolean; null throws because of !!. The callback
                // runs only when it is true.
                if ((arg as State<Boolean?>).value!!) {
                    (value as () -> Unit).invoke()
                }
            }
            10 -> {
                val p = value
                discoverServer@ run {
                    val p = p as String?
                    val viewModel = arg as NsdDiscoveryViewModel
                    if (p != null) {
                        if (p.startsWith("ws://") || p.startsWith("wss://")) {
                            val urlBuilder = JsonBuffer(2)
                            urlBuilder.url(p)
                            val request = urlBuilder.build()
                            // The new socket replaces viewModel.socket, and a DispatchAdapter
                            // bound to this view model is its listener.
                            viewModel.socket = viewModel.webSocketFactory.newWebSocket(request, DispatchAdapter(viewModel, 0))
                        } else {
                            viewModel.statusText.value = "Invalid QR Code"
                        }
                    }
                }
            }
            11 -> {
                val p = value
                connectToZrt@ run {
                    val p = p as NsdDiscoveryViewModel
                    // errorMessage holds raw bytes that are decoded as a ZPApp message. A decode
                    // failure throws out of execute, and null bytes skip the whole step.
                    val bytes = p.errorMessage.value
                    val viewModel = arg as AppViewModel
                    if (bytes != null) {
                        val resProto = ZPApp.ADAPTER.decode(bytes)
                        // The decoded app is applied to appData if present, then published as
                        // loadingState, and only then passed to runOnStart.
                        viewModel.appData?.applyApp(resProto)
                        viewModel.loadingState.value = resProto
                        viewModel.runOnStart(resProto)
                    }
                }
            }
            12 -> {
                val p = value
                registerForPush@ run {
                    val viewModel = p as AppViewModel
                    val appId = viewModel.appId
                    val bridge = arg as MethodExecutor
                    // Re-registration happens only when an app is registered under this appId and
                    // it has a notification object. The execute method is set before the check, so
                    // any re-registration can use the bridge.
                    val existingApp = AppRegistry.getApp(appId)
                    if (existingApp != null) {
                        existingApp.notification?.let { notification ->
                            notification.setExecuteMethod(FileLoaderLambda(bridge, 0))
                            notification.checkAndReRegisterNotification()
                        }
                    }
                }
            }
            13 -> {
                val p = value as SliderState<Any?>
                showOrbot@ run {
                    val newAnchors = arg as ValueMapper<Any?>
                    // Keeps the closest anchor to the current offset as the new target
                    val newTarget = if (!p.offset.isNaN()) {
                        newAnchors.closestAnchor(p.offset) ?: p.targetValue
                    } else {
                        p.targetValue
                    }
                    // Equal anchors leave the state untouched. When the snap is refused, the
                    // target is kept in dragTarget instead.
                    if (p.anchors != newAnchors) {
                        p.anchors = newAnchors
                        if (!p.trySnapTo(newTarget)) {
                            p.dragTarget = newTarget
                        }
                    }
                }
            }
            14 -> {
                val p = value as List<Message?>
                val viewModel = arg as CarouselChatViewModel
                // The layout update runs on the main dispatcher inside the view model's scope, so
                // it is cancelled with the view model.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = CarouselLayoutUpdate(viewModel, p, null, 0))
            }
            15 -> {
                val p = value as List<Message?>
                (arg as ChatController).viewModelScope.launch(Dispatchers.Main, block = ChatSdkWorker(p, null, 1))
            }
            16 -> {
                (value as MapChatViewModel).messageUpdates.update(arg as Message)
            }
            17 -> {
                val p = value as MapChatViewModel
                // The message is looked up by its string key. When none is found, nothing is
                // launched.
                val message = p.chatRepository.findMessage(arg as String)
                if (message != null) {
                    p.viewModelScope.launch(Dispatchers.Main) {
                        // Delivers the found message through case 16 on the main dispatcher.
                        SuspendTask(16, p, message).execute()
                    }
                }
            }
            18 -> {
                val p = value
                val filesOperationViewModel = arg
                (p as MapChatViewModel).chatRepository.updateChatLayout(filesOperationViewModel as List<Message?>)
            }
            19 -> {
                val list = ArrayList<FileItem>()
                val cursor = value as Cursor
                val viewModel = arg as FileChooserViewModel
                // Each row becomes a FileItem from three columns, tagged with the view model's
                // fileType. The cursor is closed only inside this branch.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val item = FileItem()
                        item.path = cursor.getString(cursor.getColumnIndex("_data"))
                        item.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"))
                        item.displayName = cursor.getString(cursor.getColumnIndex("_display_name"))
                        item.type = viewModel.fileType
                        list.add(item)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
                // The list is published even when it is empty, so an empty query clears earlier
                // results.
                viewModel.files.update(list)
            }
            20 -> {
                val p = value
                syncLocaleToSdk@ run {
                    val p = p as String
                    val sdkLocaleManager = arg as LocaleManager
                    // Passes the locale string straight to the manager with no check.
                    sdkLocaleManager.setLocale(p)
                }
            }
            21 -> {
                ((value as ViewStateHolder).localeManager as LocaleManager).setLocale((arg as Context).resources.configuration.locales[0].toLanguageTag())
            }
            22 -> {
                val p = value
                startSourceJobs@ run {
                    val p = p as CoroutineScope
                    val source = arg as t7_2
                    // Three coroutines start concurrently on the given scope and are not awaited,
                    // so their order of completion is not fixed.
                    p.launch(block = ConfigFetchCoroutine(0, source, null))
                    p.launch(block = ConfigFetchCoroutine(1, source, null))
                    p.launch(block = PlatformActionCoroutine(source, null, 19))
                }
            }
            23 -> {
                val p = value as ImageCache
                // The string is turned into a cache key, and checkMutable runs before the entry is
                // removed.
                val key = NameFactory.keyOf(arg as String)
                p.checkMutable()
                p.entries.remove(key)
            }
            24 -> {
                val p = value
                (arg as ViewStateHolder).onValueChanged(p as TypedValue)
            }
            25 -> {
                val p = value
                (arg as ViewStateHolder).onValueChanged(p as TypedValue)
            }
            26 -> {
                val p = value
                (arg as ViewStateHolder).onValueChanged(p as TypedValue)
            }
            27 -> {
                val p = value as TypedValue
                val buffer = arg as JsonBuffer
                // Clearing before adding replaces the contents instead of appending. A value
                // without a JSON array leaves the list empty, and the adapter is still refreshed.
                buffer.items.clear()
                p.jsonArray?.values?.let { buffer.items.addAll(it) }
                buffer.adapter?.refresh()
            }
            28 -> {
                val p = value
                populateItems@ run {
                    val p = p as TypedValue
                    val viewModel = arg as GridPropertyState
                    // The grid state binds the value itself; this case only casts and forwards it.
                    viewModel.bindValue(p)
                }
            }
            else -> {
                // The default branch deletes the modification log rows for the given table names
                // inside a single transaction.
                val p = value
                deleteAll@ run {
                    val p = p as DatabaseHelper
                    val tableNames = arg as ArrayList<String>
                    val db = p.openHelper.writableDatabase
                    db.beginTransaction()
                    try {
                        // One bind placeholder per table name
                        val placeholders = tableNames.joinToString(",") { "?" }
                        db.execSQL("DELETE FROM platform_table_modification_log WHERE table_name IN ($placeholders)", tableNames.toTypedArray())
                        // Marking success before endTransaction commits the delete. If execSQL
                        // throws, the finally block ends the transaction without success, so it
                        // rolls back.
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
            }
        }
    }
}
