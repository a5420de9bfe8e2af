package com.zoho.platform.data.state.property

/** Where an image view's image comes from. */
enum class ImageType { URL, ASSET, RAW_DATA }
