/*
 * Shows the rows of one chat message's JSON array as a RecyclerView list of labels, images, reply
 * buttons and link buttons. getItemViewType reads each row's "type" and returns a layout resource
 * id. onCreateViewHolder inflates that same layout and picks the matching holder, and
 * onBindViewHolder copies the row's sub-object ("text", "image", "button" or "url_button") into
 * it. The four public fields are shared state set by the caller: chatArray drives the count and
 * content, while chatModel, layoutDetail and chatLayout are handed to every button holder. The
 * payload overload refreshes only button holders and leaves their label and click listener as they
 * were bound.
 */
package com.zoho.desk.conversation.chat.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import datepicker.ClickDispatcher
import datepicker.DispatchClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnButtonHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnTextHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ImageLoadHolder
import com.zoho.desk.conversation.chat.holder.columnholder.RoundButtonViewHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONArray

/**
 * actionListener is passed only to RoundButtonViewHolder instances, when they are created.
 */
class ChatMessageAdapter(val actionListener: ZDChatActionsInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One JSONObject per list row; getItemCount is its length, so an empty array shows nothing.
     * Replacing it does not notify the RecyclerView, so the caller has to.
     */
    var chatArray: JSONArray = JSONArray()
    var layoutDetail: Layout = Layout()
    /**
     * Must be non-null before any BUTTON row is bound, by the full bind or by payload, since both
     * paths read it with !!.
     */
    var chatModel: NewChatModel? = null
    var chatLayout: ChatLayout = ChatLayout()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // optJSONObject gives null for an index that holds no JSON object, and each branch below
        // guards with ?. so such a row binds nothing.
        val row = chatArray.optJSONObject(position)

        when (holder) {

            is ColumnTextHolder -> {
                // A TEXT row is drawn by its "style" when it has one; without a style it becomes a
                // small all-caps heading with its own top margin.
                row?.optJSONObject("text")?.let { textObject ->
                    val text = holder.labelText

                    // Style handling
                    text.setTypeface(null, Typeface.NORMAL)
                    // Holders are recycled, so each case sets colour, size and caps again, and the
                    // typeface was reset to NORMAL first so a view last used as a bold TITLE does
                    // not stay bold.
                    if (textObject.has("style")) {
                        when (textObject.optString("style")) {

                            "TITLE" -> {
                                text.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
                                // getDimension returns pixels, so the size is set with
                                // COMPLEX_UNIT_PX; the default SP unit would scale it a second
                                // time.
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.context.resources.getDimension(R.dimen.zd_font_size_14))
                                text.setTypeface(null, Typeface.BOLD)
                            }

                            "SUB_TITLE" -> {
                                text.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
                                text.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    text.context.resources.getDimension(R.dimen.zd_font_size_12)
                                )
                            }

                            else -> {
                                text.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
                                text.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    text.context.resources.getDimension(R.dimen.zd_font_size_13)
                                )
                            }
                        }
                        text.isAllCaps = false
                    } else {
                        // No style: secondary colour, all caps, zd_font_size_11, and new layout
                        // params carrying a top margin.
                        text.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY));
                        text.isAllCaps = true
                        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.context.resources.getDimension(R.dimen.zd_font_size_11))

                        // The first row gets no top gap, and every later heading gets 12dp
                        // converted to pixels; for example, a heading at position 3 is pushed down
                        // by convertDpToPxInt(12f).
                        val topPadding = if (position == 0) 0 else ZDUIUtil.convertDpToPxInt(12f, text.context)
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, topPadding, 0, 0)
                        }
                        text.layoutParams = params
                    }
                    text.text = textObject.optString("text")
                }
            }

            is ImageLoadHolder -> {
                // The whole "image" object is handed to the holder's bindImage.
                row?.optJSONObject("image")?.let { imageObject ->
                    holder.bindImage(imageObject)
                }
            }

            is RoundButtonViewHolder -> {
                // The holder gets the current chat model, layout and chat layout, the same state
                // the payload path refreshes.
                row?.optJSONObject("button")?.let { buttonObject ->
                    val buttonLabel = buttonObject.optString("text") ?: ""
                    holder.messageModel = chatModel!!
                    holder.layoutDetail = layoutDetail
                    holder.chatLayout = chatLayout
                    with(holder.button) {
                        text = buttonLabel
                        // The listener is set on every bind, so a recycled holder never keeps the
                        // dispatcher of a previous row.
                        setOnClickListener(ClickDispatcher(holder, 3))
                    }
                    // updateView runs after all three fields are set; called earlier, it would
                    // draw from the row last bound to this holder.
                    holder.updateView()
                }
            }

            is ColumnButtonHolder -> {
                // The whole url_button object goes to DispatchClickListener with the holder, so
                // the click carries the row's own data rather than a position.
                row?.optJSONObject("url_button")?.let { urlObject ->
                    val buttonText = urlObject.optString("text")
                    with(holder.actionButton) {
                        text = buttonText
                        setOnClickListener(DispatchClickListener(4, urlObject, holder))
                    }
                }
            }

        }
    }

    /**
     * viewType is a layout id from getItemViewType, so each branch inflates exactly the layout it
     * matched; -1 and any other value inflate chat_loading.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.colum_text_holder -> {
                // attachToRoot is false because the RecyclerView adds the view itself; parent is
                // still passed so the layout's params resolve against it.
                val view = inflater.inflate(R.layout.colum_text_holder, parent, false)
                ColumnTextHolder(view)
            }
            R.layout.column_image_holder -> {
                val view = inflater.inflate(R.layout.column_image_holder, parent, false)
                ImageLoadHolder(view)
            }
            R.layout.round_btn_holder -> {
                val view = inflater.inflate(R.layout.round_btn_holder, parent, false)
                RoundButtonViewHolder(view, actionListener)
            }
            R.layout.url_btn_holder -> {
                val view = inflater.inflate(R.layout.url_btn_holder, parent, false)
                ColumnButtonHolder(view)
            }
            else -> {
                // onBindViewHolder has no branch for ChatItemViewHolder, so nothing from the row
                // is bound into it.
                val view = inflater.inflate(R.layout.chat_loading, parent, false)
                ChatItemViewHolder(view)
            }
        }
    }

    /**
     * Example: {"type":"BUTTON","button":{"text":"Yes"}} yields R.layout.round_btn_holder.
     * onCreateViewHolder then builds a RoundButtonViewHolder, and the bind labels it Yes. A null
     * row or one without "type" maps to -1.
     */
    override fun getItemViewType(position: Int): Int {
        val row = chatArray.optJSONObject(position)
        val type = if (row?.has("type") == true) row.optString("type") else ""
        return when (type) {
            "TEXT" -> R.layout.colum_text_holder
            "IMAGE" -> R.layout.column_image_holder
            "BUTTON" -> R.layout.round_btn_holder
            "URL_BUTTON" -> R.layout.url_btn_holder
            else -> -1
        }
    }

    override fun getItemCount(): Int = chatArray.length()

    /**
     * RecyclerView calls this overload. With no payloads, the super call falls through to the full
     * bind above. With any payload, only a RoundButtonViewHolder whose row has "button" is
     * refreshed, and every other holder keeps its content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Method to run when partial update is needed
            val row = chatArray.optJSONObject(position)

            if (holder is RoundButtonViewHolder && row.has("button")) {
                // The label and click listener stay as bound; only the shared state is replaced
                // before the redraw.
                holder.messageModel = chatModel!!
                holder.layoutDetail = layoutDetail
                holder.chatLayout = chatLayout
                holder.updateView()
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }



}
