/*
 * Provides shared helpers for chat input and display. It validates email and URL input and
 * produces the matching error labels, formats byte counts for display, opens links in a Custom Tab
 * with a browser fallback, and draws a round avatar holding a name's initial.
 */
package com.zoho.desk.conversation.chat.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.pow

internal object ZDUtil {
    /**
     * Empty input always fails. Types other than EMAIL and URL accept any non-empty value.
     */
    fun inputValidation(value: String, type: String): Boolean {
        if (value.isEmpty()) {
            return false
        }
        return when (type) {
            "EMAIL" -> {
                isValidEmail(value)
            }

            "URL" -> {
                isValidUrl(value)
            }

            else -> true
        }
    }

    /**
     * Non-positive sizes return "0". The unit index is floor(log base 1024 of bytes); for example,
     * 1536 bytes gives index 1 and 1536/1024 = 1.5, so the result is "1.5 KB".
     */
    fun bytesToMb(bytes: Long): String? {
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(bytes.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            bytes / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    fun isValidEmail(email: String?): Boolean {
        // Accepts dot-separated local segments of letters, digits and _+&*-, one or more domain
        // labels, and a final label of 2 to 7 letters. The pattern is compiled on every call.
        val pattern = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}\$")
        return if (email == null) false else pattern.matcher(email).matches()
    }

    fun isValidUrl(url: String?): Boolean {
        // Accepts only the http, https, ftp and ftps schemes, followed by "://".
        val p = Pattern.compile("^(ht|f)tp(s?)\\:\\/\\/[-.\\w]*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\:\\'\\/\\\\+=&amp;%\\$#_@]*)?\$")
        val m: Matcher = p.matcher(url)
        return m.matches()
    }

    fun openCustomTab(activity: Activity, url: String) {
        if (url.startsWith("http")) {
            val uri = Uri.parse(url)
            CustomTabsIntent.Builder()
                .apply {
                    // OR-ing with -16777216 (0xFF000000) forces full alpha, so the toolbar colour
                    // is opaque.
                    setToolbarColor(-16777216 or ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
                }
                .build().run {
                    try {
                        intent.setPackage("com.android.chrome")
                        intent.data = uri
                        activity.startActivity(intent, startAnimationBundle)
                    } catch (ex: java.lang.Exception) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            return
        }

        val builder: Uri.Builder = Uri.parse("https://$url").buildUpon()
        // The input string is parsed as authority and path under the https scheme.
        builder.scheme("https")
        CustomTabsIntent.Builder()
            .apply {
                setToolbarColor(-16777216 or ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            }
            .build()
            .run {
                try {
                    intent.setPackage("com.android.chrome")
                    intent.data = builder.build()
                    activity.startActivity(intent, startAnimationBundle)
                } catch (e: Exception) {
                    // In this branch, a failure of the fallback intent is also caught and ignored.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
                    } catch (_: Exception) {
                    }
                }

            }
    }

    /**
     * Returns an empty string when the value is valid or the type is not checked. Unlike
     * inputValidation, an empty value gets no special handling here, so an empty email returns the
     * error label.
     */
    fun validationErrorMessage(value: String, type: String): String {
        when (type) {
            "EMAIL" -> {
                if (isValidEmail(value)) {
                    return ""
                }
                return ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_VALIDATION)
            }

            "URL" -> {
                if (isValidUrl(value)) {
                    return ""
                }
                return ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_VALIDATION)
            }

            else -> return ""
        }
    }

    /**
     * An empty name makes first() throw. The bitmap is a 40dp square filled with the accent
     * colour, with the uppercased first character drawn in white.
     */
    fun getTextAvatar(view: View, name: String): Drawable {
        // create a bitmap with the specified size and color configuration
        val charactor = name.first().uppercaseChar()
        val image = ZDUIUtil.convertDpToPxInt(40f, view.context)
        val bitmap = Bitmap.createBitmap(image, image, Bitmap.Config.ARGB_8888)
        // create a canvas and a paint object to draw on the bitmap
        val canvas = android.graphics.Canvas(bitmap)
        val paint = android.graphics.Paint()
        paint.isAntiAlias = true

        // set the paint color to the desired background color
        paint.color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)

        // fill the background of the bitmap with the background color
        paint.style = android.graphics.Paint.Style.FILL
        canvas.drawPaint(paint)

        // set the paint color to the desired text color
        paint.color = android.graphics.Color.WHITE

        // set the text size and alignment
        paint.textSize = view.context.resources.getDimension(R.dimen.four_sp)
        paint.textAlign = android.graphics.Paint.Align.CENTER

        // draw the text initial on the bitmap
        val xPos = (canvas.width / 2).toFloat()
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // far enough to centre the glyph vertically.
        val yPos = ((canvas.height / 2).toFloat() - (paint.descent() + paint.ascent()) / 2)
        canvas.drawText(
            charactor.toString(),
            xPos,
            yPos,
            paint
        )

        // create a new bitmap with the same size and configuration as the original bitmap
        val circularBitmap = Bitmap.createBitmap(image, image, Bitmap.Config.ARGB_8888)

        // create a canvas and a paint object to draw on the bitmap
        val circularCanvas = android.graphics.Canvas(circularBitmap)
        val circularPaint = android.graphics.Paint()
        circularPaint.isAntiAlias = true

        // draw the original bitmap on the circular bitmap using a BitmapShader
        circularPaint.shader = android.graphics.BitmapShader(
            bitmap,
            android.graphics.Shader.TileMode.CLAMP,
            android.graphics.Shader.TileMode.CLAMP
        )
        // The square bitmap is painted through a clamped shader into a circle of radius size/2,
        // which leaves the four corners transparent.
        circularCanvas.drawCircle(
            (image / 2f),
            (image / 2f),
            (image / 2f),
            circularPaint
        )
        return BitmapDrawable(view.context.resources, circularBitmap)
    }
}
