package app.ui.compose

suspend fun animateFloat(
    startValue: Y.I0_2,
    duration: Float,
    targetValue: Float
) {
    // targetValue is truncated toward zero here, so 2.9 becomes 2.
    val spec = X.e_2.l(
        targetValue.toInt(),
        0,
        null,
        6
    )
    a0.R0_2.a(startValue, duration, spec)
}
