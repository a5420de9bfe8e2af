/*
 * Resolves one ZPArgument into a name and a value source through a caller-supplied state-variable
 * function.
 */
package app.ui.binding;

import app.binding.ValueParam;
import app.binding.ValueSource;
import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPArgument;
import kotlin.jvm.functions.Function1;

public final class ArgumentParam {
    public final String argumentName;
    public final ValueSource argumentValue;

    public ArgumentParam(ZPArgument argument, Function1 stateVariable) {
        // The name falls back to the empty string when the argument or its name is null, so
        // argumentName is never null.
        String str = "";
        if (argument != null) {
            String argumentName = argument.getArgumentName();
            if (argumentName != null) {
                str = argumentName;
            }
        }
        this.argumentName = str;
        // A null argument still yields a value source: the ValueParam then carries a null param
        // and an all-null TypedValue.
        this.argumentValue = (ValueSource) stateVariable.invoke(new ValueParam(argument != null ? argument.getParam_() : null, new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
    }
}
