/*
 * Turns a web editor definition into bindable values. The html, CSS, script and hint go through
 * getStateVariable, each with an empty TypedValue as default. Hint text styling and general view
 * properties get their own state objects, built with the same resolver and coroutine scope.
 */
package app.ui.binding

import app.bridge4.ViewStateHolder
import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPWebEditor
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import coroutines.CoroutineScope

class WebEditorItem(
    editor: ZPWebEditor?,
    private val getStateVariable: (ValueParam) -> Any,
    private val coroutineScope: CoroutineScope
) : WebEditorProperties, WebViewBinder {

    /**
     * A null editor still yields values, built from a null reference and the empty default. Any
     * result that is not a ValueSource makes the cast throw ClassCastException.
     */
    override val html: ValueSource = getStateVariable(ValueParam(editor?.html, TypedValue())) as ValueSource

    override val css: ValueSource =
        getStateVariable(ValueParam(editor?.cssStyle, TypedValue())) as ValueSource
    override val jsScript: ValueSource = getStateVariable(ValueParam(editor?.jsScript, TypedValue())) as ValueSource

    override val hint: ValueSource = getStateVariable(ValueParam(editor?.hint, TypedValue())) as ValueSource

    override val hintText: TextTheme = TextPropertyState(editor?.hintTextProperty, getStateVariable, coroutineScope)

    override val property: DraggableState = ViewStateHolder(editor?.property_, getStateVariable, coroutineScope)

    override fun bindView(view: ZPWebView?) {

    }
}
