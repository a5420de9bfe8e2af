/*
 * Receives an asynchronous reverse-geocoding result and, if any address came back, shows its first
 * address line in the activity's address view on the UI thread.
 */
package com.zoho.desk.conversation.map

import android.location.Address
import android.location.Geocoder

class AddressGeocodeListener(val activity: ZDMapActivity) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        with(activity) {
            if (addresses.isNotEmpty()) {
                val addressName: String = addresses[0].getAddressLine(0)
                runOnUiThread { addressView?.text = addressName }
            }
        }
    }
}
