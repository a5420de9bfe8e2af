package app.ui.binding

/** The item's style state; the files name it both ItemState and ItemDetails. */
typealias ItemState = ItemDetails
