package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.gc.database.ScannerDb
import com.zoho.gc.history.HistoryViewModel
import com.zoho.gc.scanner.ScannerViewModel

/** Builds the scan and history view models of the native screens on the history database. */
class GCViewModelFactory(private val database: ScannerDb) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(ScannerViewModel::class.java) -> ScannerViewModel(database) as T
        modelClass.isAssignableFrom(HistoryViewModel::class.java) -> HistoryViewModel(database) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
