/*
 * Groups two callbacks, one taking a String and one taking a CONTENT_TYPE value.
 */
package com.zoho.gc.main.screen

import com.zoho.gc.util.CONTENT_TYPE

class ScannerAction(val setCommonUrl: (String) -> Unit, val setContentType: (CONTENT_TYPE) -> Unit)
