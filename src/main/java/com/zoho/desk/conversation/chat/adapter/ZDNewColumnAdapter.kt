/*
 * Shows the layout columns of one outgoing chat message in a RecyclerView, either as a vertical
 * list or as pages of a carousel. submitData filters the message's combined layout pairs into two
 * parallel lists, layouts and chatLayouts, and diffs them against the previous state with
 * ChatDiffCallback. getItemViewType maps each layout type, and for INPUT the content's own type,
 * to a view type. onCreateViewHolder first lets the action interface supply a custom holder and
 * otherwise inflates a built-in one. The full onBindViewHolder fills that holder from the parsed
 * JSON content and the stored value and wires its listeners. The payload bind refreshes only
 * values and enabled state and leaves the listeners already set.
 */
package com.zoho.desk.conversation.chat.adapter

import datepicker.ClickDispatcher
import datepicker.DialogClickListener
import datepicker.DispatchClickListener
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ChatDiffCallback
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.holder.ChatActionClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.AttachmentActionListener
import com.zoho.desk.conversation.chat.holder.columnholder.AttachmentClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.AudioOptionViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatAttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatSelectionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatTimeViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnImageHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnTextHolder2
import com.zoho.desk.conversation.chat.holder.columnholder.DatePickerHolder
import com.zoho.desk.conversation.chat.holder.columnholder.InputBoxHolder
import com.zoho.desk.conversation.chat.holder.columnholder.InputTextWatcher
import com.zoho.desk.conversation.chat.holder.columnholder.LayoutCheckedListener
import com.zoho.desk.conversation.chat.holder.columnholder.LayoutClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.OpenUrlHolder
import com.zoho.desk.conversation.chat.holder.columnholder.RatingClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.RatingViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectableLayoutViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SingleButtonHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SliderColumnHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SliderValueListener
import com.zoho.desk.conversation.chat.holder.columnholder.SquareButtonViewHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.DecimalInputFilter
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.desk.conversation.chat.holder.columnholder.DateSetDispatcher
import com.zoho.desk.conversation.chat.holder.columnholder.DateSelectionCallback
import com.zoho.desk.conversation.chat.holder.columnholder.TimeSetCallback
import com.google.android.material.slider.LabelFormatter
import app.chat.CheckedChangeDispatcher
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * isDetailView keeps every layout except TEXT and HTML, and makes getItemCount return the full
 * list size. isCarousel makes each created holder fill its parent's height and gives unmatched
 * view types the non-rounded generic layout. actionListener is passed into every built-in holder
 * and is asked first for a custom holder.
 */
class ZDNewColumnAdapter(
    val actionListener: ZDChatActionsInterface,
    var isDetailView: Boolean = false,
    var isCarousel:Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to true whenever the full bind meets a holder type it doesn't handle. Nothing in this
     * class sets it back to false. Image, audio and video binds copy its value at bind time into
     * their click listener, so a row bound before any generic row passes false.
     */
    var htmlAvailable = false
    /**
     * Empty placeholder until the first submitData. SingleButtonHolder and RatingViewHolder
     * receive whatever model this holds when they are created, not when they are bound.
     */
    private var messageModel: NewChatModel = NewChatModel.OutMessage(Message())
    /**
     * Parallel to chatLayouts: index i of both lists comes from the same combined pair, and both
     * binds read the two lists at the same position.
     */
    private var layouts: List<Layout> = listOf()
    /**
     * Stored per-column state, such as the entered value, that the holders display and
     * ChatDiffCallback compares.
     */
    private var chatLayouts: List<ChatLayout> = listOf()
    /**
     * One watcher per input holder, so that a rebind can detach the watcher registered by the
     * previous bind before it adds a new one. Without this, a recycled EditText would feed every
     * older watcher as well.
     */
    private val inputWatchers = mutableMapOf<InputBoxHolder, InputTextWatcher>()
    companion object {
        // View-type codes returned by getItemViewType. They share the type space with the layout
        // resource IDs that getItemViewType also returns, and with -1 for rows that have no
        // built-in holder.
        val OUT_BUTTON_ITEM = 1000
        val OUT_TEXT_INPUT_ITEM = 1001
        val OUT_SLIDER_INPUT_ITEM = 1002
        val OUT_CARD_ITEM = 1003
        val OUT_INPUT_FILE_ITEM = 1004
        val OUT_MEDIA_ITEM = 1005
        val OUT_AUDIO_ITEM = 1006
        val OUT_VIDEO_ITEM = 1007
    }

    /**
     * Inflates the holder for a view type. Every built-in holder gets actionListener, and every
     * inflation passes attachToRoot false, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The custom hook is consulted before any built-in mapping and for every view type,
        // including -1. Whatever it returns is used unchanged, so the carousel height rule below
        // is skipped for it.
        val customHolder = actionListener.getCustomHolder(parent, viewType, actionListener)
        if(customHolder !=null){
            return customHolder
        }
        // Each branch pairs one view type with one layout and holder class. A view type that
        // appears in no branch, such as R.layout.zdch_input_box or -1, falls to the generic
        // holder.
        val holder = when (viewType) {
            OUT_BUTTON_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_button_holder,
                    parent, false
                )
                SquareButtonViewHolder(itemView, actionListener)
            }
            R.layout.zdch_url_item -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_url_item,
                    parent, false
                )
                OpenUrlHolder(itemView, actionListener)
            }
            OUT_SLIDER_INPUT_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_slider_input,
                    parent, false
                )
                SliderColumnHolder(itemView, actionListener)
            }
            OUT_TEXT_INPUT_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_input_box,
                    parent, false
                )
                InputBoxHolder(itemView, actionListener)
            }
            R.layout.zdch_datepicker -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_datepicker,
                    parent, false
                )
                DatePickerHolder(itemView, actionListener)
            }
            R.layout.zdch_chat_time_model -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_chat_time_model,
                    parent, false
                )
                ChatTimeViewHolder(itemView, actionListener)
            }
            R.layout.zdch_input_content_text -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_input_content_text,
                    parent, false
                )
                ColumnTextHolder2(itemView, actionListener)
            }
            OUT_INPUT_FILE_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_chat_file_model,
                    parent, false
                )
                ChatAttachmentViewHolder(itemView, actionListener)
            }
            OUT_MEDIA_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_chat_selection_image,
                    parent, false
                )
                ColumnImageHolder(itemView, actionListener)
            }
            OUT_AUDIO_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_audio_model,
                    parent, false
                )
                AudioOptionViewHolder(itemView, actionListener)
            }
            OUT_VIDEO_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_slider_item,
                    parent, false
                )
                SelectableLayoutViewHolder(itemView, actionListener)
            }
            OUT_CARD_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_chat_selection_item,
                    parent, false
                )
                // CARD rows get ChatSelectionHolder with true as its third argument.
                ChatSelectionHolder(itemView, actionListener, true)
            }
            R.layout.zdch_single_button -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_single_button,
                    parent, false
                )
                // The model handed over here is the one current at creation. A later submitData
                // does not reach this holder through the full bind.
                SingleButtonHolder(messageModel, itemView, actionListener)
            }
            R.layout.zdch_rating_rate_desk -> {
                val itemView = inflater.inflate(
                    R.layout.zdch_rating_rate_desk,
                    parent, false
                )
                RatingViewHolder(messageModel, itemView, actionListener)
            }
            else -> {
                // Generic holder for SKIP buttons kept in the detail view, unknown layout types
                // and unknown INPUT subtypes. Binding it only sets htmlAvailable.
                ChatItemViewHolder(
                    inflater.inflate(
                        if(isCarousel) R.layout.zdch_column_no_rounded_holder else R.layout.zdch_button_holder2,
                        parent,
                        false
                    )
                )
            }
        }
        // A carousel's pages must fill its pager; in a list each item takes its own height.
        if (isCarousel) holder.itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        return holder
    }

    /**
     * Full bind. position is always within both lists: getItemCount never exceeds layouts.size,
     * and chatLayouts has the same length. Each branch first copies the current model and the
     * column's pair into the holder, and then sets text, listeners and enabled state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val col = layouts[position]
        val colChat = chatLayouts[position]
        when (holder) {
            is SquareButtonViewHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                // safeParseJson can yield null, so every read below falls back to an empty string.
                val content = ZDUtil.safeParseJson(col.content)
                // An EMOJI row puts its labels.emoji before the text with a space between. For
                // example, emoji E and text Yes give "E Yes". BUTTON and any other type show the
                // text alone.
                val text = when (col.type) {
                    "BUTTON" -> content?.optString("text") ?: ""
                    "EMOJI" -> "${content?.optJSONObject("labels")?.optString("emoji", "") ?: ""} ${content?.optString("text", "")}"
                    else -> content?.optString("text") ?: ""
                }
                val button = holder.button
                button.text = text
                // The listener keeps the model as it was at this bind; the payload bind updates
                // only the holder's own fields.
                button.setOnClickListener(DispatchClickListener(2, holder, message))
                holder.updateView()
            }
            is OpenUrlHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.contentLayout = col
                // A null content is turned into an empty string before parsing, unlike the other
                // branches, which pass col.content as it is.
                val content = ZDUtil.safeParseJson(col.content ?: "")
                val text = content?.optString("text") ?: ""
                val button = holder.button
                button.text = text
                button.setOnClickListener(DispatchClickListener(6, holder, message))
                // The icon's dispatcher gets the parsed content object itself, which may be null,
                // rather than the holder.
                holder.iconView.setOnClickListener(ClickDispatcher(content, 9))
                holder.updateSelection()
            }
            is SliderColumnHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                val content = ZDUtil.safeParseJson(col.content)
                // optInt gives 0 for a missing key, so a content with no min or max gives the
                // range 0..0.
                val min = content?.optInt("min") ?: 0
                val max = content?.optInt("max") ?: 0
                // The content's value is used as the default only when the content also has a max
                // key; otherwise the default is 0.
                val defaultValue = if (content != null && content.has("max")) content.optInt("value") else 0
                val slider = holder.seekBar
                slider.isClickable = holder.messageModel!!.isClickable
                slider.isEnabled = holder.messageModel!!.isClickable
                holder.minValueView.text = min.toString()
                holder.maxValueView.text = max.toString()
                // Labels are looked up by the bounds written as text. For example, min 1 and max
                // 10 read labels["1"] and labels["10"]; a missing key gives an empty label.
                if (content != null && content.has("labels")) {
                    val labels = content.optJSONObject("labels")
                    val minLabel = labels?.optString(min.toString()) ?: ""
                    val maxLabel = labels?.optString(max.toString()) ?: ""
                    holder.minLabelView.text = minLabel
                    holder.maxLabelView.text = maxLabel
                } else {
                    holder.minLabelView.visibility = View.GONE
                    holder.maxLabelView.visibility = View.GONE
                }
                // Only the exact string "0.5" makes the slider fractional. Any other step,
                // including "0.25", is shown as a rounded integer.
                val step = content?.optString("step") == "0.5"
                // A stored value takes priority over the content default. A stored value that
                // isn't a number makes toFloat throw.
                val sliderValue = if (!holder.chatLayout?.value.isNullOrEmpty()) {
                    holder.chatLayout?.value!!.toFloat()
                } else {
                    defaultValue.toFloat()
                }
                // The listeners are cleared before the value is set, so that a listener left by a
                // recycled row never receives this row's value.
                slider.clearOnChangeListeners()
                // The range is set before the value, so the value is checked against this row's
                // bounds and not the previous row's.
                slider.valueFrom = min.toFloat()
                slider.valueTo = max.toFloat()
                slider.value = sliderValue
                val chat = holder.messageModel!!
                val selectedValue = if (!step) {
                    // The value is rounded half-even, so 2.5 shows "2" and 3.5 shows "4". Grouping
                    // is off, so 1000 stays 1000.
                    val num = NumberFormat.getIntegerInstance()
                    num.isGroupingUsed = false
                    num.maximumFractionDigits = 0
                    num.roundingMode = RoundingMode.HALF_EVEN
                    num.format(sliderValue)
                } else {
                    "$sliderValue"
                }
                mapOf("layoutId" to col.id, "value" to selectedValue)
                // The shown value is reported only while nothing is stored and the message still
                // accepts input, as in the payload bind: a report rebinds the row, and a stored
                // value is the user's.
                if (holder.chatLayout?.value.isNullOrEmpty() && chat.isClickable) {
                    holder.actionListener.onAction(
                        ZDChatAction.UserInput(
                            chat.message.chat.sessionId,
                            chat.message.chat.messageId,
                            col.id,
                            selectedValue
                        )
                    )
                }
                // Uses the same formatting as the reported value, so the header and the report
                // agree. For example, 7.6 shows "8" when the step isn't 0.5.
                holder.headView.text = if (!step) {
                    val num = NumberFormat.getIntegerInstance()
                    num.isGroupingUsed = false
                    num.maximumFractionDigits = 0
                    num.roundingMode = RoundingMode.HALF_EVEN
                    num.format(sliderValue)
                } else {
                    "$sliderValue"
                }
                // Added only after the value is set, so setting the initial value does not fire
                // it.
                slider.addOnChangeListener(SliderValueListener(holder, step, col))
                if (!step) {
                    // A custom label is set only for integer sliders. A 0.5-step slider keeps the
                    // slider's own label.
                    slider.setLabelFormatter(LabelFormatter { holder.labelBehavior(it) })
                }
            }
            is InputBoxHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.contentLayout = col
                holder.chatLayout = colChat
                // The error state is refreshed after contentLayout and chatLayout are set, since
                // both were just replaced for this position.
                holder.updateErrorState()
                // Reads the content through holder.contentLayout, which was set to col three lines
                // above.
                val content = ZDUtil.safeParseJson(holder.contentLayout?.content ?: "")
                val inputType = content?.optString("type") ?: ""
                val editText = holder.inputBox
                // All five flags follow isClickable, so a message that no longer takes input shows
                // a fully inert field.
                editText.isClickable = holder.messageModel!!.isClickable
                editText.isFocusable = holder.messageModel!!.isClickable
                editText.isEnabled = holder.messageModel!!.isClickable
                editText.isSelected = holder.messageModel!!.isClickable
                editText.isFocusableInTouchMode = holder.messageModel!!.isClickable
                // Detaches the watcher from this holder's previous bind before a new one is made.
                inputWatchers.remove(holder)?.let { editText.removeTextChangedListener(it) }
                val textWatcher = InputTextWatcher(holder, message, col)
                // Only an input that still accepts edits gets a watcher, so a read-only row never
                // reports text changes.
                if (holder.messageModel!!.isClickable) {
                    editText.addTextChangedListener(textWatcher)
                    inputWatchers[holder] = textWatcher
                }
                // A recycled holder may still carry a number row's decimal filter.
                editText.filters = editText.filters.filterNot { it is DecimalInputFilter }.toTypedArray()
                // Each input type sets the text from the stored value and the keyboard type, and
                // yields the hint that is applied after the when.
                val hint = when (inputType) {
                    "NUMBER" -> {
                        editText.setText(holder.chatLayout?.value)
                        // "0" or "0.0" allows integers only. "any" allows decimals with no limit.
                        // Any other step goes to the decimal-places filter below.
                        when (val step = content?.optString("step") ?: "") {
                            "0", "0.0" -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER
                                editText.filters = arrayOf<InputFilter>(DecimalInputFilter(0))
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.NUMBER_HINT)
                            }
                            "any" -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DECIMAL_NUMBER_HINT)
                            }
                            else -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                // The step value gives the number of decimal places allowed
                                val digits = step.toDoubleOrNull()?.toInt() ?: 1
                                // Worked steps: "2" gives 2 places, "0.5" truncates to 0 places
                                // with a decimal keyboard, and an empty or non-numeric step gives
                                // 1.
                                editText.filters = arrayOf<InputFilter>(DecimalInputFilter(digits))
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DECIMAL_NUMBER_HINT)
                            }
                        }
                    }
                    "URL" -> {
                        editText.setText(holder.chatLayout?.value?.ifEmpty { "https://" })
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_PLACEHOLDER)
                    }
                    "TEXT" -> {
                        editText.setText(holder.chatLayout?.value)
                        editText.inputType = InputType.TYPE_CLASS_TEXT
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_HINT)
                    }
                    "EMAIL" -> {
                        editText.setText(holder.chatLayout?.value)
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_HINT)
                    }
                    "CURRENCY" -> {
                        editText.setText(holder.chatLayout?.value)
                        // The "0" and "any" cases add no filter; only the decimal filter stripped
                        // above is absent, and other filters already on the field stay. Other
                        // steps use the same place count as NUMBER.
                        when (val step = content?.optString("step") ?: "") {
                            "any" -> editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            "0.0", "0" -> editText.inputType = InputType.TYPE_CLASS_NUMBER
                            else -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                val digits = step.toDoubleOrNull()?.toInt() ?: 1
                                editText.filters = arrayOf<InputFilter>(DecimalInputFilter(digits))
                            }
                        }
                        // The hint is labels.currency when a labels object exists. If labels
                        // exists without currency, optString gives "" and the hint is empty. The
                        // placeholder is used only when labels or content is missing.
                        content?.optJSONObject("labels")?.optString("currency")
                            ?: ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_PLACEHOLDER)
                    }
                    else -> {
                        editText.setText(holder.chatLayout?.value)
                        editText.inputType = InputType.TYPE_CLASS_TEXT
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_HINT)
                    }
                }
                editText.hint = hint
                // Runs after the input type is set, since changing the input type can change how
                // the field wraps.
                holder.updateMaxLines()
            }
            is DatePickerHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                val dateText = holder.dateView
                // The date field is styled the same on every bind: primary text, a flat tertiary
                // background in all three states, and a calendar icon tinted with the hint color.
                dateText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                val background = ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND
                BubbleBackgrounds.applySelectionBackground(
                    ZDThemeUtil.getColor(background),
                    ZDThemeUtil.getColor(background),
                    ZDThemeUtil.getColor(background),
                    dateText
                )
                dateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zdch_ic_calendar, 0, 0, 0)
                ZDUIUtil.setTextViewDrawableColor(dateText, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                val layoutDetail = holder.layoutDetail!!
                holder.chatLayout!!
                // bindDate receives the just-assigned column, so it formats this row's own value.
                holder.bindDate(layoutDetail)
                val detail = holder.layoutDetail!!
                holder.chatLayout!!
                val content = ZDUtil.safeParseJson(detail.content)
                // The display format defaults to dd/MM/yyyy when the key is absent. A null content
                // passes a null format to DateSetDispatcher.
                val format = content?.optString("displayFormat", "dd/MM/yyyy")
                val dateListener = DateSetDispatcher(holder, format, detail)
                // A new dialog is built on every full bind. It is tied to holder.calendar and
                // reports through DateSetDispatcher, which gets this row's column.
                val datePickerDialog = ZDDateUtil.getDatePickerDialog(dateText.context, holder.calendar, dateListener)
                dateText.setOnClickListener(DialogClickListener(datePickerDialog, 5))
            }
            is ChatTimeViewHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                // bindValues runs before the dialogs are built from holder.calendar and
                // holder.timeCalendar.
                holder.bindValues()
                val content = ZDUtil.safeParseJson(holder.layoutDetail!!.content)
                // The default format here also carries a 12-hour time with an AM/PM marker.
                val format = content?.optString("displayFormat", "dd/MM/yyyy hh:mm a")
                val dateListener = DateSelectionCallback(holder, format)
                val dateText = holder.dateView
                val datePickerDialog = ZDDateUtil.getDatePickerDialog(dateText.context, holder.calendar, dateListener)
                dateText.setOnClickListener(DialogClickListener(datePickerDialog, 6))
                val timeListener = TimeSetCallback(holder)
                val timeText = holder.timeView
                val timePickerDialog = ZDDateUtil.getTimePickerDialog(timeText.context, holder.timeCalendar, timeListener)
                // Shows the time dialog only if it isn't already open, so a quick double tap opens
                // it once.
                timeText.setOnClickListener { if (!timePickerDialog.isShowing) timePickerDialog.show() }
                val submitText = holder.timeZoneView
                submitText.setOnClickListener(ClickDispatcher(holder, 6))
                // The date, time and submit views follow the message's isClickable, so answered
                // messages can't reopen the pickers.
                val clickable = message.isClickable
                dateText.isEnabled = clickable
                dateText.isClickable = clickable
                timeText.isEnabled = clickable
                timeText.isClickable = clickable
                submitText.isEnabled = clickable
                submitText.isClickable = clickable
            }
            is ColumnTextHolder2 -> {
                val message = this.messageModel
                holder.messageModel = message
                val background = ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND
                holder.label.apply {
                    BubbleBackgrounds.applySelectionBackground(
                        ZDThemeUtil.getColor(background),
                        ZDThemeUtil.getColor(background),
                        ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                        this
                    )
                    // With no stored location, the label shows the SEARCH_ADDRESS text in the hint
                    // color; otherwise it shows the value in primary text color.
                    if (colChat.value.isEmpty()) {
                        text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_ADDRESS)
                        setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                    } else {
                        setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                        text = colChat.value
                    }
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.zdch_ic_location, 0, 0, 0)
                    ZDUIUtil.setTextViewDrawableColor(this, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                    setOnClickListener(ClickDispatcher(holder, 8))
                    // Set after the click listener, so a read-only message keeps the listener but
                    // ignores taps.
                    val clickable = holder.messageModel!!.isClickable
                    isEnabled = clickable
                    isClickable = clickable
                }
            }
            is ChatAttachmentViewHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.updateErrorText()
                val content = ZDUtil.safeParseJson(col.content)
                val accept = content?.optString("accept") ?: ""
                // Removes each MIME prefix and spaces the commas out. For example,
                // "image/png,image/jpeg" becomes "png, .jpeg" before it goes into the
                // ACCEPTED_TYPE label.
                val acceptedTypes = accept.replace(Regex("[a-zA-Z]+/"), "").replace(Regex(","), ", .")
                val acceptedTypesText = holder.infoText
                acceptedTypesText.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.ACCEPTED_TYPE, acceptedTypes)
                acceptedTypesText.setOnClickListener(AttachmentClickListener(holder, acceptedTypes, 0))
                val uploadButton = holder.actionButton
                // The upload button uses mode 0. The preview, file name and file size share one
                // listener with mode 1, and all of them get the raw accept string.
                uploadButton.setOnClickListener(AttachmentActionListener(holder, col, colChat, accept, 0))
                val attachmentListener = AttachmentActionListener(holder, col, colChat, accept, 1)
                holder.previewLayout.setOnClickListener(attachmentListener)
                holder.fileName.setOnClickListener(attachmentListener)
                holder.fileSize.setOnClickListener(attachmentListener)
                holder.closeButton.setOnClickListener(AttachmentClickListener(holder, accept, 1))
                // The first match wins, so "image/png,video/mp4" gets the image label. An accept
                // string with none of the three words gets the generic file label.
                uploadButton.text = when {
                    accept.contains("image") -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE)
                    accept.contains("video") -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_VIDEO)
                    accept.contains("audio") -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_AUDIO)
                    else -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_FILE)
                }
                // The holder's own bind runs last, after every listener above is in place.
                holder.bind(holder.messageModel!!, col, colChat)
            }
            is ChatSelectionHolder -> {
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                holder.updateActionVisibility()
                holder.radioButton.setOnClickListener(ClickDispatcher(holder, 4))
                // The radio button gets a click dispatcher, while the checkbox reacts to
                // checked-state changes.
                holder.checkBox.setOnCheckedChangeListener(CheckedChangeDispatcher(holder, 3))
                val recyclerView = holder.recyclerView
                // The nested list gets the holder's adapter and a new LinearLayoutManager on every
                // full bind.
                recyclerView.adapter = holder.adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // The selection is refreshed after the nested adapter is attached, so it has a
                // list to show in.
                holder.refreshSelection()
            }
            is ColumnImageHolder -> {
                // Taken here as a snapshot, so a generic row bound after this one doesn't change
                // what this listener gets.
                val htmlAvailable = this.htmlAvailable
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                val content = ZDUtil.safeParseJson(col.content)
                val text = content?.optString("text") ?: ""
                // Only the exact action "REPLY" sets this; a missing action or null content leaves
                // it false.
                holder.replyChecked = content?.optString("action") == "REPLY"
                val titleText = holder.description
                titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                titleText.text = text
                // The last argument differs per holder kind, with image 1, audio 0 and video 2,
                // and matches the LayoutCheckedListener below.
                holder.itemView.setOnClickListener(LayoutClickListener(holder, message, col, htmlAvailable, 1))
                holder.radioButton.setOnClickListener(DispatchClickListener(5, holder, message))
                holder.checkBox.setOnCheckedChangeListener(LayoutCheckedListener(holder, message, 1))
                holder.bind()
            }
            is AudioOptionViewHolder -> {
                val htmlAvailable = this.htmlAvailable
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                val content = ZDUtil.safeParseJson(col.content)
                val text = content?.optString("text") ?: ""
                holder.replyAction = content?.optString("action") == "REPLY"
                val titleText = holder.description
                titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                titleText.text = text
                holder.itemView.setOnClickListener(LayoutClickListener(holder, message, col, htmlAvailable, 0))
                holder.radioButton.setOnClickListener(DispatchClickListener(1, holder, message))
                holder.checkBox.setOnCheckedChangeListener(LayoutCheckedListener(holder, message, 0))
                holder.updateView()
            }
            is SelectableLayoutViewHolder -> {
                val htmlAvailable = this.htmlAvailable
                val message = this.messageModel
                holder.messageModel = message
                holder.chatLayout = colChat
                holder.layoutDetail = col
                val content = ZDUtil.safeParseJson(col.content)
                val text = content?.optString("text") ?: ""
                holder.isReply = content?.optString("action") == "REPLY"
                val titleText = holder.descriptionText
                titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                titleText.text = text
                holder.itemView.setOnClickListener(LayoutClickListener(holder, message, col, htmlAvailable, 2))
                holder.radioButton.setOnClickListener(DispatchClickListener(8, holder, message))
                holder.checkBox.setOnCheckedChangeListener(LayoutCheckedListener(holder, message, 2))
                holder.bindSelection()
            }
            is SingleButtonHolder -> {
                // This branch never sets messageModel: the button's dispatcher gets the content's
                // source string instead of the message.
                val content = ZDUtil.safeParseJson(col.content)
                val source = content?.optString("source") ?: ""
                val text = content?.optString("text") ?: ""
                val button = holder.button
                button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
                button.text = text
                button.setOnClickListener(DispatchClickListener(7, holder, source))
            }
            is RatingViewHolder -> {
                // Reads the model the holder already has, which is set when it is created and
                // replaced only by the payload bind.
                val message = holder.messageModel.message
                val chat = message.chat
                val content = ZDUtil.safeParseJson(col.content)
                val source = content?.optString("source") ?: ""
                val text = content?.optString("text") ?: ""
                val background = ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND
                val onPrimary = ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY
                val accent = ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                val likeView = holder.upImage
                // The like and dislike views share one three-color selection background, so their
                // look is decided by selection state only.
                BubbleBackgrounds.applySelectionBackground(
                    ZDThemeUtil.getColor(background),
                    ZDThemeUtil.getColor(onPrimary),
                    ZDThemeUtil.getColor(accent),
                    likeView
                )
                val dislikeView = holder.downImage
                BubbleBackgrounds.applySelectionBackground(
                    ZDThemeUtil.getColor(background),
                    ZDThemeUtil.getColor(onPrimary),
                    ZDThemeUtil.getColor(accent),
                    dislikeView
                )
                val button = holder.actionButton
                button.setTextColor(ZDThemeUtil.getColor(accent))
                button.text = text
                button.setOnClickListener(ChatActionClickListener(holder, chat, source, 1))
                // The stored rating is drawn before the like and dislike listeners are attached.
                holder.renderRatingState()
                likeView.setOnClickListener(RatingClickListener(holder, chat, 0))
                dislikeView.setOnClickListener(RatingClickListener(holder, chat, 1))
                val titleText = holder.helpText
                titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                // An empty meta asks the question. A parsed array with at least one entry thanks
                // the user, so "[]" asks again. Unparsable meta, which gives null, and any
                // exception fall back to the question.
                titleText.text = if (message.chat.meta.isEmpty()) {
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                } else {
                    try {
                        // A stored rating means the user has already answered
                        val ratings = ZDUtil.safeParseJsonArray(message.chat.meta)
                        if (ratings != null && ratings.length() == 0) {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                        } else if (ratings != null && ratings.length() > 0) {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)
                        } else {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                        }
                    } catch (e: Exception) {
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                    }
                }
            }
            else -> {
                // Any holder type not listed above ends here, including a custom holder from
                // getCustomHolder that is not one of these classes.
                this.htmlAvailable = true
            }
        }
    }

    /**
     * Outside the detail view, button-type rows, except SKIP ones, count separately from all other
     * rows. At most five of them are added, and SUBMIT rows add nothing. The result never exceeds
     * layouts.size.
     */
    override fun getItemCount(): Int {
        // The detail view shows every layout that submitData kept.
        if(isDetailView){
            return layouts.size
        }
        var count = 0
        var good = 0

        layouts.forEach { it ->
            val content = ZDUtil.safeParseJson(it.content)
            when(it.type){
                "URL","URL_LAST","URL_BUTTON","BUTTON", "EMOJI"->{
                   // A SKIP button adds nothing, while every other button-type row adds one to
                   // good.
                   good = if(content?.optString("action") == "SKIP")
                        good else
                        good  + 1
                }
                "SUBMIT"->{
                    //do nothing
                }
                else->{

                    count += 1
                }
            }
        }
        // With a URL item only the button items are counted
        if (layouts.any { it.type == "URL" }) {
            // With a URL layout present, submitData has kept only non-SKIP button types, so good
            // equals the list size. For example, URL plus two BUTTONs gives 3.
            return good
        }
        // For example, three INPUT rows and seven non-SKIP buttons give 3 + 5 = 8, so the last two
        // positions are never bound.
        return count + (if (good > 5) 5 else good)
    }

    /**
     * Picks the view type from the layout type. Any type not listed, and a SKIP button, returns -1
     * and gets the generic holder.
     */
    override fun getItemViewType(position: Int): Int {
        with(layouts[position]) {
            when (type) {
                "CARD" -> return OUT_CARD_ITEM
                "EMOJI","BUTTON" -> {
                    // The elvis applies before the comparison, so a missing action or unparsable
                    // content counts as not SKIP and gets the button holder.
                    val boolean = ZDUtil.safeParseJson(content)?.optString("action") ?: "" != "SKIP"
                    return if (boolean ) OUT_BUTTON_ITEM else -1
                }
                "URL_BUTTON" -> return R.layout.zdch_url_item
                "URL_LAST" -> return R.layout.zdch_rating_rate_desk
                "URL" -> return R.layout.zdch_single_button
                "IMAGE" -> return OUT_MEDIA_ITEM
                "AUDIO" -> return OUT_AUDIO_ITEM
                "VIDEO" -> return OUT_VIDEO_ITEM
                "INPUT" -> {
                    // Five text-like subtypes share one input holder and are told apart in the
                    // bind. An unknown subtype or null content returns R.layout.zdch_input_box,
                    // which onCreateViewHolder doesn't match, so it gets the generic holder.
                    return when (ZDUtil.safeParseJson(content)?.optString("type")) {
                        "TEXT" -> OUT_TEXT_INPUT_ITEM
                        "URL" -> OUT_TEXT_INPUT_ITEM
                        "EMAIL" -> OUT_TEXT_INPUT_ITEM
                        "CURRENCY" -> OUT_TEXT_INPUT_ITEM
                        "NUMBER" -> OUT_TEXT_INPUT_ITEM
                        "SLIDER" -> OUT_SLIDER_INPUT_ITEM
                        "DATETIME" -> R.layout.zdch_chat_time_model
                        "LOCATION" -> R.layout.zdch_input_content_text
                        "DATE" -> R.layout.zdch_datepicker
                        "FILE" -> OUT_INPUT_FILE_ITEM
                        else -> R.layout.zdch_input_box
                    }
                }
            }
            // Reached only by types missing from the when, since every listed branch returns.
            return -1
        }
    }

    /**
     * Replaces the shown message. After this, the two lists line up index by index, and the diff
     * tells RecyclerView which rows to insert, remove or rebind.
     */
    fun submitData(outMessageModel: NewChatModel) {
        // TEXT and HTML layouts are never columns here. They are dropped before the two lists are
        // built, and so is every layout getItemCount leaves out, so that positions index the items
        // shown: SKIP and SUBMIT (drawn in the row's button container) and, beside a URL, all
        // but the buttons. The detail view shows every layout.
        val buttonsOnly = outMessageModel.message.layouts.any { it.type == "URL" }
        // combineLayout yields pairs, with the layout first and its chat state second.
        val newLayouts = outMessageModel.message.combineLayout().filter {
            val type = it.first.type
            val isButton = type in listOf("URL", "URL_LAST", "URL_BUTTON", "BUTTON", "EMOJI")
            // Outside the detail view, a row is kept if it is not SUBMIT, and it is either a
            // non-SKIP button or, when no URL layout exists, any other type. TEXT and HTML are
            // always dropped.
            type != "TEXT" && type != "HTML" && (isDetailView || type != "SUBMIT" &&
                (if (isButton) ZDUtil.safeParseJson(it.first.content)?.optString("action") != "SKIP" else !buttonsOnly))
        }

        val newLay = newLayouts.map { it.first }
        // layouts is replaced before the diff, while chatLayouts and messageModel are still the
        // old ones, because those are passed to ChatDiffCallback as the old side.
        this.layouts = newLay
        val newChat = newLayouts.map { it.second }

        // The callback compares the old and new models and column states; the resulting insert,
        // remove and change calls go to this adapter.
        DiffUtil.calculateDiff(ChatDiffCallback(this.messageModel, outMessageModel, this.chatLayouts,newChat))
            .dispatchUpdatesTo(this)
        // Both are replaced only after the diff is computed, so the rebinds that RecyclerView
        // triggers afterwards see the new model and state.
        this.chatLayouts = newChat
        this.messageModel = outMessageModel
    }

    /**
     * A payload bind refreshes values and enabled state from the new model without re-creating
     * listeners, dialogs or watchers. An empty payload list defers to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val col = layouts[position]
            val colChat = chatLayouts[position]
            when (holder) {
                is SquareButtonViewHolder -> {
                    val message = this.messageModel
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    holder.messageModel = message
                    holder.updateView()
                }
                is OpenUrlHolder -> {
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.chatLayout = colChat
                    holder.contentLayout = col
                    holder.updateSelection()
                }

                is SliderColumnHolder -> {
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.chatLayout = colChat
                    // Only the enabled state and the header are refreshed here. The slider's range
                    // and position keep what the last full bind set.
                    holder.seekBar.isClickable = message.isClickable
                    holder.seekBar.isEnabled = holder.messageModel!!.isClickable

                    val content = ZDUtil.safeParseJson(col.content)
                    // Unlike the full bind, the default here is read even without a max key, and
                    // it is reported as a plain integer string.
                    val defaultValue = content?.optInt("value") ?: 0
                    val step = content?.optString("step") == "0.5"

                    val chatLayout = holder.chatLayout
                    if (chatLayout != null) {
                        // The header is formatted from the slider's current position, not from the
                        // stored value.
                        holder.headView.text = if (!step) {
                            val num = NumberFormat.getIntegerInstance()
                            num.isGroupingUsed = false
                            num.maximumFractionDigits = 0
                            num.roundingMode = RoundingMode.HALF_EVEN
                            num.format(holder.seekBar.value)
                        } else {
                            "${holder.seekBar.value}"
                        }

                        if (chatLayout.value.isEmpty() && message.isClickable) {
                            val chat = holder.messageModel!!
                            // The enclosing check has already required an empty stored value, so
                            // this always falls to the content default. For example, value 7
                            // reports "7".
                            var sliderValue = chatLayout.value.toString()
                            if (sliderValue.isEmpty()) {
                                sliderValue = defaultValue.toString()
                            }
                            mapOf("layoutId" to col.id, "value" to sliderValue)
                            holder.actionListener.onAction(
                                ZDChatAction.UserInput(
                                    chat.message.chat.sessionId,
                                    chat.message.chat.messageId,
                                    col.id,
                                    sliderValue
                                )
                            )

                        }



                    }

                }
                is InputBoxHolder ->{
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.contentLayout = col
                    holder.chatLayout = colChat
                    val editText = holder.inputBox
                    editText.isClickable = message.isClickable
                    editText.isFocusable = holder.messageModel!!.isClickable
                    editText.isEnabled = holder.messageModel!!.isClickable
                    editText.isSelected = holder.messageModel!!.isClickable
                    editText.isFocusableInTouchMode = holder.messageModel!!.isClickable
                    // A focused field keeps its text, so a rebind caused by the user's own typing
                    // doesn't reset the text or move the cursor.
                    if (!editText.isFocused) {
                        editText.setText(holder.chatLayout?.value)
                    }

                    holder.updateMaxLines()
                    // The error state is refreshed after the text, so it reflects the value now
                    // shown.
                    holder.updateErrorState()
                }

                is DatePickerHolder->{
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    // Only the date text is rebound; the dialog and click listener from the full
                    // bind stay in place.
                    holder.bindDate(col)
                }
                is ChatTimeViewHolder->{
                    val message = this.messageModel
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    holder.messageModel = message
                    holder.bindValues()
                    // The same enabled rule as the full bind, so a message that has just been
                    // answered locks its pickers.
                    val clickable = message.isClickable
                    holder.dateView.isEnabled = clickable
                    holder.dateView.isClickable = clickable
                    holder.timeView.isEnabled = clickable
                    holder.timeView.isClickable = clickable
                    holder.timeZoneView.isEnabled = clickable
                    holder.timeZoneView.isClickable = clickable
                }
                is ColumnTextHolder2->{
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.label.apply {
                        // The same empty-value rule as the full bind; the background, icon and
                        // click listener are not touched.
                        if(colChat.value.isEmpty()){
                            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_ADDRESS)
                            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                        }
                        else{
                            text = colChat.value
                            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

                        }
                        val clickable = holder.messageModel!!.isClickable
                        isEnabled = clickable
                        isClickable = clickable
                    }

                }
                is ChatAttachmentViewHolder->{
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.chatLayout = colChat
                    // Here the holder's bind runs before the error text is refreshed, which is the
                    // reverse of the full bind.
                    holder.bind(message,col,colChat)
                    holder.updateErrorText()
                }
                is ChatSelectionHolder->{
                    val message = this.messageModel
                    holder.messageModel = message
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    // The selection is refreshed before the action visibility, which is the
                    // reverse of the full bind.
                    holder.refreshSelection()
                    holder.updateActionVisibility()
                }
                is ColumnImageHolder->{
                    val message = this.messageModel
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    holder.messageModel = message
                    holder.bind()

                }
                is AudioOptionViewHolder->{
                    val message = this.messageModel
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    holder.messageModel = message
                    holder.updateView()
                }
                is SelectableLayoutViewHolder->{
                    val message = this.messageModel
                    holder.chatLayout = colChat
                    holder.layoutDetail = col
                    holder.messageModel = message
                    holder.bindSelection()
                }
                is SingleButtonHolder->{

                }
                is RatingViewHolder->{
                    val message = this.messageModel
                    // The only place where a rating holder's model is replaced after creation,
                    // before its stored rating is redrawn.
                    holder.messageModel = message
                    holder.renderRatingState()
                }

            }
        }

    }

}
