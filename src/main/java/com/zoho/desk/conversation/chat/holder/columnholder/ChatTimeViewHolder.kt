/*
 * Binds a date, time and time-zone input row in the chat and keeps the current choice in three
 * shared holders. bindValues splits the stored answer into parts and fills each view from those
 * parts. For a new, empty answer it fills them from the layout's JSON defaults and the current
 * date and time instead, then themes each view. tempDate, tempTime and tempZone are read and
 * written here and by listeners such as ZoneSelectionListener. The joined "date time zone" string
 * goes through ChatInputUtil only once all three are non-empty, and messageModel, chatLayout and
 * layoutDetail must be set before bindValues or sendIfComplete runs.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class ChatTimeViewHolder(
    itemView: View,
    val actionListener: ZDChatActionsInterface,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must be set before bindValues; every use below goes through a non-null assertion.
     */
    var messageModel: NewChatModel? = null
    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null

    val dateView: TextView = itemView.findViewById(R.id.dateView)
    val timeView: TextView = itemView.findViewById(R.id.timeView)
    val dateTimeContainer: ConstraintLayout = itemView.findViewById(R.id.dateTimeContainer)
    val timeZoneView: TextView = itemView.findViewById(R.id.timeZoneView)

    /**
     * Current zone, date and time as shown in the views; they start empty, and a send happens only
     * when none of them is empty.
     */
    val tempZone = AtomicReference("")
    val tempDate = AtomicReference("")
    val tempTime = AtomicReference("")

    /**
     * calendar receives the stored date and timeCalendar the stored time, both only when a stored
     * answer is being bound.
     */
    val calendar = Calendar.getInstance()
    val timeCalendar = Calendar.getInstance()
    /**
     * Holds the last split of chatLayout.value; an empty value yields a single empty part that is
     * never indexed.
     */
    var parts = arrayOf<String>()

    fun bindValues() {
        // Stored value splits into date [0], time [1..2] and zone [3], a zone id such as
        // "Europe/London"
        parts = chatLayout!!.value.split(" ").toTypedArray()

        if (chatLayout!!.value.isEmpty()) {
            // With no stored answer the zone comes from defaultTimeZone in the layout content, or
            // is empty if that key is absent.
            val obj = ZDUtil.safeParseJson(layoutDetail!!.content)
            val defaultTimeZone = obj?.optString("defaultTimeZone", "")

            tempZone.set(defaultTimeZone)
            timeZoneView.text = defaultTimeZone
        } else {
            // A value with fewer than four parts throws here and is ignored. The view keeps its
            // earlier text, and that text still becomes tempZone.
            try {
                timeZoneView.text = parts[3]
            } catch (ignore: Exception) {
            }
            tempZone.set(timeZoneView.text.toString())
        }

        timeZoneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_timezone, 0, 0, 0)
        val backgroundColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        timeZoneView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        BubbleBackgrounds.applySelectionBackground(backgroundColor, backgroundColor, backgroundColor, timeZoneView)

        ZDUIUtil.setTextViewDrawableColor(
            timeZoneView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )

        // Parsed again here; the same content supplies the date pattern used in both branches
        // below.
        val obj = ZDUtil.safeParseJson(layoutDetail!!.content)

        if (chatLayout!!.value.isEmpty()) {
            // The default "dd/MM/yyyy hh:mm a" loses " hh:mm a" and becomes "dd/MM/yyyy"; a
            // displayFormat without that exact suffix is used unchanged.
            val datePattern =
                obj?.optString("displayFormat", "dd/MM/yyyy hh:mm a")?.replace(" hh:mm a", "")

            val formatDate = datePattern?.let { ZDDateUtil.getFormattedDate(it) }

            dateView.text = formatDate ?: ""
            tempDate.set(formatDate ?: "")
        } else {
            try {
                dateView.text = parts[0]
                // If parts[0] is missing, the view keeps its earlier text. Any exception from
                // setCalendarFromDate is also ignored, after dateView already shows parts[0].
                ChatInputUtil.setCalendarFromDate(
                    calendar,
                    obj?.optString("displayFormat", "dd/MM/yyyy hh:mm a")
                        ?.replace(" hh:mm a", "")
                        ?: "", parts[0]
                )
            } catch (ignore: Exception) {
            }
            tempDate.set(dateView.text.toString())
        }

        dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_calendar, 0, 0, 0)
        val bgColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        BubbleBackgrounds.applySelectionBackground(bgColor, bgColor, bgColor, dateView)

        ZDUIUtil.setTextViewDrawableColor(
            dateView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )
        if (chatLayout!!.value.isEmpty()) {
            // A new answer starts at the current time from ZDDateUtil, so tempTime is non-empty
            // from here on.
            val currentTime = ZDDateUtil.getCurrentTime()
            timeView.text = currentTime
            tempTime.set(currentTime)
        } else {
            try {
                // For "09:30 PM", the view shows "09:30 PM" and timeCalendar gets HOUR 9, MINUTE 30
                // and PM, so the time picker opens at the stored time.
                timeView.text = "${parts[1]} ${parts[2]}"
                val time = parts[1].split(":")
                // Calendar.HOUR runs 0 to 11, so "12:15 PM" becomes HOUR 0 with PM, which is 12:15
                // in the afternoon.
                timeCalendar.set(Calendar.HOUR, time[0].toInt() % 12)
                timeCalendar.set(Calendar.MINUTE, time[1].toInt())
                timeCalendar.set(Calendar.AM_PM, if (parts[2] == "PM") Calendar.PM else Calendar.AM)
            } catch (ignore: Exception) {
            }
            tempTime.set(timeView.text.toString())
        }

        timeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_time_icon, 0, 0, 0)
        val bgtimeColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        timeView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        BubbleBackgrounds.applySelectionBackground(bgtimeColor, bgtimeColor, bgtimeColor, timeView)
        ZDUIUtil.setTextViewDrawableColor(
            timeView,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        )
        // Only a new, empty answer is sent during binding: once the defaults fill all three parts,
        // the default date, time and zone go out as the user's input without a tap.
        if (chatLayout!!.value.isEmpty()) {
            if (tempTime.get().isNotEmpty() && tempDate.get().isNotEmpty() && tempZone.get().isNotEmpty()) {
                val formattedDate =
                    "${tempDate.get()} ${tempTime.get()} ${tempZone.get()}"
                ChatInputUtil.sendUserInput(
                    actionListener,
                    messageModel!!,
                    layoutDetail!!,
                    formattedDate
                )
            }
        }
    }

    /** Sends "date time zone" as the user's input once all three parts are set. */
    fun sendIfComplete() {
        // Same completeness check as in bindValues and ZoneSelectionListener, so a partial choice
        // is never sent.
        if (tempTime.get().isNotEmpty() && tempDate.get().isNotEmpty() && tempZone.get().isNotEmpty()) {
            ChatInputUtil.sendUserInput(
                actionListener,
                messageModel!!,
                layoutDetail!!,
                "${tempDate.get()} ${tempTime.get()} ${tempZone.get()}"
            )
        }
    }
}
