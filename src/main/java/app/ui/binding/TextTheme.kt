package app.ui.binding

import app.binding.ValueSource

/** The bound text properties of an item (label, button, text input ...). */
interface TextTheme {
    fun getFont(): ValueSource
    fun getColor(): ValueSource
    fun getAlignment(): ValueSource
    fun getLineSpacing(): ValueSource
    fun getLetterSpacing(): ValueSource
    fun getMaxLines(): ValueSource
    fun getTruncateType(): ValueSource
    fun isAccessibleFont(): ValueSource
}
