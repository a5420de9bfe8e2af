/*
 * Wraps a list whose elements may be null; the generated equals compares elements in order.
 */
package app.state

import com.google.android.gms.internal.mlkit_vision_barcode.I6_2

data class ZPContainerFabGroupListData(val fabGroupList: List<Any?>) : I6_2()
