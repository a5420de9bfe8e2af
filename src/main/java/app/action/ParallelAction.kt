/*
 * Groups a mutable list of nested method actions, serialized under the name ParallelAction.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ParallelAction")
data class ParallelAction(var actions: List<MethodActionDetails>) : MethodActionDetails() {
}
