package com.zoho.desk.conversation.map

import android.os.RemoteException
import android.view.View

import androidx.lifecycle.viewModelScope

import apicall.ApiCallBuilder
import apiclient.ApiClient

import app.background.SuspendTask

import com.google.android.gms.internal.location.c_2
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message

import java.util.Locale

import launching.Dispatching
import launching.Launcher

import remote.RemoteCallException

/**
 * action 0 toggles the map type, 1 shares the selected point, and any other value requests the
 * last known location.
 */
class MapClickListener(val activity: ZDMapActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.run {
            when (action) {
                // Toggles between the normal (1) and satellite (2) map types
                0 -> {
                    googleMap?.let {
                        val mapType = try {
                            val mapDelegate = it.delegate
                            val reply = mapDelegate.g(mapDelegate.j(), 15)
                            val type = reply.readInt()
                            reply.recycle()
                            type
                        } catch (e: RemoteException) {
                            throw RemoteCallException(15, e)
                        }
                        // Any type other than 1 switches to 1.
                        if (mapType == 1) {
                            googleMap?.setMapType(2)
                            // Because let is inline, this return leaves onClick and skips the
                            // setMapType(1) below.
                            return
                        }
                    }
                    googleMap?.setMapType(1)
                }
                // Writes the picked coordinates into the message's input layouts and sends them
                1 -> {
                    val model = viewModel.value as ZDMapViewModel
                    val message: Message? = model.messageData.value
                    if (message != null) {
                        // i pairs each entry of layouts with the chatLayouts entry at the same
                        // position.
                        var i=0
                        message.layouts?.forEach {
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
                        // Sends the updated chat layouts in the background.
                        Launcher.launch(model.viewModelScope, Dispatching.background, null, SuspendTask(model, chatLayouts, null, 18), 2)
                    }
                    // The screen closes even when no message was loaded.
                    finish()
                }
                // Requests the last known location
                else -> {
                    val client: ApiClient = fusedLocationProviderClient
                    val builder = ApiCallBuilder.create()
                    builder.call = c_2.a
                    builder.methodKey = 2414
                    // The result goes to ActivityCallback with action 3.
                    client.doRead(0, builder.build()).a(ActivityCallback(this, 3))
                }
            }
        }
    }
}
