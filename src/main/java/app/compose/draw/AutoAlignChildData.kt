/*
 * Tags a layout child with a size priority, replacing any incoming parent data with itself for the
 * parent layout to read.
 */
package app.compose.draw

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import com.zoho.desk.platform.proto.ui.item.ZPItemSize

data class AutoAlignChildData(
    val priority: ZPItemSize.ZPSizePriority,
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@AutoAlignChildData
}
