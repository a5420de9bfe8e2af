/*
 * Shared helpers of the chat screens. They read and write the process-wide flags and LiveData in
 * ChatStateHolder, delete the attachment, cropped-image and per-bot folders under the app's files
 * directory, build four themed confirmation dialogs in code plus one standard alert, and parse the
 * server's message tables into Message, Chat, Actor and layout objects. Each dialog button
 * dismisses and then runs a lambda from the caller, in most cases after setting flagL, so what a
 * button does is decided by the caller. clearSessionData combines the SDK clear, file deletion and
 * preference clearing; parseMessage calls parseLayouts for LAYOUT messages.
 */
package com.zoho.gc.chat.util

import okhttp3.ResponseBody
import androidx.appcompat.content.res.AppCompatResources
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.conversation.ZDChatSDK
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.ChatTitleLoader
import com.zoho.gc.ShowEndChatDialogAction
import com.zoho.gc.ShowEndChatDialogWithFinishAction
import com.zoho.gc.ShowEndChatDialogWithClearAction
import com.zoho.gc.ShowEndChatFinishDialogAction
import com.zoho.gc.ResetEndChatValueAction
import com.zoho.gc.SetChatFlagTrueAction
import com.zoho.gc.chat.ChatInitAction
import com.zoho.gc.chat.R
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
import com.zoho.gc.gc_base.ZInternalUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Hashtable
import java.util.Locale

/**
 * Holds no fields of its own: every flag, locale and LiveData it touches lives in ChatStateHolder,
 * so changes made here are seen by every caller in the process.
 */
object ChatHelper {

    /**
     * flagD, flagG and flagL are plain writes to ChatStateHolder; no other logic runs when they
     * change.
     */
    fun setFlagD(value: Boolean) {
        ChatStateHolder.flagD = value
    }

    /**
     * Only ever sets false; no method in this object sets flagG to true.
     */
    fun disableFlagG() {
        ChatStateHolder.flagG = false
    }

    /**
     * flagL is set true by the four custom dialog button handlers below (proceed, close, start
     * new, retain); this is the only place here that clears it.
     */
    fun resetFlagL() {
        ChatStateHolder.flagL = false
    }

    fun getCurrentBotId(): String {
        return ChatStateHolder.currentBotId
    }

    /**
     * Returns the held instance itself, so callers posting to or observing it all share one
     * LiveData.
     */
    fun getStateLiveData(): MutableLiveData<Any?> {
        return ChatStateHolder.stateLiveData
    }

    fun getLocale(): Locale {
        return ChatStateHolder.locale
    }

    /** The info's languageSelection: whether the chat offers its language picker. */
    fun setLanguageSelectionAllowed(allowed: Boolean) {
        // Stored in ChatStateHolder.isMultiLanguageEnabled for the chat to read later.
        ChatStateHolder.isMultiLanguageEnabled = allowed
    }

    /**
     * Alias of the path-based clear; with a null path, File(null, child) names the child alone,
     * relative to the process's working directory.
     */
    fun deleteFiles(path: String?) = clearLocalFiles(path)

    /**
     * Alias of the path-based cropped-folder clear; the same null-path rule applies.
     */
    fun deleteCache(path: String?) = clearCroppedFiles(path)

    /** Button of a chat dialog that closes it. */
    fun closeDialog(dialog: AlertDialog, v: View?) {
        // The clicked view is not used; only the dialog is dismissed.
        dialog.dismiss()
    }

    /** Button of a chat dialog that dismisses it. */
    fun dismissDialog(dialog: AlertDialog, v: View?) {
        dialog.dismiss()
    }

    /** "Proceed" of the end-chat alert. */
    fun onShowEndChatFinishClick(proceedTo: ShowEndChatFinishDialogAction, dialog: DialogInterface, which: Int) {
        // Dismisses first, then runs the caller's action.
        dialog.dismiss()
        proceedTo.invoke()
    }

    /** "Cancel" of the end-chat alert. */
    fun onResetEndChatValueClick(close: ResetEndChatValueAction, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        close.invoke()
    }

    fun setSessionFlag(value: Boolean) {
        // postValue lets any thread call this; observers get the value later on the main thread,
        // and when several posts come quickly only the last one is delivered.
        ChatStateHolder.sessionFlag.postValue(value)
    }

    fun normalizeFileName(fileName: String): String {
        return fileName
    }


    /**
     * Deletes the files directly inside path/cropped_folder, then the folder. File.delete does not
     * recurse and returns false rather than throwing, so a non-empty subfolder stays. Any
     * exception is swallowed, and the log line runs only when nothing threw.
     */
    fun clearCroppedFiles(path: String?) {
        try {
            val directory = File(path, "cropped_folder")

            // listFiles returns null when the folder is missing or is not a directory, so in that
            // case the loop is skipped.
            if (directory.listFiles() != null) {
                val files = directory.listFiles()

                for (file in files) {
                    file.delete()
                }
            }

            directory.delete()
            Logger.checkAndLogMessage("Cropped Files Cleared")
        } catch (ex: Exception) {

        }
    }

    /**
     * Same steps for the attachments folder named by ZDUtil.attachmentsFolder under the given
     * path.
     */
    fun clearLocalFiles(path: String?) {
        try {
            val directory = File(path, ZDUtil.attachmentsFolder)

            if (directory.listFiles() != null) {
                val files = directory.listFiles()

                for (file in files) {
                    file.delete()
                }
            }

            directory.delete()
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (ex: Exception) {

        }
    }


    /**
     * Context overload: the folder is resolved under context.filesDir, which is where
     * clearSessionData needs it cleared.
     */
    fun clearCroppedFiles(context: Context) {
        try {
            val directory = File(context.filesDir.absolutePath, "cropped_folder")

            if (directory.listFiles() != null) {
                val files = directory.listFiles()

                for (file in files) {
                    file.delete()
                }
            }

            directory.delete()
            Logger.checkAndLogMessage("Cropped Files Cleared")
        } catch (ex: Exception) {

        }
    }

    fun clearLocalFiles(context: Context) {
        try {
            val directory = File(context.filesDir.absolutePath, ZDUtil.attachmentsFolder)

            if (directory.listFiles() != null) {
                // The safe call re-reads listFiles, so a folder removed between the two calls
                // yields null and is skipped.
                directory.listFiles()?.forEach {
                    it.delete()
                }
            }

            // Here the folder is deleted only if it exists; delete on a missing file would only
            // return false, so the outcome is the same as in the other clears.
            if (directory.exists()) {
                directory.delete()
            }
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (ex: Exception) {

        }
    }


    /**
     * Clears one bot's data: ZDChatSDK.clearData is called with a DataBaseClearCallback that
     * carries clearDataInterface, then the folder filesDir/botId is emptied and removed together
     * with the shared cropped and attachment folders, and last ChatPreferences are cleared.
     * Nothing here waits on the callback before the file steps run.
     */
    fun clearSessionData(context: Context, botId: String, clearDataInterface: ZDChatCallback.ZDClearDataCallback) {
        ZDChatSDK.clearData(botId, context, DataBaseClearCallback(context,botId,clearDataInterface))
        try {
            // This is the folder saveFileToAppDir writes to when its appId equals this bot id, so
            // files downloaded for the bot are removed here.
            val directory = File(context.filesDir.absolutePath, botId)

            if (directory.listFiles() != null) {
                val files = directory.listFiles()

                for (file in files) {
                    file.delete()
                }
            }

            directory.delete()
            // These run inside the same try, so if the bot folder steps throw, the cropped and
            // attachment folders are left as they are.
            clearCroppedFiles(context)
            clearLocalFiles(context)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (ex: Exception) {

        }

        // Runs even when file deletion threw, because that exception is caught above.
        val preferences = ChatPreferences(context)
        preferences.clear()
    }


    /**
     * Two-button dialog built in code: title, description, Proceed and Close. Because it is not
     * cancelable, back or an outside tap does not close it, so the user must pick one of the two
     * actions.
     */
    fun showDeleteConversationDialog(context: Context,proceedTo: ShowEndChatDialogAction,close: ShowEndChatDialogWithFinishAction){
        val builder = AlertDialog.Builder(context)

        val dialogLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // setPadding takes pixels, so these values are not scaled by screen density.
            setPadding(60, 60, 60, 40)
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val titleTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_CONVERSATION_DELETE_INFO)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            // getDimension returns the resource size already converted to pixels, which is why
            // COMPLEX_UNIT_PX is passed.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_title_font_size)
            )
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 20)
        }

        val messageTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_DELETE_DESCRIPTION)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 50)
        }

        val typedValue = TypedValue()
        // resolveAttribute with resolveRefs true fills resourceId with the theme's touch-feedback
        // background, which the TextView buttons use below.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        val acceptBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 10, 0, 15)
            isClickable = true
            isFocusable = true
            setBackgroundResource(typedValue.resourceId)
        }

        val rejectBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CLOSE_CHAT)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            isClickable = true
            isFocusable = true
            setPadding(0, 15, 0, 20)
            setBackgroundResource(typedValue.resourceId)
        }

        dialogLayout.addView(titleTv)
        dialogLayout.addView(messageTv)
        dialogLayout.addView(acceptBtn)
        dialogLayout.addView(rejectBtn)

        // Build dialog
        builder.setView(dialogLayout)
        val dialog = builder.create()

        // Rounded background
        val background = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
            setStroke(2, ZDThemeUtil.getColor(FORM_FIELD_BORDER))
        }
        // Setting the drawable on the window replaces the default dialog frame with the rounded,
        // 2-pixel-bordered container color.
        dialog.window?.setBackgroundDrawable(background)

        dialog.setCancelable(false)

        // Handle click actions
        acceptBtn.setOnClickListener {
            onProceedFlowClick(dialog, proceedTo)
        }

        rejectBtn.setOnClickListener {
            onCloseFlowClick(dialog, close)
        }

        // setLayout follows show because the dialog window takes its default size when shown;
        // setting the width before that would be overridden.
        dialog.show()

        // Set dialog width to 90% of screen
        val displayMetrics = context.resources.displayMetrics
        // Example: a 1080-pixel-wide screen gives a 972-pixel dialog; toInt drops any fraction.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * flagL is set before dismissing and before the caller's action runs, so the action already
     * sees it true.
     */
    fun onProceedFlowClick(dialog: AlertDialog, proceedTo: ShowEndChatDialogAction) {
        ChatStateHolder.flagL = true
        dialog.dismiss()
        proceedTo.invoke()
    }

    /**
     * Same order as Proceed: flagL, then dismiss, then the caller's close action.
     */
    fun onCloseFlowClick(dialog: AlertDialog, close: ShowEndChatDialogWithFinishAction) {
        ChatStateHolder.flagL = true
        dialog.dismiss()
        close.invoke()
    }

    /**
     * Same layout as the delete dialog, with the language-mismatch texts; Proceed runs the
     * ChatTitleLoader and Cancel only marks the change as handled.
     */
    fun showLanguageMismatchDialog(context: Context,proceed: ChatTitleLoader){
        val builder = AlertDialog.Builder(context)

        val dialogLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 60, 60, 40)
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val titleTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.LANGUAGE_MISMATCH_TITLE)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_title_font_size)
            )
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 20)
        }

        val messageTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.LANGUAGE_MISMATCH_SUBTITLE)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 50)
        }

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        val acceptBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 10, 0, 15)
            isClickable = true
            isFocusable = true
            setBackgroundResource(typedValue.resourceId)
        }

        val rejectBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            isClickable = true
            isFocusable = true
            setPadding(0, 15, 0, 20)
            setBackgroundResource(typedValue.resourceId)
        }

        dialogLayout.addView(titleTv)
        dialogLayout.addView(messageTv)
        dialogLayout.addView(acceptBtn)
        dialogLayout.addView(rejectBtn)

        // Build dialog
        builder.setView(dialogLayout)
        val dialog = builder.create()

        // Rounded background
        val background = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
            setStroke(2, ZDThemeUtil.getColor(FORM_FIELD_BORDER))
        }
        dialog.window?.setBackgroundDrawable(background)

        dialog.setCancelable(false)

        // Handle click actions
        acceptBtn.setOnClickListener {
            onProceedToClick(dialog, proceed)
        }

        rejectBtn.setOnClickListener {
            // Cancel keeps the stored session's language; the mismatch is not asked again.
            ChatStateHolder.isLanguageChangeHandled = true
            dialog.dismiss()
        }

        dialog.show()

        // Set dialog width to 90% of screen
        val displayMetrics = context.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Unlike the delete and end-session handlers, this one sets no flag.
     */
    fun onProceedToClick(dialog: AlertDialog, proceedTo: ChatTitleLoader){
        dialog.dismiss()
        proceedTo.invoke()
    }

    /**
     * Same layout again: it shares its title with the delete dialog and shows the end-conversation
     * description; one button starts a new session, the other retains the thread. Both set flagL
     * first.
     */
    fun showEndSessionDialog(context: Context, startNewSession: ShowEndChatDialogWithClearAction, retainAndRestartSession: SetChatFlagTrueAction) {
        val builder = AlertDialog.Builder(context)

        // Root layout
        val dialogLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 60, 60, 40)
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Title
        val titleTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_CONVERSATION_DELETE_INFO)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_title_font_size)
            )
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 20)
        }

        // Message
        val messageTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CONVERSATION_DESCRIPTION)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 50)
        }

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        val acceptBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_END_SUBMIT_TEXT)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 10, 0, 15)
            isClickable = true
            isFocusable = true
            setBackgroundResource(typedValue.resourceId)
        }

        val rejectBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_CANCEL_TEXT)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            isClickable = true
            isFocusable = true
            setPadding(0, 15, 0, 20)
            setBackgroundResource(typedValue.resourceId)
        }

        dialogLayout.addView(titleTv)
        dialogLayout.addView(messageTv)
        dialogLayout.addView(acceptBtn)
        dialogLayout.addView(rejectBtn)

        // Build dialog
        builder.setView(dialogLayout)
        val dialog = builder.create()

        // Rounded background
        val background = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
            setStroke(2, ZDThemeUtil.getColor(FORM_FIELD_BORDER))
        }
        dialog.window?.setBackgroundDrawable(background)

        dialog.setCancelable(false)

        // Handle click actions
        acceptBtn.setOnClickListener {
            onStartNewSessionClick(dialog, startNewSession)
        }

        rejectBtn.setOnClickListener {
            onRetainRestartClick(dialog, retainAndRestartSession)
        }

        dialog.show()

        // Set dialog width to 90% of screen
        val displayMetrics = context.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * flagL, then dismiss, then the caller's start-new action, in that order.
     */
    fun onStartNewSessionClick(dialog: AlertDialog, startNewSession: ShowEndChatDialogWithClearAction) {
        ChatStateHolder.flagL = true
        dialog.dismiss()
        startNewSession.invoke()
    }

    /**
     * Same order for retain: the flag is set before the caller's action can read it.
     */
    fun onRetainRestartClick(dialog: AlertDialog, retainAndRestartSession: SetChatFlagTrueAction) {
        ChatStateHolder.flagL = true
        dialog.dismiss()

        retainAndRestartSession.invoke()
    }


    fun getChatStateLiveData(): MutableLiveData<Boolean> {
        return ChatStateHolder.chatStateLiveData
    }

    /**
     * Turns the layout map of a LAYOUT message into two parallel lists: for each column of every
     * row under every key, one Layout with the display data and one ChatLayout with the selection
     * state, in the same order, so index i of each list is the same column. A null map gives two
     * empty lists.
     */
    fun parseLayouts(layoutObject: Map<String, Any?>?, chat: Chat, actor: Actor): Pair<ArrayList<Layout>, ArrayList<ChatLayout>> {
        val layouts: ArrayList<Layout> = ArrayList()
        val chatLayouts: ArrayList<ChatLayout> = ArrayList()
        if (layoutObject == null) {
            return Pair(layouts, chatLayouts)
        }

        val keys: Set<String> = layoutObject.keys
        for (key in keys) {
            val gson = Gson()
            val token = object : TypeToken<ArrayList<HashMap<String, Any?>>>() {}.type
            // The value goes through JSON and back, so whatever shape Gson decoded it into becomes
            // a list of rows of string-keyed maps.
            val rowObj = gson.fromJson<ArrayList<HashMap<String, Any?>>>(gson.toJson(layoutObject.get(key)), token)
            var selectedValues = ArrayList<String>()
            var selectedValuesJson = ""
            // Selections come from the chat's meta: the first entry named GC_SELECTED gives the
            // raw JSON value, which INPUT layouts keep, and, parsed as a list, the selected values
            // as strings. The meta is read again for each key, giving the same result each time.
            if (chat.getMeta().length > 0) {
                val metaArr = ZDUtil.safeParseJsonArray(chat.getMeta())
                for (i in 0 until (metaArr?.length() ?: 0)) {
                    val metaObj = metaArr?.optJSONObject(i)
                    // Elvis binds tighter than ==, so a missing entry compares the empty string
                    // and does not match.
                    if (metaObj?.optString("name") ?: "" == "GC_SELECTED") {
                        selectedValuesJson = metaObj?.get("value").toString()
                        try {
                            // Gson reads numbers in an untyped list as Double, so a selected 5
                            // becomes "5.0". If parsing fails, the list stays empty while
                            // selectedValuesJson keeps the raw text.
                            val parsedValues = gson.fromJson(selectedValuesJson, ArrayList::class.java) as ArrayList<*>
                            for (value in parsedValues) {
                                selectedValues.add(value.toString())
                            }
                        } catch (ex: Exception) {
                        }
                        // Only the first GC_SELECTED entry counts.
                        break
                    }
                }
            }
            for (row in 0 until rowObj.size) {
                val rowData: HashMap<String, Any?> = rowObj.get(row)
                // A missing arrangement becomes the text "null" through toString.
                val arrangement = rowData.get("arrangement").toString()
                // Each row must carry a columns list; if it does not, the cast throws and the
                // exception reaches the caller of parseMessage.
                val columns = rowData.get("columns") as ArrayList<Any?>
                val colSize = columns.size
                for (column in 0 until columns.size) {
                    // Each column is round-tripped to a plain map, with numbers as Double here as
                    // well.
                    var columnData : HashMap<String,Any?> = gson.fromJson(gson.toJson(columns[column]), HashMap::class.java) as HashMap<String, Any?>

                    val layout = Layout()
                    var chatLayout = ChatLayout()

                    layout.setArrangement(arrangement)

                    // Bot and ZIA layouts, and ones without an id, get a positional id
                    layout.setId(
                        if (actor.getService() != "DESK_ZIA_BOT"
                            && ZInternalUtil.serviceMap.get(chat.getAppId()) != ZInternalUtil.ZDServiceType.ZIA
                            && columnData.containsKey("id")
                        ) {
                            // CARD ids get the message id appended, so a card is unique per
                            // message: id c7 in message m1 gives c7_m1. Other types keep the
                            // server id. The positional form for row 0, column 2 of m1 is m1_0_2.
                            if (columnData.get("type").toString() == "CARD") {
                                "${columnData.get("id")}_${chat.getMessageId()}"
                            } else {
                                "${columnData.get("id")}"
                            }
                        } else {
                            "${chat.getMessageId()}_${row}_${column}"
                        }
                    )


                    if (columnData.containsKey("type")) {
                        // A URL in the last column of its row is typed URL_LAST; with three
                        // columns, only column 2 gets it.
                        layout.setType(if (columnData.get("type") == "URL" && column == colSize - 1) "${columnData.get("type")}_LAST" else "${columnData.get("type")}")
                    }

                    layout.setRowIndex(row)
                    layout.setAppId(chat.getAppId())

                    // The content sits under the lower-cased type: type BUTTON reads the key
                    // button. A missing type gives the key "null", which normally matches nothing.
                    val layoutKey = columnData.get("type").toString().lowercase()
                    if (columnData.containsKey(layoutKey)) {
                        layout.setContent(Gson().toJson(columnData.get(layoutKey)))
                    }

                    chatLayout.setId(layout.getId())
                    chatLayout.setMessageId(chat.getMessageId())

                    // Only INPUT layouts get the raw GC_SELECTED JSON as their value.
                    if (layout.getType() == "INPUT") {
                        chatLayout.setValue(selectedValuesJson)
                    }

                    ZDUtil.safeParseJson(layout.getContent())
                    // A layout counts as selected when the value string in its content is among
                    // the selected values; content without a value gives an empty string.
                    val layoutSelectedValue: String = (ZDUtil.safeParseJson(layout.getContent())?.optString("value")) ?: ""
                    chatLayout.setSelected(selectedValues.contains(layoutSelectedValue))


                    layouts.add(layout)
                    chatLayouts.add(chatLayout)
                }
            }
        }

        return Pair(layouts, chatLayouts)
    }


    /**
     * Builds a Message from one server message table. Each known key that is present is copied
     * into Chat or Actor, mostly through toString, so missing keys keep the defaults of Chat() and
     * Actor(). The session and app ids come from the caller, not from the table.
     */
    fun parseMessage(msgTable: Hashtable<String, Any>, sessionId: String, appId: String): Message {
        val message = Message()
        var chat = Chat()
        var actor = Actor()

        chat.setAppId(appId)
        val gson = Gson()

        if (msgTable.containsKey("id")) {
            chat.setMessageId(msgTable.get("id").toString())
            // The message id also serves as the local index.
            chat.setLocalIndex(msgTable.get("id").toString())
        }
        if (msgTable.containsKey("displayMessage")) {
            chat.setMessage(msgTable.get("displayMessage").toString())
        }
        if (msgTable.containsKey("index")) {
            // Gson-decoded numbers usually arrive as Double; Int and Long are handled too.
            // Example: 12.0 and 12.7 both become 12, and a String index leaves the index unset.
            val value = msgTable.get("index")

            if (value is Int) {
                chat.setIndex(value.toString().toLong())
            } else if (value is Double) {
                chat.setIndex(value.toLong())
            } else if (value is Long) {
                chat.setIndex(value)
            }
        }
        if (msgTable.containsKey("type")) {
            chat.setType(msgTable.get("type").toString())
        }
        if (msgTable.containsKey("createdTime")) {
            chat.setCreatedTime(msgTable.get("createdTime").toString())
        }
        if (msgTable.containsKey("direction")) {
            chat.setDirection(msgTable.get("direction").toString())
        }
        if (msgTable.containsKey("status")) {
            chat.setStatus(msgTable.get("status").toString())
        }
        if (msgTable.containsKey("meta")) {
            // Hashtable holds no null values, so this cast never sees null. A String meta is kept
            // as it is; any other shape is serialized back to JSON text, which parseLayouts then
            // reads.
            val metaObj: Any = msgTable["meta"] as Any
            val value = if (metaObj is String) metaObj as String else gson.toJson(metaObj)
            chat.setMeta(value)
        }

        if (msgTable.containsKey("actor")) {
            val actorObj = msgTable["actor"]
            // Round-tripping through JSON turns the actor into a plain map whatever shape it was
            // decoded into.
            val actorValue = gson.fromJson(gson.toJson(actorObj), HashMap::class.java)

            val instance = actorValue as HashMap<String, Any?>

            if (instance.containsKey("service")) {
                actor.setService(instance.get("service").toString())
            }
            if (instance.containsKey("name")) {
                actor.setName(instance.get("name").toString())
            }
            if (instance.containsKey("type")) {
                actor.setType(instance.get("type").toString())
            }
            if (instance.containsKey("id")) {
                // The id must be a String: as String throws for any other type, unlike the
                // toString used for the other fields. The chat's actor id is set only when this
                // key exists.
                actor.setId(instance.get("id") as String)
                chat.setActorId(actor.getId())
            }
            // Both spellings are accepted; when both are present, photoUrl wins because it is
            // applied last.
            if (instance.containsKey("photoURL")) {
                actor.setPhotoUrl(instance.get("photoURL").toString())
            }
            if (instance.containsKey("photoUrl")) {
                actor.setPhotoUrl(instance.get("photoUrl").toString())
            }
            actor.setAppId(chat.getAppId())
        }

        chat.setSessionId(sessionId)

        // Snake case type to camel case key, e.g. "multi_select" -> "multiSelect"
        val key = chat.getType().lowercase().replace("_[a-z]".toRegex()) { it.value.replace("_", "").uppercase() }

        // Only the payload stored under the camel-case key is kept, as JSON text in the chat's
        // type object; type TEXT reads the key text.
        if (msgTable.containsKey(key)) {
            val `object` = gson.toJson(msgTable.get(key))
            chat.setTypeObject(`object`)
        }

        // The actor built above is passed along so that its service decides between server and
        // positional ids. The layout entry must be a map or absent; when it is absent, both lists
        // come back empty.
        if (chat.getType() == "LAYOUT") {
            val layouts = parseLayouts(msgTable["layout"] as Map<String, Any?>?, chat, actor)
            message.setLayouts(layouts.first)
            message.setChatLayouts(layouts.second)
        }

        message.setActor(actor)
        message.setChat(chat)

        return message

    }


    /**
     * Dismisses and then runs the plain lambda; the restart dialog passes its ChatInitAction here.
     */
    fun onProceedClick(dialog: AlertDialog, proceed: () -> Unit) {
        dialog.dismiss()
        proceed()
    }

    /**
     * Builds the footer text: label, five spaces, brand name, with the logo drawn over one space.
     * Example: with a 10-character label the ImageSpan covers index 12 to 13, the third space. The
     * whole text is scaled by 1.15 and tinted with the hint color.
     */
    fun setPoweredByFooter(context: Context) {
        val poweredByLogo = AppCompatResources.getDrawable(context, R.drawable.ic_powered_by)
        // 11 by 14 dp converted to pixels; ImageSpan draws the logo at these bounds.
        val width = ZDUIUtil.convertDpToPxInt(11F, context)
        val height = ZDUIUtil.convertDpToPxInt(14F, context)
        val poweredBy = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.POWERED_BY)
        val phrase = SpannableStringBuilder().apply {
            append(poweredBy)
            append("     ")
            append(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BRAND_NAME))

            poweredByLogo?.setBounds(0, 0, width, height)
            setSpan(
                poweredByLogo?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) },
                poweredBy.length + 2,
                poweredBy.length + 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(1.15F),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(ZDThemeUtil.getColor(ZDColorEnum.HINT)),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // The flag is set before the finished text is handed to ZConfigUtil.
        ChatStateHolder.footerShown = true
        ZConfigUtil.setFooterContent(phrase)
    }

    /**
     * Same layout as the other dialogs with the restart texts. Proceed dismisses and runs the
     * ChatInitAction; Cancel only dismisses and sets no flag.
     */
    fun showRestartSessionDialog(context: Context, proceed: ChatInitAction) {
        val builder = AlertDialog.Builder(context)

        // Root layout
        val dialogLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 60, 60, 40)
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Title
        val titleTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_SESSION_TITLE)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_title_font_size)
            )
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 20)
        }

        // Message
        val messageTv = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_SESSION_SUBTITLE)
            setTextColor(ZDThemeUtil.getColor(TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 50)
        }

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        val acceptBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            setPadding(0, 10, 0, 15)
            isClickable = true
            isFocusable = true
            setBackgroundResource(typedValue.resourceId)
        }

        val rejectBtn = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.end_chat_description_font_size)
            )
            gravity = Gravity.CENTER
            isClickable = true
            isFocusable = true
            setPadding(0, 15, 0, 20)
            setBackgroundResource(typedValue.resourceId)
        }

        dialogLayout.addView(titleTv)
        dialogLayout.addView(messageTv)
        dialogLayout.addView(acceptBtn)
        dialogLayout.addView(rejectBtn)

        // Build dialog
        builder.setView(dialogLayout)
        val dialog = builder.create()

        // Rounded background
        val background = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
            setStroke(2, ZDThemeUtil.getColor(FORM_FIELD_BORDER))
        }
        dialog.window?.setBackgroundDrawable(background)

        dialog.setCancelable(false)

        // Handle click actions
        acceptBtn.setOnClickListener {
            onProceedClick(dialog, proceed)
        }

        rejectBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

        // Set dialog width to 90% of screen
        val displayMetrics = context.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Writes the response body to filesDir/appId/fileName in 4096-byte chunks and returns the
     * file's absolute path. A file with the same name is overwritten, because FileOutputStream
     * truncates it. mkdir creates a single level, so this relies on filesDir existing. On failure
     * both streams are closed and the exception is rethrown; bytes already written stay in the
     * file.
     */
    fun saveFileToAppDir(context: Context, appId: String, fileName: String, body: ResponseBody): String {
        val directory = File(context.filesDir.absolutePath, appId)

        if (!directory.exists()) {
            directory.mkdir()
        }

        val file = File(directory, fileName)

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            // createNewFile returns false and does nothing when the file already exists; the
            // stream below truncates it either way.
            file.createNewFile()

            inputStream = body.byteStream()

            outputStream = FileOutputStream(file)

            while (true) {
                // read returns -1 at end of stream and otherwise the number of bytes filled, which
                // can be fewer than 4096, so only that many are written.
                val read = inputStream!!.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()

            inputStream.closeQuietly()
            outputStream.closeQuietly()
        } catch (e: Exception) {
            inputStream.closeQuietly()
            outputStream.closeQuietly()
            throw e
        } catch (e: Throwable) {
            inputStream.closeQuietly()
            outputStream.closeQuietly()
            throw e
        }

        return file.absolutePath
    }

    /**
     * Closes an input or output stream and ignores IOException; null or any other type is left
     * alone.
     */
    private fun Any?.closeQuietly() {
        try {
            if (this != null) if (this is OutputStream) {
                this.close()
            } else if (this is InputStream) {
                this.close()
            }
        } catch (e: IOException) {

        }
    }

    /**
     * The standard AlertDialog variant: Proceed and Cancel each dismiss the dialog and then run
     * their action, and the dialog is not cancelable.
     */
    fun showEndChatAlert(context: Context, proceedTo: ShowEndChatFinishDialogAction, close: ResetEndChatValueAction) {
        // Create the alert dialog
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_ALERT_HEADER))
            .setMessage(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_ALERT_DESCRIPTION))
            .setPositiveButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)) { dialogInterface, _ -> // Positive action
                dialogInterface.dismiss()
                proceedTo.invoke()
            }
            .setNegativeButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)) { dialogInterface, _ -> // Negative action
                dialogInterface.dismiss()
                close.invoke()
            }
            .setCancelable(false) // Make the dialog not cancelable
            .create()

        // The content view is handed to setLayoutAndTextDirection before show.
        val layout = alertDialog.window?.decorView?.findViewById<View>(android.R.id.content)
        com.zoho.gc.gc_base.ZDUtil.setLayoutAndTextDirection(layout)

        alertDialog.show()

        // getButton returns null until the dialog is shown, so the buttons are styled only after
        // show.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT)) // Color for Negative button
            isAllCaps = true
            letterSpacing = 0f
        }

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
            setTextColor(ZDThemeUtil.getColor(COLOR_ACCENT)) // Color for Positive button
            isAllCaps = true
            letterSpacing = 0f
        }
    }


}
