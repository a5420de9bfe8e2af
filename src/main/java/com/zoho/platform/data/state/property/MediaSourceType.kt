package com.zoho.platform.data.state.property

/** Where a media player's media comes from. */
enum class MediaSourceType { URL, FILE }
