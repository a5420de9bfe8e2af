/*
 * Names the two states that are passed to HistorySerachVariant: SearchType and OnSearchType.
 */
package com.zoho.gc.historyserachvariant

enum class Design {
    SearchType, OnSearchType
}
