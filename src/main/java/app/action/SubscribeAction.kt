/*
 * Records a subscribe action's request key and result map. The secondary constructor takes the key
 * first and a HashMap, then forwards both in the primary order.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("SubscribeAction")
data class SubscribeAction(
    val resultMap: MutableMap<String, JsonElement?>,
    val requestKey: String,
) : MethodActionDetails() {
    constructor(requestKey: String, resultMap: HashMap<String, JsonElement?>) : this(resultMap as MutableMap<String, JsonElement?>, requestKey)
}
