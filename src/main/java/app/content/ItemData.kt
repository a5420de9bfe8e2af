package app.content

/**
 * The view data of one item as the item dispatcher gets it: the same object the screen builds for
 * each item (key, item, scope, screen state, key prefix).
 */
typealias ItemData = app.screen2.ZPViewGenerationData
