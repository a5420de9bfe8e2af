/*
 * Serializable UI action detail, named GetFont, holding a font output and a string-to-string map
 * of overridden fonts.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GetFont")
data class GetFont(

    val font: SerializableOutputV2?,

    val overriddenFonts: HashMap<String, String>

): UIActionDetails()
