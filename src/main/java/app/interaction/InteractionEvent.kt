package app.interaction

import com.zoho.platform.common.InteractionTypeV2

/** What fired an item's action: the kind of interaction and the key of the action. */
data class InteractionEvent(val type: InteractionTypeV2, val handlerId: String)

/** An action fired by no interaction the screen knows. */
object NoInteraction
