package com.zoho.platform.data.state.property

/** Where a background image comes from. */
enum class BGImageType { URL, RESOURCE }
