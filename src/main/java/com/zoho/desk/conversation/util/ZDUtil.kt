/*
 * Shared helpers for the chat screens: opening attachment previews, checking media permissions,
 * formatting timestamps and durations, parsing JSON without throwing, and building the
 * language-picker, language-change and session-ended dialogs. Process-wide state lives in the
 * singleton's fields and LiveData, which other code observes and which the setters post to. The
 * language flow works like this: the picker snapshots selectedLanguage, row taps overwrite it, and
 * Cancel, back or outside taps restore the snapshot. On Done, any change opens a confirmation
 * dialog whose cancel path restores the snapshot once more. Every dialog is restyled only after
 * show(), because buttons and window layout are set on the shown dialog.
 */
package com.zoho.desk.conversation.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.appcompat.app.ActionBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.holder.columnholder.MultiTextWatcher
import com.zoho.desk.conversation.chat.holder.columnholder.ScrollListener
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil

import java.io.File
import java.time.format.DateTimeFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object is one instance per process, so these fields act as global state shared by every
 * screen that touches them.
 */
object ZDUtil {

    var logoUrl: String? = null
    var logoType: String? = null
    /**
     * The current choice in the language picker; item taps write it directly, and the cancel paths
     * write the opened-with value back.
     */
    var selectedLanguage: ZDLanguage? = null
    var defaultLanguage: ZDLanguage? = null
    /**
     * Private and mutable so only updateLanguageList can change it, while readers get the
     * read-only view from getLanguageList; it starts as an empty list, so value is non-null until
     * something posts null.
     */
    private val languageList: MutableLiveData<List<ZDLanguage>> =
        MutableLiveData(emptyList())
    var attachmentsFolder = "ZDAttachments"

    val endChat = MutableLiveData<Boolean>(false)
    val exportChat = MutableLiveData<Boolean>(false)
    val isHideLanguagePickerAndMoreOption = MutableLiveData<Boolean>(false)
    /**
     * Declared as var, so assigning a new MutableLiveData replaces the object, and observers
     * attached to the earlier instance stop getting its updates.
     */
    var isChatViewLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val reinitSession = MutableLiveData<Boolean>(false)

    /**
     * Checks only whether the app's manifest requests the permission, not whether the user granted
     * it; a package with no requested permissions yields null from requestedPermissions and so
     * false.
     */
    fun isPermissionDeclared(context: Context, permission: String): Boolean {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            packageInfo.requestedPermissions?.contains(permission) ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
    /**
     * Does nothing when attachment.type is null; otherwise it routes by the MIME-type prefix the
     * same way as the String overload below.
     */
    fun openDetailView(context: Context, file: File, attachment: ZDAttachment) {
        attachment.type?.let { type ->
            val targetActivity = when {
                type.startsWith("video") -> ZDFileChooserDetailedPreviewActivity::class.java
                type.startsWith("audio") -> ZDFileChooserDetailedPreviewActivity::class.java
                type.startsWith("image") -> ZDFileChooserImagePreviewActivity::class.java
                else -> ZDFileChooserDetailedPreviewActivity::class.java
            }

            // Only video, image and audio types open an in-app preview; every other type goes to
            // the system chooser below.
            if (type.startsWith("video") || type.startsWith("image") || type.startsWith("audio")) {
                val i = Intent(context, targetActivity).apply {
                    // The preview activity receives the absolute path and file name under the keys
                    // path and fileName.
                    putExtra("path", file.absolutePath)
                    putExtra("fileName", file.name)
                }
                context.startActivity(i)
            } else {
                // Any exception from the chooser, for example when no app can handle the file, is
                // caught and ignored, so the call returns without opening anything.
                try {
                    ZDFileChooserUtil.openIntentChooser(context, file)
                } catch (e: Exception) {
                }
            }
        }
    }
    /**
     * Same routing as the ZDAttachment overload, driven by a caller-supplied type string instead
     * of the attachment's own type, so a blank or unknown type falls to the chooser.
     */
    fun openDetailView(context: Context, file: File, acceptedType : String) {
        val targetActivity = when {
            acceptedType.startsWith("video") -> ZDFileChooserDetailedPreviewActivity::class.java
            acceptedType.startsWith("audio") -> ZDFileChooserDetailedPreviewActivity::class.java
            acceptedType.startsWith("image") -> ZDFileChooserImagePreviewActivity::class.java
            else -> ZDFileChooserDetailedPreviewActivity::class.java
        }
        if (acceptedType.startsWith("video") || acceptedType.startsWith("image") || acceptedType.startsWith(
                "audio"
            )
        ) {
            val i = Intent(context, targetActivity).apply {
                putExtra("path", file.absolutePath)
                putExtra("fileName", file.name)
            }
            context.startActivity(i)
        }else{
            try {
                ZDFileChooserUtil.openIntentChooser(context, file)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Each call is null-safe, so a screen without an action bar simply skips all three settings.
     */
    fun setActionBarIcon(actionBarIcon: Int, actionBar: ActionBar?, title: String?) {
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(actionBarIcon)
        actionBar?.setTitle(title)
    }

    /**
     * From API 33 the broad storage read permission is split per media kind, so image, video and
     * audio types map to their own permission and any other type falls back to the images one;
     * below API 33 every type needs READ_EXTERNAL_STORAGE.
     */
    fun getPermissionString(type: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                type.startsWith("image") -> Manifest.permission.READ_MEDIA_IMAGES
                type.startsWith("video") -> Manifest.permission.READ_MEDIA_VIDEO
                type.startsWith("audio") -> Manifest.permission.READ_MEDIA_AUDIO
                else -> Manifest.permission.READ_MEDIA_IMAGES
            }
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }
    /**
     * The setters use postValue, so they can be called from any thread; if several posts land
     * before the main thread runs, observers see only the last value.
     */
    fun setExportChatValue(value: Boolean) {
        exportChat.postValue(value)
    }
    fun setEndChatValue(value: Boolean) {
        endChat.postValue(value)
    }
    fun setReinitSessionValue(value: Boolean) {
        reinitSession.postValue(value)
    }

    fun setIsHideLanguagePickerAndMoreOptionValue(value: Boolean) {
        isHideLanguagePickerAndMoreOption.postValue(value)
    }
    fun updateLanguageList(newList: List<ZDLanguage>) {
        languageList.postValue(newList)
    }

    fun getLanguageList(): LiveData<List<ZDLanguage>> = languageList


   /**
    * Runs from the session-ended dialog's OnShowListener, because getButton returns the positive
    * button only once the dialog has been shown. The window takes 80% of the screen width, for
    * example 864 px on a 1080 px wide screen.
    */
   fun onSessionDialogShow(sessionEndedDialog: AlertDialog, context: Context, dialogInterface: DialogInterface) {
       sessionEndedDialog.window?.apply {
           setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
           val typedValue = TypedValue()
           // Resolves the theme's colorBackground so the rounded background drawable matches the
           // current theme and does not paint a fixed colour.
           context.theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
           val backgroundColor = typedValue.data
           val radius = context.resources.getDimension(R.dimen.zd_container_radius)
           val drawable = GradientDrawable().apply {
               setColor(backgroundColor)
               cornerRadius = radius
               val ZD_board_color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
               // The 2 passed to setStroke is in pixels, not dp, so the border looks thinner on
               // denser screens.
               setStroke(2, ZD_board_color)
           }
           sessionEndedDialog.window?.setBackgroundDrawable(drawable)
       }

       val displayView = sessionEndedDialog.window?.decorView?.findViewById<View>(android.R.id.content)
       // Applies the shared layout and text direction to the dialog content so right-to-left
       // languages render mirrored.
       com.zoho.gc.gc_base.ZDUtil.setLayoutAndTextDirection(displayView)
       val positiveButton = sessionEndedDialog.getButton(
           DialogInterface.BUTTON_POSITIVE)
       val ZD_color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
       positiveButton.setTextColor(ZD_color)
       positiveButton.letterSpacing = 0F
       // Clearing the transformation method stops the button's default all-caps transform, so the
       // label appears exactly as rendered by ZDResourceUtil.
       positiveButton.transformationMethod = null

   }

    /**
     * Builds the picker from the current language list. The window width is 87% of the screen, and
     * the list is capped at 30% of its height, for example 939 by 702 px on a 1080 by 2340 px
     * screen.
     */
    fun showLanguageSelectionDialog(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        val builder: AlertDialog.Builder =
            ZDDateUtil.getAlertDialog(context)
        val languageListTitle = TextView(context)
        languageListTitle.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_LANGUAGE)
        languageListTitle.setPadding(50, 60, 50, 30)
        languageListTitle.textSize = 20f
        languageListTitle.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        builder.setCustomTitle(languageListTitle)
        val displayWidth = context.resources.displayMetrics.widthPixels
        val dialogWindowWidth = (displayWidth * 0.87).toInt()
        val displayHeight = context.resources.displayMetrics.heightPixels
        val dialogWindowHeight = (displayHeight * 0.3).toInt()

        val dialogView = layoutInflater.inflate(R.layout.zd_language_picker_dialog, null, false)
        // Snapshot taken before any row tap changes selectedLanguage; the cancel, back and Done
        // paths all compare against or restore this value.
        val selectedValue = selectedLanguage
        val languageListView: ListView = dialogView.findViewById(R.id.listview)
        val noLanguageFoundText: TextView = dialogView.findViewById(R.id.text_nolanguage)
        noLanguageFoundText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        val searchPickerInputView: EditText =
            dialogView.findViewById(R.id.search_picker_input)
        searchPickerInputView.textSize = 14f
        searchPickerInputView.hint = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH)
        searchPickerInputView.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        val tintColorInt = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        val backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable.search_view_settings_search_bar)
        backgroundDrawable?.let { DrawableCompat.setTint(it,tintColorInt) }
        val searchPickerInputUnderlineView: View =
            dialogView.findViewById(R.id.search_picker_input_under_line)
        searchPickerInputUnderlineView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        searchPickerInputView.setOnFocusChangeListener { v, hasFocus ->
            setDividerOnFocus(searchPickerInputUnderlineView, v, hasFocus)
        }
       // mutate() gives this view its own drawable state, so the colour filter does not leak to
       // other views sharing the same background drawable.
       val ic_clear_search =  searchPickerInputView.background.mutate()
        ic_clear_search.setColorFilter(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT), PorterDuff.Mode.SRC_ATOP)
        searchPickerInputView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val clearSearchButton: ImageView = dialogView.findViewById(R.id.clear_search)
        clearSearchButton.imageTintList = ZDUIUtil.getTintColorList((
                Color.parseColor("#676767")))

        // Only display names go into the adapter; onLanguageItemClick later maps a tapped name
        // back to its language code.
        val list = getLanguageList().value?.map {  it.displayName } ?: emptyList()
        val filteredArrayAdapter = ZDLanguageFilteredArrayAdapter(context, 0, list, noLanguageFoundText)
        // Five or fewer entries let the list wrap its content, while six or more pin it to
        // dialogWindowHeight; updateListViewHeight applies the same threshold.
        languageListView.layoutParams.height = if(filteredArrayAdapter.count <= 5) ViewGroup.LayoutParams.WRAP_CONTENT else dialogWindowHeight
        // The observer gets the same list view, adapter and max height, and is called on every
        // data-set change, including those from filtering as the search text changes.
        filteredArrayAdapter.registerDataSetObserver(ListViewHeightObserver(languageListView, filteredArrayAdapter, dialogWindowHeight))
        languageListView.adapter = filteredArrayAdapter
        languageListView.divider = null
        languageListView.setOnScrollListener(
            ScrollListener(
                1
            )
        )
        filteredArrayAdapter.setOnClickListener { di, i ->
            onLanguageItemClick(filteredArrayAdapter, languageListView, di, i)
        }

        searchPickerInputView.addTextChangedListener(
            MultiTextWatcher(filteredArrayAdapter, 1))
        builder.setView(dialogView)
        // Back presses and outside taps trigger this cancel listener, which drops any row taps by
        // restoring the snapshot.
        builder.setOnCancelListener { selectedLanguage = selectedValue }
        // Cancel routes to onLanguageSelected with the snapshot, so it also restores the language
        // chosen before the picker opened.
        builder.setNegativeButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)) { dialogInterface, which ->
            onLanguageSelected(dialogView, selectedValue, dialogInterface, which)
        }
        builder.setPositiveButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DONE))
        { dialogInterface, which ->
            onLanguageConfirmClick(dialogView, selectedValue, context, dialogInterface, which)
        }

        // show() must come before the button and window styling below, because getButton needs the
        // dialog created and the window layout is set on the shown window.
        val mAlertDialog = builder.show()
        val targetView = mAlertDialog.window?.decorView?.findViewById<View>(android.R.id.content)
        com.zoho.gc.gc_base.ZDUtil.setLayoutAndTextDirection(targetView)
        mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
            val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            setTextColor(color)
            letterSpacing = 0F
            transformationMethod = null
        }
        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            setTextColor(color)
            letterSpacing = 0F
            transformationMethod = null
        }

        // Only the width is fixed here; the height wraps, so a short list gives a short dialog.
        mAlertDialog.window?.setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        val radius = context.resources.getDimension(R.dimen.zd_container_radius)
        val drawable = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = radius
            setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        }
        mAlertDialog.window?.setBackgroundDrawable(drawable)

        // Adds 12 px of bottom padding under the buttons on the decor view.
        mAlertDialog.window?.decorView?.setPadding(0, 0, 0, 12)
        // The adapter gets the shown dialog only after show(), so the adapter may use it only once
        // the dialog is on screen.
        filteredArrayAdapter.setDialog(mAlertDialog)
    }

    /**
     * Parses an ISO-like timestamp with milliseconds and an offset, where X accepts Z or a numeric
     * offset such as +05:30. The result is shown in the device's zone as day, short English month,
     * year and 12-hour time with AM/PM. Input without an offset or milliseconds throws
     * DateTimeParseException.
     */
    fun convertTimestamp(timestamp: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH)
        // Instant.from works only because the pattern carries an offset; the offset pins the
        // parsed value to one absolute instant before the zone change.
        val instant = Instant.from(formatter.parse(timestamp))
        val zoneId = ZoneId.systemDefault()
        val localDateTime = instant.atZone(zoneId).toLocalDateTime()
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        return localDateTime.format(outputFormatter)
    }

    /**
     * The output ends in a literal Z after setting the formatter to UTC, so it has the same shape
     * convertTimestamp parses.
     */
    fun getCurrentUtcTime(): String {
        // No locale is given, so the digits follow the device's default locale.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return dateFormat.format(calendar.time)
    }

    /**
     * Shows minutes and seconds when under an hour, otherwise hours, minutes and seconds. For
     * example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so 02:05, while 3725000 ms
     * gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so 01:02:05.
     */
    fun getDuration(timeDuration: Long) : String{
        // Each field is the total in that unit minus the part already counted in the larger unit,
        // which leaves the remainder that unit shows.
        return if (TimeUnit.MILLISECONDS.toHours(timeDuration) == 0L) {
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeDuration) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timeDuration)
                ),
                TimeUnit.MILLISECONDS.toSeconds(timeDuration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        timeDuration
                    )
                )
            )
        } else {
            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeDuration),
                TimeUnit.MILLISECONDS.toMinutes(timeDuration) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timeDuration)
                ),
                TimeUnit.MILLISECONDS.toSeconds(timeDuration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeDuration)
                )
            )
        }
    }

    /**
     * Never throws on bad input: an empty string and malformed JSON both log a message and return
     * null, and a whitespace-only string reaches the parser and fails there.
     */
    fun safeParseJson(jsonString: String): JSONObject? {
        return try {
            if (jsonString.length > 0) {
                JSONObject(jsonString)
            } else {
                Logger.checkAndLogMessage("Empty string passed, returning null")
                null
            }
        } catch (e: JSONException) {
            Logger.checkAndLogMessage("Invalid JSON string: ${e.message}")
            null
        }
    }

    /**
     * Same contract as safeParseJson, but the text must be a JSON array; an object string fails
     * parsing and returns null.
     */
    fun safeParseJsonArray(jsonString: String): JSONArray? {
        return try {
            if (jsonString.length > 0) {
                JSONArray(jsonString)
            } else {
                Logger.checkAndLogMessage("Empty string passed, returning null")
                null
            }
        } catch (e: JSONException) {
            Logger.checkAndLogMessage("Invalid JSON string: ${e.message}")
            null
        }
    }

    /**
     * Reassigning layoutParams, not just mutating height, makes the view request a new layout so
     * the change takes effect; for example, a count of 5 wraps and 6 uses maxHeight.
     */
    fun updateListViewHeight(listView: ListView, count: Int, maxHeight: Int) {
        val layoutParams = listView.layoutParams
        layoutParams.height = if (count <= 5) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
        listView.layoutParams = layoutParams
    }

    /**
     * Used as the picker's Cancel handler with the snapshot as language, so cancelling writes the
     * pre-picker value back before dismissing.
     */
    fun onLanguageSelected(v: View, language: ZDLanguage?, di: DialogInterface, i: Int) {
        ZDUIUtil.closeKeyBoard(v)
        selectedLanguage = language
        di.dismiss()
    }

    /**
     * Done keeps whatever row taps wrote into selectedLanguage, while language is the value
     * captured when the picker opened. When they differ, a confirmation follows, and Confirm
     * switches the chat locale to the new selectedLanguage and restarts the session (LocaleResetAction).
     */
    fun onLanguageConfirmClick(v: View, language: ZDLanguage?, context: Context, di: DialogInterface, i: Int){
        ZDUIUtil.closeKeyBoard(v)
        di.dismiss()
        if(language != selectedLanguage){
            // Cancelling the change restores the language selected before the picker was opened
            showConfirmLanguageChangeAlertDialog(context,
                LocaleResetAction,
                { selectedLanguage = language })
        }

    }

    /**
     * Hides the keyboard, then rebuilds a ZDLanguage from the tapped display name by finding the
     * first listed entry with that name and taking its code.
     */
    internal fun onLanguageItemClick(filteredArrayAdapter: ZDLanguageFilteredArrayAdapter, languageListView: ListView, di: DialogInterface, i: Int) {
        val item = filteredArrayAdapter.getItem(i)
        val imm =
            languageListView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(languageListView.windowToken, 0)
        val language = getLanguageList().value?.find { it.displayName == item }?.code?.let { ZDLanguage(it, item) }
        // Only a different row updates the selection and refreshes the adapter; tapping the
        // already-selected name changes nothing.
        if(selectedLanguage!!.displayName != item){
            selectedLanguage = language!!
            filteredArrayAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Recolours the underline only when the field gains focus; losing focus leaves the divider
     * colour in place.
     */
    fun setDividerOnFocus(
        searchPickerInputUnderlineView: View,
        searchPickerInputView: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            searchPickerInputUnderlineView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.DIVIDER))
        }
    }

    /**
     * Dismisses before running the action, so the action can open another dialog without stacking
     * on this one.
     */
    fun dismissAndCancel(alertDialog: AlertDialog, onCancelAction: () -> Unit, it: View?) {
        alertDialog.dismiss()
        onCancelAction()
    }

    /**
     * Same dismiss-then-run order as dismissAndCancel, for the confirm path.
     */
    fun dismissAndProceed(alertDialog: AlertDialog, onProceedAction: () -> Unit, it: View?) {
        alertDialog.dismiss()
        onProceedAction()
    }

    /**
     * Builds the confirm dialog by hand as a vertical stack of title, subtitle and two text-view
     * buttons, so that their theme colours and sizes can be set directly.
     */
    fun showConfirmLanguageChangeAlertDialog(context: Context, proceed: () -> Unit, cancel: () -> Unit) {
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

        val title = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.LANGUAGE_CHANGE_TITLE)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.zd_alert_title)
            )
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 20)
        }

        val subtitle = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.LANGUAGE_CHANGE_SUBTITLE)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.zd_btn_textsize)
            )
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 50)
        }

        val typedValue = TypedValue()
        // Resolves the theme's selectable background so the text-view buttons show the standard
        // press feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        val confirmButton = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CONFIRM)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.zd_btn_textsize)
            )
            gravity = Gravity.CENTER
            setPadding(0, 10, 0, 15)
            isClickable = true
            isFocusable = true
            setBackgroundResource(typedValue.resourceId)
        }

        val cancelButton = TextView(context).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.zd_btn_textsize)
            )
            gravity = Gravity.CENTER
            isClickable = true
            isFocusable = true
            setPadding(0, 15, 0, 20)
            setBackgroundResource(typedValue.resourceId)
        }

        dialogLayout.addView(title)
        dialogLayout.addView(subtitle)
        dialogLayout.addView(confirmButton)
        dialogLayout.addView(cancelButton)

        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        val background = GradientDrawable().apply {
            setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            cornerRadius = context.resources.getDimension(R.dimen.zd_alert_container_radius)
            setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        }
        alertDialog.window?.setBackgroundDrawable(background)
        // Non-cancelable, so back and outside taps do nothing and the dialog closes only through
        // Confirm or Cancel, each of which runs exactly one of the two callbacks.
        alertDialog.setCancelable(false)
        confirmButton.setOnClickListener { dismissAndProceed(alertDialog, proceed, it) }
        cancelButton.setOnClickListener { dismissAndCancel(alertDialog, cancel, it) }
        alertDialog.show()
        val displayWidth = context.resources.displayMetrics.widthPixels
        val dialogWindowWidth = (displayWidth * 0.9).toInt()
        // Width is set after show() to 90% of the screen, for example 972 px on a 1080 px wide
        // screen.
        alertDialog.window?.setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The dialog is non-cancelable and has only the choose-language button, so the user must go
     * through onChooseLanguageClicked to leave it.
     */
    fun showSessionEndedDialog(
        context: Context,
        onChooseLanguageClicked: () -> Unit
    ) {
        val sessionEndedDialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SESSION_ENDED_ALERT_TITLE))
            .setMessage(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SESSION_ENDED_ALERT_DESCRIPTION))
            .setCancelable(false)
            .setPositiveButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHOOSE_LANGUAGE)) { di, which ->
                onChooseLanguageClick(onChooseLanguageClicked, di, which)
            }.create()
        // Styling is deferred to the show listener because the positive button does not exist
        // until the dialog is shown.
        sessionEndedDialog.setOnShowListener { dialogInterface -> onSessionDialogShow(sessionEndedDialog, context, dialogInterface) }
        sessionEndedDialog.show()
    }

    /**
     * Dismisses the session-ended dialog before running the callback, so any dialog the callback
     * opens is not layered over it.
     */
    fun onChooseLanguageClick(
        onChooseLanguageClicked: () -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        di.dismiss()
        onChooseLanguageClicked()
    }
}
