package app.list

/**
 * A card list's layout style: scale, stacked, barrel, parallax, or the plain DefaultLoader (a Java
 * class, so the interface is not sealed).
 */
interface LayoutStyle
