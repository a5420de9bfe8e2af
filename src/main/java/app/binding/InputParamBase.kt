package app.binding

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * An input param of an item property together with the value used when it yields none. The kind
 * ([ValueParam], [ColorParam], [FontParam]) tells the resolver how to read it.
 */
abstract class InputParamBase {
    abstract var variable: ZPInputParam?
    abstract val defaultValue: TypedValue

    fun inputParam(): ZPInputParam? = variable

    fun updateInputParam(param: ZPInputParam?) {
        variable = param
    }
}
