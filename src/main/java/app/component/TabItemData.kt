/*
 * Holds one tab's value, its data pool and its parameter states, keyed by names such as "$data"
 * and "$index".
 */
package app.component

import app.data.MapParamResolver
import com.zoho.desk.platform.proto.type.TypedValue

data class TabItemData(
    val item: TypedValue,
    val dataPool: MapParamResolver,
    val params: HashMap<String, Any?>
) {

    override fun toString(): String =
        "ZPTabItemData(item=" + item + ", dataPool=" + dataPool + ", params=" + params + ")"
}
