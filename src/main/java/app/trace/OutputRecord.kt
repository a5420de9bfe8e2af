package app.trace

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope

/** One output as a method wrote it: its name, value, and the variable and scope it went to. */
class OutputRecord(var name: String?, var value: TypedValue?, var variable: String?, var scope: ZPScope?)
