package app.trace

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope

/** One input as a method read it: its name, value, and the variable and scope it came from. */
class ParamTrace(var name: String, var value: TypedValue?, var variable: String?, var scope: ZPScope?)
