package com.google.android.gms.internal.mlkit_vision_barcode

import app.bridge2.ApiCallAdapter
import app.methods.MethodExecutor
import app.sdk.AppManager
import app.trace.TriggerSource
import com.zoho.desk.platform.proto.type.TypedValue

/** Runs app-level methods of a registered app outside any screen (notification methods). */
object m7_2 {

    /**
     * Runs the method [methodId] of [app]'s definition with [arguments] (TypedValues by name) and
     * returns its result; null when no definition is loaded.
     */
    @JvmStatic
    fun a(app: AppManager, methodId: String, arguments: Map<String, Any?>): TypedValue? {
        val definition = app.appData ?: return null
        val methods = definition.methods?.method.orEmpty()
        val executor = MethodExecutor(
            methods,
            methods,
            definition.appId,
            ApiCallAdapter(null, app),
            definition.apis,
            null,
            app.getOrCreateAppState().imageResolver,
            definition.database?.transactions.orEmpty(),
            "",
            app.plugin,
            "NOTIFICATION",
        )
        val params = HashMap<String, TypedValue?>()
        arguments.forEach { (name, value) -> params[name] = value as? TypedValue }
        return executor.executeMethod(methodId, params, TriggerSource.METHOD_CALL)
    }
}
