/*
 * Lists language names for a picker dialog and marks the currently selected language with a tinted
 * check image. Typing filters the rows through LanguageFilter, which also drives errorInfo.
 * Clicking a row calls the listener from setOnClickListener with the dialog from setDialog and the
 * row position.
 */
package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

/**
 * objects becomes ArrayAdapter's backing list, so LanguageFilter's clear and add calls edit it in
 * place. It must be mutable for filtering to work.
 */
internal class ZDLanguageFilteredArrayAdapter constructor(
        context: Context,
        resource: Int,
        private val objects: List<String>,
        val errorInfo: TextView
) : ArrayAdapter<String>(context, resource, objects) {

    private var clickListener: DialogInterface.OnClickListener? = null
    private var dialog: AlertDialog? = null
    /**
     * Created on the first getFilter call and reused after that, so its snapshot of the list is
     * taken only once.
     */
    private var filter: Filter? = null

    override fun getItem(position: Int): String {
        return objects[position]
    }

    override fun getCount(): Int {
        return objects.size
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = LanguageFilter(this, objects)
        }
        return filter!!
    }

    override fun getItemId(position: Int): Long {
        return objects[position].hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var cview = convertView
        if (cview == null) {
            cview = LayoutInflater.from(parent.context).inflate(R.layout.language_adapter_item, parent, false)
        }
        val textView = cview!!.findViewById<TextView>(R.id.language_name)
        textView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
        textView.text = objects[position]
        cview.tag = objects[position]
        cview.setOnClickListener { clickListener!!.onClick(dialog, position) }
        val checkBoxView = cview.findViewById<ImageView>(R.id.language_selection_state)
        checkBoxView.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
        // Matches on display name, so the check appears on every row whose text equals the
        // selected language's displayName. selectedLanguage must be set before rows are drawn.
        if (objects[position] == ZDUtil.selectedLanguage!!.displayName) checkBoxView.visibility = View.VISIBLE
        else checkBoxView.visibility = View.GONE
        return cview
    }

    fun setDialog(dialog: AlertDialog?) {
        this.dialog = dialog
    }

    fun setOnClickListener(clickListener: DialogInterface.OnClickListener?) {
        this.clickListener = clickListener
    }
}
