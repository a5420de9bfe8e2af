/*
 * Handles clicks for many chat, image-preview and dialog views through one listener. The kind
 * chosen at construction picks a branch, and that branch casts first and second to the types it
 * expects, so a mismatched pairing throws on click rather than on construction. Branches 1, 2, 5,
 * 6 and 8 build a ZDChatAction from a holder's layout and chat model and pass it to the holder's
 * actionListener. Other branches start activities, open a custom tab, a map or a bottom sheet, and
 * kinds 19 and up hand the click to GCChatActivity or ChatHelper. Nothing is stored between clicks
 * beyond the three constructor values.
 */
package datepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.holder.BaseChatViewHolder
import com.zoho.desk.conversation.chat.holder.BaseChatViewHolder2
import com.zoho.desk.conversation.chat.holder.LayoutMessageViewHolder
import com.zoho.desk.conversation.chat.holder.LayoutViewHolder
import com.zoho.desk.conversation.chat.holder.SyncMessageHolder
import com.zoho.desk.conversation.chat.holder.VideoAttachmentHolder
import com.zoho.desk.conversation.chat.holder.columnholder.AudioOptionViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnButtonHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnImageHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ImageLoadHolder
import com.zoho.desk.conversation.chat.holder.columnholder.OpenUrlHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectableLayoutViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SingleButtonHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SquareButtonViewHolder
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.detail.ZDViewAllActivity
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDImageCropActivity
import com.zoho.desk.filechooser.crop.CropState
import com.zoho.gc.ShowEndChatDialogAction
import com.zoho.gc.ShowEndChatDialogWithClearAction
import com.zoho.gc.ShowEndChatDialogWithFinishAction
import com.zoho.gc.ChatTitleLoader
import com.zoho.gc.SetChatFlagTrueAction
import com.zoho.gc.chat.ChatInitAction
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.gc_base.Logger
import com.zoho.desk.conversation.R

import java.io.File
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/** Click listener shared by several views; [kind] selects the action and how [first] and [second] are used. */
class DispatchClickListener(val kind: Int, val first: Any?, val second: Any?) :
    View.OnClickListener {
    /**
     * Kinds 0 to 24 have their own branch; any other value, including negatives, falls to the last
     * dialog branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            // The year list of the date picker; see DatePickerDialog.onYearTextClick.
            0 -> (first as DatePickerDialog).onYearTextClick(second as LinearLayoutManager)

            1 -> {
                val holder = first as AudioOptionViewHolder
                val chat = second as NewChatModel
                // The branch acts only while the view is in the pressed state at dispatch;
                // otherwise the click does nothing.
                if (v.isPressed) {
                    // These non-null assertions throw if the holder has not yet bound its layout
                    // data.
                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener
                    // A CUSTOM_FLOW session sends a flow selection. The flowId comes from the
                    // layout's JSON content and becomes "" when parsing gives null or the key is
                    // absent.
                    if(chat.message.chat.sessionId == "CUSTOM_FLOW") {
                        val jsonObject = ZDUtil.safeParseJson(layout.content)
                        val flowId = jsonObject?.optString("flowId") ?: ""
                        val isEnabled = chatLayout.isSelected
                        // The flow action carries the fixed strings "sessionId" and "1", not the
                        // chat's own session and message ids, together with the layout's current
                        // selected state.
                        val action = ZDChatAction.CustomFlowSelection("sessionId",
                            "1", flowId, isEnabled)
                        actionListener.onAction(action)
                    } else {
                        // For any other session, the action carries the chat's session and message
                        // ids, the layout id and whether chatLayout is currently selected.
                        val action: ZDChatAction = ZDChatAction.ButtonSelection(chat.message.chat.sessionId,
                            chat.message.chat.messageId, layout.id, chatLayout.isSelected)
                        actionListener.onAction(action)
                    }
                }
            }

            // This is the same selection logic as kind 1, but without the pressed-state check, so
            // every click is forwarded.
            2 -> {
                val holder = first as SquareButtonViewHolder
                val chat = second as NewChatModel
                val layout = holder.layoutDetail!!
                val chatLayout = holder.chatLayout!!
                val actionListener = holder.actionListener
                if(chat.message.chat.sessionId == "CUSTOM_FLOW") {
                    val jsonObject = ZDUtil.safeParseJson(layout.content)
                    val flowId = jsonObject?.optString("flowId") ?: ""
                    val isEnabled = chatLayout.isSelected
                    val action = ZDChatAction.CustomFlowSelection("sessionId",
                        "1", flowId, isEnabled)
                    actionListener.onAction(action)
                } else {
                    val action: ZDChatAction = ZDChatAction.ButtonSelection(chat.message.chat.sessionId,
                        chat.message.chat.messageId, layout.id, chatLayout.isSelected)
                    actionListener.onAction(action)
                }
            }

            // Opens the image at the path in second as a preview rather than a chooser. Request
            // code 100 returns the result to the activity, so the item view's context must itself
            // be an Activity.
            3 -> {
                val holder = first as ImageLoadHolder
                val intent = Intent(
                    holder.itemView.context,
                    ZDFileChooserImagePreviewActivity::class.java
                )
                intent.putExtra("path", second as String)
                intent.putExtra("isChooser", false)
                intent.putExtra("fileName", "")
                intent.putExtra("isGCEnabled", false)
                (holder.itemView.context as Activity).startActivityForResult(intent, 100)
            }

            4 -> {
                // first is the button's JSON, and the url comes from its "source" key; a null
                // object or a missing key passes "" on. The item must be attached to its
                // RecyclerView, because the Activity is taken from the parent's context.
                val url = (first as JSONObject?)?.optString("source") ?: ""
                com.zoho.desk.conversation.chat.util.ZDUtil.openCustomTab(
                    ((second as ColumnButtonHolder).itemView.parent as RecyclerView).context as Activity,
                    url
                )
            }

            // This is the kind 1 logic for image columns and also requires the pressed state.
            5 -> {
                val holder = first as ColumnImageHolder
                val chat = second as NewChatModel
                if (v.isPressed) {
                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener
                    if(chat.message.chat.sessionId == "CUSTOM_FLOW") {
                        val jsonObject = ZDUtil.safeParseJson(layout.content)
                        val flowId = jsonObject?.optString("flowId") ?: ""
                        val isEnabled = chatLayout.isSelected
                        val action = ZDChatAction.CustomFlowSelection("sessionId",
                            "1", flowId, isEnabled)
                        actionListener.onAction(action)
                    } else {
                        val action: ZDChatAction = ZDChatAction.ButtonSelection(chat.message.chat.sessionId,
                            chat.message.chat.messageId, layout.id, chatLayout.isSelected)
                        actionListener.onAction(action)
                    }
                }
            }

            6 -> {
                val holder = first as OpenUrlHolder
                val chat = second as NewChatModel
                // Unlike the other selection branches, this one reads contentLayout instead of
                // layoutDetail, and it has no pressed-state check.
                val layout = holder.contentLayout!!
                val chatLayout = holder.chatLayout!!
                val actionListener = holder.actionListener
                if(chat.message.chat.sessionId == "CUSTOM_FLOW") {
                    val jsonObject = ZDUtil.safeParseJson(layout.content)
                    val flowId = jsonObject?.optString("flowId") ?: ""
                    val isEnabled = chatLayout.isSelected
                    val action = ZDChatAction.CustomFlowSelection("sessionId",
                        "1", flowId, isEnabled)
                    actionListener.onAction(action)
                } else {
                    val action: ZDChatAction = ZDChatAction.ButtonSelection(chat.message.chat.sessionId,
                        chat.message.chat.messageId, layout.id, chatLayout.isSelected)
                    actionListener.onAction(action)
                }
            }

            7 -> {
                // second is the url to open; the session and message ids come from the chat bound
                // to the holder.
                val holder = first as SingleButtonHolder
                val action =
                    ZDChatAction.OpenKbWithUrl(
                        holder.chat.sessionId,
                        holder.chat.messageId,
                        second as String
                    )
                holder.actionListener.onAction(action)
            }

            // This is the kind 1 logic for selectable layouts.
            8 -> {
                val holder = first as SelectableLayoutViewHolder
                val chat = second as NewChatModel
                if (v.isPressed) {
                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener
                    if(chat.message.chat.sessionId == "CUSTOM_FLOW") {
                        val jsonObject = ZDUtil.safeParseJson(layout.content)
                        val flowId = jsonObject?.optString("flowId") ?: ""
                        val isEnabled = chatLayout.isSelected
                        val action = ZDChatAction.CustomFlowSelection("sessionId",
                            "1", flowId, isEnabled)
                        actionListener.onAction(action)
                    } else {
                        val action: ZDChatAction = ZDChatAction.ButtonSelection(chat.message.chat.sessionId,
                            chat.message.chat.messageId, layout.id, chatLayout.isSelected
                        )
                        actionListener.onAction(action)
                    }
                }
            }

            9 -> {
                val holder = first as VideoAttachmentHolder
                val chat = second as Chat
                val attachment = ZDAttachmentUtil.getAttachment(holder.messageModel.message)
                // The local copy lives at filesDir/appId/messageId_name. For example, app "abc",
                // message "42" and attachment "clip.mp4" give filesDir/abc/42_clip.mp4.
                val storedFile = "${holder.itemView.context.filesDir.absolutePath}/${chat.appId}/${holder.messageModel.message.chat.messageId}_${attachment.name}"
                val file = File(storedFile)
                val thumbnail = holder.thumbnail
                val progressBar = holder.progressBar
                // With no thumbnail tag and no local file, the branch shows the progress bar and
                // hides the thumbnail instead of playing.
                if (thumbnail.tag == null && !file.exists()) {
                    progressBar.visibility = View.VISIBLE
                    thumbnail.visibility = View.GONE
                } else {
                    // Otherwise a click toggles playback, and the icon shows the next action: the
                    // play icon after pausing, the pause icon after starting. A null videoView
                    // only hides the progress bar.
                    holder.videoView?.let { videoView ->
                        if (videoView.isPlaying) {
                            thumbnail.setImageResource(R.drawable.v1_vic_play_icon)
                            videoView.pause()
                        } else {
                            thumbnail.setImageResource(R.drawable.v1_vic_pause_icon)
                            videoView.start()
                        }
                    }
                    // INVISIBLE, unlike GONE, keeps the progress bar's space in the layout.
                    progressBar.visibility = View.INVISIBLE
                }
            }

            10 -> {
                val holder = first as LayoutViewHolder
                // This local v shadows the clicked view, so the context comes from the view passed
                // in second.
                val v = second as View
                val messageId = holder.messageModel.message.chat.messageId
                val intent = Intent(v.context, ZDViewAllActivity::class.java)
                // The view-all screen receives the message id and the holder's clickable flag.
                intent.putExtra("messageId", messageId)
                intent.putExtra("isClickable", holder.messageModel.isClickable)
                v.context.startActivity(intent)
            }

            11 -> {
                val holder = first as BaseChatViewHolder
                val messageModel = holder.messageModel
                val inflater = second as LayoutInflater
                val container = holder.container
                // Opens the bottom sheet for the holder's message with the flag true and the
                // holder's action listener.
                ZDUIUtil.openBottomSheet(messageModel, inflater, container, true, holder.actionListener)
            }

            12 -> {
                // Locale.ENGLISH keeps "." as the decimal mark so the URI parses. %f gives six
                // decimals: latitude 12.5 and longitude 77.25 become
                // "geo:12.500000,77.250000?z=18". A null object falls back to 0.000000, and a
                // missing key gives NaN from optDouble, which prints as NaN.
                val data = first as JSONObject?
                val uri = String.format(
                    Locale.ENGLISH,
                    "geo:%f,%f?z=18",
                    data?.optDouble("latitude") ?: 0.0f,
                    data?.optDouble("longitude") ?: 0.0f
                )
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                (second as TextView).context.startActivity(intent)
            }

            // This is the kind 11 logic for BaseChatViewHolder2.
            13 -> {
                val holder = first as BaseChatViewHolder2
                val messageModel = holder.messageModel
                val inflater = second as LayoutInflater
                val container = holder.container
                ZDUIUtil.openBottomSheet(messageModel, inflater, container, true, holder.actionListener)
            }

            // This is the kind 10 logic for layout message holders.
            14 -> {
                val holder = first as LayoutMessageViewHolder
                val v = second as View
                val messageId = holder.messageModel.message.chat.messageId
                val intent = Intent(v.context, ZDViewAllActivity::class.java)
                intent.putExtra("messageId", messageId)
                intent.putExtra("isClickable", holder.messageModel.isClickable)
                v.context.startActivity(intent)
            }

            15 -> {
                val syncMessage = first as NewChatModel.SyncMessage
                val holder = second as SyncMessageHolder
                // The non-null assertion throws if the sync message has no index; the action asks
                // for messages from that index onward.
                val fromIndex = syncMessage.message.chat.index!!
                val params = mapOf<String, Any>("fromIndex" to fromIndex)
                val action =
                    ZDChatAction.SyncMessage(
                        syncMessage.message.chat.sessionId,
                        syncMessage.message.chat.messageId,
                        syncMessage.message.chat.index!!
                    )
                holder.actionListener.onAction(action)
            }

            16 -> {
                // The newer-messages button scrolls the thread to its last row.
                val recyclerView = first as RecyclerView
                recyclerView.scrollToPosition((recyclerView.adapter?.itemCount ?: 0) - 1)
            }

            17 -> {
                // A null filePath skips the crop. Any exception from launching is logged and
                // swallowed, so the preview stays open.
                val activity = first as ZDFileChooserImagePreviewActivity
                try {
                    activity.filePath?.let {
                        activity.cropLauncher.launch(File(it))
                        // Zero animations make the switch to the crop screen immediate.
                        activity.overridePendingTransition(0, 0)
                    }
                } catch (e: Exception) {
                    Logger.checkAndLogMessage("File error while processing image")
                }
            }

            18 -> {
                // first is a Ref.ObjectRef wrapping the CropState, so the state read here is
                // whichever one the ref holds at click time.
                val cropState = first as Ref.ObjectRef<*>
                val activity = second as ZDImageCropActivity
                val resultIntent = Intent()
                // The crop is written first; its file path goes back under FILE_ROOT, which
                // ZDImageCropActivity.CropContract reads.
                val state = cropState.element as CropState
                state.completeAction()
                resultIntent.putExtra(ZDImageCropActivity.FILE_ROOT, state.file?.path)

                // The result is set before finish, so the caller receives RESULT_OK along with the
                // path.
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }

            19 -> {
                // The clicked view is passed along with the activity and the popup window.
                GCChatActivity.onReloadChatClicked(first as GCChatActivity, second as PopupWindow, v)
            }

            20 -> {
                // Each dialog branch hands its AlertDialog and the paired action object to the
                // matching ChatHelper handler, which decides what the button does.
                ChatHelper.onStartNewSessionClick(first as AlertDialog, second as ShowEndChatDialogWithClearAction)
            }

            21 -> {
                ChatHelper.onRetainRestartClick(first as AlertDialog, second as SetChatFlagTrueAction)
            }
            22 -> {
                ChatHelper.onProceedFlowClick(first as AlertDialog, second as ShowEndChatDialogAction)
            }
            23 -> {
                ChatHelper.onCloseFlowClick(first as AlertDialog, second as ShowEndChatDialogWithFinishAction)
            }
            24 -> {
                ChatHelper.onProceedClick(first as AlertDialog, second as ChatInitAction)
            }

            else -> {
                ChatHelper.onProceedToClick(first as AlertDialog, second as ChatTitleLoader)
            }
        }
    }
}
