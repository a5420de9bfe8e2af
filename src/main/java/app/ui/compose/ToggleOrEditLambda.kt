/*
 * Acts as either a checked-change handler or a text-insert handler, chosen by caseKind. Cases 0
 * and 1 store the new Boolean in state and then call target with it and false. Any other case
 * inserts an AnnotatedString into a text field. Every case does nothing unless both enabled and
 * active are true.
 */
package app.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.l
import app.runtime.MutableValue
import app.textfield.EditingState
import app.textinput.InputHandle
import kotlin.jvm.internal.Lambda

class ToggleOrEditLambda : Lambda<Any?>, (Any?) -> Any? {
    val caseKind: Int
    val enabled: Boolean
    val active: Boolean
    val state: Any
    val target: Any

    /**
     * Builds the text-insert case with caseKind 2, keeping the EditingState as state and the
     * field's current TextFieldValue as target.
     */
    constructor(enabled: Boolean, active: Boolean, state: EditingState, inputHandle: InputHandle, target: TextFieldValue) : super(1) {
        this.caseKind = 2
        this.enabled = enabled
        this.active = active
        this.state = state
        this.target = target
    }

    constructor(enabled: Boolean, active: Boolean, state: MutableValue<*>, target: Function2<*, *, *>, caseKind: Int) : super(1) {
        this.caseKind = caseKind
        this.enabled = enabled
        this.active = active
        this.state = state
        this.target = target
    }

    override fun invoke(argument: Any?): Any? {
        var target = target
        var state = state
        var active = active
        var enabled = enabled
        return when (caseKind) {
            0 -> {
                val checked = argument as Boolean;
                // state is written before target runs, so the callback sees the updated value if
                // it reads state.
                if(enabled && active){
                    (state as MutableValue<Boolean>).value = checked;
                    (target as Function2<Any?, Any?, Any?>).invoke(checked, false);
                };
                Unit;
            }
            1 -> {
                val checked = argument as Boolean;
                if (enabled && active) {
                    (state as MutableValue<Boolean>).value = checked
                    (target as Function2<Any?, Any?, Any?>).invoke(checked, false);
                }
                Unit
            }
            else -> {
                val textFieldValue = argument as AnnotatedString;
                // This case returns true when the text was handled and false when enabled or
                // active is false.
                if (enabled && active) {
                    val editingState = state as EditingState
                    val onValueChange = editingState.onValueChange
                    // With an input session, the commands go through editingState.processor, and
                    // the result is pushed to the session before onValueChange is told.
                    // CommitTextCommand with 1 places the cursor after the inserted text.
                    editingState.inputSession?.let { session ->
                        val newValue = editingState.processor.applyCommands(listOf(l(), CommitTextCommand(textFieldValue, 1)))
                        session.updateState(null, newValue)
                        onValueChange.invoke(newValue)
                        Unit
                    } ?: run {
                        // No input session: splice the text into the current selection directly
                        val current = target as TextFieldValue
                        val oldText = current.text;
                        val start = current.selection.start;
                        val end = current.selection.end;
                        // A selection whose end comes before its start throws instead of being
                        // swapped.
                        if (end < start) {
                            throw IndexOutOfBoundsException("End index ($end) is less than start index ($start).")
                        };
                        val newText = StringBuilder().append(oldText, 0, start).append(textFieldValue).append(oldText, end, oldText.length).toString();
                        // For example, text "hello" with selection 1..3 and inserted "XY" gives
                        // "hXYlo", with the cursor at 2 + 1 = 3.
                        val cursorPos = textFieldValue.text.length + start;
                        onValueChange.invoke(TextFieldValue(newText, TextRange(cursorPos, cursorPos)));
                    } ;
                    true;
                } else {
                    false;
                }
            }
        }
    }
}
