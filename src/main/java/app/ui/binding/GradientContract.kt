package app.ui.binding

/** The gradient of an item's style: a [LinearGradientState] or a [RadialGradientState]. */
interface GradientContract
