package com.zoho.gc.gc_base

/** One guided-conversation flow that the host offers in a custom-flow chat. */
data class ZFlow(
    val flowId: String,
    val displayName: String,
    val orgId: String,
    val domain: String
)
