/*
 * Wraps the network interface so callers give an org id, a bot or flow id and headers. Each method
 * sends the org id as the "orgId" query parameter and enqueues the call, so the result arrives
 * later on the given ScannerCallback.
 */
package com.zoho.gc.network

import com.zoho.gc.chat.pojo.ZDGCInfo

class ScannerRemoteDataHandler(private val networkInterface: ScannerInfoNetworkInterface) {
    fun getBotInfo(callback: ScannerCallback<ZDGCInfo>, orgId: String, botId: String, headerMap: HashMap<String, Any>){
        val queryMap = hashMapOf<String, Any>()
        queryMap["orgId"] = orgId
        networkInterface.getBotInfo(botId, queryMap, headerMap).enqueue(callback)
    }
    fun getFlowInfo(callback: ScannerCallback<ZDGCInfo>, orgId: String, flowId: String, headerMap: HashMap<String, Any>){
        val queryMap = hashMapOf<String, Any>()
        queryMap["orgId"] = orgId
        networkInterface.getFlowInfo(flowId, queryMap, headerMap).enqueue(callback)
    }
}
