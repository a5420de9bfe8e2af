/*
 * Opens the bundled asset gc_demo_app.platform as a stream; the caller closes it.
 */
package com.zoho.gc.platform.bridge

import android.content.Context
import java.io.InputStream


class PlatformProvider(val context: Context) {

    fun provideApp():InputStream{
        return context.assets.open("gc_demo_app.platform")
    }
}
