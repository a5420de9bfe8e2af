package app.params

/** A string value a custom view hands back with one of its actions. */
data class StringParam(val value: String)
