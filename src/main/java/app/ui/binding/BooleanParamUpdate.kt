/*
 * Replaces the owner's septenary value with a static-scope input parameter built from the fixed
 * enabled flag.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.InputParamFactory
import com.zoho.desk.platform.proto.type.ZPScope

class BooleanParamUpdate(private val owner: PropertyBinder, private val enabled: Boolean) {
    fun run() {
        owner.septenary.value = InputParamFactory.create(ZPScope.Static, enabled)
    }
}
