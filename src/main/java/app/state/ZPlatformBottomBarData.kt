/*
 * Bundles the inputs for a bottom bar: its view definition, two view models, a value lookup, data
 * pool, optional arguments, app and optional view action.
 */
package app.state

import android.os.Bundle
import app.data.MapParamResolver
import app.screen.ScreenViewModel
import app.screen.ViewFunctionReference
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPBottomBarView
import n8.S_2

data class ZPlatformBottomBarData(
    val key: String? = null,
    val bottomBar:ZPBottomBarView,
    val binder: ScreenViewModel,
    val actionBridge: ScreenViewModel,
    val getValue : ViewFunctionReference,
    val dataPool : MapParamResolver,
    val arguments: Bundle? = null,
    val app:ZPApp,
    val viewAction : S_2? ) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and each
     * copy gets a new registry.
     */
    val state = StateRegistry(1)
}
