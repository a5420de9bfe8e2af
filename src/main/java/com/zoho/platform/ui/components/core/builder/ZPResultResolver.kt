/*
 * Callback that is handed a ZPValueBuilder for a result; the companion is empty.
 */
package com.zoho.platform.ui.components.core.builder

interface ZPResultResolver {
    fun result(value: ZPValueBuilder)

    companion object {

    }
}
