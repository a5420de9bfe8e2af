/*
 * Packs many small callbacks into one function object: the integer kind selects a branch in
 * invoke, and first and second hold the values that branch captured, cast back to the types it
 * expects. Some branches use the argument passed to invoke, such as a layout scope, an event, a
 * scan result or a form builder. Others ignore it and act only on their captured pair. Branches
 * that register something return a DisposableResult, JobDisposable or NoOpDisposable tagged with a
 * number, and the rest return Unit or a built value. Each kind must be paired with the value types
 * its branch casts to, or a cast fails at runtime.
 */
package app.action

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.camera.core.e0_2
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.V_2
import androidx.compose.ui.node.K_2
import androidx.lifecycle.viewModelScope
import app.R
import app.background.SuspendTask
import app.barcode.ScannedBarcode
import app.bridge.AnimatedLayerNode
import app.bridge.AnimatedValueState
import app.bridge.AnimationStateHolder
import app.bridge.SizeCache
import app.events.NativeInvoke
import app.events.ZPActionHandler
import app.forms.FormDataBuilder
import app.forms.FormDataPart
import app.holder.TaskExecutors
import app.http.MimeTypes
import app.http.PartHeadersBuilder
import app.image.ScanImage
import app.list.SelectedItem
import app.navigation.NavController
import app.resolve.DispatchLambda
import app.resolve.JobDisposable
import app.resolve.RequestState
import app.scanner.ui.BarcodeImageAnalyzer
import app.scanner.ui.QRResult
import app.scanoptions.BarcodeScanOptions
import app.screen.AlertDismissAction
import app.screen.AlertState
import app.screen.DisposableResult
import app.screen.NavEvent
import app.screen.ScreenViewModel
import app.screen2.ScreenState
import app.screen2.ViewGenerationData
import app.snapshot.SnapshotList
import app.json.internal.SwitchLambda
import app.state.ActionData
import app.state.SwipeState
import app.tasks.TaskListener
import app.transition.AnimationEntry
import app.bridge.AnimationSpec2
import app.bridge.AnimationSpecs
import app.transition.DeferredAnimationEntry
import app.screen.NavigationRoute
import app.transition.NoOpDisposable
import app.transition.StateCollector
import app.bridge.Transition
import app.transition.TransitionChild
import app.transition.TransitionState
import app.ui.binding.WebViewActions
import app.ui.compose.ComposeSwitchLambda
import app.scanner.ui.ScanResultHandler
import app.ui.compose2.RunSuspendLambda
import app.ui.draw.DrawHelpers
import app.ui.layer.BlockLayerNode
import app.ui.layer.LayerOwnerNode
import app.ui.layer.OutlineHolder
import app.ui.layer.ShapeBrush
import app.ui.modifier.LayerIndexNode
import app.ui.semantics.SemanticsReceiver
import app.ui.semantics.SemanticsSetters
import app.ui.unit.PixelOffset
import app.ui.unit.PixelSize
import app.values.TextValue
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.R4_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2
import com.zoho.desk.platform.proto.type.File
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import datepicker.CalendarView
import datepicker.DatePickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Function object that runs one of several callbacks, chosen by [kind], on its two captured values.
 */
class ActionHandler(val kind: Int, val first: Any?, val second: Any?) :
    (Any?) -> Any? {

    /**
     * Kind 11: forwards an action to the onAction callback of the generation data, then runs
     * function.
     */
    constructor(viewGenerationData: ViewGenerationData, function: () -> Unit) :
            this(11, viewGenerationData, function)

    /**
     * Kind 16: invoke ignores its argument and calls function with the captured item.
     */
    constructor(function: (SelectedItem) -> Unit, item: SelectedItem) :
            this(16, function, item)

    /**
     * Kind 14: invoke launches function on Dispatchers.IO in scope and returns a disposable
     * holding that job.
     */
    constructor(scope: CoroutineScope, function: () -> Unit) :
            this(14, scope, function)

    /**
     * Each branch returns directly, and kind 8 throws when no method matches. Kinds not listed
     * below, including negatives and values above 28, fall to the outline-drawing branch.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: applies the selector in first to the argument and compares the result
                // with second. compareValues sorts null before any non-null value, so the result
                // is negative, zero or positive.
                return compareValues(
                    (first as (Any?) -> Comparable<Any?>?).invoke(obj),
                    second as Comparable<Any?>?
                )
            }

            1 -> {
                val requestState = first as RequestState
                synchronized(Unit) {
                    // Identity check: the current request is cleared only when it is still the
                    // exact object captured in second, so a different request stored in the
                    // meantime is left in place.
                    if (requestState.currentRequest.value === second) {
                        requestState.currentRequest.value = null
                    }
                }
                return Unit
            }

            2 -> {
                // Kind 2: turns each map entry into form data. A value for which r0_2.a returns
                // non-null becomes a plain field. Otherwise a file value is tried, then a byte
                // value, and an entry with neither adds nothing.
                val builder = obj as FormDataBuilder

                for ((key, value) in first as Map<String, TypedValue>) {
                    val stringValue = r0_2.a(value)
                    if (stringValue != null) {
                        builder.append(key, stringValue)
                        continue
                    }
                    // Check if value is a file/bytes
                    val fileValue = value.fileValue
                    val parts = builder.parts
                    if (fileValue != null) {
                        // The reader in second pushes one byte at a time into this list, which is
                        // copied to an array only after the whole file has been read.
                        val fileByteBuffer = ArrayList<Byte>()
                        (second as (File, (Byte) -> Unit) -> Unit)(fileValue) { byte ->
                            fileByteBuffer.add(byte)
                        }
                        val fileBytes = fileByteBuffer.toByteArray()
                        val headers = PartHeadersBuilder().apply {
                            // The content type is derived from the file name through p0.b, and the
                            // disposition carries both the field name and the file name. For
                            // example, key photo with file a.png gives name="photo";
                            // filename="a.png".
                            append("Content-Type", p0.b(fileValue.fileName).toString())
                            append(
                                "Content-Disposition",
                                "form-data; name=\"${key}\"; filename=\"${fileValue.fileName}\""
                            )
                        }.build()
                        parts.add(FormDataPart(key, fileBytes, headers))
                        continue
                    }
                    val byteValue = value.byteValue
                    if (byteValue != null) {
                        val bytes = byteValue.toByteArray()
                        val headers = PartHeadersBuilder().apply {
                            // Raw bytes have no file name, so the part is labelled octet-stream
                            // and the disposition names only the field.
                            append("Content-Type", MimeTypes.octetStream.toString())
                            append(
                                "Content-Disposition",
                                "form-data; name=\"${key}\""
                            )
                        }.build()
                        parts.add(FormDataPart(key, bytes, headers))
                    }
                }
                return Unit
            }

            3 -> {
                // Kind 3: places first in the scope at a position built from (0, 0) plus
                // placeable.e, on the zIndex read from the LayerIndexNode when this runs.
                val scope = obj as U_2
                val zIndex = (second as LayerIndexNode).zIndex
                val placeable = first as V_2
                val position = R4_2.a(0, 0)
                U_2.a(scope, placeable)
                placeable.q0(PixelOffset.plus(position, placeable.e), zIndex, null)
                return Unit
            }

            4 -> {
                val result = obj as Map<*, *>
                val scope = (first as ScreenViewModel).viewModelScope
                val dispatcherIo = Dispatchers.IO
                // Kind 4: the dispatch runs on Dispatchers.IO inside the view model's scope.
                // invoke returns before it finishes, and the work is cancelled together with that
                // scope.
                scope.launch(
                    dispatcherIo,
                    block = SuspendTask(second as DispatchLambda, result, null, 2)
                )
                return Unit
            }

            5 -> {
                navigateToGraph(obj as NavEvent)
                return Unit
            }

            6 -> {
                val element = obj as SemanticsReceiver
                val scope = second as ScreenViewModel
                val alertState = first as AlertState
                // Kind 6: gives the semantics element a dismiss action bound to the alert state
                // and view model, tagged 1.
                SemanticsSetters.setDismissAction(element, AlertDismissAction(alertState, scope, 1))
                return Unit
            }

            7 -> {
                // Kind 7: does no work now; the returned disposable carries the list and view
                // model under tag 0.
                return DisposableResult(0, first as List<*>, second as ScreenViewModel)
            }

            8 -> {
                val actionResult = obj as ActionData
                val screenContext = first as ZPPatternItem
                val methods = screenContext.methods
                val call = actionResult.handler
                // Kind 8: looks up the call's method id in the pattern's methods map. The call is
                // then resent under the method id named by that entry, with the call's arguments
                // combined with the entry's.
                val patternSchema = methods[call.methodId]

                if (patternSchema != null) {
                    val methodId = patternSchema.methodId
                    if (methodId != null) {
                        val arguments = call.arguments + patternSchema.arguments
                        val handler = ZPActionHandler(call.id, call.source, methodId, arguments)
                        val methodData = actionResult.action
                        // A payload is rebuilt only when the original action carried one, keeping
                        // its actionKey but pointing at the resolved method id. Otherwise the new
                        // ActionData has a null action.
                        val actionPayload =
                            if (methodData != null) ZPAction(methodData.actionKey, methodId) else null
                        val actionData = ActionData(handler, actionPayload)
                        (second as ScreenState).actionCallback().invoke(actionData)
                        return Unit
                    }
                }
                // Reached when the id is absent from the map or its entry has no methodId; the
                // message names both the id and the pattern key.
                throw NoSuchMethodException(
                    "No method found for id: ${call.methodId} " +
                            "in pattern: ${screenContext.patternKey}"
                )
            }

            9 -> {
                // Kind 9: passes the numeric argument as a float, together with the Boolean
                // currently held by the SwitchLambda. The cast fails if that value is not a
                // Boolean.
                val float = (obj as Number).toFloat()
                val state = second as SwitchLambda
                (first as ComposeSwitchLambda).invoke(float, state.value as Boolean)
                return Unit
            }

            10 -> {
                // Kind 10: returns a disposable tagged 1 over the video view and file, and does
                // nothing else now.
                return DisposableResult(1, first as VideoView, second as java.io.File)
            }

            11 -> {
                val element = obj as ActionData
                val onEvent = (first as ViewGenerationData).callbacks.onAction
                // The onAction callback is optional, but second runs whether or not it is set.
                onEvent?.invoke(element)

                (second as () -> Unit).invoke()
                return Unit
            }

            12 -> {
                val scope = obj as U_2
                val layerBlock = (second as BlockLayerNode).layerBlock
                // Kinds 12 and 13 place first at (0, 0) with their node's layer block. They differ
                // only in the node type the block is read from.
                U_2.j(scope, first as V_2, 0, 0, layerBlock, 4)
                return Unit
            }

            13 -> {
                val scope = obj as U_2
                val layerBlock = (second as LayerOwnerNode).layerBlock
                U_2.j(scope, first as V_2, 0, 0, layerBlock, 4)
                return Unit
            }

            14 -> {
                val onVisibilityChanged = second as () -> Unit
                // The job is handed to a JobDisposable tagged 1, so the caller keeps a handle to
                // the running work.
                val job = (first as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = RunSuspendLambda(onVisibilityChanged, null, 0)
                )
                return JobDisposable(job, 1)
            }

            15 -> {
                val offsetX = with(first as SwipeState) {
                    // Kind 15: a positive offset in first wins. Second's offset is used only when
                    // first's is zero or negative, and only if second's is itself negative. For
                    // example, first 12.6 gives x 13; first 0 with second -4.4 gives -4; both 0
                    // give 0. The y part is always 0.
                    if ((offset.currentValue() as Number).toFloat() > 0f) {
                        (offset.currentValue() as Number).toFloat().roundToInt()
                    } else {
                        val state = second as SwipeState
                        if ((state.offset.currentValue() as Number).toFloat() < 0f) {
                            (state.offset.currentValue() as Number).toFloat().roundToInt()
                        } else 0
                    }
                }
                return PixelOffset(R4_2.a(offsetX, 0))
            }

            16 -> {
                (first as (SelectedItem) -> Unit).invoke(second as SelectedItem)
                return Unit
            }

            17 -> {
                val field = obj as TypedValue
                val cachedAction = first as WebViewActions
                val api = cachedAction.bridge

                // Kind 17: forwards the value through d6_2.f only when a bridge is set and
                // enabled. The bridge is read again and null-checked before use, and in every
                // other case nothing happens.
                if (api?.isEnabled() == true) {
                    val currentApi = cachedAction.bridge
                    if (currentApi != null) {
                        d6_2.f(
                            currentApi,
                            NativeInvoke(field),
                            (second as ViewGenerationData).callbacks
                        )
                    }
                }
                return Unit
            }

            18 -> {
                val granted = obj as Boolean
                (second as SwitchLambda).value = granted

                if (!granted) {
                    Toast.makeText(
                        (first as Context),
                        "Camera permission required to scan QR",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                return Unit
            }

            19 -> {
                val list = obj as List<*>
                // Kind 19: only the first barcode in the list is used, so an empty list produces
                // nothing.
                val firstBarcode = list.firstOrNull() as ScannedBarcode?

                if (firstBarcode != null) {
                    val analyzer = first as BarcodeImageAnalyzer
                    val image = second as e0_2
                    val corners = firstBarcode.cornerPoints
                    if (corners != null) {
                        val points = corners.toList()
                        val value = firstBarcode.source.rawValue()
                        if (value != null) {
                            // A result is sent only when the barcode has both corner points and a
                            // raw value. scanned is set to true before onResult runs.
                            analyzer.scanned = true
                            analyzer.onResult.invoke(
                                QRResult(value, points, image.f, image.g, image.e.c())
                            )
                        }
                    }
                }

                return Unit
            }

            20 -> {
                // Kind 20: a null uri makes this branch do nothing and return Unit.
                val uri = obj as Uri?
                val onResult = second as (Any?, Any?) -> Any?

                if (uri != null) {
                    try {
                        val inputImage = ScanImage.fromUri(first as Context, uri)
                        // 256 selects the QR code format
                        val scanner = g5_2.g(BarcodeScanOptions(256))
                        val task = scanner.process(inputImage)
                        val executor = TaskExecutors.main

                        // Listeners tagged 13 and 14 are attached with the main executor, one
                        // wrapping onResult in a ScanResultHandler and one taking onResult
                        // directly. The third, tagged 15, is given the scanner.
                        task.c(executor, TaskListener(ScanResultHandler(onResult, 1), 13))
                        task.b(executor, TaskListener(onResult, 14))
                        task.a(TaskListener(scanner, 15))
                    } catch (e: Exception) {
                        // Any exception thrown while opening the image or starting the scan is
                        // reported through onResult as onQRCodeScanFailure. A missing message is
                        // replaced by a fixed text.
                        val message = e.message ?: "Failed to open image"
                        onResult.invoke("onQRCodeScanFailure", mapOf("errorMessage" to TextValue(message)))
                    }
                }

                return Unit
            }

            21 -> {
                val scope = obj as U_2
                // Kind 21: same placement as kind 3, but the z-index is read from the animated
                // state each time this runs.
                val zIndex = (second as AnimatedLayerNode).zIndexState.floatValue()
                val placeable = first as V_2
                val position = R4_2.a(0, 0)
                U_2.a(scope, placeable)
                placeable.q0(PixelOffset.plus(position, placeable.e), zIndex, null)
                return Unit
            }

            22 -> {
                val arg = obj as Transition
                val cache = first as SizeCache
                val value1 = arg.initialState()
                // Kind 22: chooses the animation for a size change between the transition's
                // initial and target states. A state with no recorded size counts as packed value
                // 0.
                val sizes = cache.sizes

                // Size recorded for the initial state
                val initialEntry = sizes.get(value1) as SnapshotList?
                var to = 0L
                val from = if (initialEntry != null) (initialEntry.value as PixelSize).packedValue else 0L

                // Size recorded for the target state
                val targetEntry = sizes.get(arg.targetState()) as SnapshotList?
                if (targetEntry != null) {
                    to = (targetEntry.value as PixelSize).packedValue
                }

                // When an animated value state is present and its factory returns a spec for
                // (from, to), that spec is used. In every other case a default spring is returned.
                val holder = (second as AnimationStateHolder).current.value as AnimatedValueState?
                if (holder != null) {
                    val spec = holder.specFactory.invoke(PixelSize(from), PixelSize(to)) as AnimationSpec2?
                    if (spec != null) {
                        return spec
                    }
                }
                return AnimationSpecs.spring()
            }

            23 -> {
                val title = first as CalendarView
                // Kind 23: builds a container holding a centred TextView with id sliding. Both
                // sizes pass 30 to w6_2.a when displayMode is 2, and 48 otherwise.
                val yearContainer = FrameLayout(title.context)
                val datePickerDialog = second as DatePickerDialog
                val containerSize = w6_2.a(
                    if (datePickerDialog.displayMode == 2) 30 else 48,
                    yearContainer.context
                )
                yearContainer.layoutParams =
                    LinearLayout.LayoutParams(containerSize, containerSize, 1f)

                val yearView = TextView(title.context)
                yearView.id = R.id.sliding
                val padding = w6_2.a(6, yearView.context)
                yearView.setPadding(padding, padding, padding, padding)
                yearView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 12f)
                yearView.gravity = Gravity.CENTER
                val textSize = w6_2.a(
                    if (datePickerDialog.displayMode == 2) 30 else 48,
                    yearView.context
                )
                yearView.layoutParams =
                    FrameLayout.LayoutParams(textSize, textSize).apply { gravity = Gravity.CENTER }
                yearView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                yearContainer.addView(yearView)
                return yearContainer
            }

            24 -> {
                val state = first as NavigationRoute
                val child = second as TransitionChild
                // Kinds 24, 26 and 28 add the child to a collection now and return a disposable
                // tagged 3, 4 or 6 that holds both ends.
                state.entries.add(child)
                // The route is marked attached only after the child has been added to its entries.
                state.attached.value = true
                return DisposableResult(3, state, child)
            }

            25 -> {
                val scope = first as CoroutineScope
                val transitionState = second as TransitionState
                // Kind 25: UNDISPATCHED starts the collector at once in the caller's thread and
                // runs it until its first suspension before launch returns. The disposable
                // returned here is tagged 0.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StateCollector(transitionState, null)
                )
                return NoOpDisposable(0)
            }

            26 -> {
                val parent = first as TransitionState
                val child = second as TransitionState
                parent.transitions.add(child)
                return DisposableResult(4, parent, child)
            }

            27 -> {
                val parent = first as TransitionState
                val entry = second as DeferredAnimationEntry
                // Kind 27 adds nothing itself and only returns a disposable tagged 5 over the
                // parent and entry.
                return DisposableResult(5, parent, entry)
            }

            28 -> {
                val parent = first as TransitionState
                val entry = second as AnimationEntry
                parent.animations.add(entry)
                return DisposableResult(6, parent, entry)
            }

            else -> {
                // Fallback kind: calls drawScope.b() first, then draws the outline held by first
                // with the brush in second.
                val drawScope = obj as K_2
                drawScope.b()
                DrawHelpers.drawShapeOutline(
                    drawScope,
                    (first as OutlineHolder).outline,
                    second as ShapeBrush
                )
                return Unit
            }
        }
    }

    /**
     * Builds the key "<id>_graph" and looks it up in the map held by second; for example,
     * navigationId home gives home_graph. If that key lists exactly one entry, the event goes to
     * G0_2.g unchanged. Otherwise, including when the key is missing, a new NavEvent with that key
     * as its id is passed, keeping the arguments and start destination.
     */
    fun navigateToGraph(
        navigation: NavEvent,
    ) {
        val navigationId = navigation.navigationId
        val navController = first as NavController
        val defaultHandler = G0_2.j(navController)
        val threadRootId = "${navigationId}_graph"
        val rootGraph =
            ((second as Map<*, *>)[threadRootId] as List<*>?)

        if (rootGraph != null && rootGraph.size == 1) {
            G0_2.g(navController, navigation, defaultHandler)
        } else {
            val newId = "${navigationId}_graph"
            G0_2.g(
                navController, NavEvent(
                    newId,
                    navigation.arguments,
                    navigation.startDestination
                ), defaultHandler
            )
        }
    }
}
