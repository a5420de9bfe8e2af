/*
 * Styles a slider column. The min and max values use the primary text color, their labels the
 * secondary color, and the heading is drawn on a transparent background. The Material Slider gets
 * a white thumb, an accent halo and active track, and a faded accent inactive track. Its floating
 * value label is turned off.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import androidx.core.graphics.ColorUtils

/**
 * Column holder for a slider. The init block only applies theme styling. layout and messageModel
 * start null and are assigned from outside.
 */
class SliderColumnHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : ColumnBaseHolder(view) {
    /**
     * The value views use the primary text color, and the label views below them use the secondary
     * color.
     */
    val minValueView: TextView = itemView.findViewById(R.id.min_value)
    val maxValueView: TextView = itemView.findViewById(R.id.max_value)
    val minLabelView: TextView = itemView.findViewById(R.id.min_label)
    val maxLabelView: TextView = itemView.findViewById(R.id.max_label)
    val seekBar: Slider = itemView.findViewById(R.id.seek_bar)
    val headView: TextView = itemView.findViewById(R.id.head)
    /**
     * This holder field is separate from seekBar.labelBehavior, which the init block sets
     * directly.
     */
    val labelBehavior = RoundedIntegerFormatter

    var chatLayout: ChatLayout? = null

    var messageModel: NewChatModel? = null

    init {
        minValueView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        maxValueView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        minLabelView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        maxLabelView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))

        headView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        headView.setBackgroundColor(Color.TRANSPARENT)

        val brandColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        val brandStateList = ZDUIUtil.getTintColorList(brandColor)

        // The thumb stays white whatever the theme. Only the halo and tracks follow the accent
        // color.
        seekBar.setThumbTintList(ZDUIUtil.getTintColorList(android.graphics.Color.WHITE))
        seekBar.setHaloTintList(brandStateList)
        seekBar.setTrackActiveTintList(brandStateList)
        // Alpha 80 of 255 is about 31% opacity. For example, accent 0xFF2196F3 becomes 0x502196F3,
        // a faded accent behind the active part.
        seekBar.setTrackInactiveTintList(
            ZDUIUtil.getTintColorList(
                ColorUtils.setAlphaComponent(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                    80
                )
            )
        )
        // LABEL_GONE stops the slider from showing its floating value bubble while the user drags.
        seekBar.labelBehavior = LabelFormatter.LABEL_GONE
    }
}
