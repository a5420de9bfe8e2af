/*
 * Formats and parses date and time strings and builds date, time and alert dialogs coloured from
 * ZDThemeUtil. The string helpers swallow parse failures and return an empty string, so bad input
 * gives "" rather than an exception. Each picker builder reads its start values from the passed
 * Calendar, creates the dialog, then pushes theme colours into its views and returns it without
 * showing it. Both picker builders throw if the context is null.
 */
package com.zoho.desk.conversation.util

import datepicker.DatePickerDialog
import datepicker.DateSetListener

import ui.timepicker.IconPropertyHolder
import ui.timepicker.TimePickerController

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.zoho.gc.gc_base.ZDThemeUtil

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ZDDateUtil {
    fun convertMillisToString(date: String?, dateFormat: String?): String {
        // Input must match this exact UTC pattern with milliseconds and a literal Z; the result is
        // written by a fresh SimpleDateFormat, which uses the device's default time zone.
        val utcFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.ENGLISH
        )
        utcFormat.timeZone = TimeZone.getTimeZone("GMT")
        var formatDate = ""

        try {
            // A null date becomes "", which fails to parse and lands in the catch; a null
            // dateFormat also gives "".
            val finalDate = utcFormat.parse(date ?: "")
            formatDate = if (finalDate != null && dateFormat != null) {
                val dateFormatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
                dateFormatter.format(finalDate)
            } else {
                ""
            }
        } catch (e: ParseException) {
        }
        return formatDate
    }

    fun getDefaultLocale(): Locale {
        return Locale.getDefault()
    }

    fun getDatePickerDialog(
        context: Context?,
        calendar: Calendar,
        dateSetListener: DateSetListener
    ): DatePickerDialog {
        // The month is passed on as Calendar holds it, zero-based from 0 to 11.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dpd = DatePickerDialog(context!!, dateSetListener, year, month, day)

        val accent = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        // The header, year adapter and both buttons are recoloured only when the dialog's accent
        // differs from the theme accent.
        if (dpd.accentColor != accent) {
            dpd.accentColor = accent
            dpd.headerView.setBackgroundColor(accent)
            dpd.yearPickerAdapter.pendingYear = accent
            dpd.positiveButton.setTextColor(accent)
            dpd.cancelButton.setTextColor(accent)
        }

        val container = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
        // With no window the container colour is not applied to the background.
        val window = dpd.getWindow()
        if (window != null) {
            val bgColor = ColorDrawable()
            bgColor.setColor(container)
            window.setBackgroundDrawable(bgColor)
        }
        dpd.pendingYear = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)

        // Despite its name this holds the accent colour, which tints the icons and both arrow
        // buttons.
        val primaryText = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        dpd.iconTint = primaryText
        dpd.previous.setImageTintList(ColorStateList.valueOf(primaryText))
        dpd.next.setImageTintList(ColorStateList.valueOf(primaryText))
        // ZDThemeUtil supplies the accent with an alpha factor of 0.2 here.
        dpd.lastYear = ZDThemeUtil.getColorWithAlpha(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT, 0.2f)

        return dpd
    }

    fun getTimePickerDialog(
        context: Context?,
        calendar: Calendar,
        timeSetListener: TimePickerController,
    ): IconPropertyHolder {
        // HOUR_OF_DAY runs 0 to 23, so the dialog starts from the calendar's 24-hour value.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val dialog = IconPropertyHolder(
            context!!,
            timeSetListener,
            hour,
            minute,
        )

        val accentColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        // 100 / 100f * 255 is 255, so every colour built with it below is fully opaque whatever
        // alpha the theme colour had.
        val alpha = (100 / 100f * 255).toInt()
        val accentArgb = Color.argb(
            alpha,
            Color.red(accentColor),
            Color.green(accentColor),
            Color.blue(accentColor),
        )
        dialog.accentColor = accentArgb

        // The header is coloured after accentColor is set, so it takes the opaque accent.
        dialog.dialogLayout.let { dialog.applyHeaderColor(it) }
        dialog.radialPickerLayout?.invalidate()

        val containerColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
        val containerArgb = Color.argb(
            alpha,
            Color.red(containerColor),
            Color.green(containerColor),
            Color.blue(containerColor),
        )
        dialog.backgroundColor = containerArgb
        dialog.dialogLayout.let { root ->
            dialog.radialPickerLayout?.setBackgroundColor(containerArgb)
            root.findViewWithTag<View>("BUTTON_PANEL")?.setBackgroundColor(containerArgb)
        }
        // The holder takes the theme container colour as is, without the forced full alpha used
        // above.
        dialog.timePickerHolder?.setBackgroundColor(containerColor)
        dialog.radialPickerLayout?.invalidate()

        val circleColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        val circleArgb = Color.argb(
            alpha,
            Color.red(circleColor),
            Color.green(circleColor),
            Color.blue(circleColor),
        )
        dialog.radialPickerLayout?.setCircleViewColor(circleArgb)

        val primaryColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
        dialog.unselectedTextColor = primaryColor
        // This pass uses whatever selectedTextColor the dialog held before the theme value is
        // assigned below.
        dialog.radialPickerLayout?.let { panel ->
            val selectedTextColor = dialog.selectedTextColor
            val neutralTextColor = primaryColor
            dialog.selectedTextColor = selectedTextColor
            dialog.unselectedTextColor = neutralTextColor
            dialog.setCurrentItem(panel.currentItemShowing, false)
            // Hours 0 to 11 pass 0 and hours 12 to 23 pass 1.
            dialog.updateAmPmColors(if (panel.getHours() < 12) 0 else 1)
        }
        dialog.radialPickerLayout?.invalidate()

        val onPrimaryColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY)
        dialog.selectedTextColor = onPrimaryColor
        // The colours are reapplied so the hour, minute and AM/PM texts pick up the theme's
        // on-primary colour as the selected text colour.
        dialog.radialPickerLayout?.let { panel ->
            val selectedTextColor = dialog.selectedTextColor
            val neutralTextColor = dialog.unselectedTextColor
            dialog.selectedTextColor = selectedTextColor
            dialog.unselectedTextColor = neutralTextColor
            dialog.setCurrentItem(panel.currentItemShowing, false)
            dialog.updateAmPmColors(if (panel.getHours() < 12) 0 else 1)
        }
        dialog.radialPickerLayout?.invalidate()
        // The window round the dialog's views takes the container colour too.
        dialog.window?.setBackgroundDrawable(ColorDrawable(containerColor))

        return dialog
    }

    fun getFormattedDate(format: String): String {
        val date = Date()
        // Uses the Android DateFormat pattern rules on the current time in the default zone.
        return android.text.format.DateFormat.format(format, date.time).toString()
    }

    fun getAlertDialog(context: Context?): AlertDialog.Builder {
        // Nothing is themed; the builder is returned bare.
        return AlertDialog.Builder(context)
    }

    fun convertTimeString(timeString: String?): String {
        var time = ""
        // Example: "14:05" parses and is returned as "02:05 PM"; text that does not parse leaves
        // date null and returns "".
        val sourceFormat: DateFormat = SimpleDateFormat("HH:mm", getDefaultLocale())
        var date: Date? = null
        try {
            date = sourceFormat.parse(timeString ?: "")
        } catch (e: ParseException) {
            // Ignored
        }
        if (date != null) {
            val cal: Calendar = Calendar.getInstance()
            cal.setTime(date)
            // Uppercasing with Locale.ROOT keeps the AM/PM marker upper case whatever the device
            // language.
            time = android.text.format.DateFormat.format("hh:mm aa", cal).toString().uppercase(Locale.ROOT)
        }
        return time
    }

    fun getCurrentTime(): String {
        val date = Date()
        // Same 12-hour upper-case form as convertTimeString, but for the current time.
        val time = android.text.format.DateFormat.format("hh:mm a", date.time).toString()
        return time.uppercase(Locale.ROOT)
    }


    fun getCurrentDate(): String {
        val date = Date()
        // Day first with slashes, in the default time zone.
        return android.text.format.DateFormat.format("dd/MM/yyyy", date.time).toString()
    }
}
