/*
 * Holds the referer string that showGCChat sends by default.
 */
package com.zoho.gc.util

object Constants {
    const val GC_APP = "Gc Android app"
}
