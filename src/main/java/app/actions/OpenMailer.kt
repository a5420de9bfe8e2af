/*
 * Bundles untyped recipient and attachment lists with an optional subject and body as a
 * ZPOsAction.
 */
package app.actions

import com.zoho.platform.businesslogic.handler.data.ZPOsAction

internal data class OpenMailer(
    val toMailId: List<*>,
    val ccMailId: List<*>,
    val bccMailId: List<*>,
    val subject: String?,
    val body: String?,
    val attachment: List<*>,
) : ZPOsAction()
