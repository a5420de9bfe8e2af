/*
 * Wraps a ZPInputParam as a W5_2 option, printed as Type(inputType=...).
 */
package app.list

import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.zoho.desk.platform.proto.type.ZPInputParam

data class TypeInputSpec(val inputType: ZPInputParam) : W5_2() {
    override fun toString(): String = "Type(inputType=$inputType)"
}
