package com.zoho.gc.chat

import android.content.Context

import androidx.work.x_2

internal class ChatWorkManager(context: Context) {
    /**
     * Created once, when ChatWorkManager is constructed, from the given context.
     */
    val workManager: x_2 = M2.n_2.a(context)

}
