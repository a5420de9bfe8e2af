/*
 * Checks both conversions of the date utility under a fixed US locale and Asia/Kolkata time zone,
 * and restores the JVM defaults after each test.
 */
package com.zoho.desk.conversation.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale
import java.util.TimeZone

@RunWith(AndroidJUnit4::class)
class ZDDateUtilTest {
    /**
     * These fields are read when JUnit creates the instance, before setUp runs, so they hold the
     * defaults that tearDown puts back.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun pickedTimesAreShownInTwelveHourForm() {
        assertEquals("02:05 PM", ZDDateUtil.convertTimeString("14:05"))
        // Hour 00 shows as 12 AM in twelve-hour form, and text that does not parse as HH:mm gives
        // an empty string.
        assertEquals("12:30 AM", ZDDateUtil.convertTimeString("00:30"))
        assertEquals("", ZDDateUtil.convertTimeString("half past two"))
    }

    @Test
    fun serverTimestampsAreReadAsUtcAndShownInLocalTime() {
        // 20:00 UTC plus the zone's five and a half hours is 01:30 on the next day; input without
        // the T and Z form, or null, gives an empty string.
        assertEquals("06/03/2024 01:30", ZDDateUtil.convertMillisToString("2024-03-05T20:00:00.000Z", "dd/MM/yyyy HH:mm"))
        assertEquals("", ZDDateUtil.convertMillisToString("2024-03-05 20:00", "dd/MM/yyyy"))
        assertEquals("", ZDDateUtil.convertMillisToString(null, "dd/MM/yyyy"))
    }
}
