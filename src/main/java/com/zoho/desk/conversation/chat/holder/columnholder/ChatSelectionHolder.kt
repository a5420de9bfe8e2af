/*
 * Renders one selectable option card inside a chat message. The card has a border, a radio button
 * or checkbox, and a nested list of the option's columns. The caller sets chatLayout, layoutDetail
 * and messageModel, then calls refreshSelection to paint the selection state and feed the nested
 * adapter, and updateActionVisibility to decide which control is shown. Both methods parse
 * layoutDetail.content as JSON on every call. Its "action" key picks the radio button for REPLY
 * and the checkbox for any other action, and that choice is recorded in replyMode.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ChatDiffCallback
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.adapter.ChatMessageAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * The itemView must be a MaterialCardView, because init and refreshSelection both cast it.
 */
class ChatSelectionHolder(
    view: View,
    val actionListener: ZDChatActionsInterface,
    enableScrollTouch: Boolean
) : RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = itemView.findViewById(R.id.zd_messagerecyclerview)

    /**
     * Each holder keeps one adapter, and refreshSelection replaces its data on every bind instead
     * of creating a new adapter.
     */
    val adapter = ChatMessageAdapter(actionListener)

    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null
    var messageModel: NewChatModel? = null

    val radioButton: com.google.android.material.radiobutton.MaterialRadioButton = itemView.findViewById(R.id.radio_button)
    val checkBox: com.google.android.material.checkbox.MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    val selectionComponent: ConstraintLayout = itemView.findViewById(R.id.selection_component)
    /**
     * Set by updateActionVisibility. It is true only when the layout action is exactly REPLY,
     * which shows the radio button instead of the checkbox.
     */
    var replyMode = true

    init {
        replyMode = true
        (itemView as MaterialCardView).apply {
            radius = 16f
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }

        radioButton.buttonTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        checkBox.buttonTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // Mutable float boxes created once per holder and handed to ScrollTouchListener together
        // with this holder.
        val initialTouchX = Ref.FloatRef()
        val initialTouchY = Ref.FloatRef()
        
        if(enableScrollTouch){
            // The touch listener is attached only when the constructor flag asks for it. Otherwise
            // the nested list keeps its default touch handling.
            recyclerView.setOnTouchListener(ScrollTouchListener(initialTouchX, initialTouchY, this))
        }
    }
    /**
     * Precondition: chatLayout, messageModel and layout must all be set before this call, since each
     * is read with !!.
     */
    fun refreshSelection() {
        (itemView as MaterialCardView).apply {
            // An accent border marks a selected option and the form-field border an unselected
            // one. The width is reapplied on every refresh.
            strokeColor = ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            strokeWidth = 3
        }

        radioButton.apply {
            // The radio button and the checkbox get the same state here, whichever of them
            // updateActionVisibility later shows.
            isEnabled = messageModel!!.isClickable
            isClickable = messageModel!!.isClickable
            isChecked = chatLayout!!.isSelected
            text = ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            setTextColor(ZDThemeUtil.getColor(if(chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }
        
        checkBox.apply {
            isEnabled = messageModel!!.isClickable
            isClickable = messageModel!!.isClickable
            isChecked = chatLayout!!.isSelected
            text = ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            setTextColor(ZDThemeUtil.getColor(if(chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }

        // The parsed content may be null. In that case the chained optional lookups leave dataRows
        // null and the nested list gets an empty array.
        val layoutContent = ZDUtil.safeParseJson(layoutDetail!!.content)
        val source = layoutContent?.optJSONObject("source")
        val dataRows = source?.optJSONArray("rows")
        val dataColumns = JSONArray()
        if(dataRows != null){
            // Flattens every row's columns into one array in row order. For example, rows holding
            // 2 and 1 columns yield 3 entries, and a row without a columns array adds nothing.
            for (i in 0 until dataRows.length()) {
                val row = dataRows.optJSONObject(i)
                val arrangement = row.optString("arrangement")
                val columns = row.optJSONArray("columns")
                if(columns != null){
                    for (j in 0 until columns.length()) {
                        dataColumns.put(columns.optJSONObject(j))
                    }
                }
            }
        }
        
        // The rows are plain JSON with no ids to diff by, so the nested list is redrawn whole.
        adapter.apply {
            this.chatArray = dataColumns
            // Read with !!, so refreshSelection needs all three holder fields set before it runs.
            this.chatModel = this@ChatSelectionHolder.messageModel!!
            this.layoutDetail = this@ChatSelectionHolder.layoutDetail!!
            this.chatLayout = this@ChatSelectionHolder.chatLayout!!
        }
        adapter.notifyDataSetChanged()
    }

    fun updateActionVisibility() {
        val chat = messageModel!!.message.chat
        val layoutContent = ZDUtil.safeParseJson(layoutDetail!!.content)
        // A null content or a missing action gives false here, so replyMode means checkbox mode
        // unless the action is exactly REPLY.
        replyMode = layoutContent?.optString("action") == "REPLY"
       if(layoutContent != null && layoutContent.has("action")) {
            selectionComponent.visibility = View.VISIBLE
            if(layoutContent.optString("action") == "REPLY"){
                // A skipped message shows as unchecked even if its layout is marked selected.
                radioButton.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
                radioButton.isEnabled = messageModel!!.isClickable
                radioButton.isClickable = messageModel!!.isClickable
            }else{
                checkBox.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
                checkBox.isEnabled = messageModel!!.isClickable
                checkBox.isClickable = messageModel!!.isClickable
            }
        }else{
            selectionComponent.visibility = View.GONE
        }
        
        // This overrides the container visibility set just above, so the final value depends only
        // on isClickable.
        if(!messageModel!!.isClickable){
            selectionComponent.visibility = View.GONE
        }else{
            selectionComponent.visibility = View.VISIBLE
            if(replyMode){
                radioButton.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            }else{
                checkBox.visibility = View.VISIBLE
                radioButton.visibility = View.GONE
            }
        }
        // This last pass hides both controls for content without an action, for incoming messages
        // (direction "in") and for non-clickable messages. It wins over the choice made just
        // above.
        if(layoutContent == null || !layoutContent.has("action") || chat.direction == "in" || !messageModel!!.isClickable){
            checkBox.visibility = View.GONE
            radioButton.visibility = View.GONE
        }
    }
}
