/*
 * Turns an accept string of extensions into the MIME types that Android's MimeTypeMap knows, for
 * use as file-picker filters.
 */
package com.zoho.gc.chat.util

import android.webkit.MimeTypeMap
import java.util.ArrayList

object AcceptedTypesUtil {
    fun getMimeTypesForAccept(acceptedType: String): Array<String> {
        val acceptRegex = "file/".toRegex()
        // Every "file/" is removed, so "file/pdf,file/png" becomes "pdf,png" and then yields
        // ["application/pdf", "image/png"].
        val fileType = acceptRegex.replace(acceptedType, "")
        val splitCommaRegex = ",".toRegex()
        val mimeTypes = fileType.split(splitCommaRegex).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val mimeTypesArray = ArrayList<String>()

        for (item in mimeTypes) {

            // Extensions are looked up as given, without trimming, and unknown ones are silently
            // dropped, so the result may be shorter than the input or empty.
            if (MimeTypeMap.getSingleton().hasExtension(item)) {
                mimeTypesArray.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(item)!!)
            }
        }
        return mimeTypesArray.toTypedArray()
    }
}
