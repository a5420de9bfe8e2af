package app.component

/**
 * Function that always returns null.
 */
object NullLambda : Function0<Any?> {
    /**
     * Fits wherever a no-argument function with a nullable result is expected.
     */
    override fun invoke(): Any? = null
}
