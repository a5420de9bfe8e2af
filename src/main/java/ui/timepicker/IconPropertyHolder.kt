/*
 * Builds a time-picker dialog in code: a colored display of hour, minute, second and AM/PM labels,
 * a SettingsPanel with a dial per unit, and a Cancel/OK row, stacked in portrait and side by side
 * in landscape. The builders attach string tags that the constructor and show() later resolve with
 * findViewWithTag, so a tag must be spelled the same in both places. Dial choices reach
 * onValueSelected and update the labels. Keys routed through ActionEngine reach onTypedInput,
 * which grows typedTimes along the keyboardRoot tree and redraws the labels from
 * parseValidSelection. getValidTime clamps and snaps times against timepointLimiter.
 */
package ui.timepicker

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.internal.mlkit_vision_barcode.X6_2
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2
import com.zoho.desk.ui.datetimepicker.time.TimePoint

import java.text.DateFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * The dialog is also the ItemListener that the constructor registers on its own SettingsPanel,
 * which is how dial movement comes back into onValueSelected. The hour and minute arguments seed
 * the starting time, with the second fixed at 0.
 */
class IconPropertyHolder(
    context: Context,
    val controller: TimePickerController,
    hour: Int,
    minute: Int,
) : AlertDialog(context), ItemListener {
    /**
     * Shown in the TIME_PICKER_HEADER view only when non-empty. The constructor sets it to an
     * empty string before applyHeaderColor runs, so the header stays GONE.
     */
    private var headerText: String
    /**
     * Chooses between the hour-only and the hour-and-minute key trees, how parseValidSelection
     * assigns digits, and the granularity used against the limits. The constructor sets it to
     * true.
     */
    private var showMinutes: Boolean = false
    private var okStringRes: Int = 0
    private var cancelStringRes: Int = 0
    var radialPickerLayout: SettingsPanel? = null
    var dialogLayout: LinearLayout
    /**
     * Starting time for the dials. It is built from the constructor arguments with second 0 and
     * passed through getValidTime before it becomes the picker's currentTime.
     */
    private var selectedTime: ItemInfo
    /**
     * When null, the picker and the button panel are painted black in night mode and white
     * otherwise.
     */
    var backgroundColor: Int? = null
    private var pendingColor: Int? = null
    var selectedColor: Int? = null
    /**
     * Set false early in the constructor, set true by onTypedInput each time keyboard entry is
     * accepted, and set false again by finishKeyboardMode.
     */
    var isInitializing = true
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * 0 means unset. The constructor then uses opaque white for the selected label and white at
     * alpha 127 (255 / 2 in integer math) for unselected labels.
     */
    var selectedTextColor = 0
    var unselectedTextColor = 0
    /**
     * Only the landscape layout creates a view tagged TIME_PICKER_HOLDER, so this stays null in
     * portrait.
     */
    var timePickerHolder: View?
    private var hourTextView: TextView?
    private var hourSpaceTextView: TextView?
    private var minuteSpaceTextView: TextView?
    private var minuteTextView: TextView?
    private var secondSpaceTextView: TextView?
    private var secondTextView: TextView?
    private var amTextView: TextView?
    private var pmTextView: TextView?
    private var amPmHolder: View?
    private var amString: String? = null
    private var pmString: String? = null
    private var isInitialized = false

    /**
     * Supplies minTime, maxTime, allowedTimes and disabledTimes to isValidTime and getValidTime.
     * The two sets are searched with floor and ceiling to find the neighbours of a time.
     */
    private val timepointLimiter = TimepointLimiter()

    /**
     * Filled from the theme's colorAccent in the constructor when null. getAccentColor
     * dereferences it with !!, so it must be set before any layout code paints with it.
     */
    var accentColor: Int? = null

    /**
     * Shown for a unit with no typed digits. Its first character replaces the padding space of a
     * one-digit value, so a typed 5 formatted with %2d as " 5" is shown as "05".
     */
    private var placeholderText: String
    private var placeholderChar: Char

    /**
     * -1 means not resolved yet. getAmPmKeyCode fills this field and amKeyCode lazily from the
     * virtual keyboard map.
     */
    private var pmKeyCode = -1

    private var amKeyCode = -1

    /**
     * Determines which keys are valid for input mode.
     */
    private val keyboardRoot: KeyboardNode

    /**
     * Key codes typed so far in keyboard mode, oldest first. addTypedKey refuses every key once an
     * AM/PM code is present, so that code stays last, apart from the zeros addTypedKey inserts
     * before it.
     */
    private var typedTimes: ArrayList<Int>? = null
    /**
     * Captured once. It is used for number formatting, the localized AM/PM strings and the
     * OK/Cancel text.
     */
    private val locale = Locale.getDefault()

    /**
     * Kept when addButtonPanel creates the buttons, and used only there to set their text.
     */
    private var okButton: Button? = null
    private var cancelButton: Button? = null
    /**
     * Looked up by tag only in show(). addTypedKey, onTypedInput and updateTimeDisplay dereference
     * okButtonView with !!, so keyboard entry and display refresh must happen after the dialog is
     * shown.
     */
    private var okButtonView: Button? = null
    private var cancelButtonView: Button? = null

    /**
     * Builds the view tree, finds the views by tag, fills the dials, builds the key tree and
     * finally calls setView. Each step needs the one before it: the lookups need the views from
     * addTimeDisplay and addButtonPanel, and the label setters need the lookups.
     */
    init {
        val topPanelHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 270f,
            getContext().resources.displayMetrics
        ).toInt()
        val datePickerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 250f,
            getContext().resources.displayMetrics
        ).toInt()
        // Read once here. It decides which of the two layouts this block and addTimeDisplay build.
        orientation = getContext().resources.configuration.orientation
        if (accentColor == null) {
            // Resolves colorAccent from the theme. getColor falls back to 0, which is fully
            // transparent, when the attribute does not resolve, and the TypedArray is recycled
            // right after use as the platform requires.
            val typedValue = TypedValue()
            val arr = getContext().obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.colorAccent))
            accentColor = arr.getColor(0, 0)
            arr.recycle()
        }

        // Both -2 values are WRAP_CONTENT, so the window sizes itself to the built layout.
        window!!.setLayout(-2, -2)
        // The second is fixed at 0 here; only the dial or typed input can change it later.
        this.selectedTime = ItemInfo(hour, minute, 0)
        isInitializing = false
        // Initialize the time picker variables
        headerText = ""
        showMinutes = true
        okStringRes = android.R.string.ok
        cancelStringRes = android.R.string.cancel
        radialPickerLayout = null

        // Create dialog layout dynamically
        dialogLayout = LinearLayout(getContext())
        dialogLayout.setTag("DIALOG")
        dialogLayout.setBackgroundColor(Color.TRANSPARENT)
        dialogLayout.setGravity(Gravity.CENTER)
        dialogLayout.setFocusable(true)
        // Portrait nests the header, the time display and the dial in one vertical
        // DISPLAY_BACKGROUND column, with the button row below it. Landscape puts the time display
        // beside a TIME_PICKER_HOLDER column that holds the dial above the buttons.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            dialogLayout.layoutParams = ViewGroup.LayoutParams(-1, -2)
            dialogLayout.orientation = LinearLayout.VERTICAL
            // Display background
            val displayBackground = LinearLayout(getContext())
            displayBackground.orientation = LinearLayout.VERTICAL
            displayBackground.layoutParams = LinearLayout.LayoutParams(-1, -2)
            displayBackground.setBackgroundColor(getAccentColor())
            displayBackground.tag = "DISPLAY_BACKGROUND"
            dialogLayout.addView(displayBackground)
            // Hidden by default. applyHeaderColor makes it visible only for a non-empty
            // headerText.
            val headerTextView = TextView(getContext())
            headerTextView.visibility = View.GONE
            headerTextView.layoutParams = LinearLayout.LayoutParams(-1, -2)
            headerTextView.gravity = Gravity.CENTER
            headerTextView.includeFontPadding = false
            headerTextView.tag = "TIME_PICKER_HEADER"
            headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            headerTextView.setBackgroundColor(getAccentColor())
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f,
                headerTextView.context.resources.displayMetrics
            ).toInt()
            headerTextView.setPadding(padding, padding, padding, padding)
            displayBackground.addView(headerTextView)
            // Adds the labels tagged HOUR_TEXT, MINUTE_TEXT, SECOND_TEXT, AM_TEXT and PM_TEXT,
            // which the lookups further down rely on.
            addTimeDisplay(displayBackground)
            // Time picker
            val timePicker = SettingsPanel(getContext())
            timePicker.tag = "TIME_PICKER"
            timePicker.layoutParams =
                LinearLayout.LayoutParams(-1, -2).apply { gravity = Gravity.CENTER }
            timePicker.isFocusable = true
            timePicker.isFocusableInTouchMode = true
            displayBackground.addView(timePicker)
            // The buttons go straight into dialogLayout, below the accent-colored column.
            addButtonPanel(dialogLayout)
        } else {
            dialogLayout.orientation = LinearLayout.HORIZONTAL
            dialogLayout.layoutParams = ViewGroup.LayoutParams(-2, -2)
            // Display background
            val displayBackground = LinearLayout(getContext())
            displayBackground.orientation = LinearLayout.HORIZONTAL
            displayBackground.layoutParams = LinearLayout.LayoutParams(-1, -1)
            displayBackground.setBackgroundColor(getAccentColor())
            displayBackground.tag = "DISPLAY_BACKGROUND"
            dialogLayout.addView(displayBackground)
            val headerTextView = TextView(getContext())
            headerTextView.visibility = View.GONE
            headerTextView.layoutParams =
                LinearLayout.LayoutParams(-1, -1).apply { gravity = Gravity.CENTER }
            headerTextView.gravity = Gravity.CENTER
            headerTextView.includeFontPadding = false
            headerTextView.tag = "TIME_PICKER_HEADER"
            headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            headerTextView.setBackgroundColor(getAccentColor())
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f,
                headerTextView.context.resources.displayMetrics
            ).toInt()
            headerTextView.setPadding(padding, padding, padding, padding)
            displayBackground.addView(headerTextView)

            addTimeDisplay(displayBackground)

            // Time picker holder
            val timePickerView = LinearLayout(getContext())
            timePickerView.orientation = LinearLayout.VERTICAL
            timePickerView.layoutParams =
                LinearLayout.LayoutParams(-1, -1).apply { gravity = Gravity.CENTER }
            timePickerView.gravity = Gravity.CENTER
            timePickerView.tag = "TIME_PICKER_HOLDER"
            displayBackground.addView(timePickerView)

            // Time picker
            val timePicker = SettingsPanel(getContext())
            timePicker.tag = "TIME_PICKER"
            // Weight 4 against the button panel's weight 1 in the same vertical column, so spare
            // height is split 4 to 1 between the dial and the buttons.
            timePicker.layoutParams = LinearLayout.LayoutParams(-2, -2, 4f).apply { gravity = Gravity.CENTER }
            timePicker.foregroundGravity = Gravity.CENTER
            timePicker.isFocusable = true
            timePicker.isFocusableInTouchMode = true
            timePickerView.addView(timePicker)
            addButtonPanel(timePickerView)
        }

        // One ActionEngine instance serves the layout, the labels and the picker, so key events
        // reach the same handler whichever of them has focus.
        val keyListener = ActionEngine(this)
        dialogLayout.setOnKeyListener(keyListener)

        if (selectedTextColor == 0) selectedTextColor = Color.WHITE
        if (unselectedTextColor == 0) unselectedTextColor = Color.argb(255 / 2, 255, 255, 255)

        // Null in portrait, because only the landscape branch creates this tag.
        timePickerHolder = dialogLayout.findViewWithTag("TIME_PICKER_HOLDER")

        // In landscape two views carry HOUR_TEXT. The visible label is added to its holder before
        // the transparent "12" placeholder, and findViewWithTag searches children in order, so the
        // visible one is found.
        hourTextView = dialogLayout.findViewWithTag("HOUR_TEXT")
        hourTextView?.setOnKeyListener(keyListener)

        // The *_SPACE views exist only in the portrait layout, so these fields are null in
        // landscape, which is why every setter reaches them with ?.
        hourSpaceTextView = dialogLayout.findViewWithTag("HOUR_TEXT_SPACE")
        minuteSpaceTextView = dialogLayout.findViewWithTag("MINUTE_TEXT_SPACE")

        minuteTextView = dialogLayout.findViewWithTag("MINUTE_TEXT")
        minuteTextView?.setOnKeyListener(keyListener)

        secondSpaceTextView = dialogLayout.findViewWithTag("SECOND_TEXT_SPACE")
        secondTextView = dialogLayout.findViewWithTag("SECOND_TEXT")
        secondTextView?.setOnKeyListener(keyListener)

        amTextView = dialogLayout.findViewWithTag("AM_TEXT")
        amTextView?.setOnKeyListener(keyListener)
        pmTextView = dialogLayout.findViewWithTag("PM_TEXT")
        pmTextView?.setOnKeyListener(keyListener)
        amPmHolder = dialogLayout.findViewWithTag("AM_PM_HOLDER")
        // Index 0 holds the locale's AM text and index 1 its PM text. These replace the "AM"/"PM"
        // defaults set in addTimeDisplay.
        val amPmTexts: Array<String> = DateFormatSymbols(
            locale
        ).amPmStrings
        amString = amPmTexts[0]
        pmString = amPmTexts[1]

        radialPickerLayout?.let {
            val hours: Int = it.getHours()
            val minutes: Int = it.getMinutes()
            val seconds: Int = it.getSeconds()
            selectedTime = ItemInfo(hours, minutes, seconds)
        }
        // With a null granularity, none of the hour- or minute-specific branches in getValidTime
        // apply; only the min/max clamp and the set-based handling do.
        selectedTime = getValidTime(selectedTime, null)

        // From here on radialPickerLayout is the SettingsPanel that was added above.
        radialPickerLayout = dialogLayout.findViewWithTag("TIME_PICKER")
        // Registers this dialog as the listener, so every dial change calls onValueSelected.
        radialPickerLayout?.setOnValueSelectedListener(this)

        radialPickerLayout?.setOnKeyListener(keyListener)

        radialPickerLayout?.let { picker ->
            // Bind the picker to this dialog and fill its dials with the selected time.
            picker.dialog = this
            // 24-hour mode follows the device clock preference.
            picker.is24HourMode = DateFormat.is24HourFormat(getContext())
            // The circle view takes its dialog from the picker. picker.dialog was assigned just
            // above, so the !! holds here.
            val circleView = picker.circleView
            circleView.dialog = picker.dialog!!
            circleView.isInitialized = true
            circleView.invalidate()
            // The dials below read currentTime, so it has to be set before they are initialized.
            picker.currentTime = selectedTime
            picker.secondValidator = SelectionValidator(picker, 0)
            picker.minuteValidator = SelectionValidator(picker, 1)
            picker.hourValidator = SelectionValidator(picker, 2)
            val is24HourMode = picker.is24HourMode
            // Each index is one of 12 dial positions. The outer ring pairs hours[i] with the inner
            // hours24[i], so position 1 shows 1 outside and 13 inside, and position 0 shows 12 and
            // 00.
            val hours = intArrayOf(12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
            val hours24 = intArrayOf(0, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23)
            // Minutes and seconds are labelled in steps of 5, so position i stands for value 5 *
            // i; for example, position 9 is 45.
            val minutes = intArrayOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55)
            val seconds = intArrayOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55)
            val innerHoursTexts = Array(12) { "" }
            val hoursTexts = Array(12) { "" }
            val minutesTexts = Array(12) { "" }
            val secondsTexts = Array(12) { "" }
            // Inner 24-hour labels are zero-padded ("00", "13"), outer hour labels are not ("12",
            // "1"), and minute and second labels always have two digits ("05").
            for (i in 0 until 12) {
                innerHoursTexts[i] = if (is24HourMode) {
                    String.format(locale, "%02d", hours24[i])
                } else {
                    String.format(locale, "%d", hours[i])
                }
                hoursTexts[i] = String.format(locale, "%d", hours[i])
                minutesTexts[i] = String.format(locale, "%02d", minutes[i])
                secondsTexts[i] = String.format(locale, "%02d", seconds[i])
            }
            val dialog = picker.dialog
            if (dialog != null) {
                // The inner ring texts exist only in 24-hour mode; in 12-hour mode null is passed.
                val innerTexts = if (is24HourMode) innerHoursTexts else null
                picker.hourValues.initialize(picker.context, hoursTexts, innerTexts, dialog, picker.hourValidator, true)
                // In 12-hour mode the hour is mapped back to a dial label: 15 % 12 = 3 gives
                // hours[3] = 3, while 0 and 12 both give hours[0] = 12.
                val hourSelection = if (is24HourMode) {
                    picker.currentTime.hour
                } else {
                    hours[picker.currentTime.hour % 12]
                }
                picker.hourValues.setSelection(hourSelection)
                picker.hourValues.texts = hoursTexts
                picker.hourValues.innerTexts = innerTexts
                picker.hourValues.invalidate()

                picker.minuteValues.initialize(picker.context, minutesTexts, null, dialog, picker.minuteValidator, false)
                picker.minuteValues.setSelection(picker.currentTime.minute)
                picker.minuteValues.texts = minutesTexts
                picker.minuteValues.innerTexts = null
                picker.minuteValues.invalidate()

                picker.secondValues.initialize(picker.context, secondsTexts, null, dialog, picker.secondValidator, false)
                picker.secondValues.setSelection(picker.currentTime.second)
                picker.secondValues.texts = secondsTexts
                picker.secondValues.innerTexts = null
                picker.secondValues.invalidate()

                // 30 degrees per hour on a 12-position face: hour 15 gives 3 * 30 = 90. Minute and
                // second hands use 6 degrees per unit, so minute 45 gives 270.
                val hourDegrees = picker.currentTime.hour % 12 * 30
                val currentHour = picker.currentTime.hour
                // isMorning is true for hours 1 to 12. The last argument to the hour hand is
                // therefore true only in 24-hour mode for hours 0 and 13 to 23, the values that
                // the inner ring lists.
                val isMorning = currentHour <= 12 && currentHour != 0
                picker.hourHand.initialize(
                    picker.context, dialog, is24HourMode, true, hourDegrees,
                    picker.is24HourMode && !isMorning
                )
                picker.minuteHand.initialize(picker.context, dialog, false, false, picker.currentTime.minute * 6, false)
                picker.secondHand.initialize(picker.context, dialog, false, false, picker.currentTime.second * 6, false)
            }
        }

        // Starts on the hour dial. false means the label pulse runs without its 300 ms delay.
        setCurrentItem(0, false)

        radialPickerLayout?.invalidate()

        // The index tells each ActionHolder which label was tapped: 0 hour, 1 minute, 2 second.
        // The AM/PM holder below uses 3, and addButtonPanel gives Cancel 4 and OK 5.
        hourTextView?.setOnClickListener(ActionHolder(this, 0))
        minuteTextView?.setOnClickListener(ActionHolder(this, 1))
        secondTextView?.setOnClickListener(ActionHolder(this, 2))

        val amPmClickListener = ActionHolder(this, 3)
        amTextView?.visibility = View.GONE
        pmTextView?.visibility = View.VISIBLE
        amPmHolder?.setOnClickListener(amPmClickListener)
        amTextView?.text = amString
        pmTextView?.text = pmString
        amTextView?.visibility = View.VISIBLE
        // Hours 0 to 11 highlight AM, and 12 to 23 highlight PM; for example, hour 12 selects PM.
        updateAmPmColors(if (selectedTime.hour < 12) 0 else 1)
        // The seconds label and its separator are hidden in both layouts. setSecondText still
        // writes the text but never changes visibility.
        secondTextView?.visibility = View.GONE
        dialogLayout.findViewWithTag<View>("SECOND_SEPARATOR").visibility = View.GONE

        // Without minutes, the minute area and the colon are removed from the display.
        if (!showMinutes) {
            minuteSpaceTextView?.visibility = View.GONE
            dialogLayout.findViewWithTag<View>("TIME_SEPARATOR").visibility = View.GONE
        }

        // Set the time into the views.
        isInitialized = true

        // These setters dereference the label fields with !!, which holds because addTimeDisplay
        // created all three labels and the lookups above found them.
        setHourText(selectedTime.hour)
        setMinuteText(selectedTime.minute)
        setSecondText(selectedTime.second)

        placeholderText = "00"

        // The character that stands in for the padding space when updateTimeDisplay formats a
        // typed one-digit value.
        placeholderChar = placeholderText.get(0)
        pmKeyCode = -1
        amKeyCode = -1

        // Tree of valid key sequences for keyboard input; a sequence may end with AM/PM.
        keyboardRoot = KeyboardNode()
        // Accepts either the AM or the PM key code. If getAmPmKeyCode cannot resolve them, both
        // codes are -1.
        val amPm = KeyboardNode(getAmPmKeyCode(0), getAmPmKeyCode(1))
        val lastParent: KeyboardNode
        val lastDigits: KeyboardNode

        // The hour-only tree accepts "1", "1" followed by 0 to 2, or a single 2 to 9, each
        // optionally followed by AM/PM. Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9, so 8 is the
        // digit 1.
        if (!showMinutes) {
            // Hour 1.
            val hourOne = KeyboardNode(8)
            // addTypedKey takes the first child whose codes contain the key, so the order in which
            // children are added decides which branch a digit follows.
            keyboardRoot.children!!.add(hourOne)
            hourOne.children!!.add(amPm)
            // Hours 10-12.
            val hourOneSecondDigit = KeyboardNode(7, 8, 9)
            hourOne.children!!.add(hourOneSecondDigit)
            hourOneSecondDigit.children!!.add(amPm)
            // Hours 2-9.
            lastDigits = KeyboardNode(9, 10, 11, 12, 13, 14, 15, 16)
            lastParent = keyboardRoot
        } else {
            // In the hour-and-minute tree, "1 2 3 0" runs hourOne, then hourOneSecondDigit,
            // minuteTens and minuteOnes, giving 12:30. "1 5 9" runs through hourOneMinuteTens to
            // 1:59. "1 7" is rejected, because neither child of hourOne accepts 7.
            val detachedNodes = ArrayList<KeyboardNode>()
            val detachedDigit = KeyboardNode(7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
            detachedDigit.children!!.add(amPm)
            detachedNodes.add(detachedDigit)
            // Hour 1.
            val hourOne = KeyboardNode(8)
            keyboardRoot.children!!.add(hourOne)
            hourOne.children!!.add(amPm)
            // Second digit 0-2 after 1.
            val hourOneSecondDigit = KeyboardNode(7, 8, 9)
            hourOne.children!!.add(hourOneSecondDigit)
            hourOneSecondDigit.children!!.add(amPm)
            // Digit 0-5 after that.
            val minuteTens = KeyboardNode(7, 8, 9, 10, 11, 12)
            hourOneSecondDigit.children!!.add(minuteTens)
            minuteTens.children!!.add(amPm)
            // Digit 0-9 after that.
            val minuteOnes = KeyboardNode(7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
            minuteTens.children!!.add(minuteOnes)
            minuteOnes.children!!.add(amPm)
            // Digit 6-9 after the second digit.
            val minuteOnesHigh = KeyboardNode(13, 14, 15, 16)
            // After "1" and a second digit 0 to 2, a 6 to 9 can only be a minute's last digit. For
            // example, "1 0 7" ends here and parses as 1:07.
            hourOneSecondDigit.children!!.add(minuteOnesHigh)
            minuteOnesHigh.children!!.add(amPm)
            // Digit 3-5 after 1.
            val hourOneMinuteTens = KeyboardNode(10, 11, 12)
            hourOne.children!!.add(hourOneMinuteTens)
            val hourOneMinuteOnes = KeyboardNode(7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
            hourOneMinuteTens.children!!.add(hourOneMinuteOnes)
            hourOneMinuteOnes.children!!.add(amPm)
            // Hours 2-9.
            val hourDigit = KeyboardNode(9, 10, 11, 12, 13, 14, 15, 16)
            // A first digit of 2 to 9 is a whole hour; it may be followed by AM/PM or by a minute
            // tens digit 0 to 5.
            keyboardRoot.children!!.add(hourDigit)
            hourDigit.children!!.add(amPm)
            // Digit 0-5 after that.
            lastParent = KeyboardNode(7, 8, 9, 10, 11, 12)
            // lastParent has no AM/PM child of its own. After "9 4" another digit is needed,
            // giving for example 9:45, before AM/PM is accepted.
            hourDigit.children!!.add(lastParent)
            lastDigits = KeyboardNode(7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
        }

        // This shared tail completes both trees. In the hour-only tree, lastParent is the root, so
        // lastDigits becomes the root's 2-to-9 node.
        lastParent.children!!.add(lastDigits)
        lastDigits.children!!.add(amPm)

        // In keyboard mode the display is redrawn from typed keys. Otherwise the empty typedTimes
        // list is created here, which every later !! access to typedTimes depends on.
        if (isInitializing) {
            onTypedInput(-1)
            hourTextView?.invalidate()
        } else if (typedTimes == null) {
            typedTimes = ArrayList<Int>()
        }
        applyHeaderColor(dialogLayout)

        // Set the background color
        val pickerBackground = backgroundColor ?: if (
            (getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES
        ) {
            // Night mode is read from the uiMode mask, and only UI_MODE_NIGHT_YES selects black.
            Color.BLACK
        } else {
            Color.WHITE
        }
        // The dial and the button row share this background, while the display area keeps the
        // accent color.
        radialPickerLayout?.setBackgroundColor(pickerBackground)
        dialogLayout.findViewWithTag<View>("BUTTON_PANEL")?.setBackgroundColor(pickerBackground)

        // The finished tree becomes the dialog's content view before show() is called.
        setView(dialogLayout)
    }

    /**
     * Empty override: a listener passed here is neither stored nor invoked by this class.
     */
    override fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
    }

    /**
     * Empty override: a dismiss listener passed here is neither stored nor invoked by this class.
     */
    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
    }

    /**
     * The button views are looked up only after super.show() and recolored with accentColor. From
     * then on okButtonView is non-null for the keyboard code.
     */
    override fun show() {
        super.show()

        okButtonView = dialogLayout.findViewWithTag("OK_BUTTON")
        cancelButtonView = dialogLayout.findViewWithTag("CANCEL_BUTTON")
        accentColor?.let { color -> okButtonView?.setTextColor(color) }
        accentColor?.let { color -> cancelButtonView?.setTextColor(color) }
    }

    /**
     * Appends a Cancel-then-OK row, aligned to the end and tagged BUTTON_PANEL, to the given
     * layout. The button texts come from okStringRes and cancelStringRes resolved in locale, so
     * those fields must be set before this is called.
     */
    fun addButtonPanel(dialogLayout: LinearLayout) {
        // Button panel
        val buttonPanel = LinearLayout(dialogLayout.context)
        buttonPanel.tag = "BUTTON_PANEL"
        // Weight 1 pairs with the dial's weight 4 in the landscape column. In portrait it shares
        // spare height with the display column, which has no weight.
        val buttonPanelParams = LinearLayout.LayoutParams(-1, -2, 1f).apply { gravity = Gravity.END }
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f,
            buttonPanel.context.resources.displayMetrics
        ).toInt()
        buttonPanel.setPadding(padding, padding, padding, padding)
        buttonPanel.layoutParams = buttonPanelParams
        buttonPanel.gravity = Gravity.END

        // Cancel Button
        val cancel = Button(dialogLayout.context).apply {
            // Cancel's click listener carries index 4 and OK's carries 5. Both buttons drop their
            // background so that only the accent-colored text shows.
            tag = "CANCEL_BUTTON"
            setOnClickListener(ActionHolder(this@IconPropertyHolder, 4))
            accentColor?.let { setTextColor(it) }
            elevation = 0f
            background = null
            w6_2.b(this)
        }
        cancelButton = cancel
        buttonPanel.addView(cancel)

        // OK Button
        val ok = Button(dialogLayout.context).apply {
            tag = "OK_BUTTON"
            setOnClickListener(ActionHolder(this@IconPropertyHolder, 5))
            accentColor?.let { setTextColor(it) }
            background = null
            w6_2.b(this)
        }
        okButton = ok
        buttonPanel.addView(ok)

        // A separate Resources object is built with the configuration's locale set to locale, so
        // the OK and Cancel strings resolve in that locale.
        val configuration: Configuration = getContext().resources.configuration
        configuration.setLocale(locale)
        val metrics = DisplayMetrics()
        val resources = Resources(getContext().assets, metrics, configuration)

        // Set text based on locale
        var text = resources.getString(okStringRes)
        // okButton and cancelButton were assigned just above, so these ?. calls always find a
        // button.
        okButton?.text = text
        text = resources.getString(cancelStringRes)
        cancelButton?.text = text

        dialogLayout.addView(buttonPanel)
    }

    /**
     * Throws if accentColor is still null. The constructor fills it before any layout code calls
     * this.
     */
    fun getAccentColor(): Int {
        return accentColor!!
    }

    /**
     * Portrait builds a RelativeLayout positioned around a colon held at the exact center.
     * Landscape builds nested LinearLayouts with the time row above the AM/PM column. Both add the
     * labels the constructor looks up; only portrait adds the invisible *_SPACE views.
     */
    fun addTimeDisplay(dialogLayout: LinearLayout) {
        val amPmHolder: LinearLayout
        val pmText: TextView
        val pmTextParams: ViewGroup.MarginLayoutParams

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val timeDisplayHeight: Int = X6_2.a(96, dialogLayout.context)
            // Time display
            val timeDisplay = RelativeLayout(dialogLayout.context)
            // -1 is MATCH_PARENT, so the display spans the full width at a fixed height.
            timeDisplay.layoutParams = LinearLayout.LayoutParams(-1, timeDisplayHeight).apply { gravity = Gravity.CENTER }
            timeDisplay.setBackgroundColor(getAccentColor())
            timeDisplay.clipChildren = false
            timeDisplay.tag = "TIME_DISPLAY"
            dialogLayout.addView(timeDisplay)

            // Used to help compute relative positioning dynamically.
            val centerViewId = View.generateViewId()
            // IDs are generated before any view is created, so rules can point at views that are
            // added later; for example, the hour holder is placed START_OF the separator added
            // after it.
            val hourSpaceViewId = View.generateViewId()
            val hourTextHolderId = View.generateViewId()
            val separatorId = View.generateViewId()
            val minuteSpaceViewId = View.generateViewId()
            val minuteHolderId = View.generateViewId()
            val secondSeparatorId = View.generateViewId()
            val secondSpaceViewId = View.generateViewId()
            val secondTextId = View.generateViewId()
            val amPmHolderId = View.generateViewId()

            // Hidden center view.
            val centerView = View(dialogLayout.context)
            centerView.id = centerViewId
            val layoutParams = RelativeLayout.LayoutParams(
                X6_2.a(1, centerView.context),
                X6_2.a(1, centerView.context)
            )
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            centerView.layoutParams = layoutParams
            centerView.visibility = View.INVISIBLE
            centerView.tag = "CENTER_VIEW"
            centerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            timeDisplay.addView(centerView)

            // Space for overall dimension calculations (hidden)
            val hourSpaceView = TextView(dialogLayout.context)
            // setHourText and updateTimeDisplay copy the hour label's text here, so this invisible
            // view always has the same width as the visible hour text.
            hourSpaceView.id = hourSpaceViewId
            val paramsTVspace = RelativeLayout.LayoutParams(-2, -2)
            paramsTVspace.addRule(RelativeLayout.START_OF, separatorId)
            paramsTVspace.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            hourSpaceView.layoutParams = paramsTVspace
            hourSpaceView.tag = "HOUR_TEXT_SPACE"
            hourSpaceView.visibility = View.INVISIBLE
            hourSpaceView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            hourSpaceView.setTextColor(Color.TRANSPARENT)
            hourSpaceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54F)
            timeDisplay.addView(hourSpaceView)

            // Hour
            val hourTextHolder = FrameLayout(dialogLayout.context)
            hourTextHolder.id = hourTextHolderId
            val textViewLayoutParams = RelativeLayout.LayoutParams(-2, -2)
            // The separator is centered in the parent, so the hour sits on the start side of the
            // colon and the minute on the end side, whatever the digits' widths.
            textViewLayoutParams.addRule(RelativeLayout.START_OF, separatorId)
            textViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            hourTextHolder.layoutParams = textViewLayoutParams
            hourTextHolder.setBackgroundColor(Color.TRANSPARENT)
            hourTextHolder.tag = "HOUR_TEXT_HOLDER"
            hourTextHolder.clipChildren = false
            timeDisplay.addView(hourTextHolder)

            val hourText = TextView(dialogLayout.context, null)
            hourText.gravity = Gravity.CENTER_HORIZONTAL
            hourText.layoutParams = FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER }
            hourText.setBackgroundColor(Color.TRANSPARENT)
            hourText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            hourText.tag = "HOUR_TEXT"
            hourTextHolder.addView(hourText)

            // Separator between hours and minutes.
            val separatorView = TextView(dialogLayout.context)
            separatorView.id = separatorId
            separatorView.text = ":"
            separatorView.tag = "TIME_SEPARATOR"
            separatorView.setPaddingRelative(
                X6_2.a(4, separatorView.context), 0,
                X6_2.a(4, separatorView.context), 0
            )
            val paramsSeparator = RelativeLayout.LayoutParams(-2, -2)
            // CENTER_IN_PARENT keeps the colon at the middle of the display, the anchor for both
            // the hour and minute holders.
            paramsSeparator.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            paramsSeparator.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            separatorView.layoutParams = paramsSeparator
            // Alpha 255 * 46 / 100 is 117 in integer math, so the colon is drawn as translucent
            // white.
            separatorView.setTextColor(Color.argb(255 * 46 / 100, 255, 255, 255))
            separatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            separatorView.setBackgroundColor(Color.TRANSPARENT)
            separatorView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            timeDisplay.addView(separatorView)

            // Minutes
            // Space for overall dimension calculations (hidden)
            val minuteSpaceView = TextView(dialogLayout.context)
            minuteSpaceView.id = minuteSpaceViewId
            val paramsMinuteSpace = RelativeLayout.LayoutParams(-2, -2)
            // Mirrors the minute label's text, like the hour space view does for the hour.
            paramsMinuteSpace.addRule(RelativeLayout.END_OF, separatorId)
            paramsMinuteSpace.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            minuteSpaceView.layoutParams = paramsMinuteSpace
            minuteSpaceView.tag = "MINUTE_TEXT_SPACE"
            minuteSpaceView.visibility = View.INVISIBLE
            minuteSpaceView.setTextColor(Color.TRANSPARENT)
            minuteSpaceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            minuteSpaceView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            timeDisplay.addView(minuteSpaceView)

            // Actual minute display.
            val minuteTextHolder = FrameLayout(dialogLayout.context)
            minuteTextHolder.id = minuteHolderId
            val paramsMinuteHolder = RelativeLayout.LayoutParams(-2, -2)
            paramsMinuteHolder.addRule(RelativeLayout.END_OF, separatorId)
            paramsMinuteHolder.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            minuteTextHolder.layoutParams = paramsMinuteHolder
            minuteTextHolder.setBackgroundColor(Color.TRANSPARENT)
            minuteTextHolder.tag = "MINUTE_TEXT_HOLDER"
            minuteTextHolder.clipChildren = false
            timeDisplay.addView(minuteTextHolder)

            val minuteText = TextView(dialogLayout.context, null)
            minuteText.gravity = Gravity.CENTER_HORIZONTAL
            minuteText.layoutParams = FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER }
            minuteText.setBackgroundColor(Color.TRANSPARENT)
            minuteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            minuteText.tag = "MINUTE_TEXT"
            minuteTextHolder.addView(minuteText)

            // Separator
            val separatorSecondView = TextView(dialogLayout.context)
            separatorSecondView.id = secondSeparatorId
            separatorSecondView.text = ":"
            separatorSecondView.tag = "SECOND_SEPARATOR"
            separatorSecondView.setPaddingRelative(
                X6_2.a(4, separatorSecondView.context), 0,
                X6_2.a(4, separatorSecondView.context), 0
            )
            val paramsSecondSeparator = RelativeLayout.LayoutParams(-2, -2)
            // The seconds separator follows the invisible minute space, which shares the minute
            // label's width, so it sits just after the minutes.
            paramsSecondSeparator.addRule(RelativeLayout.END_OF, minuteSpaceViewId)
            paramsSecondSeparator.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            separatorSecondView.layoutParams = paramsSecondSeparator
            separatorSecondView.setBackgroundColor(Color.TRANSPARENT)
            separatorSecondView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            separatorSecondView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            timeDisplay.addView(separatorSecondView)

            // Space for overall dimension calculations (hidden)
            val secondSpaceView = TextView(dialogLayout.context)
            secondSpaceView.id = secondSpaceViewId
            val paramsSecondSpace = RelativeLayout.LayoutParams(-2, -2)
            paramsSecondSpace.addRule(RelativeLayout.END_OF, secondSeparatorId)
            paramsSecondSpace.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            secondSpaceView.layoutParams = paramsSecondSpace
            secondSpaceView.tag = "SECOND_TEXT_SPACE"
            secondSpaceView.visibility = View.INVISIBLE
            // Seconds use 30sp, smaller than the 54sp hour and minute text.
            secondSpaceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30F)
            secondSpaceView.setBackgroundColor(Color.TRANSPARENT)
            secondSpaceView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            timeDisplay.addView(secondSpaceView)

            // Actual second display.
            val secondText = TextView(dialogLayout.context, null)
            secondText.id = secondTextId
            secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            val paramsSecondText = RelativeLayout.LayoutParams(-2, -2)
            secondText.gravity = Gravity.CENTER
            paramsSecondText.addRule(RelativeLayout.END_OF, secondSeparatorId)
            // Aligned to the colon's baseline, so the smaller seconds text sits on the same line
            // as the large digits.
            paramsSecondText.addRule(RelativeLayout.ALIGN_BASELINE, separatorId)
            secondText.layoutParams = paramsSecondText
            secondText.tag = "SECOND_TEXT"
            secondText.gravity = Gravity.CENTER_HORIZONTAL
            secondText.setBackgroundColor(Color.TRANSPARENT)
            timeDisplay.addView(secondText)

            // AM/PM
            amPmHolder = LinearLayout(dialogLayout.context)
            amPmHolder.id = amPmHolderId
            val paramsAmPmHolder = RelativeLayout.LayoutParams(-2, -2)
            // Placed after the seconds text and aligned to the colon's baseline. Together with
            // baselineAlignedChildIndex = 1 at the end of this method, this puts the PM label on
            // the colon's baseline.
            paramsAmPmHolder.addRule(RelativeLayout.END_OF, secondTextId)
            paramsAmPmHolder.addRule(RelativeLayout.ALIGN_BASELINE, separatorId)
            amPmHolder.layoutParams = paramsAmPmHolder
            amPmHolder.setBackgroundColor(Color.TRANSPARENT)
            amPmHolder.tag = "AM_PM_HOLDER"
            amPmHolder.orientation = LinearLayout.VERTICAL
            timeDisplay.addView(amPmHolder)

            val amText = TextView(dialogLayout.context)
            amText.tag = "AM_TEXT"
            // Placeholder text. The constructor and updateAmPmColors replace it with the locale's
            // AM string, and PM is handled the same way.
            amText.text = "AM"
            val amTextParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2)
            amTextParams.setMargins(0, X6_2.a(6, amText.context), 0, 0)
            amText.layoutParams = amTextParams
            amText.setPadding(X6_2.a(6, amText.context), 0, X6_2.a(6, amText.context), 0)
            amText.isAllCaps = true
            amText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            amText.setTypeface(null, Typeface.BOLD)
            amText.setBackgroundColor(Color.TRANSPARENT)
            amText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            amPmHolder.addView(amText)

            // PM is only partly set up in each branch; its margin, size, typeface and
            // accessibility settings follow after the if.
            pmText = TextView(dialogLayout.context)
            pmText.tag = "PM_TEXT"
            pmText.text = "PM"
            pmText.setPadding(X6_2.a(6, pmText.context), 0, X6_2.a(6, pmText.context), 0)
            pmText.isAllCaps = true
            pmTextParams = LinearLayout.LayoutParams(-2, -2)
        } else {
            // Landscape stacks the hour-colon-minute row above the AM/PM column, centered within
            // the display's height.
            val timeDisplay = LinearLayout(dialogLayout.context)
            timeDisplay.layoutParams = LinearLayout.LayoutParams(-2, -1).apply { gravity = Gravity.CENTER }
            timeDisplay.gravity = Gravity.CENTER
            timeDisplay.orientation = LinearLayout.VERTICAL
            timeDisplay.setBackgroundColor(getAccentColor())
            timeDisplay.clipChildren = false
            timeDisplay.tag = "TIME_DISPLAY"
            dialogLayout.addView(timeDisplay)

            // Used to help compute relative positioning dynamically.
            val hourTextHolderId = View.generateViewId()
            val separatorId = View.generateViewId()
            val hourSpaceViewId = View.generateViewId()
            val minuteTextHolderId = View.generateViewId()
            val secondSeparatorId = View.generateViewId()
            val secondTextId = View.generateViewId()
            val amPmHolderId = View.generateViewId()

            // Time holder
            val timeHolder = LinearLayout(dialogLayout.context)
            // WRAP_CONTENT both ways, with 8dp-based side padding so the digits do not touch the
            // display's edges.
            timeHolder.layoutParams = LinearLayout.LayoutParams(-2, -2)
            val paddingSide = X6_2.a(8, timeHolder.context)
            timeHolder.setPadding(paddingSide, 0, paddingSide, 0)
            timeDisplay.addView(timeHolder)

            // Hour holder
            val hourTextHolder = FrameLayout(dialogLayout.context)
            hourTextHolder.id = hourTextHolderId
            hourTextHolder.layoutParams = LinearLayout.LayoutParams(-2, -2)
            hourTextHolder.setBackgroundColor(Color.TRANSPARENT)
            hourTextHolder.tag = "HOUR_TEXT_HOLDER"
            hourTextHolder.clipChildren = false
            timeHolder.addView(hourTextHolder)

            val hourText = TextView(dialogLayout.context, null)
            hourText.gravity = Gravity.CENTER_HORIZONTAL
            // Aligned to the holder's end, so a single digit sits next to the colon while the
            // placeholder sets the holder's width.
            hourText.layoutParams = FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.END }
            hourText.setBackgroundColor(Color.TRANSPARENT)
            hourText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            hourText.tag = "HOUR_TEXT"
            hourTextHolder.addView(hourText)

            // Invisible placeholder that keeps the hour holder wide enough for two digits.
            val hourPlaceholderTextView = TextView(dialogLayout.context, null)
            hourPlaceholderTextView.gravity = Gravity.CENTER_HORIZONTAL
            hourPlaceholderTextView.layoutParams = FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER }
            hourPlaceholderTextView.setText("12")
            hourPlaceholderTextView.setTextColor(Color.TRANSPARENT)
            hourPlaceholderTextView.setBackgroundColor(Color.TRANSPARENT)
            hourPlaceholderTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            // Shares the HOUR_TEXT tag with the visible label; lookups find the visible one
            // because it was added to the holder first.
            hourPlaceholderTextView.tag = "HOUR_TEXT"
            hourTextHolder.addView(hourPlaceholderTextView)

            // Separator
            val separatorView = TextView(dialogLayout.context)
            separatorView.id = separatorId
            separatorView.setText(":")
            separatorView.tag = "TIME_SEPARATOR"
            separatorView.setPaddingRelative(X6_2.a(4, separatorView.context), 0, X6_2.a(4, separatorView.context), 0)
            separatorView.layoutParams = LinearLayout.LayoutParams(-2, -2)
            separatorView.setTextColor(Color.argb(255 * 46 / 100, 255, 255, 255))
            separatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            separatorView.setBackgroundColor(Color.TRANSPARENT)
            separatorView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            timeHolder.addView(separatorView)

            // Minutes holder
            val minuteTextHolder = FrameLayout(dialogLayout.context)
            minuteTextHolder.id = minuteTextHolderId
            minuteTextHolder.layoutParams = LinearLayout.LayoutParams(-2, -2)
            minuteTextHolder.setBackgroundColor(Color.TRANSPARENT)
            minuteTextHolder.tag = "MINUTE_TEXT_HOLDER"
            minuteTextHolder.clipChildren = false
            timeHolder.addView(minuteTextHolder)

            val minuteText = TextView(dialogLayout.context, null)
            minuteText.gravity = Gravity.CENTER_HORIZONTAL
            minuteText.layoutParams = FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER }
            minuteText.setBackgroundColor(Color.TRANSPARENT)
            minuteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            minuteText.tag = "MINUTE_TEXT"
            minuteTextHolder.addView(minuteText)

            // Separator
            val separatorSecondView = TextView(dialogLayout.context)
            separatorSecondView.id = secondSeparatorId
            separatorSecondView.text = ":"
            separatorSecondView.tag = "SECOND_SEPARATOR"
            // Hidden already in landscape; the constructor hides SECOND_SEPARATOR again for both
            // layouts.
            separatorSecondView.visibility = View.GONE
            separatorSecondView.setPaddingRelative(
                X6_2.a(4, separatorSecondView.context), 0,
                X6_2.a(4, separatorSecondView.context), 0
            )
            val paramsSecondSeparator = RelativeLayout.LayoutParams(-2, -2)
            paramsSecondSeparator.addRule(RelativeLayout.END_OF, hourSpaceViewId)
            paramsSecondSeparator.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            separatorSecondView.layoutParams = paramsSecondSeparator
            separatorSecondView.setBackgroundColor(Color.TRANSPARENT)
            separatorSecondView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            separatorSecondView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            timeHolder.addView(separatorSecondView)

            // Actual second display.
            val secondText = TextView(dialogLayout.context, null)
            secondText.id = secondTextId
            // Hidden here, and setSecondText only writes text, so the seconds stay off screen in
            // landscape.
            secondText.visibility = View.GONE
            secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            val paramsSecondText = RelativeLayout.LayoutParams(-2, -2)
            secondText.gravity = Gravity.CENTER
            paramsSecondText.addRule(RelativeLayout.END_OF, secondSeparatorId)
            paramsSecondText.addRule(RelativeLayout.ALIGN_BASELINE, separatorId)
            secondText.layoutParams = paramsSecondText
            secondText.tag = "SECOND_TEXT"
            secondText.gravity = Gravity.CENTER_HORIZONTAL
            secondText.setBackgroundColor(Color.TRANSPARENT)
            timeHolder.addView(secondText)

            // AM/PM
            amPmHolder = LinearLayout(dialogLayout.context)
            amPmHolder.id = amPmHolderId
            amPmHolder.layoutParams = RelativeLayout.LayoutParams(-2, -2)
            amPmHolder.setBackgroundColor(Color.TRANSPARENT)
            amPmHolder.tag = "AM_PM_HOLDER"
            amPmHolder.orientation = LinearLayout.VERTICAL
            // Added to timeDisplay rather than timeHolder, so AM/PM sits under the time row
            // instead of beside it.
            timeDisplay.addView(amPmHolder)

            val amText = TextView(dialogLayout.context)
            amText.tag = "AM_TEXT"
            amText.text = "AM"
            val amTextParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2)
            amTextParams.setMargins(0, X6_2.a(6, amText.context), 0, 0)
            amText.layoutParams = amTextParams
            amText.setPadding(X6_2.a(6, amText.context), 0, X6_2.a(6, amText.context), 0)
            amText.isAllCaps = true
            amText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            amText.setTypeface(null, Typeface.BOLD)
            amText.setBackgroundColor(Color.TRANSPARENT)
            amText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            amPmHolder.addView(amText)

            pmText = TextView(dialogLayout.context)
            pmText.tag = "PM_TEXT"
            pmText.text = "PM"
            pmText.setPadding(X6_2.a(6, pmText.context), 0, X6_2.a(6, pmText.context), 0)
            pmText.isAllCaps = true
            pmTextParams = LinearLayout.LayoutParams(-2, -2)
        }
        // PM gets the same top margin as AM, so the two labels are evenly spaced in the vertical
        // holder.
        pmTextParams.setMargins(0, X6_2.a(6, pmText.context), 0, 0)

        pmText.layoutParams = pmTextParams
        pmText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        pmText.setTypeface(null, Typeface.BOLD)
        pmText.setBackgroundColor(Color.TRANSPARENT)
        pmText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        amPmHolder.addView(pmText)
        // Index 1 is the PM label, so the holder reports PM's baseline to its parent; this is what
        // the portrait ALIGN_BASELINE rule lines up with the colon.
        amPmHolder.baselineAlignedChildIndex = 1
    }

    /**
     * For keyboard mode, adds the pressed key to the typed keys if it continues a valid sequence.
     *
     * @return true if the key was accepted, false otherwise.
     */
    fun addTypedKey(keyCode: Int): Boolean {
        // This ends as 4 when showMinutes is true and 2 otherwise. The AM/PM code counts toward
        // the size test below.
        var maxKeyNum = if (showMinutes) 4 else 6
        if (!showMinutes) {
            maxKeyNum = 2
        }
        // Nothing can follow an AM/PM key.
        if (isAmPmTyped()) {
            return false
        }
        // The key is appended before the walk and removed again if the walk fails, so a rejected
        // key leaves typedTimes as it was.
        typedTimes!!.add(keyCode)
        // Walk the key tree along the typed keys.
        var current: KeyboardNode? = keyboardRoot
        // Every call walks the whole sequence again from the root, so a key is accepted only if
        // all typed keys still form a path through the tree.
        for (digit in typedTimes!!) {
            var match: KeyboardNode? = null
            val children = current!!.children
            if (children != null) {
                // Stops at the first child that contains the digit, searching children in
                // insertion order.
                search@ for (child in children) {
                    for (code in child.keyCodes) {
                        if (code == digit) {
                            match = child
                            break@search
                        }
                    }
                }
            }
            current = match
            if (current == null) {
                // The input is invalid. Remove the current digit to leave the panel in a good state.
                typedTimes!!.removeAt(typedTimes!!.size - 1)
                // A rejected key disables OK while no AM/PM key is present.
                if (!isAmPmTyped()) {
                    okButtonView!!.isEnabled = false
                }
                return false
            }
        }

        // The padding applies only when AM/PM has just completed a short entry.
        if (isAmPmTyped()) {
            // With showMinutes and maxKeyNum 4, "9 AM" has size 2 and becomes "9 0 0 AM", which is
            // 9:00. "1 2 AM" has size 3 and becomes 12:00. "9 4 5 AM" has size 4 and is left as
            // 9:45.
            if (typedTimes!!.size <= maxKeyNum - 1) {
                // Fill in missing digits with zeros before the AM/PM key.
                typedTimes!!.add(typedTimes!!.size - 1, KeyEvent.KEYCODE_0)
                // Both zeros are inserted just before the last entry, so the AM/PM code stays at
                // the end.
                typedTimes!!.add(typedTimes!!.size - 1, KeyEvent.KEYCODE_0)
            }
            // Enable the ok button to allow early entry.
            okButtonView!!.isEnabled = true
        }
        return true
    }

    /**
     * Leaves keyboard mode, applying the typed time to the picker.
     */
    fun finishKeyboardMode(updateDisplays: Boolean) {
        // Ends keyboard mode; the next onTypedInput call turns it on again.
        isInitializing = false
        if (!typedTimes!!.isEmpty()) {
            // Each unit that was not typed comes back as -1, and the second is always 0. These
            // values go to setTime and setAmOrPm unchanged.
            val values = parseValidSelection(arrayOf(false, false, false))
            radialPickerLayout?.setTime(ItemInfo(values[0], values[1], values[2]))
            radialPickerLayout!!.setAmOrPm(values[3])
            typedTimes!!.clear()
        }
        // typedTimes has just been cleared, so updateTimeDisplay(false) redraws the labels from
        // the picker and enables OK.
        if (updateDisplays) {
            updateTimeDisplay(false)
            radialPickerLayout!!.isTyping = true
        }
    }

    /**
     * Parses the typed keys.
     *
     * @param bs set to true at index 0 or 1 when the hour or minute was typed with a leading zero.
     * @return hour, minute, second and AM/PM; -1 where nothing was typed.
     */
    fun parseValidSelection(bs: Array<Boolean>): IntArray {
        // Digits are read from the end of typedTimes: the last digit is the minute's ones, then
        // its tens, then the hour's ones and tens. Without minutes, the last two digits are the
        // hour.
        var hour = -1
        val amOrPm: Int
        val startIndex: Int
        if (isAmPmTyped()) {
            val lastKey = typedTimes!![typedTimes!!.size - 1]
            amOrPm = if (lastKey == getAmPmKeyCode(0)) {
                0
            } else if (lastKey == getAmPmKeyCode(1)) {
                1
            } else {
                -1
            }
            // Starting at 2 skips the AM/PM code at the end. An AM/PM value of -1 means the last
            // key matched neither code.
            startIndex = 2
        } else {
            amOrPm = -1
            startIndex = 1
        }
        val size = typedTimes!!.size
        var minute = -1
        // With an empty list and no AM/PM, startIndex 1 is greater than size 0, so every value
        // stays -1.
        if (startIndex <= size) {
            for (i in startIndex..size) {
                // typedTimes[size - i] counts back from the end: i = 1 is the last key. The when
                // maps KEYCODE_0 to KEYCODE_9 (7 to 16) onto digits 0 to 9.
                val digit = when (typedTimes!![typedTimes!!.size - i]) {
                    7 -> 0
                    8 -> 1
                    9 -> 2
                    10 -> 3
                    11 -> 4
                    12 -> 5
                    13 -> 6
                    14 -> 7
                    15 -> 8
                    16 -> 9
                    else -> -1
                }
                if (showMinutes) {
                    if (i == startIndex) {
                        minute = digit
                    } else if (i == startIndex + 1) {
                        // For "1 0 7", the minute is first 7 and then 0 * 10 + 7 = 7, and bs[1] is
                        // set because of the 0; the hour is 1. Digits fill from the right, so "9
                        // 4" alone gives minute 94 and no hour.
                        minute = digit * 10 + minute
                        if (digit == 0) {
                            bs[1] = true
                        }
                    } else if (i == startIndex + 2) {
                        hour = digit
                    } else if (i == startIndex + 3) {
                        hour = digit * 10 + hour
                        if (digit == 0) {
                            bs[0] = true
                        }
                    }
                } else if (i == startIndex) {
                    // In hour-only mode "1 2" gives hour 2, then 1 * 10 + 2 = 12.
                    hour = digit
                } else if (i == startIndex + 1) {
                    hour = digit * 10 + hour
                    if (digit == 0) {
                        bs[0] = true
                    }
                }
            }
        }
        // bs[2] is never set, and the second slot is always 0.
        return intArrayOf(hour, minute, 0, amOrPm)
    }

    /**
     * Checks the given time against the limits for the picker at the given index.
     */
    fun isValidTime(time: ItemInfo?, index: Int): Boolean {
        // index 0 checks the hour, index 1 the minute and any other index the exact time, each
        // against the limiter's bounds and sets.
        val cLimiter = timepointLimiter
        // MINUTE when showMinutes is true, otherwise HOUR; it gates the allowed-times checks
        // below.
        val leastNeededGranularity = if (showMinutes) TimePoint.c.MINUTE else TimePoint.c.HOUR

        if (time == null) {
            return false
        }
        val allowedTimes = cLimiter.allowedTimes
        val disabledTimes = cLimiter.disabledTimes
        val maxTime = cLimiter.maxTime
        val minTime = cLimiter.minTime
        when (index) {
            0 -> {
                // maxTime.hour + 1 > time.hour means hour <= maxTime.hour; with maxTime 17:30,
                // hour 17 passes and 18 does not.
                if ((minTime == null || minTime.hour <= time.hour) && (maxTime == null || maxTime.hour + 1 > time.hour)) {
                    if (!disabledTimes.isEmpty()) {
                        val disabledCeiling = disabledTimes.ceiling(time)
                        val disabledFloor = disabledTimes.floor(time)
                        if (time.differsAt(disabledCeiling, TimePoint.c.HOUR) || time.differsAt(disabledFloor, TimePoint.c.HOUR)) {
                            return false
                        }
                    } else {
                        if (allowedTimes.isEmpty()) {
                            return false
                        }
                        if (leastNeededGranularity != TimePoint.c.HOUR) {
                            return false
                        }
                        val allowedCeiling = allowedTimes.ceiling(time)
                        val allowedFloor = allowedTimes.floor(time)
                        if (!time.differsAt(allowedCeiling, TimePoint.c.HOUR) && !time.differsAt(allowedFloor, TimePoint.c.HOUR)) {
                            return false
                        }
                    }
                }
                return true
            }
            1 -> {
                // minTime is converted to seconds of the day, for example 09:15 gives 15 * 60 + 9
                // * 3600 = 33300, and compared with time.toSeconds().
                if (minTime != null && minTime.minute % 60 * 60 + minTime.hour % 24 * 3600 - time.toSeconds() > 0) {
                    return true
                }
                // Adding 59 puts the upper bound at the end of maxTime's minute: 17:30 gives 63000
                // + 59 = 63059.
                if (maxTime != null && maxTime.minute % 60 * 60 + maxTime.hour % 24 * 3600 + 59 - time.toSeconds() < 0) {
                    return true
                }
                if (!disabledTimes.isEmpty()) {
                    val disabledCeiling = disabledTimes.ceiling(time)
                    val disabledFloor = disabledTimes.floor(time)
                    if (time.differsAt(disabledCeiling, TimePoint.c.MINUTE) || time.differsAt(disabledFloor, TimePoint.c.MINUTE)) {
                        return false
                    }
                } else {
                    if (allowedTimes.isEmpty()) {
                        return false
                    }
                    if (leastNeededGranularity != TimePoint.c.MINUTE) {
                        return false
                    }
                    val allowedCeiling = allowedTimes.ceiling(time)
                    val allowedFloor = allowedTimes.floor(time)
                    if (!time.differsAt(allowedCeiling, TimePoint.c.MINUTE) && !time.differsAt(allowedFloor, TimePoint.c.MINUTE)) {
                        return false
                    }
                }
                return true
            }
            else -> {
                // Inside the min/max range with no disabled times, the result is whether
                // allowedTimes contains the time; a time in disabledTimes gives false; every other
                // path returns true.
                if ((minTime == null || minTime.compareTo(time) <= 0) && (maxTime == null || maxTime.compareTo(time) >= 0)) {
                    if (disabledTimes.isEmpty()) {
                        return allowedTimes.contains(time)
                    }
                    if (disabledTimes.contains(time)) {
                        return false
                    }
                }
                return true
            }
        }
    }

    /**
     * Reads typedTimes with !!, so it must not be called before the constructor creates that list.
     * The first call may also trigger the lazy key-code lookup.
     */
    fun isAmPmTyped(): Boolean {
        return ((typedTimes!!.contains(getAmPmKeyCode(0))) ||
                typedTimes!!.contains(getAmPmKeyCode(1)))
    }

    /**
     * A null time is ignored. Hour, minute, second and AM/PM labels are all refreshed on every
     * change, whichever dial moved.
     */
    override fun onValueSelected(time: ItemInfo?) {
        if (time != null) {
            setHourText(time.hour)
            // The description reads the value of the dial currently shown.
            if (radialPickerLayout!!.currentItemShowing == 0) radialPickerLayout!!.contentDescription = time.hour.toString()
            setMinuteText(time.minute)
            if (radialPickerLayout!!.currentItemShowing == 1) radialPickerLayout!!.contentDescription = time.minute.toString()
            setSecondText(time.second)
            if (radialPickerLayout!!.currentItemShowing == 2) radialPickerLayout!!.contentDescription = time.second.toString()
            // Hours below 12 highlight AM; setHourText shows the 12-hour form even in 24-hour
            // mode, so the AM/PM label keeps the half of the day visible.
            updateAmPmColors(if (time.hour < 12) 0 else 1)
        }
    }

    /**
     * Steps run in order: clamp to minTime or maxTime, return as is for SECOND, then let
     * disabledTimes decide, and otherwise use allowedTimes and roundTime. For example, with
     * minTime 08:00, a time of 07:30 returns 08:00 before any set is consulted.
     */
    fun getValidTime(
        time: ItemInfo,
        leastNeededGranularity: TimePoint.c?
    ): ItemInfo {
        val cLimiter = timepointLimiter
        val cGranularity = if (showMinutes) TimePoint.c.MINUTE else TimePoint.c.HOUR
        val minTime = cLimiter.minTime
        if (minTime != null && minTime.compareTo(time) > 0) {
            return minTime
        }
        val maxTime = cLimiter.maxTime
        if (maxTime != null && maxTime.compareTo(time) < 0) {
            return maxTime
        }
        // At SECOND granularity only the min/max clamp applies; neither set is consulted.
        if (leastNeededGranularity == TimePoint.c.SECOND) {
            return time
        }

        // When disabledTimes has entries, the result is decided entirely in this block: the time
        // itself, or its floor or ceiling neighbour in that set, depending on which neighbours
        // share its hour or minute.
        val disabledTimes = cLimiter.disabledTimes
        if (!disabledTimes.isEmpty()) {
            var floor = disabledTimes.floor(time)
            val ceiling = disabledTimes.ceiling(time)
            if (floor != null && ceiling != null) {
                if (leastNeededGranularity == TimePoint.c.HOUR) {
                    if (floor.hour != time.hour && ceiling.hour == time.hour) {
                        return ceiling
                    }
                    if (floor.hour == time.hour && ceiling.hour != time.hour) {
                        return floor
                    }
                    if (floor.hour != time.hour && ceiling.hour != time.hour) {
                        return time
                    }
                }
                if (leastNeededGranularity == TimePoint.c.MINUTE) {
                    if (floor.hour != time.hour && ceiling.hour != time.hour) {
                        return time
                    }
                    if (floor.hour != time.hour && ceiling.hour == time.hour) {
                        return if (ceiling.minute == time.minute) ceiling else time
                    }
                    if (floor.hour == time.hour && ceiling.hour != time.hour) {
                        return if (floor.minute == time.minute) floor else time
                    }
                    if (floor.minute != time.minute && ceiling.minute == time.minute) {
                        return ceiling
                    }
                    if (floor.minute == time.minute && ceiling.minute != time.minute) {
                        return floor
                    }
                    if (floor.minute != time.minute && ceiling.minute != time.minute) {
                        return time
                    }
                }
                // On equal distance the earlier time is kept.
                if (abs(time.compareTo(floor)) >= abs(time.compareTo(ceiling))) {
                    return ceiling
                }
            } else {
                if (floor == null) {
                    floor = ceiling
                }
                if (leastNeededGranularity != null &&
                    (floor.hour != time.hour || leastNeededGranularity == TimePoint.c.MINUTE && floor.minute != time.minute)
                ) {
                    return time
                }
            }
            return floor
        }

        val allowedTimes = cLimiter.allowedTimes
        // cGranularity is MINUTE or HOUR, depending on showMinutes. allowedTimes is used only when
        // the caller's granularity is null or differs from it.
        if (!allowedTimes.isEmpty() && (leastNeededGranularity == null || leastNeededGranularity != cGranularity)) {
            if (cGranularity == TimePoint.c.SECOND) {
                if (!allowedTimes.contains(time)) {
                    return time
                }
            } else if (cGranularity == TimePoint.c.MINUTE) {
                // If the time matches both neighbours at MINUTE precision, under differsAt, it is
                // returned unchanged; otherwise roundTime picks the result.
                val ceiling = allowedTimes.ceiling(time)
                val floor = allowedTimes.floor(time)
                val c1Differs = time.differsAt(ceiling, TimePoint.c.MINUTE)
                val c2Differs = time.differsAt(floor, TimePoint.c.MINUTE)
                if (!c1Differs && !c2Differs) {
                    return time
                }
            } else {
                if (cGranularity != TimePoint.c.HOUR) {
                    return time
                }
                val ceiling = allowedTimes.ceiling(time)
                val floor = allowedTimes.floor(time)
                val c1Differs = time.differsAt(ceiling, TimePoint.c.HOUR)
                val c2Differs = time.differsAt(floor, TimePoint.c.HOUR)
                if (!c1Differs && !c2Differs) {
                    return time
                }
            }
            // Reached only when a neighbour differs at the active granularity; the limiter then
            // rounds using both granularities.
            return cLimiter.roundTime(time, leastNeededGranularity, cGranularity)
        }
        // No limits apply, so the time is returned unchanged.
        return time
    }

    /**
     * Shows the picker at the given index (0 hours, 1 minutes, 2 seconds) and highlights its label.
     */
    fun setCurrentItem(initialPosition: Int, animate: Boolean) {
        // Without a picker there is nothing to show, so the call does nothing.
        val picker = radialPickerLayout ?: return
        // An index other than 0, 1 or 2 is only logged; the label code below still runs and treats
        // it like the seconds index.
        if (initialPosition != 0 && initialPosition != 1 && initialPosition != 2) {
            Log.e(
                "ZDRadialPickerLayout",
                "TimePicker does not support view at index $initialPosition"
            )
        } else {
            // currentItemShowing is updated before showTimeView, and the old value decides whether
            // the switch is animated.
            val currentIndex = picker.currentItemShowing
            picker.currentItemShowing = initialPosition
            if (currentIndex != initialPosition) {
                var now = picker.currentTime
                if (initialPosition == 0) {
                    val minutes = now.minute
                    now = ItemInfo(minutes * 72 / 360, minutes, now.second)
                } else if (initialPosition == 1) {
                    val hours = now.hour
                    now = ItemInfo(hours, hours * 30 / 6, now.second)
                }
                picker.showTimeView(now, true, initialPosition, false)
            }

            // Only the chosen dial's values and hand are opaque; the other two are set to alpha 0.
            val hoursOpacity = if (initialPosition == 0) 1.0f else 0.0f
            picker.hourValues.alpha = hoursOpacity
            picker.hourHand.alpha = hoursOpacity

            val minutesOpacity = if (initialPosition == 1) 1.0f else 0.0f
            picker.minuteValues.alpha = minutesOpacity
            picker.minuteHand.alpha = minutesOpacity

            val secondsOpacity = if (initialPosition == 2) 1.0f else 0.0f
            picker.secondValues.alpha = secondsOpacity
            picker.secondHand.alpha = secondsOpacity

            // The last argument is true only when the dial actually changed.
            picker.showTimeView(picker.currentTime, true, initialPosition, currentIndex != initialPosition)
        }

        val labelToAnimate: TextView?
        when (initialPosition) {
            0 -> {
                val hour = picker.getHours() % 12
                picker.contentDescription = "null: $hour"
                labelToAnimate = hourTextView
            }
            1 -> {
                val checkedMinute = picker.getMinutes()
                picker.contentDescription = "null: $checkedMinute"
                labelToAnimate = minuteTextView
            }
            else -> {
                val checkedSecond = picker.getSeconds()
                picker.contentDescription = "null: $checkedSecond"
                labelToAnimate = secondTextView
            }
        }

        // The chosen unit's label gets the selected color and the other two the unselected one,
        // which is what shows the active dial in the display.
        val hoursColor = if (initialPosition == 0) selectedTextColor else unselectedTextColor
        val minutesColor = if (initialPosition == 1) selectedTextColor else unselectedTextColor
        val secondsColor = if (initialPosition == 2) selectedTextColor else unselectedTextColor

        hourTextView?.setTextColor(hoursColor)
        minuteTextView?.setTextColor(minutesColor)
        secondTextView?.setTextColor(secondsColor)

        // Pulse the label of the selected picker.
        val keyframes = arrayOf(
            Keyframe.ofFloat(0.0f, 1.0f),
            Keyframe.ofFloat(0.275f, 0.85f),
            Keyframe.ofFloat(0.69f, 1.1f),
            Keyframe.ofFloat(1.0f, 1.0f)
        )
        // Both axes share the keyframes, so the label shrinks to 0.85 at 27.5 percent of the run,
        // grows to 1.1 at 69 percent and returns to 1.0.
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", *keyframes)
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", *keyframes)
        // The animator targets the label of the chosen unit found above.
        val radialPickerAnimator = ObjectAnimator.ofPropertyValuesHolder(labelToAnimate, scaleX, scaleY)
        // 544 ms long; the 300 ms start delay applies only when animate is true, as in
        // updateTimeDisplay, and not on the first call from the constructor.
        radialPickerAnimator.duration = 544
        if (animate) {
            radialPickerAnimator.startDelay = 300L
        }
        radialPickerAnimator.start()
    }

    fun applyHeaderColor(viewGroup: LinearLayout) {
        // Header.
        val viewHolder = viewGroup.findViewWithTag<TextView>("TIME_PICKER_HEADER")
        // An empty headerText leaves the header GONE, as the constructor created it.
        if (headerText.isNotEmpty()) {
            viewHolder.visibility = View.VISIBLE
            viewHolder.setText(headerText)
        }

        accentColor?.let { color ->
            val headerHSV = FloatArray(3)
            Color.colorToHSV(color, headerHSV)
            // Scales the HSV value to 80 percent, so the header is a darker shade of the accent:
            // value 1.0 becomes 0.8, and hue and saturation are kept.
            headerHSV[2] *= 0.8f
            viewHolder.setBackgroundColor(Color.HSVToColor(headerHSV))
            viewGroup.findViewWithTag<View>("DISPLAY_BACKGROUND").setBackgroundColor(color)
            viewGroup.findViewWithTag<View>("TIME_DISPLAY").setBackgroundColor(color)
        }
    }

    /**
     * Handle keyboard input; -1 only switches into keyboard mode.
     */
    fun onTypedInput(input: Int) {
        // Requires the picker; it is dereferenced with !!.
        val picker = radialPickerLayout!!
        // While the picker reports locked input, keys are ignored entirely.
        if (!picker.isInputLocked) {
            picker.isTyping = false
            // -1 skips addTypedKey and only enters keyboard mode. A rejected key leaves both the
            // mode flag and the display as they were.
            if (input == -1 || addTypedKey(input)) {
                isInitializing = true
                okButtonView!!.isEnabled = false
                updateTimeDisplay(false)
            }
        }
    }

    /**
     * Obtains the key code for AM (0) or PM (1).
     */
    fun getAmPmKeyCode(input: Int): Int {
        // Lazy-initialize the key codes.
        if (amKeyCode == -1 || pmKeyCode == -1) {
            // The lookup runs again on every call while either code is still -1, so a failed
            // lookup is retried rather than cached.
            val characterMap: KeyCharacterMap =
                KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
            // Loops over the longer of the two strings to find the first index where they differ.
            var length = amString!!.length
            val pmLength = pmString!!.length
            if (length < pmLength) length = pmLength
            // Use the first character that differs between the AM and PM strings.
            for (i in 0 until length) {
                // Both strings are lowercased in locale; with "AM" and "PM" they differ at index
                // 0, giving 'a' and 'p'.
                val amChar = amString!!.lowercase(locale)[i]
                val pmChar = pmString!!.lowercase(locale)[i]
                if (amChar != pmChar) {
                    // getEvents turns the two characters into key events. A plain character yields
                    // a down and an up event, so 4 events mean events[0] is the AM key and
                    // events[2] the PM key.
                    val events: Array<KeyEvent>? = characterMap.getEvents(charArrayOf(amChar, pmChar))
                    // Two down and two up events are expected.
                    if (events != null && events.size == 4) {
                        amKeyCode = events[0].keyCode
                        pmKeyCode = events[2].keyCode
                    } else {
                        Log.e(
                            "TimePickerDialog", "Unable to find keycodes for AM and PM."
                        )
                    }
                    // Only the first differing character is tried, whether or not it yields key
                    // codes.
                    break
                }
            }
        }
        // 0 asks for AM and 1 for PM; any other input returns -1.
        if (input == 0) {
            return amKeyCode
        }
        if (input == 1) {
            return pmKeyCode
        }
        return -1
    }

    /**
     * Set the time into the text views.
     */
    fun updateTimeDisplay(allowEmptyDisplay: Boolean) {
        // With no typed keys, or when empty display is not allowed, the labels show the picker's
        // current time and OK is enabled, which needs okButtonView from show().
        if (!allowEmptyDisplay && typedTimes!!.isEmpty()) {
            val hour: Int = radialPickerLayout!!.getHours()
            val minute: Int = radialPickerLayout!!.getMinutes()
            val second: Int = radialPickerLayout!!.getSeconds()
            setHourText(hour)
            setMinuteText(minute)
            setSecondText(second)
            updateAmPmColors(if (hour >= 12) 1 else 0)
            // Re-highlights the current dial with the delayed pulse.
            setCurrentItem(radialPickerLayout!!.currentItemShowing, true)
            okButtonView!!.isEnabled = true
            return
        }

        // parseValidSelection sets these flags when a 0 was typed as a leading digit; the formats
        // then keep that zero with %02d.
        val zeroTyped = arrayOf(false, false, false)
        val typedDigits = parseValidSelection(zeroTyped)
        // %2d pads one digit with a space, which is then replaced by placeholderChar; hour 1 typed
        // without a leading zero shows as "01".
        val hourFormat = if (zeroTyped[0]) "%02d" else "%2d"
        val minuteFormat = if (zeroTyped[1]) "%02d" else "%2d"
        val secondFormat = if (zeroTyped[2]) "%02d" else "%2d"
        // Units without typed digits show placeholderText, so "9 4" shows "00" for the hour and
        // "94" for the minute.
        val hourText = if (typedDigits[0] == -1) {
            placeholderText
        } else {
            String.format(hourFormat, typedDigits[0]).replace(' ', placeholderChar)
        }
        val minuteText = if (typedDigits[1] == -1) {
            placeholderText
        } else {
            String.format(minuteFormat, typedDigits[1]).replace(' ', placeholderChar)
        }
        val secondText = if (typedDigits[2] == -1) {
            placeholderText
        } else {
            String.format(secondFormat, typedDigits[2]).replace(' ', placeholderChar)
        }
        // The space views get the same text, so the portrait layout keeps its width in step with
        // the typed digits.
        hourTextView!!.text = hourText
        hourSpaceTextView?.text = hourText
        hourTextView!!.setTextColor(unselectedTextColor)
        minuteTextView!!.text = minuteText
        minuteSpaceTextView?.text = minuteText
        minuteTextView!!.setTextColor(unselectedTextColor)
        secondTextView!!.text = secondText
        secondSpaceTextView?.text = secondText
        secondTextView!!.setTextColor(unselectedTextColor)
        // -1 (no AM/PM typed) highlights PM, since updateAmPmColors treats any value other than 0
        // as PM.
        updateAmPmColors(typedDigits[3])
    }

    /**
     * The locale's AM/PM strings are reloaded and written on every call, then 0 highlights AM and
     * any other value highlights PM.
     */
    fun updateAmPmColors(amOrPm: Int) {
        val amPmStrings: Array<String> = DateFormatSymbols(
            locale
        ).amPmStrings
        // These fields also feed getAmPmKeyCode, which reads them with !!.
        amString = amPmStrings[0]
        pmString = amPmStrings[1]
        amTextView?.setText(amString)
        pmTextView?.setText(pmString)
        // Both labels are dereferenced with !!, so this must run only after the constructor has
        // found them.
        if (amOrPm == 0) {
            amTextView!!.setTextColor(selectedTextColor)
            pmTextView!!.setTextColor(unselectedTextColor)
        } else {
            amTextView!!.setTextColor(unselectedTextColor)
            pmTextView!!.setTextColor(selectedTextColor)
        }
    }

    fun setHourText(hour: Int) {
        // The display is always 12-hour: 0 and 12 show as 12, and 13 shows as 1.
        var hour: Int = hour % 12
        if (hour == 0) {
            hour = 12
        }
        val tmp = String.format(locale, "%d", hour)
        hourTextView!!.visibility = View.VISIBLE
        hourTextView!!.text = tmp
        hourSpaceTextView?.visibility = View.VISIBLE
        hourSpaceTextView?.text = tmp
    }

    /**
     * Always two digits; 60 is shown as 00, so 7 shows as "07".
     */
    fun setMinuteText(minute: Int) {
        // Maps 60 to 0 before formatting; other values are formatted as given.
        val value = if (minute == 60) 0 else minute
        val tmp = String.format(locale, "%02d", value)
        minuteTextView!!.visibility = View.VISIBLE
        minuteTextView!!.text = tmp
        minuteSpaceTextView?.visibility = View.VISIBLE
        minuteSpaceTextView?.text = tmp
    }

    /**
     * Same format as minutes, but unlike the hour and minute setters this one leaves visibility
     * alone, so the hidden seconds label stays hidden.
     */
    fun setSecondText(second: Int) {
        val value = if (second == 60) 0 else second
        val tmp = String.format(locale, "%02d", value)
        // The seconds label is dereferenced with !!, while the space view is optional because only
        // portrait creates it.
        secondTextView!!.text = tmp
        secondSpaceTextView?.text = tmp
    }
}
