/*
 * Saves scans to local history. storeScannedData asks the remote server for flow info, and on
 * success builds a ScanHistory from that info plus the scanned URL and its source. The record is
 * inserted through the DAO on the IO dispatcher. On failure nothing is stored.
 */
package com.zoho.gc.scanner

import androidx.lifecycle.ViewModel
import com.zoho.gc.database.ScannerDao
import com.zoho.gc.database.ScannerDb
import com.zoho.gc.database.entity.ScanHistory
import com.zoho.gc.network.ScannerCallback
import com.zoho.gc.network.ScannerInfoNetworkInterface
import com.zoho.gc.network.ScannerRemoteDataHandler
import com.zoho.gc.pojo.GCData
import com.zoho.gc.util.GCUtil
import com.zoho.gc.chat.pojo.ZDGCInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import retrofit2.Response
import androidx.lifecycle.viewModelScope

class ScannerViewModel(database: ScannerDb) : ViewModel(){

    /**
     * The DAO is taken from the database once and used for every insert.
     */
    private val dao : ScannerDao = database.scannerDao()

    /**
     * Runs in viewModelScope, so a pending insert is cancelled when the ViewModel is cleared.
     */
    private fun insertDetail(data : ScanHistory) {
        viewModelScope.launch(Dispatchers.IO) { dao.insertScannedInfo(data) }
    }

    fun start(){

    }

    /**
     * mUrl and urlSource are only written into the history record; the request itself uses
     * gcData's base URL, org id, widget id and an empty parameter map.
     */
    fun storeScannedData(gcData: GCData,mUrl:String,urlSource: GCUtil.Companion.SOURCE) {
        val scannerInterface = ScannerInfoNetworkInterface.Factory().create(gcData.baseUrl)
        val remoteDataHandler = ScannerRemoteDataHandler(scannerInterface)
        remoteDataHandler.getFlowInfo(object : ScannerCallback<ZDGCInfo>() {
            override fun onSuccess(response: Response<ZDGCInfo>) {
                response.let {
                    val info = it.body() as ZDGCInfo
                    val history = ScanHistory()
                    history.title = info.name
                    history.description = info.description
                    history.url = mUrl
                    // Stored as milliseconds since the epoch, written out as decimal text.
                    history.updatedDate = Date().time.toString()
                    // Any source other than QR_CODE is labelled "URL".
                    history.source = if (urlSource == GCUtil.Companion.SOURCE.QR_CODE) "QR_CODE" else "URL"
                    insertDetail(history)
                }
            }

            override fun onFailure(exception: Exception) {
            }
        }, gcData.segmentParams.orgId, gcData.segmentParams.widgetId, HashMap())
    }
}
