package com.zoho.gc.chat.util

import androidx.lifecycle.MutableLiveData

/** Which more-options rows are offered, and whether the more-options button shows at all. */
object MoreOptionsManager {
    val moreActionOptions: MutableSet<ZDGCMoreActionOption> = ZDGCMoreActionOption.values().toMutableSet()
    val optionVisibility = MutableLiveData(true)
}
