package com.zoho.platform.base.manager

/**
 * Load state of an app definition: set by the loader, observed by the app view model.
 */
enum class DownloadStatus {
    NOT_STARTED,
    STARTED,
    SUCCESS,
    FAILURE,
}
