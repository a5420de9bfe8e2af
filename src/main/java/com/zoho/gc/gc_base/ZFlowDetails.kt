package com.zoho.gc.gc_base

/** The custom flows that ZohoGC.showFlows loaded, with the welcome message and bot name shown above them. */
object ZFlowDetails {
    @JvmStatic
    var customFlowLoaded: Boolean = false

    @JvmStatic
    var flows: List<ZFlow> = emptyList()

    @JvmStatic
    var welcomeMessage: String = ""

    @JvmStatic
    var botName: String = ""

    @JvmStatic
    fun isCustomFlowLoaded(): Boolean = customFlowLoaded
}
