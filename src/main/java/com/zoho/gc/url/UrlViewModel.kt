/*
 * Holds the URL text as Compose state in a ViewModel, so it outlives configuration changes;
 * assigning an equal string triggers no recomposition.
 */
package com.zoho.gc.url

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel

class UrlViewModel : ViewModel() {
    var urlString by mutableStateOf("", structuralEqualityPolicy())
}
