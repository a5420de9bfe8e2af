/*
 * Immutable holder for an untyped list of FAB group entries.
 */
package app.state

import com.google.android.gms.internal.mlkit_vision_barcode.I6_2

data class FabGroupListData(val fabGroupList: List<Any>) : I6_2() {

    override fun toString(): String {
        return "ZPBottomBarFabGroupListData(fabGroupList=$fabGroupList)"
    }
}
