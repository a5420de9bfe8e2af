/*
 * Wraps a method id as a W5_2 option, printed as Method(methodId=...).
 */
package app.list

import com.google.android.gms.internal.mlkit_vision_barcode.W5_2

data class MethodInputSpec(val methodId: String) : W5_2() {
    override fun toString(): String = "Method(methodId=$methodId)"
}
