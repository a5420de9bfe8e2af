package app.ui.binding

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.screen.AnchoredDragState
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPWebEditor
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import kotlinx.coroutines.CoroutineScope as G_2
internal class WebEditorItemState(
    editor: ZPWebEditor?,
    val getStateVariable: (ValueParam) -> Any?,
    val coroutineScope: G_2
) : WebEditorData, WebViewContent {

    val htmlSource: MutableStateFlow<ZPInputParam>
    val htmlValue: ValueSource

    val cssSource: MutableStateFlow<ZPInputParam>
    val cssValue: ValueSource

    val jsSource: MutableStateFlow<ZPInputParam>
    val jsValue: ValueSource

    val hintSource: MutableStateFlow<ZPInputParam>
    val hintValue: ValueSource

    val hintTextState: TextPropertyState2
    val hintTextHolder: FontSource

    val propertyState: AnchoredDragState
    val propertyBundle: DraggableState

    /**
     * Each field is wired the same way. A Static fallback is used when the editor or field is
     * absent, and a source holds the parameter. A flow is resolved through getStateVariable on
     * coroutineScope. The initial StateValue comes from the editor's own parameter, so it is null
     * when the field was absent.
     */
    init {
        // HTML and hint fall back to null, while CSS and script fall back to an empty string.
        val htmlStatic = editor?.html ?: o0_2.b(ZPScope.Static, null)
        val htmlSource = MutableStateFlow(htmlStatic)
        this.htmlSource = htmlSource
        val htmlFlow = g5_2.f(htmlSource, getStateVariable, coroutineScope)
        val htmlParam = editor?.html
        htmlValue = StateValue(htmlFlow, htmlParam?.value_, null)

        val cssStatic = editor?.cssStyle ?: o0_2.b(ZPScope.Static, "")
        val cssSource = MutableStateFlow(cssStatic)
        this.cssSource = cssSource
        val cssFlow = g5_2.f(cssSource, getStateVariable, coroutineScope)
        val cssParam = editor?.cssStyle
        cssValue = StateValue(cssFlow, cssParam?.value_, null)

        val jsStatic = editor?.jsScript ?: o0_2.b(ZPScope.Static, "")
        val jsSource = MutableStateFlow(jsStatic)
        this.jsSource = jsSource
        val jsFlow = g5_2.f(jsSource, getStateVariable, coroutineScope)
        val jsParam = editor?.jsScript
        jsValue = StateValue(jsFlow, jsParam?.value_, null)

        val hintStatic = editor?.hint ?: o0_2.b(ZPScope.Static, null)
        val hintSource = MutableStateFlow(hintStatic)
        this.hintSource = hintSource
        val hintFlow = g5_2.f(hintSource, getStateVariable, coroutineScope)
        val hintParam = editor?.hint
        hintValue = StateValue(hintFlow, hintParam?.value_, null)

        hintTextState = TextPropertyState2(editor?.hintTextProperty, getStateVariable, coroutineScope)
        hintTextHolder = hintTextState

        // Property fields are stored in AnchoredDragState slots whose names don't match their
        // content. The pairs are velocityX/Y copy, animatedX/Y auto-correct,
        // animatedVelocityX/anchors max chars, decayX/dragOffset editing, and
        // decayY/offsetAnimatable local storage.
        val property = editor?.property_
        val bundle = AnchoredDragState(0)
        // updateFromView reads the scope back from offsetY, so it must hold a G_2.
        bundle.offsetX = getStateVariable
        bundle.offsetY = coroutineScope

        // Copy, auto-correct, editing and local storage all default to enabled.
        val copyStatic = property?.enableTextCopy ?: o0_2.b(ZPScope.Static, true)
        val copySource = MutableStateFlow(copyStatic)
        bundle.velocityX = copySource
        val copyFlow = g5_2.f(copySource, getStateVariable, coroutineScope)
        val copyParam = property?.enableTextCopy
        bundle.velocityY = StateValue(copyFlow, copyParam?.value_, null)

        val autoCorrectStatic = property?.enableAutoCorrect ?: o0_2.b(ZPScope.Static, true)
        val autoCorrectSource = MutableStateFlow(autoCorrectStatic)
        bundle.animatedX = autoCorrectSource
        val autoCorrectFlow = g5_2.f(autoCorrectSource, getStateVariable, coroutineScope)
        val autoCorrectParam = property?.enableAutoCorrect
        bundle.animatedY = StateValue(autoCorrectFlow, autoCorrectParam?.value_, null)

        // Without a limit, the maximum character count defaults to Int.MAX_VALUE.
        val maxCharStatic = property?.maxCharCount ?: o0_2.b(ZPScope.Static, Int.MAX_VALUE)
        val maxCharSource = MutableStateFlow(maxCharStatic)
        bundle.animatedVelocityX = maxCharSource
        val maxCharFlow = g5_2.f(maxCharSource, getStateVariable, coroutineScope)
        val maxCharParam = property?.maxCharCount
        bundle.anchors = StateValue(maxCharFlow, maxCharParam?.value_, null)

        val editingStatic = property?.isEditingEnabled ?: o0_2.b(ZPScope.Static, true)
        val editingSource = MutableStateFlow(editingStatic)
        bundle.decayX = editingSource
        val editingFlow = g5_2.f(editingSource, getStateVariable, coroutineScope)
        val editingParam = property?.isEditingEnabled
        bundle.dragOffset = StateValue(editingFlow, editingParam?.value_, null)

        val storageStatic = property?.isLocalStorageEnabled ?: o0_2.b(ZPScope.Static, true)
        val storageSource = MutableStateFlow(storageStatic)
        bundle.decayY = storageSource
        val storageFlow = g5_2.f(storageSource, getStateVariable, coroutineScope)
        val storageParam = property?.isLocalStorageEnabled
        bundle.offsetAnimatable = StateValue(storageFlow, storageParam?.value_, null)

        propertyState = bundle
        propertyBundle = propertyState
    }

    /**
     * Updates push new parameters into the sources built in init. Nothing is re-created.
     */
    fun updateFromView(view: ZPWebView) {
        // A view without an editor leaves all state unchanged.
        val editor = view.editor ?: return

        val htmlUpdate = editor.html
        g5_2.c(htmlSource, htmlUpdate, coroutineScope)

        val cssUpdate = editor.cssStyle
        g5_2.c(cssSource, cssUpdate, coroutineScope)

        val jsUpdate = editor.jsScript
        g5_2.c(jsSource, jsUpdate, coroutineScope)

        val hintUpdate = editor.hint
        g5_2.c(hintSource, hintUpdate, coroutineScope)

        hintTextState.updateProperty(editor.hintTextProperty)

        // Without a property bundle, only content, hint and hint text are updated.
        val update = editor.property_ ?: return
        val target = propertyState
        // These casts rely on init having stored exactly these types in the bundle slots.
        val targetScope = target.offsetY as G_2

        val copyUpdate = update.enableTextCopy
        g5_2.c(target.velocityX as MutableStateFlow<ZPInputParam>, copyUpdate, targetScope)

        val autoCorrectUpdate = update.enableAutoCorrect
        g5_2.c(target.animatedX as MutableStateFlow<ZPInputParam>, autoCorrectUpdate, targetScope)

        val maxCharUpdate = update.maxCharCount
        g5_2.c(target.animatedVelocityX as MutableStateFlow<ZPInputParam>, maxCharUpdate, targetScope)

        val editingUpdate = update.isEditingEnabled
        g5_2.c(target.decayX as MutableStateFlow<ZPInputParam>, editingUpdate, targetScope)

        val storageUpdate = update.isLocalStorageEnabled
        g5_2.c(target.decayY as MutableStateFlow<ZPInputParam>, storageUpdate, targetScope)
    }
}
