package app.action

import com.zoho.desk.platform.proto.type.TypedValue

/**
 * Runs one of the app's methods with a single value and hands back its result: a slider label
 * formats its value through the label's format method this way.
 */
fun interface ActionEnvironment {
    operator fun invoke(methodId: String, value: TypedValue): Any?
}
