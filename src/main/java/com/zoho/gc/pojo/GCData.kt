/*
 * Parsed flow link: base URL, segment ids and query parameters.
 */
package com.zoho.gc.pojo

data class GCData(
    val baseUrl: String,
    val segmentParams: GCSegmentParams,
    val queryParams: ArrayList<HashMap<String, Any>>
)
