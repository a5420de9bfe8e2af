/*
 * Holds the data for a navigation action: a type, an id, optional input arguments and a start
 * destination.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NavigationAction")
data class NavigationActionDetails(
    val navigationType :String,
    val navigationId : String,
    val arguments : List<SerializableInputV2>?,
    val startDestination : String
) : MethodActionDetails() {
    /**
     * This secondary constructor always sets navigationType to "navigate". Note that its
     * parameters come in a different order from the primary constructor.
     */
    constructor(navigationId: String,startDestination: String,arguments: ArrayList<SerializableInputV2>?):this("navigate",navigationId,arguments,startDestination)

}
