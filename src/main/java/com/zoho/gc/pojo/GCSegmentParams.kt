/*
 * Ids carried in GCData; GCBridge passes widgetId to GCUtil.clearData.
 */
package com.zoho.gc.pojo

data class GCSegmentParams(
    val orgId: String,
    val widgetId: String
)
