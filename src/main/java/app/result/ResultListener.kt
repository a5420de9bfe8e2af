package app.result

/** Receives the result a screen sets under a request key (a subscriber of the method that asked). */
fun interface ResultListener {
    fun onResult(data: Map<String, Any?>)
}
