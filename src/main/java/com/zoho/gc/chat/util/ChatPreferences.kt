/*
 * Owns the app's private "ZohoGCPreferences" SharedPreferences file and can wipe it.
 */
package com.zoho.gc.chat.util

import android.content.Context
import android.content.SharedPreferences

internal class ChatPreferences(context: Context) {
    // Initialize SharedPreferences
    private val preferences: SharedPreferences =
        context.getSharedPreferences("ZohoGCPreferences", Context.MODE_PRIVATE)

    /**
     * Removes every key in the file. apply updates memory at once and writes to disk in the
     * background.
     */
    fun clear(){
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }
}
