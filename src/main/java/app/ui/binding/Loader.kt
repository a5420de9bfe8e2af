package app.ui.binding

/**
 * The scroll property of a list: a [PropertyBinder] built from a ZPScrollProperty (scroll enabled,
 * scroll bar, over-scroll effect and pull to refresh).
 */
interface Loader

/** The list states' other names for the scroll property. */
typealias ScrollBinding = Loader

typealias ScrollPortBinder = Loader
