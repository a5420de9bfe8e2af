package app.adapter

/**
 * Told by a SectionedListController when its sections were rebuilt; the list renderer sets one to
 * redraw its rows.
 */
fun interface SectionedListAdapter {
    fun notifyDataSetChanged()
}
