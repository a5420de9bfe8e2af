package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The logged details of one action of a method run; each kind of action has its own subclass. */
@Serializable
@SerialName("com.zoho.platform.logger.MethodActionDetailsV2")
sealed class MethodActionDetails

/** The details of an action that changes the UI (theme, font, UI states, dialogs and sheets). */
@Serializable
@SerialName("com.zoho.platform.logger.MethodActionDetailsV2.UIActionDetails")
sealed class UIActionDetails : MethodActionDetails()
