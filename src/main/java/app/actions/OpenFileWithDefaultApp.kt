/*
 * Pairs a File with an optional, nullable MIME type as one ZPOsAction value.
 */
package app.actions

import com.zoho.desk.platform.proto.type.File
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

internal data class OpenFileWithDefaultApp(
    val file: File,
    val mimeType: String?,
) : ZPOsAction()
