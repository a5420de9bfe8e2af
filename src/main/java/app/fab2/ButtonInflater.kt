package app.fab2

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * Inflates the skip and submit buttons of a layout message into its button row, tagged with the
 * layout id so that a partial rebind finds them again (the holders' updateContent does the same).
 */
object ButtonInflater {

    fun inflateMaterialButton(inflater: LayoutInflater, layout: Layout, container: LinearLayout): MaterialButton =
        addSkip(inflater.inflate(R.layout.zd_button, container, false) as MaterialButton, layout, container)

    fun inflateSkipButton(inflater: LayoutInflater, layout: Layout, container: LinearLayout): MaterialButton =
        addSkip(inflater.inflate(R.layout.zd_skip_button, container, false) as MaterialButton, layout, container)

    fun inflateButton(inflater: LayoutInflater, layout: Layout, container: LinearLayout): Button =
        addSubmit(inflater.inflate(R.layout.zd_submit_btn, container, false) as Button, layout, container)

    fun inflateSubmitButton(inflater: LayoutInflater, layout: Layout, container: LinearLayout): Button =
        addSubmit(inflater.inflate(R.layout.zd_new_layout_button, container, false) as Button, layout, container)

    // A skip button goes after the first child when the row holds exactly one view, else first.
    private fun addSkip(button: MaterialButton, layout: Layout, container: LinearLayout): MaterialButton {
        button.tag = layout.id
        container.addView(button, if (container.childCount == 1) 1 else 0)
        return button
    }

    // A submit button starts enabled in the grey "not yet valid" colours, first in the row.
    private fun addSubmit(button: Button, layout: Layout, container: LinearLayout): Button {
        button.isEnabled = true
        button.isClickable = true
        button.tag = layout.id
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        container.addView(button, 0)
        return button
    }
}
