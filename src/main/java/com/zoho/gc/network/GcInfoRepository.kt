package com.zoho.gc.network

import retrofit2.Response
import com.zoho.gc.chat.pojo.ZDGCInfo

import java.util.HashMap

internal class GcInfoRepository(val networkInterface: ZDGCInfoNetworkInterface) {

    /**
     * The department argument is sent as the orgId query parameter, and id fills the botId path
     * segment.
     */
    suspend fun fetchBotInfo(department: String,id:String,headers: HashMap<String,Any>?): Response<ZDGCInfo> {
        val queryParam = HashMap<String,Any>()
        queryParam["orgId"] = department
        return networkInterface.getBotInfo(id,queryParam,headers)
    }

    /**
     * Same query as fetchBotInfo, sent to the flow endpoint with id as flowId.
     */
    suspend fun fetchFlowInfo(department: String,id:String,headers: HashMap<String,Any>?): Response<ZDGCInfo> {
        val queryParam = HashMap<String,Any>()
        queryParam["orgId"] = department
        return networkInterface.getFlowInfo(id,queryParam,headers)
    }

}
