package app.state

/** Where a pager is while it is dragged: the current page, its offset fraction and the settled page. */
data class DragEvent(val page: Int = 0, val offset: Float = 0f, val settledPage: Int = 0)
