package com.zoho.gc.url

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.i1_2
import g1.t3_2
import z.q_2

/**
 * urlString starts as the empty string and is held as observable state.
 */
class UrlViewModel : i1_2() {
    var urlString by q_2.y("", t3_2.a)
}
