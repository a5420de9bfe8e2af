/*
 * One click listener serves three buttons of ZDMapActivity and picks its behaviour from the action
 * code it was built with. The activity wires 0 to the map-type button, 1 to share and 2 to the
 * location button. The listener reads and writes the activity's shared state directly: googleMap,
 * its view model, the location client and lastLocation. The share path takes the point the user
 * picked, which the view model holds, and writes it into the loaded message before the activity
 * closes.
 */
package com.zoho.desk.conversation.map

import android.location.Location
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope



import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message

import java.util.Locale



class MapClickListener(val activity: ZDMapActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.run {
            when (action) {
                // Toggles between the normal (1) and satellite (2) map types
                0 -> {
                    googleMap?.let {
                        it.mapType = if (it.mapType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
                    }
                }
                // Writes the picked coordinates into the message's input layouts and sends them
                1 -> {
                    val model = viewModel.value as ZDMapViewModel
                    val message: Message? = model.messageData.value
                    if (message != null) {
                        // i tracks the position in layouts so that the same index addresses
                        // chatLayouts, which means the two lists are read as parallel.
                        var i=0
                        message.layouts?.forEach {
                            // Each coordinate is rounded to five decimals, then passed through
                            // Double to drop trailing zeros: 12.50000 becomes "12.5", so a point
                            // gives text like "12.5,80.25".
                            if (it.type == "INPUT"){
                                (message.chatLayouts[i] as ChatLayout).setValue(
                                    (String.format(Locale.ROOT, "%.5f", model.selectedLatLng?.latitude).toDouble().toString() +","+
                                            String.format(Locale.ROOT, "%.5f", model.selectedLatLng?.longitude).toDouble().toString())
                                )
                            }
                            i++
                        }
                    }
                    if (message != null) {
                        val chatLayouts = message.chatLayouts
                        model.viewModelScope.launch(Dispatchers.IO) { model.updateChatLayouts(chatLayouts) }
                    }
                    finish()
                }
                // Requests the last known location
                else -> {
                    // The map moves to the device's last known location, which becomes the pick.
                    try {
                        fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location: Location? ->
                            if (location != null) {
                                lastLocation = location
                                moveCameraTo(LatLng(location.latitude, location.longitude))
                            }
                        }
                    } catch (e: SecurityException) {
                    }
                }
            }
        }
    }
}
