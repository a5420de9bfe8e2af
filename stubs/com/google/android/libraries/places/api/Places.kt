package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Stand-in for the Places SDK (not served by the registries here): only the members this project
 * calls.
 * Holds the API key; searches are answered by the device's Geocoder, which needs no key.
 */
object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient = PlacesClient(context.applicationContext)
}
