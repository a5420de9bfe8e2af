package app.ui.binding

/** A separator's states: a line, dash or dot separator, as an item or a border holds it. */
interface SeparatorHolder : BorderBinding
