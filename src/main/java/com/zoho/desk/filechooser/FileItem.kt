package com.zoho.desk.filechooser

/** One media file listed by the chooser. */
class FileItem {
    var path: String? = null
    var mimeType: String? = null
    var displayName: String? = null
    var type: String? = null
}
