/*
 * Backs a searchable single-choice list of strings shown in a dialog. Rows come from items, and
 * StringListFilter narrows them and toggles emptyView. A row click is forwarded to clickListener
 * with the dialog and the row position.
 */
package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.holder.columnholder.ZoneSelectionListener
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * items is handed to ArrayAdapter, so the filter's clear and add calls rewrite the same list that
 * getItem and getCount read. context must not be null.
 */
internal class StringListAdapter(
    context: Context?,
    val items: ArrayList<String>,
    val emptyView: TextView,
) : ArrayAdapter<String?>(context!!, 0, items as List<String?>) {
    private var filter: StringListFilter? = null
    var clickListener: ZoneSelectionListener? = null
    var dialog: AlertDialog? = null

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = StringListFilter(this, items)
        }
        return filter!!
    }

    /**
     * Equal strings yield equal ids.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.string_item_choice_single_list_adapter_item, parent, false)
        }
        val timeZone = view!!.findViewById<TextView>(R.id.zone_item)
        timeZone.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        timeZone.text = items[position]
        view.tag = items[position]
        // clickListener must be set before any row is clicked. dialog may still be null when it is
        // passed on.
        view.setOnClickListener { clickListener!!.onClick(dialog, position) }
        return view
    }
}
