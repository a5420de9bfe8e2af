package com.zoho.gc.network

import retrofit2.Response
import com.zoho.gc.chat.pojo.ZDGCInfo

import java.util.HashMap

class GcInfoRepository(val networkInterface: ZDGCInfoNetworkInterface) {

    /**
     * orgId is sent as the orgId query parameter, and botId fills the botId path
     * segment.
     */
    suspend fun fetchBotInfo(orgId: String, botId: String, additionalHeaders: HashMap<String,Any>?): Response<ZDGCInfo> {
        val queryParam = HashMap<String,Any>()
        queryParam["orgId"] = orgId
        return networkInterface.getBotInfo(botId,queryParam,additionalHeaders)
    }

    /**
     * Same query as fetchBotInfo, sent to the flow endpoint with botId as flowId.
     */
    suspend fun fetchFlowInfo(orgId: String, botId: String, additionalHeaders: HashMap<String,Any>?): Response<ZDGCInfo> {
        val queryParam = HashMap<String,Any>()
        queryParam["orgId"] = orgId
        return networkInterface.getFlowInfo(botId,queryParam,additionalHeaders)
    }

}
