/*
 * A UI action carrying an optional font input and a required map of overridden fonts.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SetFont")
data class SetFont(
    val font : SerializableInputV2?,
    val overriddenFonts: HashMap<String, String>
) : UIActionDetails() {
}
