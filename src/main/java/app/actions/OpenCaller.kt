/*
 * Wraps a single phone number string as a ZPOsAction data value.
 */
package app.actions

import com.zoho.platform.businesslogic.handler.data.ZPOsAction

internal data class OpenCaller(
    val phoneNumber: String,
) : ZPOsAction()
