package com.zoho.platform.data.state.property.list

/** Which overlap an overlap list uses: a fixed overlap size, or a percentage of the item. */
enum class OverlapSizeInfo { OVERLAP_SIZE, OVERLAP_PERCENT }
