/*
 * Keeps a web editor's bindable content and settings. Html, css, js, hint and five property flags
 * each get a MutableStateFlow holding the current ZPInputParam, plus a StateValue built over the
 * flow that g5_2.f makes from that MutableStateFlow, getStateVariable and the coroutine scope.
 * Construction seeds every source from the editor spec or a static fallback, and updateFromView
 * later hands new params to the same sources, so the ValueSource objects stay the same. The hint's
 * text property is handled separately by TextPropertyState2.
 */
package app.ui.binding

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPWebEditor
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import kotlinx.coroutines.CoroutineScope
internal class WebEditorItemState(
    editor: ZPWebEditor?,
    val getStateVariable: (ValueParam) -> Any?,
    val coroutineScope: CoroutineScope
) {

    val htmlSource: MutableStateFlow<ZPInputParam>
    val htmlValue: ValueSource

    val cssSource: MutableStateFlow<ZPInputParam>
    val cssValue: ValueSource

    val jsSource: MutableStateFlow<ZPInputParam>
    val jsValue: ValueSource

    val hintSource: MutableStateFlow<ZPInputParam>
    val hintValue: ValueSource

    val hintTextState: TextPropertyState2
    /**
     * Points to the same TextPropertyState2 instance as hintTextState, not a copy.
     */
    val hintTextHolder: TextPropertyState2

    // The editor's settings: each one's param source and its bound value.
    val copyTextSource: MutableStateFlow<ZPInputParam>
    val copyTextValue: ValueSource
    val autoCorrectSource: MutableStateFlow<ZPInputParam>
    val autoCorrectValue: ValueSource
    val maxCharCountSource: MutableStateFlow<ZPInputParam>
    val maxCharCountValue: ValueSource
    val editingSource: MutableStateFlow<ZPInputParam>
    val editingValue: ValueSource
    val localStorageSource: MutableStateFlow<ZPInputParam>
    val localStorageValue: ValueSource

    init {
        // With no editor or no html param, the source starts from a static fallback param; html
        // and hint fall back to null, css and js to an empty string.
        val htmlStatic = editor?.html ?: o0_2.b(ZPScope.Static, null)
        val htmlSource = MutableStateFlow(htmlStatic)
        this.htmlSource = htmlSource
        val htmlFlow = g5_2.f(htmlSource, getStateVariable, coroutineScope)
        val htmlParam = editor?.html
        // The second StateValue argument is the spec's own value_, not the fallback's. With editor
        // null, cssSource holds the empty-string fallback while cssValue receives null here, and
        // the other eight values follow the same pattern.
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

        // A null editor passes a null hintTextProperty into TextPropertyState2.
        hintTextState = TextPropertyState2(editor?.hintTextProperty, getStateVariable, coroutineScope)
        hintTextHolder = hintTextState

        // A missing property block sends all five settings to their fallbacks: true for text copy,
        // autocorrect, editing and local storage, and Int.MAX_VALUE for maxCharCount.
        val property = editor?.property_

        val copyStatic = property?.enableTextCopy ?: o0_2.b(ZPScope.Static, true)
        val copySource = MutableStateFlow(copyStatic)
        copyTextSource = copySource
        val copyFlow = g5_2.f(copySource, getStateVariable, coroutineScope)
        val copyParam = property?.enableTextCopy
        copyTextValue = StateValue(copyFlow, copyParam?.value_, null)

        val autoCorrectStatic = property?.enableAutoCorrect ?: o0_2.b(ZPScope.Static, true)
        val autoCorrectSource = MutableStateFlow(autoCorrectStatic)
        this.autoCorrectSource = autoCorrectSource
        val autoCorrectFlow = g5_2.f(autoCorrectSource, getStateVariable, coroutineScope)
        val autoCorrectParam = property?.enableAutoCorrect
        autoCorrectValue = StateValue(autoCorrectFlow, autoCorrectParam?.value_, null)

        val maxCharStatic = property?.maxCharCount ?: o0_2.b(ZPScope.Static, Int.MAX_VALUE)
        val maxCharSource = MutableStateFlow(maxCharStatic)
        maxCharCountSource = maxCharSource
        val maxCharFlow = g5_2.f(maxCharSource, getStateVariable, coroutineScope)
        val maxCharParam = property?.maxCharCount
        maxCharCountValue = StateValue(maxCharFlow, maxCharParam?.value_, null)

        val editingStatic = property?.isEditingEnabled ?: o0_2.b(ZPScope.Static, true)
        val editingSource = MutableStateFlow(editingStatic)
        this.editingSource = editingSource
        val editingFlow = g5_2.f(editingSource, getStateVariable, coroutineScope)
        val editingParam = property?.isEditingEnabled
        editingValue = StateValue(editingFlow, editingParam?.value_, null)

        val storageStatic = property?.isLocalStorageEnabled ?: o0_2.b(ZPScope.Static, true)
        val storageSource = MutableStateFlow(storageStatic)
        localStorageSource = storageSource
        val storageFlow = g5_2.f(storageSource, getStateVariable, coroutineScope)
        val storageParam = property?.isLocalStorageEnabled
        localStorageValue = StateValue(storageFlow, storageParam?.value_, null)

    }

    /**
     * Pushes a view's new params into the existing sources through g5_2.c, so the ValueSources
     * created in init stay the same objects; a view without an editor changes nothing.
     */
    fun updateFromView(view: ZPWebView) {
        val editor = view.editor ?: return

        val htmlUpdate = editor.html
        g5_2.c(htmlSource, htmlUpdate, coroutineScope)

        val cssUpdate = editor.cssStyle
        g5_2.c(cssSource, cssUpdate, coroutineScope)

        val jsUpdate = editor.jsScript
        g5_2.c(jsSource, jsUpdate, coroutineScope)

        val hintUpdate = editor.hint
        g5_2.c(hintSource, hintUpdate, coroutineScope)

        // The hint text goes through TextPropertyState2's own updateProperty instead of a source
        // flow.
        hintTextState.updateProperty(editor.hintTextProperty)

        // Without a property block the method stops here, after the content and hint updates,
        // leaving the five settings at their previous params.
        val update = editor.property_ ?: return
        val targetScope = coroutineScope

        val copyUpdate = update.enableTextCopy
        g5_2.c(copyTextSource, copyUpdate, targetScope)

        val autoCorrectUpdate = update.enableAutoCorrect
        g5_2.c(autoCorrectSource, autoCorrectUpdate, targetScope)

        val maxCharUpdate = update.maxCharCount
        g5_2.c(maxCharCountSource, maxCharUpdate, targetScope)

        val editingUpdate = update.isEditingEnabled
        g5_2.c(editingSource, editingUpdate, targetScope)

        val storageUpdate = update.isLocalStorageEnabled
        g5_2.c(localStorageSource, storageUpdate, targetScope)
    }
}
