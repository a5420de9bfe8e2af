package com.zoho.gc.history

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zoho.gc.database.ScannerDao
import com.zoho.gc.database.ScannerDb
import com.zoho.gc.database.entity.ScanHistory

import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class HistoryViewModel(database: ScannerDb): ViewModel(){
    /**
     * [ScannerDao] object for this database
     */
    private val dao: ScannerDao =
        database.scannerDao()

    /**
     * State holding the list of ScanHistory - "historyLiveData"
     * It Contains all the History of Scanned data
     */
    var historyLiveData by mutableStateOf(emptyList<ScanHistory>())

    // Running collectors that write to historyLiveData
    private var listJob: Job? = null
    private var searchJob: Job? = null
    /**
     * <i>getHistoryList</i> is used to get all History from the database
     * Then this History is passed to historyLiveData
     */
    private fun getHistoryList(){
        listJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getHistoryList().collect { historyList ->
                withContext(Dispatchers.Main) {
                    // The subscriber may run on an RxJava io thread, so the Compose state is
                    // written from the main dispatcher.
                    historyLiveData = historyList
                }
            }
        }
    }

    /**
     *<i>deleteRecord</i> is used to remove the selected History from the database
     * @param url String
     * @return Unit
     */
    fun deleteRecord(url: String) {
        viewModelScope.launch(Dispatchers.IO){
            dao.deleteRecord(url)
        }
    }

    // Current search query
    var searchString by mutableStateOf("")
    /**
     * <i>searchHistory</i> is used to Search for the <b>String</b> passed as parameter in History
     * and return this search through <i>historyLiveData</i>
     * @param query String
     * @return Unit
     */
    fun searchHistory(query: String) {
        // Set before the lookup starts so the field shows the query at once, ahead of the results.
        searchString = query
        listJob?.cancel()
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO){
            // Wrapping the query in % makes the lookup a substring match, so "abc" is sent as
            // "%abc%".
            dao.getHistorySearchList("%${query}%").collect { historyList ->
                withContext(Dispatchers.Main) {
                    // Earlier collectors are cancelled when a search starts, so only the
                    // latest search writes to historyLiveData.
                    historyLiveData = historyList.filterNotNull()
                }
            }
        }
    }

    /**
     * <i>updateRecord</i> is used update the History in the database
     * @param history ScanHistory
     * @return Unit
     */
    fun updateRecord(history : ScanHistory){
        viewModelScope.launch(Dispatchers.IO){
            dao.insertScannedInfo(history)
        }
    }

    init {
        getHistoryList()
    }
}
