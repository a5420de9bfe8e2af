package app.list

/**
 * Sealed, so a when over a layout effect can list every style.
 */
internal sealed interface LayoutStyle
