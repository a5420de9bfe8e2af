package com.zoho.desk.conversation.chat.holder.columnholder

import java.math.RoundingMode
import java.text.NumberFormat

// Formats a value as a whole number and strips the "," grouping separators.
val RoundedIntegerFormatter = { value: Number ->
    val floatValue = value.toFloat()
    val numberFormat = NumberFormat.getIntegerInstance().apply {
        maximumFractionDigits = 0
        isGroupingUsed = false
        // Ties round to the even neighbour: 2.5 gives "2", 3.5 gives "4", 1234.6 gives "1235".
        roundingMode = RoundingMode.HALF_EVEN
    }
    numberFormat.format(floatValue).replace(",", "")
}
