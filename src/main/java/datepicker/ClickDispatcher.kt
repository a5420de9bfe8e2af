/*
 * Routes clicks from many kinds of views to one of several actions, chosen by an integer kind
 * fixed when the listener is built. Each listener holds the object its action needs, such as a
 * view holder, fragment, activity, file or JSON object. onClick casts that object and reads its
 * fields at click time, so binding must fill them before the user can click. Selection kinds
 * report to the holder's action listener, while the others open activities, dialogs, browser tabs
 * or a file chooser using the clicked view's context.
 */
package datepicker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView


import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.detail.ZDViewAllActivity
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.conversation.util.StringListAdapter
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import com.zoho.gc.GcChatFragment
import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.carousel.CarouselItemFragment
import com.zoho.desk.conversation.chat.holder.AttachmentMessageHolder
import com.zoho.desk.conversation.chat.holder.AttachmentPreviewHolder
import com.zoho.desk.conversation.chat.holder.LayoutViewHolder
import com.zoho.desk.conversation.chat.holder.SalesIqOptionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatSelectionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatTimeViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnTextHolder2
import com.zoho.desk.conversation.chat.holder.columnholder.ImageLoadHolder
import com.zoho.desk.conversation.chat.holder.columnholder.RoundButtonViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ScrollListener
import com.zoho.desk.conversation.chat.holder.columnholder.MultiTextWatcher
import com.zoho.desk.conversation.chat.holder.columnholder.ZoneSelectionListener
import com.zoho.desk.conversation.chat.holder.columnholder.DialogDismissListener

import java.io.File
import java.util.ArrayList

import org.json.JSONObject

import app.fab2.LayoutSelectionUtil
import androidx.appcompat.content.res.AppCompatResources
import com.zoho.desk.conversation.R
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Click listener shared by several views; [kind] selects the action that is run on [target].
 */
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {

    /**
     * Each branch casts target to one fixed type, so a kind paired with the wrong target throws
     * ClassCastException on click. Kinds 0 and 2 to 15 have their own branches; any other value
     * does nothing.
     */
    override fun onClick(v: View) {
        // Fields are read when the click happens, not when the listener is built, so a holder that
        // is bound again is seen by the same listener.
        when (kind) {
            // Only days whose rangeType is THIS_MONTH react; days shown from neighbouring months
            // ignore clicks.
            // Only days of the shown month react; see DatePickerDialog.onDayClick.
            0 -> with(target as DayViewHolder) { calendarAdapter.onDayClick(day) }

            // Passes the negation of the chat layout's current selected flag, so each click
            // toggles the selection; message, layout and chatLayout must be non-null or the !!
            // throws.
            2 -> with(target as CarouselItemFragment) {
                LayoutSelectionUtil.updateLayoutSelection(message!!, layout!!, viewModel, !chatLayout!!.isSelected)
            }

            // A session id of CUSTOM_FLOW sends a custom-flow selection instead of a button
            // selection; both carry the chat layout's isSelected flag as it stands at click time.
            3 -> with(target as RoundButtonViewHolder) {
                val model = messageModel!!
                val selectedLayout = layoutDetail!!
                val selectedChatLayout = chatLayout!!
                if (model.message.chat.sessionId == "CUSTOM_FLOW") {
                    // optString gives an empty string when the key is missing, and content that
                    // fails to parse gives null, which the elvis below turns into an empty flowId.
                    val flowId = ZDUtil.safeParseJson(selectedLayout.content)?.optString("flowId")
                    actionListener.onAction(
                        ZDChatAction.CustomFlowSelection(
                            "sessionId", "1",
                            flowId ?: "",
                            selectedChatLayout.isSelected
                        )
                    )
                } else {
                    // Any other session reports its session id, message id and layout id, so the
                    // listener knows which button was chosen.
                    actionListener.onAction(
                        ZDChatAction.ButtonSelection(
                            model.message.chat.sessionId,
                            model.message.chat.messageId,
                            selectedLayout.id,
                            selectedChatLayout.isSelected
                        )
                    )
                }
            }

            4 -> with(target as ChatSelectionHolder) {
                // Same dispatch as kind 3, but it runs only while the view reports itself pressed;
                // a click triggered from code on an unpressed view sends nothing.
                if (v.isPressed) {
                    val model = messageModel!!
                    val selectedLayout = layoutDetail!!
                    val selectedChatLayout = chatLayout!!
                    if (model.message.chat.sessionId == "CUSTOM_FLOW") {
                        val flowId = ZDUtil.safeParseJson(selectedLayout.content)?.optString("flowId")
                        actionListener.onAction(
                            ZDChatAction.CustomFlowSelection(
                                "sessionId", "1",
                                flowId ?: "",
                                selectedChatLayout.isSelected
                            )
                        )
                    } else {
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                model.message.chat.sessionId,
                                model.message.chat.messageId,
                                selectedLayout.id,
                                selectedChatLayout.isSelected
                            )
                        )
                    }
                }
            }

            5 -> with(target as ImageLoadHolder) {
                // Binds the stored image object again; when none is stored the click does nothing.
                imageObject?.let { bindImage(it) }
            }

            6 -> with(target as ChatTimeViewHolder) {
                // Content that does not parse or has no such key stores "".
                tempZone.set(ZDUtil.safeParseJson(layoutDetail!!.content)?.optString("defaultTimeZone", "") ?: "")
                // Builds a time-zone picker as an alert dialog with a themed custom title, a
                // searchable list and a Cancel button.
                val calendarDialog = ZDDateUtil.getAlertDialog(itemView.context)
                val titleView = TextView(itemView.context)
                titleView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SELECT_TIME_ZONE)
                titleView.setPadding(20, 30, 20, 30)
                titleView.textSize = 20f
                titleView.setBackgroundColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
                titleView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ON_PRIMARY))
                calendarDialog.setCustomTitle(titleView)
                // dateTimeContainer supplies layout parameters only; attachToRoot is false because
                // the dialog, not the container, hosts this view.
                val dialogView = LayoutInflater.from(itemView.context).inflate(
                    R.layout.ui_date_time_picker_timezone, dateTimeContainer,
                    false
                )
                // Each !! throws if the inflated layout lacks that id.
                val timeZoneListView = dialogView.findViewById<ListView>(R.id.date_picker_time_zone_dialog_list_view)!!
                val noMatchView = dialogView.findViewById<TextView>(R.id.date_picker_time_zone_dialog_no_match_textView)!!
                noMatchView.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
                noMatchView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TIME_ZONE_NO_MATCH)
                val searchEditText = dialogView.findViewById<EditText>(R.id.date_picker_time_zone_dialog_time_zone_search_edit_text)!!
                searchEditText.hint = "Search"
                with(searchEditText) {
                    setHintTextColor(ZDThemeUtil.getColor(ZDColorEnum.HINT))
                    val drawableSearchIcon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_ui_searchfor)
                    drawableSearchIcon?.let { DrawableCompat.setTint(it, ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT)) }
                    // mutate() gives this field its own drawable state, so the hint-coloured
                    // filter does not spread to other views sharing the same background.
                    background.mutate().setColorFilter(ZDThemeUtil.getColor(ZDColorEnum.HINT), PorterDuff.Mode.SRC_ATOP)
                    this.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
                }

                // The adapter gets its own ArrayList copy, so adding or removing items in its list
                // leaves timeZoneList unchanged.
                val adapter = StringListAdapter(
                    itemView.context, ArrayList(ZDResourceUtil.timeZoneList), noMatchView
                )
                timeZoneListView.adapter = adapter
                timeZoneListView.divider = null
                timeZoneListView.setOnScrollListener(ScrollListener(0))
                // Row selection, search text, scrolling and Cancel each get a helper built with
                // kind 0; the selection and Cancel helpers also receive this holder.
                adapter.clickListener = ZoneSelectionListener(adapter, timeZoneListView, this, 0)
                searchEditText.addTextChangedListener(MultiTextWatcher(adapter, 0))
                calendarDialog.setView(dialogView)

                calendarDialog.setNegativeButton(
                    "Cancel",
                    DialogDismissListener(this, 0)
                )
                // Window and button styling must come after show(), because the button does not
                // exist until the dialog is shown and getButton returns null before then.
                val dialog = calendarDialog.show()
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        ZDThemeUtil.getColor(ZDColorEnum.CONTAINER_COLOR)
                    )
                )
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
                adapter.dialog = dialog
            }

            // Casts target to File, so a null or non-File target throws on click.
            7 -> ZDFileChooserUtil.openIntentChooser(
                v.context,
                target as File
            )

            8 -> with(target as ColumnTextHolder2) {
                // A blank key or the placeholder value wrong_key only logs a setup message and
                // opens nothing.
                val apiKey = v.context.getString(R.string.zoho_gc_places_api_key)
                if (apiKey.isBlank() || apiKey == "wrong_key") {
                    Logger.checkAndLogMessage("Map's API Key Missing, please follow the document https://help.vendor.example/portal/en/kb/developer-space/guided-conversations/android/articles/how-to-display-gc-services-as-modules-on-your-android-app")
                } else {
                    val intent = Intent(v.context, ZDMapActivity::class.java)
                    // Only the message id goes into the intent; messageModel must be non-null
                    // here.
                    intent.putExtra("messageId", messageModel!!.message.chat.messageId)
                    v.context.startActivity(intent)
                }
            }

            // The context must be an Activity or the cast throws; a null target or a missing
            // source key passes an empty URL string.
            9 -> com.zoho.desk.conversation.chat.util.ZDUtil.openCustomTab(
                v.context as Activity,
                (target as JSONObject?)?.optString("source") ?: ""
            )

            10 -> with(target as LayoutViewHolder) {
                val message = messageModel.message
                // Passes the message id and the model's isClickable flag to the view-all screen.
                val intent = Intent(v.context, ZDViewAllActivity::class.java)
                intent.putExtra("messageId", message.chat.messageId)
                intent.putExtra("isClickable", messageModel.isClickable)
                v.context.startActivity(intent)
            }

            // Attachment and image rows: open the downloaded file.
            11 -> with(target as AttachmentMessageHolder) {
                // If the file is not on disk yet, the click does nothing; nothing here starts a
                // download.
                val file = getAttachmentFile()
                if (file.exists()) {
                    val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)
                    ZDUtil.openDetailView(itemView.context, file, attachment)
                }
            }

            12 -> with(target as AttachmentPreviewHolder) {
                val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)
                val chat = messageModel.message.chat
                // The same downloaded file that loadPreview shows.
                val file = File(itemView.context.filesDir.absolutePath + "/" + chat.appId + "/" + chat.messageId + "_" + attachment.name)
                if (file.exists()) {
                    ZDUtil.openDetailView(itemView.context, file, attachment)
                }
            }

            // The SalesIQ row's button asks for more assistance.
            13 -> with(target as SalesIqOptionHolder) {
                // The third argument is always an empty string; the ids come from the holder's
                // current message.
                actionListener.onAction(
                    ZDChatAction.MoreAssistance(
                        messageModel.message.chat.sessionId,
                        messageModel.message.chat.messageId,
                        ""
                    )
                )
            }

            14 -> with(target as ZDFileChooserImagePreviewActivity) {
                // With a bitmap, the path returned by saveCroppedImage becomes the uri; without
                // one, the original file path is returned unchanged.
                var resultUri: String? = null
                val resultIntent = Intent()
                try {
                    // With no file path, no result is set and the activity stays open.
                    if (filePath != null) {
                        resultUri = if (bitmap != null) saveCroppedImage(this, File(filePath!!), bitmap!!) else filePath
                        resultIntent.putExtra("uri", resultUri)
                        resultIntent.putExtra("displayMessage", captionInput?.text.toString())
                        // setResult must come before finish(), so the caller receives RESULT_OK
                        // along with the uri and caption.
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                } catch (e: Exception) {
                    // Any exception during saving is only logged; no result is set and the
                    // activity stays open.
                    Logger.checkAndLogMessage("File error while processing image")
                }
            }

            // Hands the fragment and the clicked view to the fragment's static handler.
            15 -> GcChatFragment.onAsapClick(target as GcChatFragment, v)

            // Kinds 1, 16, 17 and the default were the material library's own date-picker and
            // text-field end-icon listeners (that library handles them itself).
            else -> Unit
        }
    }
}
