package app.actions

import com.zoho.desk.platform.proto.type.File
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

/** The share sheet with files, a text or a link. */
internal sealed class OpenShareSheet : ZPOsAction()

internal data class OpenFiles(val files: List<File>, val mimeType: String?) : OpenShareSheet()

internal data class OpenText(val text: String) : OpenShareSheet()

internal data class OpenLink(val text: String) : OpenShareSheet()
